/*
 * Offers asynchronous operations that each return a CompletableFuture. Most of them wrap their
 * work in a ThrowableComputable and hand it, with a derived key, to a reflective call on this
 * object whose arguments fit the private w(long, ThrowableComputable) overload, which runs the
 * work on an executor and completes or fails the future. The constructor fills four nullable
 * fields from a collection returned by a reflective call on the callback. Most public methods
 * first test one such value and, when it is null, log an IllegalStateException and return a future
 * failed with a new L. Keys arrive either as one long or split into an int, a short and a char,
 * and per-call keys are derived from them by XOR with fixed constants.
 */
package com.intellij.ide.i.f;

import com.intellij.ide.BrowserUtil;
import com.intellij.ide.remote.proxy.i3;
import com.intellij.ide.remote.proxy.i6;
import com.intellij.ide.remote.proxy.iN;
import com.intellij.ide.remote.proxy.w4;
import com.intellij.ide.remote.proxy.w9;
import com.intellij.ide.remote.proxy.wF;
import com.intellij.ide.remote.proxy.wM;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.ThrowableComputable;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.session.K.w;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class w1 {
    /**
     * Created at the very end of the static initializer, in the same step that publishes both
     * string tables, so it exists before any constructor or method of this class can run.
     */
    private static final Logger e;
    /**
     * Set in the constructor from AppExecutorUtil.getAppExecutorService(), so every instance
     * shares the application pool instead of owning one; nothing in this class shuts it down.
     */
    @NotNull
    private final ExecutorService v;
    /**
     * Holds the second constructor argument unchanged; it is assigned before the reflective
     * lookup, so it is set even if that lookup later throws out of the constructor.
     */
    @NotNull
    private final com.intellij.ide.i.i.f f;
    /**
     * Holds the callback from the constructor; the same object is the receiver of the
     * constructor's reflective call whose collection supplies K, F, x and w.
     */
    @NotNull
    private final wk i;
    /**
     * Holds the client id from the constructor; it is also one of the arguments of the reflective
     * call made on the callback.
     */
    @NotNull
    private final com.intellij.ide.i.q R;
    /**
     * K, F, x and w each hold the first element of the constructor's collection that is an
     * instance of their declared type, or null when no element is, so every method that relies on
     * one of them must handle null.
     */
    @Nullable
    private final wF K;
    @Nullable
    private final wM F;
    @Nullable
    private final w9 x;
    @Nullable
    private final w4 w;
    // encoded string table and the lazily decoded strings
    private static final String[] a;
    /**
     * Cache of decoded text with the same 18 slots as a; a slot stays null until a(int, int, int)
     * first decodes it, and from then on that first result is returned for the slot whatever seed
     * and key later calls pass.
     */
    private static final String[] b;

    static {
        // Collects the decoded strings in order; count is the next free slot, so the chunks of
        // both passes together must number at most 18, or the store throws
        // ArrayIndexOutOfBoundsException.
        String[] decoded = new String[18];
        int count = 0;
        // The data is a run of chunks. The first chunk's length is the initial chunkLength rather
        // than a prefix char; after each chunk, pos lands on a char whose numeric value is the
        // next chunk's length, and the pos++ at the top of the loop steps past it. pos starts at
        // -1 so that first increment lands on index 0.
        String data = "";
        int dataLength = "".length();
        char chunkLength = '0';
        int pos = -1;
        // Each entry to this loop starts a first-pass chunk with key 27; continue outer re-enters
        // here for every further chunk of that pass, which is why key is set again each time.
        outer:
        while (true) {
            int key = 27;
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            // stage is -1 while the first pass runs and 0 once the second pass has begun; it only
            // decides which branch below handles reaching the end of the data.
            int stage = -1;
            // Each iteration decodes one chunk. During the first pass the loop is left through
            // continue outer after one chunk; during the second pass all chunks are handled here
            // without returning to the outer loop.
            while (true) {
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int index = 0;
                // a chunk of at most one character is decoded before the length is checked
                boolean checkLength = charCount > 1;
                // Each character is XORed with key ^ mask, where mask cycles through seven
                // constants by position: with key 27 and index 8, index % 7 is 1, mask is 51 and
                // the character is XORed with 27 ^ 51 = 40. XOR is its own inverse, so the same
                // step turns stored characters back into text.
                while (!checkLength || index < charCount) {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 42;
                            break;
                        case 1:
                            mask = 51;
                            break;
                        case 2:
                            mask = 67;
                            break;
                        case 3:
                            mask = 106;
                            break;
                        case 4:
                            mask = 43;
                            break;
                        case 5:
                            mask = 89;
                            break;
                        default:
                            mask = 100;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                    checkLength = true;
                }
                // Interning makes each decoded string the canonical instance, so equal text used
                // elsewhere in the JVM is the same object.
                String value = new String(chars).intern();
                // Reaching the end of the second pass finishes the initializer: the collected
                // array becomes a, b gets an empty cache of 18 slots, the logger is created and
                // break outer leaves both loops.
                if (stage == 0) {
                    decoded[count++] = value;
                    if ((pos += chunkLength) < dataLength) {
                        chunkLength = data.charAt(pos);
                    } else {
                        a = decoded;
                        b = new String[18];
                        e = Logger.getInstance(w1.class);
                        break outer;
                    }
                } else {
                    // In the first pass, more data means another chunk through continue outer; at
                    // the end of that pass the data, its length, the first chunk length and pos
                    // are all replaced before control falls through to start the second pass.
                    decoded[count++] = value;
                    if ((pos += chunkLength) < dataLength) {
                        chunkLength = data.charAt(pos);
                        continue outer;
                    }
                    // All four values must be reset together; keeping any of them from the first
                    // pass would slice the second pass's data at the wrong offset or with the
                    // wrong length.
                    data = "";
                    dataLength = "".length();
                    chunkLength = '\u0010';
                    pos = -1;
                }
                // The second pass uses key 75, so the same positional masks give different XOR
                // values: at index 8 the character is now XORed with 75 ^ 51 = 120 instead of 40.
                key = 75;
                pos++;
                chunk = data.substring(pos, pos + chunkLength);
                stage = 0;
            }
        }
    }

    /**
     * Packs the three key parts into one long, stores the executor and the three arguments, and
     * picks the four optional fields from the collection that a reflective call on clientCallback
     * returns.
     */
    public w1(@NotNull int keyHigh, @NotNull com.intellij.ide.i.i.f context, @NotNull short keyMid, char keyLow,
            @NotNull wk clientCallback, @NotNull com.intellij.ide.i.q clientId) {
        try {
            // keyHigh fills bits 32 to 63, keyMid bits 16 to 31 and keyLow bits 0 to 15. Shifting
            // keyMid left by 48 before the unsigned shift right drops its sign extension, so
            // keyHigh 1, keyMid -1 and keyLow 2 give 0x00000001FFFF0002 rather than a value with
            // every high bit set.
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            // Each call site derives its own key by XOR with a fixed constant, so one incoming key
            // yields a different value for each lookup.
            long itemsKey = key ^ 0x3cdd4bd99424L;
            v = AppExecutorUtil.getAppExecutorService();
            f = context;
            i = clientCallback;
            R = clientId;
            // The arguments are built from clientId and the derived key; the Method is obtained
            // for a fixed id and the packed key and then invoked with clientCallback as receiver.
            Object[] itemsArgs = com.jetbrains.codeWithMe.model.h.a(clientId, itemsKey);
            Method itemsMethod = com.jetbrains.codeWithMe.model.h.d(-3880892747443462528L, key);
            Collection<com.intellij.ide.i.u> items;
            try {
                // The cast to a Collection of u is unchecked; the instanceof searches below read
                // only elements of the four wanted types and ignore everything else.
                items = (Collection<com.intellij.ide.i.u>) itemsMethod.invoke(clientCallback, itemsArgs);
            } catch (InvocationTargetException ex) {
                // Throwing the target instead of the InvocationTargetException keeps the callee's
                // own exception type; the outer catch then passes it through rethrow unchanged.
                // Every reflective invoke in this class follows the same pattern.
                throw ex.getTargetException();
            }
            // Each search returns the first match in iteration order, or null if none matches;
            // later elements of the same type are ignored, and an element that is an instance of
            // several of these types lands in each matching field.
            F = (wM) ContainerUtil.find(items, item -> item instanceof wM);
            K = (wF) ContainerUtil.find(items, item -> item instanceof wF);
            x = (w9) ContainerUtil.find(items, item -> item instanceof w9);
            w = (w4) ContainerUtil.find(items, item -> item instanceof w4);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor as the original throwable, so
            // construction aborts instead of producing an object with some fields unset.
            throw rethrow(thrown);
        }
    }

    /**
     * Validates list and the current state, then runs a wC request built from list asynchronously.
     * A zero wb.w() goes straight to a future failed with a new L. Otherwise a null wF value with
     * a positive key is logged and also ends in that failed future. A false list check or a state
     * that is not the expected instance ends in a future failed with an IllegalStateException.
     */
    public CompletableFuture w(List list, long key) {
        try {
            // Five keys are derived by XOR. handlerKey is also split back into the int, short and
            // char form the handler call takes, the inverse of the constructor's packing:
            // 0x00000001FFFF0002 splits into 1, 0xFFFF (which becomes -1 when cast to short) and
            // 2.
            long messageKey = key ^ 0x2defb8d5f3feL;
            long stateKey = key ^ 0x697a0a10c9d9L;
            long handlerKey = key ^ 0x4327075dfaf0L;
            int handlerKeyHigh = (int) (handlerKey >>> 32);
            int handlerKeyMid = (int) (handlerKey << 32 >>> 48);
            int handlerKeyLow = (int) (handlerKey << 48 >>> 48);
            long requestKey = key ^ 0x4fffd211b6dL;
            long runKey = key ^ 0x36d73d7292cfL;
            // Every later step, logging included, runs only when this value is non-zero; zero
            // falls through to the failed future at the end of the method.
            int guard = wb.w();
            if (guard != 0) {
                Object status = (wF) com.jetbrains.codeWithMe.model.h.c(7759534727609550276L, key).get(this);
                // The error is logged only when the key is positive and the value is null; after
                // logging, control leaves both ifs and reaches the future failed with a new L at
                // the end of the method.
                if (key > 0L && status == null) {
                    ((Logger) com.jetbrains.codeWithMe.model.h.c(7759473712250314718L, key).get(null))
                            .error(new IllegalStateException(a(507634110 + (char) -17462,
                            507634110 + (char) -548, (int) key)));
                } else {
                    if (key > 0L) {
                        // With a positive key, status is replaced by the Boolean result of a
                        // reflective call on list whose arguments come from a decoded table entry;
                        // a false result rejects the request before any state is read.
                        Object[] containsArgs = com.jetbrains.codeWithMe.model.h.a(a(507634110 + (char) -17461,
                                -507634110 + -(char) -5022, (int) key));
                        Method containsMethod = com.jetbrains.codeWithMe.model.h.d(7776116403598790393L, key);
                        try {
                            status = containsMethod.invoke(list, containsArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    if (!(Boolean) status) {
                        // The message comes from a static reflective call given messageKey, a
                        // decoded table entry and an empty Object array, and is wrapped in an
                        // IllegalStateException. The failure is returned as a future built by
                        // another static call, not thrown, so the caller sees it only through the
                        // returned future.
                        Object[] messageArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
                                a(507634110 + (char) -17460, -507634110 + -(char) -12854, (int) key), new Object[0]);
                        Method messageMethod = com.jetbrains.codeWithMe.model.h.d(7502492048011248930L, key);
                        String message;
                        try {
                            message = (String) messageMethod.invoke(null, messageArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new IllegalStateException(message));
                        Method failedFuture = com.jetbrains.codeWithMe.model.h.d(7725147284540541738L, key);
                        try {
                            return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    // The state obtained here is compared with a static value using !=, a
                    // reference comparison, so an equal but distinct instance still rejects the
                    // request.
                    Object session = com.jetbrains.codeWithMe.model.h.c(7759655000711971136L, key).get(this);
                    Object[] stateArgs = com.jetbrains.codeWithMe.model.h.a(stateKey);
                    Method stateMethod = com.jetbrains.codeWithMe.model.h.d(7548978867153990284L, key);
                    com.intellij.ide.i.i.e state;
                    try {
                        state = (com.intellij.ide.i.i.e) stateMethod.invoke(session, stateArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    if (state != (com.intellij.ide.i.i.e) com.jetbrains.codeWithMe.model.h.c(7497072825655698156L, key)
                            .get(null)) {
                        // This second rejection reuses messageKey and the same message and
                        // failed-future steps as the list check; only the table entry chosen for
                        // the text differs.
                        Object[] messageArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
                                a(507634110 + (char) -17459, 507634110 + (char) -22135, (int) key), new Object[0]);
                        Method messageMethod = com.jetbrains.codeWithMe.model.h.d(7502492048011248930L, key);
                        String message;
                        try {
                            message = (String) messageMethod.invoke(null, messageArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new IllegalStateException(message));
                        Method failedFuture = com.jetbrains.codeWithMe.model.h.d(7725147284540541738L, key);
                        try {
                            return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    // The handler is obtained with the split handlerKey parts. Together with
                    // requestKey, a static i3 value and the caller's list, it goes into the wC
                    // request that the computable below sends.
                    Object handlerSource = com.jetbrains.codeWithMe.model.h.c(7759655000711971136L, key).get(this);
                    Object[] handlerArgs = com.jetbrains.codeWithMe.model.h.a(handlerKeyHigh, (short) handlerKeyMid,
                            (char) handlerKeyLow);
                    Method handlerMethod = com.jetbrains.codeWithMe.model.h.d(7501059873216191025L, key);
                    h handler;
                    try {
                        handler = (h) handlerMethod.invoke(handlerSource, handlerArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    com.intellij.ide.i.x.wC request = new com.intellij.ide.i.x.wC(requestKey, handler,
                            (i3) com.jetbrains.codeWithMe.model.h.c(7549582229152393891L, key).get(null), list);
                    // The computable uses its own fixed callKey for lookups, not the caller's key.
                    // It sends the request through a value read from this, then passes that same
                    // value with resultKey to a call on this whose arguments fit the private
                    // w(long, u) overload, and returns the resulting w.
                    Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                        long callKey = 77496497452876L;
                        long sendKey = callKey ^ 0x10784eda0de4L;
                        long resultKey = callKey ^ 0x7214b906dfc0L;
                        Object target = com.jetbrains.codeWithMe.model.h.c(-5358057418637485105L, callKey).get(this);
                        Object[] sendArgs = com.jetbrains.codeWithMe.model.h.a(request, sendKey);
                        Method sendMethod = com.jetbrains.codeWithMe.model.h.d(-5277964440109384761L, callKey);
                        try {
                            sendMethod.invoke(target, sendArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey,
                                com.jetbrains.codeWithMe.model.h.c(-5358057418637485105L, callKey).get(this));
                        Method resultMethod = com.jetbrains.codeWithMe.model.h.d(-5357725232328187686L, callKey);
                        try {
                            return (w) resultMethod.invoke(this, resultArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    });
                    // The key and computable go to a reflective call on this with the argument
                    // shape of the private w(long, ThrowableComputable) overload; its future is
                    // returned directly, so the send happens after this method has returned.
                    Method runMethod = com.jetbrains.codeWithMe.model.h.d(7759598237411724906L, key);
                    try {
                        return (CompletableFuture) runMethod.invoke(this, runArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
            }
            // Reached when wb.w() returned zero, or after the null value was logged; the future
            // fails with a new L instead of an exception reaching the caller.
            Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
            Method failedFuture = com.jetbrains.codeWithMe.model.h.d(7725147284540541738L, key);
            try {
                return (CompletableFuture) failedFuture.invoke(null, failedArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Packs the three key parts as the constructor does. When wb.i() is non-zero or the wM-typed
     * value read from this is present, it runs a four-step computable asynchronously; otherwise it
     * logs an error and returns a future failed with a new L.
     */
    public CompletableFuture w(int keyHigh, short keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long runKey = key ^ 0x434adc9ea033L;
            int guard = wb.i();
            // Both conditions are needed to fail early: a non-zero wb.i() skips the null test
            // entirely and goes on to schedule the work.
            if (guard == 0 && (wM) com.jetbrains.codeWithMe.model.h.c(6436376201784798661L, key).get(this) == null) {
                ((Logger) com.jetbrains.codeWithMe.model.h.c(6436564876931722530L, key).get(null))
                        .error(new IllegalStateException(a(-5373870 - -(char) -20706, -5373870 - -(char) -30987,
                        (int) key)));
                Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
                Method failedFuture = com.jetbrains.codeWithMe.model.h.d(6469782721977711062L, key);
                try {
                    return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            // The computable reads one value from this, calls a method on it with sourceKey, and
            // passes the returned value back to another method on that same value together with
            // the split applyKey parts. A call on this with resultKey then gives the outcome, and
            // a further call with finishKey runs after that.
            Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                long callKey = 17127474923523L;
                long sourceKey = callKey ^ 0x76573a1764b3L;
                long applyKey = callKey ^ 0x64189006ff1dL;
                int applyKeyHigh = (int) (applyKey >>> 32);
                int applyKeyMid = (int) (applyKey << 32 >>> 48);
                int applyKeyLow = (int) (applyKey << 48 >>> 48);
                long resultKey = callKey ^ 0x3bfcfb3a608fL;
                long finishKey = callKey ^ 0x7daf06b2d444L;
                Object target = com.jetbrains.codeWithMe.model.h.c(786611419330608765L, callKey).get(this);
                Object source = com.jetbrains.codeWithMe.model.h.c(786611419330608765L, callKey).get(this);
                Object[] sourceArgs = com.jetbrains.codeWithMe.model.h.a(sourceKey);
                Method sourceMethod = com.jetbrains.codeWithMe.model.h.d(687445256167776923L, callKey);
                Object value;
                try {
                    value = sourceMethod.invoke(source, sourceArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                Object[] applyArgs = com.jetbrains.codeWithMe.model.h.a(applyKeyHigh, (short) applyKeyMid, value,
                        (char) applyKeyLow);
                Method applyMethod = com.jetbrains.codeWithMe.model.h.d(681595692400857771L, callKey);
                try {
                    applyMethod.invoke(target, applyArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // The outcome is captured before the finish call, so the finish step does not
                // change what is returned; if the finish call throws, the outcome is dropped and
                // the exception propagates out of the computable instead.
                Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey,
                        com.jetbrains.codeWithMe.model.h.c(786611419330608765L, callKey).get(this));
                Method resultMethod = com.jetbrains.codeWithMe.model.h.d(786652886423756693L, callKey);
                w outcome;
                try {
                    outcome = (w) resultMethod.invoke(this, resultArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // finishArgs pair finishKey with a value read from this, an argument shape that
                // fits the private w(long, wM) overload.
                Object[] finishArgs = com.jetbrains.codeWithMe.model.h.a(finishKey,
                        com.jetbrains.codeWithMe.model.h.c(786611419330608765L, callKey).get(this));
                Method finishMethod = com.jetbrains.codeWithMe.model.h.d(786424988654946618L, callKey);
                try {
                    finishMethod.invoke(this, finishArgs);
                    return outcome;
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            });
            // As in the other public methods, the future comes from a reflective call on this, so
            // the caller does not wait for the four steps.
            Method runMethod = com.jetbrains.codeWithMe.model.h.d(6436722359524162710L, key);
            try {
                return (CompletableFuture) runMethod.invoke(this, runArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns marker into a sequence through a static reflective call, then passes a mapping
     * Function, a filtering Predicate and a Consumer to three reflective calls in that order, each
     * made on the previous result. The Consumer builds a URL and opens it in a browser.
     */
    private void w(long key, wM marker) {
        try {
            Object[] streamArgs = com.jetbrains.codeWithMe.model.h.a(marker);
            Method streamMethod = com.jetbrains.codeWithMe.model.h.d(-2461410184666403456L, key);
            Object stream;
            try {
                stream = streamMethod.invoke(null, streamArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            // Each element is turned into a w by a reflective call on it; these lookups use the
            // fixed itemKey rather than the key this method received.
            Object[] mapArgs = com.jetbrains.codeWithMe.model.h.a((Function<wM, w>) item -> {
                try {
                    long itemKey = 107889556466674L;
                    Object[] itemArgs = com.jetbrains.codeWithMe.model.h.d();
                    Method itemMethod = com.jetbrains.codeWithMe.model.h.d(3058451152887543884L, itemKey);
                    try {
                        return (w) itemMethod.invoke(item, itemArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
            Method mapMethod = com.jetbrains.codeWithMe.model.h.d(-2461484069150495960L, key);
            Object mapped;
            try {
                mapped = mapMethod.invoke(stream, mapArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            Object[] filterArgs = com.jetbrains.codeWithMe.model.h.a((Predicate<w>) item -> {
                try {
                    long checkKey = 116807273345706L;
                    // statusKey is split into the int, short and char parts the status call takes:
                    // 0x0000ABCD12345678 would give 0xABCD, 0x1234 as the short and 0x5678 as the
                    // char.
                    long statusKey = checkKey ^ 0x365bc35567eeL;
                    int statusKeyHigh = (int) (statusKey >>> 32);
                    int statusKeyMid = (int) (statusKey << 32 >>> 48);
                    int statusKeyLow = (int) (statusKey << 48 >>> 48);
                    long expectedKey = checkKey ^ 0x1e55b30649f9L;
                    int flag = wb.i();
                    if (flag == 0 && !(item instanceof com.intellij.ide.remote.proxy.I)) {
                        return false;
                    }
                    com.intellij.ide.remote.proxy.I component = (com.intellij.ide.remote.proxy.I) item;
                    Object[] statusArgs = com.jetbrains.codeWithMe.model.h.a(statusKeyHigh, (short) statusKeyMid,
                            (char) statusKeyLow);
                    Method statusMethod = com.jetbrains.codeWithMe.model.h.d(-879426923339105935L, checkKey);
                    Object status;
                    try {
                        status = statusMethod.invoke(component, statusArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    Object[] matchArgs = com.jetbrains.codeWithMe.model.h.a(new i6(), expectedKey);
                    Method matchMethod = com.jetbrains.codeWithMe.model.h.d(-880316836737112693L, checkKey);
                    Object match;
                    try {
                        match = matchMethod.invoke(status, matchArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    return Boolean.TRUE.equals(match);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
            Method filterMethod = com.jetbrains.codeWithMe.model.h.d(-2461342492275871992L, key);
            Object filtered;
            try {
                filtered = filterMethod.invoke(mapped, filterArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            // The Consumer reads only marker, a value read from this and static calls; the element
            // it receives is never used, so every element that passes the filter leads to the same
            // calls with the same inputs.
            Object[] eachArgs = com.jetbrains.codeWithMe.model.h.a((Consumer<w>) item -> {
                try {
                    long openKey = 93029926424222L;
                    long ownerKey = openKey ^ 0x8916c5f1a56L;
                    long numberKey = openKey ^ 0xf5908ae37a9L;
                    long addressKey = openKey ^ 0x3cea28af8b6L;
                    int addressKeyHigh = (int) (addressKey >>> 32);
                    int addressKeyMid = (int) (addressKey << 32 >>> 48);
                    int addressKeyLow = (int) (addressKey << 48 >>> 48);
                    long builderKey = openKey ^ 0x615ecda3c674L;
                    int builderKeyHigh = (int) (builderKey >>> 32);
                    int builderKeyMid = (int) (builderKey << 32 >>> 48);
                    int builderKeyLow = (int) (builderKey << 48 >>> 48);
                    long firstStepKey = openKey ^ 0x705b86a11f19L;
                    long secondStepKey = openKey ^ 0x834fd688877L;
                    long urlKey = openKey ^ 0x6aeb5f8de50fL;
                    int flag = wb.i();
                    // The owner comes from marker and yields an Integer that is unboxed and turned
                    // into decimal text with Integer.toString before it becomes part of the URL; a
                    // null Integer would throw on unboxing.
                    Object[] ownerArgs = com.jetbrains.codeWithMe.model.h.a(ownerKey);
                    Method ownerMethod = com.jetbrains.codeWithMe.model.h.d(-3523114992993169671L, openKey);
                    Object owner;
                    try {
                        owner = ownerMethod.invoke(marker, ownerArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    Object[] numberArgs = com.jetbrains.codeWithMe.model.h.a(numberKey);
                    Method numberMethod = com.jetbrains.codeWithMe.model.h.d(-3523191769297620507L, openKey);
                    int number;
                    try {
                        number = (Integer) numberMethod.invoke(owner, numberArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    String numberText = Integer.toString(number);
                    // The address text comes from a value read from this, using the split
                    // addressKey parts. The builder comes from a static call with the split
                    // builderKey parts and goes through two chained calls, each result being the
                    // receiver of the next.
                    Object settings = com.jetbrains.codeWithMe.model.h.c(-3714100199091921806L, openKey).get(this);
                    Object[] addressArgs = com.jetbrains.codeWithMe.model.h.a(addressKeyHigh, (short) addressKeyMid,
                            (char) addressKeyLow);
                    Method addressMethod = com.jetbrains.codeWithMe.model.h.d(-3523313650148040590L, openKey);
                    String address;
                    try {
                        address = (String) addressMethod.invoke(settings, addressArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    Object[] builderArgs = com.jetbrains.codeWithMe.model.h.a(builderKeyHigh, (short) builderKeyMid,
                            (char) builderKeyLow);
                    Method builderMethod = com.jetbrains.codeWithMe.model.h.d(-3461870921268259776L, openKey);
                    Object builder;
                    try {
                        builder = builderMethod.invoke(null, builderArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    Object[] firstArgs = com.jetbrains.codeWithMe.model.h.a(firstStepKey);
                    Method firstMethod = com.jetbrains.codeWithMe.model.h.d(-3461940321506178196L, openKey);
                    Object firstStep;
                    try {
                        firstStep = firstMethod.invoke(builder, firstArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    Object[] secondArgs = com.jetbrains.codeWithMe.model.h.a(secondStepKey);
                    Method secondMethod = com.jetbrains.codeWithMe.model.h.d(-3461792495202871836L, openKey);
                    Object secondStep;
                    try {
                        secondStep = secondMethod.invoke(firstStep, secondArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    // The last call gets the address, the number text, urlKey and an explicit
                    // null, and its String result is the URL; when wb.i() is zero, a null URL ends
                    // this element without opening anything.
                    Object[] urlArgs = com.jetbrains.codeWithMe.model.h.a(address, numberText, urlKey, null);
                    Method urlMethod = com.jetbrains.codeWithMe.model.h.d(-3522943756494250217L, openKey);
                    String url;
                    try {
                        url = (String) urlMethod.invoke(secondStep, urlArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    if (flag == 0 && url == null) {
                        return;
                    }
                    // BrowserUtil.browse asks the platform to open the URL in the default browser;
                    // it runs once for each element that reaches this point.
                    BrowserUtil.browse(url);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            });
            // The Consumer is applied through this last reflective call on the filtered result; a
            // throwable raised by the Consumer comes back through rethrow as itself.
            Method eachMethod = com.jetbrains.codeWithMe.model.h.d(-2461273311869640738L, key);
            try {
                eachMethod.invoke(filtered, eachArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same request flow as w(List, long) but without the list and state checks. It packs its key
     * parts, and when wb.i() is zero and the wF-typed value read from this is present, it builds a
     * wC request from list and runs it asynchronously. A non-zero guard, or a null value after
     * logging, returns a future failed with a new L.
     */
    public CompletableFuture i(List list, int keyHigh, short keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            // Three keys are derived by XOR; only handlerKey is split into int, short and char
            // parts, for the handler call.
            long handlerKey = key ^ 0x2cae04ab0c6cL;
            int handlerKeyHigh = (int) (handlerKey >>> 32);
            int handlerKeyMid = (int) (handlerKey << 32 >>> 48);
            int handlerKeyLow = (int) (handlerKey << 48 >>> 48);
            long requestKey = key ^ 0x6b76fed7edf1L;
            long runKey = key ^ 0x595e3e846453L;
            int guard = wb.i();
            if (guard == 0) {
                if ((wF) com.jetbrains.codeWithMe.model.h.c(-7119337583312669864L, key).get(this) == null) {
                    ((Logger) com.jetbrains.codeWithMe.model.h.c(-7119241359959021246L, key).get(null))
                            .error(new IllegalStateException(a(498328140 + (char) -30524, 498328140 + 24795,
                            (int) key)));
                } else {
                    // The handler, a static i3 value and list go into the request in the same
                    // order as in w(List, long), with requestKey first.
                    Object handlerSource = com.jetbrains.codeWithMe.model.h.c(-7119141435303807012L, key).get(this);
                    Object[] handlerArgs = com.jetbrains.codeWithMe.model.h.a(handlerKeyHigh, (short) handlerKeyMid,
                            (char) handlerKeyLow);
                    Method handlerMethod = com.jetbrains.codeWithMe.model.h.d(-7024082977084003155L, key);
                    h handler;
                    try {
                        handler = (h) handlerMethod.invoke(handlerSource, handlerArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    com.intellij.ide.i.x.wC request = new com.intellij.ide.i.x.wC(requestKey, handler,
                            (i3) com.jetbrains.codeWithMe.model.h.c(-7036627550446558113L, key).get(null), list);
                    // The computable sends the request through a value read from this and returns
                    // the w obtained by passing that value, with resultKey, to a call on this; its
                    // own lookups use the fixed callKey.
                    Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                        long callKey = 126273486793474L;
                        long sendKey = callKey ^ 0x24db97ba91aaL;
                        long resultKey = callKey ^ 0x46b76066438eL;
                        Object target = com.jetbrains.codeWithMe.model.h.c(3020349137034397569L, callKey).get(this);
                        Object[] sendArgs = com.jetbrains.codeWithMe.model.h.a(request, sendKey);
                        Method sendMethod = com.jetbrains.codeWithMe.model.h.d(3066621414959376265L, callKey);
                        try {
                            sendMethod.invoke(target, sendArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey,
                                com.jetbrains.codeWithMe.model.h.c(3020349137034397569L, callKey).get(this));
                        Method resultMethod = com.jetbrains.codeWithMe.model.h.d(3020716789875014804L, callKey);
                        try {
                            return (w) resultMethod.invoke(this, resultArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    });
                    Method runMethod = com.jetbrains.codeWithMe.model.h.d(-7119119033754273546L, key);
                    try {
                        return (CompletableFuture) runMethod.invoke(this, runArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
            }
            // Reached when the guard is non-zero or after a null value was logged; both cases
            // return a future failed with a new L rather than throwing.
            Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
            Method failedFuture = com.jetbrains.codeWithMe.model.h.d(-7086041212260827722L, key);
            try {
                return (CompletableFuture) failedFuture.invoke(null, failedArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies query asynchronously and completes with the wQ obtained afterwards. When wb.w() is
     * non-zero and the wF-typed value is missing, it logs an error and returns a future failed
     * with a new L.
     */
    public CompletableFuture w(@NotNull long key, @NotNull com.intellij.ide.i.x.wQ query) {
        try {
            long runKey = key ^ 0x55e8a06787c4L;
            int guard = wb.w();
            Object response = this;
            // All of the work, the null check and logging included, happens only for a positive
            // key.
            if (key > 0L) {
                if (guard != 0
                        && (wF) com.jetbrains.codeWithMe.model.h.c(9125423720820412623L, key).get(this) == null) {
                    ((Logger) com.jetbrains.codeWithMe.model.h.c(9125510027170040533L, key).get(null))
                            .error(new IllegalStateException(a(-2091352920 + -(char) -3039,
                            -2091352920 + -(char) -9224, (int) key)));
                    Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
                    Method failedFuture = com.jetbrains.codeWithMe.model.h.d(9096813545668599329L, key);
                    try {
                        return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
                // The computable applies query to a value read from this, then asks a call on
                // this, given resultKey and that same value, for the result, which it returns cast
                // to wQ.
                Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                    long callKey = 21986009283585L;
                    long applyKey = callKey ^ 0x13a822c74e5aL;
                    long resultKey = callKey ^ 0x27903270948dL;
                    Object target = com.jetbrains.codeWithMe.model.h.c(-78515373980184446L, callKey).get(this);
                    Object[] applyArgs = com.jetbrains.codeWithMe.model.h.a(query, applyKey);
                    Method applyMethod = com.jetbrains.codeWithMe.model.h.d(-190216025728890159L, callKey);
                    try {
                        applyMethod.invoke(target, applyArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey,
                            com.jetbrains.codeWithMe.model.h.c(-78515373980184446L, callKey).get(this));
                    Method resultMethod = com.jetbrains.codeWithMe.model.h.d(-78570219754738793L, callKey);
                    Object value;
                    try {
                        value = resultMethod.invoke(this, resultArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    return (com.intellij.ide.i.x.wQ) value;
                });
                Method runMethod = com.jetbrains.codeWithMe.model.h.d(9125632340154473313L, key);
                try {
                    response = runMethod.invoke(this, runArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            return (CompletableFuture) response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Submits the trimmed text asynchronously, then decides whether to return a result or throw a
     * W. With wb.i() zero, a current value that is ready, or a wait that ends without a W, leads
     * to the result step. A W caught during the wait becomes the future's failure.
     */
    public CompletableFuture w(@NotNull long key, @NotNull String text) {
        try {
            long runKey = key ^ 0x6b20c184efb5L;
            int guard = wb.w();
            Object response = this;
            if (key > 0L) {
                if (guard != 0
                        && (wM) com.jetbrains.codeWithMe.model.h.c(1645135922589819459L, key).get(this) == null) {
                    ((Logger) com.jetbrains.codeWithMe.model.h.c(1645341966820385444L, key).get(null))
                            .error(new IllegalStateException(a(-491512500 - -(char) -15446,
                            -491512500 - -(char) -21643, (int) key)));
                    Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
                    Method failedFuture = com.jetbrains.codeWithMe.model.h.d(1607610731705579088L, key);
                    try {
                        return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
                Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                    long callKey = 91844788098740L;
                    // submitKey and statusKey are each split into int, short and char parts for
                    // their calls; expectedKey, waitKey and resultKey are passed whole.
                    long submitKey = callKey ^ 0x38031af1e1aaL;
                    int submitKeyHigh = (int) (submitKey >>> 32);
                    int submitKeyMid = (int) (submitKey << 32 >>> 48);
                    int submitKeyLow = (int) (submitKey << 48 >>> 48);
                    long statusKey = callKey ^ 0xfefd4a583f0L;
                    int statusKeyHigh = (int) (statusKey >>> 32);
                    int statusKeyMid = (int) (statusKey << 32 >>> 48);
                    int statusKeyLow = (int) (statusKey << 48 >>> 48);
                    long expectedKey = callKey ^ 0x27e1a4f6ade7L;
                    long waitKey = callKey ^ 0x1fb79b37ed3cL;
                    long resultKey = callKey ^ 0x67e771cd7e38L;
                    int flag = wb.i();
                    Object session = com.jetbrains.codeWithMe.model.h.c(1467547790295982282L, callKey).get(this);
                    // Only text.trim() is sent, so leading and trailing whitespace never reaches
                    // the submit call; a null text throws NullPointerException here, before
                    // anything is submitted.
                    Object[] submitArgs = com.jetbrains.codeWithMe.model.h.a(submitKeyHigh, (short) submitKeyMid,
                            text.trim(), (char) submitKeyLow);
                    Method submitMethod = com.jetbrains.codeWithMe.model.h.d(1712176756687522844L, callKey);
                    try {
                        submitMethod.invoke(session, submitArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    // failure alone decides how the computable ends when wb.i() is zero: null
                    // leads to the result step, and any other value is thrown.
                    com.intellij.ide.i.W failure = null;
                    try {
                        Object source = com.jetbrains.codeWithMe.model.h.c(1467547790295982282L, callKey).get(this);
                        Object[] currentArgs = com.jetbrains.codeWithMe.model.h.d();
                        Method currentMethod = com.jetbrains.codeWithMe.model.h.d(1673083452938175754L, callKey);
                        w current;
                        try {
                            current = (w) currentMethod.invoke(source, currentArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        boolean ready = false;
                        Object outcome = current;
                        if (flag == 0) {
                            if (current instanceof com.intellij.ide.remote.proxy.I) {
                                com.intellij.ide.remote.proxy.I component = (com.intellij.ide.remote.proxy.I) current;
                                Object[] statusArgs = com.jetbrains.codeWithMe.model.h.a(statusKeyHigh,
                                        (short) statusKeyMid, (char) statusKeyLow);
                                Method statusMethod = com.jetbrains.codeWithMe.model.h.d(1717450818225298799L,
                                        callKey);
                                Object status;
                                try {
                                    status = statusMethod.invoke(component, statusArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                Object[] matchArgs = com.jetbrains.codeWithMe.model.h.a(new i6(), expectedKey);
                                Method matchMethod = com.jetbrains.codeWithMe.model.h.d(1717636399132164501L,
                                        callKey);
                                Object match;
                                try {
                                    match = matchMethod.invoke(status, matchArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                ready = Boolean.TRUE.equals(match);
                            }
                            if (!ready) {
                                // waits up to five seconds for the pending operation and keeps its failure
                                Object[] waitArgs = com.jetbrains.codeWithMe.model.h.a(waitKey,
                                        (ThrowableComputable) () -> {
                                    // The inner computable returns null when the awaited call
                                    // completes and returns the W itself when that call throws
                                    // one, so a W arrives as the future's value rather than as its
                                    // failure. Any other throwable still propagates.
                                    long waitCallKey = 114781531372395L;
                                    long awaitKey = waitCallKey ^ 0x4c294c0c1921L;
                                    try {
                                        Object waiter = com.jetbrains.codeWithMe.model.h.c(8755838924210769173L,
                                                waitCallKey).get(this);
                                        Object[] awaitArgs = com.jetbrains.codeWithMe.model.h.a(awaitKey);
                                        Method awaitMethod = com.jetbrains.codeWithMe.model.h.d(8755161549890851531L,
                                                waitCallKey);
                                        try {
                                            awaitMethod.invoke(waiter, awaitArgs);
                                            return null;
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getTargetException();
                                        }
                                    } catch (com.intellij.ide.i.W error) {
                                        return error;
                                    }
                                });
                                // waitArgs pair waitKey with the inner computable, the argument
                                // shape of the private w(long, ThrowableComputable) overload; the
                                // value returned here is then waited on with the bounded get
                                // below.
                                Method waitMethod = com.jetbrains.codeWithMe.model.h.d(1467197235592245657L, callKey);
                                Object pending;
                                try {
                                    pending = waitMethod.invoke(this, waitArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                Object[] timeoutArgs = com.jetbrains.codeWithMe.model.h.a(5000L, TimeUnit.MILLISECONDS);
                                Method getMethod = com.jetbrains.codeWithMe.model.h.d(1467346467092063358L, callKey);
                                try {
                                    outcome = getMethod.invoke(pending, timeoutArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                            }
                        }
                        // When not ready, outcome holds what the wait produced: null after a
                        // normal completion, which leaves failure null, or the W returned by the
                        // inner computable.
                        if (!ready) {
                            failure = (com.intellij.ide.i.W) outcome;
                        }
                    } catch (Throwable ignored) {
                        // a failed check or wait leaves no failure to report
                    }
                    // With wb.i() zero and no recorded failure, the result comes from a call on
                    // this given resultKey and a value read from this; otherwise the recorded W is
                    // thrown, so the returned future fails with that same W.
                    if (flag == 0 && failure == null) {
                        Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey,
                                com.jetbrains.codeWithMe.model.h.c(1467547790295982282L, callKey).get(this));
                        Method resultMethod = com.jetbrains.codeWithMe.model.h.d(1467501378051359010L, callKey);
                        try {
                            return (w) resultMethod.invoke(this, resultArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    throw failure;
                });
                Method runMethod = com.jetbrains.codeWithMe.model.h.d(1645498916568445712L, key);
                try {
                    response = runMethod.invoke(this, runArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            return (CompletableFuture) response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes a snapshot, sends a request, reads a list and then hands the snapshot back before
     * returning the list, all on the executor. When wb.i() is zero and the wF-typed value is
     * missing, it logs an error and returns a future failed with a new L.
     */
    public CompletableFuture i(long key) {
        try {
            long runKey = key ^ 0x1f8a7e91d3f6L;
            int guard = wb.i();
            if (guard == 0 && (wF) com.jetbrains.codeWithMe.model.h.c(3068726938712065277L, key).get(this) == null) {
                ((Logger) com.jetbrains.codeWithMe.model.h.c(3068668128776560359L, key).get(null))
                        .error(new IllegalStateException(a(1570873950 + 14935, 1570873950 + 21028, (int) key)));
                Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
                Method failedFuture = com.jetbrains.codeWithMe.model.h.d(3029820683270982163L, key);
                try {
                    return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            // The computable splits handlerKey and requestKey into int, short and char parts. Its
            // wC is built with a different constructor from the other methods, taking the split
            // requestKey around the handler and no list.
            Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                long callKey = 10293407685574L;
                long snapshotKey = callKey ^ 0x757252de9abL;
                long handlerKey = callKey ^ 0x309378080871L;
                int handlerKeyHigh = (int) (handlerKey >>> 32);
                int handlerKeyMid = (int) (handlerKey << 32 >>> 48);
                int handlerKeyLow = (int) (handlerKey << 48 >>> 48);
                long requestKey = callKey ^ 0x388ba71f7038L;
                int requestKeyHigh = (int) (requestKey >>> 32);
                int requestKeyMid = (int) (requestKey << 32 >>> 48);
                int requestKeyLow = (int) (requestKey << 48 >>> 48);
                long sendKey = callKey ^ 0x5f5f5f01216eL;
                long listKey = callKey ^ 0x46a9a87db5a0L;
                long restoreKey = callKey ^ 0x90bb86a299dL;
                // The snapshot is read before the send and passed to the restore call only after
                // the list is read; if the send or the list read throws, the restore call is never
                // reached.
                Object session = com.jetbrains.codeWithMe.model.h.c(-7408962289129457851L, callKey).get(this);
                Object[] snapshotArgs = com.jetbrains.codeWithMe.model.h.a(snapshotKey);
                Method snapshotMethod = com.jetbrains.codeWithMe.model.h.d(-7330564736345348275L, callKey);
                com.intellij.ide.i.x.wQ snapshot;
                try {
                    snapshot = (com.intellij.ide.i.x.wQ) snapshotMethod.invoke(session, snapshotArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                Object target = com.jetbrains.codeWithMe.model.h.c(-7408962289129457851L, callKey).get(this);
                Object handlerSource = com.jetbrains.codeWithMe.model.h.c(-7408801095850347583L, callKey).get(this);
                Object[] handlerArgs = com.jetbrains.codeWithMe.model.h.a(handlerKeyHigh, (short) handlerKeyMid,
                        (char) handlerKeyLow);
                Method handlerMethod = com.jetbrains.codeWithMe.model.h.d(-7306969989713942352L, callKey);
                h handler;
                try {
                    handler = (h) handlerMethod.invoke(handlerSource, handlerArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                Object[] sendArgs = com.jetbrains.codeWithMe.model.h.a(new com.intellij.ide.i.x.wC(requestKeyHigh,
                        handler, (short) requestKeyMid, (char) requestKeyLow), sendKey);
                Method sendMethod = com.jetbrains.codeWithMe.model.h.d(-7328860273929234611L, callKey);
                try {
                    sendMethod.invoke(target, sendArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // items is kept exactly as returned and handed back after the restore call; no
                // copy is made here, so the caller gets that same List object.
                Object listSource = com.jetbrains.codeWithMe.model.h.c(-7408962289129457851L, callKey).get(this);
                Object[] listArgs = com.jetbrains.codeWithMe.model.h.a(listKey);
                Method listMethod = com.jetbrains.codeWithMe.model.h.d(-7309245678345330970L, callKey);
                List items;
                try {
                    items = (List) listMethod.invoke(listSource, listArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                Object restoreTarget = com.jetbrains.codeWithMe.model.h.c(-7408962289129457851L, callKey).get(this);
                Object[] restoreArgs = com.jetbrains.codeWithMe.model.h.a(snapshot, restoreKey);
                Method restoreMethod = com.jetbrains.codeWithMe.model.h.d(-7306196304257176298L, callKey);
                try {
                    restoreMethod.invoke(restoreTarget, restoreArgs);
                    return items;
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            });
            Method runMethod = com.jetbrains.codeWithMe.model.h.d(3068789873013886803L, key);
            try {
                return (CompletableFuture) runMethod.invoke(this, runArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls an open step on a value read from this, registers an iN built from text and a
     * callback, and returns the wZ result. On failure it calls a close step, except that a J that
     * does not ask for a retry and has a non-null detail is rethrown without closing.
     */
    public CompletableFuture w(@NotNull String text, @Nullable long key, @Nullable Runnable callback) {
        try {
            long runKey = key ^ 0x1a48d8ec3dccL;
            int guard = wb.w();
            Object response = this;
            // Unlike the methods that require a positive key, this one also accepts zero; a
            // negative key skips all of the work.
            if (key >= 0L) {
                if (guard != 0
                        && (w9) com.jetbrains.codeWithMe.model.h.c(-4274104269416673958L, key).get(this) == null) {
                    ((Logger) com.jetbrains.codeWithMe.model.h.c(-4275010450426957603L, key).get(null))
                            .error(new IllegalStateException(a(-69467100 - -11883, -69467100 - -5780, (int) key)));
                    Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
                    Method failedFuture = com.jetbrains.codeWithMe.model.h.d(-4308238292077091799L, key);
                    try {
                        return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
                // The close call takes the split closeKey parts and is made on the same kind of
                // value as the open and notify calls.
                Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                    long callKey = 139706058666894L;
                    long openKey = callKey ^ 0x1bcb733a7f41L;
                    long handlerKey = callKey ^ 0x5787754689a6L;
                    long notifyKey = callKey ^ 0x42115defd179L;
                    long resultKey = callKey ^ 0x4b60efca9b02L;
                    long retryKey = callKey ^ 0x15a2cf36afc5L;
                    long detailKey = callKey ^ 0x151a3ec9dd0cL;
                    long closeKey = callKey ^ 0x528b5f80bafeL;
                    int closeKeyHigh = (int) (closeKey >>> 32);
                    int closeKeyMid = (int) (closeKey << 32 >>> 48);
                    int closeKeyLow = (int) (closeKey << 48 >>> 48);
                    int flag = wb.i();
                    try {
                        Object session = com.jetbrains.codeWithMe.model.h.c(-1052296712088160112L, callKey).get(this);
                        Object[] openArgs = com.jetbrains.codeWithMe.model.h.a(openKey);
                        Method openMethod = com.jetbrains.codeWithMe.model.h.d(-1007938888223502985L, callKey);
                        try {
                            openMethod.invoke(session, openArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object notifyTarget = com.jetbrains.codeWithMe.model.h.c(-1052296712088160112L, callKey)
                                .get(this);
                        // The iN carries the text, a Consumer and handlerKey. The Consumer ignores
                        // a null event and, when wb.i() is zero, a null callback; otherwise it
                        // runs the callback directly on the thread that calls the Consumer.
                        Object[] notifyArgs = com.jetbrains.codeWithMe.model.h.a(notifyKey,
                                new iN(text, (Consumer<com.intellij.ide.remote.proxy.G>) event -> {
                            try {
                                int innerFlag = wb.i();
                                if (event == null) {
                                    return;
                                }
                                if (innerFlag == 0 && callback == null) {
                                    return;
                                }
                                callback.run();
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }, handlerKey));
                        Method notifyMethod = com.jetbrains.codeWithMe.model.h.d(-1007690556889567626L, callKey);
                        try {
                            notifyMethod.invoke(notifyTarget, notifyArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey,
                                com.jetbrains.codeWithMe.model.h.c(-1052296712088160112L, callKey).get(this));
                        Method resultMethod = com.jetbrains.codeWithMe.model.h.d(-1051678207832349672L, callKey);
                        Object outcome;
                        try {
                            outcome = resultMethod.invoke(this, resultArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        return (com.intellij.ide.i.x.wZ) outcome;
                    } catch (com.intellij.ide.i.J failure) {
                        // A J is inspected only when wb.i() is zero: a retry answer skips the
                        // detail lookup and closes, and a non-retry answer closes only when its
                        // detail is null.
                        if (flag == 0) {
                            Object[] retryArgs = com.jetbrains.codeWithMe.model.h.a(retryKey);
                            Method retryMethod = com.jetbrains.codeWithMe.model.h.d(-941155913874775612L, callKey);
                            boolean retry;
                            try {
                                retry = (Boolean) retryMethod.invoke(failure, retryArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            String detail = null;
                            if (!retry) {
                                Object[] detailArgs = com.jetbrains.codeWithMe.model.h.a(detailKey);
                                Method detailMethod = com.jetbrains.codeWithMe.model.h.d(-941183129501756498L,
                                        callKey);
                                try {
                                    detail = (String) detailMethod.invoke(failure, detailArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                            }
                            if (retry || detail == null) {
                                Object closeTarget = com.jetbrains.codeWithMe.model.h.c(-1052296712088160112L, callKey)
                                        .get(this);
                                Object[] closeArgs = com.jetbrains.codeWithMe.model.h.a(closeKeyHigh,
                                        (short) closeKeyMid, (char) closeKeyLow);
                                Method closeMethod = com.jetbrains.codeWithMe.model.h.d(-941000344761935295L, callKey);
                                try {
                                    closeMethod.invoke(closeTarget, closeArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                            }
                        }
                        // The J rethrown here is not caught by the catch Throwable clause below,
                        // because Java never routes an exception thrown inside one catch clause to
                        // a sibling clause of the same try; a J therefore skips the close whenever
                        // the branch above did not run it.
                        throw failure;
                    } catch (Throwable failure) {
                        // Every other throwable from the open, notify or result steps closes first
                        // and is then rethrown, so the future fails with the original throwable;
                        // if the close call throws, its exception replaces the original.
                        Object closeTarget = com.jetbrains.codeWithMe.model.h.c(-1052296712088160112L, callKey)
                                .get(this);
                        Object[] closeArgs = com.jetbrains.codeWithMe.model.h.a(closeKeyHigh, (short) closeKeyMid,
                                (char) closeKeyLow);
                        Method closeMethod = com.jetbrains.codeWithMe.model.h.d(-941000344761935295L, callKey);
                        try {
                            closeMethod.invoke(closeTarget, closeArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        throw failure;
                    }
                });
                Method runMethod = com.jetbrains.codeWithMe.model.h.d(-4274885936003489431L, key);
                try {
                    response = runMethod.invoke(this, runArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            return (CompletableFuture) response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When wb.w() is non-zero and the w4-typed value read from this is missing, it logs an error
     * and returns a future failed with a new L. Otherwise the future completes with the w that a
     * call on this returns for a derived key and a value read from this.
     */
    public CompletableFuture R(long key) {
        try {
            long runKey = key ^ 0x504a379f6733L;
            int guard = wb.w();
            if (guard != 0 && (w4) com.jetbrains.codeWithMe.model.h.c(-7038934293691225323L, key).get(this) == null) {
                ((Logger) com.jetbrains.codeWithMe.model.h.c(-7038186513694938590L, key).get(null))
                        .error(new IllegalStateException(a(347073360 - (char) -32033,
                        -347073360 - -(char) -14549, (int) key)));
                Object[] failedArgs = com.jetbrains.codeWithMe.model.h.a(new L());
                Method failedFuture = com.jetbrains.codeWithMe.model.h.d(-7004968670729257258L, key);
                try {
                    return (CompletableFuture) failedFuture.invoke(null, failedArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (ThrowableComputable) () -> {
                long callKey = 43151986460741L;
                // The derived key is computed inline from the fixed callKey, so the caller's key
                // only affects the outer lookups and the run key.
                Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(callKey ^ 0x13502ce660c9L,
                        com.jetbrains.codeWithMe.model.h.c(769717269109129195L, callKey).get(this));
                Method resultMethod = com.jetbrains.codeWithMe.model.h.d(769244779829452755L, callKey);
                try {
                    return (w) resultMethod.invoke(this, resultArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            });
            Method runMethod = com.jetbrains.codeWithMe.model.h.d(-7038062023094977642L, key);
            try {
                return (CompletableFuture) runMethod.invoke(this, runArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Registers item, together with a value read from this, with a registry value read from this,
     * then looks that same value up to get an H holder and returns the w the holder yields. With a
     * non-negative key and wb.i() zero, a null holder returns null.
     */
    @Nullable
    private w w(long key, com.intellij.ide.i.u item) throws Exception {
        try {
            long registerKey = key ^ 0x63f8175d5dddL;
            long lookupKey = key ^ 0x33b3c3f0aacL;
            long resultKey = key ^ 0xb8a4f5f5432L;
            int guard = wb.i();
            Object registry = com.jetbrains.codeWithMe.model.h.c(7666935008191467694L, key).get(this);
            Object[] registerArgs = com.jetbrains.codeWithMe.model.h.a(registerKey,
                    com.jetbrains.codeWithMe.model.h.c(7667023769028377184L, key).get(this), item);
            Method registerMethod = com.jetbrains.codeWithMe.model.h.d(7567051416916715361L, key);
            try {
                registerMethod.invoke(registry, registerArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            Object lookupRegistry = com.jetbrains.codeWithMe.model.h.c(7666935008191467694L, key).get(this);
            Object[] lookupArgs = com.jetbrains.codeWithMe.model.h.a(
                    com.jetbrains.codeWithMe.model.h.c(7667023769028377184L, key).get(this), lookupKey);
            Method lookupMethod = com.jetbrains.codeWithMe.model.h.d(7569438326258525009L, key);
            com.intellij.ide.i.H holder;
            try {
                holder = (com.intellij.ide.i.H) lookupMethod.invoke(lookupRegistry, lookupArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            Object value = holder;
            // Callers must therefore treat the returned w as nullable.
            if (key >= 0L) {
                if (guard == 0 && holder == null) {
                    return null;
                }
                Object[] resultArgs = com.jetbrains.codeWithMe.model.h.a(resultKey);
                Method resultMethod = com.jetbrains.codeWithMe.model.h.d(7569890430940991293L, key);
                try {
                    value = resultMethod.invoke(holder, resultArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            }
            return (w) value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates an incomplete CompletableFuture, passes a Runnable that computes the value and
     * completes or fails that future to a reflective call on a value read from this, and returns
     * the future as soon as that call returns, without waiting for the Runnable.
     */
    private CompletableFuture w(long key, ThrowableComputable computable) {
        try {
            CompletableFuture future = new CompletableFuture<>();
            // The future is returned only after the submitting call returns normally; if that call
            // throws, the exception leaves through rethrow and the caller receives no future.
            Object executor = com.jetbrains.codeWithMe.model.h.c(-476714194998369928L, key).get(this);
            Object[] taskArgs = com.jetbrains.codeWithMe.model.h.a((Runnable) () -> {
                try {
                    long taskKey = 105114538475085L;
                    long cancelKey = taskKey ^ 0x1ffd326793b0L;
                    int cancelKeyHigh = (int) (cancelKey >>> 32);
                    int cancelKeyMid = (int) (cancelKey << 32 >>> 48);
                    int cancelKeyLow = (int) (cancelKey << 48 >>> 48);
                    try {
                        // compute() runs on whatever thread executes the Runnable, not the
                        // caller's; its value, null included, is passed to a completion call on
                        // the future.
                        Object[] completeArgs = com.jetbrains.codeWithMe.model.h.a(computable.compute());
                        Method completeMethod = com.jetbrains.codeWithMe.model.h.d(-12686093551438516L, taskKey);
                        try {
                            completeMethod.invoke(future, completeArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    } catch (com.intellij.ide.i.r cancellation) {
                        // The r clause must come before the general clause, as Java requires for
                        // the more specific catch type. It first makes a call on a value read from
                        // this with the split cancelKey parts, then fails the future with the r
                        // itself.
                        Object target = com.jetbrains.codeWithMe.model.h.c(-241522652542282166L, taskKey).get(this);
                        Object[] cancelArgs = com.jetbrains.codeWithMe.model.h.a(cancelKeyHigh, (short) cancelKeyMid,
                                (char) cancelKeyLow);
                        Method cancelMethod = com.jetbrains.codeWithMe.model.h.d(-16765875433396095L, taskKey);
                        try {
                            cancelMethod.invoke(target, cancelArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] failArgs = com.jetbrains.codeWithMe.model.h.a(cancellation);
                        Method failMethod = com.jetbrains.codeWithMe.model.h.d(-241937837105761642L, taskKey);
                        try {
                            failMethod.invoke(future, failArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    } catch (Throwable failure) {
                        // Any other throwable fails the future with itself. This includes one
                        // raised by the completion call above, which sits inside the same try.
                        Object[] failArgs = com.jetbrains.codeWithMe.model.h.a(failure);
                        Method failMethod = com.jetbrains.codeWithMe.model.h.d(-241937837105761642L, taskKey);
                        try {
                            failMethod.invoke(future, failArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                } catch (Throwable thrown) {
                    // Only failures of the cancel or fail calls reach this catch. They leave the
                    // Runnable through rethrow, and the future stays incomplete because its
                    // failing call never finished.
                    throw rethrow(thrown);
                }
            });
            Method executeMethod = com.jetbrains.codeWithMe.model.h.d(-377488904823759803L, key);
            try {
                executeMethod.invoke(executor, taskArgs);
                return future;
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // decodes the string table entry selected by the given keys and caches it
    private static String a(int id, int seed, int key) {
        // The slot index is id ^ key ^ 0xfffff4cf cut to its low 16 bits. Callers must choose id
        // and key so the index lands in 0 to 17, since both tables have 18 slots and any other
        // index throws ArrayIndexOutOfBoundsException.
        int index = (id ^ key ^ 0xfffff4cf) & 0xffff;
        if (b[index] == null) {
            char[] chars = a[index].toCharArray();
            int shift;
            // The low byte of the entry's first, still-encoded character selects the shift. Cases
            // 0 to 254 are listed, so the default case applies only to 255, the one value left
            // after the mask.
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 103;
                    break;
                case 1:
                    shift = 210;
                    break;
                case 2:
                    shift = 153;
                    break;
                case 3:
                    shift = 165;
                    break;
                case 4:
                    shift = 58;
                    break;
                case 5:
                    shift = 62;
                    break;
                case 6:
                    shift = 66;
                    break;
                case 7:
                    shift = 38;
                    break;
                case 8:
                    shift = 203;
                    break;
                case 9:
                    shift = 243;
                    break;
                case 10:
                    shift = 139;
                    break;
                case 11:
                    shift = 115;
                    break;
                case 12:
                    shift = 205;
                    break;
                case 13:
                    shift = 86;
                    break;
                case 14:
                    shift = 125;
                    break;
                case 15:
                    shift = 3;
                    break;
                case 16:
                    shift = 93;
                    break;
                case 17:
                    shift = 163;
                    break;
                case 18:
                    shift = 28;
                    break;
                case 19:
                    shift = 71;
                    break;
                case 20:
                    shift = 241;
                    break;
                case 21:
                    shift = 164;
                    break;
                case 22:
                    shift = 171;
                    break;
                case 23:
                    shift = 16;
                    break;
                case 24:
                    shift = 147;
                    break;
                case 25:
                    shift = 8;
                    break;
                case 26:
                    shift = 6;
                    break;
                case 27:
                    shift = 98;
                    break;
                case 28:
                    shift = 83;
                    break;
                case 29:
                    shift = 168;
                    break;
                case 30:
                    shift = 116;
                    break;
                case 31:
                    shift = 100;
                    break;
                case 32:
                    shift = 0;
                    break;
                case 33:
                    shift = 238;
                    break;
                case 34:
                    shift = 151;
                    break;
                case 35:
                    shift = 7;
                    break;
                case 36:
                    shift = 240;
                    break;
                case 37:
                    shift = 161;
                    break;
                case 38:
                    shift = 44;
                    break;
                case 39:
                    shift = 227;
                    break;
                case 40:
                    shift = 140;
                    break;
                case 41:
                    shift = 49;
                    break;
                case 42:
                    shift = 223;
                    break;
                case 43:
                    shift = 106;
                    break;
                case 44:
                    shift = 207;
                    break;
                case 45:
                    shift = 21;
                    break;
                case 46:
                    shift = 92;
                    break;
                case 47:
                    shift = 197;
                    break;
                case 48:
                    shift = 52;
                    break;
                case 49:
                    shift = 90;
                    break;
                case 50:
                    shift = 187;
                    break;
                case 51:
                    shift = 142;
                    break;
                case 52:
                    shift = 42;
                    break;
                case 53:
                    shift = 196;
                    break;
                case 54:
                    shift = 47;
                    break;
                case 55:
                    shift = 191;
                    break;
                case 56:
                    shift = 41;
                    break;
                case 57:
                    shift = 37;
                    break;
                case 58:
                    shift = 9;
                    break;
                case 59:
                    shift = 189;
                    break;
                case 60:
                    shift = 2;
                    break;
                case 61:
                    shift = 182;
                    break;
                case 62:
                    shift = 27;
                    break;
                case 63:
                    shift = 79;
                    break;
                case 64:
                    shift = 26;
                    break;
                case 65:
                    shift = 108;
                    break;
                case 66:
                    shift = 226;
                    break;
                case 67:
                    shift = 31;
                    break;
                case 68:
                    shift = 25;
                    break;
                case 69:
                    shift = 69;
                    break;
                case 70:
                    shift = 64;
                    break;
                case 71:
                    shift = 88;
                    break;
                case 72:
                    shift = 212;
                    break;
                case 73:
                    shift = 148;
                    break;
                case 74:
                    shift = 15;
                    break;
                case 75:
                    shift = 219;
                    break;
                case 76:
                    shift = 149;
                    break;
                case 77:
                    shift = 70;
                    break;
                case 78:
                    shift = 244;
                    break;
                case 79:
                    shift = 218;
                    break;
                case 80:
                    shift = 169;
                    break;
                case 81:
                    shift = 43;
                    break;
                case 82:
                    shift = 145;
                    break;
                case 83:
                    shift = 242;
                    break;
                case 84:
                    shift = 18;
                    break;
                case 85:
                    shift = 250;
                    break;
                case 86:
                    shift = 204;
                    break;
                case 87:
                    shift = 96;
                    break;
                case 88:
                    shift = 46;
                    break;
                case 89:
                    shift = 159;
                    break;
                case 90:
                    shift = 206;
                    break;
                case 91:
                    shift = 208;
                    break;
                case 92:
                    shift = 97;
                    break;
                case 93:
                    shift = 230;
                    break;
                case 94:
                    shift = 107;
                    break;
                case 95:
                    shift = 248;
                    break;
                case 96:
                    shift = 221;
                    break;
                case 97:
                    shift = 12;
                    break;
                case 98:
                    shift = 236;
                    break;
                case 99:
                    shift = 77;
                    break;
                case 100:
                    shift = 101;
                    break;
                case 101:
                    shift = 118;
                    break;
                case 102:
                    shift = 215;
                    break;
                case 103:
                    shift = 134;
                    break;
                case 104:
                    shift = 20;
                    break;
                case 105:
                    shift = 178;
                    break;
                case 106:
                    shift = 117;
                    break;
                case 107:
                    shift = 1;
                    break;
                case 108:
                    shift = 155;
                    break;
                case 109:
                    shift = 123;
                    break;
                case 110:
                    shift = 36;
                    break;
                case 111:
                    shift = 133;
                    break;
                case 112:
                    shift = 126;
                    break;
                case 113:
                    shift = 72;
                    break;
                case 114:
                    shift = 209;
                    break;
                case 115:
                    shift = 87;
                    break;
                case 116:
                    shift = 167;
                    break;
                case 117:
                    shift = 156;
                    break;
                case 118:
                    shift = 237;
                    break;
                case 119:
                    shift = 172;
                    break;
                case 120:
                    shift = 127;
                    break;
                case 121:
                    shift = 201;
                    break;
                case 122:
                    shift = 222;
                    break;
                case 123:
                    shift = 184;
                    break;
                case 124:
                    shift = 60;
                    break;
                case 125:
                    shift = 214;
                    break;
                case 126:
                    shift = 122;
                    break;
                case 127:
                    shift = 199;
                    break;
                case 128:
                    shift = 137;
                    break;
                case 129:
                    shift = 231;
                    break;
                case 130:
                    shift = 186;
                    break;
                case 131:
                    shift = 253;
                    break;
                case 132:
                    shift = 150;
                    break;
                case 133:
                    shift = 33;
                    break;
                case 134:
                    shift = 132;
                    break;
                case 135:
                    shift = 51;
                    break;
                case 136:
                    shift = 95;
                    break;
                case 137:
                    shift = 68;
                    break;
                case 138:
                    shift = 245;
                    break;
                case 139:
                    shift = 234;
                    break;
                case 140:
                    shift = 146;
                    break;
                case 141:
                    shift = 152;
                    break;
                case 142:
                    shift = 130;
                    break;
                case 143:
                    shift = 85;
                    break;
                case 144:
                    shift = 65;
                    break;
                case 145:
                    shift = 23;
                    break;
                case 146:
                    shift = 185;
                    break;
                case 147:
                    shift = 34;
                    break;
                case 148:
                    shift = 50;
                    break;
                case 149:
                    shift = 190;
                    break;
                case 150:
                    shift = 252;
                    break;
                case 151:
                    shift = 4;
                    break;
                case 152:
                    shift = 247;
                    break;
                case 153:
                    shift = 111;
                    break;
                case 154:
                    shift = 158;
                    break;
                case 155:
                    shift = 81;
                    break;
                case 156:
                    shift = 135;
                    break;
                case 157:
                    shift = 78;
                    break;
                case 158:
                    shift = 74;
                    break;
                case 159:
                    shift = 99;
                    break;
                case 160:
                    shift = 91;
                    break;
                case 161:
                    shift = 11;
                    break;
                case 162:
                    shift = 175;
                    break;
                case 163:
                    shift = 157;
                    break;
                case 164:
                    shift = 179;
                    break;
                case 165:
                    shift = 59;
                    break;
                case 166:
                    shift = 228;
                    break;
                case 167:
                    shift = 173;
                    break;
                case 168:
                    shift = 76;
                    break;
                case 169:
                    shift = 39;
                    break;
                case 170:
                    shift = 112;
                    break;
                case 171:
                    shift = 124;
                    break;
                case 172:
                    shift = 181;
                    break;
                case 173:
                    shift = 249;
                    break;
                case 174:
                    shift = 154;
                    break;
                case 175:
                    shift = 138;
                    break;
                case 176:
                    shift = 24;
                    break;
                case 177:
                    shift = 102;
                    break;
                case 178:
                    shift = 5;
                    break;
                case 179:
                    shift = 113;
                    break;
                case 180:
                    shift = 176;
                    break;
                case 181:
                    shift = 170;
                    break;
                case 182:
                    shift = 183;
                    break;
                case 183:
                    shift = 57;
                    break;
                case 184:
                    shift = 63;
                    break;
                case 185:
                    shift = 144;
                    break;
                case 186:
                    shift = 232;
                    break;
                case 187:
                    shift = 143;
                    break;
                case 188:
                    shift = 13;
                    break;
                case 189:
                    shift = 56;
                    break;
                case 190:
                    shift = 195;
                    break;
                case 191:
                    shift = 120;
                    break;
                case 192:
                    shift = 104;
                    break;
                case 193:
                    shift = 35;
                    break;
                case 194:
                    shift = 121;
                    break;
                case 195:
                    shift = 73;
                    break;
                case 196:
                    shift = 129;
                    break;
                case 197:
                    shift = 32;
                    break;
                case 198:
                    shift = 160;
                    break;
                case 199:
                    shift = 251;
                    break;
                case 200:
                    shift = 193;
                    break;
                case 201:
                    shift = 192;
                    break;
                case 202:
                    shift = 17;
                    break;
                case 203:
                    shift = 110;
                    break;
                case 204:
                    shift = 22;
                    break;
                case 205:
                    shift = 10;
                    break;
                case 206:
                    shift = 94;
                    break;
                case 207:
                    shift = 45;
                    break;
                case 208:
                    shift = 188;
                    break;
                case 209:
                    shift = 14;
                    break;
                case 210:
                    shift = 229;
                    break;
                case 211:
                    shift = 82;
                    break;
                case 212:
                    shift = 119;
                    break;
                case 213:
                    shift = 40;
                    break;
                case 214:
                    shift = 211;
                    break;
                case 215:
                    shift = 194;
                    break;
                case 216:
                    shift = 84;
                    break;
                case 217:
                    shift = 166;
                    break;
                case 218:
                    shift = 128;
                    break;
                case 219:
                    shift = 141;
                    break;
                case 220:
                    shift = 177;
                    break;
                case 221:
                    shift = 48;
                    break;
                case 222:
                    shift = 55;
                    break;
                case 223:
                    shift = 224;
                    break;
                case 224:
                    shift = 136;
                    break;
                case 225:
                    shift = 109;
                    break;
                case 226:
                    shift = 217;
                    break;
                case 227:
                    shift = 53;
                    break;
                case 228:
                    shift = 213;
                    break;
                case 229:
                    shift = 255;
                    break;
                case 230:
                    shift = 198;
                    break;
                case 231:
                    shift = 75;
                    break;
                case 232:
                    shift = 131;
                    break;
                case 233:
                    shift = 162;
                    break;
                case 234:
                    shift = 235;
                    break;
                case 235:
                    shift = 67;
                    break;
                case 236:
                    shift = 80;
                    break;
                case 237:
                    shift = 200;
                    break;
                case 238:
                    shift = 246;
                    break;
                case 239:
                    shift = 89;
                    break;
                case 240:
                    shift = 105;
                    break;
                case 241:
                    shift = 225;
                    break;
                case 242:
                    shift = 114;
                    break;
                case 243:
                    shift = 220;
                    break;
                case 244:
                    shift = 29;
                    break;
                case 245:
                    shift = 19;
                    break;
                case 246:
                    shift = 174;
                    break;
                case 247:
                    shift = 61;
                    break;
                case 248:
                    shift = 30;
                    break;
                case 249:
                    shift = 180;
                    break;
                case 250:
                    shift = 239;
                    break;
                case 251:
                    shift = 216;
                    break;
                case 252:
                    shift = 202;
                    break;
                case 253:
                    shift = 233;
                    break;
                case 254:
                    shift = 54;
                    break;
                default:
                    shift = 254;
                    break;
            }
            int mixed;
            // Both starting keys are a byte of mixed = seed ^ key minus the shift, wrapped into 0
            // to 255: with mixed 0x1234 and shift 64, the even key is 0x34 - 64 = -12, wrapped to
            // 244, and the odd key is 0x12 - 64 = -46, wrapped to 210.
            int evenKey = ((mixed = seed ^ key) & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions keep separate running keys. After each XOR, the key is
            // rotated right by three bits within its byte and XORed with the character just
            // produced: a key of 244 (0xF4) rotates to 0x9E before that XOR. The final & 0xff
            // keeps the key to one byte even when the character is larger.
            for (int n = 0; n < chars.length; n++) {
                char c = chars[n];
                if (n % 2 == 0) {
                    chars[n] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
                } else {
                    chars[n] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
                }
            }
            // The interned text is stored in the slot, so repeat calls for the same index return
            // the identical String object without decoding again.
            b[index] = new String(chars).intern();
        }
        return b[index];
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is,
        // checked or not. The method never returns normally; its RuntimeException return type only
        // lets callers write throw rethrow(...), which the compiler accepts as ending the path.
        throw (T) thrown;
    }
}
