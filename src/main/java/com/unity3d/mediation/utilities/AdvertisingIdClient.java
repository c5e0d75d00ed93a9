/*
 * Reads the advertising ID from the Google Play services identifier service by binding to it and
 * blocking until the service connects. AdvertisingServiceConnection passes the binder from the
 * connection callback to the waiting caller through a queue. Stub.asInterface wraps that binder in
 * a Proxy, which makes Parcel-based Binder calls. The ID is stored in an AtomicReference and read
 * later through getAdvertisingId.
 */
package com.unity3d.mediation.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import com.unity3d.mediation.logger.Logger;

/**
 * AdvertisingIdClient gets the Google Ad ID
 */
public final class AdvertisingIdClient implements AdvertisingIdProvider {
    /**
     * Stays null until a load succeeds; the AtomicReference lets a thread other than the loader
     * read the value.
     */
    public AtomicReference<String> advertisingId = new AtomicReference<>();

    @Override
    public final void loadAdvertisingId(Context context) {
        // A new connection is made per call because getBinder can be used only once per instance.
        AdvertisingServiceConnection serviceConnection = new AdvertisingServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        // Setting the package makes the intent explicit, so only a service in that package can be
        // bound.
        intent.setPackage("com.google.android.gms");
        boolean serviceBound = false;

        try {
            // bindService returns false when no matching service can be bound; in that case no
            // connection callback arrives and nothing is unbound later.
            serviceBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (serviceBound) {
                // Blocks the calling thread until onServiceConnected puts the binder into the
                // queue.
                IBinder binder = serviceConnection.getBinder();
                // Yields null only when the binder is null, which the null check below guards
                // against.
                AdvertisingIdService advertisingIdService = AdvertisingIdService.Stub.asInterface(binder);
                if (advertisingIdService != null) {
                    advertisingId.set(advertisingIdService.getId());
                    advertisingIdService.isLimitAdTrackingEnabled();
                }
            } else {
                Logger.warning("Could not bind to identifier service intent.");
            }
        } catch (RemoteException | IllegalStateException e) {
            // Failures are logged and leave any earlier advertisingId value unchanged.
            Logger.warning("Couldn't get advertising info: " + e);
        } catch (InterruptedException e) {
            Logger.warning("Couldn't get advertising info: " + e);
            // Restores the interrupt flag that InterruptedException cleared, so callers further up
            // still see the interrupt.
            Thread.currentThread().interrupt();
        } finally {
            // Runs after success and after every caught exception, so a successful bind is always
            // paired with an unbind.
            if (serviceBound) {
                context.unbindService(serviceConnection);
            }
        }
    }

    @Override
    public final String getAdvertisingId() {
        // Returns null until loadAdvertisingId has stored an ID.
        return advertisingId.get();
    }

    public interface AdvertisingIdService extends IInterface {
        String getId() throws RemoteException;

        boolean isLimitAdTrackingEnabled() throws RemoteException;

        abstract class Stub extends Binder implements AdvertisingIdService {
            /**
             * queryLocalInterface returns an implementation only when the service is in the same
             * process; otherwise a Proxy sends calls across the process boundary.
             */
            public static AdvertisingIdService asInterface(IBinder obj) {
                if (obj == null) {
                    return null;
                } else {
                    IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    return ((iInterface instanceof AdvertisingIdService) ? (AdvertisingIdService) iInterface : new Proxy(obj));
                }
            }

            public static final class Proxy implements AdvertisingIdService {
                public final IBinder remote;

                public Proxy(IBinder remote) {
                    this.remote = remote;
                }

                @Override
                public final String getId() throws RemoteException {
                    // Both parcels come from Android's pool and go back to it in the finally
                    // block, even when transact or readException throws.
                    Parcel obtain = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The interface token must match the descriptor that the remote side
                        // checks before it handles the call.
                        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        this.remote.transact(1, obtain, reply, 0);
                        // Rethrows any exception that the remote side wrote into the reply before
                        // the result is read.
                        reply.readException();

                        return reply.readString();
                    } finally {
                        reply.recycle();
                        obtain.recycle();
                    }
                }

                @Override
                public final boolean isLimitAdTrackingEnabled() throws RemoteException {
                    Parcel obtain = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        obtain.writeInt(1);
                        this.remote.transact(2, obtain, reply, 0);
                        reply.readException();

                        // The reply carries the flag as an int, where any nonzero value means
                        // true.
                        return reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        obtain.recycle();
                    }
                }

                @Override
                public final IBinder asBinder() {
                    return remote;
                }
            }
        }
    }

    /**
     * Passes the binder from the connection callback thread to the thread that is waiting in
     * loadAdvertisingId.
     */
    public final class AdvertisingServiceConnection implements ServiceConnection {
        public boolean consumed = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        public final IBinder getBinder() throws InterruptedException, IllegalStateException {
            // Single use: a second call throws IllegalStateException, and loadAdvertisingId
            // catches that exception.
            if (consumed) {
                throw new IllegalStateException();
            } else {
                consumed = true;
                // take waits with no timeout until onServiceConnected has queued a binder.
                return binderQueue.take();
            }
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // The queue is unbounded, so in practice put does not wait for space.
                binderQueue.put(binder);
            } catch (InterruptedException ignored) {
                Logger.warning("Couldn't put service to binder queue");
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
