/*
 * Defines a binder callback, onResponse, that carries a string-to-string map from one process to
 * another. The Proxy flattens the map into a Parcel as a count followed by alternating key and
 * value strings, writing -1 for a null map. The Stub on the other side rebuilds a HashMap from
 * that layout and passes it to its own onResponse. Binder wrapping, the one-time fallback and the
 * do-nothing Default follow the same pattern as the request and progress interfaces.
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

public interface IServerApiResponse extends IInterface {
	public abstract class Stub extends Binder implements IServerApiResponse {
		private static final String DESCRIPTOR = "com.torvatec.ace3.core.platform.service.network.IServerApiResponse";
		
		static final int TRANSACTION_onResponse = 1;
		
		public Stub() {
			this.attachInterface(this, "com.torvatec.ace3.core.platform.service.network.IServerApiResponse");
		}
		
		public static IServerApiResponse asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface("com.torvatec.ace3.core.platform.service.network.IServerApiResponse");
			return (IServerApiResponse)(iin != null && iin instanceof IServerApiResponse ? (IServerApiResponse)iin : new IServerApiResponse.Stub.Proxy(obj));
		}
		
		public static boolean setDefaultImpl(IServerApiResponse impl) {
			if (IServerApiResponse.Stub.Proxy.sDefaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			} else if (impl != null) {
				IServerApiResponse.Stub.Proxy.sDefaultImpl = impl;
				return true;
			} else {
				return false;
			}
		}
		
		public static IServerApiResponse getDefaultImpl() {
			return IServerApiResponse.Stub.Proxy.sDefaultImpl;
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case 1598968902:
				  reply.writeString("com.torvatec.ace3.core.platform.service.network.IServerApiResponse");
				  return true;
				case TRANSACTION_onResponse:
				  data.enforceInterface("com.torvatec.ace3.core.platform.service.network.IServerApiResponse");
				  int _arg0;
				  Map<String, String> _arg1;
				
				  _arg0 = data.readInt();
				  // A negative count means the sender had a null map, so null is delivered; for -1
				  // the range below is empty and no put reaches the null map. Example: a count of
				  // 2 reads four strings in the order key1, value1, key2, value2.
				  if (_arg0 < 0) {
					  _arg1 = null;
				  } else {
					  _arg1 = new HashMap<>();
				  }
				  
				  // Copied into an effectively final local so the lambda can capture it.
				  Map<String, String> finalArg0 = _arg1;
				  IntStream.range(0, _arg0).forEach(index -> {
					  String key = data.readString();
					  String value = data.readString();

					  // A repeated key keeps the last value read, as HashMap.put replaces it.
					  finalArg0.put(key, value);
				  });

				  this.onResponse(_arg1);

				  reply.writeNoException();
				  return true;
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements IServerApiResponse {
			private IBinder mRemote;
			
			public static IServerApiResponse sDefaultImpl;
			
			Proxy(IBinder remote) {
				this.mRemote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}
			
			@Override
			public void onResponse(Map<String, String> response) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				try {
					_data.writeInterfaceToken("com.torvatec.ace3.core.platform.service.network.IServerApiResponse");
					
					if (response == null) {
						// -1 marks null so the receiver can tell it apart from an empty map, which
						// writes 0 and arrives as an empty HashMap.
						_data.writeInt(-1);
					} else {
						_data.writeInt(response.size());
						// Entries are written in the map's iteration order; that order is not
						// kept, since the receiver builds a HashMap.
						response.forEach((k, v) -> {
							_data.writeString(k);
							_data.writeString(v);
						});
					}
					
					// The fallback is used only when transact returns false and one is set; it
					// gets the original map, not the parceled copy.
					if (!this.mRemote.transact(Stub.TRANSACTION_onResponse, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().onResponse(response);
						return;
					}
					
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			public String getInterfaceDescriptor() {
				return "com.torvatec.ace3.core.platform.service.network.IServerApiResponse";
			}
			
		}
	}
	
	class Default implements IServerApiResponse {
		@Override
		public IBinder asBinder() {
			return null;
		}
		
		@Override
		public void onResponse(Map<String, String> response) throws RemoteException {}
	}
	
	void onResponse(Map<String, String> response) throws RemoteException;
}
