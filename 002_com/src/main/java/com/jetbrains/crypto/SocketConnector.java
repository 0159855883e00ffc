/*
 * Holds an SSL socket, connects it on demand, and swaps in a new socket from a handler when the
 * last connect failed. Every state read and write goes through fields and methods looked up in
 * MemberNameTable by an id and a long key. The methods are synchronized, so the socket and its
 * boolean flag change under the instance lock.
 */
package com.jetbrains.crypto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketAddress;

import javax.net.ssl.SSLSocket;

import com.jetbrains.codeWithMe.model.MemberNameTable;

class SocketConnector {
    private final ActiveHandler<? extends SSLSocket, ? extends IOException> factory;

    private SSLSocket socket;

    private boolean connected;

    public SocketConnector(long key, SSLSocket socket, ActiveHandler handler) {
        try {
            // The constructor marks the flag true, so the first connect2 call reuses the given
            // socket.
            MemberNameTable.resolveField(8474196099965279749L, key).set(this, socket);
            this.factory = handler;
            MemberNameTable.resolveField(8474101342444532718L, key).setBoolean(this, true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public synchronized SSLSocket getSocket(long key) {
        try {
            return (SSLSocket) MemberNameTable.resolveField(213363465932843369L, key).get(this);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public synchronized void connect2(SocketAddress socketAddress, int keyHigh, short keyMid, int timeout, char keyLow) throws IOException {
        try {
            // Builds the key from three parts, e.g. keyHigh=1, keyMid=2, keyLow=3 gives
            // 0x0000000100020003; the shift pair keeps only the 16 bits of a negative short.
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            int flag = Person.flag();
            // A fresh socket is taken from the factory after a failed connect
            if (flag == 0 && !MemberNameTable.resolveField(8538358443185614858L, key).getBoolean(this)) {
                Object handler = MemberNameTable.resolveField(8538416753630614365L, key).get(this);
                Object[] args = MemberNameTable.noArgs();
                Method create = MemberNameTable.resolveMethod(8538124081631677330L, key);
                Object created;
                try {
                    created = create.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so callers see the handler's own exception.
                    throw e.getTargetException();
                }
                SSLSocket newSocket = (SSLSocket) created;
                MemberNameTable.resolveField(8538330068290002401L, key).set(this, newSocket);
                MemberNameTable.resolveField(8538358443185614858L, key).setBoolean(this, true);
            }
            try {
                ((SSLSocket) MemberNameTable.resolveField(8538330068290002401L, key).get(this)).connect(socketAddress, timeout);
            } catch (IOException e) {
                // Clears the flag so the next call asks the handler for a new socket.
                MemberNameTable.resolveField(8538358443185614858L, key).setBoolean(this, false);
                throw e;
            }
        } catch (Throwable th) {
            // The throw never returns, because sneakyThrow always throws; checked exceptions pass
            // through unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
