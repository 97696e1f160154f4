/*
 * Defines a Binder interface with a single call, refreshSchedule, which takes no arguments and
 * returns nothing. The Stub runs on the service side: onTransact checks the interface token and
 * invokes refreshSchedule. The Proxy runs on the client side and turns refreshSchedule into a
 * transact with the same code. asInterface picks between the two, returning the local Stub inside
 * the same process and a Proxy otherwise.
 */
package mobi.cylara.android.cylara;

import android.os.IBinder;

public interface IGameService extends android.os.IInterface
{
	public static abstract class Stub extends android.os.Binder implements mobi.cylara.android.cylara.IGameService
	{
		private static final java.lang.String DESCRIPTOR = "mobi.cylara.android.cylara.IGameService";
		/** Construct the stub at attach it to the interface. */
		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}
		/**
		 * Cast an IBinder object into an mobi.cylara.android.cylara.IGameService interface,
		 * generating a proxy if needed.
		 */
		public static mobi.cylara.android.cylara.IGameService asInterface(android.os.IBinder obj)
		{
			if ((obj==null)) {
				return null;
			}
			// Returns the Stub itself when the binder lives in this process, which lets calls
			// bypass Parcel marshalling.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof mobi.cylara.android.cylara.IGameService))) {
				return ((mobi.cylara.android.cylara.IGameService)iin);
			}
			return new mobi.cylara.android.cylara.IGameService.Stub.Proxy(obj);
		}
		public android.os.IBinder asBinder()
		{
			return this;
		}
		@Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
		{
			switch (code)
			{
				// Answers the system's request for this binder's interface descriptor.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_refreshSchedule:
				{
					// Checks the token written by the Proxy's writeInterfaceToken; a mismatch
					// throws SecurityException.
					data.enforceInterface(DESCRIPTOR);
					this.refreshSchedule();
					// Pairs with readException in the Proxy, telling the caller the call
					// succeeded.
					reply.writeNoException();
					return true;
				}
			}
			// Any other code falls through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		private static class Proxy implements mobi.cylara.android.cylara.IGameService
		{
			private android.os.IBinder mRemote;
			Proxy(android.os.IBinder remote)
			{
				mRemote = remote;
			}
			public android.os.IBinder asBinder()
			{
				return mRemote;
			}
			public java.lang.String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}
			
			public void refreshSchedule() throws android.os.RemoteException
			{
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flags of 0 make this a blocking call that returns only after the remote
					// refreshSchedule finishes.
					mRemote.transact(Stub.TRANSACTION_refreshSchedule, _data, _reply, 0);
					// Rethrows on the client side any exception the service wrote into the reply.
					_reply.readException();					
				}
				finally {
					// Recycling in finally returns both parcels to the pool even when transact
					// throws.
					_reply.recycle();
					_data.recycle();
				}
			}
		}
		/**
		 * The first user transaction code; onTransact and the Proxy both rely on this one
		 * constant.
		 */
		static final int TRANSACTION_refreshSchedule = (IBinder.FIRST_CALL_TRANSACTION);
	}
	public void refreshSchedule() throws android.os.RemoteException;
}
