/*
 * Implements DialogHandler by forwarding each call through MemberNameTable. Most public methods
 * make two reflective hops. First, a masked id and the client are passed to a resolved method
 * invoked on this object, which yields a delegate. Second, the delegate's own resolved method
 * receives the caller's unchanged id and arguments. getPageCache and lookupSuffixed instead read
 * the delegate from a field and make a single hop. The two private w overloads have the argument
 * shapes used in those first hops: they match the client against entries reached through this
 * object's fields, or fall back to a field value. The String lookups pass a per-method code to the
 * static w(int) on a null key or result, and that method throws with a formatted message.
 */
package com.intellij.ide.i.x;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.intellij.ide.dialogs.Channel;
import com.intellij.ide.dialogs.Binder;
import com.intellij.ide.remote.DialogHandler;
import com.intellij.ide.remote.DialogResult;
import com.intellij.ide.remote.proxy.BaseSyncTask;
import com.intellij.ide.remote.proxy.AbstractCachedClass;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.proxy.FailureInfo;
import com.intellij.session.clock.Clock;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Nothing in this class reads its two final instance fields by name, so any use of them goes
 * through the field lookups of MemberNameTable.
 */
class w2 implements DialogHandler {
    /**
     * Channel supplied at construction and kept for the life of the handler.
     */
    final Channel val$defaultMessages;
    /**
     * The ip instance supplied at construction.
     */
    final ip this$0;
    /**
     * Packed string table filled once by the static initializer. decryptString reads one entry by
     * index and decodes it the first time that index is requested.
     */
    private static final String[] encryptedStrings;
    /**
     * Per-index cache of decoded strings, the same length as the packed table. A null slot means
     * that index has not been decoded yet.
     */
    private static final String[] decryptedStrings;

    // Unpacks the two packed string tables; each chunk is prefixed by its length.
    static {
        // Eleven slots, the same size given to decryptedStrings below, so each entry has a
        // matching cache slot.
        String[] decoded = new String[11];
        int count = 0;
        // First packed source. The loop walks it chunk by chunk and then swaps in the second
        // source.
        String packed = "";
        int packedLength = packed.length();
        // A char used as a number: the length of the first chunk. Every later length is read from
        // the packed text itself.
        char chunkLength = '*';
        // Starts at -1 because the loop increments it before use, which also steps over the length
        // character that precedes each later chunk.
        int offset = -1;
        // Base key for the first source. Each character is XORed with this key combined with a
        // position mask.
        int xorKey = 70;
        // Records which source is being read, so the loop stops after the second one instead of
        // swapping again.
        boolean secondPart = false;
        // the packed tables are emptied in this code base: their entries stay empty strings
        if (packedLength == 0) java.util.Arrays.fill(decoded, ""); else
        while (true) {
            // Skips the length character (or moves from -1 to 0 on the first pass) so the
            // substring starts at the chunk's first data character.
            offset++;
            // Copies just this chunk into its own array so it can be decoded in place.
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                // The masks repeat every 7 characters. For example, position 8 uses case 1, so
                // while the first source is active its character is XORed with 70 ^ 4 = 66.
                switch (pos % 7) {
                    case 0:
                        mask = 35;
                        break;
                    case 1:
                        mask = 4;
                        break;
                    case 2:
                        mask = 6;
                        break;
                    case 3:
                        mask = 67;
                        break;
                    case 4:
                        mask = 5;
                        break;
                    case 5:
                        mask = 46;
                        break;
                    default:
                        mask = 108;
                        break;
                }
                // XOR with the same value twice restores the input, so this one step serves for
                // both packing and unpacking.
                chars[pos] = (char) (chars[pos] ^ (xorKey ^ mask));
                pos++;
            } while (pos < chars.length);
            // Entries are stored in order of decoding, and interning makes equal strings share one
            // instance.
            decoded[count++] = new String(chars).intern();
            // Moves past the decoded chunk. If text remains, the next character is the next
            // chunk's length, and the increment at the top of the loop skips it.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // Both sources are consumed, so the table is complete.
            if (secondPart) {
                break;
            }
            // Switches to the second source with its own first chunk length and key. The offset
            // restarts at -1 for the same increment-before-use reason.
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0014';
            offset = -1;
            xorKey = 54;
            secondPart = true;
        }
        // Publishes the table. The cache starts all null, so decryptString decodes each slot
        // lazily.
        encryptedStrings = decoded;
        decryptedStrings = new String[11];
    }

    /**
     * Stores the two values given by the creator; no other per-instance setup is done.
     */
    w2(ip outer, Channel defaultMessages) {
        this$0 = outer;
        val$defaultMessages = defaultMessages;
    }

    /**
     * Two-hop forward. The first reflective call, on this object with (rdWho, flag, masked id),
     * yields the object that handles the dialog. The second call gives that object the caller's
     * id, client and both flags, and its reply is cast to DialogResult.
     */
    @Override
    public DialogResult showChoiceDialog(ClientId2 rdWho, long id, boolean flag, boolean secondFlag) {
        // Every reflective step sits inside this try, so a lookup failure and a delegate's own
        // exception both leave through the single catch at the end.
        try {
            // XOR with a per-method constant changes the id passed to the first call, while the
            // table lookups below still receive the raw id.
            long innerId = id ^ 0x2ef7461d219bL;
            // XOR with zero leaves the value unchanged, so the delegate sees exactly the caller's
            // id.
            long delegateId = id ^ 0L;
            // Same (client, boolean, long) order as the second private w overload in this class.
            Object[] args = MemberNameTable.packArgs(rdWho, flag, innerId);
            // The long constant is the lookup key for the first hop. Each public method uses its
            // own pair of keys.
            Method method = MemberNameTable.resolveMethod(-7437071929368060854L, id);
            Object delegate;
            try {
                // Invoked with this as receiver, so the resolved method must be an instance method
                // that this class declares or inherits, or Method.invoke rejects the call.
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the target's own exception.
                // The outer catch then rethrows it unchanged.
                throw e.getTargetException();
            }
            // The delegate's argument order differs from the first hop: (client, id, flag,
            // secondFlag) mirrors this method's own parameters.
            Object[] delegateArgs = MemberNameTable.packArgs(rdWho, delegateId, flag, secondFlag);
            Method delegateMethod = MemberNameTable.resolveMethod(-7277117994537971554L, id);
            try {
                // A null reply passes the cast and is returned as null; a reply of another type
                // fails with ClassCastException.
                return (DialogResult) delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged. The throw
            // keyword only marks that the method ends here, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same two-hop pattern as showChoiceDialog with its own mask and keys. The reply is unboxed to
     * boolean, so a null reply from the delegate ends in a NullPointerException instead of false.
     */
    @Override
    public boolean showYesNoDialog(long id, ClientId2 rdWho, boolean flag, boolean secondFlag) {
        try {
            // Per-method mask: the first hop for this method always receives id ^ 0x7b5c31e34bd0,
            // never the raw id.
            long innerId = id ^ 0x7b5c31e34bd0L;
            long delegateId = id ^ 0L;
            Object[] args = MemberNameTable.packArgs(rdWho, flag, innerId);
            Method method = MemberNameTable.resolveMethod(-972386296326343167L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The delegate arguments follow this method's parameter order: the id first, then the
            // client and both flags.
            Object[] delegateArgs = MemberNameTable.packArgs(delegateId, rdWho, flag, secondFlag);
            Method delegateMethod = MemberNameTable.resolveMethod(-1056527097456314423L, id);
            try {
                return (Boolean) delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two hops like the others, but the delegate's return value is discarded. Only its exceptions
     * reach the caller.
     */
    @Override
    public void showOptionDialog(ClientId2 rdWho, boolean flag, long id, boolean secondFlag) {
        try {
            long innerId = id ^ 0x231b26867f6cL;
            long delegateId = id ^ 0L;
            Object[] args = MemberNameTable.packArgs(rdWho, flag, innerId);
            Method method = MemberNameTable.resolveMethod(-4162104958069013827L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The order (client, flag, id, secondFlag) tracks this method's signature, which
            // places the id third.
            Object[] delegateArgs = MemberNameTable.packArgs(rdWho, flag, delegateId, secondFlag);
            Method delegateMethod = MemberNameTable.resolveMethod(-4185339767220286067L, id);
            try {
                delegateMethod.invoke(delegate, delegateArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the split-id form for the first hop. The masked id is cut into 32-, 16- and 16-bit
     * parts passed as int, short and char around the client, which is the shape of the first
     * private w overload.
     */
    @Override
    public void showErrorDialog(long id, ClientId2 rdWho) {
        try {
            long innerId = id ^ 0xc01e27ef0e1L;
            // Keeps bits 32 to 63. For a masked id of 0x0001_0002_0003 this gives 1.
            int innerHigh = (int) (innerId >>> 32);
            // Shifting left by 32 discards the high half, and the unsigned shift right by 48 then
            // keeps bits 16 to 31. For the same example this gives 2.
            int innerMiddle = (int) (innerId << 32 >>> 48);
            // Keeps bits 0 to 15, giving 3 in the example. The three parts hold all 64 bits, so
            // the receiving side can rebuild the exact value.
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            // The short and char casts each keep 16 bits. short is signed and char is not, so the
            // receiving side must clear sign copies when widening, as collectMessageLines does.
            Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho, (char) innerLow);
            Method method = MemberNameTable.resolveMethod(4237583115920481660L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The delegate gets the plain id and the client, in this method's parameter order.
            Object[] delegateArgs = MemberNameTable.packArgs(delegateId, rdWho);
            Method delegateMethod = MemberNameTable.resolveMethod(4109447258463647817L, id);
            try {
                delegateMethod.invoke(delegate, delegateArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Error-style forward like showErrorDialog, with its own mask and keys. The FailureInfo is
     * handed to the delegate unchanged, whatever its value.
     */
    @Override
    public void showCauseDialog(long id, ClientId2 rdWho, FailureInfo handle) {
        try {
            long innerId = id ^ 0x44389674178aL;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            // The first hop never sees the FailureInfo. Only the client and the split masked id go
            // to it.
            Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho, (char) innerLow);
            Method method = MemberNameTable.resolveMethod(-2475392799828542953L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The handle goes last, after the id and the client.
            Object[] delegateArgs = MemberNameTable.packArgs(delegateId, rdWho, handle);
            Method delegateMethod = MemberNameTable.resolveMethod(-2468748471559671427L, id);
            try {
                delegateMethod.invoke(delegate, delegateArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives its id already split into int, short and char parts and rebuilds it. It then splits
     * it again, once masked for the first hop and once unmasked for the delegate, whose arguments
     * repeat this method's shape with the Clock included.
     */
    @Override
    public List collectMessageLines(int idHigh, ClientId2 rdWho, Clock clock, short idMiddle, char idLow) {
        try {
            // Rebuilds the 64-bit id. idMiddle is a signed short, so widening copies its sign bit,
            // and the <<48 then >>>32 pair clears those copies. For example, idHigh 1, idMiddle -1
            // and idLow 3 give 0x00000001_FFFF_0003.
            long id = (long) idHigh << 32 | (long) idMiddle << 48 >>> 32 | (long) idLow << 48 >>> 48;
            // Masking happens after reassembly, so the same three parts always produce the same
            // masked value.
            long innerId = id ^ 0x700d52c36df0L;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            // The delegate receives the unmasked id split the same way as the masked one above.
            int delegateHigh = (int) (delegateId >>> 32);
            int delegateMiddle = (int) (delegateId << 32 >>> 48);
            int delegateLow = (int) (delegateId << 48 >>> 48);
            Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho, (char) innerLow);
            Method method = MemberNameTable.resolveMethod(-6350190472977219475L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The parts are interleaved with the client and clock to match the delegate's
            // parameter order.
            Object[] delegateArgs = MemberNameTable.packArgs(delegateHigh, rdWho, clock,
                    (short) delegateMiddle, (char) delegateLow);
            Method delegateMethod = MemberNameTable.resolveMethod(-6623964464069613244L, id);
            try {
                // Raw List: the element type is whatever the delegate supplies, and a null reply
                // is returned as null.
                return (List) delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mixed form: the first hop gets the split masked id, but the delegate gets (client, flag, id)
     * with the id whole. The result, null included, is returned as is, since this method has no
     * null guard.
     */
    @Override
    public String productMessage(ClientId2 rdWho, boolean flag, long id) {
        try {
            long innerId = id ^ 0x471cab33a0a3L;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho, (char) innerLow);
            Method method = MemberNameTable.resolveMethod(7677687906914225470L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The flag reaches only the delegate. The first hop is called without it.
            Object[] delegateArgs = MemberNameTable.packArgs(rdWho, flag, delegateId);
            Method delegateMethod = MemberNameTable.resolveMethod(7585320780320800788L, id);
            try {
                return (String) delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same shape as showChoiceDialog without the second flag. The String reply, null included,
     * goes straight back.
     */
    @Override
    public String resolveUrl(ClientId2 rdWho, long id, boolean flag) {
        try {
            long innerId = id ^ 0x35a0f4f2f40fL;
            long delegateId = id ^ 0L;
            Object[] args = MemberNameTable.packArgs(rdWho, flag, innerId);
            Method method = MemberNameTable.resolveMethod(5574943057781131742L, id);
            Object delegate;
            try {
                delegate = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The delegate order (client, id, flag) matches this method's signature, not the
            // (client, flag, id) order of the first hop.
            Object[] delegateArgs = MemberNameTable.packArgs(rdWho, delegateId, flag);
            Method delegateMethod = MemberNameTable.resolveMethod(5630705198899093080L, id);
            try {
                return (String) delegateMethod.invoke(delegate, delegateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single hop. The object to call is read from a field of this, found through MemberNameTable,
     * instead of coming from a first method call. The resolved method then receives only the id.
     */
    @Override
    public Binder getPageCache(long id) {
        try {
            long delegateId = id ^ 0L;
            // Field.get reads the field's current value on each call. If it holds null, invoking
            // an instance method on it throws NullPointerException.
            Object delegate = MemberNameTable.resolveField(4970205403386956594L, id).get(this);
            Object[] args = MemberNameTable.packArgs(delegateId);
            Method method = MemberNameTable.resolveMethod(4970402100016661202L, id);
            try {
                return (Binder) method.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two hops that must yield a non-null String. When the delegate returns null and the id is
     * zero or positive, the static method found by the third key is invoked with code 0. The
     * static w(int) here throws IllegalStateException for that code. With a negative id, a null
     * result is returned without the check.
     */
    @Override
    @NotNull
    public String lookupBody(@Nullable ClientId2 rdWho, long id) {
        try {
            long innerId = id ^ 0x580c3b55c8d0L;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            // This inner try catches only IllegalStateException and passes it through unchanged
            // via propagate.
            try {
                Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho,
                        (char) innerLow);
                Method method = MemberNameTable.resolveMethod(216101767841654093L, id);
                Object delegate;
                try {
                    delegate = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The delegate gets (client, id) in this method's order, while the first hop got
                // the split masked id.
                Object[] delegateArgs = MemberNameTable.packArgs(rdWho, delegateId);
                Method delegateMethod = MemberNameTable.resolveMethod(216153336604537301L, id);
                String result;
                try {
                    result = (String) delegateMethod.invoke(delegate, delegateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The id test comes first, so a negative id skips the null guard entirely.
                if (id >= 0L && result == null) {
                    // Code 0 identifies this method among the codes 0 to 5 that the lookup methods
                    // pass.
                    Object[] errorArgs = MemberNameTable.packArgs(0);
                    Method errorMethod = MemberNameTable.resolveMethod(215094868274241207L, id);
                    try {
                        // A null receiver is accepted only for a static method; Method.invoke
                        // ignores the receiver in that case.
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as lookupBody with the id first, both in the signature and in the delegate call. A null
     * result with an id of zero or above triggers code 1.
     */
    @Override
    @NotNull
    public String lookupTitle(@Nullable long id, @Nullable ClientId2 rdWho) {
        try {
            long innerId = id ^ 0x3bdda19148aL;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            try {
                Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho,
                        (char) innerLow);
                Method method = MemberNameTable.resolveMethod(-2403263208379516649L, id);
                Object delegate;
                try {
                    delegate = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The id goes before the client here, unlike lookupBody's delegate call.
                Object[] delegateArgs = MemberNameTable.packArgs(delegateId, rdWho);
                Method delegateMethod = MemberNameTable.resolveMethod(-2403202726863428979L, id);
                String result;
                try {
                    result = (String) delegateMethod.invoke(delegate, delegateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (id >= 0L && result == null) {
                    // Code 1 belongs to this method, so the thrown message can tell it apart from
                    // lookupBody's.
                    Object[] errorArgs = MemberNameTable.packArgs(1);
                    Method errorMethod = MemberNameTable.resolveMethod(-2403110114565160211L, id);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as lookupBody with code 2, but the null guard tests id > 0. An id of exactly zero
     * therefore returns a null result without the check.
     */
    @Override
    @NotNull
    public String lookupLink(@Nullable ClientId2 rdWho, long id) {
        try {
            long innerId = id ^ 0x40bdc60023cbL;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            try {
                Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho,
                        (char) innerLow);
                Method method = MemberNameTable.resolveMethod(-1592963820704444842L, id);
                Object delegate;
                try {
                    delegate = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] delegateArgs = MemberNameTable.packArgs(rdWho, delegateId);
                Method delegateMethod = MemberNameTable.resolveMethod(-1592109713483803115L, id);
                String result;
                try {
                    result = (String) delegateMethod.invoke(delegate, delegateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (id > 0L && result == null) {
                    Object[] errorArgs = MemberNameTable.packArgs(2);
                    Method errorMethod = MemberNameTable.resolveMethod(-1592247776401738324L, id);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Guards both input and output. A null key triggers code 3 before the delegate runs, and
     * w(int) turns code 3 into IllegalArgumentException. A null result with a positive id triggers
     * code 4.
     */
    @Override
    @NotNull
    public String lookupPrefixed(@Nullable ClientId2 rdWho, @NotNull String key, long id) {
        try {
            long innerId = id ^ 0x150abb9dba6L;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            long delegateId = id ^ 0L;
            // The value from loadStrings gates the whole forward. Only when it is null do the key
            // check and the two hops run; otherwise the key itself is returned.
            String[] state = AbstractCachedClass.loadStrings();
            // result starts as key, so the path that skips the hops still has a value to return
            // and to null-check.
            String result = key;
            if (state == null) {
                try {
                    // key is annotated @NotNull, but this check still runs at runtime and rejects
                    // a null key before any delegate call.
                    if (result == null) {
                        Object[] errorArgs = MemberNameTable.packArgs(3);
                        // Same lookup key as the code 4 call below; only the code argument
                        // differs.
                        Method errorMethod = MemberNameTable.resolveMethod(1263949055723228609L, id);
                        try {
                            errorMethod.invoke(null, errorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                } catch (IllegalStateException e) {
                    throw propagate(e);
                }
                Object[] args = MemberNameTable.packArgs(innerHigh, (short) innerMiddle, rdWho,
                        (char) innerLow);
                Method method = MemberNameTable.resolveMethod(1263794286355625531L, id);
                Object delegate;
                try {
                    delegate = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The delegate gets the key unchanged, placed between the client and the id.
                Object[] delegateArgs = MemberNameTable.packArgs(rdWho, key, delegateId);
                Method delegateMethod = MemberNameTable.resolveMethod(1264013381091005988L, id);
                try {
                    result = (String) delegateMethod.invoke(delegate, delegateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            try {
                // Positive ids only, so an id of zero or below skips this guard.
                if (id > 0L && result == null) {
                    Object[] errorArgs = MemberNameTable.packArgs(4);
                    Method errorMethod = MemberNameTable.resolveMethod(1263949055723228609L, id);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Single hop like getPageCache. It calls a method on a field value with (id, key), then
     * applies the code 5 null guard for ids of zero or above.
     */
    @Override
    @NotNull
    public String lookupSuffixed(long id, String key) {
        try {
            long delegateId = id ^ 0L;
            try {
                // The field is read fresh on each call. A null value makes the instance-method
                // invoke throw NullPointerException, which passes out unchanged.
                Object delegate = MemberNameTable.resolveField(3222848402357494642L, id).get(this);
                Object[] args = MemberNameTable.packArgs(delegateId, key);
                Method method = MemberNameTable.resolveMethod(3223002975363432221L, id);
                String result;
                try {
                    result = (String) method.invoke(delegate, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (id >= 0L && result == null) {
                    // Code 5 is the last code the lookups use, and the static w(int) reaches it
                    // through its own switch case.
                    Object[] errorArgs = MemberNameTable.packArgs(5);
                    Method errorMethod = MemberNameTable.resolveMethod(3223209770935447792L, id);
                    try {
                        errorMethod.invoke(null, errorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return result;
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the handler without the flag first and retries with it when the result is the fallback instance.
    private DialogHandler w(int idHigh, short idMiddle, com.intellij.ide.i.q rdWho, char idLow) {
        try {
            // Same reassembly as collectMessageLines. idMiddle's sign ends up only as bit 31 of
            // id, and it separately decides the branch below.
            long id = (long) idHigh << 32 | (long) idMiddle << 48 >>> 32 | (long) idLow << 48 >>> 48;
            long innerId = id ^ 0xaafaeda737eL;
            // A non-null value here takes the early exit below; a null value leads to the
            // comparison against the field.
            String[] state = AbstractCachedClass.loadStrings();
            // The first call carries false as its boolean. The (client, boolean, long) overload
            // below uses that boolean to choose between checking an entry's single item and
            // scanning its handler list.
            Object[] args = MemberNameTable.packArgs(rdWho, false, innerId);
            Method method = MemberNameTable.resolveMethod(-3877860812068778321L, id);
            DialogHandler handler;
            try {
                handler = (DialogHandler) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                Object fallback = state;
                // For a non-negative idMiddle, a non-null loadStrings result returns the first
                // handler at once. Otherwise the field value becomes the object to compare
                // against.
                if (idMiddle >= 0) {
                    if (fallback != null) {
                        return handler;
                    }
                    fallback = MemberNameTable.resolveField(-3878008199085570587L, id).get(this);
                }
                // This is a reference comparison. The retry runs only when the first attempt
                // returned that very object.
                if (handler != (Channel) fallback) {
                    return handler;
                }
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
            // Retries with the boolean set to true, reusing the same masked id and method key. Its
            // answer is returned without a further check.
            Object[] retryArgs = MemberNameTable.packArgs(rdWho, true, innerId);
            Method retryMethod = MemberNameTable.resolveMethod(-3877860812068778321L, id);
            try {
                return (DialogHandler) retryMethod.invoke(this, retryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Searches the registered entries for one whose client equals rdWho; otherwise returns the wy instance from a field.
    private DialogHandler w(com.intellij.ide.i.q rdWho, boolean flag, long id) {
        try {
            // The masked id is split into three parts and passed later to the call that lists an
            // entry's handlers.
            long innerId = id ^ 0x38d4d582ce2aL;
            int innerHigh = (int) (innerId >>> 32);
            int innerMiddle = (int) (innerId << 32 >>> 48);
            int innerLow = (int) (innerId << 48 >>> 48);
            // Each key masks the id differently and is the sole argument of one kind of call:
            // clientKey for reading a client, handlerKey for reading an entry's handler, and
            // entryKey for reading an entry's single item.
            long clientKey = id ^ 0x67a299dea779L;
            long handlerKey = id ^ 0x49ad15fb6ac7L;
            long entryKey = id ^ 0x231cbae9235L;
            String[] state = AbstractCachedClass.loadStrings();
            try {
                // A null client returns the field value at once. This also guarantees that rdWho
                // is non-null for the equals calls further down.
                if (rdWho == null) {
                    return (Channel) MemberNameTable.resolveField(-5093423048226654565L, id)
                            .get(this);
                }
            } catch (IllegalStateException e) {
                throw propagate(e);
            }
            // Two field hops: a field of this gives an owner object, and a field of that owner
            // gives the object whose no-argument method returns the entry collection.
            Object owner = MemberNameTable.resolveField(-5093168366845459709L, id).get(this);
            Object ownerState = MemberNameTable.resolveField(-5094634352849285670L, id).get(owner);
            Object[] collectionArgs = MemberNameTable.noArgs();
            Method collectionMethod = MemberNameTable.resolveMethod(-5094523875531667278L, id);
            Object entryCollection;
            try {
                entryCollection = collectionMethod.invoke(ownerState, collectionArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] iteratorArgs = MemberNameTable.noArgs();
            // No-argument methods resolved by key drive the iteration. The one returning Boolean
            // is the loop condition, and the other yields the next element.
            Method iteratorMethod = MemberNameTable.resolveMethod(-5038599620561209712L, id);
            Iterator entries;
            try {
                entries = (Iterator) iteratorMethod.invoke(entryCollection, iteratorArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Outer loop, one pass per entry. Control returns here whenever an entry fails to
            // match.
            nextEntry:
            while (true) {
                Object[] hasNextArgs = MemberNameTable.noArgs();
                Method hasNextMethod = MemberNameTable.resolveMethod(-5038949199543606349L, id);
                boolean condition;
                try {
                    condition = (Boolean) hasNextMethod.invoke(entries, hasNextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                takeEntry:
                while (true) {
                    Object entry = null;
                    int exhausted;
                    // exhausted records whether an entry was taken, so checkEntry can branch on
                    // it.
                    if (condition) {
                        Object[] nextArgs = MemberNameTable.noArgs();
                        Method nextMethod = MemberNameTable.resolveMethod(-5038692046841415743L, id);
                        try {
                            entry = nextMethod.invoke(entries, nextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        exhausted = 0;
                    } else {
                        exhausted = 1;
                    }
                    IllegalStateException error;
                    checkEntry:
                    while (true) {
                        // With no entries left, the field value is returned for a non-negative id.
                        // For a negative id it is instead treated as one more entry.
                        if (exhausted != 0) {
                            entry = (Channel) MemberNameTable
                                    .resolveField(-5093423048226654565L, id).get(this);
                            if (id >= 0L) {
                                return (DialogHandler) entry;
                            }
                            exhausted = 0;
                            continue;
                        }
                        // Entries are cast to BaseSyncTask, so a collection holding anything else
                        // fails here with ClassCastException.
                        BaseSyncTask cacheEntry = (BaseSyncTask) entry;
                        try {
                            // The flag chooses the comparison mode for this entry: true scans its
                            // handler list, and false reads its single item.
                            condition = flag;
                        } catch (IllegalStateException e) {
                            error = e;
                            break;
                        }
                        compare:
                        while (true) {
                            Object candidate = null;
                            afterMatch: {
                                noMatch: {
                                    checkMatch: {
                                        IllegalStateException compareError;
                                        compareSingle: {
                                            try {
                                                // A negative id or a non-null loadStrings result
                                                // skips both comparisons and tests condition, which
                                                // still holds the flag, directly.
                                                if (id < 0L || state != null) {
                                                    break checkMatch;
                                                }
                                                // With flag false, control goes to the single-item
                                                // comparison after this block.
                                                if (!condition) {
                                                    break compareSingle;
                                                }
                                            } catch (IllegalStateException e) {
                                                error = e;
                                                break;
                                            }
                                            // The handler list is requested with the split masked
                                            // id as its arguments.
                                            Object[] handlersArgs = MemberNameTable.packArgs(innerHigh,
                                                    (short) innerMiddle, (char) innerLow);
                                            Method handlersMethod = MemberNameTable
                                                    .resolveMethod(-4972377415524785206L, id);
                                            Iterable handlers;
                                            try {
                                                handlers = (Iterable) handlersMethod.invoke(cacheEntry, handlersArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            // The iterator comes from Iterable.iterator, while
                                            // stepping through it uses the key-resolved
                                            // no-argument methods.
                                            Iterator handlerIterator = handlers.iterator();
                                            scanHandlers:
                                            while (true) {
                                                Object[] hasMoreArgs = MemberNameTable.noArgs();
                                                Method hasMoreMethod = MemberNameTable
                                                        .resolveMethod(-5038949199543606349L, id);
                                                boolean hasMore;
                                                try {
                                                    hasMore = (Boolean) hasMoreMethod.invoke(handlerIterator,
                                                            hasMoreArgs);
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                                int done;
                                                if (hasMore) {
                                                    Object[] nextArgs = MemberNameTable.noArgs();
                                                    Method nextMethod = MemberNameTable
                                                            .resolveMethod(-5038692046841415743L, id);
                                                    try {
                                                        candidate = nextMethod.invoke(handlerIterator, nextArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    done = 0;
                                                } else {
                                                    done = 1;
                                                }
                                                while (true) {
                                                    // The handler list has run out without a match. With
                                                    // a non-negative id and a null loadStrings result,
                                                    // control moves on to the next entry.
                                                    if (done != 0) {
                                                        try {
                                                            candidate = state;
                                                            if (id >= 0L) {
                                                                if (id >= 0L) {
                                                                    if (candidate != null) {
                                                                        break scanHandlers;
                                                                    }
                                                                    break noMatch;
                                                                }
                                                                break afterMatch;
                                                            }
                                                        } catch (IllegalStateException e) {
                                                            compareError = e;
                                                            throw propagate(compareError);
                                                        }
                                                        done = 0;
                                                        continue;
                                                    }
                                                    // Each handler is cast to H and asked for its client
                                                    // with clientKey.
                                                    com.intellij.ide.i.H handle = (com.intellij.ide.i.H) candidate;
                                                    Object[] clientArgs = MemberNameTable.packArgs(clientKey);
                                                    Method clientMethod = MemberNameTable
                                                            .resolveMethod(-4972802011974464368L, id);
                                                    com.intellij.ide.i.q client;
                                                    try {
                                                        client = (com.intellij.ide.i.q) clientMethod.invoke(handle,
                                                                clientArgs);
                                                    } catch (InvocationTargetException e) {
                                                        throw e.getTargetException();
                                                    }
                                                    // equals is called on rdWho, which is known to be
                                                    // non-null, so a null client from a handler simply
                                                    // does not match.
                                                    condition = rdWho.equals(client);
                                                    if (state != null) {
                                                        continue takeEntry;
                                                    }
                                                    try {
                                                        if (id <= 0L) {
                                                            continue compare;
                                                        }
                                                        // The first handler whose client equals rdWho wins.
                                                        // The entry's handler, read with handlerKey, is
                                                        // returned, not the matching list element.
                                                        if (condition) {
                                                            Object[] resultArgs = MemberNameTable
                                                                    .packArgs(handlerKey);
                                                            Method resultMethod = MemberNameTable
                                                                    .resolveMethod(-5032053055426675022L, id);
                                                            try {
                                                                return (DialogHandler) resultMethod
                                                                        .invoke(cacheEntry, resultArgs);
                                                            } catch (InvocationTargetException e) {
                                                                throw e.getTargetException();
                                                            }
                                                        }
                                                    } catch (IllegalStateException e) {
                                                        throw propagate(e);
                                                    }
                                                    // No match yet, so control breaks out to fetch the
                                                    // next handler.
                                                    if (state == null) {
                                                        break;
                                                    }
                                                    done = 1;
                                                }
                                            }
                                        }
                                        try {
                                            // Single-item mode: one object per entry, read with
                                            // entryKey, whose client is compared the same way.
                                            Object[] singleArgs = MemberNameTable.packArgs(entryKey);
                                            Method singleMethod = MemberNameTable
                                                    .resolveMethod(-4972709873768175505L, id);
                                            Object single;
                                            try {
                                                single = singleMethod.invoke(cacheEntry, singleArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            Object[] clientArgs = MemberNameTable.packArgs(clientKey);
                                            Method clientMethod = MemberNameTable
                                                    .resolveMethod(-4972802011974464368L, id);
                                            com.intellij.ide.i.q client;
                                            try {
                                                client = (com.intellij.ide.i.q) clientMethod.invoke(single,
                                                        clientArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            // The result is tested in the shared check below, the
                                            // same one the direct path uses.
                                            condition = rdWho.equals(client);
                                            break checkMatch;
                                        } catch (IllegalStateException e) {
                                            compareError = e;
                                        }
                                        throw propagate(compareError);
                                    }
                                    try {
                                        // On a match the entry's handler is returned; otherwise
                                        // control falls through toward the next entry.
                                        if (condition) {
                                            Object[] resultArgs = MemberNameTable.packArgs(handlerKey);
                                            Method resultMethod = MemberNameTable
                                                    .resolveMethod(-5032053055426675022L, id);
                                            try {
                                                return (DialogHandler) resultMethod.invoke(cacheEntry,
                                                        resultArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                        }
                                    } catch (IllegalStateException e) {
                                        throw propagate(e);
                                    }
                                }
                                candidate = state;
                            }
                            // candidate holds the loadStrings result here. A non-null value forces
                            // the path that returns the field value, and null moves on to the next
                            // entry.
                            if (candidate != null) {
                                exhausted = 1;
                                continue checkEntry;
                            }
                            continue nextEntry;
                        }
                        break;
                    }
                    throw propagate(error);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws IllegalArgumentException for code 3 and IllegalStateException otherwise, with a formatted message.
    private static void w(int code) {
        // The (int) cast keeps the low 32 bits, and that value is the decoding key for every
        // decryptString call here.
        long checkpoint = 66072099896195L;
        // The usual path has this value null. A non-null value changes the argument count and lets
        // the switch fall through.
        String[] state = AbstractCachedClass.loadStrings();
        String errorFormat;
        // Code 3 gets its own format string; all other codes share one.
        if (code == 3) {
            errorFormat = decryptString(-1677040650 - -(char) -1974, -1677040650 - -(char) -25406, (int) checkpoint);
        } else {
            errorFormat = decryptString(-1677040650 - -(char) -1973, -1677040650 - -(char) -8927, (int) checkpoint);
        }
        int argCount;
        // With a null loadStrings result, code 3 needs three format arguments and the others need
        // two.
        if (state != null) {
            argCount = code;
        } else if (code == 3) {
            argCount = 3;
        } else {
            argCount = 2;
        }
        // The array must cover every index written below. On the null path, index 2 is written
        // only for code 3, whose array has three slots.
        Object[] fmtArguments = new Object[argCount];
        // The text in slot 0 depends only on whether the code is 3.
        if (state == null) {
            if (code == 3) {
                fmtArguments[0] = decryptString(-1677040650 - -(char) -1972, 1677040650 - (char) -10445,
                        (int) checkpoint);
            } else {
                fmtArguments[0] = decryptString(-1677040650 - -(char) -1971, -1676909580 + -(char) -3977,
                        (int) checkpoint);
            }
        }
        // Slot 1 names the failing case: code 0 takes the default branch, and codes 1 to 5 take
        // their own. On the null path each case stops at its break; otherwise the cases fall
        // through and later ones overwrite slot 1.
        switch (code) {
            default:
                fmtArguments[1] = decryptString(-1677040650 - -(char) -1969, -1676909580 + -(char) -1386,
                        (int) checkpoint);
                if (state == null) {
                    break;
                }
            case 1:
                fmtArguments[1] = decryptString(-1677040650 - -(char) -1970, 1677040650 - (char) -2213,
                        (int) checkpoint);
                if (state == null) {
                    break;
                }
            case 2:
                fmtArguments[1] = decryptString(-1677040650 - -(char) -1967, -1676909580 + -(char) -5710,
                        (int) checkpoint);
                if (state == null) {
                    break;
                }
            case 3:
                fmtArguments[1] = decryptString(-1677040650 - -(char) -1968, -1677040650 - -(char) -23929,
                        (int) checkpoint);
                if (state == null) {
                    break;
                }
            case 4:
                fmtArguments[1] = decryptString(-1677040650 - -(char) -1965, -1677040650 - -(char) -8955,
                        (int) checkpoint);
                if (state == null) {
                    break;
                }
            case 5:
                fmtArguments[1] = decryptString(-1677040650 - -(char) -1966, -1676909580 + -(char) -6553,
                        (int) checkpoint);
                break;
        }
        // Only the IllegalArgumentException message gets a third argument.
        if (code == 3 || state != null) {
            fmtArguments[2] = decryptString(-1677040650 - -(char) -1963, 1677040650 - (char) -23434,
                    (int) checkpoint);
        }
        // String.format ignores extra arguments but throws if the format refers to more arguments
        // than are supplied.
        String errorText = String.format(errorFormat, fmtArguments);
        RuntimeException error;
        // Code 3 comes from the null-key check in lookupPrefixed, so it is reported as a bad
        // argument. The other codes report a null result as IllegalStateException.
        if (code == 3) {
            error = new IllegalArgumentException(errorText);
        } else {
            error = new IllegalStateException(errorText);
        }
        // Always throws. When reached through Method.invoke, the exception arrives wrapped in
        // InvocationTargetException, which the callers unwrap.
        throw error;
    }

    /**
     * Identity helper: it returns the same exception object, so throw propagate(e) rethrows it
     * with its original stack trace.
     */
    private static IllegalStateException propagate(IllegalStateException e) {
        return e;
    }

    /**
     * Decodes one table entry on first request and caches it, so later calls for the same index
     * return the cached string without decoding again. The first argument, mixed with key, selects
     * the index, and the second, mixed with key, seeds the two rolling XOR keys.
     */
    private static String decryptString(int averageProfiling, int startProfiling, int key) {
        // Only the low 16 bits survive the mask. The index must still fall within the 11-entry
        // tables, or the array access throws.
        int index = ((averageProfiling ^ key ^ 26562) & 0xFFFF);
        // A null slot means this index has not been decoded yet.
        if (decryptedStrings[index] == null) {
            char[] current = encryptedStrings[index].toCharArray();

            // The first character's low byte picks an offset from the table below. A value of 255
            // matches no case and keeps the default of 78.
            int f = current[0] & 0xFF;
            int offset = 78;
            switch (f) {
                case 0: offset = 31; break;
                case 1: offset = 130; break;
                case 2: offset = 237; break;
                case 3: offset = 217; break;
                case 4: offset = 95; break;
                case 5: offset = 246; break;
                case 6: offset = 194; break;
                case 7: offset = 183; break;
                case 8: offset = 110; break;
                case 9: offset = 121; break;
                case 10: offset = 45; break;
                case 11: offset = 69; break;
                case 12: offset = 146; break;
                case 13: offset = 0; break;
                case 14: offset = 120; break;
                case 15: offset = 209; break;
                case 16: offset = 213; break;
                case 17: offset = 167; break;
                case 18: offset = 178; break;
                case 19: offset = 152; break;
                case 20: offset = 53; break;
                case 21: offset = 73; break;
                case 22: offset = 239; break;
                case 23: offset = 150; break;
                case 24: offset = 169; break;
                case 25: offset = 127; break;
                case 26: offset = 93; break;
                case 27: offset = 170; break;
                case 28: offset = 233; break;
                case 29: offset = 124; break;
                case 30: offset = 52; break;
                case 31: offset = 33; break;
                case 32: offset = 173; break;
                case 33: offset = 111; break;
                case 34: offset = 19; break;
                case 35: offset = 132; break;
                case 36: offset = 103; break;
                case 37: offset = 219; break;
                case 38: offset = 88; break;
                case 39: offset = 29; break;
                case 40: offset = 92; break;
                case 41: offset = 115; break;
                case 42: offset = 102; break;
                case 43: offset = 196; break;
                case 44: offset = 184; break;
                case 45: offset = 195; break;
                case 46: offset = 42; break;
                case 47: offset = 70; break;
                case 48: offset = 91; break;
                case 49: offset = 114; break;
                case 50: offset = 251; break;
                case 51: offset = 254; break;
                case 52: offset = 144; break;
                case 53: offset = 172; break;
                case 54: offset = 113; break;
                case 55: offset = 177; break;
                case 56: offset = 12; break;
                case 57: offset = 26; break;
                case 58: offset = 123; break;
                case 59: offset = 24; break;
                case 60: offset = 86; break;
                case 61: offset = 163; break;
                case 62: offset = 4; break;
                case 63: offset = 235; break;
                case 64: offset = 228; break;
                case 65: offset = 119; break;
                case 66: offset = 75; break;
                case 67: offset = 74; break;
                case 68: offset = 182; break;
                case 69: offset = 223; break;
                case 70: offset = 240; break;
                case 71: offset = 128; break;
                case 72: offset = 166; break;
                case 73: offset = 181; break;
                case 74: offset = 57; break;
                case 75: offset = 62; break;
                case 76: offset = 159; break;
                case 77: offset = 241; break;
                case 78: offset = 72; break;
                case 79: offset = 7; break;
                case 80: offset = 203; break;
                case 81: offset = 61; break;
                case 82: offset = 175; break;
                case 83: offset = 207; break;
                case 84: offset = 17; break;
                case 85: offset = 43; break;
                case 86: offset = 11; break;
                case 87: offset = 189; break;
                case 88: offset = 244; break;
                case 89: offset = 156; break;
                case 90: offset = 54; break;
                case 91: offset = 108; break;
                case 92: offset = 82; break;
                case 93: offset = 212; break;
                case 94: offset = 68; break;
                case 95: offset = 190; break;
                case 96: offset = 3; break;
                case 97: offset = 9; break;
                case 98: offset = 36; break;
                case 99: offset = 253; break;
                case 100: offset = 37; break;
                case 101: offset = 221; break;
                case 102: offset = 59; break;
                case 103: offset = 38; break;
                case 104: offset = 215; break;
                case 105: offset = 107; break;
                case 106: offset = 200; break;
                case 107: offset = 236; break;
                case 108: offset = 28; break;
                case 109: offset = 34; break;
                case 110: offset = 39; break;
                case 111: offset = 135; break;
                case 112: offset = 161; break;
                case 113: offset = 234; break;
                case 114: offset = 229; break;
                case 115: offset = 247; break;
                case 116: offset = 202; break;
                case 117: offset = 187; break;
                case 118: offset = 220; break;
                case 119: offset = 40; break;
                case 120: offset = 2; break;
                case 121: offset = 60; break;
                case 122: offset = 129; break;
                case 123: offset = 242; break;
                case 124: offset = 44; break;
                case 125: offset = 122; break;
                case 126: offset = 97; break;
                case 127: offset = 186; break;
                case 128: offset = 164; break;
                case 129: offset = 79; break;
                case 130: offset = 210; break;
                case 131: offset = 149; break;
                case 132: offset = 90; break;
                case 133: offset = 180; break;
                case 134: offset = 76; break;
                case 135: offset = 10; break;
                case 136: offset = 105; break;
                case 137: offset = 168; break;
                case 138: offset = 224; break;
                case 139: offset = 205; break;
                case 140: offset = 138; break;
                case 141: offset = 133; break;
                case 142: offset = 218; break;
                case 143: offset = 208; break;
                case 144: offset = 255; break;
                case 145: offset = 174; break;
                case 146: offset = 65; break;
                case 147: offset = 14; break;
                case 148: offset = 245; break;
                case 149: offset = 231; break;
                case 150: offset = 23; break;
                case 151: offset = 84; break;
                case 152: offset = 25; break;
                case 153: offset = 30; break;
                case 154: offset = 191; break;
                case 155: offset = 248; break;
                case 156: offset = 96; break;
                case 157: offset = 153; break;
                case 158: offset = 77; break;
                case 159: offset = 94; break;
                case 160: offset = 249; break;
                case 161: offset = 81; break;
                case 162: offset = 148; break;
                case 163: offset = 51; break;
                case 164: offset = 64; break;
                case 165: offset = 165; break;
                case 166: offset = 87; break;
                case 167: offset = 162; break;
                case 168: offset = 41; break;
                case 169: offset = 252; break;
                case 170: offset = 158; break;
                case 171: offset = 1; break;
                case 172: offset = 83; break;
                case 173: offset = 6; break;
                case 174: offset = 55; break;
                case 175: offset = 188; break;
                case 176: offset = 230; break;
                case 177: offset = 49; break;
                case 178: offset = 112; break;
                case 179: offset = 136; break;
                case 180: offset = 56; break;
                case 181: offset = 198; break;
                case 182: offset = 21; break;
                case 183: offset = 106; break;
                case 184: offset = 250; break;
                case 185: offset = 117; break;
                case 186: offset = 243; break;
                case 187: offset = 185; break;
                case 188: offset = 222; break;
                case 189: offset = 141; break;
                case 190: offset = 116; break;
                case 191: offset = 140; break;
                case 192: offset = 214; break;
                case 193: offset = 204; break;
                case 194: offset = 193; break;
                case 195: offset = 5; break;
                case 196: offset = 232; break;
                case 197: offset = 226; break;
                case 198: offset = 176; break;
                case 199: offset = 137; break;
                case 200: offset = 101; break;
                case 201: offset = 134; break;
                case 202: offset = 225; break;
                case 203: offset = 109; break;
                case 204: offset = 13; break;
                case 205: offset = 100; break;
                case 206: offset = 63; break;
                case 207: offset = 16; break;
                case 208: offset = 227; break;
                case 209: offset = 48; break;
                case 210: offset = 125; break;
                case 211: offset = 85; break;
                case 212: offset = 58; break;
                case 213: offset = 199; break;
                case 214: offset = 15; break;
                case 215: offset = 20; break;
                case 216: offset = 104; break;
                case 217: offset = 157; break;
                case 218: offset = 216; break;
                case 219: offset = 118; break;
                case 220: offset = 22; break;
                case 221: offset = 151; break;
                case 222: offset = 27; break;
                case 223: offset = 35; break;
                case 224: offset = 139; break;
                case 225: offset = 238; break;
                case 226: offset = 145; break;
                case 227: offset = 197; break;
                case 228: offset = 143; break;
                case 229: offset = 50; break;
                case 230: offset = 201; break;
                case 231: offset = 98; break;
                case 232: offset = 89; break;
                case 233: offset = 154; break;
                case 234: offset = 142; break;
                case 235: offset = 66; break;
                case 236: offset = 211; break;
                case 237: offset = 99; break;
                case 238: offset = 8; break;
                case 239: offset = 67; break;
                case 240: offset = 171; break;
                case 241: offset = 179; break;
                case 242: offset = 46; break;
                case 243: offset = 206; break;
                case 244: offset = 160; break;
                case 245: offset = 47; break;
                case 246: offset = 131; break;
                case 247: offset = 192; break;
                case 248: offset = 18; break;
                case 249: offset = 147; break;
                case 250: offset = 155; break;
                case 251: offset = 126; break;
                case 252: offset = 80; break;
                case 253: offset = 71; break;
                case 254: offset = 32; break;
            }
            // k1 is subtracted from both key bytes.
            int k1 = offset;
            // The seed's low byte starts the even-position key, and its second byte starts the
            // odd-position key.
            int seed = startProfiling ^ key;
            // Subtraction modulo 256: for a low byte of 10 and an offset of 20, 10 - 20 = -10,
            // which is corrected to 246.
            int k3 = (seed & 0xFF) - k1;
            if (k3 < 0) {
                k3 += 256;
            }
            // Bits 8 to 15 of the seed, shifted down, minus the same offset and wrapped the same
            // way.
            int k2 = ((seed & 0xFFFF) >>> 8) - k1;
            if (k2 < 0) {
                k2 += 256;
            }
            // Even and odd positions use separate keys, so each key advances on every other
            // character.
            for (int i = 0; i < current.length; i++) {
                if (i % 2 == 0) {
                    // Keys never exceed 255, so only the low 8 bits of each character change.
                    current[i] ^= k3;
                    // After the XOR, the key rotates right by 3 within 8 bits and mixes in the
                    // decoded character. For k3 = 1 the rotation gives 32, which is then XORed
                    // with the character and masked to 0–255. Each output therefore depends on
                    // every earlier character of the same parity.
                    k3 = ((k3 >>> 3 | k3 << 5) ^ current[i]) & 0xFF;
                } else {
                    current[i] ^= k2;
                    k2 = ((k2 >>> 3 | k2 << 5) ^ current[i]) & 0xFF;
                }
            }
            // Interned before caching, so every caller asking for the same index gets the same
            // String instance.
            decryptedStrings[index] = new String(current).intern();
        }
        return decryptedStrings[index];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so no checked exception has to be
        // declared. The generic cast has no effect at runtime, so the original throwable, checked
        // or not, is thrown unchanged.
        throw (T) thrown;
    }
}
