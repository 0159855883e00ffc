/*
 * Wraps a source of account-state work as a task: reschedule stops any still-running future and
 * submits a fresh load from the source, cancel stops it and reports a cancelled outcome, and start
 * hands an outcome on. Every outcome goes through doStart, which notifies observers and listeners
 * and, once the outcome is no longer pending, sets the flag that isFinished reports and fires
 * onFinished. Status text is built from bundle messages chosen by the description, the fallback
 * title and the cancellable flag. Message keys come from a lazily filled cache read through
 * decryptString, and throwables in the future-handling paths are rethrown unchecked.
 */
package com.w.x.w.task;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.ide.IdeBundle;
import com.app.ui.dialog.AccountState;
import com.dalvarel.activation.Holder;
import com.dalvarel.activation.Outcome;
import com.dalvarel.activation.TaskException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Future;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The future field is the only handle on submitted work, so reschedule stops the previous future
 * before overwriting it when the alt flow is off; in the alt flow the old work is just replaced.
 */
public class AsyncTaskWrapper extends BaseTask {

  /**
   * Supplies the description, the finished state and the loads that reschedule submits.
   */
  @NotNull
  private final Holder<AccountState> source;
  /**
   * Decides in getStatusText whether the cancellable message replaces the one built before it.
   */
  private final boolean cancellable;
  /**
   * Used as the title only in the main flow when the description is null; if it is null too, a key
   * from the cache is looked up instead.
   */
  @Nullable
  private final String fallbackTitle;

  /**
   * Set once doStart sees a non-pending outcome and never cleared here; isFinished returns it
   * whatever its argument.
   */
  private boolean cancelled;
  /**
   * Latest submission from reschedule; stays null until a submit succeeds and is left unchanged
   * when the load throws TaskException.
   */
  private Future<?> future;

  public AsyncTaskWrapper(
            LoginContext context,
            @NotNull Holder<AccountState> source,
            boolean cancellable,
            @Nullable String fallbackTitle
    ) {
    super(context);
    this.source = source;
    this.cancellable = cancellable;
    this.fallbackTitle = fallbackTitle;
  }

  @Nullable
  public String getDescription() {
    return source.getDescription();
  }

  @Override
  protected void start(@NotNull final Outcome<AccountState> outcome) {
    // Passes restart as false, so onFinished listeners can tell an ordinary finish from the
    // cancellation that cancel reports.
    doStart(outcome, false);
  }

  private void doStart(@NotNull Outcome<AccountState> outcome, boolean restart) {
    // In the alt flow no observer or onResult notification happens and only the pending check
    // below remains.
    boolean altFlow = ControlFlags.isAltFlow();
    boolean pending = outcome.isPending();

    if (!altFlow) {
      if (!pending) {
        // Observers hear done only when the outcome arrived already settled.
        observers.forEach(it -> it.update(Signals.done()));
      }
      listeners.forEach(it -> it.onResult(outcome, 0x51b54bde1cf1L ^ 0x71c7fb5bd51bL));
      // Re-read after listeners run, so a change in pending state made during onResult decides the
      // return below.
      pending = outcome.isPending();
    }

    if (pending) {
      return;
    }
    // Marked before onFinished fires, so a listener calling isFinished already sees true.
    cancelled = true;
    listeners.forEach(it -> it.onFinished(restart, 0x55e678625a46L ^ 0x102d36ce22d8L));
  }

  @NotNull
  @Nls
  public String getStatusText(long param) {
    // The param also feeds decryptString as key3, so it changes which cache slot each lookup uses.
    // Example: in the main flow with description "Sync" and cancellable true, the first block is
    // skipped and the cancellable message with "Sync" is returned; outside the main flow every
    // branch falls through and the last message wins.
    boolean mainFlow = ControlFlags.isMainFlow();

    String s = getDescription();

    String name = null;
    // without a description the title comes from the fallback or a default bundle key
    if (!mainFlow || s == null) {
      // Outside the main flow the title key is the description itself, which may be null here.
      String titleKey = mainFlow ? fallbackTitle : s;
      String title;
      if (mainFlow && titleKey != null) {
        title = fallbackTitle;
      } else {
        if (mainFlow) {
          // Description and fallback are both null on this path, so a key from the cache replaces
          // the null title key.
          titleKey = decryptString(423487170 + (char) -5909, -423487170 + -(char) -10353, (int) param);
        }
        title = IdeBundle.message(titleKey);
      }
      // The title fills the first argument of a three-argument message; the other two arguments
      // also come from the cache.
      name = IdeBundle.message(decryptString(423487170 + (char) -5910, -423487170 + -(char) -6972, (int) param),
              title, decryptString(423487170 + (char) -5907, -423487170 + -(char) -18300, (int) param),
              decryptString(423487170 + (char) -5908, -423487170 + -(char) -5714, (int) param));
      if (mainFlow) {
        return name;
      }
    }

    // In the main flow, reaching here means the description is non-null; outside it, the name
    // built above is discarded.
    if (isCancellable()) {
      name = IdeBundle.message(decryptString(423487170 + (char) -5913, -423487170 + -(char) -20290, (int) param), s);
      if (mainFlow) {
        return name;
      }
    }
    // Non-cancellable main-flow calls and every call outside the main flow end here, formatting
    // the description alone.
    name = IdeBundle.message(decryptString(423487170 + (char) -5914, 423487170 + (char) -2311, (int) param), s);

    return name;
  }

  public boolean isSourceFinished() {
    return source.isFinished();
  }

  public void reschedule(@NotNull long param, @NotNull String data) {
    try {
      // The submit below uses this key derived from the caller's param rather than the param
      // itself.
      long submitKey = param ^ 0x56d77ea89ab1L;

      if (!ControlFlags.isAltFlow()) {
        if (future != null) {
          // the running future is inspected and stopped through reflectively resolved methods
          Future<?> current = future;
          Object[] noArgs = MemberNameTable.noArgs();
          // The method is resolved from a fixed id and the caller's param; its Boolean result,
          // invoked on the current future with no arguments, gates the second call.
          Method checkMethod = MemberNameTable.resolveMethod(-2253774101831367120L, param);
          boolean done;
          try {
            done = (Boolean) checkMethod.invoke(current, noArgs);
          } catch (InvocationTargetException ex) {
            // Unwrapping makes the future's own exception propagate instead of the reflection
            // wrapper.
            throw ex.getTargetException();
          }
          if (!done) {
            Future<?> running = future;
            // The second method gets a single true argument and runs only when the first call
            // returned false.
            Object[] actionArgs = MemberNameTable.packArgs(true);
            Method actionMethod = MemberNameTable.resolveMethod(-2251885967413512250L, param);
            try {
              actionMethod.invoke(running, actionArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        }
      }

      try {
        // The catch covers both the load and the submit; on TaskException the future keeps
        // pointing at the earlier work.
        future = submit(source.load(data), submitKey);
      }
      catch (TaskException ex) {
        // The failure goes through start, so listeners receive it with restart false like any
        // other result.
        start(Outcome.failure(ex));
      }
    } catch (Throwable thrown) {
      // Lets checked throwables, including those unwrapped above, leave a method that declares
      // none.
      throw rethrow(thrown);
    }
  }

  public boolean isCancellable() {
    return cancellable;
  }

  @Override
  public boolean isFinished(long param) {
    return cancelled;
  }

  @Override
  public void cancel(long param) {
    try {
      // Unlike reschedule, stopping happens only in the main flow; the cancelled outcome below is
      // reported in every flow.
      if (ControlFlags.isMainFlow()) {
        if (future != null) {
          Future<?> current = future;
          Object[] noArgs = MemberNameTable.noArgs();
          Method checkMethod = MemberNameTable.resolveMethod(-1377379014048363926L, param);
          boolean done;
          try {
            done = (Boolean) checkMethod.invoke(current, noArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          if (!done) {
            Future<?> running = future;
            Object[] actionArgs = MemberNameTable.packArgs(true);
            Method actionMethod = MemberNameTable.resolveMethod(-1376451306265412708L, param);
            try {
              actionMethod.invoke(running, actionArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
        }
      }

      // Restart true marks this finish as a cancellation for onFinished listeners; if the outcome
      // is still pending, doStart returns without setting the finished flag.
      doStart(Outcome.cancelled(), true);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  void notifyListeners(long param) {
    // Passes this wrapper itself so listeners can query its state.
    listeners.forEach(it -> it.onChanged(this, 0x5d17e57672ceL ^ 0x128db5c4c8ceL));
  }

  /**
   * Picks slot (key1 ^ key3 ^ decrypt_offset) & 0xffff, which must be below 18, the size of both
   * tables, or the lookup throws ArrayIndexOutOfBoundsException. Each slot is computed once, then
   * served from the cache.
   */
  private static String decryptString(int key1, int key2, int key3) {
    final int decrypt_offset = 0xffff8cf3;
    final int index = ((key1 ^ key3 ^ decrypt_offset) & 0xffff);
    if (stringCache [index] == null) {
      final char[] chars = encodedStrings [index].toCharArray();
      final int shift;
      // The low byte of the first stored char picks the shift; cases cover 0 through 254, so only
      // 255 reaches the default.
      switch (chars[0] & 0xFF) {
case 0: shift = 80; break;
case 1: shift = 96; break;
case 2: shift = 142; break;
case 3: shift = 55; break;
case 4: shift = 252; break;
case 5: shift = 139; break;
case 6: shift = 106; break;
case 7: shift = 121; break;
case 8: shift = 99; break;
case 9: shift = 218; break;
case 10: shift = 250; break;
case 11: shift = 21; break;
case 12: shift = 215; break;
case 13: shift = 13; break;
case 14: shift = 111; break;
case 15: shift = 19; break;
case 16: shift = 222; break;
case 17: shift = 197; break;
case 18: shift = 22; break;
case 19: shift = 102; break;
case 20: shift = 239; break;
case 21: shift = 167; break;
case 22: shift = 143; break;
case 23: shift = 198; break;
case 24: shift = 60; break;
case 25: shift = 233; break;
case 26: shift = 128; break;
case 27: shift = 169; break;
case 28: shift = 191; break;
case 29: shift = 190; break;
case 30: shift = 237; break;
case 31: shift = 132; break;
case 32: shift = 129; break;
case 33: shift = 97; break;
case 34: shift = 31; break;
case 35: shift = 219; break;
case 36: shift = 82; break;
case 37: shift = 159; break;
case 38: shift = 58; break;
case 39: shift = 12; break;
case 40: shift = 216; break;
case 41: shift = 249; break;
case 42: shift = 59; break;
case 43: shift = 136; break;
case 44: shift = 193; break;
case 45: shift = 127; break;
case 46: shift = 3; break;
case 47: shift = 65; break;
case 48: shift = 156; break;
case 49: shift = 114; break;
case 50: shift = 254; break;
case 51: shift = 43; break;
case 52: shift = 47; break;
case 53: shift = 138; break;
case 54: shift = 144; break;
case 55: shift = 186; break;
case 56: shift = 185; break;
case 57: shift = 224; break;
case 58: shift = 88; break;
case 59: shift = 18; break;
case 60: shift = 240; break;
case 61: shift = 245; break;
case 62: shift = 86; break;
case 63: shift = 119; break;
case 64: shift = 253; break;
case 65: shift = 183; break;
case 66: shift = 251; break;
case 67: shift = 205; break;
case 68: shift = 154; break;
case 69: shift = 90; break;
case 70: shift = 236; break;
case 71: shift = 203; break;
case 72: shift = 242; break;
case 73: shift = 195; break;
case 74: shift = 152; break;
case 75: shift = 184; break;
case 76: shift = 105; break;
case 77: shift = 192; break;
case 78: shift = 69; break;
case 79: shift = 173; break;
case 80: shift = 230; break;
case 81: shift = 161; break;
case 82: shift = 67; break;
case 83: shift = 117; break;
case 84: shift = 166; break;
case 85: shift = 226; break;
case 86: shift = 63; break;
case 87: shift = 172; break;
case 88: shift = 110; break;
case 89: shift = 180; break;
case 90: shift = 11; break;
case 91: shift = 164; break;
case 92: shift = 53; break;
case 93: shift = 247; break;
case 94: shift = 211; break;
case 95: shift = 66; break;
case 96: shift = 145; break;
case 97: shift = 234; break;
case 98: shift = 165; break;
case 99: shift = 231; break;
case 100: shift = 91; break;
case 101: shift = 14; break;
case 102: shift = 45; break;
case 103: shift = 39; break;
case 104: shift = 101; break;
case 105: shift = 15; break;
case 106: shift = 123; break;
case 107: shift = 36; break;
case 108: shift = 6; break;
case 109: shift = 20; break;
case 110: shift = 108; break;
case 111: shift = 33; break;
case 112: shift = 153; break;
case 113: shift = 125; break;
case 114: shift = 177; break;
case 115: shift = 206; break;
case 116: shift = 155; break;
case 117: shift = 221; break;
case 118: shift = 32; break;
case 119: shift = 29; break;
case 120: shift = 163; break;
case 121: shift = 44; break;
case 122: shift = 179; break;
case 123: shift = 41; break;
case 124: shift = 25; break;
case 125: shift = 175; break;
case 126: shift = 187; break;
case 127: shift = 27; break;
case 128: shift = 46; break;
case 129: shift = 34; break;
case 130: shift = 49; break;
case 131: shift = 168; break;
case 132: shift = 9; break;
case 133: shift = 199; break;
case 134: shift = 170; break;
case 135: shift = 189; break;
case 136: shift = 229; break;
case 137: shift = 228; break;
case 138: shift = 188; break;
case 139: shift = 176; break;
case 140: shift = 0; break;
case 141: shift = 16; break;
case 142: shift = 54; break;
case 143: shift = 200; break;
case 144: shift = 8; break;
case 145: shift = 50; break;
case 146: shift = 208; break;
case 147: shift = 232; break;
case 148: shift = 131; break;
case 149: shift = 235; break;
case 150: shift = 157; break;
case 151: shift = 42; break;
case 152: shift = 35; break;
case 153: shift = 178; break;
case 154: shift = 70; break;
case 155: shift = 104; break;
case 156: shift = 243; break;
case 157: shift = 51; break;
case 158: shift = 73; break;
case 159: shift = 24; break;
case 160: shift = 214; break;
case 161: shift = 17; break;
case 162: shift = 248; break;
case 163: shift = 48; break;
case 164: shift = 81; break;
case 165: shift = 150; break;
case 166: shift = 2; break;
case 167: shift = 84; break;
case 168: shift = 85; break;
case 169: shift = 75; break;
case 170: shift = 107; break;
case 171: shift = 126; break;
case 172: shift = 26; break;
case 173: shift = 255; break;
case 174: shift = 95; break;
case 175: shift = 7; break;
case 176: shift = 134; break;
case 177: shift = 149; break;
case 178: shift = 194; break;
case 179: shift = 79; break;
case 180: shift = 78; break;
case 181: shift = 72; break;
case 182: shift = 137; break;
case 183: shift = 61; break;
case 184: shift = 181; break;
case 185: shift = 76; break;
case 186: shift = 38; break;
case 187: shift = 116; break;
case 188: shift = 87; break;
case 189: shift = 109; break;
case 190: shift = 246; break;
case 191: shift = 171; break;
case 192: shift = 37; break;
case 193: shift = 160; break;
case 194: shift = 174; break;
case 195: shift = 103; break;
case 196: shift = 83; break;
case 197: shift = 213; break;
case 198: shift = 5; break;
case 199: shift = 23; break;
case 200: shift = 151; break;
case 201: shift = 40; break;
case 202: shift = 94; break;
case 203: shift = 196; break;
case 204: shift = 141; break;
case 205: shift = 244; break;
case 206: shift = 57; break;
case 207: shift = 148; break;
case 208: shift = 147; break;
case 209: shift = 74; break;
case 210: shift = 182; break;
case 211: shift = 30; break;
case 212: shift = 56; break;
case 213: shift = 210; break;
case 214: shift = 223; break;
case 215: shift = 4; break;
case 216: shift = 98; break;
case 217: shift = 71; break;
case 218: shift = 130; break;
case 219: shift = 100; break;
case 220: shift = 133; break;
case 221: shift = 89; break;
case 222: shift = 201; break;
case 223: shift = 212; break;
case 224: shift = 1; break;
case 225: shift = 112; break;
case 226: shift = 62; break;
case 227: shift = 113; break;
case 228: shift = 225; break;
case 229: shift = 202; break;
case 230: shift = 122; break;
case 231: shift = 68; break;
case 232: shift = 77; break;
case 233: shift = 146; break;
case 234: shift = 204; break;
case 235: shift = 209; break;
case 236: shift = 28; break;
case 237: shift = 120; break;
case 238: shift = 93; break;
case 239: shift = 220; break;
case 240: shift = 52; break;
case 241: shift = 217; break;
case 242: shift = 207; break;
case 243: shift = 162; break;
case 244: shift = 238; break;
case 245: shift = 92; break;
case 246: shift = 10; break;
case 247: shift = 241; break;
case 248: shift = 135; break;
case 249: shift = 115; break;
case 250: shift = 140; break;
case 251: shift = 124; break;
case 252: shift = 64; break;
case 253: shift = 227; break;
case 254: shift = 158; break;
default: shift = 118; break;

      }

      final int mask = shift;
      final int key = (key2 ^ key3);
      // Subtracting the shift from a key byte can go negative, so 256 is added to stay in 0..255;
      // a low byte of 16 with shift 80 gives -64, then 192.
      int hash_1 = (key & 0xff) - mask;
      if ((hash_1 < 0)) {
         hash_1 += 256;
      }
      // The second byte of the key seeds the running value used at odd positions.
      int hash_2 = ((key & 0xffff) >>> 8) - mask;
      if ((hash_2 < 0)) {
         hash_2 += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        final int hash = ((i % 2) == 0) ? hash_1 : hash_2;
        // Even positions use the first running value and odd ones the second, so the two advance
        // independently.
        chars[i] = (char) (chars[i] ^ hash);
        if (i % 2 == 0) {
           // Each running value is rotated right by three within eight bits and mixed with the
           // char just produced (1 rotates to 32), so chars must be processed strictly front to
           // back.
           hash_1 = (((hash_1 >>> 3) | (hash_1 << 5)) ^ chars[i]) & 0xff;
        } else {
           hash_2 = (((hash_2 >>> 3) | (hash_2 << 5)) ^ chars[i]) & 0xff;
        }
      }

      // Interning lets repeated lookups and bundle keys share one instance.
      stringCache [index] = new String(chars).intern();
    }
    return stringCache [index];
  }

  /**
   * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
   * return type only lets callers write throw rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  /**
   * Raw entries indexed by the slot decryptString computes, filled by the static block below.
   */
  private static final String[] encodedStrings;
  /**
   * Per-slot results, empty until each slot's first lookup.
   */
  private static final String[] stringCache;

  // splits two packed blobs into length-prefixed segments and unmasks each one
  static {
    // Eighteen entries cap how many segments both blobs together may yield; more would overflow
    // the array.
    String[] strings = new String[18];
    int count = 0;
    String blob = "";
    int blobLength = ""
            .length();
    // Length of the first segment; later lengths are read from the char just past each segment.
    char segmentLength = '$';
    // Starts at -1 because pos++ runs before each read, stepping over the length char.
    int pos = -1;
    int key = 56;
    boolean lastBlob = false;
    while (true) {
      pos++;
      char[] chars = blob.substring(pos, Math.min(pos + segmentLength, blobLength)).toCharArray();
      int i = 0;
      while (i < chars.length) {
        int mix;
        // The mask cycles through seven values by position within the segment and is combined with
        // the per-blob key.
        switch (i % 7) {
          case 0:
            mix = 35;
            break;
          case 1:
            mix = 92;
            break;
          case 2:
            mix = 115;
            break;
          case 3:
            mix = 53;
            break;
          case 4:
            mix = 101;
            break;
          case 5:
            mix = 87;
            break;
          default:
            mix = 86;
            break;
        }
        chars[i] = (char) (chars[i] ^ (key ^ mix));
        i++;
      }
      strings[count++] = new String(chars).intern();

      // After a segment, pos lands on the next length char; once it passes the end, the blob is
      // done.
      if ((pos += segmentLength) < blobLength) {
        segmentLength = blob.charAt(pos);
        continue;
      }
      if (lastBlob) {
        break;
      }
      blob = "";
      blobLength = ""
              .length();
      // The second blob gets its own first length and key, and lastBlob ends the loop after it.
      segmentLength = '\u0011';
      pos = -1;
      key = 62;
      lastBlob = true;
    }
    encodedStrings = strings;
    // Same size as the raw table, so every slot index valid there is valid here.
    stringCache = new String[18];
  }

}
