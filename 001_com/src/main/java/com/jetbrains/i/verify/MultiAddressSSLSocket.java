package com.jetbrains.i.verify;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public final class MultiAddressSSLSocket extends SSLSocket {
  private final ReconnectingSocket delegate;
  private final boolean customResolver;

  MultiAddressSSLSocket(final SSLSocket delegate,
                        final ThrowingSupplier<? extends SSLSocket, ? extends IOException> delegates,
                        final boolean customResolver) {
    this.delegate = new ReconnectingSocket(delegate, delegates);
    this.customResolver = customResolver;
  }

  @Override
  public void connect(final SocketAddress endpoint) throws IOException {
    this.connect(endpoint, 0);
  }

  @Override
  public void connect(final SocketAddress endpoint, final int timeout) throws IOException {
    IOException exception = null;
    Iterator iterator = this.resolveAddresses(endpoint).iterator();
    Set seen = new HashSet<>();
    while (iterator.hasNext()) {
      final SocketAddress addr = (SocketAddress) iterator.next();
      if (addr instanceof InetSocketAddress) {
        final InetAddress resolvedAddr = ((InetSocketAddress) addr).getAddress();
        // stop as soon as an address repeats
        if (resolvedAddr != null && !seen.add(resolvedAddr.getHostAddress())) {
          break;
        }
      }
      try {
        this.delegate.connect(addr, timeout);
        return;
      } catch (IOException exc) {
        if (exception == null) {
          exception = exc;
        }
      }
    }
    if (exception != null) {
      throw exception;
    }
  }

  private Iterable<SocketAddress> resolveAddresses(final SocketAddress endpoint) {
    try {
      if (endpoint instanceof InetSocketAddress) {
        final InetSocketAddress inetAddr = (InetSocketAddress) endpoint;
        final String host = inetAddr.getHostString();
        if (host != null) {
          if (!host.isEmpty()) {
            final int port = inetAddr.getPort();
            final Iterable<InetAddress> addresses = resolveHost(host, this.customResolver);
            // all resolved addresses first, then the original endpoint
            return () -> {
              return IteratorUtils.concat(
                IteratorUtils.map(
                  addresses.iterator(),
                  (Function<InetAddress, SocketAddress>) inet -> {
                    return new InetSocketAddress(inet, port);
                  }),
                IteratorUtils.singleton(endpoint)
              );
            };
          }
        }
      }
    }
    catch (Throwable exc) {
      // ignore
    }
    return Collections.singleton(endpoint);
  }

  public static Iterable<InetAddress> resolveHost(final String host, final boolean custom) throws IOException {
    if (custom) {
      return DnsResolver.resolve(host);
    }
    return Arrays.asList(InetAddress.getAllByName(host));
  }

  // BEGIN Delegating methods.

  @Override
  public String[] getSupportedCipherSuites() {
    return this.delegate.getSocket().getSupportedCipherSuites();
  }

  @Override
  public String[] getEnabledCipherSuites() {
    return this.delegate.getSocket().getEnabledCipherSuites();
  }

  @Override
  public void setEnabledCipherSuites(final String[] suites) {
    this.delegate.getSocket().setEnabledCipherSuites(suites);
  }

  @Override
  public String[] getSupportedProtocols() {
    return this.delegate.getSocket().getSupportedProtocols();
  }

  @Override
  public String[] getEnabledProtocols() {
    return this.delegate.getSocket().getEnabledProtocols();
  }

  @Override
  public void setEnabledProtocols(final String[] protocols) {
    this.delegate.getSocket().setEnabledProtocols(protocols);
  }

  @Override
  public SSLSession getSession() {
    return this.delegate.getSocket().getSession();
  }

  @Override
  public SSLSession getHandshakeSession() {
    return this.delegate.getSocket().getHandshakeSession();
  }

  @Override
  public void addHandshakeCompletedListener(final HandshakeCompletedListener listener) {
    this.delegate.getSocket().addHandshakeCompletedListener(listener);
  }

  @Override
  public void removeHandshakeCompletedListener(final HandshakeCompletedListener listener) {
    this.delegate.getSocket().removeHandshakeCompletedListener(listener);
  }

  @Override
  public void startHandshake() throws IOException {
    this.delegate.getSocket().startHandshake();
  }

  @Override
  public void setUseClientMode(final boolean mode) {
    this.delegate.getSocket().setUseClientMode(mode);
  }

  @Override
  public boolean getUseClientMode() {
    return this.delegate.getSocket().getUseClientMode();
  }

  @Override
  public void setNeedClientAuth(final boolean need) {
    this.delegate.getSocket().setNeedClientAuth(need);
  }

  @Override
  public boolean getNeedClientAuth() {
    return this.delegate.getSocket().getNeedClientAuth();
  }

  @Override
  public void setWantClientAuth(final boolean want) {
    this.delegate.getSocket().setWantClientAuth(want);
  }

  @Override
  public boolean getWantClientAuth() {
    return this.delegate.getSocket().getWantClientAuth();
  }

  @Override
  public void setEnableSessionCreation(final boolean flag) {
    this.delegate.getSocket().setEnableSessionCreation(flag);
  }

  @Override
  public boolean getEnableSessionCreation() {
    return this.delegate.getSocket().getEnableSessionCreation();
  }

  @Override
  public SSLParameters getSSLParameters() {
    return this.delegate.getSocket().getSSLParameters();
  }

  @Override
  public void setSSLParameters(final SSLParameters params) {
    this.delegate.getSocket().setSSLParameters(params);
  }

  @Override
  public void bind(final SocketAddress bindpoint) throws IOException {
    this.delegate.getSocket().bind(bindpoint);
  }

  @Override
  public InetAddress getInetAddress() {
    return this.delegate.getSocket().getInetAddress();
  }

  @Override
  public InetAddress getLocalAddress() {
    return this.delegate.getSocket().getLocalAddress();
  }

  @Override
  public int getPort() {
    return this.delegate.getSocket().getPort();
  }

  @Override
  public int getLocalPort() {
    return this.delegate.getSocket().getLocalPort();
  }

  @Override
  public SocketAddress getRemoteSocketAddress() {
    return this.delegate.getSocket().getRemoteSocketAddress();
  }

  @Override
  public SocketAddress getLocalSocketAddress() {
    return this.delegate.getSocket().getLocalSocketAddress();
  }

  @Override
  public SocketChannel getChannel() {
    return this.delegate.getSocket().getChannel();
  }

  @Override
  public InputStream getInputStream() throws IOException {
    return this.delegate.getSocket().getInputStream();
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    return this.delegate.getSocket().getOutputStream();
  }

  @Override
  public void setTcpNoDelay(final boolean on) throws SocketException {
    this.delegate.getSocket().setTcpNoDelay(on);
  }

  @Override
  public boolean getTcpNoDelay() throws SocketException {
    return this.delegate.getSocket().getTcpNoDelay();
  }

  @Override
  public void setSoLinger(final boolean on, final int linger) throws SocketException {
    this.delegate.getSocket().setSoLinger(on, linger);
  }

  @Override
  public int getSoLinger() throws SocketException {
    return this.delegate.getSocket().getSoLinger();
  }

  @Override
  public void sendUrgentData(final int value) throws IOException {
    this.delegate.getSocket().sendUrgentData(value);
  }

  @Override
  public void setOOBInline(final boolean on) throws SocketException {
    this.delegate.getSocket().setOOBInline(on);
  }

  @Override
  public boolean getOOBInline() throws SocketException {
    return this.delegate.getSocket().getOOBInline();
  }

  @Override
  public void setSoTimeout(final int timeout) throws SocketException {
    this.delegate.getSocket().setSoTimeout(timeout);
  }

  @Override
  public int getSoTimeout() throws SocketException {
    return this.delegate.getSocket().getSoTimeout();
  }

  @Override
  public void setSendBufferSize(final int size) throws SocketException {
    this.delegate.getSocket().setSendBufferSize(size);
  }

  @Override
  public int getSendBufferSize() throws SocketException {
    return this.delegate.getSocket().getSendBufferSize();
  }

  @Override
  public void setReceiveBufferSize(final int size) throws SocketException {
    this.delegate.getSocket().setReceiveBufferSize(size);
  }

  @Override
  public int getReceiveBufferSize() throws SocketException {
    return this.delegate.getSocket().getReceiveBufferSize();
  }

  @Override
  public void setKeepAlive(final boolean on) throws SocketException {
    this.delegate.getSocket().setKeepAlive(on);
  }

  @Override
  public boolean getKeepAlive() throws SocketException {
    return this.delegate.getSocket().getKeepAlive();
  }

  @Override
  public void setTrafficClass(final int value) throws SocketException {
    this.delegate.getSocket().setTrafficClass(value);
  }

  @Override
  public int getTrafficClass() throws SocketException {
    return this.delegate.getSocket().getTrafficClass();
  }

  @Override
  public void setReuseAddress(final boolean on) throws SocketException {
    this.delegate.getSocket().setReuseAddress(on);
  }

  @Override
  public boolean getReuseAddress() throws SocketException {
    return this.delegate.getSocket().getReuseAddress();
  }

  @Override
  public void close() throws IOException {
    try {
      this.delegate.getSocket().close();
    }
    finally {
      super.close();
    }
  }

  @Override
  public void shutdownInput() throws IOException {
    this.delegate.getSocket().shutdownInput();
  }

  @Override
  public void shutdownOutput() throws IOException {
    this.delegate.getSocket().shutdownOutput();
  }

  @Override
  public String toString() {
    return this.delegate.getSocket().toString();
  }

  @Override
  public boolean isConnected() {
    return this.delegate.getSocket().isConnected();
  }

  @Override
  public boolean isBound() {
    return this.delegate.getSocket().isBound();
  }

  @Override
  public boolean isClosed() {
    return this.delegate.getSocket().isClosed();
  }

  @Override
  public boolean isInputShutdown() {
    return this.delegate.getSocket().isInputShutdown();
  }

  @Override
  public boolean isOutputShutdown() {
    return this.delegate.getSocket().isOutputShutdown();
  }

  @Override
  public void setPerformancePreferences(final int connectionTime, final int latency, final int bandwidth) {
    this.delegate.getSocket().setPerformancePreferences(connectionTime, latency, bandwidth);
  }

  // END Delegating methods.
}
