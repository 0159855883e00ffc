package com.jetbrains.crypto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketAddress;

import javax.net.ssl.SSLSocket;

import com.jetbrains.codeWithMe.model.ReflectionAccess;

class SocketConnector {
    private final ActiveHandler<? extends SSLSocket, ? extends IOException> factory;

    private SSLSocket socket;

    private boolean connected;

    public SocketConnector(long key, SSLSocket socket, ActiveHandler handler) {
        try {
            ReflectionAccess.field(8474196099965279749L, key).set(this, socket);
            this.factory = handler;
            ReflectionAccess.field(8474101342444532718L, key).setBoolean(this, true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public synchronized SSLSocket getSocket(long key) {
        try {
            return (SSLSocket) ReflectionAccess.field(213363465932843369L, key).get(this);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public synchronized void connect2(SocketAddress socketAddress, int keyHigh, short keyMid, int timeout, char keyLow) throws IOException {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            int flag = Person.flag();
            // A fresh socket is taken from the factory after a failed connect
            if (flag != 0 && !ReflectionAccess.field(8538358443185614858L, key).getBoolean(this)) {
                Object handler = ReflectionAccess.field(8538416753630614365L, key).get(this);
                Object[] args = ReflectionAccess.noArgs();
                Method create = ReflectionAccess.method(8538124081631677330L, key);
                Object created;
                try {
                    created = create.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                SSLSocket newSocket = (SSLSocket) created;
                ReflectionAccess.field(8538330068290002401L, key).set(this, newSocket);
                ReflectionAccess.field(8538358443185614858L, key).setBoolean(this, true);
            }
            try {
                ((SSLSocket) ReflectionAccess.field(8538330068290002401L, key).get(this)).connect(socketAddress, timeout);
            } catch (IOException e) {
                ReflectionAccess.field(8538358443185614858L, key).setBoolean(this, false);
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
