/*
 * Defines a Binder IPC contract with two calls that return strings: one takes a text request, the
 * other takes a byte plus a byte array. It follows the shape that Android's AIDL tooling produces.
 * On the service side, Stub receives transactions in onTransact, checks the interface token, reads
 * arguments in the order they were written, then writes a no-exception marker followed by the
 * string result. On the client side, asInterface returns the local object when caller and service
 * share a process; otherwise it wraps the binder in Proxy, which packs arguments into a Parcel and
 * calls transact with the matching code. Default answers every call with null.
 */
package com.dorrotro.android.tee.fidocryptoservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFidoCryptoService extends IInterface {
    /**
     * Every request Parcel starts with this token: Proxy writes it and Stub's enforceInterface
     * checks it, so both sides must use exactly the same string.
     */
    String DESCRIPTOR = "com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService";

    String process(String str) throws RemoteException;

    String processMatcher(byte b, byte[] bytes) throws RemoteException;

    public static abstract class Stub extends Binder implements IFidoCryptoService {
        /**
         * onTransact and Proxy use the literals 1 and 2 rather than these constants, so
         * renumbering a call means changing both places as well as this one.
         */
        static final int TRANSACTION_process = 1;
        static final int TRANSACTION_processMatcher = 2;

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it for callers in the same process.
            attachInterface(this, "com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService");
        }

        public static IFidoCryptoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService");
            // A null or foreign local interface means the binder lives in another process, so
            // calls must be packed and sent through transact by a Proxy.
            if (localInterface == null || !(localInterface instanceof IFidoCryptoService)) {
                return new Proxy(binder);
            }
            return (IFidoCryptoService) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str;
            // Only codes in this range have their token checked; the INTERFACE_TRANSACTION code
            // lies outside it, so a descriptor query needs no token.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService");
            }
            // 1598968902 is the INTERFACE_TRANSACTION code
            if (code == 1598968902) {
                reply.writeString("com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService");
                return true;
            } else if (code == 1) {
                String process = process(data.readString());
                reply.writeNoException();
                reply.writeString(process);
                return true;
            } else if (code == 2) {
                // Reads the byte and then the array, the order Proxy.processMatcher writes them;
                // changing the order on one side alone breaks decoding.
                str = processMatcher(data.readByte(), data.createByteArray());
                reply.writeNoException();
                reply.writeString(str);
                return true;
            } else {
                // Codes this interface does not know fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IFidoCryptoService {
            private IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService";
            }

            public String process(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService");
                    data.writeString(str);
                    this.mRemote.transact(1, data, reply, 0);
                    // readException rethrows any exception the service side recorded, before the
                    // result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String processMatcher(byte b, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.dorrotro.android.tee.fidocryptoservice.IFidoCryptoService");
                    data.writeByte(b);
                    data.writeByteArray(bytes);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    public static class Default implements IFidoCryptoService {
        public IBinder asBinder() {
            return null;
        }

        public String process(String str) {
            return null;
        }

        public String processMatcher(byte b, byte[] bytes) {
            return null;
        }
    }
}
