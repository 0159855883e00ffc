package com.jetbrains.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.function.Function;
import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * Service provider for string values.
 * <p>Discovered via {@link java.util.ServiceLoader}; the first implementation found,
 * on the class path or in the module layer of this class, answers a query.</p>
 */
public abstract class TextSource {

  /** Returns the label of this provider. */
  public abstract String label();

  /** Returns an optional alias; {@code null} by default. */
  public String alias() { return null; }

  /** Returns an optional tag; {@code null} by default. */
  public String tag() { return null; }

  /** Returns an optional summary; {@code null} by default. */
  public String summary() { return null; }

  /** Returns an optional caption; {@code null} by default. */
  public String caption() { return null; }

  /** Returns an optional hint; {@code null} by default. */
  public String hint() { return null; }

  /** Returns an optional detail text; {@code null} by default. */
  public String detail() { return null; }

  /**
   * Resolves {@link #label()} of a discovered provider through a reflectively located lookup method.
   */
  public static String resolveLabel(long tag) {
    try {
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::label, tag ^ 0x742c72a828e7L);
      Method method = MemberNameTable.resolveMethod(8833424583080374997L, tag);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @see #resolveLabel(long)
   */
  public static String resolveAlias(int k, short f1, char f2) {
    try {
      long slot = (long) k << 32 | (long) f1 << 48 >>> 32 | (long) f2 << 48 >>> 48;
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::alias, slot ^ 0x73f607acbdd4L);
      Method method = MemberNameTable.resolveMethod(-1178352103984076826L, slot);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @see #resolveLabel(long)
   */
  public static String resolveTag(long tag) {
    try {
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::tag, tag ^ 0x20b0b842e9c1L);
      Method method = MemberNameTable.resolveMethod(-4922165804480351245L, tag);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @see #resolveLabel(long)
   */
  public static String resolveSummary(int k, short f1, char f2) {
    try {
      long slot = (long) k << 32 | (long) f1 << 48 >>> 32 | (long) f2 << 48 >>> 48;
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::summary, slot ^ 0x44a9b3abf2e6L);
      Method method = MemberNameTable.resolveMethod(-6874867570177562412L, slot);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @see #resolveLabel(long)
   */
  public static String resolveCaption(long tag) {
    try {
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::caption, tag ^ 0x686cf3ae2339L);
      Method method = MemberNameTable.resolveMethod(8162981702167394571L, tag);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @see #resolveLabel(long)
   */
  public static String resolveHint(long tag) {
    try {
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::hint, tag ^ 0x20b20d3cb84eL);
      Method method = MemberNameTable.resolveMethod(-1567265567455190404L, tag);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * @see #resolveLabel(long)
   */
  public static String resolveDetail(long tag) {
    try {
      Object[] args = MemberNameTable.packArgs((Function<TextSource, String>) TextSource::detail, tag ^ 0x39081bce4e6aL);
      Method method = MemberNameTable.resolveMethod(2025474137741530200L, tag);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static String findProvider(Function<TextSource, String> getter, long key) {
    Class<TextSource> type = TextSource.class;
    Iterator iterator = ServiceLoader.load(type).iterator();
    Object provider = iterator;
    if (key > 0L) {
      if (!iterator.hasNext()) {
        // No provider on the class path: look in the module layer of this class.
        ModuleLayer moduleLayer = type.getModule().getLayer();
        if (key >= 0L && moduleLayer == null) return null;

        Iterator layerIterator = ServiceLoader.load(moduleLayer, type).iterator();
        Object layerProvider = layerIterator;
        if (key > 0L) {
          if (!layerIterator.hasNext()) return null;
          layerProvider = layerIterator.next();
        }
        return getter.apply((TextSource) layerProvider);
      }
      provider = iterator.next();
    }
    return getter.apply((TextSource) provider);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
