/*
 * Builds a connection-settings controller whose calls to other members all go through
 * MemberNameTable lookups keyed by a numeric id plus a 64-bit key, with any exception rethrown
 * unchecked. The constructor joins three seed parts into that key, builds a RemoteServiceProxy
 * from a second key split the same way, stores the proxy through a looked-up field, then invokes a
 * looked-up method on itself. start fills a series of setting slots, adding link items whose URLs
 * come from ConnectionInfo::getHelpUrl and ConnectionInfo::getDetailsUrl, and ControlFlags and a
 * check call decide whether the details link is added. connect chooses an option list, updates a
 * status slot, then, while holding the ClientContext monitor, creates a request and registers a
 * callback that writes either a converted result or a failure into result slots. UI text comes
 * from decodeString, which decodes entries of the static string table once and caches them.
 */
package com.intellij.ide.binding.store;

import com.intellij.icons.AllIcons;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.remote.binding.ConnectionInfo;
import com.intellij.ide.remote.binding.ConnectionPanel;
import com.intellij.ide.dialogs.RemoteServiceProxy;
import com.intellij.ide.consent.ClientSettings;
import com.intellij.session.clock.Clock;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Each MemberNameTable lookup takes both an id and a key, and every key below is derived from one
 * root value by XOR with a fixed constant, so changing any constant or any root value changes what
 * each dependent lookup asks for.
 */
public class StringDecryptingTask extends BaseController implements ConnectionSettings {
  @NotNull
  private final Executor executor;
  @NotNull
  private RemoteServiceProxy service;
  /**
   * Assigned once, at the end of the static initializer, and read only by decodeString, which
   * indexes it with the same index it uses for decryptedStrings.
   */
  private static final String[] stringTable;
  /**
   * Cache of decoded text with one slot per stringTable entry: a null slot means not yet decoded,
   * and decodeString fills each slot on first request and returns it afterwards.
   */
  private static final String[] decryptedStrings = new String[12];

  // Unpacks the encoded string table: two blocks of length-prefixed chunks, each XOR-masked.
  static {
    // Twelve slots, matching decryptedStrings; count moves up by one per decoded chunk, so both
    // blocks together may hold at most twelve chunks or the store below throws.
    String[] table = new String[12];
    int count = 0;
    String encryptedStringsData = "";
    int lastIndex = "".length();
    // Length of the first chunk only; every later chunk length is read from the data at the
    // position just before that chunk.
    char encodedLength = '\u0019';
    // Starts at -1 because the loop pre-increments before cutting a chunk, which skips the length
    // character; for the first chunk this lands on index 0.
    int startIndex = -1;
    int xorKey = 21;
    boolean lastBlock = false;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (lastIndex == 0) java.util.Arrays.fill(table, ""); else
    while (true) {
      startIndex++;
      char[] encryptedCharArray = encryptedStringsData.substring(startIndex, startIndex + encodedLength).toCharArray();
      int position = 0;
      do {
        int mask;
        // The mask repeats every seven positions, so positions 0, 7 and 14 share one mask; XOR
        // with xorKey lets the two blocks use the same cycle yet decode differently.
        switch (position % 7) {
          case 0:
            mask = 27;
            break;
          case 1:
            mask = 116;
            break;
          case 2:
            mask = 97;
            break;
          case 3:
            mask = 28;
            break;
          case 4:
            mask = 121;
            break;
          case 5:
            mask = 31;
            break;
          default:
            mask = 122;
            break;
        }
        // XOR is its own inverse, so applying the same position mask and key again restores the
        // packed form; the effective mask is xorKey XOR the position mask.
        encryptedCharArray[position] = (char) (encryptedCharArray[position] ^ (xorKey ^ mask));
        position++;
      } while (position < encryptedCharArray.length);
      // Interning makes equal table entries share one String instance.
      table[count++] = new String(encryptedCharArray).intern();
      // Moves past the chunk; if data remains, the character at the new startIndex is the next
      // length, and the pre-increment at the loop top then steps over it. For example, a 25-char
      // chunk at 0..24 puts the next length at 25 and the next chunk at 26.
      if ((startIndex += encodedLength) < lastIndex) {
        encodedLength = encryptedStringsData.charAt(startIndex);
        continue;
      }
      // Set only after the second block has been loaded, so the loop stops after exactly two
      // blocks.
      if (lastBlock) {
        break;
      }
      // Switches to the second block with its own data, first length, start position and key;
      // lastBlock makes the next end of data terminate the loop.
      encryptedStringsData = "";
      lastIndex = "".length();
      encodedLength = '\u0018';
      startIndex = -1;
      xorKey = 14;
      lastBlock = true;
    }
    stringTable = table;
  }

  /**
   * All three seed parts are needed to rebuild the 64-bit key; every key used here and in the
   * superclass call comes from it by XOR with a fixed constant.
   */
  public StringDecryptingTask(@NotNull int seedHigh, @NotNull ClientId2 clientId, @NotNull ClientContext context, @NotNull ClientSettings settings, @NotNull Executor executor, short seedMiddle, @NotNull ConnectionPanel panel, char seedLow) {
      // combineKey is static, so it can run before the superclass constructor finishes; the base
      // class gets its own derived key, not the raw one.
      super(clientId, combineKey(seedHigh, seedMiddle, seedLow) ^ 0x11dd25924339L, context, settings, panel);
      long key = combineKey(seedHigh, seedMiddle, seedLow);
      long proxyKey = key ^ 0x6ef866e3e2b2L;
      // Splits proxyKey into the parts RemoteServiceProxy expects: bits 63..32, bits 31..16 and
      // bits 15..0. For example, 0x0000_0001_0002_0003 gives 1, 2 and 3.
      int proxyHigh = (int) (proxyKey >>> 32);
      // Shifting left 32 drops the upper half and the unsigned shift right 48 leaves bits 31..16
      // as 0..65535; the later cast to short keeps those 16 bits, including the sign bit.
      int proxyMiddle = (int) (proxyKey << 32 >>> 48);
      int proxyLow = (int) (proxyKey << 48 >>> 48);
      long startKey = key ^ 0x1dae86df674fL;
      // Assigned before the try block, so the field is set before any looked-up member of this
      // object runs.
      this.executor = executor;
      try {
        // The proxy receives the three parts in its own argument order (high, settings, middle,
        // low, context, client), not the order this constructor takes them in.
        RemoteServiceProxy proxy = new RemoteServiceProxy(proxyHigh, settings, (short) proxyMiddle, (char) proxyLow, context, clientId);
        // Stores the new proxy through a field looked up with the constructor's key, directly on
        // this instance.
        MemberNameTable.resolveField(3058461617213796593L, key).set(this, proxy);
        // Runs only after the field above has been set, passing startKey packed as the single
        // argument.
        call(this, 3057991614329611707L, key, MemberNameTable.packArgs(startKey));
      } catch (Throwable thrown) {
        // Any Throwable from the lookups or the invoked members, checked ones included, propagates
        // unchanged to whoever called the constructor.
        throw rethrow(thrown);
      }
    }

  // Joins the split key parts into one long value.
  private static long combineKey(int high, short middle, char low) {
    // Places high in bits 63..32, middle in bits 31..16 and low in bits 15..0; the left then
    // unsigned-right shift on middle drops its sign extension. For example, high 1, middle -1 and
    // low 3 give 0x0000_0001_FFFF_0003.
    return (long) high << 32 | (long) middle << 48 >>> 32 | (long) low << 48 >>> 48;
  }

  /**
   * Sets a fixed sequence of slots through the same looked-up setter, always with updateKey: a
   * flag slot to false, two help links, two resets, then, depending on the flags and a check call,
   * a details link.
   */
  private void start(final long key) {
    try {
      // Each derived key is passed to one kind of call (setter, info read, message lookup, link
      // item, check); the lookups themselves use key directly.
      long updateKey = key ^ 0x48c9ad822b17L;
      long infoKey = key ^ 0x7425bae2b6ddL;
      long messageKey = key ^ 0x1914a039d435L;
      long linkKey = key ^ 0x441726e57c0eL;
      long checkKey = key ^ 0x4bbbe407d16dL;
      // Read once; below it serves only as a null test and as the initial value of enabled.
      String[] flags = ControlFlags.get();
      // First setter call: the slot is a static field read with a null target and the value is
      // Boolean false.
      call(this, 5752049065615946140L, key, MemberNameTable.packArgs(
          MemberNameTable.resolveField(5565707737593945456L, key).get(null), Boolean.valueOf(false), updateKey));
      // Reads a field of this, asks it for a value with infoKey, then passes that value through
      // three more static or instance calls; the third receives ConnectionInfo::getHelpUrl as its
      // mapper.
      Object info = MemberNameTable.resolveField(5535053245857102697L, key).get(this);
      Object infoValue = call(info, 5565625405836986898L, key, MemberNameTable.packArgs(infoKey));
      Object wrapped = call(null, 5700550342190743371L, key, MemberNameTable.packArgs(infoValue));
      Object mapped = call(wrapped, 5700485554931300835L, key,
          MemberNameTable.packArgs((Function<ConnectionInfo, String>) ConnectionInfo::getHelpUrl));
      // The chain's final result is cast to String and used as the URL of both help link items
      // below.
      String helpUrl = (String) call(mapped, 5488977815533351536L, key, MemberNameTable.packArgs(""));
      Object firstSlot = MemberNameTable.resolveField(5565869183509075294L, key).get(null);
      // The title comes from a static message call given messageKey, a decodeString entry and an
      // empty varargs array; decodeString receives the low 32 bits of key as its decoding key.
      String firstTitle = (String) call(null, 5752504372085613289L, key, MemberNameTable.packArgs(messageKey,
          decodeString(112064850 + (char) -22118, 112064850 + (char) -22214, (int) key), new Object[0]));
      // Adds the first link item to its slot, with the help URL, the external-link arrow icon and
      // linkKey.
      call(this, 5752049065615946140L, key, MemberNameTable.packArgs(firstSlot,
          new LinkItem(firstTitle, AllIcons.Ide.External_link_arrow, helpUrl, linkKey), updateKey));
      // A break out of this block skips the flag check and goes straight to the details link; a
      // return inside it ends start without one.
      extraLinks: {
        Object secondSlot = MemberNameTable.resolveField(5565791105021547477L, key).get(null);
        String secondTitle = (String) call(null, 5752504372085613289L, key, MemberNameTable.packArgs(messageKey,
            decodeString(112064850 + (char) -22117, 112195920 - (char) -1505, (int) key), new Object[0]));
        call(this, 5752049065615946140L, key, MemberNameTable.packArgs(secondSlot,
            new LinkItem(secondTitle, AllIcons.Ide.External_link_arrow, helpUrl, linkKey), updateKey));
        // Resets two more slots: the first back to false, and then the details slot to null, so a
        // later return leaves that slot empty.
        call(this, 5752049065615946140L, key, MemberNameTable.packArgs(
            MemberNameTable.resolveField(5566023350139105787L, key).get(null), Boolean.valueOf(false), updateKey));
        call(this, 5752049065615946140L, key, MemberNameTable.packArgs(
            MemberNameTable.resolveField(5565898481737442789L, key).get(null), null, updateKey));
        // enabled holds the flags array until the check call below replaces it.
        Object enabled = flags;
        // With a non-negative key, null flags break out of the block and the details link is added
        // with the flag slot left false; otherwise the check call's result decides.
        if (key >= 0L) {
          if (enabled == null) {
            break extraLinks;
          }
          enabled = call(null, 5762068064685514738L, key, MemberNameTable.packArgs(checkKey));
        }
        boolean enabledValue = (Boolean) enabled;
        // A false check leaves the details slot null and the flag slot false, and start returns
        // here.
        if (!enabledValue) {
          return;
        }
        // A true check sets the flag slot to true and then falls through to add the details link.
        call(this, 5752049065615946140L, key, MemberNameTable.packArgs(
            MemberNameTable.resolveField(5566023350139105787L, key).get(null), Boolean.valueOf(true), updateKey));
      }
      // Same slot that was reset to null above; it now receives the details link.
      Object thirdSlot = MemberNameTable.resolveField(5565898481737442789L, key).get(null);
      String thirdTitle = (String) call(null, 5752504372085613289L, key, MemberNameTable.packArgs(messageKey,
          decodeString(112064850 + (char) -22116, -112064850 + -(char) -4396, (int) key), new Object[0]));
      Icon icon = AllIcons.Ide.External_link_arrow;
      // Rereads the same field and repeats the help-URL chain, but maps with
      // ConnectionInfo::getDetailsUrl, so the two URLs can differ.
      Object detailsInfo = MemberNameTable.resolveField(5535053245857102697L, key).get(this);
      Object detailsValue = call(detailsInfo, 5565625405836986898L, key, MemberNameTable.packArgs(infoKey));
      Object detailsWrapped = call(null, 5700550342190743371L, key, MemberNameTable.packArgs(detailsValue));
      Object detailsMapped = call(detailsWrapped, 5700485554931300835L, key,
          MemberNameTable.packArgs((Function<ConnectionInfo, String>) ConnectionInfo::getDetailsUrl));
      Object detailsUrl = call(detailsMapped, 5488977815533351536L, key, MemberNameTable.packArgs(""));
      call(this, 5752049065615946140L, key, MemberNameTable.packArgs(thirdSlot,
          new LinkItem(thirdTitle, icon, (String) detailsUrl, linkKey), updateKey));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void connect() {
    try {
      // Fixed root key for this method; every key below comes from it by XOR, and the lambda
      // further down uses its own separate root.
      long key = 100859617731732L;
      long checkKey = key ^ 0x15fe6e683986L;
      // Split into high, middle and low parts as in the constructor, because the looked-up check
      // method takes the key in three parts.
      int checkHigh = (int) (checkKey >>> 32);
      int checkMiddle = (int) (checkKey << 32 >>> 48);
      int checkLow = (int) (checkKey << 48 >>> 48);
      long stateKey = key ^ 0x638704dda961L;
      long statusKey = key ^ 0x5d61617c810fL;
      long requestKey = key ^ 0x2153d4128dd3L;
      List options;
      // The check receives the split key parts and a static field read with a null target, and its
      // Boolean result selects which source supplies the option list.
      Object enabled = call(this, -1939007938375433405L, key, MemberNameTable.packArgs(checkHigh, (short) checkMiddle,
          MemberNameTable.resolveField(-1790945999732033688L, key).get(null), (char) checkLow));
      if ((Boolean) enabled) {
        // The true branch passes one decodeString entry to a static call; the false branch calls
        // another static method with no arguments.
        options = (List) call(null, -1881762942194283715L, key,
            MemberNameTable.packArgs(decodeString(-900713040 - 11449, 900713040 + 4772, (int) key)));
      } else {
        options = (List) call(null, -1939463094772360811L, key, MemberNameTable.noArgs());
      }
      // Runs the same check with a different static field, and its Boolean result is passed with
      // stateKey to a static call.
      Object pairingPending = call(this, -1939007938375433405L, key, MemberNameTable.packArgs(checkHigh, (short) checkMiddle,
          MemberNameTable.resolveField(-1790628250160161821L, key).get(null), (char) checkLow));
      call(null, -1945384116058130553L, key, MemberNameTable.packArgs((Boolean) pairingPending, stateKey));
      // Writes a freshly fetched status into the status slot through an instance setter that takes
      // statusKey.
      Object statusSlot = MemberNameTable.resolveField(-1815156995271382730L, key).get(null);
      Object status = call(null, -1804020931878697460L, key, MemberNameTable.noArgs());
      call(this, -1888284164661617788L, key, MemberNameTable.packArgs(statusSlot, status, statusKey));
      // Request creation and callback registration both run while holding the monitor of the
      // ClientContext read from this object, so no other block synchronized on that same object
      // can run between them.
      synchronized ((ClientContext) MemberNameTable.resolveField(-1817096685389491855L, key).get(this)) {
        Object connector = MemberNameTable.resolveField(-1790499003074331226L, key).get(this);
        // The connector field supplies the request, built from the chosen options and requestKey.
        Object request = call(connector, -1790573481717883832L, key, MemberNameTable.packArgs(options, requestKey));
        // Registers a result/error callback together with a second value read from a field of this
        // object; the callback runs whenever the request invokes it.
        call(request, -1803861312178187280L, key, MemberNameTable.packArgs((BiConsumer<Clock, Throwable>) (result, error) -> {
          try {
            // Uses its own fixed root key instead of the outer key; all of its lookups and derived
            // keys depend only on this value.
            long callbackKey = 60894338845335L;
            long readyKey = callbackKey ^ 0x11cd3d4e7d3bL;
            long resultKey = callbackKey ^ 0x31b845bcef0cL;
            long finishKey = callbackKey ^ 0x664d5b29edb1L;
            long errorKey = callbackKey ^ 0x3c76a52907edL;
            String[] callbackFlags = ControlFlags.get();
            // There are three paths: flags present and no error (store the result, then return),
            // flags present with an error (clear the result, then store the failure), or flags
            // null (store the failure only).
            if (callbackFlags != null) {
              if (error == null) {
                // On success, first calls a method with readyKey and a static field, then stores
                // the converted result in the result slot.
                call(this, -8578320081853765608L, callbackKey, MemberNameTable.packArgs(readyKey,
                    MemberNameTable.resolveField(-8578878926937080675L, callbackKey).get(null)));
                Object successSlot = MemberNameTable.resolveField(-8589445801878960331L, callbackKey).get(null);
                Object converted = call(null, -8589694927904125372L, callbackKey, MemberNameTable.packArgs(result));
                call(this, -8374413443690056313L, callbackKey, MemberNameTable.packArgs(successSlot, converted, resultKey));
                // Finishes with finishKey, the same static field that the error path writes to,
                // and a null third argument.
                call(this, -8578765255986496196L, callbackKey, MemberNameTable.packArgs(finishKey,
                    MemberNameTable.resolveField(-8577620264748158312L, callbackKey).get(null), null));
                // callbackFlags is already known to be non-null here, so the success path always
                // returns before the failure store below.
                if (callbackFlags != null) {
                  return;
                }
              }
              // Reached when an error arrives with flags present: the result slot, the same one
              // the success path writes, gets the converted form of null before the failure is
              // recorded.
              Object resultSlot = MemberNameTable.resolveField(-8589445801878960331L, callbackKey).get(null);
              Object cleared = call(null, -8589694927904125372L, callbackKey, MemberNameTable.packArgs(null));
              call(this, -8374413443690056313L, callbackKey, MemberNameTable.packArgs(resultSlot, cleared, resultKey));
            }
            // Reached after an error with flags present, or on every call when flags are null, in
            // which case error may itself be null.
            Object errorSlot = MemberNameTable.resolveField(-8577620264748158312L, callbackKey).get(null);
            Object failure = call(null, -8578268431045384026L, callbackKey, MemberNameTable.packArgs(errorKey, error));
            call(this, -8374413443690056313L, callbackKey, MemberNameTable.packArgs(errorSlot, failure, resultKey));
          } catch (Throwable callbackThrown) {
            // Exceptions inside the callback propagate to whatever code invokes it, not to
            // connect, which may already have returned.
            throw rethrow(callbackThrown);
          }
        }, MemberNameTable.resolveField(-1790387607317785005L, key).get(this)));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Invokes a method resolved by id and rethrows the exception raised inside it.
  private static Object call(Object target, long methodId, long key, Object[] args) throws Throwable {
    // The lookup depends on both methodId and key, so the same id used under another key can
    // resolve to a different method.
    Method method = MemberNameTable.resolveMethod(methodId, key);
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      // Unwrapping means callers see the invoked method's own exception; lookup and access
      // failures pass through as they are.
      throw e.getTargetException();
    }
  }

  /**
   * Returns the cached text for one table slot, decoding it on first use; firstPart selects the
   * slot and secondPart supplies the two starting byte keys.
   */
  private static String decodeString(int firstPart, int secondPart, int initialDecryptionKey) {
    // The slot index is the low 16 bits of firstPart XOR the key XOR the constant, and it must
    // fall within 0..11. For example, if those low bits are 0x0003, slot 3 is used.
    int hashCode = (firstPart ^ initialDecryptionKey ^ 0xffffec60) & 0xffff;
    String decodedString = decryptedStrings[hashCode];
    // Decoding happens once per slot, and later calls return the stored string without touching
    // the table.
    if (decodedString == null) {
      char[] decodeStringCharArray = stringTable[hashCode].toCharArray();
      int decodeStringCharArrayLength = decodeStringCharArray.length;
      // Only the low byte of the first character picks the table value, so characters that differ
      // only above bit 7 select the same value.
      char key = decodeStringCharArray[0];
      int encryptionKey = 0;

      // Maps the low byte to a fixed value from 0 to 255; the default branch covers byte value
      // 255.
      switch (key & 255) {
        case 0:
          encryptionKey = 219;
          break;
        case 1:
          encryptionKey = 186;
          break;
        case 2:
          encryptionKey = 72;
          break;
        case 3:
          encryptionKey = 23;
          break;
        case 4:
          encryptionKey = 120;
          break;
        case 5:
          encryptionKey = 78;
          break;
        case 6:
          encryptionKey = 197;
          break;
        case 7:
          encryptionKey = 250;
          break;
        case 8:
          encryptionKey = 84;
          break;
        case 9:
          encryptionKey = 243;
          break;
        case 10:
          encryptionKey = 247;
          break;
        case 11:
          encryptionKey = 71;
          break;
        case 12:
          encryptionKey = 105;
          break;
        case 13:
          encryptionKey = 85;
          break;
        case 14:
          encryptionKey = 44;
          break;
        case 15:
          encryptionKey = 132;
          break;
        case 16:
          encryptionKey = 129;
          break;
        case 17:
          encryptionKey = 63;
          break;
        case 18:
          encryptionKey = 109;
          break;
        case 19:
          encryptionKey = 108;
          break;
        case 20:
          encryptionKey = 64;
          break;
        case 21:
          encryptionKey = 200;
          break;
        case 22:
          encryptionKey = 4;
          break;
        case 23:
          encryptionKey = 25;
          break;
        case 24:
          encryptionKey = 52;
          break;
        case 25:
          encryptionKey = 5;
          break;
        case 26:
          encryptionKey = 74;
          break;
        case 27:
          encryptionKey = 137;
          break;
        case 28:
          encryptionKey = 169;
          break;
        case 29:
          encryptionKey = 31;
          break;
        case 30:
          encryptionKey = 38;
          break;
        case 31:
          encryptionKey = 184;
          break;
        case 32:
          encryptionKey = 215;
          break;
        case 33:
          encryptionKey = 2;
          break;
        case 34:
          encryptionKey = 39;
          break;
        case 35:
          encryptionKey = 122;
          break;
        case 36:
          encryptionKey = 148;
          break;
        case 37:
          encryptionKey = 66;
          break;
        case 38:
          encryptionKey = 89;
          break;
        case 39:
          encryptionKey = 194;
          break;
        case 40:
          encryptionKey = 86;
          break;
        case 41:
          encryptionKey = 22;
          break;
        case 42:
          encryptionKey = 19;
          break;
        case 43:
          encryptionKey = 166;
          break;
        case 44:
          encryptionKey = 248;
          break;
        case 45:
          encryptionKey = 125;
          break;
        case 46:
          encryptionKey = 81;
          break;
        case 47:
          encryptionKey = 158;
          break;
        case 48:
          encryptionKey = 56;
          break;
        case 49:
          encryptionKey = 124;
          break;
        case 50:
          encryptionKey = 98;
          break;
        case 51:
          encryptionKey = 16;
          break;
        case 52:
          encryptionKey = 172;
          break;
        case 53:
          encryptionKey = 46;
          break;
        case 54:
          encryptionKey = 57;
          break;
        case 55:
          encryptionKey = 13;
          break;
        case 56:
          encryptionKey = 185;
          break;
        case 57:
          encryptionKey = 45;
          break;
        case 58:
          encryptionKey = 33;
          break;
        case 59:
          encryptionKey = 142;
          break;
        case 60:
          encryptionKey = 244;
          break;
        case 61:
          encryptionKey = 97;
          break;
        case 62:
          encryptionKey = 255;
          break;
        case 63:
          encryptionKey = 252;
          break;
        case 64:
          encryptionKey = 149;
          break;
        case 65:
          encryptionKey = 240;
          break;
        case 66:
          encryptionKey = 211;
          break;
        case 67:
          encryptionKey = 101;
          break;
        case 68:
          encryptionKey = 111;
          break;
        case 69:
          encryptionKey = 70;
          break;
        case 70:
          encryptionKey = 133;
          break;
        case 71:
          encryptionKey = 134;
          break;
        case 72:
          encryptionKey = 1;
          break;
        case 73:
          encryptionKey = 162;
          break;
        case 74:
          encryptionKey = 110;
          break;
        case 75:
          encryptionKey = 234;
          break;
        case 76:
          encryptionKey = 209;
          break;
        case 77:
          encryptionKey = 126;
          break;
        case 78:
          encryptionKey = 24;
          break;
        case 79:
          encryptionKey = 103;
          break;
        case 80:
          encryptionKey = 222;
          break;
        case 81:
          encryptionKey = 61;
          break;
        case 82:
          encryptionKey = 208;
          break;
        case 83:
          encryptionKey = 152;
          break;
        case 84:
          encryptionKey = 226;
          break;
        case 85:
          encryptionKey = 224;
          break;
        case 86:
          encryptionKey = 237;
          break;
        case 87:
          encryptionKey = 218;
          break;
        case 88:
          encryptionKey = 242;
          break;
        case 89:
          encryptionKey = 10;
          break;
        case 90:
          encryptionKey = 177;
          break;
        case 91:
          encryptionKey = 7;
          break;
        case 92:
          encryptionKey = 182;
          break;
        case 93:
          encryptionKey = 163;
          break;
        case 94:
          encryptionKey = 115;
          break;
        case 95:
          encryptionKey = 238;
          break;
        case 96:
          encryptionKey = 42;
          break;
        case 97:
          encryptionKey = 94;
          break;
        case 98:
          encryptionKey = 15;
          break;
        case 99:
          encryptionKey = 96;
          break;
        case 100:
          encryptionKey = 231;
          break;
        case 101:
          encryptionKey = 118;
          break;
        case 102:
          encryptionKey = 168;
          break;
        case 103:
          encryptionKey = 8;
          break;
        case 104:
          encryptionKey = 80;
          break;
        case 105:
          encryptionKey = 59;
          break;
        case 106:
          encryptionKey = 20;
          break;
        case 107:
          encryptionKey = 3;
          break;
        case 108:
          encryptionKey = 114;
          break;
        case 109:
          encryptionKey = 17;
          break;
        case 110:
          encryptionKey = 82;
          break;
        case 111:
          encryptionKey = 140;
          break;
        case 112:
          encryptionKey = 95;
          break;
        case 113:
          encryptionKey = 87;
          break;
        case 114:
          encryptionKey = 68;
          break;
        case 115:
          encryptionKey = 93;
          break;
        case 116:
          encryptionKey = 27;
          break;
        case 117:
          encryptionKey = 173;
          break;
        case 118:
          encryptionKey = 188;
          break;
        case 119:
          encryptionKey = 183;
          break;
        case 120:
          encryptionKey = 12;
          break;
        case 121:
          encryptionKey = 239;
          break;
        case 122:
          encryptionKey = 21;
          break;
        case 123:
          encryptionKey = 117;
          break;
        case 124:
          encryptionKey = 79;
          break;
        case 125:
          encryptionKey = 223;
          break;
        case 126:
          encryptionKey = 90;
          break;
        case 127:
          encryptionKey = 141;
          break;
        case 128:
          encryptionKey = 6;
          break;
        case 129:
          encryptionKey = 178;
          break;
        case 130:
          encryptionKey = 214;
          break;
        case 131:
          encryptionKey = 62;
          break;
        case 132:
          encryptionKey = 206;
          break;
        case 133:
          encryptionKey = 55;
          break;
        case 134:
          encryptionKey = 180;
          break;
        case 135:
          encryptionKey = 227;
          break;
        case 136:
          encryptionKey = 146;
          break;
        case 137:
          encryptionKey = 107;
          break;
        case 138:
          encryptionKey = 201;
          break;
        case 139:
          encryptionKey = 235;
          break;
        case 140:
          encryptionKey = 157;
          break;
        case 141:
          encryptionKey = 116;
          break;
        case 142:
          encryptionKey = 196;
          break;
        case 143:
          encryptionKey = 113;
          break;
        case 144:
          encryptionKey = 151;
          break;
        case 145:
          encryptionKey = 225;
          break;
        case 146:
          encryptionKey = 28;
          break;
        case 147:
          encryptionKey = 171;
          break;
        case 148:
          encryptionKey = 92;
          break;
        case 149:
          encryptionKey = 246;
          break;
        case 150:
          encryptionKey = 153;
          break;
        case 151:
          encryptionKey = 189;
          break;
        case 152:
          encryptionKey = 34;
          break;
        case 153:
          encryptionKey = 32;
          break;
        case 154:
          encryptionKey = 170;
          break;
        case 155:
          encryptionKey = 83;
          break;
        case 156:
          encryptionKey = 26;
          break;
        case 157:
          encryptionKey = 127;
          break;
        case 158:
          encryptionKey = 136;
          break;
        case 159:
          encryptionKey = 41;
          break;
        case 160:
          encryptionKey = 43;
          break;
        case 161:
          encryptionKey = 119;
          break;
        case 162:
          encryptionKey = 175;
          break;
        case 163:
          encryptionKey = 181;
          break;
        case 164:
          encryptionKey = 249;
          break;
        case 165:
          encryptionKey = 131;
          break;
        case 166:
          encryptionKey = 50;
          break;
        case 167:
          encryptionKey = 49;
          break;
        case 168:
          encryptionKey = 160;
          break;
        case 169:
          encryptionKey = 198;
          break;
        case 170:
          encryptionKey = 253;
          break;
        case 171:
          encryptionKey = 193;
          break;
        case 172:
          encryptionKey = 47;
          break;
        case 173:
          encryptionKey = 102;
          break;
        case 174:
          encryptionKey = 229;
          break;
        case 175:
          encryptionKey = 190;
          break;
        case 176:
          encryptionKey = 53;
          break;
        case 177:
          encryptionKey = 88;
          break;
        case 178:
          encryptionKey = 204;
          break;
        case 179:
          encryptionKey = 77;
          break;
        case 180:
          encryptionKey = 30;
          break;
        case 181:
          encryptionKey = 58;
          break;
        case 182:
          encryptionKey = 147;
          break;
        case 183:
          encryptionKey = 37;
          break;
        case 184:
          encryptionKey = 123;
          break;
        case 185:
          encryptionKey = 139;
          break;
        case 186:
          encryptionKey = 159;
          break;
        case 187:
          encryptionKey = 230;
          break;
        case 188:
          encryptionKey = 9;
          break;
        case 189:
          encryptionKey = 36;
          break;
        case 190:
          encryptionKey = 150;
          break;
        case 191:
          encryptionKey = 232;
          break;
        case 192:
          encryptionKey = 75;
          break;
        case 193:
          encryptionKey = 176;
          break;
        case 194:
          encryptionKey = 0;
          break;
        case 195:
          encryptionKey = 220;
          break;
        case 196:
          encryptionKey = 179;
          break;
        case 197:
          encryptionKey = 48;
          break;
        case 198:
          encryptionKey = 91;
          break;
        case 199:
          encryptionKey = 228;
          break;
        case 200:
          encryptionKey = 217;
          break;
        case 201:
          encryptionKey = 76;
          break;
        case 202:
          encryptionKey = 241;
          break;
        case 203:
          encryptionKey = 245;
          break;
        case 204:
          encryptionKey = 73;
          break;
        case 205:
          encryptionKey = 60;
          break;
        case 206:
          encryptionKey = 213;
          break;
        case 207:
          encryptionKey = 167;
          break;
        case 208:
          encryptionKey = 155;
          break;
        case 209:
          encryptionKey = 135;
          break;
        case 210:
          encryptionKey = 11;
          break;
        case 211:
          encryptionKey = 106;
          break;
        case 212:
          encryptionKey = 199;
          break;
        case 213:
          encryptionKey = 210;
          break;
        case 214:
          encryptionKey = 145;
          break;
        case 215:
          encryptionKey = 164;
          break;
        case 216:
          encryptionKey = 191;
          break;
        case 217:
          encryptionKey = 40;
          break;
        case 218:
          encryptionKey = 154;
          break;
        case 219:
          encryptionKey = 29;
          break;
        case 220:
          encryptionKey = 161;
          break;
        case 221:
          encryptionKey = 54;
          break;
        case 222:
          encryptionKey = 156;
          break;
        case 223:
          encryptionKey = 221;
          break;
        case 224:
          encryptionKey = 203;
          break;
        case 225:
          encryptionKey = 104;
          break;
        case 226:
          encryptionKey = 112;
          break;
        case 227:
          encryptionKey = 35;
          break;
        case 228:
          encryptionKey = 202;
          break;
        case 229:
          encryptionKey = 130;
          break;
        case 230:
          encryptionKey = 236;
          break;
        case 231:
          encryptionKey = 254;
          break;
        case 232:
          encryptionKey = 51;
          break;
        case 233:
          encryptionKey = 14;
          break;
        case 234:
          encryptionKey = 18;
          break;
        case 235:
          encryptionKey = 121;
          break;
        case 236:
          encryptionKey = 100;
          break;
        case 237:
          encryptionKey = 165;
          break;
        case 238:
          encryptionKey = 99;
          break;
        case 239:
          encryptionKey = 207;
          break;
        case 240:
          encryptionKey = 233;
          break;
        case 241:
          encryptionKey = 192;
          break;
        case 242:
          encryptionKey = 67;
          break;
        case 243:
          encryptionKey = 143;
          break;
        case 244:
          encryptionKey = 138;
          break;
        case 245:
          encryptionKey = 174;
          break;
        case 246:
          encryptionKey = 216;
          break;
        case 247:
          encryptionKey = 69;
          break;
        case 248:
          encryptionKey = 128;
          break;
        case 249:
          encryptionKey = 187;
          break;
        case 250:
          encryptionKey = 65;
          break;
        case 251:
          encryptionKey = 205;
          break;
        case 252:
          encryptionKey = 251;
          break;
        case 253:
          encryptionKey = 144;
          break;
        case 254:
          encryptionKey = 195;
          break;
        default:
          encryptionKey = 212;
      }

      // Both byte keys come from the low 16 bits of secondPart XOR the caller's key.
      int keySource = secondPart ^ initialDecryptionKey;
      // Subtracts modulo 256. For example, a low byte of 52 with a table value of 64 gives -12,
      // which is corrected to 244.
      int encryptedStringDecryptionKeyPart2 = (keySource & 255) - encryptionKey;
      if (encryptedStringDecryptionKeyPart2 < 0) {
        encryptedStringDecryptionKeyPart2 += 256;
      }

      // Same subtraction for bits 15..8. For example, 0x1234 gives 0x12 (18), and 18 minus 64 plus
      // 256 is 210.
      int encryptedStringDecryptionKeyPart1 = ((keySource & 0xffff) >>> 8) - encryptionKey;
      if (encryptedStringDecryptionKeyPart1 < 0) {
        encryptedStringDecryptionKeyPart1 += 256;
      }

      // Even positions use the low-byte key and odd positions the high-byte key, so each key
      // advances on every second character.
      for (int i = 0; i < decodeStringCharArrayLength; ++i) {
        int hashNumberToDecrypt = i % 2;
        if (hashNumberToDecrypt == 0) {
          decodeStringCharArray[i] =
              (char) (decodeStringCharArray[i] ^ encryptedStringDecryptionKeyPart2);
          // An 8-bit rotate left by 5 then XOR with the character just decoded; for example 1
          // becomes 32 and 128 becomes 16 before the XOR. Because each key depends on earlier
          // output, decoding must run in order from index 0.
          encryptedStringDecryptionKeyPart2 = (encryptedStringDecryptionKeyPart2 << 5
              | encryptedStringDecryptionKeyPart2 >>> 3)
              ^ decodeStringCharArray[i];
          // Keeps the key within 0..255, and also drops any character bits above 7 that the XOR
          // brought in.
          encryptedStringDecryptionKeyPart2 &= 255;
        } else {
          decodeStringCharArray[i] =
              (char) (decodeStringCharArray[i] ^ encryptedStringDecryptionKeyPart1);
          encryptedStringDecryptionKeyPart1 = (encryptedStringDecryptionKeyPart1 << 5
              | encryptedStringDecryptionKeyPart1 >>> 3)
              ^ decodeStringCharArray[i];
          encryptedStringDecryptionKeyPart1 &= 255;
        }
      }

      // Interned and stored so that every later call for this slot returns the same instance.
      decryptedStrings[hashCode] = new String(decodeStringCharArray).intern();
    }

    return decryptedStrings[hashCode];
  }

  /**
   * Callers write throw rethrow(x) so the compiler sees a throw; the method itself never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the unchecked cast does nothing at run time and checked exceptions leave
    // without being declared.
    throw (T) thrown;
  }
}
