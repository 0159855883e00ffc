package com.intellij.ide.i.x;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.intellij.ide.dialogs.Channel;
import com.intellij.ide.remote.DialogHandler;
import com.intellij.ide.remote.ComponentStore;
import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.remote.proxy.BaseSyncTask;
import com.intellij.ide.remote.proxy.AbstractCachedClass;
import com.intellij.ide.licensing.ClientDescriptor;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.util.Key;
import com.intellij.util.SmartList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ip extends com.intellij.ide.i.U {
  public static final Key<String> F;
  private com.intellij.ide.i.H K;
  private ComponentStore f;
  private Channel e;
  private final ConcurrentMap<String, BaseSyncTask> x;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Fills the encoded string table and creates the key.
  static {
    long seed = 20541331832209L;
    String[] strings = new String[13];
    int index = 0;
    String source = "";
    int sourceLength = "".length();
    char shift = '\u0005';
    int pos = -1;
    // the packed tables are emptied in this code base: their entries stay empty strings, and the key's name, decoded
    // from them, stays unset
    if (sourceLength == 0) { java.util.Arrays.fill(strings, ""); encodedStrings = strings; decodedStrings = new String[13]; F = null; } else
    outer: while (true) {
      int initial = 72;
      pos++;
      String chunk = source.substring(pos, pos + shift);
      int phase = -1;
      while (true) {
        int mode = phase;
        int mark = phase;
        char[] chars = chunk.toCharArray();
        int length = chars.length;
        int k = 0;
        int limit = length;
        char[] buf = chars;
        int key = initial;
        int more;
        if (length <= 1) {
          more = 0;
        } else {
          more = 1;
        }
        while (true) {
          if (more != 0) {
            int limit2 = limit;
            char[] buf2 = buf;
            int key2 = key;
            limit = limit2;
            if (limit2 <= k) {
              String chunkText = new String(buf).intern();
              int cap = limit;
              switch (mode) {
                case 0:
                  strings[index++] = chunkText;
                  if ((pos += shift) < sourceLength) {
                    shift = source.charAt(pos);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[13];
                  F = Key.create(decode(-1496819400 - -(char) -13001, 1496819400 - (char) -18521, (int) seed));
                  break outer;
                default:
                  strings[index++] = chunkText;
                  if ((pos += shift) < sourceLength) {
                    shift = source.charAt(pos);
                    continue outer;
                  }
                  source = "";
                  sourceLength = "".length();
                  shift = '\u0007';
                  pos = -1;
                  break;
              }
              initial = 36;
              pos++;
              chunk = source.substring(pos, pos + shift);
              phase = 0;
              break;
            }
            more = 0;
            continue;
          }
          int limit3 = key;
          char[] buf3 = buf;
          int k2 = k;
          while (true) {
            char[] buf4 = buf3;
            int pos2 = k2;
            int limit4 = limit3;
            char ch = buf3[k2];
            int mask;
            switch (k % 7) {
              case 0:
                mask = 28;
                break;
              case 1:
                mask = 96;
                break;
              case 2:
                mask = 70;
                break;
              case 3:
                mask = 79;
                break;
              case 4:
                mask = 106;
                break;
              case 5:
                mask = 74;
                break;
              default:
                mask = 92;
                break;
            }
            buf4[pos2] = (char) (ch ^ (limit4 ^ mask));
            k++;
            if (key != 0) {
              more = 1;
              break;
            }
            limit3 = key;
            buf3 = buf;
            k2 = key;
          }
        }
      }
    }
  }

  public ip() {
    long seed = 56428641469036L;
    long seedA = seed ^ 0x5a50a765be81L;
    int hi = (int) (seedA >>> 32);
    int mid = (int) (seedA << 32 >>> 48);
    int lo = (int) (seedA << 48 >>> 48);
    long keyB = seed ^ 0x4c3cfb45e0daL;
    long keyC = seed ^ 0x711a050f6981L;
    long keyD = seed ^ 0x3db6a93ce18eL;
    long seedE = seed ^ 0x664f0654ceafL;
    int hiE = (int) (seedE >>> 32);
    int midE = (int) (seedE << 32 >>> 48);
    int loE = (int) (seedE << 48 >>> 48);
    long channelKey = seed ^ 0x5f98bbb6516L;
    String[] strings = AbstractCachedClass.loadStrings();
    try {
      String[] stringsA = strings;
      x = new ConcurrentHashMap<>();
      wD registry = new wD();
      MemberNameTable.resolveField(4878139149130872009L, seed).set(null, registry);
      Object[] args = MemberNameTable.packArgs(ApplicationNamesInfo.getInstance()
          .getLowercaseProductName(), hi, (short) mid, (char) lo);
      Method method = MemberNameTable.resolveMethod(4639168524861394760L, seed);
      com.intellij.ide.i.q client;
      try {
        client = (com.intellij.ide.i.q) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      resolved: {
        try {
          if (stringsA != null) {
            return;
          }
          if (client != null) {
            break resolved;
          }
        } catch (IllegalStateException e) {
          throw passThrough(e);
        }
        client = (com.intellij.ide.i.q) MemberNameTable.resolveField(4639201070229936219L, seed).get(null);
      }
      f = new iI(keyB, client);
      K = new com.intellij.ide.i.H(client, keyC);
      com.intellij.ide.i.q source = client;
      Object[] args1 = MemberNameTable.packArgs(keyD);
      Method method1 = MemberNameTable.resolveMethod(4832452090710336888L, seed);
      String clientName;
      try {
        clientName = (String) method1.invoke(source, args1);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.e = new Channel(new ClientDescriptor(hiE, clientName, (short) midE, (char) loE), channelKey);
      MemberNameTable.resolveField(4881522632452545277L, seed).setBoolean(this, true);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static synchronized ip w(int hi, short mid, char lo) {
    try {
      long key = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      long keyA = key ^ 0x6c3f4c49dac5L;
      long keyB = key ^ 0x1dbd2bd5f33eL;
      int b1 = (int) (keyB >>> 32);
      int b2 = (int) (keyB << 32 >>> 48);
      int b3 = (int) (keyB << 48 >>> 48);
      long keyC = key ^ 0x32c708abad30L;
      String[] strings = AbstractCachedClass.loadStrings();
      com.intellij.ide.i.U result;
      created: {
        try {
          Object[] args = MemberNameTable.packArgs(keyA);
          Method method = MemberNameTable.resolveMethod(-442921800587352716L, key);
          boolean existing;
          try {
            existing = (Boolean) method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (existing) {
            Object[] args1 = MemberNameTable.packArgs(b1, (short) b2, (char) b3);
            Method method1 = MemberNameTable.resolveMethod(-378713179066523382L, key);
            try {
              result = (com.intellij.ide.i.U) method1.invoke(null, args1);
              break created;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } catch (IllegalStateException e) {
          throw passThrough(e);
        }
        Object[] args = MemberNameTable.packArgs(new ip(), keyC);
        Method method = MemberNameTable.resolveMethod(-443031588795722037L, key);
        try {
          result = (com.intellij.ide.i.U) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      com.intellij.ide.i.U checked = result;
      com.intellij.ide.i.U instance;
      verified: {
        IllegalStateException e;
        try {
          instance = checked;
          if (strings != null) {
            break verified;
          }
          if (!(instance instanceof ip)) {
            return null;
          }
        } catch (IllegalStateException e1) {
          try {
            throw passThrough(e1);
          } catch (IllegalStateException e2) {
            e = e2;
            throw passThrough(e);
          }
        }
        try {
          instance = checked;
          break verified;
        } catch (IllegalStateException e1) {
          e = e1;
        }
        throw passThrough(e);
      }
      return (ip) instance;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public BaseSyncTask w(String key, long seed, Function function) {
    try {
      Object map = MemberNameTable.resolveField(309363117719498973L, seed).get(this);
      Object[] args = MemberNameTable.packArgs(key, function);
      Method method = MemberNameTable.resolveMethod(308629025843499774L, seed);
      Object entry;
      try {
        entry = method.invoke(map, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (BaseSyncTask) entry;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public BaseSyncTask w(int hi, String key, short mid, char lo) {
    try {
      long seed = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      Object map = MemberNameTable.resolveField(-655988232531164557L, seed).get(this);
      Object[] args = MemberNameTable.packArgs(key);
      Method method = MemberNameTable.resolveMethod(-655719606895648474L, seed);
      Object entry;
      try {
        entry = method.invoke(map, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (BaseSyncTask) entry;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public BaseSyncTask i(String key, long seed) {
    try {
      long seedA = seed ^ 0x26216aa1d012L;
      String[] strings = AbstractCachedClass.loadStrings();
      Object map = MemberNameTable.resolveField(6208331788461892286L, seed).get(this);
      Object[] args = MemberNameTable.packArgs(key);
      Method method = MemberNameTable.resolveMethod(6209263726988041187L, seed);
      Object found;
      try {
        found = method.invoke(map, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      BaseSyncTask entry = (BaseSyncTask) found;
      String[] stringsA = strings;
      BaseSyncTask result;
      IllegalStateException e;
      try {
        result = entry;
        if (stringsA != null) {
          return result;
        }
        if (result == null) {
          result = entry;
          return result;
        }
      } catch (IllegalStateException e1) {
        try {
          throw passThrough(e1);
        } catch (IllegalStateException e2) {
          e = e2;
          throw passThrough(e);
        }
      }
      try {
        Object[] args1 = MemberNameTable.packArgs(seedA);
        Method method1 = MemberNameTable.resolveMethod(6209289201872401594L, seed);
        try {
          method1.invoke(entry, args1);
          result = entry;
          return result;
        } catch (InvocationTargetException e1) {
          throw e1.getTargetException();
        }
      } catch (IllegalStateException e1) {
        e = e1;
      }
      throw passThrough(e);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @NotNull
  @Override
  public Iterable w_4(int hi, short mid, char lo) {
    try {
      long seed = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      try {
        Object[] args = MemberNameTable.noArgs();
        Method method = MemberNameTable.resolveMethod(8425015072134105195L, seed);
        List results;
        try {
          results = (List) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (mid >= 0 && results == null) {
          Object[] args1 = MemberNameTable.packArgs(0);
          Method method1 = MemberNameTable.resolveMethod(8603836294853147673L, seed);
          try {
            method1.invoke(null, args1);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return results;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean f(int hi, short mid, char lo) {
    try {
      long seed = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      String[] strings = AbstractCachedClass.loadStrings();
      try {
        Object target = MemberNameTable.resolveField(-1227974557166347677L, seed).get(this);
        Object[] args = MemberNameTable.noArgs();
        Method method = MemberNameTable.resolveMethod(-1231447440382520698L, seed);
        boolean ready;
        try {
          ready = (Boolean) method.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (strings == null) {
          ready = !ready;
        }
        return ready;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void w(@Nullable long seed, @Nullable String name, @Nullable String value, com.intellij.ide.i.F handler) {}

  @Override
  public void w(@NotNull int hi, short mid, @NotNull ActionHandler handler, char lo) {
    try {
      long seed = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      try {
        if (handler == null) {
          Object[] args = MemberNameTable.packArgs(1);
          Method method = MemberNameTable.resolveMethod(-4038712222096421748L, seed);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public DialogHandler w_5(long seed) {
    try {
      Object[] args = MemberNameTable.packArgs(MemberNameTable.resolveField(-3199950461854893146L,
          seed).get(this));
      Method method = MemberNameTable.resolveMethod(-3199937660836008214L, seed);
      try {
        return (DialogHandler) method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private DialogHandler w(Channel channel) {
    return new w2(this, channel);
  }

  @NotNull
  @Override
  public com.intellij.ide.i.H w_3(long seed) {
    try {
      long seedA = seed ^ 0L;
      String[] strings = AbstractCachedClass.loadStrings();
      Object map = MemberNameTable.resolveField(3132600152116961263L, seed).get(this);
      Object[] args = MemberNameTable.noArgs();
      Method method = MemberNameTable.resolveMethod(3132710625090656903L, seed);
      Object values;
      try {
        values = method.invoke(map, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] args1 = MemberNameTable.noArgs();
      Method method1 = MemberNameTable.resolveMethod(2893086014663386277L, seed);
      Iterator iterator;
      String[] stringsA;
      try {
        iterator = (Iterator) method1.invoke(values, args1);
        stringsA = strings;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object node;
      found: {
        empty: {
          IllegalStateException e;
          try {
            node = iterator;
            Object[] nextArgs = stringsA;
            if (seed > 0L) {
              if (nextArgs != null) {
                break found;
              }
              nextArgs = MemberNameTable.noArgs();
            }
            Method hasNextMethod = MemberNameTable.resolveMethod(2893294854691385734L, seed);
            Object target = node;
            Object[] targetArgs = nextArgs;
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(target, targetArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            if (!hasNext) {
              break empty;
            }
          } catch (IllegalStateException e1) {
            try {
              throw passThrough(e1);
            } catch (IllegalStateException e2) {
              e = e2;
              throw passThrough(e);
            }
          }
          try {
            Object[] nextArgs = MemberNameTable.noArgs();
            Method nextMethod = MemberNameTable.resolveMethod(2893556671475410420L, seed);
            try {
              node = nextMethod.invoke(iterator, nextArgs);
              break found;
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
          } catch (IllegalStateException e1) {
            e = e1;
          }
          throw passThrough(e);
        }
        try {
          com.intellij.ide.i.H handle = (com.intellij.ide.i.H) MemberNameTable.resolveField(3132335616710708252L,
              seed).get(this);
          if (seed >= 0L && handle == null) {
            Object[] reportArgs = MemberNameTable.packArgs(3);
            Method reportMethod = MemberNameTable.resolveMethod(3132760842818936838L, seed);
            try {
              reportMethod.invoke(null, reportArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          return handle;
        } catch (IllegalStateException e) {
          throw passThrough(e);
        }
      }
      BaseSyncTask entry = (BaseSyncTask) node;
      try {
        Object[] args2 = MemberNameTable.packArgs(seedA);
        Method method2 = MemberNameTable.resolveMethod(2938704888342182490L, seed);
        com.intellij.ide.i.H handle;
        try {
          handle = (com.intellij.ide.i.H) method2.invoke(entry, args2);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (seed >= 0L && handle == null) {
          Object[] reportArgs = MemberNameTable.packArgs(2);
          Method reportMethod = MemberNameTable.resolveMethod(3132760842818936838L, seed);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return handle;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public String w_7(long seed) {
    try {
      long seedA = seed ^ 0x662ecf919d7L;
      int hi = (int) (seedA >>> 32);
      int mid = (int) (seedA << 32 >>> 48);
      int lo = (int) (seedA << 48 >>> 48);
      long seedB = seed ^ 0x1c86a8da1e79L;
      long seedC = seed ^ 0x44b229bdac57L;
      Object[] args = MemberNameTable.packArgs(hi, (short) mid, (char) lo);
      Method method = MemberNameTable.resolveMethod(989594932454011399L, seed);
      Object provider;
      try {
        provider = method.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] args1 = MemberNameTable.packArgs(seedB);
      Method method1 = MemberNameTable.resolveMethod(1012542905149861464L, seed);
      Object value;
      try {
        value = method1.invoke(provider, args1);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] args2 = MemberNameTable.packArgs(seedC);
      Method method2 = MemberNameTable.resolveMethod(1065427412438968481L, seed);
      String text;
      try {
        text = (String) method2.invoke(value, args2);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return text + decode(-778031520 - -9706, 778031520 + 4431, (int) seed);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @NotNull
  @Override
  public ComponentStore w_9(int hi, short mid, char lo) {
    try {
      long seed = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      long seedA = seed ^ 0L;
      int fromHi = (int) (seedA >>> 32);
      int fromMid = (int) (seedA << 32 >>> 48);
      int fromLo = (int) (seedA << 48 >>> 48);
      String[] strings = AbstractCachedClass.loadStrings();
      Object map = MemberNameTable.resolveField(1472140872561598712L, seed).get(this);
      Object[] args = MemberNameTable.noArgs();
      Method method = MemberNameTable.resolveMethod(1472321765882783120L, seed);
      Object values;
      try {
        values = method.invoke(map, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] args1 = MemberNameTable.noArgs();
      Method method1 = MemberNameTable.resolveMethod(1671236824882961330L, seed);
      Iterator iterator;
      String[] stringsA;
      try {
        iterator = (Iterator) method1.invoke(values, args1);
        stringsA = strings;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object node;
      found: {
        empty: {
          IllegalStateException e;
          try {
            node = iterator;
            Object[] nextArgs = stringsA;
            if (lo > '\0') {
              if (nextArgs != null) {
                break found;
              }
              nextArgs = MemberNameTable.noArgs();
            }
            Method hasNextMethod = MemberNameTable.resolveMethod(1670887379826790033L, seed);
            Object target = node;
            Object[] targetArgs = nextArgs;
            boolean hasNext;
            try {
              hasNext = (Boolean) hasNextMethod.invoke(target, targetArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            if (!hasNext) {
              break empty;
            }
          } catch (IllegalStateException e1) {
            try {
              throw passThrough(e1);
            } catch (IllegalStateException e2) {
              e = e2;
              throw passThrough(e);
            }
          }
          try {
            Object[] nextArgs = MemberNameTable.noArgs();
            Method nextMethod = MemberNameTable.resolveMethod(1671074163535305443L, seed);
            try {
              node = nextMethod.invoke(iterator, nextArgs);
              break found;
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
          } catch (IllegalStateException e1) {
            e = e1;
          }
          throw passThrough(e);
        }
        try {
          ComponentStore provider = (ComponentStore) MemberNameTable.resolveField(1472420716761984803L,
              seed).get(this);
          if (lo >= '\0' && provider == null) {
            Object[] reportArgs = MemberNameTable.packArgs(5);
            Method reportMethod = MemberNameTable.resolveMethod(1472375864047165201L, seed);
            try {
              reportMethod.invoke(null, reportArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          return provider;
        } catch (IllegalStateException e) {
          throw passThrough(e);
        }
      }
      BaseSyncTask entry = (BaseSyncTask) node;
      try {
        Object[] args2 = MemberNameTable.packArgs(fromHi, (short) fromMid, (char) fromLo);
        Method method2 = MemberNameTable.resolveMethod(1717484919019992524L, seed);
        ComponentStore provider;
        try {
          provider = (ComponentStore) method2.invoke(entry, args2);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (lo >= '\0' && provider == null) {
          Object[] reportArgs = MemberNameTable.packArgs(4);
          Method reportMethod = MemberNameTable.resolveMethod(1472375864047165201L, seed);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return provider;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @NotNull
  @Override
  public Deferred w_10(long seed) {
    try {
      long seedA = seed ^ 0x6d960704d3a7L;
      try {
        Object[] args = MemberNameTable.packArgs(GlobalScope.INSTANCE, seedA, (Supplier<List>) () -> {
          try {
            long innerSeed = 95502053571363L;
            long loadKey = innerSeed ^ 0x6b5d9df55bafL;
            long awaitKey = innerSeed ^ 0x2ef3c53a309fL;
            String[] innerStrings = AbstractCachedClass.loadStrings();
            SmartList results = new SmartList();
            String[] checkStrings = innerStrings;
            Object map = MemberNameTable.resolveField(8732201213686009273L, innerSeed).get(this);
            Object[] valuesArgs = MemberNameTable.noArgs();
            Method valuesMethod = MemberNameTable.resolveMethod(8732380960234375377L, innerSeed);
            Object values;
            try {
              values = valuesMethod.invoke(map, valuesArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            Object[] iteratorArgs = MemberNameTable.noArgs();
            Method iteratorMethod = MemberNameTable.resolveMethod(8822683501121779443L, innerSeed);
            Iterator iterator;
            try {
              iterator = (Iterator) iteratorMethod.invoke(values, iteratorArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            SmartList collected;
            while (true) {
              Object[] hasNextArgs = MemberNameTable.noArgs();
              Method hasNextMethod = MemberNameTable.resolveMethod(8822892346537485264L, innerSeed);
              boolean hasNext;
              try {
                hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
              } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
              }
              if (!hasNext) {
                break;
              }
              Object[] nextArgs = MemberNameTable.noArgs();
              Method nextMethod = MemberNameTable.resolveMethod(8823048610191620002L, innerSeed);
              Object next;
              try {
                next = nextMethod.invoke(iterator, nextArgs);
              } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
              }
              BaseSyncTask entry = (BaseSyncTask) next;
              Object[] loadArgs = MemberNameTable.packArgs(loadKey);
              Method loadMethod = MemberNameTable.resolveMethod(8845750943867881760L, innerSeed);
              Deferred pending;
              try {
                pending = (Deferred) loadMethod.invoke(entry, loadArgs);
              } catch (InvocationTargetException e1) {
                throw e1.getTargetException();
              }
              try {
                Object[] awaitArgs = MemberNameTable.packArgs(awaitKey, pending);
                Method awaitMethod = MemberNameTable.resolveMethod(8850961979676559422L, innerSeed);
                try {
                  awaitMethod.invoke(null, awaitArgs);
                } catch (InvocationTargetException e1) {
                  throw e1.getTargetException();
                }
                collected = results;
                if (checkStrings != null) {
                  return collected;
                }
                Object[] addArgs = MemberNameTable.packArgs(pending.getCompleted());
                Method addMethod = MemberNameTable.resolveMethod(8825295300461615588L, innerSeed);
                SmartList target = collected;
                try {
                  addMethod.invoke(target, addArgs);
                } catch (InvocationTargetException e1) {
                  throw e1.getTargetException();
                }
                if (checkStrings == null) {
                  continue;
                }
              } catch (IllegalStateException e1) {
                throw passThrough(e1);
              }
              break;
            }
            collected = results;
            return collected;
          } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
          }
        });
        Method method = MemberNameTable.resolveMethod(2486705197957010142L, seed);
        Deferred deferred;
        try {
          deferred = (Deferred) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (seed >= 0L && deferred == null) {
          Object[] args1 = MemberNameTable.packArgs(6);
          Method method1 = MemberNameTable.resolveMethod(2486162633996495359L, seed);
          try {
            method1.invoke(null, args1);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return deferred;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public static void w(int hi, @NotNull Future future, short mid, char lo, @NotNull com.intellij.ide.i.f.w5 initializer) {
    try {
      long seed = (long) hi << 32 | (long) mid << 48 >>> 32 | (long) lo << 48 >>> 48;
      try {
        if (initializer == null) {
          Object[] args = MemberNameTable.packArgs(7);
          Method method = MemberNameTable.resolveMethod(4710395277021907489L, seed);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      SwingUtilities.invokeLater(new w(future, initializer));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Reports a null argument (codes 1 and 7) or a null result (other codes).
  private static void i(int code) {
    long seed = 126268339530717L;
    String[] strings = AbstractCachedClass.loadStrings();
    String format;
    formatChosen: {
      try {
        switch (code) {
          case 1:
          case 7:
            break;
          default:
            format = decode(595975290 + (char) -27738, -595975290 - 25119, (int) seed);
            break formatChosen;
        }
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
      format = decode(595975290 + (char) -27737, -595975290 + -(char) -28404, (int) seed);
    }
    int argCount;
    countChosen: {
      IllegalStateException e;
      try {
        argCount = code;
        if (strings != null) {
          break countChosen;
        }
        switch (argCount) {
          case 1:
          case 7:
            argCount = 3;
            break countChosen;
          default:
            break;
        }
      } catch (IllegalStateException e1) {
        try {
          throw passThrough(e1);
        } catch (IllegalStateException e2) {
          e = e2;
          throw passThrough(e);
        }
      }
      try {
        argCount = 2;
        break countChosen;
      } catch (IllegalStateException e1) {
        e = e1;
      }
      throw passThrough(e);
    }
    Object[] args;
    firstArgSet: {
      IllegalStateException e;
      argumentCase: {
        IllegalStateException e1;
        firstFailed: {
          try {
            args = new Object[argCount];
            if (strings != null) {
              break firstArgSet;
            }
            switch (code) {
              case 1:
              case 7:
                break argumentCase;
              default:
                break;
            }
          } catch (IllegalStateException e2) {
            try {
              throw passThrough(e2);
            } catch (IllegalStateException e3) {
              e1 = e3;
              break firstFailed;
            }
          }
          try {
            try {
              args[0] = decode(595975290 + (char) -27732, 595975290 + 20387, (int) seed);
              if (strings != null) {
                break argumentCase;
              }
              break firstArgSet;
            } catch (IllegalStateException e2) {
              e1 = e2;
            }
          } catch (IllegalStateException e2) {
            e = e2;
            throw passThrough(e);
          }
        }
        try {
          throw passThrough(e1);
        } catch (IllegalStateException e2) {
          e = e2;
          throw passThrough(e);
        }
      }
      try {
        args[0] = decode(595975290 + (char) -27731, 595975290 + 31498, (int) seed);
        break firstArgSet;
      } catch (IllegalStateException e1) {
        e = e1;
      }
      throw passThrough(e);
    }
    secondArgSet: {
      IllegalStateException e;
      caseSix: {
        IllegalStateException e1;
        failedA: {
          caseFourFive: {
            IllegalStateException e2;
            failedB: {
              caseTwoThree: {
                IllegalStateException e3;
                failedC: {
                  try {
                    switch (code) {
                      case 1:
                      case 7:
                        break;
                      case 2:
                      case 3:
                        break caseTwoThree;
                      case 4:
                      case 5:
                        break caseFourFive;
                      case 6:
                        break caseSix;
                      default:
                        args[1] = decode(595975290 + (char) -27734, -595975290 + -(char) -31093,
                            (int) seed);
                        if (strings != null) {
                          break;
                        }
                        break secondArgSet;
                    }
                  } catch (IllegalStateException e4) {
                    try {
                      throw passThrough(e4);
                    } catch (IllegalStateException e5) {
                      e3 = e5;
                      break failedC;
                    }
                  }
                  try {
                    try {
                      args[1] = decode(595975290 + (char) -27733, -595975290 - 11927, (int) seed);
                      if (strings != null) {
                        break caseTwoThree;
                      }
                      break secondArgSet;
                    } catch (IllegalStateException e4) {
                      e3 = e4;
                    }
                  } catch (IllegalStateException e4) {
                    e2 = e4;
                    break failedB;
                  }
                }
                try {
                  throw passThrough(e3);
                } catch (IllegalStateException e4) {
                  e2 = e4;
                  break failedB;
                }
              }
              try {
                try {
                  args[1] = decode(595975290 + (char) -27728, -595975290 - 11504, (int) seed);
                  if (strings != null) {
                    break caseFourFive;
                  }
                  break secondArgSet;
                } catch (IllegalStateException e3) {
                  e2 = e3;
                }
              } catch (IllegalStateException e3) {
                e1 = e3;
                break failedA;
              }
            }
            try {
              throw passThrough(e2);
            } catch (IllegalStateException e3) {
              e1 = e3;
              break failedA;
            }
          }
          try {
            try {
              args[1] = decode(595975290 + (char) -27727, -595975290 + -(char) -26956, (int) seed);
              if (strings != null) {
                break caseSix;
              }
              break secondArgSet;
            } catch (IllegalStateException e2) {
              e1 = e2;
            }
          } catch (IllegalStateException e2) {
            e = e2;
            throw passThrough(e);
          }
        }
        try {
          throw passThrough(e1);
        } catch (IllegalStateException e2) {
          e = e2;
          throw passThrough(e);
        }
      }
      try {
        args[1] = decode(595975290 + (char) -27730, 595975290 + 22917, (int) seed);
        break secondArgSet;
      } catch (IllegalStateException e1) {
        e = e1;
      }
      throw passThrough(e);
    }
    thirdArgSet: {
      IllegalStateException e;
      caseSeven: {
        IllegalStateException e1;
        thirdFailed: {
          try {
            switch (code) {
              case 1:
                break;
              case 7:
                break caseSeven;
              default:
                if (strings != null) {
                  break;
                }
                break thirdArgSet;
            }
          } catch (IllegalStateException e2) {
            try {
              throw passThrough(e2);
            } catch (IllegalStateException e3) {
              e1 = e3;
              break thirdFailed;
            }
          }
          try {
            try {
              args[2] = decode(595975290 + (char) -27729, -595975290 + -(char) -24319, (int) seed);
              if (strings != null) {
                break caseSeven;
              }
              break thirdArgSet;
            } catch (IllegalStateException e2) {
              e1 = e2;
            }
          } catch (IllegalStateException e2) {
            e = e2;
            throw passThrough(e);
          }
        }
        try {
          throw passThrough(e1);
        } catch (IllegalStateException e2) {
          e = e2;
          throw passThrough(e);
        }
      }
      try {
        args[2] = decode(595975290 + (char) -27724, 595975290 + (char) -26391, (int) seed);
        break thirdArgSet;
      } catch (IllegalStateException e1) {
        e = e1;
      }
      throw passThrough(e);
    }
    RuntimeException error;
    errorCreated: {
      String message;
      try {
        message = String.format(format, args);
        switch (code) {
          case 1:
          case 7:
            break;
          default:
            error = new IllegalStateException(message);
            break errorCreated;
        }
      } catch (IllegalStateException e1) {
        throw passThrough(e1);
      }
      error = new IllegalArgumentException(message);
    }
    throw error;
  }

  // Returns the exception unchanged.
  private static IllegalStateException passThrough(IllegalStateException e) {
    return e;
  }

  // Decodes an entry of the string table, caching the result.
  private static String decode(int first, int second, int seed) {
    int index = (first ^ seed ^ 0x5bff) & '\uffff';
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int shift;
      switch (chars[0] & 255) {
        case 0:
          shift = 4;
          break;
        case 1:
          shift = 94;
          break;
        case 2:
          shift = 21;
          break;
        case 3:
          shift = 206;
          break;
        case 4:
          shift = 30;
          break;
        case 5:
          shift = 196;
          break;
        case 6:
          shift = 49;
          break;
        case 7:
          shift = 95;
          break;
        case 8:
          shift = 54;
          break;
        case 9:
          shift = 75;
          break;
        case 10:
          shift = 171;
          break;
        case 11:
          shift = 195;
          break;
        case 12:
          shift = 217;
          break;
        case 13:
          shift = 211;
          break;
        case 14:
          shift = 144;
          break;
        case 15:
          shift = 158;
          break;
        case 16:
          shift = 117;
          break;
        case 17:
          shift = 122;
          break;
        case 18:
          shift = 223;
          break;
        case 19:
          shift = 187;
          break;
        case 20:
          shift = 71;
          break;
        case 21:
          shift = 83;
          break;
        case 22:
          shift = 169;
          break;
        case 23:
          shift = 177;
          break;
        case 24:
          shift = 0;
          break;
        case 25:
          shift = 148;
          break;
        case 26:
          shift = 218;
          break;
        case 27:
          shift = 239;
          break;
        case 28:
          shift = 151;
          break;
        case 29:
          shift = 67;
          break;
        case 30:
          shift = 24;
          break;
        case 31:
          shift = 112;
          break;
        case 32:
          shift = 201;
          break;
        case 33:
          shift = 160;
          break;
        case 34:
          shift = 167;
          break;
        case 35:
          shift = 91;
          break;
        case 36:
          shift = 240;
          break;
        case 37:
          shift = 97;
          break;
        case 38:
          shift = 246;
          break;
        case 39:
          shift = 27;
          break;
        case 40:
          shift = 8;
          break;
        case 41:
          shift = 82;
          break;
        case 42:
          shift = 63;
          break;
        case 43:
          shift = 9;
          break;
        case 44:
          shift = 12;
          break;
        case 45:
          shift = 191;
          break;
        case 46:
          shift = 25;
          break;
        case 47:
          shift = 154;
          break;
        case 48:
          shift = 106;
          break;
        case 49:
          shift = 208;
          break;
        case 50:
          shift = 234;
          break;
        case 51:
          shift = 161;
          break;
        case 52:
          shift = 20;
          break;
        case 53:
          shift = 87;
          break;
        case 54:
          shift = 204;
          break;
        case 55:
          shift = 235;
          break;
        case 56:
          shift = 43;
          break;
        case 57:
          shift = 132;
          break;
        case 58:
          shift = 238;
          break;
        case 59:
          shift = 197;
          break;
        case 60:
          shift = 176;
          break;
        case 61:
          shift = 127;
          break;
        case 62:
          shift = 38;
          break;
        case 63:
          shift = 65;
          break;
        case 64:
          shift = 134;
          break;
        case 65:
          shift = 39;
          break;
        case 66:
          shift = 237;
          break;
        case 67:
          shift = 166;
          break;
        case 68:
          shift = 157;
          break;
        case 69:
          shift = 147;
          break;
        case 70:
          shift = 188;
          break;
        case 71:
          shift = 69;
          break;
        case 72:
          shift = 200;
          break;
        case 73:
          shift = 17;
          break;
        case 74:
          shift = 108;
          break;
        case 75:
          shift = 247;
          break;
        case 76:
          shift = 3;
          break;
        case 77:
          shift = 53;
          break;
        case 78:
          shift = 180;
          break;
        case 79:
          shift = 18;
          break;
        case 80:
          shift = 222;
          break;
        case 81:
          shift = 164;
          break;
        case 82:
          shift = 133;
          break;
        case 83:
          shift = 58;
          break;
        case 84:
          shift = 5;
          break;
        case 85:
          shift = 221;
          break;
        case 86:
          shift = 209;
          break;
        case 87:
          shift = 236;
          break;
        case 88:
          shift = 103;
          break;
        case 89:
          shift = 29;
          break;
        case 90:
          shift = 186;
          break;
        case 91:
          shift = 90;
          break;
        case 92:
          shift = 36;
          break;
        case 93:
          shift = 149;
          break;
        case 94:
          shift = 110;
          break;
        case 95:
          shift = 155;
          break;
        case 96:
          shift = 230;
          break;
        case 97:
          shift = 225;
          break;
        case 98:
          shift = 10;
          break;
        case 99:
          shift = 198;
          break;
        case 100:
          shift = 173;
          break;
        case 101:
          shift = 170;
          break;
        case 102:
          shift = 219;
          break;
        case 103:
          shift = 92;
          break;
        case 104:
          shift = 212;
          break;
        case 105:
          shift = 81;
          break;
        case 106:
          shift = 124;
          break;
        case 107:
          shift = 231;
          break;
        case 108:
          shift = 119;
          break;
        case 109:
          shift = 16;
          break;
        case 110:
          shift = 250;
          break;
        case 111:
          shift = 61;
          break;
        case 112:
          shift = 14;
          break;
        case 113:
          shift = 42;
          break;
        case 114:
          shift = 80;
          break;
        case 115:
          shift = 216;
          break;
        case 116:
          shift = 48;
          break;
        case 117:
          shift = 214;
          break;
        case 118:
          shift = 102;
          break;
        case 119:
          shift = 251;
          break;
        case 120:
          shift = 192;
          break;
        case 121:
          shift = 22;
          break;
        case 122:
          shift = 62;
          break;
        case 123:
          shift = 100;
          break;
        case 124:
          shift = 11;
          break;
        case 125:
          shift = 183;
          break;
        case 126:
          shift = 205;
          break;
        case 127:
          shift = 120;
          break;
        case 128:
          shift = 40;
          break;
        case 129:
          shift = 73;
          break;
        case 130:
          shift = 107;
          break;
        case 131:
          shift = 242;
          break;
        case 132:
          shift = 52;
          break;
        case 133:
          shift = 70;
          break;
        case 134:
          shift = 232;
          break;
        case 135:
          shift = 45;
          break;
        case 136:
          shift = 248;
          break;
        case 137:
          shift = 118;
          break;
        case 138:
          shift = 159;
          break;
        case 139:
          shift = 88;
          break;
        case 140:
          shift = 146;
          break;
        case 141:
          shift = 135;
          break;
        case 142:
          shift = 74;
          break;
        case 143:
          shift = 19;
          break;
        case 144:
          shift = 145;
          break;
        case 145:
          shift = 202;
          break;
        case 146:
          shift = 139;
          break;
        case 147:
          shift = 203;
          break;
        case 148:
          shift = 31;
          break;
        case 149:
          shift = 13;
          break;
        case 150:
          shift = 254;
          break;
        case 151:
          shift = 6;
          break;
        case 152:
          shift = 86;
          break;
        case 153:
          shift = 207;
          break;
        case 154:
          shift = 60;
          break;
        case 155:
          shift = 182;
          break;
        case 156:
          shift = 128;
          break;
        case 157:
          shift = 85;
          break;
        case 158:
          shift = 163;
          break;
        case 159:
          shift = 41;
          break;
        case 160:
          shift = 141;
          break;
        case 161:
          shift = 253;
          break;
        case 162:
          shift = 1;
          break;
        case 163:
          shift = 244;
          break;
        case 164:
          shift = 229;
          break;
        case 165:
          shift = 78;
          break;
        case 166:
          shift = 243;
          break;
        case 167:
          shift = 178;
          break;
        case 168:
          shift = 56;
          break;
        case 169:
          shift = 245;
          break;
        case 170:
          shift = 79;
          break;
        case 171:
          shift = 113;
          break;
        case 172:
          shift = 26;
          break;
        case 173:
          shift = 255;
          break;
        case 174:
          shift = 99;
          break;
        case 175:
          shift = 114;
          break;
        case 176:
          shift = 156;
          break;
        case 177:
          shift = 50;
          break;
        case 178:
          shift = 162;
          break;
        case 179:
          shift = 84;
          break;
        case 180:
          shift = 55;
          break;
        case 181:
          shift = 152;
          break;
        case 182:
          shift = 138;
          break;
        case 183:
          shift = 213;
          break;
        case 184:
          shift = 143;
          break;
        case 185:
          shift = 227;
          break;
        case 186:
          shift = 172;
          break;
        case 187:
          shift = 37;
          break;
        case 188:
          shift = 224;
          break;
        case 189:
          shift = 175;
          break;
        case 190:
          shift = 23;
          break;
        case 191:
          shift = 72;
          break;
        case 192:
          shift = 115;
          break;
        case 193:
          shift = 228;
          break;
        case 194:
          shift = 7;
          break;
        case 195:
          shift = 68;
          break;
        case 196:
          shift = 249;
          break;
        case 197:
          shift = 89;
          break;
        case 198:
          shift = 126;
          break;
        case 199:
          shift = 57;
          break;
        case 200:
          shift = 96;
          break;
        case 201:
          shift = 210;
          break;
        case 202:
          shift = 174;
          break;
        case 203:
          shift = 233;
          break;
        case 204:
          shift = 2;
          break;
        case 205:
          shift = 66;
          break;
        case 206:
          shift = 199;
          break;
        case 207:
          shift = 101;
          break;
        case 208:
          shift = 226;
          break;
        case 209:
          shift = 64;
          break;
        case 210:
          shift = 123;
          break;
        case 211:
          shift = 190;
          break;
        case 212:
          shift = 15;
          break;
        case 213:
          shift = 179;
          break;
        case 214:
          shift = 125;
          break;
        case 215:
          shift = 111;
          break;
        case 216:
          shift = 35;
          break;
        case 217:
          shift = 130;
          break;
        case 218:
          shift = 44;
          break;
        case 219:
          shift = 136;
          break;
        case 220:
          shift = 129;
          break;
        case 221:
          shift = 116;
          break;
        case 222:
          shift = 193;
          break;
        case 223:
          shift = 98;
          break;
        case 224:
          shift = 185;
          break;
        case 225:
          shift = 104;
          break;
        case 226:
          shift = 77;
          break;
        case 227:
          shift = 51;
          break;
        case 228:
          shift = 28;
          break;
        case 229:
          shift = 131;
          break;
        case 230:
          shift = 140;
          break;
        case 231:
          shift = 181;
          break;
        case 232:
          shift = 76;
          break;
        case 233:
          shift = 109;
          break;
        case 234:
          shift = 137;
          break;
        case 235:
          shift = 184;
          break;
        case 236:
          shift = 142;
          break;
        case 237:
          shift = 153;
          break;
        case 238:
          shift = 194;
          break;
        case 239:
          shift = 168;
          break;
        case 240:
          shift = 47;
          break;
        case 241:
          shift = 121;
          break;
        case 242:
          shift = 189;
          break;
        case 243:
          shift = 241;
          break;
        case 244:
          shift = 105;
          break;
        case 245:
          shift = 34;
          break;
        case 246:
          shift = 150;
          break;
        case 247:
          shift = 46;
          break;
        case 248:
          shift = 165;
          break;
        case 249:
          shift = 252;
          break;
        case 250:
          shift = 220;
          break;
        case 251:
          shift = 93;
          break;
        case 252:
          shift = 59;
          break;
        case 253:
          shift = 32;
          break;
        case 254:
          shift = 215;
          break;
        default:
          shift = 33;
      }

      int mark = shift;
      int mix;
      int lowKey = ((mix = second ^ seed) & 255) - mark;
      if (lowKey < 0) {
        lowKey += 256;
      }

      int highKey = ((mix & '\uffff') >>> 8) - mark;
      if (highKey < 0) {
        highKey += 256;
      }

      for (int pos = 0; pos < chars.length; pos++) {
        int parity = pos % 2;
        int index2 = pos;
        char ch = chars[index2];
        if (parity == 0) {
          chars[index2] = (char) (ch ^ lowKey);
          lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[pos]) & 255;
        } else {
          chars[index2] = (char) (ch ^ highKey);
          highKey = ((highKey >>> 3 | highKey << 5) ^ chars[pos]) & 255;
        }
      }

      decodedStrings[index] = (new String(chars)).intern();
    }

    return decodedStrings[index];
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
