/*
 * An SSLSocketFactory that passes every creation call to another factory and wraps the resulting
 * SSL sockets that are still fresh in MultiAddressSSLSocket. Only fresh sockets are wrapped, so
 * later connect calls try every resolved address. For a host name and port, it tries each distinct
 * resolved address directly. It falls back to the delegate's own host-name call if all of them
 * fail or resolution throws.
 */
package com.jetbrains.i.verify;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class MultiAddressSSLSocketFactory extends SSLSocketFactory {
  private final SSLSocketFactory delegate;
  private final boolean customResolver;

  MultiAddressSSLSocketFactory(final SSLSocketFactory delegate, final boolean customResolver) {
    this.delegate = delegate;
    this.customResolver = customResolver;
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return this.delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return this.delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(final Socket s, final InputStream consumed, final boolean autoClose) throws IOException {
    // Goes through wrapSocket like every other overload, but only sockets still unconnected,
    // unbound and open end up wrapped.
    return wrapSocket(() -> delegate.createSocket(s, consumed, autoClose));
  }

  @Override
  public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
    return wrapSocket(() -> delegate.createSocket(s, host, port, autoClose));
  }

  @Override
  public Socket createSocket() throws IOException {
    // An unconnected SSL socket from the delegate is wrapped, so its later connect tries every
    // resolved address.
    return wrapSocket(delegate::createSocket);
  }

  @Override
  public Socket createSocket(final String host, final int port) throws IOException, UnknownHostException {
    // Any Throwable from resolution or iteration is swallowed, so this method only throws from the
    // fallback call at its end.
    try {
      Set seen = new HashSet<>();
      Iterator iterator = MultiAddressSSLSocket.resolveHost(host, this.customResolver).iterator();
      while (iterator.hasNext()) {
        final InetAddress addr = (InetAddress) iterator.next();
        // stop as soon as an address repeats
        if (!seen.add(addr.getHostAddress())) {
          break;
        }
        try {
          // Recurses into the InetAddress overload, which passes back the delegate's socket. If
          // that socket is already connected, wrapSocket returns it unwrapped.
          return this.createSocket(addr, port);
        } catch (IOException exc) {
          // try the next address
        }
      }
    } catch (Throwable exc) {
      // fall back to the delegate below
    }
    // Reached when no distinct address succeeded, when an address repeated, or when the lookup
    // failed.
    return this.wrapSocket(() -> this.delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException, UnknownHostException {
    return wrapSocket(() -> delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(final InetAddress addr, final int port) throws IOException {
    return wrapSocket(() -> delegate.createSocket(addr, port));
  }

  @Override
  public Socket createSocket(final InetAddress addr, final int port, final InetAddress localHost, final int localPort) throws IOException {
    return wrapSocket(() -> delegate.createSocket(addr, port, localHost, localPort));
  }

  /**
   * The supplier is kept inside the wrapper, so the wrapper can repeat the same creation call on
   * the delegate factory later.
   */
  private Socket wrapSocket(final ThrowingSupplier<? extends Socket, ? extends IOException> delegates) throws IOException {
    final Socket delegate = delegates.get();
    if (delegate instanceof SSLSocket) {
      final SSLSocket ssl = (SSLSocket) delegate;
      if (!ssl.isConnected()) {
        if (!ssl.isBound()) {
          if (!ssl.isClosed()) {
            // Wraps only an SSLSocket that is unconnected, unbound and not closed. Any other
            // result is returned as it came.
            return new MultiAddressSSLSocket(ssl, () -> (SSLSocket) delegates.get(), this.customResolver);
          }
        }
      }
    }
    return delegate;
  }
}
