/*
 * Defines a binder interface with three calls, get, head and download, that a client sends to
 * another process, each carrying a string plus callback binders. asInterface gives the client
 * either the local implementation or a Proxy. The Proxy writes the interface token, the string and
 * the callbacks' binders into a Parcel and transacts code 1, 2 or 3. The Stub on the receiving
 * side reads them back in the same order, turns the binders into IServerApiResponse or
 * IServerApiProgress objects and calls the matching method. Every method returns void and takes
 * callback objects instead. A one-time fallback stored on Proxy handles calls for which the remote
 * transact returns false.
 */
package com.torvatec.ace3.core.platform.service.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServerApiRequest extends IInterface {
	public abstract class Stub extends Binder implements IServerApiRequest {
		private static final String DESCRIPTOR = "com.torvatec.ace3.core.platform.service.network.IServerApiRequest";
		
		/**
		 * Transaction codes pair each method with its case in onTransact, so the Proxy and the
		 * Stub must agree on them.
		 */
		static final int TRANSACTION_get = 1;
		static final int TRANSACTION_head = 2;
		static final int TRANSACTION_download = 3;
		
		public Stub() {
			this.attachInterface(this, "com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
		}
		
		public static IServerApiRequest asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
			// A binder from this process that implements the interface is used directly, skipping
			// parceling; any other binder, including one for a different interface, gets a Proxy.
			return (IServerApiRequest)(iin != null && iin instanceof IServerApiRequest ? (IServerApiRequest)iin : new IServerApiRequest.Stub.Proxy(obj));
		}
		
		public static boolean setDefaultImpl(IServerApiRequest impl) {
			// Fallback rule: a second non-null setting throws IllegalStateException, and a null
			// argument leaves the fallback unset and returns false.
			if (IServerApiRequest.Stub.Proxy.sDefaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			} else if (impl != null) {
				IServerApiRequest.Stub.Proxy.sDefaultImpl = impl;
				return true;
			} else {
				return false;
			}
		}
		
		public static IServerApiRequest getDefaultImpl() {
			return IServerApiRequest.Stub.Proxy.sDefaultImpl;
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case 1598968902:
				  reply.writeString("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
				  return true;
				case TRANSACTION_get: {
				  data.enforceInterface("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
				  String _arg0 = data.readString();
				  // A null binder from the sender becomes a null callback, since asInterface
				  // returns null for null.
				  IServerApiResponse _arg1 = IServerApiResponse.Stub.asInterface(data.readStrongBinder());
				  this.get(_arg0, _arg1);
				  reply.writeNoException();
				  return true;
				}
				case TRANSACTION_head: {
				  data.enforceInterface("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
				  String _arg0 = data.readString();
				  IServerApiResponse _arg1 = IServerApiResponse.Stub.asInterface(data.readStrongBinder());
				  this.head(_arg0, _arg1);
				  reply.writeNoException();
				  return true;
				}
				// Download reads two binders, the progress listener first and then the response
				// callback, matching the Proxy's write order.
				case TRANSACTION_download: {
				  data.enforceInterface("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
				  String _arg0 = data.readString();
				  IServerApiProgress _arg1 = IServerApiProgress.Stub.asInterface(data.readStrongBinder());
				  IServerApiResponse _arg2 = IServerApiResponse.Stub.asInterface(data.readStrongBinder());
				  this.download(_arg0, _arg1, _arg2);
				  reply.writeNoException();
				  return true;
				}
			}
			
			// Unknown codes go to Binder.onTransact, which yields false for codes it does not
			// handle.
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements IServerApiRequest {
			private IBinder mRemote;
			
			public static IServerApiRequest sDefaultImpl;
			
			Proxy(IBinder remote) {
				this.mRemote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}
			
			@Override
			public void get(String method, IServerApiResponse callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				try {
					_data.writeInterfaceToken("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
					_data.writeString(method);
					// A null callback is written as a null binder instead of being dereferenced.
					_data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					
					// The fallback runs only if transact returns false and a fallback is set;
					// otherwise readException rethrows any exception recorded in the reply.
					if (!this.mRemote.transact(Stub.TRANSACTION_get, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().get(method, callback);
						return;
					}
					
					_reply.readException();
				} finally {
					// Both parcels are recycled in finally, so they return to the pool even when
					// transact or readException throws.
					_reply.recycle();
					_data.recycle();
				}
				
			}
			
			@Override
			public void head(String method, IServerApiResponse callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				try {
					_data.writeInterfaceToken("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
					_data.writeString(method);
					_data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					
					if (!this.mRemote.transact(Stub.TRANSACTION_head, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().head(method, callback);
						return;
					}
					
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
			}
			
			@Override
			public void download(String path, IServerApiProgress onProgress, IServerApiResponse callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				try {
					_data.writeInterfaceToken("com.torvatec.ace3.core.platform.service.network.IServerApiRequest");
					_data.writeString(path);
					// Either listener may be null; each is written to its own binder slot, so the
					// receiver tells them apart by position.
					_data.writeStrongBinder(onProgress != null ? onProgress.asBinder() : null);
					_data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					
					if (!this.mRemote.transact(Stub.TRANSACTION_download, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().download(path, onProgress, callback);
						return;
					}
					
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
			}
			
			public String getInterfaceDescriptor() {
				return "com.torvatec.ace3.core.platform.service.network.IServerApiRequest";
			}
			
		}
	}
	
	/**
	 * No-op implementation: every call does nothing and asBinder returns null, so it carries no
	 * IPC link.
	 */
	class Default implements IServerApiRequest {
		@Override
		public IBinder asBinder() {
			return null;
		}
		
		@Override
		public void download(String path, IServerApiProgress onProgress, IServerApiResponse callback) throws RemoteException {}
		
		@Override
		public void get(String method, IServerApiResponse callback) throws RemoteException {}
		
		@Override
		public void head(String method, IServerApiResponse callback) throws RemoteException {}
	}
	
	void get(String method, IServerApiResponse callback) throws RemoteException;
	
	void head(String method, IServerApiResponse callback) throws RemoteException;
	
	void download(String path, IServerApiProgress onProgress, IServerApiResponse callback) throws RemoteException;
}
