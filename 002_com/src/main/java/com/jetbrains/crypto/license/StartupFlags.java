/*
 * Builds floating-license requests (ping, obtain, prolong and release) and sends them, filling
 * each request through methods looked up at run time. Every public method XORs the caller's key
 * with fixed constants to get per-step keys, asks MemberNameTable.resolveMethod for a Method from
 * an id plus that key, boxes arguments with packArgs and invokes it. Values from earlier static
 * calls are attached to the request through instance calls on it, and a final static call sends
 * it. sendRequest reads the response from the reply and, for OK responses, checks a stamp value
 * against the current time. Error texts come from decodeString.
 */
package com.jetbrains.crypto.license;

import com.intellij.session.failure.client.ClientFailure;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.crypto.RuntimeFlags;
import com.jetbrains.crypto.StringTableAccessor;
import com.jetbrains.ls.requests.AbstractRequest;
import com.jetbrains.ls.requests.ObtainTicketRequest;
import com.jetbrains.ls.requests.PingRequest;
import com.jetbrains.ls.requests.ProlongTicketRequest;
import com.jetbrains.ls.requests.ReleaseTicketRequest;
import com.jetbrains.ls.responses.AbstractFloatingResponse;
import com.jetbrains.ls.responses.ObtainTicketResponse;
import com.jetbrains.ls.responses.PingResponse;
import com.jetbrains.ls.responses.ProlongTicketResponse;
import com.jetbrains.ls.responses.ReleaseTicketResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Floating license ticket requests (ping, obtain, prolong, release), issued through
 * reflective calls.
 */
public class StartupFlags extends StringTableAccessor {
    /**
     * Per-slot encoded text built once by the static initializer and read only by decodeString,
     * which indexes it by the same slot number it uses for decodeCache.
     */
    private static final String[] decodedStrings;

    /**
     * Lazily filled results of decodeString, one per slot. A null entry means the slot has not
     * been decoded yet, and once filled the entry is returned as is on later calls.
     */
    private static final String[] decodeCache;


    static {
        // Three slots, each pre-filled with "" so that a slot the packed data never reaches still
        // holds a non-null value.
        String[] strings = new String[3];
        java.util.Arrays.fill(strings, "");
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char segmentLength = 'K';
        int offset = -1;
        while (true) {
            offset++;
            // Math.min clamps the last segment to the end of the packed text, so a length
            // character larger than the remaining text cannot cause substring to throw.
            char[] chars = packed.substring(offset, Math.min(offset + segmentLength, packedLength)).toCharArray();
            int position = 0;
            while (position < chars.length) {
                int mask;
                // The mask repeats with a period of 7 and is chosen by position within the current
                // segment. It restarts at 0 for every segment, not at each position of the whole
                // packed text.
                switch (position % 7) {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 67;
                        break;
                    case 2:
                        mask = 79;
                        break;
                    case 3:
                        mask = 44;
                        break;
                    case 4:
                        mask = 48;
                        break;
                    case 5:
                        mask = 86;
                        break;
                    default:
                        mask = 34;
                        break;
                }
                // Each character is XORed with 104 ^ mask. XOR is its own inverse, so the same
                // operation both encodes and decodes.
                chars[position] = (char) (chars[position] ^ (104 ^ mask));
                position++;
            }
            // count is advanced once per segment. If the packed text held more than three
            // segments, this store would throw ArrayIndexOutOfBoundsException.
            strings[count++] = new String(chars).intern();
            // offset now points at the character after the segment. If that character is still
            // inside the packed text, it is read as the next segment's length.
            if ((offset += segmentLength) < packedLength) {
                // each following segment is prefixed by its length
                segmentLength = packed.charAt(offset);
                continue;
            }
            // Both static finals are assigned only here, on the single exit from the loop, which
            // is the path the compiler accepts for definite assignment.
            decodedStrings = strings;
            decodeCache = new String[3];
            break;
        }
    }


    /**
     * Builds a PingRequest in a fixed order and sends it. Three values come from static calls, and
     * each is attached to the request through an instance call on it. clientId, a generated long
     * and headers are also attached. The request is then passed with serverUrl and sendKey to a
     * final static call, whose result is cast to PingResponse. Every reflective step uses key
     * twice: once XORed into its arguments and once in resolveMethod. Any exception from a target
     * method propagates unwrapped through rethrow.
     */
    public static PingResponse ping(long key, String serverUrl, String clientId, Map headers) throws RuntimeFlags, IOException {
        try {
            long lookupKey = key ^ 0x7ae8bb26e25cL;
            // The 64-bit value is split into three pieces: the top 32 bits, bits 16 to 31 and bits
            // 0 to 15. For 0x123456789ABC this gives high 0x1234, middle 0x5678 and low 0x9ABC,
            // and lookupString rebuilds the same long from those three parts.
            int lookupHigh = (int) (lookupKey >>> 32);
            int lookupMiddle = (int) (lookupKey << 32 >>> 48);
            int lookupLow = (int) (lookupKey << 48 >>> 48);
            long secondKey = key ^ 0x7b583b14b108L;
            int secondHigh = (int) (secondKey >>> 32);
            int secondMiddle = (int) (secondKey << 32 >>> 48);
            int secondLow = (int) (secondKey << 48 >>> 48);
            long thirdKey = key ^ 0x575d7205d174L;
            long fourthKey = key ^ 0x7195f91ad4b2L;
            long sendKey = key ^ 0x37a378af0f15L;
            PingRequest request = new PingRequest();
            // The argument shape (int, short, char, String) matches lookupString's parameters. The
            // casts to short and char are required so that reflection picks the matching primitive
            // parameter types.
            Object[] callArgs = MemberNameTable.packArgs(lookupHigh, (short) lookupMiddle, (char) lookupLow, clientId);
            Method call = MemberNameTable.resolveMethod(-8434279225424671200L, key);
            Object firstValue;
            try {
                // null is passed as the receiver, so this must resolve to a static method. The
                // instance calls below pass request instead.
                firstValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the target method's own exception reaches
                // the caller. The outer catch then passes it on through rethrow without wrapping
                // it.
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(firstValue);
            call = MemberNameTable.resolveMethod(-8371862463311659188L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Same three-way split as above but without a String, so the resolved method must take
            // exactly (int, short, char).
            callArgs = MemberNameTable.packArgs(secondHigh, (short) secondMiddle, (char) secondLow);
            call = MemberNameTable.resolveMethod(-8371682264248508143L, key);
            Object secondValue;
            try {
                secondValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(secondValue);
            call = MemberNameTable.resolveMethod(-8371717898324496576L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(thirdKey);
            call = MemberNameTable.resolveMethod(-8372099235602607938L, key);
            Object thirdValue;
            try {
                thirdValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(thirdValue);
            call = MemberNameTable.resolveMethod(-8372132497136255986L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // clientId is attached to the request directly, with no lookup step in front of it.
            callArgs = MemberNameTable.packArgs(clientId);
            call = MemberNameTable.resolveMethod(-8371978990666038582L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(fourthKey);
            call = MemberNameTable.resolveMethod(-8371999412614805344L, key);
            Object fourthValue;
            try {
                fourthValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(fourthValue);
            call = MemberNameTable.resolveMethod(-8370117304069356041L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.noArgs();
            call = MemberNameTable.resolveMethod(-8574108819535555200L, key);
            long generatedValue;
            try {
                // Cast to Long and then unboxed, so a null return from the target would throw
                // NullPointerException here.
                generatedValue = (Long) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(generatedValue);
            call = MemberNameTable.resolveMethod(-8370213804258985129L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // headers is attached as given, after every other field, just before sending.
            callArgs = MemberNameTable.packArgs(headers);
            call = MemberNameTable.resolveMethod(-8369947807039495982L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Argument order (serverUrl, sendKey, request) matches sendRequest's parameters.
            // sendKey is a fresh XOR of key, not the key itself.
            callArgs = MemberNameTable.packArgs(serverUrl, sendKey, request);
            call = MemberNameTable.resolveMethod(-8370048832031083110L, key);
            Object result;
            try {
                result = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // If the sender returns a different response subtype, this cast throws
            // ClassCastException, which propagates through the catch below.
            return (PingResponse) result;
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw lets the compiler treat this branch as ending,
            // so no return value is needed after the catch.
            throw rethrow(thrown);
        }
    }


    /**
     * Gathers a generated long and four strings first, because ObtainTicketRequest's constructor
     * needs them all. It then builds the request with the caller's clientId, the two codes and the
     * option flag, attaches one more looked-up value and the headers, and sends it. The result is
     * cast to ObtainTicketResponse, and exceptions from any step reach the caller unwrapped.
     */
    public static ObtainTicketResponse obtainTicket(String serverUrl, String clientId, int firstCode, int secondCode, long key,
            boolean option, Map headers) throws RuntimeFlags, IOException {
        try {
            long lookupKey = key ^ 0x18a833d523f7L;
            int lookupHigh = (int) (lookupKey >>> 32);
            int lookupMiddle = (int) (lookupKey << 32 >>> 48);
            int lookupLow = (int) (lookupKey << 48 >>> 48);
            // Passed whole as one long, unlike secondTextKey below, which is split into int, short
            // and char. Each resolved method must match the shape it is given.
            long firstTextKey = key ^ 0x351dfaf610dfL;
            long secondTextKey = key ^ 0x1918b3e770a3L;
            int secondHigh = (int) (secondTextKey >>> 32);
            int secondMiddle = (int) (secondTextKey << 32 >>> 48);
            int secondLow = (int) (secondTextKey << 48 >>> 48);
            long thirdTextKey = key ^ 0x256195bc949L;
            long attachedKey = key ^ 0x13d571e91519L;
            long sendKey = key ^ 0x55e3f05ccebeL;
            Object[] callArgs = MemberNameTable.noArgs();
            Method call = MemberNameTable.resolveMethod(5235935069070808107L, key);
            long generatedValue;
            try {
                // Obtained before anything else, and only used later as the first constructor
                // argument.
                generatedValue = (Long) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(lookupHigh, (short) lookupMiddle, (char) lookupLow, clientId);
            call = MemberNameTable.resolveMethod(5429100327538839435L, key);
            String lookupText;
            try {
                lookupText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(firstTextKey);
            call = MemberNameTable.resolveMethod(5366943144160366869L, key);
            String firstText;
            try {
                firstText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(secondHigh, (short) secondMiddle, (char) secondLow);
            call = MemberNameTable.resolveMethod(5366792213750898874L, key);
            String secondText;
            try {
                secondText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(thirdTextKey);
            call = MemberNameTable.resolveMethod(5367485329359455246L, key);
            String thirdText;
            try {
                thirdText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Constructor arguments are positional and several of them are Strings, so reordering
            // them would still compile but would put values into the wrong fields.
            ObtainTicketRequest request = new ObtainTicketRequest(generatedValue, clientId, firstCode, secondCode, option,
                    lookupText, firstText, secondText, thirdText);
            callArgs = MemberNameTable.packArgs(attachedKey);
            call = MemberNameTable.resolveMethod(5367108388367042827L, key);
            Object attachedValue;
            try {
                attachedValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The value from the previous static call is attached to the request after
            // construction, not passed to the constructor.
            callArgs = MemberNameTable.packArgs(attachedValue);
            call = MemberNameTable.resolveMethod(5367231823760540764L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(headers);
            call = MemberNameTable.resolveMethod(5367334800059933049L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(serverUrl, sendKey, request);
            // Final send step, with the same (serverUrl, sendKey, request) shape as sendRequest.
            call = MemberNameTable.resolveMethod(5367444885889545265L, key);
            Object result;
            try {
                result = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (ObtainTicketResponse) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Follows the same sequence as obtainTicket: a generated long, then four strings, then
     * construction, then an attached value, headers and the send. The request is built from the
     * caller's ticket and clientId, and the result is cast to ProlongTicketResponse.
     */
    public static ProlongTicketResponse prolongTicket(String serverUrl, long key, String ticket, String clientId, Map headers)
            throws RuntimeFlags, IOException {
        try {
            long lookupKey = key ^ 0x7a38b42dc248L;
            int lookupHigh = (int) (lookupKey >>> 32);
            int lookupMiddle = (int) (lookupKey << 32 >>> 48);
            int lookupLow = (int) (lookupKey << 48 >>> 48);
            long firstTextKey = key ^ 0x578d7d0ef160L;
            long secondTextKey = key ^ 0x7b88341f911cL;
            int secondHigh = (int) (secondTextKey >>> 32);
            int secondMiddle = (int) (secondTextKey << 32 >>> 48);
            int secondLow = (int) (secondTextKey << 48 >>> 48);
            long thirdTextKey = key ^ 0x60c69ea328f6L;
            long attachedKey = key ^ 0x7145f611f4a6L;
            long sendKey = key ^ 0x377377a42f01L;
            Object[] callArgs = MemberNameTable.noArgs();
            Method call = MemberNameTable.resolveMethod(-6262636104713685612L, key);
            long generatedValue;
            try {
                generatedValue = (Long) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(lookupHigh, (short) lookupMiddle, (char) lookupLow, clientId);
            call = MemberNameTable.resolveMethod(-6131814259277943244L, key);
            String lookupText;
            try {
                lookupText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(firstTextKey);
            call = MemberNameTable.resolveMethod(-6069633170379280214L, key);
            String firstText;
            try {
                firstText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(secondHigh, (short) secondMiddle, (char) secondLow);
            call = MemberNameTable.resolveMethod(-6069216748445597435L, key);
            String secondText;
            try {
                secondText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(thirdTextKey);
            call = MemberNameTable.resolveMethod(-6070216880664107599L, key);
            String thirdText;
            try {
                thirdText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Here ticket comes before clientId. ReleaseTicketRequest below takes them in the
            // opposite order, so copying one call into the other would silently swap the two
            // Strings.
            ProlongTicketRequest request = new ProlongTicketRequest(generatedValue, ticket, clientId, lookupText, firstText,
                    secondText, thirdText);
            callArgs = MemberNameTable.packArgs(attachedKey);
            call = MemberNameTable.resolveMethod(-6069534859018377036L, key);
            Object attachedValue;
            try {
                attachedValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(attachedValue);
            call = MemberNameTable.resolveMethod(-6069904000364075549L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(headers);
            call = MemberNameTable.resolveMethod(-6069735190864674618L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Each method uses its own XOR constants and resolve ids, so steps copied from another
            // method would resolve with the wrong ids.
            callArgs = MemberNameTable.packArgs(serverUrl, sendKey, request);
            call = MemberNameTable.resolveMethod(-6069836078215981682L, key);
            Object result;
            try {
                result = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (ProlongTicketResponse) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Follows the same sequence as prolongTicket for a ReleaseTicketRequest, and returns the
     * sender's result cast to ReleaseTicketResponse.
     */
    public static ReleaseTicketResponse releaseTicket(String serverUrl, String ticket, long key, String clientId, Map headers)
            throws RuntimeFlags, IOException {
        try {
            long lookupKey = key ^ 0x40afa5e5b757L;
            int lookupHigh = (int) (lookupKey >>> 32);
            int lookupMiddle = (int) (lookupKey << 32 >>> 48);
            int lookupLow = (int) (lookupKey << 48 >>> 48);
            long firstTextKey = key ^ 0x6d1a6cc6847fL;
            long secondTextKey = key ^ 0x411f25d7e403L;
            int secondHigh = (int) (secondTextKey >>> 32);
            int secondMiddle = (int) (secondTextKey << 32 >>> 48);
            int secondLow = (int) (secondTextKey << 48 >>> 48);
            long thirdTextKey = key ^ 0x5a518f6b5de9L;
            long attachedKey = key ^ 0x4bd2e7d981b9L;
            long sendKey = key ^ 0xde4666c5a1eL;
            Object[] callArgs = MemberNameTable.noArgs();
            Method call = MemberNameTable.resolveMethod(-2591365065612902261L, key);
            long generatedValue;
            try {
                generatedValue = (Long) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(lookupHigh, (short) lookupMiddle, (char) lookupLow, clientId);
            call = MemberNameTable.resolveMethod(-2308004665467839701L, key);
            String lookupText;
            try {
                lookupText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(firstTextKey);
            call = MemberNameTable.resolveMethod(-2388193831086127691L, key);
            String firstText;
            try {
                firstText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(secondHigh, (short) secondMiddle, (char) secondLow);
            call = MemberNameTable.resolveMethod(-2388327190719302630L, key);
            String secondText;
            try {
                secondText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(thirdTextKey);
            call = MemberNameTable.resolveMethod(-2387616439366856530L, key);
            String thirdText;
            try {
                thirdText = (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // clientId comes before ticket here, the reverse of ProlongTicketRequest's order.
            ReleaseTicketRequest request = new ReleaseTicketRequest(generatedValue, clientId, ticket, lookupText, firstText,
                    secondText, thirdText);
            callArgs = MemberNameTable.packArgs(attachedKey);
            call = MemberNameTable.resolveMethod(-2388151749428666965L, key);
            Object attachedValue;
            try {
                attachedValue = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(attachedValue);
            call = MemberNameTable.resolveMethod(-2387922721593110276L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(headers);
            call = MemberNameTable.resolveMethod(-2387819745897695783L, key);
            try {
                call.invoke(request, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            callArgs = MemberNameTable.packArgs(serverUrl, sendKey, request);
            // The result is cast to ReleaseTicketResponse. A mismatched type fails with
            // ClassCastException, passed on through rethrow.
            call = MemberNameTable.resolveMethod(-2387850461511262063L, key);
            Object result;
            try {
                result = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (ReleaseTicketResponse) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Sends request through a static call, then reads the AbstractFloatingResponse from a field of
     * the returned object. If flag is nonzero, or the response code is not OK, the response is
     * returned without any further checks. Otherwise it reads a stamp string from the response
     * and, for non-negative keys, runs a static verification call over the stamp and the response
     * data. It then compares the number before the separator in the stamp with a current time and
     * either returns the response or throws RuntimeFlags. The result is never null.
     */
    @NotNull
    public static AbstractFloatingResponse sendRequest(String serverUrl, long key, AbstractRequest request)
            throws RuntimeFlags, IOException {
        try {
            long sendKey = key ^ 0x28047c7cc13eL;
            long verifyKey = key ^ 0x1b6225e1253eL;
            // Read once and reused three ways: as the early-return switch, as the separator for
            // negative keys, and to replace comparison for non-negative keys.
            int flag = RuntimeFlags.flag();
            // Argument order here is (serverUrl, request, sendKey), which differs from this
            // method's own parameter order.
            Object[] callArgs = MemberNameTable.packArgs(serverUrl, request, sendKey);
            Method call = MemberNameTable.resolveMethod(-8880223848703016161L, key);
            Object reply;
            try {
                reply = call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The response comes from a field of the reply, not from the reply itself. A null
            // reply would make Field.get throw NullPointerException unless the resolved field is
            // static.
            AbstractFloatingResponse response = (AbstractFloatingResponse) MemberNameTable.resolveField(-8760456345596948797L,
                    key).get(reply);
            if (flag != 0) {
                return response;
            }
            // Only OK responses go on to the stamp and time checks. Every other response code is
            // handed back to the caller to handle.
            if (response.getResponseCode() != ResponseCode.OK) {
                return response;
            }
            callArgs = MemberNameTable.noArgs();
            call = MemberNameTable.resolveMethod(-8879979152155352208L, key);
            String stampValue;
            try {
                // Instance call on response that returns the stamp string. Everything below
                // depends on it.
                stampValue = (String) call.invoke(response, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            try {
                int separator;
                if (key < 0L) {
                    separator = flag;
                } else {
                    // For non-negative keys, a missing stamp fails with a RuntimeFlags whose
                    // message comes from decodeString, before any verification runs.
                    if (stampValue == null) {
                        throw new RuntimeFlags(decodeString(1160886990 + (char) -8280, 1160886990 + (char) -1075, (int) key));
                    }
                    callArgs = MemberNameTable.noArgs();
                    call = MemberNameTable.resolveMethod(-8880076786895933355L, key);
                    Object responseData;
                    try {
                        responseData = call.invoke(response, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // The verifier receives the stamp, verifyKey, the response data and an empty
                    // VerificationStep array. Its return value is ignored, so a failure can only
                    // show up as an exception from the invoke.
                    callArgs = MemberNameTable.packArgs(stampValue, verifyKey, responseData,
                            new VerificationStep[]{});
                    call = MemberNameTable.resolveMethod(-8775988395268025158L, key);
                    try {
                        call.invoke(null, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    separator = ':';
                }
                // the value starts with an expiry time in front of the separator
                long expiry = Long.parseLong(stampValue.substring(0, stampValue.indexOf(separator)));
                callArgs = MemberNameTable.noArgs();
                call = MemberNameTable.resolveMethod(-8784391093050074475L, key);
                long now;
                try {
                    // Current time from a static no-argument call, unboxed from Long.
                    now = (Long) call.invoke(null, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Three-way comparison. With expiry 100 and now 150 it gives -1, with 150 and 150
                // it gives 0, and with 200 and 150 it gives 1.
                int comparison = expiry < now ? -1 : expiry == now ? 0 : 1;
                if (key >= 0L) {
                    if (comparison < 0) {
                        throw new RuntimeFlags(decodeString(1160886990 + (char) -8279, 1161018060 - (char) -13806, (int) key));
                    }
                    comparison = flag;
                }
                if (comparison == 0) {
                    return response;
                }
                throw new RuntimeFlags(decodeString(1160886990 + (char) -8280, 1160886990 + (char) -1075, (int) key));
            } catch (RuntimeFlags e) {
                // unwrapException returns the same instance. The outer catch then rethrows it
                // unchanged as a RuntimeFlags.
                throw unwrapException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Rebuilds a 64-bit key from the three parts produced by the split in the callers, then
     * decodes a probe string. If mode is 0 it returns the probe as is. If the probe equals
     * expected, it returns the result of one static call on the split matchKey. Otherwise it
     * returns the result of another static call that takes otherKey whole. A null expected never
     * matches, because equals is called on probe.
     */
    public static String lookupString(int high, short middle, char low, String expected) {
        try {
            // Reverses the callers' split. middle << 48 >>> 32 places the short in bits 16 to 31,
            // and the left shift drops its sign-extended bits first. The char is zero-extended and
            // kept in bits 0 to 15. For example, 0x1234, 0x5678 and 0x9ABC rebuild 0x123456789ABC.
            long key = (long) high << 32 | (long) middle << 48 >>> 32 | (long) low << 48 >>> 48;
            long matchKey = key ^ 0xc73deaa3a05L;
            int matchHigh = (int) (matchKey >>> 32);
            int matchMiddle = (int) (matchKey << 32 >>> 48);
            int matchLow = (int) (matchKey << 48 >>> 48);
            long otherKey = key ^ 0x3f01efdc49b3L;
            int mode = RuntimeFlags.mode();
            // Only the low 32 bits of key are passed, and they take part in both the slot choice
            // and the character decoding.
            String probe = decodeString(-2034599610 - -(char) -522, -2034599610 - -(char) -7743, (int) key);
            if (mode == 0) {
                return probe;
            }
            if (probe.equals(expected)) {
                try {
                    Object[] callArgs = MemberNameTable.packArgs(matchHigh, (short) matchMiddle, (char) matchLow);
                    Method call = MemberNameTable.resolveMethod(7604806707253715497L, key);
                    try {
                        return (String) call.invoke(null, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (ClientFailure e) {
                    throw unwrapException(e);
                }
            }
            Object[] callArgs = MemberNameTable.packArgs(otherKey);
            Method call = MemberNameTable.resolveMethod(7604707507680471852L, key);
            try {
                return (String) call.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Returns its argument unchanged, so callers can write throw unwrapException(e) and the
     * compiler treats the branch as ending.
     */
    private static Exception unwrapException(Exception e) {
        return e;
    }


    /**
     * Derives a slot from i and key and decodes that slot of decodedStrings once, caching the
     * interned result in decodeCache. The first character's low byte selects a starting key from a
     * 256-entry table. Two running 8-bit seeds come from the low two bytes of j ^ key, minus that
     * starting key. Even and odd positions are decoded with separate seeds, each updated from the
     * character it has just produced. A slot outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(int i, int j, int key) {
        // The mask keeps 16 bits, so a slot can range up to 65535, while only indexes 0 to 2 exist
        // in the arrays.
        int slot = (i ^ key ^ 0x1da9) & 0xFFFF;
        if (decodeCache[slot] == null) {

            final char[] chars = decodedStrings[slot].toCharArray();
            // An entry with no characters would throw here, because chars[0] is read before any
            // length check.
            final int decodeKeyA = 0xFF & (chars[0]);

            int realKeyA;

            // Every byte value 0 to 254 has its own case, and default covers 255, so realKeyA is
            // always assigned.
            switch (decodeKeyA) {
                case 0: realKeyA = 144; break;
                case 1: realKeyA = 161; break;
                case 2: realKeyA = 207; break;
                case 3: realKeyA = 104; break;
                case 4: realKeyA = 174; break;
                case 5: realKeyA = 139; break;
                case 6: realKeyA = 100; break;
                case 7: realKeyA = 205; break;
                case 8: realKeyA = 111; break;
                case 9: realKeyA = 71; break;
                case 10: realKeyA = 21; break;
                case 11: realKeyA = 34; break;
                case 12: realKeyA = 149; break;
                case 13: realKeyA = 70; break;
                case 14: realKeyA = 51; break;
                case 15: realKeyA = 119; break;
                case 16: realKeyA = 31; break;
                case 17: realKeyA = 213; break;
                case 18: realKeyA = 75; break;
                case 19: realKeyA = 181; break;
                case 20: realKeyA = 215; break;
                case 21: realKeyA = 67; break;
                case 22: realKeyA = 116; break;
                case 23: realKeyA = 141; break;
                case 24: realKeyA = 240; break;
                case 25: realKeyA = 125; break;
                case 26: realKeyA = 89; break;
                case 27: realKeyA = 243; break;
                case 28: realKeyA = 206; break;
                case 29: realKeyA = 92; break;
                case 30: realKeyA = 165; break;
                case 31: realKeyA = 16; break;
                case 32: realKeyA = 235; break;
                case 33: realKeyA = 162; break;
                case 34: realKeyA = 39; break;
                case 35: realKeyA = 194; break;
                case 36: realKeyA = 78; break;
                case 37: realKeyA = 77; break;
                case 38: realKeyA = 59; break;
                case 39: realKeyA = 252; break;
                case 40: realKeyA = 195; break;
                case 41: realKeyA = 82; break;
                case 42: realKeyA = 117; break;
                case 43: realKeyA = 251; break;
                case 44: realKeyA = 249; break;
                case 45: realKeyA = 29; break;
                case 46: realKeyA = 48; break;
                case 47: realKeyA = 145; break;
                case 48: realKeyA = 50; break;
                case 49: realKeyA = 80; break;
                case 50: realKeyA = 68; break;
                case 51: realKeyA = 22; break;
                case 52: realKeyA = 45; break;
                case 53: realKeyA = 38; break;
                case 54: realKeyA = 73; break;
                case 55: realKeyA = 211; break;
                case 56: realKeyA = 150; break;
                case 57: realKeyA = 168; break;
                case 58: realKeyA = 113; break;
                case 59: realKeyA = 250; break;
                case 60: realKeyA = 164; break;
                case 61: realKeyA = 18; break;
                case 62: realKeyA = 204; break;
                case 63: realKeyA = 212; break;
                case 64: realKeyA = 74; break;
                case 65: realKeyA = 198; break;
                case 66: realKeyA = 52; break;
                case 67: realKeyA = 7; break;
                case 68: realKeyA = 105; break;
                case 69: realKeyA = 91; break;
                case 70: realKeyA = 97; break;
                case 71: realKeyA = 148; break;
                case 72: realKeyA = 163; break;
                case 73: realKeyA = 254; break;
                case 74: realKeyA = 189; break;
                case 75: realKeyA = 210; break;
                case 76: realKeyA = 127; break;
                case 77: realKeyA = 121; break;
                case 78: realKeyA = 131; break;
                case 79: realKeyA = 63; break;
                case 80: realKeyA = 56; break;
                case 81: realKeyA = 221; break;
                case 82: realKeyA = 23; break;
                case 83: realKeyA = 137; break;
                case 84: realKeyA = 209; break;
                case 85: realKeyA = 17; break;
                case 86: realKeyA = 15; break;
                case 87: realKeyA = 229; break;
                case 88: realKeyA = 176; break;
                case 89: realKeyA = 61; break;
                case 90: realKeyA = 167; break;
                case 91: realKeyA = 46; break;
                case 92: realKeyA = 94; break;
                case 93: realKeyA = 143; break;
                case 94: realKeyA = 26; break;
                case 95: realKeyA = 157; break;
                case 96: realKeyA = 54; break;
                case 97: realKeyA = 231; break;
                case 98: realKeyA = 129; break;
                case 99: realKeyA = 8; break;
                case 100: realKeyA = 201; break;
                case 101: realKeyA = 81; break;
                case 102: realKeyA = 238; break;
                case 103: realKeyA = 44; break;
                case 104: realKeyA = 190; break;
                case 105: realKeyA = 53; break;
                case 106: realKeyA = 35; break;
                case 107: realKeyA = 85; break;
                case 108: realKeyA = 3; break;
                case 109: realKeyA = 33; break;
                case 110: realKeyA = 103; break;
                case 111: realKeyA = 40; break;
                case 112: realKeyA = 236; break;
                case 113: realKeyA = 140; break;
                case 114: realKeyA = 114; break;
                case 115: realKeyA = 65; break;
                case 116: realKeyA = 12; break;
                case 117: realKeyA = 5; break;
                case 118: realKeyA = 4; break;
                case 119: realKeyA = 47; break;
                case 120: realKeyA = 110; break;
                case 121: realKeyA = 225; break;
                case 122: realKeyA = 233; break;
                case 123: realKeyA = 37; break;
                case 124: realKeyA = 83; break;
                case 125: realKeyA = 42; break;
                case 126: realKeyA = 192; break;
                case 127: realKeyA = 244; break;
                case 128: realKeyA = 223; break;
                case 129: realKeyA = 228; break;
                case 130: realKeyA = 64; break;
                case 131: realKeyA = 124; break;
                case 132: realKeyA = 193; break;
                case 133: realKeyA = 178; break;
                case 134: realKeyA = 135; break;
                case 135: realKeyA = 130; break;
                case 136: realKeyA = 62; break;
                case 137: realKeyA = 36; break;
                case 138: realKeyA = 175; break;
                case 139: realKeyA = 66; break;
                case 140: realKeyA = 41; break;
                case 141: realKeyA = 132; break;
                case 142: realKeyA = 95; break;
                case 143: realKeyA = 214; break;
                case 144: realKeyA = 245; break;
                case 145: realKeyA = 156; break;
                case 146: realKeyA = 43; break;
                case 147: realKeyA = 90; break;
                case 148: realKeyA = 208; break;
                case 149: realKeyA = 247; break;
                case 150: realKeyA = 173; break;
                case 151: realKeyA = 234; break;
                case 152: realKeyA = 226; break;
                case 153: realKeyA = 138; break;
                case 154: realKeyA = 239; break;
                case 155: realKeyA = 191; break;
                case 156: realKeyA = 196; break;
                case 157: realKeyA = 13; break;
                case 158: realKeyA = 60; break;
                case 159: realKeyA = 142; break;
                case 160: realKeyA = 218; break;
                case 161: realKeyA = 133; break;
                case 162: realKeyA = 185; break;
                case 163: realKeyA = 30; break;
                case 164: realKeyA = 217; break;
                case 165: realKeyA = 120; break;
                case 166: realKeyA = 227; break;
                case 167: realKeyA = 171; break;
                case 168: realKeyA = 14; break;
                case 169: realKeyA = 187; break;
                case 170: realKeyA = 2; break;
                case 171: realKeyA = 203; break;
                case 172: realKeyA = 170; break;
                case 173: realKeyA = 172; break;
                case 174: realKeyA = 155; break;
                case 175: realKeyA = 115; break;
                case 176: realKeyA = 20; break;
                case 177: realKeyA = 177; break;
                case 178: realKeyA = 57; break;
                case 179: realKeyA = 159; break;
                case 180: realKeyA = 184; break;
                case 181: realKeyA = 76; break;
                case 182: realKeyA = 69; break;
                case 183: realKeyA = 108; break;
                case 184: realKeyA = 126; break;
                case 185: realKeyA = 253; break;
                case 186: realKeyA = 242; break;
                case 187: realKeyA = 169; break;
                case 188: realKeyA = 87; break;
                case 189: realKeyA = 219; break;
                case 190: realKeyA = 241; break;
                case 191: realKeyA = 183; break;
                case 192: realKeyA = 147; break;
                case 193: realKeyA = 99; break;
                case 194: realKeyA = 106; break;
                case 195: realKeyA = 118; break;
                case 196: realKeyA = 79; break;
                case 197: realKeyA = 24; break;
                case 198: realKeyA = 98; break;
                case 199: realKeyA = 216; break;
                case 200: realKeyA = 248; break;
                case 201: realKeyA = 55; break;
                case 202: realKeyA = 84; break;
                case 203: realKeyA = 49; break;
                case 204: realKeyA = 9; break;
                case 205: realKeyA = 188; break;
                case 206: realKeyA = 199; break;
                case 207: realKeyA = 109; break;
                case 208: realKeyA = 88; break;
                case 209: realKeyA = 200; break;
                case 210: realKeyA = 166; break;
                case 211: realKeyA = 197; break;
                case 212: realKeyA = 230; break;
                case 213: realKeyA = 32; break;
                case 214: realKeyA = 182; break;
                case 215: realKeyA = 237; break;
                case 216: realKeyA = 101; break;
                case 217: realKeyA = 179; break;
                case 218: realKeyA = 1; break;
                case 219: realKeyA = 58; break;
                case 220: realKeyA = 72; break;
                case 221: realKeyA = 222; break;
                case 222: realKeyA = 232; break;
                case 223: realKeyA = 10; break;
                case 224: realKeyA = 255; break;
                case 225: realKeyA = 0; break;
                case 226: realKeyA = 146; break;
                case 227: realKeyA = 246; break;
                case 228: realKeyA = 96; break;
                case 229: realKeyA = 158; break;
                case 230: realKeyA = 86; break;
                case 231: realKeyA = 107; break;
                case 232: realKeyA = 186; break;
                case 233: realKeyA = 160; break;
                case 234: realKeyA = 180; break;
                case 235: realKeyA = 153; break;
                case 236: realKeyA = 152; break;
                case 237: realKeyA = 102; break;
                case 238: realKeyA = 136; break;
                case 239: realKeyA = 224; break;
                case 240: realKeyA = 19; break;
                case 241: realKeyA = 154; break;
                case 242: realKeyA = 128; break;
                case 243: realKeyA = 134; break;
                case 244: realKeyA = 25; break;
                case 245: realKeyA = 151; break;
                case 246: realKeyA = 220; break;
                case 247: realKeyA = 112; break;
                case 248: realKeyA = 202; break;
                case 249: realKeyA = 28; break;
                case 250: realKeyA = 123; break;
                case 251: realKeyA = 122; break;
                case 252: realKeyA = 6; break;
                case 253: realKeyA = 27; break;
                case 254: realKeyA = 93; break;
                default: realKeyA = 11; break;
            }
            int runningKeyA = realKeyA;
            int packed = j ^ key;
            // seedA is the low byte of packed and seedB is the next byte. For example, packed
            // 0x3A7F gives seedA 0x7F and seedB 0x3A.
            int seedA = packed & 0xFF;
            int seedB = (packed & 0xFFFF) >>> 8;

            // Subtraction modulo 256. For example, seedA 10 minus realKeyA 144 gives -134, which
            // the correction raises to 122.
            seedA = seedA - runningKeyA;
            if (seedA < 0) {
                seedA += 256;
            }
            seedB = seedB - runningKeyA;
            if (seedB < 0) {
                seedB += 256;
            }
            // Position 0 is decoded too, even though its low byte already chose realKeyA, so the
            // key is chosen from the character as stored and not as decoded.
            for (int p = 0; p < chars.length; p++) {
                if (p % 2 == 0) {
                    chars[p] = (char) (seedA ^ chars[p]);
                    // Rotates the seed right by 3 within 8 bits, then mixes in the character just
                    // decoded. For example, seed 0x01 becomes 0x20 before the XOR. Each output
                    // therefore depends on every earlier character at the same parity.
                    seedA = (seedA >>> 3 | seedA << 5) ^ chars[p];
                    // Masking drops the bits that << 5 and the character's high byte carry above
                    // bit 7, which keeps the seed in 0 to 255.
                    seedA &= 0xFF;
                } else {
                    chars[p] = (char) (seedB ^ chars[p]);
                    seedB = (seedB >>> 3 | seedB << 5) ^ chars[p];
                    seedB &= 0xFF;
                }
            }
            // Interned and cached, so repeated calls for the same slot return the same String
            // instance without decoding again.
            decodeCache[slot] = new String(chars).intern();
        }
        return decodeCache[slot];
    }


    /**
     * Generic rethrow. At each call site T is inferred as RuntimeException, so checked throwables
     * propagate without being declared or wrapped. It never returns normally, and its
     * RuntimeException return type exists only so that callers can write throw rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
