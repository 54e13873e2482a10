/*
 * Defines a Binder request interface with three calls, each taking a name and a response callback,
 * plus a progress callback for download. Proxy writes the name and then each callback's binder in
 * argument order and blocks on transact. Stub's onTransact reads them back in that same order,
 * turns each binder into a callback through its asInterface, and dispatches to the subclass.
 * Replies travel back through the callbacks, not through the return value, which is void.
 */
package com.torvatec.ace3.core.platform.service.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServerApiRequest extends IInterface {

	void get(String name, ServerApiResponse response);
	void head(String name, ServerApiResponse response);
	void download(String name, ServerApiProgress progress, ServerApiResponse response);

	abstract class Stub extends Binder implements ServerApiRequest {

		private static final String DESCRIPTOR = "com.torvatec.ace3.core.platform.service.network.IServerApiRequest";

		/**
		 * The three codes are consecutive offsets from FIRST_CALL_TRANSACTION. Proxy and Stub must
		 * use the same numbering, so reordering them misroutes calls between processes built at
		 * different times.
		 */
		static final int TRANSACTION_get = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_head = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_download = IBinder.FIRST_CALL_TRANSACTION + 2;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Gives back the same-process implementation directly when the binder has one, so calls
		 * skip parceling; any other non-null binder is wrapped in a Proxy.
		 */
		public static ServerApiRequest asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof ServerApiRequest) {
				return (ServerApiRequest) iin;
			}
			return new ServerApiRequest.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only call transactions carry the token written by writeInterfaceToken; system codes
			// such as INTERFACE_TRANSACTION are exempt from the check.
			if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
				data.enforceInterface(DESCRIPTOR);
			}
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_get: {
					String arg_0 = data.readString();
					ServerApiResponse arg_1;
					// A null binder in the parcel turns into a null callback here, and it is
					// passed on unchanged to get.
					arg_1 = ServerApiResponse.Stub.asInterface(data.readStrongBinder());
					this.get(arg_0, arg_1);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_head: {
					String arg_0 = data.readString();
					ServerApiResponse arg_1;
					arg_1 = ServerApiResponse.Stub.asInterface(data.readStrongBinder());
					this.head(arg_0, arg_1);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_download: {
					// Order matters: the name comes first, then the progress binder, then the
					// response binder, which mirrors the proxy's writes. Swapping the two reads
					// would hand each callback to the wrong interface type.
					String arg_0 = data.readString();
					ServerApiProgress arg_1;
					arg_1 = ServerApiProgress.Stub.asInterface(data.readStrongBinder());
					ServerApiResponse arg_2;
					arg_2 = ServerApiResponse.Stub.asInterface(data.readStrongBinder());
					this.download(arg_0, arg_1, arg_2);
					reply.writeNoException();
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ServerApiRequest {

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
			public void get(String name, ServerApiResponse response) {
				try {
					final Parcel _data = Parcel.obtain();
					final Parcel _reply = Parcel.obtain();
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeString(name);
						// Writes the callback's binder, so the receiving process can call
						// onResponse back into this one.
						_data.writeStrongInterface(response);
						this.remote.transact(Stub.TRANSACTION_get, _data, _reply, 0);
						_reply.readException();
					} finally {
						_reply.recycle();
						_data.recycle();
					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void head(String name, ServerApiResponse response) {
				try {
					final Parcel _data = Parcel.obtain();
					final Parcel _reply = Parcel.obtain();
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeString(name);
						_data.writeStrongInterface(response);
						this.remote.transact(Stub.TRANSACTION_head, _data, _reply, 0);
						_reply.readException();
					} finally {
						_reply.recycle();
						_data.recycle();
					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			@Override
			public void download(String name, ServerApiProgress progress, ServerApiResponse response) {
				try {
					final Parcel _data = Parcel.obtain();
					final Parcel _reply = Parcel.obtain();
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeString(name);
						// The progress binder is written before the response binder, matching the
						// read order in onTransact's download case.
						_data.writeStrongInterface(progress);
						_data.writeStrongInterface(response);
						this.remote.transact(Stub.TRANSACTION_download, _data, _reply, 0);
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
