package com.jetbrains.i.verify;

import java.io.IOException;
import java.net.SocketAddress;

import javax.net.ssl.SSLSocket;

class ReconnectingSocket {
    public ReconnectingSocket(SSLSocket socket, ThrowingSupplier<? extends SSLSocket, ? extends IOException> socketFactory) {
        this.socket = socket;
        this.socketFactory = socketFactory;
        healthy = true;
    }

    public synchronized SSLSocket getSocket() {
        return socket;
    }

    public synchronized void connect(SocketAddress remoteAddr, int timeout) throws IOException {
        int guard = GuardException.getFlags();
        try {
            // A socket whose last connect failed is replaced by a fresh one
            if (guard == 0 && !healthy) {
                socket = socketFactory.get();
                healthy = true;
            }
            socket.connect(remoteAddr, timeout);
        } catch (IOException e) {
            healthy = false;
            throw e;
        }
    }

    private SSLSocket socket;
    private boolean healthy;

    private final ThrowingSupplier<? extends SSLSocket, ? extends IOException> socketFactory;
}
