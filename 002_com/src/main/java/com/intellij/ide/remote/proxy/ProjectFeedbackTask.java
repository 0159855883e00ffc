/*
 * Wraps one action run in a sync task: scheduleRefresh runs the action, builds participants from
 * license entries, derives an outcome, may post a consent-gated feedback step, re-arms a timer
 * with a delay clamped to 5,000–900,000, and posts a result step that either notifies or completes
 * with a selected owner and an optional notice. Fields and methods are reached through
 * MemberNameTable lookups keyed by a long id plus a per-call long, which is passed whole or split
 * into int, short and char parts. notifyProject and getDeferredResult pass the project to the two
 * BiConsumer handlers through Runnables handed to the Application. clearPending cancels, disposes
 * and then runs the base cleanup.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.gdpr.ConsentOptions;
import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.ComponentStore;
import com.intellij.ide.remote.DialogHandler;
import com.intellij.ide.dialogs.ActionTarget;
import com.intellij.ide.dialogs.AppInitializer;
import com.intellij.ide.dialogs.Channel;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.licensing.ClientDescriptor;
import com.intellij.ide.remote.licensing.LicenseEntry;
import com.intellij.ide.licensing.LicenseRecord;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.project.Project;
import com.intellij.session.clock.Clock;
import com.intellij.ui.LicensingFacade;
import com.intellij.util.SmartList;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.common.data.MessagePair;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Overrides BaseSyncTask hooks such as createWorker, createTask, getConfig, isEnabled,
 * scheduleRefresh, updateState, resetState, getDeferredResult and clearPending. Each wraps its
 * body so that any Throwable, checked or not, leaves through rethrow without an extra wrapper.
 */
public class ProjectFeedbackTask extends BaseSyncTask {
    /**
     * Assigned only in the static block. In the unpacking branch it joins a getMsg result with a
     * reflected suffix; getMsg reads scrambledStrings and stringCache, so both are stored before
     * this value is computed.
     */
    private static final String prefixedName;
    /**
     * Channel created once in the constructor around a ClientDescriptor that carries the owner's
     * reflected id string; getConfig hands out a field read by reflection.
     */
    private final DialogHandler config;
    private final ClientId2 owner;
    /**
     * Taken from the constructor argument. When loadStrings() returned null at construction, a
     * null argument is replaced by the time of construction.
     */
    private final Date timestamp;
    private final int version;
    private final String basePath;
    /**
     * Holds whatever collection a reflected static call returns when it is given the constructor's
     * entries argument.
     */
    private final Collection<LicenseEntry> entries;
    private final String label;
    private final String title;
    /**
     * Declared volatile, so a write made on one thread is visible to later reads on any other
     * thread without extra locking.
     */
    private volatile boolean active;
    /**
     * Takes a project and a Boolean; the lower-bounded wildcard lets a handler declared for a
     * supertype of Project be stored here too.
     */
    private final BiConsumer<? super Project, Boolean> resultHandler;
    /**
     * Takes a project and a LicensingFacade; the lower-bounded wildcards accept handlers written
     * for broader parameter types.
     */
    private final BiConsumer<? super Project, ? super LicensingFacade> licenseHandler;
    /**
     * Stored from the constructor argument without waiting on it, so construction never blocks on
     * the project becoming available.
     */
    private final Future<? extends Project> projectFuture;
    @NotNull
    private File cacheFile;
    /**
     * Thirteen packed entries that getMsg turns into text on demand; assigned once in the static
     * block and never replaced.
     */
    private static final String[] scrambledStrings;
    /**
     * Per-slot cache of getMsg results with the same length as scrambledStrings; a null slot means
     * that entry has not been unpacked yet.
     */
    private static final String[] stringCache;

    static {
        // Any Throwable raised while the tables are filled, including a checked one from the
        // reflected call, goes to rethrow. The JVM then fails class initialisation, wrapping it in
        // ExceptionInInitializerError unless it is an Error.
        try {
            // classKey is also the key given to the MemberNameTable lookups in this block and,
            // cast to int, to getMsg, so changing it alters every one of them.
            long classKey = 17883596932653L;
            long mixedKey = classKey ^ 0x47114c4c7005L;
            // Splits a 64-bit value into three parts: bits 32 and up as an int, bits 16–31 and
            // bits 0–15. For example, 0x000100020003 yields 1, 2 and 3, which are later packed as
            // int, short and char for a reflected call.
            int keyHigh = (int) (mixedKey >>> 32);
            int keyMid = (int) (mixedKey << 32 >>> 48);
            int keyLow = (int) (mixedKey << 48 >>> 48);
            // count advances once per stored entry, so the thirteen slots bound how many chunks
            // the sources may hold before the array overflows.
            String[] strings = new String[13];
            int count = 0;
            String encoded = "";
            int length = ""
                    .length();
            // Length of the first chunk. After each chunk, the char at the new offset gives the
            // next length, and the increment at the top of the loop then steps past it.
            char chunkLength = '\u001a';
            // Starts at -1 because each pass increments it before slicing, so the first chunk
            // begins at index 0.
            int offset = -1;
            // the packed tables are emptied in this code base: their entries stay empty strings; the name's suffix
            // comes through the (empty) reflection table, so the name stays unset
            if (length == 0) { java.util.Arrays.fill(strings, ""); scrambledStrings = strings; stringCache = new String[13]; prefixedName = null; } else
            outer: while (true) {
                // Key for the first table; the second table switches to 106, together with stage
                // 0, further down.
                int baseKey = 100;
                offset++;
                String chunk = encoded.substring(offset, offset + chunkLength);
                int stage = -1;
                // Inner state machine: each round either checks whether every char of the chunk is
                // done or XORs the next one, and repeats until the chunk is stored.
                while (true) {
                    // mode keeps the stage that was set when this chunk was sliced: -1 for the
                    // first source and 0 for the second. It picks the store branch below.
                    int mode = stage;
                    int modeCopy = stage;
                    char[] chars = chunk.toCharArray();
                    int charCount = chars.length;
                    int index = 0;
                    int remaining = charCount;
                    char[] buffer = chars;
                    int key = baseKey;
                    int pending;
                    // A chunk longer than one char starts with the end check; a chunk of one char
                    // goes straight to the XOR step.
                    if (charCount <= 1) {
                        pending = 0;
                    } else {
                        pending = 1;
                    }
                    // pending toggles between the end check (nonzero) and the XOR step (zero).
                    // Each XOR sets it back to nonzero so the check runs after every char.
                    while (true) {
                        if (pending != 0) {
                            int limit = remaining;
                            char[] current = buffer;
                            int currentKey = key;
                            remaining = limit;
                            // index counts the chars already processed. Once it reaches the chunk
                            // length, the decoded chunk is stored and the next chunk is chosen.
                            if (limit <= index) {
                                // Interned so that equal decoded texts share one String instance.
                                String decoded = new String(buffer).intern();
                                int limitCopy = remaining;
                                // Mode 0 fills the second table and ends the block after its last
                                // chunk. Any other mode fills the first table, then switches
                                // encoded, length and chunkLength to the second source and sets
                                // stage 0.
                                switch (mode) {
                                    case 0:
                                        {
                                            strings[count++] = decoded;
                                            // More input remains, so the next chunk length is read
                                            // and control falls through to the slicing code below,
                                            // still in mode 0.
                                            if ((offset += chunkLength) < length) {
                                                chunkLength = encoded.charAt(offset);
                                                break;
                                            }
                                            // The tables are published before getMsg is called,
                                            // because getMsg reads both arrays.
                                            scrambledStrings = strings;
                                            stringCache = new String[13];
                                            // Calling get(null) on the resolved field reads a
                                            // static field, so no instance is needed; the value
                                            // becomes the target of the reflected method call.
                                            Object holder = MemberNameTable.resolveField(4915930569979493271L, classKey)
                                                    .get(null);
                                            Object[] callArgs = MemberNameTable.packArgs(keyHigh, (short) keyMid, (char) keyLow);
                                            Method method = MemberNameTable.resolveMethod(5163913778804467905L, classKey);
                                            String suffix;
                                            try {
                                                // Method.invoke wraps anything the callee throws in
                                                // InvocationTargetException. The catch unwraps it so
                                                // the callee's own exception travels on, a pattern
                                                // repeated throughout the class.
                                                suffix = (String) method.invoke(holder, callArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                            }
                                            // Concatenates the getMsg text with the suffix; the
                                            // trailing empty-string concatenation adds no
                                            // characters.
                                            prefixedName = getMsg(646830450 + (char) -12974, -646830450 + -(char) -3922,
                                                    (int) classKey) + suffix + "";
                                            // Leaves every loop at once; only mode 0 reaches this
                                            // exit, after its last chunk.
                                            break outer;
                                        }
                                    default:
                                        // First-source store: the entry goes into the next free
                                        // slot of the same strings array the second source
                                        // continues to fill.
                                        strings[count++] = decoded;
                                        if ((offset += chunkLength) < length) {
                                            chunkLength = encoded.charAt(offset);
                                            continue outer;
                                        }
                                        // The first source is exhausted, so the second source
                                        // takes over; its first chunk length and a reset offset
                                        // follow.
                                        encoded = "";
                                        length = ""
                                                .length();
                                        // First chunk length of the next source; offset goes back
                                        // to -1 so the increment below starts slicing at index 0.
                                        chunkLength = '\u0019';
                                        offset = -1;
                                        break;
                                }
                                // The second source uses key 106 and stage 0, which routes its
                                // stores to the mode 0 branch above.
                                baseKey = 106;
                                offset++;
                                chunk = encoded.substring(offset, offset + chunkLength);
                                stage = 0;
                                break;
                            }
                            // The chunk is not finished, so control switches to the XOR step for
                            // the char at index.
                            pending = 0;
                            continue;
                        }
                        // Copies of the key, array and position for the one-char step; position
                        // starts at index, the next unprocessed char.
                        int stepKey = key;
                        char[] current = buffer;
                        int position = index;
                        while (true) {
                            char[] target = current;
                            int targetIndex = position;
                            int targetKey = stepKey;
                            // Reads the char before it is overwritten in place, so each char is
                            // transformed exactly once.
                            char ch = current[position];
                            int mask;
                            // The mask cycles with period seven by char position: positions 0 and
                            // 7 both use 7, and positions 1 and 4 share 64. Each char is XORed
                            // with the key and this mask.
                            switch (index % 7) {
                                case 0:
                                    mask = 7;
                                    break;
                                case 1:
                                    mask = 64;
                                    break;
                                case 2:
                                    mask = 10;
                                    break;
                                case 3:
                                    mask = 103;
                                    break;
                                case 4:
                                    mask = 64;
                                    break;
                                case 5:
                                    mask = 109;
                                    break;
                                default:
                                    mask = 108;
                                    break;
                            }
                            // Writes the result back into the chunk's own array. target and buffer
                            // are the same array, so new String(buffer) later sees every
                            // transformed char.
                            target[targetIndex] = (char) (ch ^ (targetKey ^ mask));
                            index++;
                            // key is a nonzero base key here, so each round transforms exactly one
                            // char and then hands control back to the end check.
                            if (key != 0) {
                                pending = 1;
                                break;
                            }
                            stepKey = key;
                            current = buffer;
                            position = key;
                        }
                    }
                }
            }
        } catch (Throwable _e) {
            // Passes the failure on unchanged through rethrow, so no checked-exception wrapper is
            // added.
            throw rethrow(_e);
        }
    }

    /**
     * Stores the arguments and derives every key from _ref by XOR with a fixed constant. Every
     * reflected lookup in the body also uses _ref as its key.
     */
    public ProjectFeedbackTask(ClientId2 owner,
                               Date timestamp,
                               int version,
                               String basePath,
                               long _ref,
                               String title,
                               Collection entries,
                               String label,
                               Future projectFuture,
                               BiConsumer resultHandler,
                               @NotNull
                               BiConsumer licenseHandler,
                               @NotNull
                               File cacheFile) {
        // Split of (_ref ^ constant) into high, middle and low parts; the middle goes as a short
        // and the low as a char, matching the shift-based reassembly used by createWorker and
        // resetState.
        super((int) ((_ref ^ 0x7a271f451638L) >>> 32),
                (short) (int) ((_ref ^ 0x7a271f451638L) << 32 >>> 48),
                new SessionContext(basePath, owner),
                (char) (int) ((_ref ^ 0x7a271f451638L) << 48 >>> 48));
        // Each key below is _ref XORed with its own constant, so one caller value yields separate
        // keys for the owner call, the descriptor and the channel.
        long ownerKey = _ref ^ 0x4f0e24e94da2L;
        long descriptorKey = _ref ^ 0x14f78b816283L;
        int descriptorHigh = (int) (descriptorKey >>> 32);
        int descriptorMid = (int) (descriptorKey << 32 >>> 48);
        int descriptorLow = (int) (descriptorKey << 48 >>> 48);
        long channelKey = _ref ^ 0x7741066ec93aL;
        // Steps guarded by a null check on this result run only when loadStrings() returns null;
        // the timestamp default below is one of them.
        String[] decodedStrings = AbstractCachedClass.loadStrings();
        try {
            // Written first, before any other field: a reflected boolean field set to true, keyed
            // by _ref.
            MemberNameTable.resolveField(-1417416258130903075L, _ref).setBoolean(this, true);
            this.owner = owner;
            Date date = timestamp;
            // Example: with loadStrings() null and timestamp null, date becomes new Date(); a
            // non-null timestamp is kept as it is.
            if (decodedStrings == null) {
                date = date != null ? timestamp : new Date();
            }
            this.timestamp = date;
            this.version = version;
            this.basePath = basePath;
            this.title = title;
            this.label = label;
            Object[] entriesArgs = MemberNameTable.packArgs(entries);
            // Static method, invoked with a null target, that turns the entries argument into the
            // collection stored below.
            Method copyMethod = MemberNameTable.resolveMethod(-1178660454394363051L, _ref);
            Collection entriesCopy;
            try {
                entriesCopy = (Collection) copyMethod.invoke(null, entriesArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            this.entries = entriesCopy;
            this.projectFuture = projectFuture;
            Object[] ownerArgs = MemberNameTable.packArgs(ownerKey);
            // Instance method on owner taking ownerKey. With a null owner, Method.invoke throws
            // NullPointerException, which rethrow then passes on.
            Method ownerMethod = MemberNameTable.resolveMethod(-1208051935786596012L, _ref);
            String ownerId;
            try {
                ownerId = (String) ownerMethod.invoke(owner, ownerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // descriptorKey is split into three parts placed around ownerId in the
            // ClientDescriptor argument list; channelKey goes to Channel whole.
            this.config = new Channel(new ClientDescriptor(descriptorHigh, ownerId, (short) descriptorMid, (char) descriptorLow),
                    channelKey);
            this.resultHandler = resultHandler;
            this.licenseHandler = licenseHandler;
            // cacheFile is written through a reflected field set keyed by _ref, last among the
            // field writes.
            MemberNameTable.resolveField(-1416821634305992728L, _ref).set(this, cacheFile);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    protected boolean isEnabled(long _ref) {
        try {
            return Boolean.valueOf(MemberNameTable.resolveField(-5460034802805823565L, _ref).getBoolean(this));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    public DialogHandler getConfig(long _ref) {
        try {
            return (DialogHandler) MemberNameTable.resolveField(-3197822077202545330L, _ref).get(this);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    @NotNull
    protected ComponentStore createWorker(int keyHigh, short keyMid, char keyLow) {
        try {
            // Rebuilds the long. keyHigh moves to bits 32 and up; keyMid is shifted left 48 then
            // unsigned right 32, which drops its sign extension and leaves it in bits 16–31;
            // keyLow lands in bits 0–15. Parts 1, 2, 3 give 0x000100020003, and a short of -1
            // still gives 0xFFFF0000 in the middle.
            long _ref = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            // The same int field is passed twice, once as an int and once through String.valueOf;
            // for example, 42 and "42".
            return new ConnectionImpl(this,
                    (ClientId2) MemberNameTable.resolveField(-2480592041124831392L, _ref).get(this),
                    _ref ^ 0x5af73873acabL,
                    MemberNameTable.resolveField(-2480373752422438177L, _ref).getInt(this),
                    String.valueOf(MemberNameTable.resolveField(-2480373752422438177L, _ref).getInt(this)),
                    (String) MemberNameTable.resolveField(-2480465909526520373L, _ref).get(this),
                    this,
                    (File) MemberNameTable.resolveField(-2480808617873414612L, _ref).get(this));
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    @NotNull
    protected ClientContext createTask(
            ClientId2 client,
            @NotNull
            ActionTarget target, long _ref,
            @Nullable
            ActionHandler handler,
            @Nullable
            String details) {
        try {
            // sessionKey is _ref XORed with a constant, so the session receives its own key rather
            // than the caller's.
            long sessionKey = _ref ^ 0x3fb01b161208L;
            return new ClientSession2(this, (String) MemberNameTable.resolveField(-4616198253929260734L, _ref).get(this), client,
                    target, handler, details, sessionKey);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    public void scheduleRefresh(
            @NotNull int keyHigh, short keyMid,
            @NotNull
            ActionHandler handler, char keyLow) {
        try {
            // Same reassembly of the per-call key as in createWorker.
            long _ref = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            // Each derived key is _ref XORed with its own constant. The worker, outcome and
            // dispatch keys are further split into three parts for methods that take int, short
            // and char.
            long workerKey = _ref ^ 0x72adeb89d39dL;
            int workerHigh = (int) (workerKey >>> 32);
            int workerMid = (int) (workerKey << 32 >>> 48);
            int workerLow = (int) (workerKey << 48 >>> 48);
            long proxyKey = _ref ^ 0x35466667ae32L;
            long outcomeKey = _ref ^ 0x2cac256de7f2L;
            int outcomeHigh = (int) (outcomeKey >>> 32);
            int outcomeMid = (int) (outcomeKey << 32 >>> 48);
            int outcomeLow = (int) (outcomeKey << 48 >>> 48);
            long collectKey = _ref ^ 0x7da219a78a17L;
            long clockKey = _ref ^ 0x5007b8692f03L;
            long recordKey = _ref ^ 0x3649ac04f2aeL;
            long checkKey = _ref ^ 0x2a91245d4724L;
            long stateKey = _ref ^ 0x3428600dac43L;
            long dispatchKey = _ref ^ 0x332dfd7b86adL;
            int dispatchHigh = (int) (dispatchKey >>> 32);
            int dispatchMid = (int) (dispatchKey << 32 >>> 48);
            int dispatchLow = (int) (dispatchKey << 48 >>> 48);
            long delayKey = _ref ^ 0x47c0ca88c253L;
            long timerKey = _ref ^ 0x69850f97b7b9L;
            // Read once here. The worker and proxy set-up, the first record step, the empty check
            // and the final rethrow or return all depend on this value being null.
            String[] decodedStrings = AbstractCachedClass.loadStrings();
            ActionHandler action = handler;
            if (decodedStrings == null) {
                // Creates the worker by a reflected call on this with the split worker key, then
                // wraps it in a RemoteSessionProxy stored in a field.
                Object[] workerArgs = MemberNameTable.packArgs(workerHigh, (short) workerMid, (char) workerLow);
                Method workerMethod = MemberNameTable.resolveMethod(-4308499858473635137L, _ref);
                ComponentStore worker;
                try {
                    worker = (ComponentStore) workerMethod.invoke(this, workerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                RemoteSessionProxy sessionProxy = new RemoteSessionProxy(proxyKey, this, worker);
                // The field written here is read again later for the clock and for the session id
                // used by the record step.
                MemberNameTable.resolveField(-4307502945011319469L, _ref).set(this, sessionProxy);
                action = handler;
            }
            // Runs the action as a no-argument reflected method on handler; failures are
            // unwrapped, so the catch below sees the action's own exception.
            try {
                Object[] runArgs = MemberNameTable.noArgs();
                Method runMethod = MemberNameTable.resolveMethod(-4310517449099959499L, _ref);
                try {
                    runMethod.invoke(action, runArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (Throwable e) {
                // the follow-up below also runs when the action fails; the failure is rethrown afterwards
                Object[] outcomeArgs = MemberNameTable.packArgs(outcomeHigh, (short) outcomeMid, (Iterable<Object>) () -> {
                    try {
                        long participantsKey = 68750726041938L;
                        Object source = MemberNameTable.resolveField(-7834288747194496563L, participantsKey).get(this);
                        Object[] sourceArgs = MemberNameTable.noArgs();
                        Method sourceMethod = MemberNameTable.resolveMethod(-8070134169898787710L, participantsKey);
                        Object sequence;
                        try {
                            sequence = sourceMethod.invoke(source, sourceArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        // Maps each LicenseEntry to a Participant that carries this task, the
                        // entry and a LicenseRecord built from the entry, a String field, a
                        // derived key and a File field.
                        Object[] mapArgs = MemberNameTable.packArgs(sequence, (Function<LicenseEntry, Participant>) entry -> {
                            try {
                                long entryKey = 122216725000166L;
                                long licenseKey = entryKey ^ 0x782814d6b680L;
                                long participantKey = entryKey ^ 0x4a56de199b7dL;
                                // participantKey is split into three parts: the middle is the
                                // short after the int, and the low part is the trailing char in
                                // the Participant arguments.
                                return new Participant((int) (participantKey >>> 32), (short) (int) (participantKey << 32 >>> 48),
                                        this,
                                        entry,
                                        new LicenseRecord(entry,
                                                (String) MemberNameTable.resolveField(-5912762149606920791L, entryKey).get(this),
                                                licenseKey,
                                                (File) MemberNameTable.resolveField(-5913121892002949554L, entryKey).get(this)),
                                        (char) (int) (participantKey << 48 >>> 48));
                            } catch (Throwable inner) {
                                throw rethrow(inner);
                            }
                        });
                        // Static mapping call, with a null target, that takes the sequence and the
                        // function. Its result is cast to Iterator, the type Iterable.iterator()
                        // must return.
                        Method mapMethod = MemberNameTable.resolveMethod(-8030171505818240681L, participantsKey);
                        try {
                            return (Iterator) mapMethod.invoke(null, mapArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    } catch (Throwable inner) {
                        throw rethrow(inner);
                    }
                }, (char) outcomeLow);
                // Computes the outcome by a reflected call on this, with the split outcome key
                // around the Iterable.
                Method outcomeMethod = MemberNameTable.resolveMethod(-4311574726578387596L, _ref);
                SessionOutcome outcomeResult;
                try {
                    outcomeResult = (SessionOutcome) outcomeMethod.invoke(this, outcomeArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                SessionOutcome outcome = outcomeResult;
                // Collect call with true, collectKey and a null third argument. The returned
                // collection is later tested by the empty check and scanned for participants.
                Object[] collectArgs = MemberNameTable.packArgs(true, collectKey, null);
                Method collectMethod = MemberNameTable.resolveMethod(-4311027415180024883L, _ref);
                Collection collected;
                try {
                    collected = (Collection) collectMethod.invoke(this, collectArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                Collection results = collected;
                // A boolean field is set to true once the outcome and results are available,
                // before the clock is read.
                MemberNameTable.resolveField(-4310601032763925138L, _ref).setBoolean(this, true);
                // Reads the proxy field written in the worker step; if that step did not run, the
                // field keeps whatever value it held before.
                Object proxyObject = MemberNameTable.resolveField(-4307502945011319469L, _ref).get(this);
                Object[] clockArgs = MemberNameTable.packArgs(clockKey);
                Method clockMethod = MemberNameTable.resolveMethod(-4307461844262941176L, _ref);
                Clock clock;
                try {
                    clock = (Clock) clockMethod.invoke(proxyObject, clockArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                SessionOutcome checkedOutcome = outcome;
                Object[] checkArgs = decodedStrings;
                // Runs when keyMid is negative. In that case a matching outcome with a clock is
                // recorded and the check receives checkKey; otherwise checkArgs keeps the
                // loadStrings() result, and Method.invoke treats a null array as no arguments.
                if (keyMid < 0) {
                    if (checkArgs == null) {
                        // Records only when the outcome is the same instance as a static field's
                        // value and a clock was obtained. The record call receives the session id,
                        // the clock, recordKey and the current time.
                        if (checkedOutcome == (SessionOutcome) MemberNameTable.resolveField(-4311538758107434722L, _ref).get(null)
                                && clock != null) {
                            Object recorder = MemberNameTable.resolveField(-4310983604689143750L, _ref).get(this);
                            Object session = MemberNameTable.resolveField(-4307502945011319469L, _ref).get(this);
                            Object[] sessionArgs = MemberNameTable.noArgs();
                            Method sessionMethod = MemberNameTable.resolveMethod(-4307968671329998087L, _ref);
                            Object sessionId;
                            try {
                                sessionId = sessionMethod.invoke(session, sessionArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            // new Date() stamps the record with the time of this call, not with
                            // the task's constructor timestamp.
                            Object[] recordArgs = MemberNameTable.packArgs(sessionId, clock, recordKey, new Date());
                            Method recordMethod = MemberNameTable.resolveMethod(-4306433037068233981L, _ref);
                            try {
                                recordMethod.invoke(recorder, recordArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                        }
                        checkedOutcome = outcome;
                    }
                    checkArgs = MemberNameTable.packArgs(checkKey);
                }
                // Instance method on the outcome; its Boolean result decides whether the feedback
                // step runs.
                Method checkMethod = MemberNameTable.resolveMethod(-4307895100895079737L, _ref);
                boolean proceed;
                try {
                    proceed = (Boolean) checkMethod.invoke(checkedOutcome, checkArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // With loadStrings() null, a true check is replaced by a no-argument call on
                // results, so proceed ends true only when both return true.
                if (decodedStrings == null && proceed) {
                    Object[] emptyArgs = MemberNameTable.noArgs();
                    Method emptyMethod = MemberNameTable.resolveMethod(-4307565494618780973L, _ref);
                    try {
                        proceed = (Boolean) emptyMethod.invoke(results, emptyArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
                // When proceeding, the method updates state with a static field value and then
                // posts the feedback step.
                if (proceed) {
                    Object[] stateArgs = MemberNameTable.packArgs(stateKey,
                            MemberNameTable.resolveField(-4309777360080274336L, _ref).get(null));
                    Method stateMethod = MemberNameTable.resolveMethod(-4310163229368571522L, _ref);
                    try {
                        stateMethod.invoke(this, stateArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    // The dispatch call takes the split dispatch key around a field value and an
                    // AppInitializer lambda; the same dispatch method later posts the result step.
                    Object[] feedbackArgs = MemberNameTable.packArgs(dispatchHigh,
                            MemberNameTable.resolveField(-4040890628158239303L, _ref).get(this),
                            (short) dispatchMid, (char) dispatchLow, (AppInitializer) application -> {
                        try {
                            long feedbackKey = 96049635292567L;
                            long enabledKey = feedbackKey ^ 0x5f781e2e7f04L;
                            long settingsKey = feedbackKey ^ 0x346b5c1015a3L;
                            long allowedKey = feedbackKey ^ 0x48adc2632976L;
                            long releaseKey = feedbackKey ^ 0x6add1c6b551bL;
                            // When loadStrings() is non-null, nothing is checked or submitted, but
                            // the release call in finally still runs.
                            String[] lambdaStrings = AbstractCachedClass.loadStrings();
                            try {
                                if (lambdaStrings == null) {
                                    Object[] enabledArgs = MemberNameTable.packArgs(enabledKey);
                                    Method enabledMethod = MemberNameTable.resolveMethod(8365219948321848643L, feedbackKey);
                                    boolean enabled;
                                    try {
                                        enabled = (Boolean) enabledMethod.invoke(this, enabledArgs);
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getTargetException();
                                    }
                                    if (enabled) {
                                        Object[] settingsArgs = MemberNameTable.packArgs(settingsKey);
                                        Method settingsMethod = MemberNameTable.resolveMethod(8385692578129589704L, feedbackKey);
                                        Object settings;
                                        try {
                                            settings = settingsMethod.invoke(this, settingsArgs);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getTargetException();
                                        }
                                        Object[] allowedArgs = MemberNameTable.packArgs(allowedKey);
                                        Method allowedMethod = MemberNameTable.resolveMethod(8385571957360064109L, feedbackKey);
                                        boolean allowed;
                                        try {
                                            allowed = (Boolean) allowedMethod.invoke(settings, allowedArgs);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getTargetException();
                                        }
                                        // getConsents(condEAPFeedbackConsent()).getSecond()
                                        // supplies the consent answer. Because of &&, it is
                                        // queried only when allowed is true.
                                        if (allowed && ConsentOptions.getInstance()
                                                .getConsents(ConsentOptions.condEAPFeedbackConsent())
                                                .getSecond()) {
                                            // The Runnable makes a reflected call on this with
                                            // promptKey XOR a constant and true. It is packed with
                                            // ModalityState.nonModal() for the call on the
                                            // application.
                                            Object[] submitArgs = MemberNameTable.packArgs((Runnable) () -> {
                                                try {
                                                    long promptKey = 33792884709139L;
                                                    Object[] promptArgs = MemberNameTable.packArgs(promptKey ^ 0x37be94e32135L, true);
                                                    Method promptMethod = MemberNameTable.resolveMethod(-7576621735248579759L, promptKey);
                                                    try {
                                                        promptMethod.invoke(this, promptArgs);
                                                        return;
                                                    } catch (InvocationTargetException ex) {
                                                        throw ex.getTargetException();
                                                    }
                                                } catch (Throwable inner) {
                                                    throw rethrow(inner);
                                                }
                                            }, ModalityState.nonModal());
                                            Method submitMethod = MemberNameTable.resolveMethod(8376836662444830639L, feedbackKey);
                                            try {
                                                submitMethod.invoke(application, submitArgs);
                                            } catch (InvocationTargetException ex) {
                                                throw ex.getTargetException();
                                            }
                                        }
                                    }
                                }
                            } finally {
                                Object[] releaseArgs = MemberNameTable.packArgs(releaseKey);
                                Method releaseMethod = MemberNameTable.resolveMethod(8611670820460824864L, feedbackKey);
                                try {
                                    releaseMethod.invoke(this, releaseArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                            }
                        } catch (Throwable inner) {
                            throw rethrow(inner);
                        }
                    });
                    Method dispatchMethod = MemberNameTable.resolveMethod(-4041048322564731993L, _ref);
                    try {
                        dispatchMethod.invoke(null, feedbackArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    // Rethrows the action's failure right after the feedback dispatch. On this
                    // path the timer and result steps are reached only if proceed was false or
                    // loadStrings() was non-null.
                    if (decodedStrings == null) {
                        throw e;
                    }
                }
                // Reads the scheduler from the same field the record step used as its target, then
                // re-arms it with a clamped delay.
                Object scheduler = MemberNameTable.resolveField(-4310983604689143750L, _ref).get(this);
                Object[] delayArgs = MemberNameTable.packArgs(delayKey);
                Method delayMethod = MemberNameTable.resolveMethod(-4310892404502189944L, _ref);
                long delay;
                try {
                    delay = (Long) delayMethod.invoke(null, delayArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // Clamps the computed delay to the range 5,000–900,000: 1,200 becomes 5,000,
                // 60,000 stays 60,000, and 2,000,000 becomes 900,000. This task itself goes in as
                // the second argument.
                Object[] timerArgs = MemberNameTable.packArgs(Math.min(Math.max(5000L, delay), 900000L), this, timerKey);
                Method timerMethod = MemberNameTable.resolveMethod(-4304681910047813205L, _ref);
                try {
                    timerMethod.invoke(scheduler, timerArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // Posts the result step through the same dispatch method and split key as the
                // feedback step; the lambda captures outcome, results and clock from this path.
                Object[] resultArgs = MemberNameTable.packArgs(dispatchHigh,
                        MemberNameTable.resolveField(-4040890628158239303L, _ref).get(this), (short) dispatchMid,
                        (char) dispatchLow, (AppInitializer) application -> {
                    // Result step. On a matching outcome it notifies and stops; otherwise it may
                    // update and stop, or pick an owner and an optional notice and finish with a
                    // completion call.
                    try {
                        long resultKey = 73027373856027L;
                        long notifyKey = resultKey ^ 0x100d06145275L;
                        long pendingKey = resultKey ^ 0x75a0b2203660L;
                        long updateKey = resultKey ^ 0x48dab4701ca7L;
                        long eligibleKey = resultKey ^ 0x5663f020f7c0L;
                        long buildKey = resultKey ^ 0xf655f582edL;
                        int buildHigh = (int) (buildKey >>> 32);
                        int buildMid = (int) (buildKey << 32 >>> 48);
                        int buildLow = (int) (buildKey << 48 >>> 48);
                        long participantClockKey = resultKey ^ 0x2cf56c149fe7L;
                        long participantOwnerKey = resultKey ^ 0x32e0bf69775fL;
                        long noticeKey = resultKey ^ 0x4a4850e77f88L;
                        long formatKey = resultKey ^ 0x156c5bc5efa2L;
                        long completeKey = resultKey ^ 0x56a7e9d1757aL;
                        int completeHigh = (int) (completeKey >>> 32);
                        int completeMid = (int) (completeKey << 32 >>> 48);
                        int completeLow = (int) (completeKey << 48 >>> 48);
                        String[] lambdaStrings = AbstractCachedClass.loadStrings();
                        if (lambdaStrings == null) {
                            // Identity comparison with a static field value. When they are equal,
                            // a notify call receives notifyKey and the application, and nothing
                            // else in the step runs.
                            if (outcome == (SessionOutcome) MemberNameTable.resolveField(8418887654736783773L, resultKey).get(null)) {
                                Object[] notifyArgs = MemberNameTable.packArgs(notifyKey, application);
                                Method notifyMethod = MemberNameTable.resolveMethod(8416017961160978062L, resultKey);
                                try {
                                    notifyMethod.invoke(this, notifyArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                return;
                            }
                        }
                        // Starts as true, so with loadStrings() non-null the update always runs;
                        // with it null, a reflected check on outcome and results decides.
                        boolean update = true;
                        if (lambdaStrings == null) {
                            Object[] pendingArgs = MemberNameTable.packArgs(pendingKey, outcome, results);
                            Method pendingMethod = MemberNameTable.resolveMethod(8415640610747067694L, resultKey);
                            try {
                                update = (Boolean) pendingMethod.invoke(this, pendingArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                        }
                        if (update) {
                            Object[] updateArgs = MemberNameTable.packArgs(updateKey,
                                    MemberNameTable.resolveField(8418604987547470980L, resultKey).get(null));
                            Method updateMethod = MemberNameTable.resolveMethod(8415896829991098778L, resultKey);
                            try {
                                updateMethod.invoke(this, updateArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            // After an update with loadStrings() null, the step stops here; only a
                            // non-null result falls through to owner selection.
                            if (lambdaStrings == null) {
                                return;
                            }
                        }
                        // Stays null unless the scan below finds a participant without a clock.
                        ClientId2 selected = null;
                        Object[] eligibleArgs = MemberNameTable.packArgs(eligibleKey);
                        Method eligibleMethod = MemberNameTable.resolveMethod(8418130162251293219L, resultKey);
                        boolean eligible;
                        try {
                            eligible = (Boolean) eligibleMethod.invoke(outcome, eligibleArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        boolean scan;
                        // With loadStrings() non-null, scan simply follows eligible. Otherwise an
                        // eligible outcome scans unless the clock is a BuildRecord whose reflected
                        // check says no; a null clock or one of another type scans when eligible.
                        if (lambdaStrings != null) {
                            scan = eligible;
                        } else if (!eligible) {
                            scan = false;
                        } else if (clock instanceof BuildRecord) {
                            BuildRecord build = (BuildRecord) clock;
                            Object[] buildArgs = MemberNameTable.packArgs(buildHigh, (short) buildMid, (char) buildLow);
                            Method buildMethod = MemberNameTable.resolveMethod(8418378520466785204L, resultKey);
                            try {
                                scan = (Boolean) buildMethod.invoke(build, buildArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                        } else {
                            scan = true;
                        }
                        if (scan) {
                            Object[] iteratorArgs = MemberNameTable.noArgs();
                            Method iteratorMethod = MemberNameTable.resolveMethod(8379056330379835595L, resultKey);
                            Iterator iterator;
                            try {
                                iterator = (Iterator) iteratorMethod.invoke(results, iteratorArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            // Walks results through two reflected no-argument calls on the
                            // iterator. Participants with a clock are skipped, and the first one
                            // without a clock supplies the owner. An exhausted iterator leaves
                            // selected null.
                            while (true) {
                                Object[] hasNextArgs = MemberNameTable.noArgs();
                                Method hasNextMethod = MemberNameTable.resolveMethod(8379265308530453992L, resultKey);
                                boolean hasNext;
                                try {
                                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                if (!hasNext) {
                                    break;
                                }
                                Object[] nextArgs = MemberNameTable.noArgs();
                                Method nextMethod = MemberNameTable.resolveMethod(8379465278038129050L, resultKey);
                                Object next;
                                try {
                                    next = nextMethod.invoke(iterator, nextArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                // The cast throws ClassCastException if results yields anything
                                // other than a Participant.
                                Participant participant = (Participant) next;
                                // With loadStrings() non-null, the step returns at the first
                                // element, before the completion call.
                                if (lambdaStrings != null) {
                                    return;
                                }
                                Object[] participantClockArgs = MemberNameTable.packArgs(participantClockKey);
                                Method participantClockMethod = MemberNameTable.resolveMethod(8420797494032940780L, resultKey);
                                Clock participantClock;
                                try {
                                    participantClock = (Clock) participantClockMethod.invoke(participant, participantClockArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                if (participantClock != null) {
                                    continue;
                                }
                                Object[] ownerArgs = MemberNameTable.packArgs(participantOwnerKey);
                                Method ownerMethod = MemberNameTable.resolveMethod(8418522134804960428L, resultKey);
                                try {
                                    selected = (ClientId2) ownerMethod.invoke(participant, ownerArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                break;
                            }
                        }
                        ClientId2 selectedOwner = selected;
                        // Asks the outcome the same eligibility question again. With loadStrings()
                        // null the answer is inverted: eligible means no notice, while ineligible
                        // defers to a reflected call on this.
                        Object[] eligibleAgainArgs = MemberNameTable.packArgs(eligibleKey);
                        Method eligibleAgainMethod = MemberNameTable.resolveMethod(8418130162251293219L, resultKey);
                        boolean showNotice;
                        try {
                            showNotice = (Boolean) eligibleAgainMethod.invoke(outcome, eligibleAgainArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        if (lambdaStrings == null) {
                            if (showNotice) {
                                showNotice = false;
                            } else {
                                Object[] noticeArgs = MemberNameTable.packArgs(noticeKey);
                                Method noticeMethod = MemberNameTable.resolveMethod(8402360144124788175L, resultKey);
                                try {
                                    showNotice = (Boolean) noticeMethod.invoke(this, noticeArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                            }
                        }
                        // Stays null when no notice is shown; otherwise it holds a MessagePair
                        // with a null first part and the formatted text second.
                        MessagePair notice = null;
                        if (showNotice) {
                            // Formats a getMsg text with an empty argument array through a static
                            // reflected call.
                            Object[] formatArgs = MemberNameTable.packArgs(formatKey,
                                    getMsg(-44957010 - -(char) -27835, 44957010 - (char) -27010, (int) resultKey),
                                    new Object[]{});
                            Method formatMethod = MemberNameTable.resolveMethod(8377271757705795966L, resultKey);
                            String text;
                            try {
                                text = (String) formatMethod.invoke(null, formatArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            notice = new MessagePair<>(null, text);
                        }
                        // Completion call on this with the split complete key, the application,
                        // the selected owner and the notice; either of the last two may be null.
                        Object[] completeArgs = MemberNameTable.packArgs(completeHigh, application, selectedOwner,
                                (short) completeMid, (char) completeLow, notice);
                        Method completeMethod = MemberNameTable.resolveMethod(8582296153393353236L, resultKey);
                        try {
                            completeMethod.invoke(this, completeArgs);
                            return;
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    } catch (Throwable inner) {
                        throw rethrow(inner);
                    }
                });
                Method resultDispatchMethod = MemberNameTable.resolveMethod(-4041048322564731993L, _ref);
                try {
                    resultDispatchMethod.invoke(null, resultArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                // Ends the failure path. It is reached only when the rethrow after the feedback
                // dispatch was not taken.
                throw e;
            }
            // Success path, with the same outcome construction as the failure handler: a fresh
            // Iterable that rebuilds the participants on every iteration.
            Object[] outcomeArgs = MemberNameTable.packArgs(outcomeHigh, (short) outcomeMid, (Iterable<Object>) () -> {
                try {
                    long participantsKey = 68750726041938L;
                    Object source = MemberNameTable.resolveField(-7834288747194496563L, participantsKey).get(this);
                    Object[] sourceArgs = MemberNameTable.noArgs();
                    Method sourceMethod = MemberNameTable.resolveMethod(-8070134169898787710L, participantsKey);
                    Object sequence;
                    try {
                        sequence = sourceMethod.invoke(source, sourceArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    // Same mapping as the failure path: each entry becomes a Participant whose
                    // LicenseRecord is built from the entry and two fields.
                    Object[] mapArgs = MemberNameTable.packArgs(sequence, (Function<LicenseEntry, Participant>) entry -> {
                        try {
                            long entryKey = 122216725000166L;
                            long licenseKey = entryKey ^ 0x782814d6b680L;
                            long participantKey = entryKey ^ 0x4a56de199b7dL;
                            return new Participant((int) (participantKey >>> 32), (short) (int) (participantKey << 32 >>> 48),
                                    this,
                                    entry,
                                    new LicenseRecord(entry,
                                            (String) MemberNameTable.resolveField(-5912762149606920791L, entryKey).get(this),
                                            licenseKey,
                                            (File) MemberNameTable.resolveField(-5913121892002949554L, entryKey).get(this)),
                                    (char) (int) (participantKey << 48 >>> 48));
                        } catch (Throwable inner) {
                            throw rethrow(inner);
                        }
                    });
                    Method mapMethod = MemberNameTable.resolveMethod(-8030171505818240681L, participantsKey);
                    try {
                        return (Iterator) mapMethod.invoke(null, mapArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                } catch (Throwable inner) {
                    throw rethrow(inner);
                }
            }, (char) outcomeLow);
            // Outcome and results are computed here exactly as in the failure handler, with the
            // same keys.
            Method outcomeMethod = MemberNameTable.resolveMethod(-4311574726578387596L, _ref);
            SessionOutcome outcomeResult;
            try {
                outcomeResult = (SessionOutcome) outcomeMethod.invoke(this, outcomeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            SessionOutcome outcome = outcomeResult;
            Object[] collectArgs = MemberNameTable.packArgs(true, collectKey, null);
            Method collectMethod = MemberNameTable.resolveMethod(-4311027415180024883L, _ref);
            Collection collected;
            try {
                collected = (Collection) collectMethod.invoke(this, collectArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Collection results = collected;
            // Set to true once the outcome is computed, matching the failure path.
            MemberNameTable.resolveField(-4310601032763925138L, _ref).setBoolean(this, true);
            Object proxyObject = MemberNameTable.resolveField(-4307502945011319469L, _ref).get(this);
            Object[] clockArgs = MemberNameTable.packArgs(clockKey);
            Method clockMethod = MemberNameTable.resolveMethod(-4307461844262941176L, _ref);
            Clock clock;
            try {
                clock = (Clock) clockMethod.invoke(proxyObject, clockArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            SessionOutcome checkedOutcome = outcome;
            Object[] checkArgs = decodedStrings;
            // Runs when keyMid is zero or negative, that is, when bits 16–31 of the key are all
            // zero or have their top bit set.
            if (keyMid <= 0) {
                if (checkArgs == null) {
                    // Records the session id, clock, recordKey and current time, but only for the
                    // outcome instance held in a static field and a non-null clock.
                    if (checkedOutcome == (SessionOutcome) MemberNameTable.resolveField(-4311538758107434722L, _ref).get(null)
                            && clock != null) {
                        Object recorder = MemberNameTable.resolveField(-4310983604689143750L, _ref).get(this);
                        Object session = MemberNameTable.resolveField(-4307502945011319469L, _ref).get(this);
                        Object[] sessionArgs = MemberNameTable.noArgs();
                        Method sessionMethod = MemberNameTable.resolveMethod(-4307968671329998087L, _ref);
                        Object sessionId;
                        try {
                            sessionId = sessionMethod.invoke(session, sessionArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] recordArgs = MemberNameTable.packArgs(sessionId, clock, recordKey, new Date());
                        Method recordMethod = MemberNameTable.resolveMethod(-4306433037068233981L, _ref);
                        try {
                            recordMethod.invoke(recorder, recordArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    checkedOutcome = outcome;
                }
                checkArgs = MemberNameTable.packArgs(checkKey);
            }
            // With a positive keyMid, checkArgs is still the loadStrings() result, so the check is
            // invoked with that array as its arguments.
            Method checkMethod = MemberNameTable.resolveMethod(-4307895100895079737L, _ref);
            boolean proceed;
            try {
                proceed = (Boolean) checkMethod.invoke(checkedOutcome, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // As on the failure path, proceed ends true only when the check and the call on
            // results both return true.
            if (decodedStrings == null && proceed) {
                Object[] emptyArgs = MemberNameTable.noArgs();
                Method emptyMethod = MemberNameTable.resolveMethod(-4307565494618780973L, _ref);
                try {
                    proceed = (Boolean) emptyMethod.invoke(results, emptyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // When proceeding, the method updates state and posts the feedback step. With
            // loadStrings() null it returns right after, so no timer or result step follows.
            if (proceed) {
                Object[] stateArgs = MemberNameTable.packArgs(stateKey,
                        MemberNameTable.resolveField(-4309777360080274336L, _ref).get(null));
                Method stateMethod = MemberNameTable.resolveMethod(-4310163229368571522L, _ref);
                try {
                    stateMethod.invoke(this, stateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] feedbackArgs = MemberNameTable.packArgs(dispatchHigh,
                        MemberNameTable.resolveField(-4040890628158239303L, _ref).get(this),
                        (short) dispatchMid, (char) dispatchLow, (AppInitializer) application -> {
                    try {
                        long feedbackKey = 96049635292567L;
                        long enabledKey = feedbackKey ^ 0x5f781e2e7f04L;
                        long settingsKey = feedbackKey ^ 0x346b5c1015a3L;
                        long allowedKey = feedbackKey ^ 0x48adc2632976L;
                        long releaseKey = feedbackKey ^ 0x6add1c6b551bL;
                        String[] lambdaStrings = AbstractCachedClass.loadStrings();
                        try {
                            if (lambdaStrings == null) {
                                Object[] enabledArgs = MemberNameTable.packArgs(enabledKey);
                                Method enabledMethod = MemberNameTable.resolveMethod(8365219948321848643L, feedbackKey);
                                boolean enabled;
                                try {
                                    enabled = (Boolean) enabledMethod.invoke(this, enabledArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                                if (enabled) {
                                    Object[] settingsArgs = MemberNameTable.packArgs(settingsKey);
                                    Method settingsMethod = MemberNameTable.resolveMethod(8385692578129589704L, feedbackKey);
                                    Object settings;
                                    try {
                                        settings = settingsMethod.invoke(this, settingsArgs);
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getTargetException();
                                    }
                                    Object[] allowedArgs = MemberNameTable.packArgs(allowedKey);
                                    Method allowedMethod = MemberNameTable.resolveMethod(8385571957360064109L, feedbackKey);
                                    boolean allowed;
                                    try {
                                        allowed = (Boolean) allowedMethod.invoke(settings, allowedArgs);
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getTargetException();
                                    }
                                    // The consent is queried only after allowed is true, because
                                    // && short-circuits.
                                    if (allowed && ConsentOptions.getInstance()
                                            .getConsents(ConsentOptions.condEAPFeedbackConsent())
                                            .getSecond()) {
                                        Object[] submitArgs = MemberNameTable.packArgs((Runnable) () -> {
                                            try {
                                                long promptKey = 33792884709139L;
                                                Object[] promptArgs = MemberNameTable.packArgs(promptKey ^ 0x37be94e32135L, true);
                                                Method promptMethod = MemberNameTable.resolveMethod(-7576621735248579759L, promptKey);
                                                try {
                                                    promptMethod.invoke(this, promptArgs);
                                                    return;
                                                } catch (InvocationTargetException ex) {
                                                    throw ex.getTargetException();
                                                }
                                            } catch (Throwable inner) {
                                                throw rethrow(inner);
                                            }
                                        }, ModalityState.nonModal());
                                        Method submitMethod = MemberNameTable.resolveMethod(8376836662444830639L, feedbackKey);
                                        try {
                                            submitMethod.invoke(application, submitArgs);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getTargetException();
                                        }
                                    }
                                }
                            }
                        } finally {
                            Object[] releaseArgs = MemberNameTable.packArgs(releaseKey);
                            Method releaseMethod = MemberNameTable.resolveMethod(8611670820460824864L, feedbackKey);
                            try {
                                releaseMethod.invoke(this, releaseArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                        }
                    } catch (Throwable inner) {
                        throw rethrow(inner);
                    }
                });
                Method dispatchMethod = MemberNameTable.resolveMethod(-4041048322564731993L, _ref);
                try {
                    dispatchMethod.invoke(null, feedbackArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Ends the method after the feedback dispatch. The timer and result steps run only
                // when proceed is false or loadStrings() is non-null.
                if (decodedStrings == null) {
                    return;
                }
            }
            // Same scheduler field as the failure path; the timer is re-armed here before the
            // result step is posted.
            Object scheduler = MemberNameTable.resolveField(-4310983604689143750L, _ref).get(this);
            Object[] delayArgs = MemberNameTable.packArgs(delayKey);
            Method delayMethod = MemberNameTable.resolveMethod(-4310892404502189944L, _ref);
            long delay;
            try {
                delay = (Long) delayMethod.invoke(null, delayArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Same clamp as the failure path: values below 5,000 rise to 5,000 and values above
            // 900,000 fall to 900,000; for example, 0 gives 5,000.
            Object[] timerArgs = MemberNameTable.packArgs(Math.min(Math.max(5000L, delay), 900000L), this, timerKey);
            Method timerMethod = MemberNameTable.resolveMethod(-4304681910047813205L, _ref);
            try {
                timerMethod.invoke(scheduler, timerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Posts the result step; unlike the failure path, nothing is rethrown afterwards.
            Object[] resultArgs = MemberNameTable.packArgs(dispatchHigh,
                    MemberNameTable.resolveField(-4040890628158239303L, _ref).get(this), (short) dispatchMid,
                    (char) dispatchLow, (AppInitializer) application -> {
                try {
                    long resultKey = 73027373856027L;
                    long notifyKey = resultKey ^ 0x100d06145275L;
                    long pendingKey = resultKey ^ 0x75a0b2203660L;
                    long updateKey = resultKey ^ 0x48dab4701ca7L;
                    long eligibleKey = resultKey ^ 0x5663f020f7c0L;
                    long buildKey = resultKey ^ 0xf655f582edL;
                    int buildHigh = (int) (buildKey >>> 32);
                    int buildMid = (int) (buildKey << 32 >>> 48);
                    int buildLow = (int) (buildKey << 48 >>> 48);
                    long participantClockKey = resultKey ^ 0x2cf56c149fe7L;
                    long participantOwnerKey = resultKey ^ 0x32e0bf69775fL;
                    long noticeKey = resultKey ^ 0x4a4850e77f88L;
                    long formatKey = resultKey ^ 0x156c5bc5efa2L;
                    long completeKey = resultKey ^ 0x56a7e9d1757aL;
                    int completeHigh = (int) (completeKey >>> 32);
                    int completeMid = (int) (completeKey << 32 >>> 48);
                    int completeLow = (int) (completeKey << 48 >>> 48);
                    String[] lambdaStrings = AbstractCachedClass.loadStrings();
                    if (lambdaStrings == null) {
                        // Matching outcome: notify with the application and stop, skipping update,
                        // selection and completion.
                        if (outcome == (SessionOutcome) MemberNameTable.resolveField(8418887654736783773L, resultKey).get(null)) {
                            Object[] notifyArgs = MemberNameTable.packArgs(notifyKey, application);
                            Method notifyMethod = MemberNameTable.resolveMethod(8416017961160978062L, resultKey);
                            try {
                                notifyMethod.invoke(this, notifyArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            return;
                        }
                    }
                    // update starts as true; only with loadStrings() null is it replaced by a
                    // reflected check on outcome and results.
                    boolean update = true;
                    if (lambdaStrings == null) {
                        Object[] pendingArgs = MemberNameTable.packArgs(pendingKey, outcome, results);
                        Method pendingMethod = MemberNameTable.resolveMethod(8415640610747067694L, resultKey);
                        try {
                            update = (Boolean) pendingMethod.invoke(this, pendingArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    // A true update runs the reflected update call with a static field value; with
                    // loadStrings() null the step ends right after.
                    if (update) {
                        Object[] updateArgs = MemberNameTable.packArgs(updateKey,
                                MemberNameTable.resolveField(8418604987547470980L, resultKey).get(null));
                        Method updateMethod = MemberNameTable.resolveMethod(8415896829991098778L, resultKey);
                        try {
                            updateMethod.invoke(this, updateArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        if (lambdaStrings == null) {
                            return;
                        }
                    }
                    // Owner stays null unless a participant without a clock is found below.
                    ClientId2 selected = null;
                    Object[] eligibleArgs = MemberNameTable.packArgs(eligibleKey);
                    Method eligibleMethod = MemberNameTable.resolveMethod(8418130162251293219L, resultKey);
                    boolean eligible;
                    try {
                        eligible = (Boolean) eligibleMethod.invoke(outcome, eligibleArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    boolean scan;
                    // Same scan decision as on the failure path: the outcome must be eligible, and
                    // a BuildRecord clock adds its own reflected check.
                    if (lambdaStrings != null) {
                        scan = eligible;
                    } else if (!eligible) {
                        scan = false;
                    } else if (clock instanceof BuildRecord) {
                        BuildRecord build = (BuildRecord) clock;
                        Object[] buildArgs = MemberNameTable.packArgs(buildHigh, (short) buildMid, (char) buildLow);
                        Method buildMethod = MemberNameTable.resolveMethod(8418378520466785204L, resultKey);
                        try {
                            scan = (Boolean) buildMethod.invoke(build, buildArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    } else {
                        scan = true;
                    }
                    if (scan) {
                        Object[] iteratorArgs = MemberNameTable.noArgs();
                        Method iteratorMethod = MemberNameTable.resolveMethod(8379056330379835595L, resultKey);
                        Iterator iterator;
                        try {
                            iterator = (Iterator) iteratorMethod.invoke(results, iteratorArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        // Stops at the first participant whose reflected clock call returns null
                        // and takes its owner; participants with a clock are skipped.
                        while (true) {
                            Object[] hasNextArgs = MemberNameTable.noArgs();
                            Method hasNextMethod = MemberNameTable.resolveMethod(8379265308530453992L, resultKey);
                            boolean hasNext;
                            try {
                                hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            if (!hasNext) {
                                break;
                            }
                            Object[] nextArgs = MemberNameTable.noArgs();
                            Method nextMethod = MemberNameTable.resolveMethod(8379465278038129050L, resultKey);
                            Object next;
                            try {
                                next = nextMethod.invoke(iterator, nextArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            Participant participant = (Participant) next;
                            if (lambdaStrings != null) {
                                return;
                            }
                            Object[] participantClockArgs = MemberNameTable.packArgs(participantClockKey);
                            Method participantClockMethod = MemberNameTable.resolveMethod(8420797494032940780L, resultKey);
                            Clock participantClock;
                            try {
                                participantClock = (Clock) participantClockMethod.invoke(participant, participantClockArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            if (participantClock != null) {
                                continue;
                            }
                            Object[] ownerArgs = MemberNameTable.packArgs(participantOwnerKey);
                            Method ownerMethod = MemberNameTable.resolveMethod(8418522134804960428L, resultKey);
                            try {
                                selected = (ClientId2) ownerMethod.invoke(participant, ownerArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            break;
                        }
                    }
                    // Copies the selection into a local that the completion call below uses.
                    ClientId2 selectedOwner = selected;
                    Object[] eligibleAgainArgs = MemberNameTable.packArgs(eligibleKey);
                    Method eligibleAgainMethod = MemberNameTable.resolveMethod(8418130162251293219L, resultKey);
                    boolean showNotice;
                    try {
                        showNotice = (Boolean) eligibleAgainMethod.invoke(outcome, eligibleAgainArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    // Eligible outcomes never get a notice here; ineligible ones ask this task
                    // whether to show one.
                    if (lambdaStrings == null) {
                        if (showNotice) {
                            showNotice = false;
                        } else {
                            Object[] noticeArgs = MemberNameTable.packArgs(noticeKey);
                            Method noticeMethod = MemberNameTable.resolveMethod(8402360144124788175L, resultKey);
                            try {
                                showNotice = (Boolean) noticeMethod.invoke(this, noticeArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                        }
                    }
                    MessagePair notice = null;
                    if (showNotice) {
                        Object[] formatArgs = MemberNameTable.packArgs(formatKey,
                                getMsg(-44957010 - -(char) -27835, 44957010 - (char) -27010, (int) resultKey),
                                new Object[]{});
                        Method formatMethod = MemberNameTable.resolveMethod(8377271757705795966L, resultKey);
                        String text;
                        try {
                            text = (String) formatMethod.invoke(null, formatArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        // MessagePair with a null first element and the formatted text as the
                        // second.
                        notice = new MessagePair<>(null, text);
                    }
                    // Finishes with the selected owner and the notice, either of which may be
                    // null.
                    Object[] completeArgs = MemberNameTable.packArgs(completeHigh, application, selectedOwner,
                            (short) completeMid, (char) completeLow, notice);
                    Method completeMethod = MemberNameTable.resolveMethod(8582296153393353236L, resultKey);
                    try {
                        completeMethod.invoke(this, completeArgs);
                        return;
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                } catch (Throwable inner) {
                    throw rethrow(inner);
                }
            });
            // Same static dispatch method as the feedback step, invoked with a null target.
            Method resultDispatchMethod = MemberNameTable.resolveMethod(-4041048322564731993L, _ref);
            try {
                resultDispatchMethod.invoke(null, resultArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    protected final void updateState(long _ref) {
        try {
            long notifyKey = _ref ^ 0x2b461d118b01L;
            Object[] notifyArgs = MemberNameTable.packArgs((int) (notifyKey >>> 32), false, (short) (int) (notifyKey << 32 >>> 48),
                    (char) (int) (notifyKey << 48 >>> 48));
            Method notifyMethod = MemberNameTable.resolveMethod(-3723287628659729614L, _ref);
            try {
                notifyMethod.invoke(this, notifyArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    protected final void resetState(int keyHigh, short keyMid, char keyLow) {
        try {
            long _ref = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long notifyKey = _ref ^ 0x18e881fb7efL;
            Object[] notifyArgs = MemberNameTable.packArgs((int) (notifyKey >>> 32), true, (short) (int) (notifyKey << 32 >>> 48),
                    (char) (int) (notifyKey << 48 >>> 48));
            Method notifyMethod = MemberNameTable.resolveMethod(-1100545819457656868L, _ref);
            try {
                notifyMethod.invoke(this, notifyArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Waits briefly for the project. If the project is present and not disposed, it posts a
     * Runnable that passes the project and the state flag to a BiConsumer read from a field. Every
     * failure is dropped.
     */
    private void notifyProject(int keyHigh, boolean state, short keyMid, char keyLow) {
        // Same reassembly of the per-call key as in createWorker.
        long _ref = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        String[] decodedStrings = AbstractCachedClass.loadStrings();
        try {
            Object future = MemberNameTable.resolveField(5141333624029891851L, _ref).get(this);
            // Passes a limit of 10 and TimeUnit.MILLISECONDS to a reflected call on the future
            // field; if that call throws, the empty catch at the end drops it and nothing is
            // notified.
            Object[] waitArgs = MemberNameTable.packArgs(10L, TimeUnit.MILLISECONDS);
            Method getMethod = MemberNameTable.resolveMethod(4956992063212556207L, _ref);
            Object resolved;
            try {
                resolved = getMethod.invoke(future, waitArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Project project = (Project) resolved;
            Project current = project;
            // With loadStrings() null, a missing project ends the method. Otherwise a null project
            // reaches isDisposed, and the resulting NullPointerException is dropped by the final
            // catch.
            if (decodedStrings == null) {
                if (current == null) {
                    return;
                }
                current = project;
            }
            // A disposed project receives no notification.
            if (!current.isDisposed()) {
                Application application = ApplicationManager.getApplication();
                Application target = application;
                Object[] laterArgs = decodedStrings;
                // The Runnable is built only for a positive keyMid. With keyMid zero or negative,
                // the reflected call receives the loadStrings() result as its arguments.
                if (keyMid > 0) {
                    if (laterArgs == null) {
                        if (target == null) {
                            return;
                        }
                        target = application;
                    }
                    // Checks isDisposed again when the Runnable runs, because the project can be
                    // disposed between posting and running; the state is boxed with
                    // Boolean.valueOf for the handler.
                    laterArgs = MemberNameTable.packArgs((Runnable) () -> {
                        try {
                            long handlerKey = 43139807247972L;
                            if (!project.isDisposed()) {
                                Object resultConsumer = MemberNameTable.resolveField(-255937975443785673L, handlerKey).get(this);
                                Object[] consumerArgs = MemberNameTable.packArgs(project, Boolean.valueOf(state));
                                Method acceptMethod = MemberNameTable.resolveMethod(-7288847116838897L, handlerKey);
                                try {
                                    acceptMethod.invoke(resultConsumer, consumerArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getTargetException();
                                }
                            }
                        } catch (Throwable inner) {
                            throw rethrow(inner);
                        }
                    }, ModalityState.nonModal());
                }
                // Reflected call on the Application instance carrying the Runnable and
                // ModalityState.nonModal() built above.
                Method laterMethod = MemberNameTable.resolveMethod(4943432451532005237L, _ref);
                try {
                    laterMethod.invoke(target, laterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    @NotNull
    public Deferred getDeferredResult(long _ref) {
        try {
            // _ref ^ 0L equals _ref, so the base call receives the caller's key unchanged.
            long superKey = _ref ^ 0L;
            long mapKey = _ref ^ 0x5faa3c9a2c52L;
            int mapHigh = (int) (mapKey >>> 32);
            int mapMid = (int) (mapKey << 32 >>> 48);
            int mapLow = (int) (mapKey << 48 >>> 48);
            String[] decodedStrings = AbstractCachedClass.loadStrings();
            // The base Deferred is fetched first, so every return below hands back either it or a
            // mapping of it.
            Deferred deferred = super.getDeferredResult(superKey);
            int selector;
            // selector is 1 when the reflected call on the state field returns true, and 0
            // otherwise.
            Object state = MemberNameTable.resolveField(2492984825774057674L, _ref).get(this);
            Object[] stateArgs = MemberNameTable.noArgs();
            Method stateMethod = MemberNameTable.resolveMethod(2388451561471196701L, _ref);
            try {
                selector = ((Boolean) stateMethod.invoke(state, stateArgs)).booleanValue() ? 1 : 0;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // With loadStrings() null, a selector of 0 returns the base Deferred at once;
            // otherwise selector is recomputed from a second call on the same field.
            if (decodedStrings == null) {
                if (selector == 0) {
                    return deferred;
                }
                Object current = MemberNameTable.resolveField(2492984825774057674L, _ref).get(this);
                Object[] currentArgs = MemberNameTable.noArgs();
                Method currentMethod = MemberNameTable.resolveMethod(2493549949787203520L, _ref);
                try {
                    selector = ((Boolean) currentMethod.invoke(current, currentArgs)).booleanValue() ? 1 : 0;
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // For a positive _ref, a nonzero selector also returns the base Deferred unchanged. A
            // zero selector is replaced by mapHigh, the int part the mapping call takes first.
            if (_ref > 0L) {
                if (selector != 0) {
                    return deferred;
                }
                selector = mapHigh;
            }
            // The mapping call takes selector, the middle key part, GlobalScope.INSTANCE, the base
            // Deferred, the function and the low part.
            Object[] mapArgs = MemberNameTable.packArgs(selector, (short) mapMid, GlobalScope.INSTANCE, deferred,
                    (Function<Object, Object>) value -> {
                try {
                    long licenseKey = 115744082895977L;
                    String[] lambdaStrings = AbstractCachedClass.loadStrings();
                    Object result = value;
                    if (lambdaStrings != null) {
                        return result;
                    }
                    // Only LicensingFacade values cause a side effect; every value, matching or
                    // not, is returned as received.
                    if (result instanceof LicensingFacade) {
                        try {
                            // Reads the project future and calls a no-argument method on it; any
                            // failure in this block is dropped, so the mapped value still passes
                            // through.
                            Object future = MemberNameTable.resolveField(2773523299690261551L, licenseKey).get(this);
                            Object[] futureArgs = MemberNameTable.noArgs();
                            Method getMethod = MemberNameTable.resolveMethod(2773122692807425472L, licenseKey);
                            Object resolved;
                            try {
                                resolved = getMethod.invoke(future, futureArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                            Project project = (Project) resolved;
                            Application application = ApplicationManager.getApplication();
                            // The Runnable passes the project and the facade to a BiConsumer read
                            // from a field; it is packed with ModalityState.any() for the call on
                            // the application.
                            Object[] laterArgs = MemberNameTable.packArgs((Runnable) () -> {
                                try {
                                    long handlerKey = 107005691463037L;
                                    Object licenseConsumer = MemberNameTable.resolveField(-8688823503825224845L, handlerKey)
                                            .get(this);
                                    Object[] consumerArgs = MemberNameTable.packArgs(project, (LicensingFacade) value);
                                    Method acceptMethod = MemberNameTable.resolveMethod(-8863263581397900522L, handlerKey);
                                    try {
                                        acceptMethod.invoke(licenseConsumer, consumerArgs);
                                        return;
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getTargetException();
                                    }
                                } catch (Throwable inner) {
                                    throw rethrow(inner);
                                }
                            }, ModalityState.any());
                            Method laterMethod = MemberNameTable.resolveMethod(2719820752523656785L, licenseKey);
                            try {
                                laterMethod.invoke(application, laterArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getTargetException();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Returns value itself, so the mapped Deferred carries the same result as the
                    // base one.
                    result = value;
                    return result;
                } catch (Throwable inner) {
                    throw rethrow(inner);
                }
            }, (char) mapLow);
            // Static mapping call, invoked with a null target; its result is cast to Deferred and
            // returned.
            Method mapMethod = MemberNameTable.resolveMethod(2493649019052296662L, _ref);
            Deferred mapped;
            try {
                mapped = (Deferred) mapMethod.invoke(null, mapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return mapped;
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    @Override
    protected void clearPending(long _ref) {
        try {
            long cancelKey = _ref ^ 0x10153a23ad08L;
            long disposeKey = _ref ^ 0x433f5423a9b1L;
            int disposeHigh = (int) (disposeKey >>> 32);
            int disposeMid = (int) (disposeKey << 32 >>> 48);
            int disposeLow = (int) (disposeKey << 48 >>> 48);
            long superKey = _ref ^ 0L;
            String[] decodedStrings = AbstractCachedClass.loadStrings();
            try {
                // Cleared first, before cancellation, so the flag is false even if a later step
                // fails.
                MemberNameTable.resolveField(-8781442994065304149L, _ref).setBoolean(this, false);
                Object scheduler = MemberNameTable.resolveField(-8798971891217472201L, _ref).get(this);
                // Cancel call on the scheduler field with cancelKey and a null second argument.
                Object[] cancelArgs = MemberNameTable.packArgs(cancelKey, null);
                Method cancelMethod = MemberNameTable.resolveMethod(-8795534609992984134L, _ref);
                try {
                    cancelMethod.invoke(scheduler, cancelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // SmartList collects the objects handed to the dispose call; it may stay empty.
                SmartList pending = new SmartList();
                // Reads the proxy field written by scheduleRefresh's worker step; it is null if
                // that step never ran.
                RemoteSessionProxy proxy = (RemoteSessionProxy) MemberNameTable.resolveField(-8795093682104959846L, _ref).get(this);
                // With loadStrings() non-null, the method returns here, after cancelling but
                // before disposing; this return also bypasses the base cleanup at the end.
                if (decodedStrings != null) {
                    return;
                }
                // Only a non-negative _ref adds items: first the proxy when present, then a
                // further field value through a second reflected call on the list.
                if (_ref >= 0L) {
                    if (proxy != null) {
                        Object[] addArgs = MemberNameTable.packArgs(proxy);
                        Method addMethod = MemberNameTable.resolveMethod(-8832413107723327759L, _ref);
                        try {
                            addMethod.invoke(pending, addArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    // The field value is added without a null check, unlike the proxy just above.
                    Object[] extraArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8797781919116057097L, _ref).get(this));
                    Method extraMethod = MemberNameTable.resolveMethod(-8780366896404843768L, _ref);
                    try {
                        extraMethod.invoke(pending, extraArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Static dispose call with the list and the split dispose key; it is also reached
                // for a negative _ref, with an empty list.
                Object[] disposeArgs = MemberNameTable.packArgs(pending, disposeHigh, (short) disposeMid, (char) disposeLow);
                Method disposeMethod = MemberNameTable.resolveMethod(-8808955964637973084L, _ref);
                try {
                    disposeMethod.invoke(null, disposeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } catch (Throwable e) {
                super.clearPending(superKey);
                throw e;
            }
            super.clearPending(superKey);
        } catch (Throwable _e) {
            throw rethrow(_e);
        }
    }

    /**
     * Returns the text for one slot, unpacking scrambledStrings[slot] on first use and caching it
     * in stringCache; seed and classKey set the two XOR keys.
     */
    private static String getMsg(int index, int seed, int classKey) {
        // slot is index ^ classKey ^ constant, kept to 16 bits. It must fall within 0–12, or the
        // array reads throw ArrayIndexOutOfBoundsException.
        int slot = (index ^ classKey ^ 0xffffe0e8) & 0xffff;
        // Later calls for the same slot skip the unpacking and return the cached, interned String.
        if (stringCache[slot] == null) {
            char[] chars = scrambledStrings[slot].toCharArray();
            int shift;
            // The low byte of the entry's first char picks the base value. Each low byte from 0 to
            // 254 has a case, and 255 falls to the default.
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 149;
                    break;
                case 1:
                    shift = 45;
                    break;
                case 2:
                    shift = 0;
                    break;
                case 3:
                    shift = 236;
                    break;
                case 4:
                    shift = 17;
                    break;
                case 5:
                    shift = 162;
                    break;
                case 6:
                    shift = 102;
                    break;
                case 7:
                    shift = 34;
                    break;
                case 8:
                    shift = 107;
                    break;
                case 9:
                    shift = 68;
                    break;
                case 10:
                    shift = 41;
                    break;
                case 11:
                    shift = 108;
                    break;
                case 12:
                    shift = 54;
                    break;
                case 13:
                    shift = 33;
                    break;
                case 14:
                    shift = 190;
                    break;
                case 15:
                    shift = 80;
                    break;
                case 16:
                    shift = 240;
                    break;
                case 17:
                    shift = 69;
                    break;
                case 18:
                    shift = 145;
                    break;
                case 19:
                    shift = 244;
                    break;
                case 20:
                    shift = 4;
                    break;
                case 21:
                    shift = 99;
                    break;
                case 22:
                    shift = 113;
                    break;
                case 23:
                    shift = 38;
                    break;
                case 24:
                    shift = 168;
                    break;
                case 25:
                    shift = 46;
                    break;
                case 26:
                    shift = 64;
                    break;
                case 27:
                    shift = 72;
                    break;
                case 28:
                    shift = 202;
                    break;
                case 29:
                    shift = 137;
                    break;
                case 30:
                    shift = 36;
                    break;
                case 31:
                    shift = 101;
                    break;
                case 32:
                    shift = 200;
                    break;
                case 33:
                    shift = 217;
                    break;
                case 34:
                    shift = 157;
                    break;
                case 35:
                    shift = 125;
                    break;
                case 36:
                    shift = 225;
                    break;
                case 37:
                    shift = 30;
                    break;
                case 38:
                    shift = 59;
                    break;
                case 39:
                    shift = 167;
                    break;
                case 40:
                    shift = 130;
                    break;
                case 41:
                    shift = 79;
                    break;
                case 42:
                    shift = 92;
                    break;
                case 43:
                    shift = 90;
                    break;
                case 44:
                    shift = 32;
                    break;
                case 45:
                    shift = 97;
                    break;
                case 46:
                    shift = 170;
                    break;
                case 47:
                    shift = 188;
                    break;
                case 48:
                    shift = 243;
                    break;
                case 49:
                    shift = 193;
                    break;
                case 50:
                    shift = 28;
                    break;
                case 51:
                    shift = 237;
                    break;
                case 52:
                    shift = 12;
                    break;
                case 53:
                    shift = 199;
                    break;
                case 54:
                    shift = 229;
                    break;
                case 55:
                    shift = 75;
                    break;
                case 56:
                    shift = 87;
                    break;
                case 57:
                    shift = 156;
                    break;
                case 58:
                    shift = 37;
                    break;
                case 59:
                    shift = 219;
                    break;
                case 60:
                    shift = 40;
                    break;
                case 61:
                    shift = 62;
                    break;
                case 62:
                    shift = 235;
                    break;
                case 63:
                    shift = 134;
                    break;
                case 64:
                    shift = 198;
                    break;
                case 65:
                    shift = 77;
                    break;
                case 66:
                    shift = 208;
                    break;
                case 67:
                    shift = 24;
                    break;
                case 68:
                    shift = 222;
                    break;
                case 69:
                    shift = 227;
                    break;
                case 70:
                    shift = 35;
                    break;
                case 71:
                    shift = 201;
                    break;
                case 72:
                    shift = 116;
                    break;
                case 73:
                    shift = 139;
                    break;
                case 74:
                    shift = 187;
                    break;
                case 75:
                    shift = 88;
                    break;
                case 76:
                    shift = 152;
                    break;
                case 77:
                    shift = 51;
                    break;
                case 78:
                    shift = 26;
                    break;
                case 79:
                    shift = 182;
                    break;
                case 80:
                    shift = 85;
                    break;
                case 81:
                    shift = 67;
                    break;
                case 82:
                    shift = 122;
                    break;
                case 83:
                    shift = 207;
                    break;
                case 84:
                    shift = 252;
                    break;
                case 85:
                    shift = 93;
                    break;
                case 86:
                    shift = 135;
                    break;
                case 87:
                    shift = 184;
                    break;
                case 88:
                    shift = 49;
                    break;
                case 89:
                    shift = 233;
                    break;
                case 90:
                    shift = 179;
                    break;
                case 91:
                    shift = 76;
                    break;
                case 92:
                    shift = 65;
                    break;
                case 93:
                    shift = 104;
                    break;
                case 94:
                    shift = 189;
                    break;
                case 95:
                    shift = 216;
                    break;
                case 96:
                    shift = 159;
                    break;
                case 97:
                    shift = 31;
                    break;
                case 98:
                    shift = 6;
                    break;
                case 99:
                    shift = 205;
                    break;
                case 100:
                    shift = 16;
                    break;
                case 101:
                    shift = 224;
                    break;
                case 102:
                    shift = 58;
                    break;
                case 103:
                    shift = 175;
                    break;
                case 104:
                    shift = 181;
                    break;
                case 105:
                    shift = 173;
                    break;
                case 106:
                    shift = 11;
                    break;
                case 107:
                    shift = 177;
                    break;
                case 108:
                    shift = 127;
                    break;
                case 109:
                    shift = 44;
                    break;
                case 110:
                    shift = 114;
                    break;
                case 111:
                    shift = 123;
                    break;
                case 112:
                    shift = 9;
                    break;
                case 113:
                    shift = 18;
                    break;
                case 114:
                    shift = 164;
                    break;
                case 115:
                    shift = 153;
                    break;
                case 116:
                    shift = 213;
                    break;
                case 117:
                    shift = 146;
                    break;
                case 118:
                    shift = 158;
                    break;
                case 119:
                    shift = 144;
                    break;
                case 120:
                    shift = 169;
                    break;
                case 121:
                    shift = 89;
                    break;
                case 122:
                    shift = 131;
                    break;
                case 123:
                    shift = 210;
                    break;
                case 124:
                    shift = 91;
                    break;
                case 125:
                    shift = 115;
                    break;
                case 126:
                    shift = 7;
                    break;
                case 127:
                    shift = 22;
                    break;
                case 128:
                    shift = 142;
                    break;
                case 129:
                    shift = 83;
                    break;
                case 130:
                    shift = 176;
                    break;
                case 131:
                    shift = 174;
                    break;
                case 132:
                    shift = 172;
                    break;
                case 133:
                    shift = 100;
                    break;
                case 134:
                    shift = 25;
                    break;
                case 135:
                    shift = 253;
                    break;
                case 136:
                    shift = 74;
                    break;
                case 137:
                    shift = 2;
                    break;
                case 138:
                    shift = 231;
                    break;
                case 139:
                    shift = 241;
                    break;
                case 140:
                    shift = 19;
                    break;
                case 141:
                    shift = 251;
                    break;
                case 142:
                    shift = 165;
                    break;
                case 143:
                    shift = 214;
                    break;
                case 144:
                    shift = 60;
                    break;
                case 145:
                    shift = 215;
                    break;
                case 146:
                    shift = 239;
                    break;
                case 147:
                    shift = 71;
                    break;
                case 148:
                    shift = 27;
                    break;
                case 149:
                    shift = 197;
                    break;
                case 150:
                    shift = 141;
                    break;
                case 151:
                    shift = 124;
                    break;
                case 152:
                    shift = 48;
                    break;
                case 153:
                    shift = 21;
                    break;
                case 154:
                    shift = 186;
                    break;
                case 155:
                    shift = 166;
                    break;
                case 156:
                    shift = 218;
                    break;
                case 157:
                    shift = 103;
                    break;
                case 158:
                    shift = 43;
                    break;
                case 159:
                    shift = 154;
                    break;
                case 160:
                    shift = 105;
                    break;
                case 161:
                    shift = 57;
                    break;
                case 162:
                    shift = 209;
                    break;
                case 163:
                    shift = 246;
                    break;
                case 164:
                    shift = 106;
                    break;
                case 165:
                    shift = 5;
                    break;
                case 166:
                    shift = 254;
                    break;
                case 167:
                    shift = 121;
                    break;
                case 168:
                    shift = 140;
                    break;
                case 169:
                    shift = 185;
                    break;
                case 170:
                    shift = 39;
                    break;
                case 171:
                    shift = 191;
                    break;
                case 172:
                    shift = 171;
                    break;
                case 173:
                    shift = 47;
                    break;
                case 174:
                    shift = 96;
                    break;
                case 175:
                    shift = 94;
                    break;
                case 176:
                    shift = 56;
                    break;
                case 177:
                    shift = 194;
                    break;
                case 178:
                    shift = 150;
                    break;
                case 179:
                    shift = 42;
                    break;
                case 180:
                    shift = 84;
                    break;
                case 181:
                    shift = 220;
                    break;
                case 182:
                    shift = 132;
                    break;
                case 183:
                    shift = 53;
                    break;
                case 184:
                    shift = 136;
                    break;
                case 185:
                    shift = 129;
                    break;
                case 186:
                    shift = 82;
                    break;
                case 187:
                    shift = 14;
                    break;
                case 188:
                    shift = 147;
                    break;
                case 189:
                    shift = 20;
                    break;
                case 190:
                    shift = 228;
                    break;
                case 191:
                    shift = 1;
                    break;
                case 192:
                    shift = 206;
                    break;
                case 193:
                    shift = 29;
                    break;
                case 194:
                    shift = 178;
                    break;
                case 195:
                    shift = 3;
                    break;
                case 196:
                    shift = 195;
                    break;
                case 197:
                    shift = 204;
                    break;
                case 198:
                    shift = 98;
                    break;
                case 199:
                    shift = 143;
                    break;
                case 200:
                    shift = 250;
                    break;
                case 201:
                    shift = 10;
                    break;
                case 202:
                    shift = 234;
                    break;
                case 203:
                    shift = 160;
                    break;
                case 204:
                    shift = 248;
                    break;
                case 205:
                    shift = 128;
                    break;
                case 206:
                    shift = 119;
                    break;
                case 207:
                    shift = 223;
                    break;
                case 208:
                    shift = 61;
                    break;
                case 209:
                    shift = 163;
                    break;
                case 210:
                    shift = 255;
                    break;
                case 211:
                    shift = 180;
                    break;
                case 212:
                    shift = 221;
                    break;
                case 213:
                    shift = 203;
                    break;
                case 214:
                    shift = 112;
                    break;
                case 215:
                    shift = 230;
                    break;
                case 216:
                    shift = 232;
                    break;
                case 217:
                    shift = 78;
                    break;
                case 218:
                    shift = 13;
                    break;
                case 219:
                    shift = 70;
                    break;
                case 220:
                    shift = 192;
                    break;
                case 221:
                    shift = 50;
                    break;
                case 222:
                    shift = 245;
                    break;
                case 223:
                    shift = 120;
                    break;
                case 224:
                    shift = 117;
                    break;
                case 225:
                    shift = 95;
                    break;
                case 226:
                    shift = 86;
                    break;
                case 227:
                    shift = 212;
                    break;
                case 228:
                    shift = 111;
                    break;
                case 229:
                    shift = 126;
                    break;
                case 230:
                    shift = 52;
                    break;
                case 231:
                    shift = 161;
                    break;
                case 232:
                    shift = 15;
                    break;
                case 233:
                    shift = 183;
                    break;
                case 234:
                    shift = 247;
                    break;
                case 235:
                    shift = 148;
                    break;
                case 236:
                    shift = 118;
                    break;
                case 237:
                    shift = 211;
                    break;
                case 238:
                    shift = 249;
                    break;
                case 239:
                    shift = 55;
                    break;
                case 240:
                    shift = 242;
                    break;
                case 241:
                    shift = 138;
                    break;
                case 242:
                    shift = 151;
                    break;
                case 243:
                    shift = 110;
                    break;
                case 244:
                    shift = 226;
                    break;
                case 245:
                    shift = 8;
                    break;
                case 246:
                    shift = 133;
                    break;
                case 247:
                    shift = 196;
                    break;
                case 248:
                    shift = 23;
                    break;
                case 249:
                    shift = 81;
                    break;
                case 250:
                    shift = 155;
                    break;
                case 251:
                    shift = 73;
                    break;
                case 252:
                    shift = 109;
                    break;
                case 253:
                    shift = 66;
                    break;
                case 254:
                    shift = 238;
                    break;
                // Reached only for low byte 255.
                default:
                    shift = 63;
                    break;
            }
            // base is subtracted from both key bytes below, so the same seed gives different keys
            // for entries that start with different chars.
            int base = shift;
            int mixed;
            // evenKey is the low byte of seed ^ classKey minus base, wrapped into 0–255; for
            // example, low byte 16 with base 40 gives -24, which wraps to 232.
            int evenKey = ((mixed = seed ^ classKey) & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // oddKey uses bits 8–15 of the same mix; for example, 0x2A10 yields 0x2A, which is 42,
            // minus base with the same wrap.
            int oddKey = ((mixed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even positions are XORed with evenKey and odd ones with oddKey. Each key then
            // rotates right by three bits within a byte and is XORed with the char just produced,
            // so every char depends on those before it at the same parity.
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                int current = pos;
                char ch = chars[current];
                if (parity == 0) {
                    chars[current] = (char) (ch ^ evenKey);
                    // Rotation example: evenKey 1 gives (1 >>> 3) | (1 << 5) = 0 | 32 = 32 before
                    // the XOR; the & 0xff keeps only the low byte of the result.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[current] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            // Interned and stored, so later calls for this slot return the same instance.
            stringCache[slot] = new String(chars).intern();
        }
        return stringCache[slot];
    }

    /**
     * Throws _e as it is. The cast to T is unchecked and erased, so a checked exception passes
     * without a throws clause or a wrapper. The RuntimeException return type only lets callers
     * write throw rethrow(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable _e) throws T {
        throw (T) _e;
    }
}
