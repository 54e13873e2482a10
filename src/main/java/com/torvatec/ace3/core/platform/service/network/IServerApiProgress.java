/*
 * Defines a binder interface with one call, onProgress, that passes two longs and a byte array
 * across processes. A caller holding a remote IBinder gets a Proxy from asInterface. The Proxy
 * packs the arguments into a Parcel and sends transaction code 1, and the receiving Stub unpacks
 * them in the same order and calls its own onProgress. A process-wide fallback implementation,
 * stored on Proxy, is used only when the remote transact returns false. Default is a do-nothing
 * implementation.
 */
package com.torvatec.ace3.core.platform.service.network;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServerApiProgress extends IInterface {
	public abstract class Stub extends Binder implements IServerApiProgress {
		private static final String DESCRIPTOR = "com.torvatec.ace3.core.platform.service.network.IServerApiProgress";
		
		static final int TRANSACTION_onProgress = 1;
		
		public Stub() {
			this.attachInterface(this, "com.torvatec.ace3.core.platform.service.network.IServerApiProgress");
		}
		
		/**
		 * Returns null for a null binder and the local object itself when the binder lives in this
		 * process and implements the interface; otherwise it wraps the binder in a Proxy that
		 * makes its calls over IPC.
		 */
		public static IServerApiProgress asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface("com.torvatec.ace3.core.platform.service.network.IServerApiProgress");
			return (IServerApiProgress)(iin != null && iin instanceof IServerApiProgress ? (IServerApiProgress)iin : new IServerApiProgress.Stub.Proxy(obj));
		}
		
		/**
		 * The fallback can be set only once: a second non-null setting throws, while a null
		 * argument is ignored and returns false.
		 */
		public static boolean setDefaultImpl(IServerApiProgress impl) {
			if (IServerApiProgress.Stub.Proxy.sDefaultImpl != null) {
				throw new IllegalStateException("setDefaultImpl() called twice");
			} else if (impl != null) {
				IServerApiProgress.Stub.Proxy.sDefaultImpl = impl;
				return true;
			} else {
				return false;
			}
		}
		
		public static IServerApiProgress getDefaultImpl() {
			return IServerApiProgress.Stub.Proxy.sDefaultImpl;
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				// Matches IBinder.INTERFACE_TRANSACTION and answers with the descriptor, so
				// callers can check which interface this binder serves.
				case 1598968902:
				  reply.writeString("com.torvatec.ace3.core.platform.service.network.IServerApiProgress");
				  return true;
				case TRANSACTION_onProgress:
				  data.enforceInterface("com.torvatec.ace3.core.platform.service.network.IServerApiProgress");
				  // Reads must follow the Proxy's write order exactly: the downloaded count, then
				  // the total, then the byte array.
				  long _arg0 = data.readLong();
				  long _arg1 = data.readLong();
				  byte[] _arg2 = data.createByteArray();
				  this.onProgress(_arg0, _arg1, _arg2);
				  reply.writeNoException();
				  return true;
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements IServerApiProgress {
			private IBinder mRemote;
			
			public static IServerApiProgress sDefaultImpl;
			
			Proxy(IBinder remote) {
				this.mRemote = remote;
			}
			
			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}
			
			@Override
			public void onProgress(long bytesDownloaded, long bytesTotal, byte[] chunk) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				try {
					_data.writeInterfaceToken("com.torvatec.ace3.core.platform.service.network.IServerApiProgress");
					_data.writeLong(bytesDownloaded);
					_data.writeLong(bytesTotal);
					_data.writeByteArray(chunk);
					
					if (!this.mRemote.transact(Stub.TRANSACTION_onProgress, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().onProgress(bytesDownloaded, bytesTotal, chunk);
						return;
					}
					
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
			}
			
			public String getInterfaceDescriptor() {
				return "com.torvatec.ace3.core.platform.service.network.IServerApiProgress";
			}
			
		}
	}
	
	class Default implements IServerApiProgress {
		@Override
		public IBinder asBinder() {
			return null;
		}
		
		@Override
		public void onProgress(long bytesDownloaded, long bytesTotal, byte[] chunk) throws RemoteException {}
	}
	
	void onProgress(long bytesDownloaded, long bytesTotal, byte[] chunk) throws RemoteException;
}
