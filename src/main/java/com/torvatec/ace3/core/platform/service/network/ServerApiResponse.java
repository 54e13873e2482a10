/*
 * Defines a Binder callback that delivers a map of string pairs across processes. Proxy encodes
 * the map as a count followed by key and value strings, with a count of -1 for null. Stub decodes
 * it into a HashMap and calls the subclass's onResponse. Both sides must keep the same encoding.
 */
package com.torvatec.ace3.core.platform.service.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

public interface ServerApiResponse extends IInterface {

	void onResponse(Map<String, String> headers);

	abstract class Stub extends Binder implements ServerApiResponse {

		private static final String DESCRIPTOR = "com.torvatec.ace3.core.platform.service.network.IServerApiResponse";

		static final int TRANSACTION_onResponse = IBinder.FIRST_CALL_TRANSACTION + 0;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ServerApiResponse asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof ServerApiResponse) {
				return (ServerApiResponse) iin;
			}
			return new ServerApiResponse.Stub.Proxy(obj);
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
				case TRANSACTION_onResponse: {
					HashMap<String, String> arg_0;
					// A negative count marks a null map. For example, count 2 is followed by four
					// strings, read as key, value, key, value.
					int arg_0_size = data.readInt();
					if (arg_0_size < 0) {
						arg_0 = null;
					} else {
						arg_0 = new HashMap<>();
					}
					// For a negative count the range is empty, so nothing is read and the null map
					// is passed on as it stands. A key that repeats overwrites its earlier value.
					IntStream.range(0, arg_0_size).forEach(i_arg_0 -> read(data, arg_0, i_arg_0));
					this.onResponse(arg_0);
					reply.writeNoException();
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static void read(Parcel in, HashMap<String, String> list, int i) {
			// Java evaluates arguments left to right, so the first string read is the key and the
			// second is the value.
			list.put(in.readString(), in.readString());
		}

		private static class Proxy implements ServerApiResponse {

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
			public void onResponse(Map<String, String> response) {
				try {
					final Parcel _data = Parcel.obtain();
					final Parcel _reply = Parcel.obtain();
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						// A null map is sent as -1 so the receiver can tell it apart from an empty
						// map, which is sent as 0 with no strings following.
						if (response == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(response.size());
							response.forEach((k, v) -> write(_data, k, v));
						}
						this.remote.transact(Stub.TRANSACTION_onResponse, _data, _reply, 0);
						_reply.readException();
					} finally {
						_reply.recycle();
						_data.recycle();
					}
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			private static void write(Parcel out, String k, String v) {
				out.writeString(k);
				out.writeString(v);
			}

			// Rethrows any throwable unchecked, so a RemoteException passes through undeclared.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}
}
