package com.app.util.stats;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;
import com.app.ui.dialog.DeferredLogger;
import com.app.util.FeatureFlags;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UsageEventLogger {
    private static final AtomicInteger sessionCounter = new AtomicInteger(0);
    private final long startTimeMillis;
    protected final int sessionId;
    protected volatile ActiveSession activeSession;
    protected volatile ViewerTracker activeViewer;
    private static final String[] encodedStrings;
    private static final String[] stringCache;

    // Unpacks the encoded string table from its two length-prefixed blobs.
    static {
        String[] decoded = new String[16];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        char segmentLength = '*';
        int pos = -1;
        int key = 117;
        boolean secondBlob = false;
        while (true) {
            pos++;
            String segment = blob.substring(pos, Math.min(pos + segmentLength, blobLength));
            char[] chars = segment.toCharArray();
            int index = 0;
            while (index < chars.length) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 13;
                        break;
                    case 1:
                        mask = 44;
                        break;
                    case 2:
                        mask = 65;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 20;
                        break;
                    case 5:
                        mask = 94;
                        break;
                    default:
                        mask = 60;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
            decoded[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < blobLength) {
                segmentLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            segmentLength = '\u000f';
            pos = -1;
            key = 42;
            secondBlob = true;
        }
        encodedStrings = decoded;
        stringCache = new String[16];
    }

    /** The licence dialog's logger, made on first use. */
    public static synchronized UsageEventLogger getInstance() {
        if (StatisticsState.instance == null) {
            StatisticsState.instance = new UsageEventLogger();
        }
        return StatisticsState.instance;
    }

    UsageEventLogger() {
        try {
            long lookupKey = 91555607499158L;
            startTimeMillis = System.currentTimeMillis();
            AtomicInteger counter = sessionCounter;
            Object[] args = MemberNameTable.noArgs();
            Method method = MemberNameTable.resolveMethod(5841368490299777514L, lookupKey);
            int nextId;
            try {
                nextId = (Integer) method.invoke(counter, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            sessionId = nextId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected void logVarargEvent(int keyHigh, VarargEventId eventId, List list, short keyMid, char keyLow) {
        long fullHash = ((long)keyHigh << 32 | (long)keyMid << 48 >>> 32 | (long)keyLow << 48 >>> 48) ^ 0x7b39d6a6f81cL;
        DeferredLogger.schedule(() -> eventId.log(list), (int)(fullHash >>> 32), (short)(int)(fullHash << 32 >>> 48), (char)(int)(fullHash << 48 >>> 48));
    }

    @NotNull
    protected EventBuilder newEventBuilder(long seed) {
        long processedSeed = seed ^ 0x4c773ee8d5aeL;
        int val1 = (int)(processedSeed >>> 32);
        int val2 = (int)(processedSeed << 32 >>> 48);
        int val3 = (int)(processedSeed << 48 >>> 48);

        EventBuilder builder = new EventBuilder()
                .add(val1, (short)val2, EventIds.SESSION_ID, sessionId, (char)val3)
                .add(val1, (short)val2, EventIds.ELAPSED_TIME, System.currentTimeMillis() - startTimeMillis, (char)val3);

        if (builder == null) {
            checkNotNullArg(0);
        }
        return builder;
    }

    public void resetState() {
        StatisticsState.reset();
    }

    public void logSingleFlagTwo(boolean z, long seed, boolean z2, boolean z3) {
        long evBuilderSeed = seed ^ 0x22bcaea90312L;
        long paramSeed1 = seed ^ 0x6ecb9041d6bcL;
        int b1v1 = (int)(paramSeed1 >>> 32);
        int b1v2 = (int)(paramSeed1 << 32 >>> 48);
        int b1v3 = (int)(paramSeed1 << 48 >>> 48);

        long eventIdSeed = seed ^ 0x72181d90f72dL;
        int id = (int)(eventIdSeed >>> 32);
        int subType = (int)(eventIdSeed << 32 >>> 48);
        int val3 = (int)(eventIdSeed << 48 >>> 48);

        List params = newEventBuilder(evBuilderSeed)
                .add(b1v1, (short)b1v2, EventIds.FLAG, z, (char)b1v3)
                .add(b1v1, (short)b1v2, EventIds.FIRST_OPTION, z2, (char)b1v3)
                .add(b1v1, (short)b1v2, EventIds.SECOND_OPTION, z3, (char)b1v3)
                .build();

        logVarargEvent(id, EventIds.OPTIONS_EVENT, params, (short)subType, (char)val3);
    }

    public void clearSessionFlags(int v1, boolean vl2, short v2, char pad, boolean vl1) {
        long seed = (long)v1 << 32 | (long)v2 << 48 >>> 32 | (long)pad << 48 >>> 48;
        long evBuilderSeed = seed ^ 0x963caff5d45L;
        long idKeySeed = seed ^ 0x4514f41788ebL;

        int id1 = (int)(idKeySeed >>> 32);
        int subType1 = (int)(idKeySeed << 32 >>> 48);
        int val1 = (int)(idKeySeed << 48 >>> 48);

        long eventSeed = seed ^ 0x59c779c6a97aL;
        int id2 = (int)(eventSeed >>> 32);
        int subType2 = (int)(eventSeed << 32 >>> 48);
        int val2 = (int)(eventSeed << 48 >>> 48);

        List extra = newEventBuilder(evBuilderSeed)
                .add(id1, (short)subType1, EventIds.SESSION_FLAG, vl2, (char)val1)
                .add(id1, (short)subType1, EventIds.SESSION_OPTION, vl1, (char)val1)
                .build();

        logVarargEvent(id2, EventIds.SESSION_FLAGS_EVENT, extra, (short)subType2, (char)val2);
    }

    public void logMarker(int mk1, short mk2, char mk3) {
        long seed = (long)mk1 << 32 | (long)mk2 << 48 >>> 32 | (long)mk3 << 48 >>> 48;
        long a1 = seed ^ 0x40b4e760e87fL;
        long a2 = seed ^ 0x101054591c40L;

        int x = (int)(a2 >>> 32);
        int y = (int)(a2 << 32 >>> 48);
        int z = (int)(a2 << 48 >>> 48);

        logVarargEvent(x, EventIds.MARKER_EVENT, newEventBuilder(a1).build(), (short)y, (char)z);
    }

    public void logTimestampOnly(long seed) {
        long a1 = seed ^ 0xdcaa0e4802bL;
        long a2 = seed ^ 0x5d6e13dd7414L;

        int x = (int)(a2 >>> 32);
        int y = (int)(a2 << 32 >>> 48);
        int z = (int)(a2 << 48 >>> 48);

        logVarargEvent(x, EventIds.TIMESTAMP_EVENT, newEventBuilder(a1).build(), (short)y, (char)z);
    }

    public void logFlagPair(int ph1, boolean p1, short ph2, char ph3, boolean p2) {
        long mask = (long)ph1 << 32 | (long)ph2 << 48 >>> 32 | (long)ph3 << 48 >>> 48;
        long smallB = mask ^ 0x2774d79afaaL;
        long bigA = mask ^ 0x4e0073917a04L;

        int b1 = (int)(bigA >>> 32);
        int b2 = (int)(bigA << 32 >>> 48);
        int b3 = (int)(bigA << 48 >>> 48);

        long bigB = mask ^ 0x52d3fe405b95L;

        List ev = newEventBuilder(smallB)
                .add(b1, (short)b2, EventIds.PRIMARY_SWITCH, p1, (char)b3)
                .add(b1, (short)b2, EventIds.SECONDARY_SWITCH, p2, (char)b3)
                .build();

        logVarargEvent((int)(bigB >>> 32), EventIds.SWITCHES_EVENT, ev, (short)(int)(bigB << 32 >>> 48), (char)(int)(bigB << 48 >>> 48));
    }

    public void logSingleFlag(boolean f, long shadow) {
        long a = shadow ^ 0x7588b979e949L;
        long b = shadow ^ 0x39ff87913ce7L;
        long c = shadow ^ 0x252c0a401d76L;

        int d1 = (int)(b >>> 32);
        int d2 = (int)(b << 32 >>> 48);
        int d3 = (int)(b << 48 >>> 48);

        int e1 = (int)(c >>> 32);
        int e2 = (int)(c << 32 >>> 48);
        int e3 = (int)(c << 48 >>> 48);

        List eb = newEventBuilder(a)
                .add(d1, (short)d2, EventIds.FLAG, f, (char)d3)
                .build();

        logVarargEvent(e1, EventIds.FLAG_EVENT, eb, (short)e2, (char)e3);
    }

    public void logOther(@NotNull EventGroup t, @Nullable long base, @Nullable EventType u) {
        long one = base ^ 0x632b8330a99fL;
        long two = base ^ 0x2f5cbdd87c31L;
        long three = base ^ 0x338f30095da0L;

        int w = (int)(two >>> 32);
        int x = (int)(two << 32 >>> 48);
        int y = (int)(two << 48 >>> 48);

        int z = (int)(three >>> 32);
        int q = (int)(three << 32 >>> 48);
        int r = (int)(three << 48 >>> 48);

        if (t == null) checkNotNullArg(1);

        logVarargEvent(z, EventIds.OTHER_EVENT, newEventBuilder(one)
                .add(w, (short)x, EventIds.GROUP, t, (char)y)
                .add(w, (short)x, EventIds.TYPE, u, (char)y)
                .build(), (short)q, (char)r);
    }

    public void logBasic(@NotNull EventGroup g, long basekey) {
        long k1 = basekey ^ 0x7051179f95fL;
        long k2 = basekey ^ 0x4b722f912cf1L;
        long k3 = basekey ^ 0x57a1a2400d60L;

        int a = (int)(k2 >>> 32);
        int b = (int)(k2 << 32 >>> 48);
        int c = (int)(k2 << 48 >>> 48);

        int x = (int)(k3 >>> 32);
        int y = (int)(k3 << 32 >>> 48);
        int z = (int)(k3 << 48 >>> 48);

        if (g == null) checkNotNullArg(2);

        logVarargEvent(x, EventIds.BASIC_EVENT, newEventBuilder(k1)
                .add(a, (short)b, EventIds.GROUP, g, (char)c)
                .build(), (short)y, (char)z);
    }

    public void clearSessionWithViewer(@NotNull EventGroup grp, @Nullable EventType et, long raw) {
        long keys1 = raw ^ 0x30a038b2c44fL;
        long keys2 = raw ^ 0x7cd7065a11e1L;
        long keys3 = raw ^ 0x60048b8b3070L;

        int p1 = (int)(keys2 >>> 32);
        int p2 = (int)(keys2 << 32 >>> 48);
        int p3 = (int)(keys2 << 48 >>> 48);

        int q1 = (int)(keys3 >>> 32);
        int q2 = (int)(keys3 << 32 >>> 48);
        int q3 = (int)(keys3 << 48 >>> 48);

        if (grp == null) checkNotNullArg(3);

        logVarargEvent(q1, EventIds.GROUP_TYPE_EVENT, newEventBuilder(keys1)
                .add(p1, (short)p2, EventIds.GROUP, grp, (char)p3)
                .add(p1, (short)p2, EventIds.TYPE, et, (char)p3)
                .build(), (short)q2, (char)q3);
    }

    public void logFullEvent(@Nullable int v1, @Nullable FusInputEvent v2, @Nullable @NotNull EventType vype, short a, @NotNull EventGroup grp, char n) {
        long k = (long)v1 << 32 | (long)a << 48 >>> 32 | (long)n << 48 >>> 48;
        long k1 = k ^ 0x63656bd68d6cL;
        long k2 = k ^ 0x2f12553e58c2L;
        long k3 = k ^ 0x33c1d8ef7953L;

        int pa = (int)(k2 >>> 32);
        int pb = (int)(k2 << 32 >>> 48);
        int pc = (int)(k2 << 48 >>> 48);

        int pz1 = (int)(k3 >>> 32);
        int pz2 = (int)(k3 << 32 >>> 48);
        int pz3 = (int)(k3 << 48 >>> 48);

        if (grp == null) checkNotNullArg(4);

        logVarargEvent(pz1, EventIds.FULL_EVENT, newEventBuilder(k1)
                .add(pa, (short)pb, EventIds.INPUT_EVENT, v2, (char)pc)
                .add(pa, (short)pb, EventIds.TYPE, vype, (char)pc)
                .add(pa, (short)pb, EventIds.GROUP, grp, (char)pc)
                .build(), (short)pz2, (char)pz3);
    }

    public void closeSession() {
        String[] debugArr = EventIds.getTags();
        if (debugArr == null && activeSession != null) {
            activeSession.close();
        }
    }

    public void startSession(@NotNull EventGroup baseGroup, @NotNull EventType baseType, @Nullable int x1, @Nullable short y1, char z1, @Nullable String w, @Nullable FusInputEvent evt) {
        long seedMix = (long)x1 << 32 | (long)y1 << 48 >>> 32 | (long)z1 << 48 >>> 48;
        long a1 = seedMix ^ 0xe81e5329f70L;
        long a2 = seedMix ^ 0x42f6dbda4adeL;
        long a3 = seedMix ^ 0x5e25560b6b4fL;

        int m1 = (int)(a2 >>> 32);
        int m2 = (int)(a2 << 32 >>> 48);
        int m3 = (int)(a2 << 48 >>> 48);

        int n1 = (int)(a3 >>> 32);
        int n2 = (int)(a3 << 32 >>> 48);
        int n3 = (int)(a3 << 48 >>> 48);

        EventIds.getTags();

        if (baseGroup == null) checkNotNullArg(5);
        if (baseType == null) checkNotNullArg(6);

        this.activeSession = new ActiveSession(this, baseGroup, baseType, w, evt);

        List lst = newEventBuilder(a1)
                .add(m1, (short)m2, EventIds.TYPE, baseType, (char)m3)
                .add(m1, (short)m2, EventIds.TEXT, w, (char)m3)
                .add(m1, (short)m2, EventIds.INPUT_EVENT, evt, (char)m3)
                .add(m1, (short)m2, EventIds.GROUP, baseGroup, (char)m3)
                .build();

        logVarargEvent(n1, EventIds.SESSION_STARTED_EVENT, lst, (short)n2, (char)n3);

        if (FeatureFlags.isEnabled()) {
            EventIds.setTags(new String[1]);
        }
    }

    public void clearSession(int crypt, boolean boo, short preX, char oge) {
        long mixedKey = (long)crypt << 32 | (long)preX << 48 >>> 32 | (long)oge << 48 >>> 48;
        long key1 = mixedKey ^ 0x50d5c3459ab4L;

        int k1 = (int)(key1 >>> 32);
        int k2 = (int)(key1 << 32 >>> 48);
        int k3 = (int)(key1 << 48 >>> 48);

        String[] logTrace = EventIds.getTags();
        if (logTrace != null && this.activeSession != null) {
            this.activeSession.finish(k1, (short)k2, (char)k3, boo);
        }
        this.activeSession = null;
    }

    public void disposeViewer() {
        String[] arr = EventIds.getTags();
        if (arr == null && activeViewer != null) {
            activeViewer.dispose();
        }
    }

    public void setViewerState(boolean b1) {
        String[] s = EventIds.getTags();
        if (s == null && activeViewer != null) {
            activeViewer.setState(b1);
        }
    }

    public void refreshViewer() {
        String[] m = EventIds.getTags();
        if (m == null && activeViewer != null) {
            activeViewer.refresh();
        }
    }

    public void openViewer() {
        this.activeViewer = new ViewerTracker(this);
    }

    public void closeViewer(long lk, boolean v2) {
        long v1 = lk ^ 0x3b0c1d149f50L;
        String[] arr = EventIds.getTags();
        if (arr != null && activeViewer != null) {
            activeViewer.close(v2, v1);
        }
        activeViewer = null;
    }

    public void logReport(boolean bol, @NotNull EventGroup gz, @NotNull long qw, @NotNull @Nullable EventRecord wa, @Nullable Notifications hn) {
        long x1 = qw ^ 0x5ddd92baa7c5L;
        long x2 = qw ^ 0x11aaac52726bL;
        long x3 = qw ^ 0xd79218353faL;

        int t1 = (int)(x2 >>> 32);
        int t2 = (int)(x2 << 32 >>> 48);
        int t3 = (int)(x2 << 48 >>> 48);

        int u1 = (int)(x3 >>> 32);
        int u2 = (int)(x3 << 32 >>> 48);
        int u3 = (int)(x3 << 48 >>> 48);

        if (gz == null) checkNotNullArg(7);
        if (wa == null) checkNotNullArg(8);

        logVarargEvent(u1, EventIds.REPORT_EVENT, newEventBuilder(x1)
                .add(t1, (short)t2, EventIds.FLAG, bol, (char)t3)
                .add(t1, (short)t2, EventIds.GROUP, gz, (char)t3)
                .add(t1, (short)t2, EventIds.RECORD, wa, (char)t3)
                .add(t1, (short)t2, EventIds.NOTIFICATIONS, hn, (char)t3)
                .build(), (short)u2, (char)u3);
    }

    public void logThreeFlagsWithFile(boolean p, @NotNull long r, @NotNull EventGroup a) {
        long key1 = r ^ 0x7f4107497393L;
        long key2 = r ^ 0x333639a1a63dL;
        long key3 = r ^ 0x2fe5b47087acL;

        int ga = (int)(key2 >>> 32);
        int gb = (int)(key2 << 32 >>> 48);
        int gc = (int)(key2 << 48 >>> 48);

        int hd = (int)(key3 >>> 32);
        int he = (int)(key3 << 32 >>> 48);
        int hf = (int)(key3 << 48 >>> 48);

        if (a == null) checkNotNullArg(9);

        logVarargEvent(hd, EventIds.GROUP_FLAG_EVENT, newEventBuilder(key1)
                .add(ga, (short)gb, EventIds.FLAG, p, (char)gc)
                .add(ga, (short)gb, EventIds.GROUP, a, (char)gc)
                .build(), (short)he, (char)hf);
    }

    public void logRecord(int sum, short mul, char shv, boolean trnsm, EventRecord b_e) {
        long mix = (long)sum << 32 | (long)mul << 48 >>> 32 | (long)shv << 48 >>> 48;
        long p1 = mix ^ 0x609bf351181aL;
        long p2 = mix ^ 0x2ceccdb9cdb4L;
        long p3 = mix ^ 0x303f4068ec25L;

        int a1 = (int)(p2 >>> 32);
        int a2 = (int)(p2 << 32 >>> 48);
        int a3 = (int)(p2 << 48 >>> 48);

        int b1 = (int)(p3 >>> 32);
        int b2 = (int)(p3 << 32 >>> 48);
        int b3 = (int)(p3 << 48 >>> 48);

        EventBuilder builder = newEventBuilder(p1)
                .add(a1, (short)a2, EventIds.FLAG, trnsm, (char)a3)
                .add(a1, (short)a2, EventIds.RECORD, b_e, (char)a3);

        logVarargEvent(b1, EventIds.RECORD_EVENT, builder.build(), (short)b2, (char)b3);
    }

    public void logRecordAndViewer(boolean b, EventRecord r, @Nullable long type, @Nullable EventType grp) {
        long mask = type ^ 0x1019d9915872L;
        long keyA = type ^ 0x5c6ee7798ddcL;
        long keyB = type ^ 0x40bd6aa8ac4dL;

        int m1 = (int)(keyA >>> 32);
        int m2 = (int)(keyA << 32 >>> 48);
        int m3 = (int)(keyA << 48 >>> 48);

        int k1 = (int)(keyB >>> 32);
        int k2 = (int)(keyB << 32 >>> 48);
        int k3 = (int)(keyB << 48 >>> 48);

        EventBuilder ev = newEventBuilder(mask)
                .add(m1, (short)m2, EventIds.FLAG, b, (char)m3)
                .add(m1, (short)m2, EventIds.RECORD, r, (char)m3)
                .add(m1, (short)m2, EventIds.TYPE, grp, (char)m3);

        logVarargEvent(k1, EventIds.RECORD_TYPE_EVENT, ev.build(), (short)k2, (char)k3);
    }

    public void sendAll(long val) {
        long a1 = val ^ 0x195ce8a32c0eL;
        long a2 = val ^ 0x49f85b9ad831L;

        int m1 = (int)(a2 >>> 32);
        int m2 = (int)(a2 << 32 >>> 48);
        int m3 = (int)(a2 << 48 >>> 48);

        logVarargEvent(m1, EventIds.SEND_ALL_EVENT, newEventBuilder(a1).build(), (short)m2, (char)m3);
    }

    public void logFinal(int y, short z, char zeta) {
        long w = (long)y << 32 | (long)z << 48 >>> 32 | (long)zeta << 48 >>> 48;
        long builderKey = w ^ 0x61401578030fL;
        long eventKey = w ^ 0x31e4a641f730L;

        int x1 = (int)(eventKey >>> 32);
        int x2 = (int)(eventKey << 32 >>> 48);
        int x3 = (int)(eventKey << 48 >>> 48);

        logVarargEvent(x1, EventIds.FINAL_EVENT, newEventBuilder(builderKey).build(), (short)x2, (char)x3);
    }

    public void logClose(long E) {
        long A = E ^ 0x1b45cd27756aL;
        long B = E ^ 0x4be17e1e8155L;

        int v1 = (int)(B >>> 32);
        int v2 = (int)(B << 32 >>> 48);
        int v3 = (int)(B << 48 >>> 48);

        logVarargEvent(v1, EventIds.CLOSE_EVENT, newEventBuilder(A).build(), (short)v2, (char)v3);
    }

    public void logWithWrapper(long eleq, TrialErrorKind testee) {
        long rn = eleq ^ 0x3ef4e2235044L;
        long rg = eleq ^ 0x7283dccb85eaL;
        long rv = eleq ^ 0x6e50511aa47bL;

        int f1 = (int)(rg >>> 32);
        int f2 = (int)(rg << 32 >>> 48);
        int f3 = (int)(rg << 48 >>> 48);

        int lb1 = (int)(rv >>> 32);
        int lb2 = (int)(rv << 32 >>> 48);
        int lb3 = (int)(rv << 48 >>> 48);

        List tmp = newEventBuilder(rn).add(f1, (short)f2, EventIds.ERROR_KIND, testee, (char)f3).build();
        logVarargEvent(lb1, EventIds.ERROR_KIND_EVENT, tmp, (short)lb2, (char)lb3);
    }

    public void logWithViewer(@Nullable long i, @Nullable EventType kop) {
        long builderKey = i ^ 0x7e894a1c070aL;
        long fieldKey = i ^ 0x32fe74f4d2a4L;
        long eventKey = i ^ 0x2e2df925f335L;

        int ik1 = (int)(fieldKey >>> 32);
        int ik2 = (int)(fieldKey << 32 >>> 48);
        int ik3 = (int)(fieldKey << 48 >>> 48);

        int il1 = (int)(eventKey >>> 32);
        int il2 = (int)(eventKey << 32 >>> 48);
        int il3 = (int)(eventKey << 48 >>> 48);

        List tmp = newEventBuilder(builderKey).add(ik1, (short)ik2, EventIds.TYPE, kop, (char)ik3).build();
        logVarargEvent(il1, EventIds.TYPE_EVENT, tmp, (short)il2, (char)il3);
    }

    private static void checkNotNullArg(int param) {
        Object[] objArray;
        int secureCounter;
        String formatString;
        long keyBase = 1090218792381L;

        String[] methodId = EventIds.getTags();
        switch (param) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                formatString = decryptString(702928410 - 29944, -702928410 - -30747, (int) keyBase);
                break;
            default:
                formatString = decryptString(702928410 - 29943, -702928410 - -23337, (int) keyBase);
                break;
        }

        if (methodId != null) {
            switch (param) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    secureCounter = 3;
                    break;
                default:
                    secureCounter = 2;
                    break;
            }
        } else {
            secureCounter = param;
        }

        objArray = new Object[secureCounter];
        if (methodId != null) {
            switch (param) {
                case 1:
                case 4:
                case 5:
                case 7:
                case 9:
                    objArray[0] = decryptString(702928410 - 29946, -702928410 - -31639, (int) keyBase);
                    break;
                case 2:
                case 3:
                    objArray[0] = decryptString(702928410 - 29939, 702928410 - (char) -17555, (int) keyBase);
                    break;
                case 6:
                    objArray[0] = decryptString(702928410 - 29940, 702928410 - 28144, (int) keyBase);
                    break;
                case 8:
                    objArray[0] = decryptString(702928410 - 29941, 702928410 - (char) -24645, (int) keyBase);
                    break;
                default:
                    objArray[0] = decryptString(702928410 - 29945, 702928410 - (char) -25756, (int) keyBase);
                    break;
            }
        }

        // Without the tag table the cases fall through to the following entries.
        switch (param) {
            default:
                objArray[1] = decryptString(702928410 - 29942, -702928410 - -(char) -16589, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                objArray[1] = decryptString(702928410 - 29935, -702928410 - -(char) -25998, (int) keyBase);
                break;
        }

        switch (param) {
            default:
                if (methodId != null) {
                    break;
                }
            case 1:
                objArray[2] = decryptString(702928410 - 29936, 702928410 - 22229, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 2:
                objArray[2] = decryptString(702928410 - 29937, 702928410 - (char) -30860, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 3:
                objArray[2] = decryptString(702928410 - 29938, -702928410 - -(char) -25200, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 4:
                objArray[2] = decryptString(702928410 - 29931, -702928410 - -(char) -13958, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 5:
            case 6:
                objArray[2] = decryptString(702928410 - 29932, -702928410 - -(char) -24404, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 7:
            case 8:
                objArray[2] = decryptString(702928410 - 29933, -702928410 - -(char) -13239, (int) keyBase);
                if (methodId != null) {
                    break;
                }
            case 9:
                objArray[2] = decryptString(702928410 - 29934, 702928410 - (char) -14559, (int) keyBase);
                break;
        }

        String message = String.format(formatString, objArray);
        throw switch (param) {
            default -> new IllegalStateException(message);
            case 9,1,2,3,4,5,6,7,8 -> new IllegalArgumentException(message);
        };
    }

    // Decodes an entry of the string table once and caches it.
    private static String decryptString(int i, int j, int k) {
        int index = (i ^ k ^ 0xfffff49e) & 0xffff;
        if (stringCache[index] == null) {
            char[] cArray = encodedStrings[index].toCharArray();
            int seed;
            switch (cArray[0] & 0xff) {
                case 0: seed = 234; break;
                case 1: seed = 83; break;
                case 2: seed = 135; break;
                case 3: seed = 152; break;
                case 4: seed = 224; break;
                case 5: seed = 199; break;
                case 6: seed = 79; break;
                case 7: seed = 0; break;
                case 8: seed = 255; break;
                case 9: seed = 66; break;
                case 10: seed = 85; break;
                case 11: seed = 198; break;
                case 12: seed = 217; break;
                case 13: seed = 102; break;
                case 14: seed = 208; break;
                case 15: seed = 58; break;
                case 16: seed = 115; break;
                case 17: seed = 3; break;
                case 18: seed = 243; break;
                case 19: seed = 106; break;
                case 20: seed = 153; break;
                case 21: seed = 107; break;
                case 22: seed = 146; break;
                case 23: seed = 136; break;
                case 24: seed = 213; break;
                case 25: seed = 24; break;
                case 26: seed = 151; break;
                case 27: seed = 247; break;
                case 28: seed = 25; break;
                case 29: seed = 17; break;
                case 30: seed = 121; break;
                case 31: seed = 74; break;
                case 32: seed = 169; break;
                case 33: seed = 194; break;
                case 34: seed = 134; break;
                case 35: seed = 205; break;
                case 36: seed = 206; break;
                case 37: seed = 72; break;
                case 38: seed = 149; break;
                case 39: seed = 75; break;
                case 40: seed = 185; break;
                case 41: seed = 132; break;
                case 42: seed = 167; break;
                case 43: seed = 12; break;
                case 44: seed = 232; break;
                case 45: seed = 117; break;
                case 46: seed = 237; break;
                case 47: seed = 133; break;
                case 48: seed = 10; break;
                case 49: seed = 176; break;
                case 50: seed = 204; break;
                case 51: seed = 233; break;
                case 52: seed = 183; break;
                case 53: seed = 82; break;
                case 54: seed = 179; break;
                case 55: seed = 109; break;
                case 56: seed = 35; break;
                case 57: seed = 140; break;
                case 58: seed = 104; break;
                case 59: seed = 31; break;
                case 60: seed = 73; break;
                case 61: seed = 81; break;
                case 62: seed = 251; break;
                case 63: seed = 168; break;
                case 64: seed = 209; break;
                case 65: seed = 62; break;
                case 66: seed = 89; break;
                case 67: seed = 69; break;
                case 68: seed = 88; break;
                case 69: seed = 130; break;
                case 70: seed = 241; break;
                case 71: seed = 118; break;
                case 72: seed = 64; break;
                case 73: seed = 192; break;
                case 74: seed = 21; break;
                case 75: seed = 5; break;
                case 76: seed = 166; break;
                case 77: seed = 119; break;
                case 78: seed = 143; break;
                case 79: seed = 220; break;
                case 80: seed = 95; break;
                case 81: seed = 195; break;
                case 82: seed = 99; break;
                case 83: seed = 211; break;
                case 84: seed = 7; break;
                case 85: seed = 34; break;
                case 86: seed = 36; break;
                case 87: seed = 32; break;
                case 88: seed = 90; break;
                case 89: seed = 43; break;
                case 90: seed = 9; break;
                case 91: seed = 144; break;
                case 92: seed = 184; break;
                case 93: seed = 219; break;
                case 94: seed = 200; break;
                case 95: seed = 13; break;
                case 96: seed = 245; break;
                case 97: seed = 53; break;
                case 98: seed = 71; break;
                case 99: seed = 116; break;
                case 100: seed = 16; break;
                case 101: seed = 222; break;
                case 102: seed = 249; break;
                case 103: seed = 65; break;
                case 104: seed = 175; break;
                case 105: seed = 23; break;
                case 106: seed = 197; break;
                case 107: seed = 100; break;
                case 108: seed = 252; break;
                case 109: seed = 101; break;
                case 110: seed = 27; break;
                case 111: seed = 240; break;
                case 112: seed = 156; break;
                case 113: seed = 29; break;
                case 114: seed = 111; break;
                case 115: seed = 68; break;
                case 116: seed = 246; break;
                case 117: seed = 191; break;
                case 118: seed = 207; break;
                case 119: seed = 124; break;
                case 120: seed = 155; break;
                case 121: seed = 120; break;
                case 122: seed = 201; break;
                case 123: seed = 11; break;
                case 124: seed = 63; break;
                case 125: seed = 187; break;
                case 126: seed = 250; break;
                case 127: seed = 54; break;
                case 128: seed = 30; break;
                case 129: seed = 129; break;
                case 130: seed = 122; break;
                case 131: seed = 60; break;
                case 132: seed = 254; break;
                case 133: seed = 236; break;
                case 134: seed = 84; break;
                case 135: seed = 67; break;
                case 136: seed = 33; break;
                case 137: seed = 159; break;
                case 138: seed = 214; break;
                case 139: seed = 92; break;
                case 140: seed = 18; break;
                case 141: seed = 162; break;
                case 142: seed = 145; break;
                case 143: seed = 128; break;
                case 144: seed = 142; break;
                case 145: seed = 113; break;
                case 146: seed = 103; break;
                case 147: seed = 139; break;
                case 148: seed = 114; break;
                case 149: seed = 28; break;
                case 150: seed = 77; break;
                case 151: seed = 218; break;
                case 152: seed = 137; break;
                case 153: seed = 173; break;
                case 154: seed = 181; break;
                case 155: seed = 41; break;
                case 156: seed = 177; break;
                case 157: seed = 39; break;
                case 158: seed = 61; break;
                case 159: seed = 70; break;
                case 160: seed = 126; break;
                case 161: seed = 48; break;
                case 162: seed = 50; break;
                case 163: seed = 227; break;
                case 164: seed = 56; break;
                case 165: seed = 171; break;
                case 166: seed = 1; break;
                case 167: seed = 165; break;
                case 168: seed = 226; break;
                case 169: seed = 2; break;
                case 170: seed = 216; break;
                case 171: seed = 231; break;
                case 172: seed = 94; break;
                case 173: seed = 127; break;
                case 174: seed = 44; break;
                case 175: seed = 203; break;
                case 176: seed = 112; break;
                case 177: seed = 52; break;
                case 178: seed = 188; break;
                case 179: seed = 46; break;
                case 180: seed = 49; break;
                case 181: seed = 239; break;
                case 182: seed = 8; break;
                case 183: seed = 190; break;
                case 184: seed = 59; break;
                case 185: seed = 172; break;
                case 186: seed = 4; break;
                case 187: seed = 158; break;
                case 188: seed = 225; break;
                case 189: seed = 97; break;
                case 190: seed = 6; break;
                case 191: seed = 42; break;
                case 192: seed = 57; break;
                case 193: seed = 148; break;
                case 194: seed = 223; break;
                case 195: seed = 14; break;
                case 196: seed = 221; break;
                case 197: seed = 182; break;
                case 198: seed = 212; break;
                case 199: seed = 91; break;
                case 200: seed = 157; break;
                case 201: seed = 163; break;
                case 202: seed = 138; break;
                case 203: seed = 150; break;
                case 204: seed = 186; break;
                case 205: seed = 87; break;
                case 206: seed = 248; break;
                case 207: seed = 123; break;
                case 208: seed = 164; break;
                case 209: seed = 96; break;
                case 210: seed = 210; break;
                case 211: seed = 38; break;
                case 212: seed = 110; break;
                case 213: seed = 235; break;
                case 214: seed = 229; break;
                case 215: seed = 55; break;
                case 216: seed = 93; break;
                case 217: seed = 125; break;
                case 218: seed = 215; break;
                case 219: seed = 242; break;
                case 220: seed = 141; break;
                case 221: seed = 202; break;
                case 222: seed = 40; break;
                case 223: seed = 131; break;
                case 224: seed = 161; break;
                case 225: seed = 37; break;
                case 226: seed = 80; break;
                case 227: seed = 180; break;
                case 228: seed = 253; break;
                case 229: seed = 26; break;
                case 230: seed = 228; break;
                case 231: seed = 98; break;
                case 232: seed = 244; break;
                case 233: seed = 230; break;
                case 234: seed = 108; break;
                case 235: seed = 47; break;
                case 236: seed = 154; break;
                case 237: seed = 238; break;
                case 238: seed = 105; break;
                case 239: seed = 76; break;
                case 240: seed = 170; break;
                case 241: seed = 196; break;
                case 242: seed = 15; break;
                case 243: seed = 78; break;
                case 244: seed = 51; break;
                case 245: seed = 147; break;
                case 246: seed = 189; break;
                case 247: seed = 86; break;
                case 248: seed = 20; break;
                case 249: seed = 45; break;
                case 250: seed = 22; break;
                case 251: seed = 160; break;
                case 252: seed = 193; break;
                case 253: seed = 178; break;
                case 254: seed = 174; break;
                default: seed = 19; break;
            }
            int key = j ^ k;
            int evenKey = (key & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((key & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < cArray.length; pos++) {
                char c = cArray[pos];
                if (pos % 2 == 0) {
                    cArray[pos] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cArray[pos]) & 0xff;
                } else {
                    cArray[pos] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cArray[pos]) & 0xff;
                }
            }
            stringCache[index] = new String(cArray).intern();
        }
        return stringCache[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
