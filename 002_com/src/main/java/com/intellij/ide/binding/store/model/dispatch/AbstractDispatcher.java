/*
 * Forwards Invocable calls through reflection: each public method reads a field of this dispatcher
 * picked by a numeric id and the key k, packs its arguments, looks up a target Method the same way
 * and invokes it on that field's value or statically. Keys that arrive as int, short and char
 * pieces are rebuilt into one long and split again before forwarding, so the target gets the same
 * three parts. A static active flag, cleared when the class initialises, steers getActionEvent,
 * createHandler and throwIllegalState. Exceptions from a target are unwrapped from
 * InvocationTargetException and rethrown unchecked through sneakyThrow, and message strings come
 * from a lazily filled cache read through decrypt.
 */
package com.intellij.ide.binding.store.model.dispatch;

import com.intellij.ide.binding.store.Binding;
import com.intellij.ide.binding.store.ListItemOwner;
import com.intellij.ide.binding.store.ConnectionSettings;
import com.intellij.ide.binding.store.ProxyProvider;
import com.intellij.ide.binding.store.ProxyArgument;
import com.intellij.ide.binding.store.Controller;
import com.intellij.ide.binding.store.Invocable;
import com.intellij.ide.binding.store.DialogModel;
import com.intellij.ide.binding.store.ModelContract;
import com.intellij.ide.binding.store.LicenseModel;
import com.intellij.ide.binding.store.Dialog;
import com.intellij.ide.statistics.events.CurrentValue;
import com.intellij.ide.statistics.events.ResolvedValue;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractDispatcher<M extends Invocable> implements Invocable {
  /**
   * Invocable supplied by the subclass at construction; it is final, so it never changes for a
   * given dispatcher.
   */
  protected final M target;
  /**
   * Static, so every dispatcher instance shares it; class initialisation sets it false, and within
   * this class only setActive writes it afterwards.
   */
  private static boolean active;

  protected AbstractDispatcher(M target) {
    this.target = target;
  }

  /**
   * Returns null when the dispatcher is idle and the event now being dispatched is not an
   * ActionEvent; while active the current event is cast without that test, and a null current
   * event comes back as null in either state.
   */
  @Nullable
  protected ActionEvent getActionEvent(long k) {
    boolean idle = isIdle();
    AWTEvent currentEvent = EventQueue.getCurrentEvent();
    if (idle && !(currentEvent instanceof ActionEvent)) return null;
    return (ActionEvent)currentEvent;
  }

  // All calls below go through reflective handles looked up by key.
  @Override
  @NotNull
  public Dialog findProxy(long k) {
    // Reads the owner object from a field of this dispatcher chosen by id and k, then invokes the
    // resolved method on it with k as the only packed argument.
    try {
      Object owner = MemberNameTable.resolveField(4724490976906658959L, k).get(this);
      Object[] args = MemberNameTable.packArgs(k ^ 0L);
      Method method = MemberNameTable.resolveMethod(5076437318212170149L, k);
      Dialog result;
      try {
        result = (Dialog)method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so the caller sees the exception the target method itself
        // threw, checked ones included, passed on by sneakyThrow.
        throw e.getTargetException();
      }
      // only reached when the call returned null
      if (k > 0L && result == null) {
        // Reporting happens only for positive k; for zero or negative keys a null result goes back
        // to the caller without the static report call, which here receives 0.
        Object[] reportArgs = MemberNameTable.packArgs(0);
        Method report = MemberNameTable.resolveMethod(4714123942386782582L, k);
        try {
          report.invoke(null, reportArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return result;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @NotNull
  protected CurrentValue resolveState(long k) {
    try {
      // Static int table indexed by the ordinal of the Dialog returned below; entry 1 or 2 selects
      // which stored CurrentValue is returned.
      int[] switchMap = (int[])MemberNameTable.resolveField(-2475371094320575229L, k).get(null);
      // Unlike findProxy and the other forwarding methods, which pass k unchanged, the key passed
      // on here is k XOR a fixed constant.
      Object[] args = MemberNameTable.packArgs(k ^ 0x3bda791f9cceL);
      Method method = MemberNameTable.resolveMethod(-2475208671571074461L, k);
      Dialog state;
      try {
        // The receiver is this dispatcher itself rather than a value read from one of its fields.
        state = (Dialog)method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      CurrentValue value;
      // A null state fails here on ordinal(); a constant whose table entry is 2 yields the second
      // stored value, and any entry other than 1 or 2 ends in IncompatibleClassChangeError.
      switch (switchMap[state.ordinal()]) {
        case 1:
          value = (CurrentValue)MemberNameTable.resolveField(-2617037261221580074L, k).get(null);
          break;
        case 2:
          value = (CurrentValue)MemberNameTable.resolveField(-2845796687646437877L, k).get(null);
          break;
        default:
          throw new IncompatibleClassChangeError();
      }
      // only reached when no value was found
      if (k > 0L && value == null) {
        // Same reporting step as in findProxy, only for positive k, but with argument 1 instead of
        // 0.
        Object[] reportArgs = MemberNameTable.packArgs(1);
        Method report = MemberNameTable.resolveMethod(-2475337787243541064L, k);
        try {
          report.invoke(null, reportArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return value;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Nullable
  public ResolvedValue createFromCodes(int firstCode, short interval, char secondCode) {
    try {
      // Rebuilds the key: firstCode fills bits 32-63, interval's 16 bits fill bits 16-31 and
      // secondCode bits 0-15, so 1, 2 and 3 give 0x0000000100020003; shifts bind tighter than |,
      // and moving interval up to bit 48 before the unsigned shift back drops its sign extension.
      long k = ((long)firstCode << 32) | ((long)interval << 48) >>> 32 | ((long)secondCode << 48) >>> 48;
      // The second packed argument is a value read from a field of this dispatcher, and the target
      // is called statically with k XOR a fixed constant.
      Object[] args = MemberNameTable.packArgs(k ^ 0x79c15cfa4cefL, MemberNameTable.resolveField(5296464091586841759L, k).get(this));
      Method method = MemberNameTable.resolveMethod(5299699934246317801L, k);
      try {
        return (ResolvedValue)method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Picks a result by the runtime type of {@code invocable}: some types map to a stored value,
   * others are converted first and then wrapped.
   */
  @Nullable
  protected static ResolvedValue createHandler(@Nullable long k, @Nullable Invocable invocable) {
    try {
      // Splits k XOR a fixed constant into its top 32 bits, the 16 bits below them and the low 16
      // bits, the reverse of the packing in createFromCodes, so they can be passed as the int,
      // short and char arguments below.
      int hi = (int)((k ^ 0x7bab1c5bdc2bL) >>> 32);
      int mid = (int)((((k ^ 0x7bab1c5bdc2bL) << 32) >>> 48));
      int lo = (int)((((k ^ 0x7bab1c5bdc2bL) << 48) >>> 48));
      // Read once, so every branch below tests the same flag value.
      boolean activeNow = isActive();
      boolean matched = invocable instanceof LicenseModel;
      // While active, all three guarded blocks are skipped and only the LicenseModel test carries
      // on to the final conversion; while idle, the type tests run in order and the first match
      // returns.
      if (!activeNow) {
        if (matched) return (ResolvedValue)MemberNameTable.resolveField(23299757428122108L, k).get(null);
        matched = invocable instanceof ConnectionSettings;
      }
      // Entered only for non-negative keys: ConnectionSettings, Controller and ProxyProvider map
      // straight to stored static values, while DialogModel is converted and then wrapped.
      if (k >= 0L && !activeNow) {
        if (matched) return (ResolvedValue)MemberNameTable.resolveField(24046116165812707L, k).get(null);
        matched = invocable instanceof Controller;
        if (matched) return (ResolvedValue)MemberNameTable.resolveField(23949459563594995L, k).get(null);
        matched = invocable instanceof ProxyProvider;
        if (matched) return (ResolvedValue)MemberNameTable.resolveField(260296631078058498L, k).get(null);
        matched = invocable instanceof DialogModel;
        if (matched) {
          // The conversion is invoked on invocable itself with the key parts and a stored static
          // value that differs per branch; its result, cast to Invocable, is handed with k to a
          // static wrapper whose result is returned.
          Object[] args = MemberNameTable.packArgs(hi, (short)mid, MemberNameTable.resolveField(236651896665545919L, k).get(null), (char)lo);
          Method method = MemberNameTable.resolveMethod(245786405293533564L, k);
          Object converted;
          try {
            converted = method.invoke(invocable, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] wrapArgs = MemberNameTable.packArgs(k ^ 0L, (Invocable)converted);
          Method wrap = MemberNameTable.resolveMethod(388198813016515078L, k);
          try {
            return (ResolvedValue)wrap.invoke(null, wrapArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        matched = invocable instanceof ListItemOwner;
      }
      // For negative k the middle block is skipped, so matched here still holds the
      // ConnectionSettings test, and such an object takes this conversion path.
      if (!activeNow) {
        if (matched) {
          Object[] args = MemberNameTable.packArgs(hi, (short)mid, MemberNameTable.resolveField(283973946935073718L, k).get(null), (char)lo);
          Method method = MemberNameTable.resolveMethod(245786405293533564L, k);
          Object converted;
          try {
            converted = method.invoke(invocable, args);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] wrapArgs = MemberNameTable.packArgs(k ^ 0L, (Invocable)converted);
          Method wrap = MemberNameTable.resolveMethod(388198813016515078L, k);
          try {
            return (ResolvedValue)wrap.invoke(null, wrapArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // For negative keys an invocable that matched nothing above is returned as it is, cast to
        // ResolvedValue.
        if (k < 0L) return (ResolvedValue)invocable;
        matched = invocable instanceof ModelContract;
      }
      // Reached with matched from the ModelContract test when idle, or from the LicenseModel test
      // when active; no match gives null.
      if (!matched) return null;
      Object[] args = MemberNameTable.packArgs(hi, (short)mid, MemberNameTable.resolveField(238483076238862644L, k).get(null), (char)lo);
      Method method = MemberNameTable.resolveMethod(245786405293533564L, k);
      Object converted;
      try {
        converted = method.invoke(invocable, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] wrapArgs = MemberNameTable.packArgs(k ^ 0L, (Invocable)converted);
      Method wrap = MemberNameTable.resolveMethod(388198813016515078L, k);
      try {
        return (ResolvedValue)wrap.invoke(null, wrapArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void dispatch(ProxyArgument callback, Object item, long k) {
    try {
      // Forwards callback, item and the key to the resolved method on a field value of this
      // dispatcher; any value the target returns is discarded.
      Object owner = MemberNameTable.resolveField(7047457160393942226L, k).get(this);
      Object[] args = MemberNameTable.packArgs(callback, item, k ^ 0L);
      Method method = MemberNameTable.resolveMethod(7478496332347486446L, k);
      try {
        method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Object invokeValue(int hi, short lo, ProxyArgument parent, char last) {
    try {
      // Same packing as createFromCodes, and key equals k, so the parts split back equal the
      // inputs: hi -1, lo -1, last 0 give 0xFFFFFFFFFFFF0000, which splits into -1, 65535 (cast
      // back to short -1) and 0.
      long k = ((long)hi << 32) | ((long)lo << 48) >>> 32 | ((long)last << 48) >>> 48;
      long key = k ^ 0L;
      int keyHigh = (int)(key >>> 32);
      int keyMiddle = (int)(key << 32 >>> 48);
      int keyLow = (int)(key << 48 >>> 48);
      Object owner = MemberNameTable.resolveField(-2790876699137090469L, k).get(this);
      // Parent sits between the short and char parts, in the same order as this method's own
      // parameters.
      Object[] args = MemberNameTable.packArgs(keyHigh, (short)keyMiddle, parent, (char)keyLow);
      Method method = MemberNameTable.resolveMethod(-2359236642771831465L, k);
      try {
        return method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Binding invokeWithFunction(int hi, short lo, ProxyArgument first, ProxyArgument second, char last, Function function) {
    try {
      long k = ((long)hi << 32) | ((long)lo << 48) >>> 32 | ((long)last << 48) >>> 48;
      long key = k ^ 0L;
      int keyHigh = (int)(key >>> 32);
      int keyMiddle = (int)(key << 32 >>> 48);
      int keyLow = (int)(key << 48 >>> 48);
      Object owner = MemberNameTable.resolveField(-36886318418429341L, k).get(this);
      // Arguments are packed in this method's own parameter order, with the key parts rebuilt from
      // k between them.
      Object[] args = MemberNameTable.packArgs(keyHigh, (short)keyMiddle, first, second, (char)keyLow, function);
      Method method = MemberNameTable.resolveMethod(-34900852415653319L, k);
      try {
        return (Binding)method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Binding invokeWithBiFunction(ProxyArgument first, ProxyArgument second, ProxyArgument third, BiFunction function, long k) {
    try {
      // Variant with a whole long key: k is forwarded unchanged after the other arguments.
      Object owner = MemberNameTable.resolveField(3871027880998351015L, k).get(this);
      Object[] args = MemberNameTable.packArgs(first, second, third, function, k ^ 0L);
      Method method = MemberNameTable.resolveMethod(3837266546611332146L, k);
      try {
        return (Binding)method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Binding invokeWithConsumer(ProxyArgument parent, int hi, Consumer consumer, short lo, char last) {
    try {
      long k = ((long)hi << 32) | ((long)lo << 48) >>> 32 | ((long)last << 48) >>> 48;
      long key = k ^ 0L;
      int keyHigh = (int)(key >>> 32);
      int keyMiddle = (int)(key << 32 >>> 48);
      int keyLow = (int)(key << 48 >>> 48);
      Object owner = MemberNameTable.resolveField(-7007603959207257184L, k).get(this);
      // Packed in this method's own parameter order, parent first, so the key parts stay
      // interleaved with consumer.
      Object[] args = MemberNameTable.packArgs(parent, keyHigh, consumer, (short)keyMiddle, (char)keyLow);
      Method method = MemberNameTable.resolveMethod(-7441344293213531028L, k);
      try {
        return (Binding)method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Binding invokeAsync(ProxyArgument first, ProxyArgument second, long k, Consumer consumer) {
    try {
      Object owner = MemberNameTable.resolveField(9202823069258250921L, k).get(this);
      Object[] args = MemberNameTable.packArgs(first, second, k ^ 0L, consumer);
      // Returns whatever Binding the target yields; nothing in this method moves the call to
      // another thread.
      Method method = MemberNameTable.resolveMethod(8762524187082710926L, k);
      try {
        return (Binding)method.invoke(owner, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Two parallel four-slot tables: the first holds the packed entries filled by the static block,
   * the second caches results of decrypt and starts with every slot null.
   */
  private static final String[] encryptedStrings, decryptedStrings;
  static {
    String[] decoded = new String[4];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // Class initialisation leaves every dispatcher idle until setActive(true) is called.
    setActive(false);
    // The first chunk length comes from this char constant; later lengths are read from the char
    // just after each chunk, which the offset++ at the loop top then steps over.
    int chunkLength = '*';
    int offset = -1;
    int key = 104;
    boolean lastPart = false;
    // each chunk is prefixed by its length; the packed text comes in two parts with different keys
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (packedLength == 0) java.util.Arrays.fill(decoded, ""); else
    while (true) {
      offset++;
      char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // Each char is XORed with the part key combined with a mask that cycles every seven
        // positions by index within the chunk.
        switch (index % 7) {
          case 0: mask = 108; break;
          case 1: mask = 24; break;
          case 2: mask = 20; break;
          case 3: mask = 100; break;
          case 4: mask = 63; break;
          case 5: mask = 30; break;
          default: mask = 7; break;
        }
        chars[index] = (char)(chars[index] ^ (key ^ mask));
        index++;
      }
      while (index < chars.length);
      // Decoded chunks are interned and stored in order, so the packed parts must hold no more
      // than four chunks in total.
      decoded[count++] = new String(chars).intern();
      offset += chunkLength;
      if (offset < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      // When the first part runs out, the loop switches to the second part with its own key and
      // first chunk length, and it stops after that part ends.
      if (lastPart) break;
      packed = "";
      packedLength = "".length();
      chunkLength = '\t';
      offset = -1;
      key = 91;
      lastPart = true;
    }
    encryptedStrings = decoded;
    decryptedStrings = new String[4];
  }
  /**
   * Builds a message from a format string and two arguments fetched through decrypt, then throws
   * IllegalStateException; args[1] is set from i only while idle, so while active it stays null.
   */
  private static void throwIllegalState(int i) {
    long key = 25425091753064L;
    boolean activeNow = isActive();
    String _f; Object[] args = new Object[2];
    // Each slot key here must map to an index from 0 to 3 inside decrypt, since both string tables
    // have four entries.
    _f = decrypt(-1114619280 - 21105, -1114619280 + -(char) -21207, (int)key);
    args[0] = decrypt(-1114619280 - 21106, 1114619280 + 30406, (int)key);
    if (!activeNow) {
      switch (i) {
        case 1:
          args[1] = decrypt(-1114619280 - 21108, -1114619280 + -(char) -21421, (int)key);
          break;
        default:
          args[1] = decrypt(-1114619280 - 21107, 1114619280 + 31347, (int)key);
      }
    }
    _f = String.format(_f, args);
    throw new IllegalStateException(_f);
  }
  public static void setActive(boolean active) {
    // Changes the shared static flag, so every dispatcher sees the new state at once.
    AbstractDispatcher.active = active;
  }
  public static boolean isActive() {
    return active;
  }
  public static boolean isIdle() {
    // Idle is defined as not active, so getActionEvent's idle test and createHandler's active test
    // always give opposite answers.
    return !isActive();
  }

  private static String decrypt(int slotKey, int charKey, int sharedKey) {
    // The slot index is slotKey XOR sharedKey XOR a constant, cut to 16 bits; only 0 to 3 are
    // valid indexes, and a slot already cached is returned without further work.
    int i = (slotKey ^ sharedKey ^ 0x1b97) & 0xffff;
    if (decryptedStrings[i] == null) {
      char[] chars = encryptedStrings[i].toCharArray();
      int k2;
      // The low byte of the first stored char selects a fixed per-byte key from this 256-case
      // table, with 255 falling to the default branch.
      switch (chars[0] & 0xFF) {
        case 0: k2 = 170; break;
        case 1: k2 = 194; break;
        case 2: k2 = 213; break;
        case 3: k2 = 82; break;
        case 4: k2 = 216; break;
        case 5: k2 = 66; break;
        case 6: k2 = 183; break;
        case 7: k2 = 132; break;
        case 8: k2 = 39; break;
        case 9: k2 = 136; break;
        case 10: k2 = 191; break;
        case 11: k2 = 144; break;
        case 12: k2 = 11; break;
        case 13: k2 = 235; break;
        case 14: k2 = 118; break;
        case 15: k2 = 38; break;
        case 16: k2 = 8; break;
        case 17: k2 = 210; break;
        case 18: k2 = 98; break;
        case 19: k2 = 245; break;
        case 20: k2 = 45; break;
        case 21: k2 = 177; break;
        case 22: k2 = 178; break;
        case 23: k2 = 31; break;
        case 24: k2 = 215; break;
        case 25: k2 = 137; break;
        case 26: k2 = 20; break;
        case 27: k2 = 85; break;
        case 28: k2 = 40; break;
        case 29: k2 = 94; break;
        case 30: k2 = 159; break;
        case 31: k2 = 6; break;
        case 32: k2 = 129; break;
        case 33: k2 = 139; break;
        case 34: k2 = 36; break;
        case 35: k2 = 230; break;
        case 36: k2 = 254; break;
        case 37: k2 = 88; break;
        case 38: k2 = 117; break;
        case 39: k2 = 225; break;
        case 40: k2 = 125; break;
        case 41: k2 = 60; break;
        case 42: k2 = 176; break;
        case 43: k2 = 114; break;
        case 44: k2 = 240; break;
        case 45: k2 = 246; break;
        case 46: k2 = 13; break;
        case 47: k2 = 223; break;
        case 48: k2 = 78; break;
        case 49: k2 = 93; break;
        case 50: k2 = 127; break;
        case 51: k2 = 236; break;
        case 52: k2 = 35; break;
        case 53: k2 = 30; break;
        case 54: k2 = 182; break;
        case 55: k2 = 73; break;
        case 56: k2 = 122; break;
        case 57: k2 = 161; break;
        case 58: k2 = 81; break;
        case 59: k2 = 18; break;
        case 60: k2 = 116; break;
        case 61: k2 = 250; break;
        case 62: k2 = 192; break;
        case 63: k2 = 44; break;
        case 64: k2 = 146; break;
        case 65: k2 = 108; break;
        case 66: k2 = 222; break;
        case 67: k2 = 101; break;
        case 68: k2 = 33; break;
        case 69: k2 = 115; break;
        case 70: k2 = 217; break;
        case 71: k2 = 150; break;
        case 72: k2 = 228; break;
        case 73: k2 = 163; break;
        case 74: k2 = 184; break;
        case 75: k2 = 231; break;
        case 76: k2 = 157; break;
        case 77: k2 = 219; break;
        case 78: k2 = 244; break;
        case 79: k2 = 204; break;
        case 80: k2 = 152; break;
        case 81: k2 = 171; break;
        case 82: k2 = 48; break;
        case 83: k2 = 158; break;
        case 84: k2 = 232; break;
        case 85: k2 = 51; break;
        case 86: k2 = 160; break;
        case 87: k2 = 43; break;
        case 88: k2 = 3; break;
        case 89: k2 = 123; break;
        case 90: k2 = 111; break;
        case 91: k2 = 79; break;
        case 92: k2 = 172; break;
        case 93: k2 = 0; break;
        case 94: k2 = 156; break;
        case 95: k2 = 24; break;
        case 96: k2 = 59; break;
        case 97: k2 = 74; break;
        case 98: k2 = 7; break;
        case 99: k2 = 90; break;
        case 100: k2 = 166; break;
        case 101: k2 = 57; break;
        case 102: k2 = 70; break;
        case 103: k2 = 110; break;
        case 104: k2 = 80; break;
        case 105: k2 = 128; break;
        case 106: k2 = 87; break;
        case 107: k2 = 247; break;
        case 108: k2 = 22; break;
        case 109: k2 = 209; break;
        case 110: k2 = 203; break;
        case 111: k2 = 103; break;
        case 112: k2 = 104; break;
        case 113: k2 = 2; break;
        case 114: k2 = 26; break;
        case 115: k2 = 187; break;
        case 116: k2 = 63; break;
        case 117: k2 = 77; break;
        case 118: k2 = 173; break;
        case 119: k2 = 100; break;
        case 120: k2 = 23; break;
        case 121: k2 = 49; break;
        case 122: k2 = 193; break;
        case 123: k2 = 130; break;
        case 124: k2 = 179; break;
        case 125: k2 = 169; break;
        case 126: k2 = 212; break;
        case 127: k2 = 46; break;
        case 128: k2 = 71; break;
        case 129: k2 = 5; break;
        case 130: k2 = 242; break;
        case 131: k2 = 186; break;
        case 132: k2 = 107; break;
        case 133: k2 = 206; break;
        case 134: k2 = 76; break;
        case 135: k2 = 34; break;
        case 136: k2 = 238; break;
        case 137: k2 = 56; break;
        case 138: k2 = 15; break;
        case 139: k2 = 1; break;
        case 140: k2 = 153; break;
        case 141: k2 = 251; break;
        case 142: k2 = 229; break;
        case 143: k2 = 65; break;
        case 144: k2 = 17; break;
        case 145: k2 = 131; break;
        case 146: k2 = 151; break;
        case 147: k2 = 252; break;
        case 148: k2 = 138; break;
        case 149: k2 = 121; break;
        case 150: k2 = 181; break;
        case 151: k2 = 155; break;
        case 152: k2 = 233; break;
        case 153: k2 = 27; break;
        case 154: k2 = 154; break;
        case 155: k2 = 61; break;
        case 156: k2 = 243; break;
        case 157: k2 = 120; break;
        case 158: k2 = 106; break;
        case 159: k2 = 208; break;
        case 160: k2 = 224; break;
        case 161: k2 = 84; break;
        case 162: k2 = 10; break;
        case 163: k2 = 197; break;
        case 164: k2 = 202; break;
        case 165: k2 = 190; break;
        case 166: k2 = 109; break;
        case 167: k2 = 255; break;
        case 168: k2 = 134; break;
        case 169: k2 = 164; break;
        case 170: k2 = 174; break;
        case 171: k2 = 185; break;
        case 172: k2 = 68; break;
        case 173: k2 = 54; break;
        case 174: k2 = 21; break;
        case 175: k2 = 198; break;
        case 176: k2 = 175; break;
        case 177: k2 = 168; break;
        case 178: k2 = 9; break;
        case 179: k2 = 241; break;
        case 180: k2 = 28; break;
        case 181: k2 = 62; break;
        case 182: k2 = 113; break;
        case 183: k2 = 234; break;
        case 184: k2 = 237; break;
        case 185: k2 = 92; break;
        case 186: k2 = 52; break;
        case 187: k2 = 86; break;
        case 188: k2 = 83; break;
        case 189: k2 = 55; break;
        case 190: k2 = 221; break;
        case 191: k2 = 249; break;
        case 192: k2 = 188; break;
        case 193: k2 = 207; break;
        case 194: k2 = 227; break;
        case 195: k2 = 126; break;
        case 196: k2 = 201; break;
        case 197: k2 = 32; break;
        case 198: k2 = 165; break;
        case 199: k2 = 226; break;
        case 200: k2 = 12; break;
        case 201: k2 = 140; break;
        case 202: k2 = 50; break;
        case 203: k2 = 135; break;
        case 204: k2 = 133; break;
        case 205: k2 = 105; break;
        case 206: k2 = 96; break;
        case 207: k2 = 16; break;
        case 208: k2 = 95; break;
        case 209: k2 = 75; break;
        case 210: k2 = 196; break;
        case 211: k2 = 58; break;
        case 212: k2 = 4; break;
        case 213: k2 = 143; break;
        case 214: k2 = 189; break;
        case 215: k2 = 148; break;
        case 216: k2 = 195; break;
        case 217: k2 = 47; break;
        case 218: k2 = 147; break;
        case 219: k2 = 14; break;
        case 220: k2 = 99; break;
        case 221: k2 = 149; break;
        case 222: k2 = 220; break;
        case 223: k2 = 199; break;
        case 224: k2 = 162; break;
        case 225: k2 = 97; break;
        case 226: k2 = 211; break;
        case 227: k2 = 37; break;
        case 228: k2 = 167; break;
        case 229: k2 = 72; break;
        case 230: k2 = 69; break;
        case 231: k2 = 19; break;
        case 232: k2 = 239; break;
        case 233: k2 = 200; break;
        case 234: k2 = 180; break;
        case 235: k2 = 142; break;
        case 236: k2 = 248; break;
        case 237: k2 = 253; break;
        case 238: k2 = 112; break;
        case 239: k2 = 124; break;
        case 240: k2 = 29; break;
        case 241: k2 = 141; break;
        case 242: k2 = 67; break;
        case 243: k2 = 218; break;
        case 244: k2 = 205; break;
        case 245: k2 = 91; break;
        case 246: k2 = 53; break;
        case 247: k2 = 145; break;
        case 248: k2 = 41; break;
        case 249: k2 = 214; break;
        case 250: k2 = 102; break;
        case 251: k2 = 89; break;
        case 252: k2 = 119; break;
        case 253: k2 = 25; break;
        case 254: k2 = 42; break;
        default: k2 = 64; break;
      }
      // Both rolling keys start from charKey XOR sharedKey: evenKey from its low byte, oddKey from
      // its second byte, each minus the table key and wrapped into 0-255, so byte 16 with table
      // key 40 gives 16 - 40 + 256 = 232.
      int mixed = charKey ^ sharedKey;
      int evenKey = (mixed & 0xff) - k2;
      if (evenKey < 0) evenKey += 256;
      int oddKey = ((mixed & 0xffff) >>> 8) - k2;
      if (oddKey < 0) oddKey += 256;
      // even and odd positions use separate rolling keys
      for (int n = 0; n < chars.length; n++) {
        if (n % 2 == 0) {
          chars[n] = (char)(chars[n] ^ evenKey);
          // After each step the key is rotated right by three within eight bits and mixed with the
          // decoded char, so key 0x01 becomes 0x20 before that XOR, and each output depends on
          // every earlier char of the same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
        }
        else {
          chars[n] = (char)(chars[n] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
        }
      }
      // Interned and cached, so later calls for the same slot return the same String object.
      decryptedStrings[i] = new String(chars).intern();
    }
    return decryptedStrings[i];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; callers let T be
    // inferred as RuntimeException and write throw sneakyThrow(t) so the compiler sees that path
    // end.
    throw (T)thrown;
  }
}
