/*
 * Carries a one-method Binder callback that passes an id, a count and a byte array between
 * processes. Stub is the receiving side: it unpacks each transaction and calls the subclass's
 * onProgress. Proxy is the sending side: it packs the same three values in the same order and
 * makes a blocking call. asInterface chooses between the local object and a Proxy.
 */
package com.torvatec.ace3.core.platform.service.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServerApiProgress extends IInterface {

	void onProgress(long id, long count, byte[] data);

	abstract class Stub extends Binder implements ServerApiProgress {

		private static final String DESCRIPTOR = "com.torvatec.ace3.core.platform.service.network.IServerApiProgress";

		/**
		 * Stub and Proxy must agree on this code, so changing the offset breaks every peer that
		 * was built against the old value.
		 */
		static final int TRANSACTION_onProgress = IBinder.FIRST_CALL_TRANSACTION + 0;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the local object itself when the binder belongs to this process, so no parceling
		 * happens. Otherwise it wraps the binder in a Proxy, and a null binder gives null.
		 */
		public static ServerApiProgress asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof ServerApiProgress) {
				return (ServerApiProgress) iin;
			}
			return new ServerApiProgress.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
				data.enforceInterface(DESCRIPTOR);
			}
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_onProgress: {
					// Reads follow the proxy's write order exactly: id, then count, then the
					// array, which comes back null when null was written.
					long arg_0 = data.readLong();
					long arg_1 = data.readLong();
					byte[] arg_2 = data.createByteArray();
					this.onProgress(arg_0, arg_1, arg_2);
					reply.writeNoException();
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ServerApiProgress {

			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void onProgress(long id, long count, byte[] data) {
				try {
					final Parcel _data = Parcel.obtain();
					final Parcel _reply = Parcel.obtain();
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeLong(id);
						_data.writeLong(count);
						_data.writeByteArray(data);
						// Flag 0 makes this a two-way call that waits for the receiver;
						// readException then rethrows any exception that the receiver reported.
						this.remote.transact(Stub.TRANSACTION_onProgress, _data, _reply, 0);
						_reply.readException();
					} finally {
						_reply.recycle();
						_data.recycle();
					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			// Rethrows any throwable unchecked, so a RemoteException passes through undeclared.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}
}
