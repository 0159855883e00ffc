package com.jetbrains.crypto;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SPI to get Java Proxy configuration policy.
 * @see ProxySelector
 */
public abstract class ProxySelectorProvider {
  private static final List<ProxySelectorProvider> providers = new CopyOnWriteArrayList<>();

  static {
    for (ProxySelectorProvider p : ServiceLoader.load(ProxySelectorProvider.class)) {
      providers.add(p);
    }
    ModuleLayer layer = ProxySelectorProvider.class.getModule().getLayer();
    if (layer != null) {
      for (ProxySelectorProvider p : ServiceLoader.load(layer, ProxySelectorProvider.class)) {
        providers.add(p);
      }
    }
  }

  /**
   * Register provider.
   *
   * @param provider non-null provider to be called.
   */
  public static void register(@NotNull ProxySelectorProvider provider, int keyHigh, short keyMid, char keyLow) {
    providers.add(provider);
  }

  /**
   * Lookup for provided {@link Proxy} for given url.
   *
   * @param url target URL
   * @return {@link Proxy} or {@code null}
   * @throws IOException wraps {@link URISyntaxException}
   */
  @Nullable
  public static Proxy getProxy(URL url, int keyHigh, short keyMid, char keyLow) throws IOException {
    long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    long selectKey = key ^ 0x1d05c75ad742L;
    int selectHigh = (int) (selectKey >>> 32);
    int selectMid = (int) (selectKey << 32 >>> 48);
    int selectLow = (int) (selectKey << 48 >>> 48);
    try {
      return selectProxy(selectHigh, (short) selectMid, (char) selectLow, url.toURI());
    }
    catch (URISyntaxException e) {
      throw new IOException(e);
    }
  }

  /**
   * Select {@link Proxy} for given uri.
   * HTTP proxies of a selector are preferred over its DIRECT ones.
   *
   * @param uri target URI
   * @return {@link Proxy} or {@code null}
   */
  @Nullable
  public static Proxy selectProxy(int keyHigh, short keyMid, char keyLow, URI uri) {
    long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    long selectorKey = key ^ 0x4a0678780f78L;
    int selectorHigh = (int) (selectorKey >>> 32);
    int selectorMid = (int) (selectorKey << 32 >>> 48);
    int selectorLow = (int) (selectorKey << 48 >>> 48);
    int flag = BranchFlags.primary();
    for (ProxySelectorProvider provider : providers) {
      ProxySelector selector = provider.getProxySelector(selectorHigh, (short) selectorMid, (char) selectorLow);
      if (flag == 0) {
        // only the first provider is asked and its first proxy is taken as is
        Iterator<Proxy> proxies = selector.select(uri).iterator();
        return proxies.hasNext() ? proxies.next() : null;
      }
      if (selector == null) continue;
      List<Proxy> proxies = selector.select(uri);
      Iterator<Proxy> iterator = proxies.iterator();
      if (keyMid > 0) {
        // all proxies are matched against HTTP first, then against DIRECT
        while (iterator.hasNext()) {
          Proxy proxy = iterator.next();
          if (proxy.type() == Proxy.Type.HTTP) return proxy;
        }
        iterator = proxies.iterator();
        while (iterator.hasNext()) {
          Proxy proxy = iterator.next();
          if (proxy.type() == Proxy.Type.DIRECT) return proxy;
        }
        continue;
      }
      for (Proxy proxy : proxies) {
        if (proxy.type() == Proxy.Type.HTTP) return proxy;
      }
      for (Proxy proxy : proxies) {
        if (proxy.type() == Proxy.Type.DIRECT) return proxy;
      }
    }
    return null;
  }

  /**
   * Select {@link ProxySelector} to find proxy for given uri.
   *
   * @return {@link ProxySelector} to be used, or {@code null} to skip this provider.
   */
  @Nullable
  public abstract ProxySelector getProxySelector(int keyHigh, short keyMid, char keyLow);
}
