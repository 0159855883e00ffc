/*
 * Builds a machine identifier string and tests a hardware manufacturer and model against decoded
 * name lists and prefixes. computeMachineId takes an anonymized id from MachineIdManager, converts
 * it through methods looked up in MemberNameTable, and prefixes it with one of two decoded strings
 * chosen by a boolean check. The manufacturer and model pair is read from a WMI query, an IOKit
 * service or two files in one directory, with getPlatformHardwareIds picking a query by the
 * current OS through a resolved table. Every literal comes from decodeString, which decodes
 * entries of the tables built in the static initializer and caches them. Each method passes the
 * same constructorArg to decodeString and to the MemberNameTable lookups.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.system.OS;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.sun.jna.Native;
import com.sun.jna.platform.mac.IOKit;
import com.sun.jna.platform.mac.IOKitUtil;
import com.sun.jna.platform.win32.COM.WbemcliUtil;
import com.sun.jna.platform.win32.Ole32;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class HardwareIdentifiers {
    /**
     * Entries decoded once by the static initializer; decodeString reads an entry here and decodes
     * it a second time with per-call keys.
     */
    private static final String[] strings;

    /**
     * Per-slot results of decodeString, filled lazily: a slot stays null until its first lookup,
     * and from then on the same interned string is returned. It has the same length, 27, as
     * strings, so a decodeString slot is only valid in 0..26.
     */
    private static final String[] cache;

    /**
     * Logger created for this class as the last step of class initialization.
     */
    private static final Logger logger;

    // Unpacks the two encoded string tables used by decodeString.
    static {
        // Holds the entries of both tables back to back; count keeps running across the switch to
        // the second table, so the 27 slots must cover both tables together.
        String[] decoded = new String[27];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        // Length of the first entry, here 25; each later length is the character just before its
        // entry, so the packed text is a run of length-prefixed entries.
        char entryLength = '\u0019';
        // Starts at -1 so the increment at the top of the loop lands on 0 for the first entry; for
        // later entries the same increment steps past the length character.
        int offset = -1;
        // Combined with a position-dependent mask to form each character's key; the second table
        // uses 93 instead.
        int tableKey = 36;
        boolean lastTable = false;
        // the packed tables are emptied in this code base: their entries stay empty strings
        if (packedLength == 0) java.util.Arrays.fill(decoded, ""); else
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + entryLength).toCharArray();
            int position = 0;
            do {
                int mask;
                // Chooses one of seven masks by position, so the pattern repeats every seven
                // characters; in the first table, positions 0 and 7 both use 36 ^ 84 = 112.
                switch (position % 7) {
                    case 0:
                        mask = 84;
                        break;
                    case 1:
                        mask = 71;
                        break;
                    case 2:
                        mask = 14;
                        break;
                    case 3:
                        mask = 21;
                        break;
                    case 4:
                        mask = 45;
                        break;
                    case 5:
                        mask = 73;
                        break;
                    default:
                        mask = 52;
                        break;
                }
                // XOR with the same combined key turns a packed character back into the stored
                // one, since applying it twice cancels out.
                chars[position] = (char) (chars[position] ^ (tableKey ^ mask));
                position++;
            } while (position < chars.length);
            // Interned so that equal decoded strings share one instance.
            decoded[count++] = new String(chars).intern();
            // Moves past the entry just decoded; if data remains, the character there becomes the
            // next length. Example: with a first length of 25, offset goes from 0 to 25 and
            // charAt(25) is read as the next length.
            if ((offset += entryLength) < packedLength) {
                entryLength = packed.charAt(offset);
                continue;
            }
            // Reached when a table is exhausted: after the second table the loop ends, otherwise
            // decoding restarts on the second table below.
            if (lastTable) {
                break;
            }
            // The second table follows with its own key.
            packed = "";
            packedLength = ""
                    .length();
            // First entry length of the second table, here 10, with offset reset to -1 just as for
            // the first table.
            entryLength = '\n';
            offset = -1;
            tableKey = 93;
            lastTable = true;
        }
        // Assigned only after decoding finishes, so the final field always holds the complete
        // table.
        strings = decoded;
        // Cache sized like strings; all of its slots start null.
        cache = new String[27];
        logger = Logger.getInstance(HardwareIdentifiers.class);
    }

    /**
     * Returns a decoded prefix followed by the converted anonymized id; daylightPartial must be
     * non-empty, and any failure leaves the method as the original throwable through rethrow.
     */
    static String computeMachineId(long constructorArg, String daylightPartial) {
        try {
            // An empty input is rejected before any lookup, with a message taken from the string
            // table.
            if (daylightPartial.isEmpty()) {
                throw new IllegalArgumentException(decodeString(390326460 + 2436, 390326460 - 18875, (int) constructorArg));
            }
            // The anonymized id is derived from daylightPartial; a null result selects a decoded
            // fallback and skips both conversion calls.
            String anonymized = MachineIdManager.INSTANCE.getAnonymizedMachineId(daylightPartial);

            String macAnon;
            if (anonymized == null) {
                macAnon = decodeString(390326460 + 2437, 390326460 - 22060, (int) constructorArg);
            } else {
                // The called methods are resolved by key at runtime.
                Object[] factoryArgs = MemberNameTable.packArgs(anonymized.getBytes(StandardCharsets.UTF_8));
                // This resolved method is invoked statically (null receiver) on the UTF-8 bytes of
                // the anonymized id; its result is the receiver of the second call, which takes no
                // arguments.
                Method factory = MemberNameTable.resolveMethod(-1467616546218041767L, constructorArg);
                Object created;
                try {
                    created = factory.invoke(null, factoryArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps reflection's wrapper so callers see the exception thrown inside the
                    // invoked method rather than InvocationTargetException; every invoke in this
                    // class follows the same pattern.
                    throw e.getTargetException();
                }
                Object[] converterArgs = MemberNameTable.noArgs();
                Method converter = MemberNameTable.resolveMethod(-1488151325940372199L, constructorArg);
                try {
                    // The returned value is cast to String; any other type raises
                    // ClassCastException, which the outer catch passes on unchanged.
                    macAnon = (String) converter.invoke(created, converterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            // The callee receives constructorArg XORed with a fixed constant, so a different
            // constructorArg changes what it is given.
            Object[] checkArgs = MemberNameTable.packArgs(constructorArg ^ 0x1c8573783cacL);
            Method check = MemberNameTable.resolveMethod(-1467608104413820949L, constructorArg);
            boolean vm;
            try {
                // The Boolean result is unboxed; a null result would throw NullPointerException
                // here, which the outer catch passes on.
                vm = (Boolean) check.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // The flag picks one of two decoded prefixes; the anonymized part is the same either
            // way, so only the prefix differs between outcomes.
            String variant = vm
                    ? decodeString(390326460 + 2438, -390326460 - -12576, (int) constructorArg)
                    : decodeString(390326460 + 2439, 390326460 - 19520, (int) constructorArg);
            return variant + macAnon;
        } catch (Throwable thrown) {
            // Sends any Throwable, checked or not, out unchanged; the throw keyword only lets the
            // compiler see that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true at the first test that matches, in this order: manufacturer against a six-entry
     * list, model against a four-entry list, a manufacturer-and-model prefix pair, a manufacturer
     * prefix with a model prefix or substring, then a model prefix alone.
     */
    private static boolean isVirtualMachine(long constructorArg) {
        try {
            Object[] lookupArgs = MemberNameTable.packArgs(constructorArg ^ 0x344e1f3ba279L);
            Method lookup = MemberNameTable.resolveMethod(-2950605561149359854L, constructorArg);
            Pair<String, String> infoA;
            try {
                // The pair comes from a resolved static method; when it is null there is nothing
                // to compare and the answer is false.
                infoA = (Pair<String, String>) lookup.invoke(null, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (infoA == null) {
                return false;
            }

            // Throughout the tests below, the pair's first element is taken as the manufacturer
            // and its second as the model.
            String manufacturer = infoA.first;
            String model = infoA.second;

            // Six decoded names are passed to a resolved static factory; the object it builds is
            // then asked whether it matches the manufacturer.
            Object[] manufacturerEntries = MemberNameTable.packArgs(
                    decodeString(1681628100 + 13092, -1681628100 - -5935, (int) constructorArg),
                    decodeString(1681628100 + 13093, -1681628100 - 2343, (int) constructorArg),
                    decodeString(1681628100 + 13094, -1681628100 - 9101, (int) constructorArg),
                    decodeString(1681628100 + 13095, -1681628100 - 21212, (int) constructorArg),
                    decodeString(1681628100 + 13088, -1681628100 - 16920, (int) constructorArg),
                    decodeString(1681628100 + 13089, 1681628100 - 3233, (int) constructorArg));
            Method candidatesFactory = MemberNameTable.resolveMethod(-2950548741637321443L, constructorArg);
            Object manufacturerCandidates;
            try {
                manufacturerCandidates = candidatesFactory.invoke(null, manufacturerEntries);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] manufacturerMatchArgs = MemberNameTable.packArgs(manufacturer);
            // The same key is resolved again for the model test below, so both lists are queried
            // through one method, whose result is unboxed from Boolean.
            Method matchMethod = MemberNameTable.resolveMethod(-2934935609768234410L, constructorArg);
            boolean matched;
            try {
                matched = (Boolean) matchMethod.invoke(manufacturerCandidates, manufacturerMatchArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (matched) {
                return true;
            }

            // Four decoded names form the second list, built through a different resolved factory
            // than the manufacturer list.
            Object[] modelEntries = MemberNameTable.packArgs(
                    decodeString(1681628100 + 13090, 1681628100 - 3542, (int) constructorArg),
                    decodeString(1681628100 + 13091, 1681628100 - 1826, (int) constructorArg),
                    decodeString(1681628100 + 13084, 1681628100 + 20475, (int) constructorArg),
                    decodeString(1681628100 + 13085, 1681628100 + 13433, (int) constructorArg));
            Method modelCandidatesFactory = MemberNameTable.resolveMethod(-2887245128942948040L, constructorArg);
            Object modelCandidates;
            try {
                modelCandidates = modelCandidatesFactory.invoke(null, modelEntries);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] modelMatchArgs = MemberNameTable.packArgs(model);
            Method modelMatchMethod = MemberNameTable.resolveMethod(-2934935609768234410L, constructorArg);
            try {
                matched = (Boolean) modelMatchMethod.invoke(modelCandidates, modelMatchArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (matched) {
                return true;
            }

            // Both conditions must hold: manufacturer and model each start with their own decoded
            // prefix; a manufacturer match alone falls through to the next test.
            if (manufacturer.startsWith(decodeString(1681628100 + 13086, -1681628100 - -3379, (int) constructorArg))
                    && model.startsWith(decodeString(1681628100 + 13087, -1681628100 - 2792, (int) constructorArg))) {
                return true;
            }

            // For this manufacturer prefix the model may match at its start or anywhere inside,
            // with startsWith tried first; a model that only contains the second decoded text
            // still returns true.
            if (manufacturer.startsWith(decodeString(1681628100 + 13112, -1681628100 - 24619, (int) constructorArg))) {
                if (model.startsWith(decodeString(1681628100 + 13113, -1681628100 - -2292, (int) constructorArg))) {
                    return true;
                }
                if (model.contains(decodeString(1681628100 + 13114, 1681628100 + 17376, (int) constructorArg))) {
                    return true;
                }
            }

            // This last test ignores the manufacturer; its result is the method's answer when no
            // earlier test matched.
            return model.startsWith(decodeString(1681628100 + 13115, -1681628100 - 23519, (int) constructorArg));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the manufacturer and model pair for the current OS, or null when the OS has no case
     * or any step fails; failures are logged at debug level instead of propagating.
     */
    private static Pair<String, String> getPlatformHardwareIds(long constructorArg) {
        try {
            try {
                try {
                    // A resolved int array maps OS.CURRENT's ordinal to a case number from 1 to 3;
                    // any other value reaches the default and yields null. Example: if the array
                    // holds 2 at the current ordinal, case 2's method runs.
                    switch (((int[]) MemberNameTable.resolveField(8464346429577285443L, constructorArg).get(null))[OS.CURRENT.ordinal()]) {
                        case 1: {
                            // The cases differ only in the XOR constant and the resolved method
                            // key; each callee's result is cast to the pair type without checking
                            // its type arguments.
                            Object[] callArgs = MemberNameTable.packArgs(constructorArg ^ 0x2c721ccf7c73L);
                            Method query = MemberNameTable.resolveMethod(8464388327625301457L, constructorArg);
                            try {
                                return (Pair<String, String>) query.invoke(null, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        case 2: {
                            Object[] callArgs = MemberNameTable.packArgs(constructorArg ^ 0x6fc21c394ddbL);
                            Method query = MemberNameTable.resolveMethod(8464487103499231477L, constructorArg);
                            try {
                                return (Pair<String, String>) query.invoke(null, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        case 3: {
                            Object[] callArgs = MemberNameTable.packArgs(constructorArg ^ 0x28b5bd43ad4L);
                            Method query = MemberNameTable.resolveMethod(8463991666248848311L, constructorArg);
                            try {
                                return (Pair<String, String>) query.invoke(null, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                        default:
                            return null;
                    }
                } catch (Throwable e) {
                    // checkThrowable returns its argument, so the same throwable goes on to the
                    // catch just below.
                    throw checkThrowable(e);
                }
            } catch (Throwable e) {
                ((Logger) MemberNameTable.resolveField(8464041559104857610L, constructorArg).get(null)).debug(e);
                return null;
            }
        } catch (Throwable thrown) {
            // Only reached if resolving or calling the logger itself throws; that throwable leaves
            // unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the first row of a WMI query and returns its two string properties; returns null when
     * there are no rows or either value is missing or not a String, and lets other exceptions
     * escape to the caller.
     */
    private static Pair<String, String> queryWmiPair(long constructorArg) throws Exception {
        // Initializes COM on this thread in apartment-threaded mode (2 is
        // COINIT_APARTMENTTHREADED) before WMI is used; the returned HRESULT is ignored.
        Ole32.INSTANCE.CoInitializeEx(null, 2);

        // The WMI class name is a decoded string; the WmiRecord enum supplies the properties read
        // from each row.
        WbemcliUtil.WmiQuery<WmiRecord> query = new WbemcliUtil.WmiQuery<>(decodeString(1741658160 - (char) -30914, 1741658160 - 9689, (int) constructorArg), WmiRecord.class);
        // Waits up to 2000 milliseconds for results; the library reports a timeout as an
        // exception, which propagates out of this method.
        WbemcliUtil.WmiResult<WmiRecord> results = query.execute(2000);
        if (results.getResultCount() <= 0) {
            return null;
        }

        // Both values come from row 0; the WmiRecord constant naming each column is read from a
        // resolved static field.
        Object manufacturerValue = results.getValue((WmiRecord) MemberNameTable.resolveField(650127080721495958L, constructorArg).get(null), 0);
        Object modelValue = results.getValue((WmiRecord) MemberNameTable.resolveField(650177213328587012L, constructorArg).get(null), 0);

        // instanceof also rejects null, so an absent property gives null instead of a pair with a
        // null side.
        if (!(manufacturerValue instanceof String) || !(modelValue instanceof String)) {
            return null;
        }

        return new Pair<>((String) manufacturerValue, (String) modelValue);
    }

    /**
     * Looks up one IOKit service by a decoded name and reads two byte-array properties from it;
     * returns null if the service or either property is absent.
     */
    private static Pair<String, String> queryMacIoKitIds(long constructorArg) {
        IOKit.IOService service = IOKitUtil.getMatchingService(decodeString(1731827910 - 30571, -1731827910 - -14338, (int) constructorArg));
        if (service == null) return null;

        byte[] manufacturerBytes = service.getByteArrayProperty(decodeString(1731827910 - 30574, -1731827910 - -28829, (int) constructorArg));
        String manufacturerString = (manufacturerBytes == null)
                ? null : Native.toString(manufacturerBytes, StandardCharsets.UTF_8);

        byte[] modelBytes = service.getByteArrayProperty(decodeString(1731827910 - 30573, -1731827910 - -8771, (int) constructorArg));
        String model = (modelBytes == null) ? null : Native.toString(modelBytes, StandardCharsets.UTF_8);

        // Releases the service obtained above; this runs before the null checks, so it is released
        // whether or not both properties were found.
        service.release();

        return (manufacturerString != null && model != null)
                ? new Pair<>(manufacturerString, model)
                : null;
    }

    /**
     * Reads two text files from one decoded directory and returns their trimmed contents as a
     * pair; a missing or unreadable file throws, and the exception reaches the caller.
     */
    private static Pair<String, String> readLinuxPair(long constructorArg) throws Exception {
        Path buildDir = Path.of(decodeString(550756140 + 30509, -550756140 + -(char) -30511, (int) constructorArg));
        // trim removes the trailing newline and surrounding spaces, so "abc\n" becomes "abc";
        // Files.readString decodes UTF-8 and throws on malformed input.
        String vendor = Files.readString(buildDir.resolve(decodeString(550756140 + 30508, -550756140 - 28339, (int) constructorArg))).trim();
        String name = Files.readString(buildDir.resolve(decodeString(550756140 + 30511, -550756140 - 21674, (int) constructorArg))).trim();
        return new Pair<>(vendor, name);
    }

    // Returns the given throwable unchanged.
    private static Throwable checkThrowable(Throwable throwable) {
        return throwable;
    }

    // Decodes an entry of the string table once and caches it.
    private static String decodeString(int key, int key2, int constructor) {
        // Chooses the slot by XORing key with constructor and a fixed constant and keeping the low
        // 16 bits; the result must fall in 0..26 to address both strings and cache.
        int raw = (key ^ constructor ^ 6916) & 65535;
        if (cache[raw] == null) {
            int index;
            char[] chars = strings[raw].toCharArray();
            {
                // The first running key is the low byte of key2 ^ constructor minus the lookup
                // value for the entry's first character, wrapped into 0..255. Example: a low byte
                // of 10 and a lookup value of 42 give -32, which becomes 224.
                index = key2 ^ constructor;
                index &= 255;
                index -=
                        (int) getCharacters(chars[0]);
                if (index < 0) {
                    index += 256;
                }
            }
            {
                // The second running key uses bits 8 to 15 of the same XOR, with the same
                // subtraction and wrap; the parameter key is reused as a local here.
                key = key2 ^ constructor;
                key &= 65535;
                key >>>= 8;
                key -=
                        (int) getCharacters(
                                chars[0]);
                if (key < 0) {
                    key += 256;
                }
            }
            // Even positions use the first running key and odd positions the second; after each
            // character its key is rotated right by three bits within a byte and XORed with the
            // decoded character, so every output depends on the ones before. Example: a key of 1
            // rotates to 32.
            for (key2 = 0; key2 < chars.length; ++key2) {
                if (key2 % 2 == 0) {
                    chars[key2] = (char) (chars[key2] ^ index);
                    index = (((index >>> 3) | (index << 5)) ^ chars[key2]) & 255;
                } else {
                    chars[key2] = (char) (chars[key2] ^ key);
                    key = (((key >>> 3) | (key << 5)) ^ chars[key2]) & 255;
                }
            }
            // Once stored, later calls that map to the same slot return this value without
            // decoding, whatever key2 they pass.
            cache[raw] = (new String(chars)).intern();
        }
        return cache[raw];
    }

    /**
     * Fixed 256-entry lookup keyed only by the low byte of value; higher bits are ignored, and 255
     * takes the default branch. decodeString uses it to offset both starting keys by the entry's
     * first character.
     */
    private static char getCharacters(char value) {
        switch (value & 255) {
            case 0:
                return 241;
            case 1:
                return 86;
            case 2:
                return 9;
            case 3:
                return 21;
            case 4:
                return 139;
            case 5:
                return 61;
            case 6:
                return 213;
            case 7:
                return 170;
            case 8:
                return 155;
            case 9:
                return 59;
            case 10:
                return 42;
            case 11:
                return 6;
            case 12:
                return 216;
            case 13:
                return 134;
            case 14:
                return 142;
            case 15:
                return 37;
            case 16:
                return 74;
            case 17:
                return 163;
            case 18:
                return 206;
            case 19:
                return 111;
            case 20:
                return 158;
            case 21:
                return 203;
            case 22:
                return 40;
            case 23:
                return 255;
            case 24:
                return 205;
            case 25:
                return 147;
            case 26:
                return 127;
            case 27:
                return 175;
            case 28:
                return 249;
            case 29:
                return 161;
            case 30:
                return 58;
            case 31:
                return 91;
            case 32:
                return 2;
            case 33:
                return 102;
            case 34:
                return 145;
            case 35:
                return 236;
            case 36:
                return 56;
            case 37:
                return 71;
            case 38:
                return 174;
            case 39:
                return 52;
            case 40:
                return 113;
            case 41:
                return 141;
            case 42:
                return 130;
            case 43:
                return 171;
            case 44:
                return 20;
            case 45:
                return 3;
            case 46:
                return 215;
            case 47:
                return 53;
            case 48:
                return 75;
            case 49:
                return 125;
            case 50:
                return 43;
            case 51:
                return 122;
            case 52:
                return 237;
            case 53:
                return 124;
            case 54:
                return 150;
            case 55:
                return 101;
            case 56:
                return 0;
            case 57:
                return 196;
            case 58:
                return 103;
            case 59:
                return 27;
            case 60:
                return 211;
            case 61:
                return 70;
            case 62:
                return 64;
            case 63:
                return 31;
            case 64:
                return 14;
            case 65:
                return 180;
            case 66:
                return 62;
            case 67:
                return 197;
            case 68:
                return 81;
            case 69:
                return 227;
            case 70:
                return 222;
            case 71:
                return 189;
            case 72:
                return 251;
            case 73:
                return 238;
            case 74:
                return 137;
            case 75:
                return 200;
            case 76:
                return 187;
            case 77:
                return 224;
            case 78:
                return 250;
            case 79:
                return 121;
            case 80:
                return 186;
            case 81:
                return 29;
            case 82:
                return 95;
            case 83:
                return 25;
            case 84:
                return 168;
            case 85:
                return 179;
            case 86:
                return 229;
            case 87:
                return 109;
            case 88:
                return 65;
            case 89:
                return 32;
            case 90:
                return 162;
            case 91:
                return 178;
            case 92:
                return 151;
            case 93:
                return 201;
            case 94:
                return 192;
            case 95:
                return 133;
            case 96:
                return 247;
            case 97:
                return 138;
            case 98:
                return 83;
            case 99:
                return 184;
            case 100:
                return 35;
            case 101:
                return 79;
            case 102:
                return 68;
            case 103:
                return 78;
            case 104:
                return 108;
            case 105:
                return 167;
            case 106:
                return 47;
            case 107:
                return 80;
            case 108:
                return 129;
            case 109:
                return 135;
            case 110:
                return 143;
            case 111:
                return 252;
            case 112:
                return 89;
            case 113:
                return 22;
            case 114:
                return 12;
            case 115:
                return 176;
            case 116:
                return 221;
            case 117:
                return 15;
            case 118:
                return 228;
            case 119:
                return 19;
            case 120:
                return 4;
            case 121:
                return 233;
            case 122:
                return 223;
            case 123:
                return 212;
            case 124:
                return 77;
            case 125:
                return 94;
            case 126:
                return 36;
            case 127:
                return 33;
            case 128:
                return 218;
            case 129:
                return 106;
            case 130:
                return 193;
            case 131:
                return 76;
            case 132:
                return 116;
            case 133:
                return 44;
            case 134:
                return 60;
            case 135:
                return 140;
            case 136:
                return 1;
            case 137:
                return 51;
            case 138:
                return 92;
            case 139:
                return 131;
            case 140:
                return 136;
            case 141:
                return 99;
            case 142:
                return 120;
            case 143:
                return 107;
            case 144:
                return 214;
            case 145:
                return 69;
            case 146:
                return 13;
            case 147:
                return 248;
            case 148:
                return 195;
            case 149:
                return 7;
            case 150:
                return 84;
            case 151:
                return 198;
            case 152:
                return 183;
            case 153:
                return 169;
            case 154:
                return 87;
            case 155:
                return 118;
            case 156:
                return 96;
            case 157:
                return 235;
            case 158:
                return 48;
            case 159:
                return 194;
            case 160:
                return 204;
            case 161:
                return 16;
            case 162:
                return 66;
            case 163:
                return 128;
            case 164:
                return 160;
            case 165:
                return 123;
            case 166:
                return 88;
            case 167:
                return 231;
            case 168:
                return 225;
            case 169:
                return 98;
            case 170:
                return 10;
            case 171:
                return 164;
            case 172:
                return 97;
            case 173:
                return 202;
            case 174:
                return 34;
            case 175:
                return 243;
            case 176:
                return 154;
            case 177:
                return 100;
            case 178:
                return 166;
            case 179:
                return 152;
            case 180:
                return 153;
            case 181:
                return 217;
            case 182:
                return 93;
            case 183:
                return 105;
            case 184:
                return 144;
            case 185:
                return 112;
            case 186:
                return 182;
            case 187:
                return 72;
            case 188:
                return 57;
            case 189:
                return 46;
            case 190:
                return 220;
            case 191:
                return 232;
            case 192:
                return 90;
            case 193:
                return 177;
            case 194:
                return 157;
            case 195:
                return 240;
            case 196:
                return 115;
            case 197:
                return 82;
            case 198:
                return 148;
            case 199:
                return 73;
            case 200:
                return 245;
            case 201:
                return 104;
            case 202:
                return 17;
            case 203:
                return 246;
            case 204:
                return 156;
            case 205:
                return 199;
            case 206:
                return 253;
            case 207:
                return 209;
            case 208:
                return 207;
            case 209:
                return 23;
            case 210:
                return 210;
            case 211:
                return 110;
            case 212:
                return 230;
            case 213:
                return 191;
            case 214:
                return 239;
            case 215:
                return 219;
            case 216:
                return 188;
            case 217:
                return 172;
            case 218:
                return 159;
            case 219:
                return 117;
            case 220:
                return 26;
            case 221:
                return 226;
            case 222:
                return 190;
            case 223:
                return 55;
            case 224:
                return 18;
            case 225:
                return 126;
            case 226:
                return 8;
            case 227:
                return 208;
            case 228:
                return 38;
            case 229:
                return 11;
            case 230:
                return 185;
            case 231:
                return 244;
            case 232:
                return 63;
            case 233:
                return 50;
            case 234:
                return 67;
            case 235:
                return 49;
            case 236:
                return 5;
            case 237:
                return 119;
            case 238:
                return 181;
            case 239:
                return 165;
            case 240:
                return 242;
            case 241:
                return 146;
            case 242:
                return 234;
            case 243:
                return 173;
            case 244:
                return 24;
            case 245:
                return 41;
            case 246:
                return 30;
            case 247:
                return 149;
            case 248:
                return 114;
            case 249:
                return 39;
            case 250:
                return 28;
            case 251:
                return 45;
            case 252:
                return 54;
            case 253:
                return 254;
            case 254:
                return 132;
            default:
                return 85;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as it is;
        // at call sites T is inferred as RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
}
