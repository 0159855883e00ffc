package com.dalvarel.activation;

import com.intellij.ide.Prefs;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.ls.responses.EncodedAsset;
import com.app.util.License2;
import com.app.util.LicenseException;
import com.app.util.MessageFormatter;
import com.app.util.ProjectNode;
import com.app.util.Refreshable;
import com.app.ui.dialog.AccountState;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.common.time.DateFormatter;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.zip.InflaterInputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AssetCache extends BaseCache<ActivationRequest> implements Refreshable {
  static final Logger LOG;
  static final long DEFAULT_TTL;
  static final long MAX_AGE;

  final AtomicReference<BinaryResponse> current = new AtomicReference<>(null);
  final long salt;
  final BaseStartupTask settings;

  private final ResponseStore store;
  private final AtomicBoolean enabled = new AtomicBoolean(true);
  @NotNull private final LicenseFetcher loader;
  private volatile ScheduledFuture<?> refreshTask;

  final AtomicBoolean refreshing = new AtomicBoolean(false);
  private volatile List<BinaryResponse> entries = Collections.emptyList();
  volatile boolean dirty = false;
  volatile long lastFetch = -1L;

  public AssetCache(@NotNull ProjectNode project, BaseStartupTask settings) {
    super(project);
    this.settings = settings;
    this.salt = DateFormatter.formatDate(118405977487641L ^ 0x6651fc425376L, project.getCreated());
    this.store = project.getResponseStore();
    this.loader = new LicenseFetcher(settings, project);
  }

  @NotNull
  final String getAccountKey() {
    final String id = Environment.getLicense().getId();
    return id;
  }

  @Override
  public void applyState(LicenseInfo license) throws StoreException {
    store.save(license);
  }

  @Override
  public void fetch(ActivationRequest request) throws LicenseException {
    LicenseInfo response = null;
    try {
      response = fetchAsset(request);
    } finally {
      setCurrent(response);
    }
  }

  @Nullable
  private LicenseInfo fetchAsset(@NotNull ActivationRequest request) throws LicenseException {
    entries = Collections.emptyList();
    final Result result = this.loader.requestLicense(request);
    final List<BinaryResponse> list = result.getLicenses();
    if (list.isEmpty()) {
      final String format = switch (request.getType()) {
        case TRIAL ->
            decryptString(-686544660 - -(char) -26968, 686544660 - (char) -22907, (int) 83340231916918L);
        case FREE ->
            decryptString(-686544660 - -(char) -26967, -686544660 - -(char) -11086, (int) 83340231916918L);
        case PERPETUAL ->
            decryptString(-686544660 - -(char) -26966, -686544660 - -26435, (int) 83340231916918L);
      };
      throw new LicenseException(
          MessageFormatter.format(
              decryptString(-686544660 - -(char) -26965, 686544660 - (char) -28878, (int) 83340231916918L)),
          MessageFormatter.format(format, request.getProduct().getVersion()));
    }
    entries = Collections.unmodifiableList(list);
    putFetchTime(result.getTimestamp());
    storeTimes(DEFAULT_TTL, result.getExpiryTime());
    // Only a single returned license becomes the current one
    return list.size() == 1 ? (LicenseInfo) list.get(0) : null;
  }

  static BinaryResponse buildEntry(
      String licenseId,
      String payload,
      License2 product,
      Date issueTime,
      Date expiryTime,
      EncodedAsset assetBody) throws LicenseException, com.jetbrains.i.verify.M {
    return LicenseFetcher.createLicense(licenseId, payload, product.getId(), issueTime, expiryTime, assetBody);
  }

  @Override
  public void refresh() {
    LicenseInfo response = this.store.load();
    if (response != null && !(response instanceof BinaryResponse)) {
      return;
    }
    if (this.settings.isDue(89170322501436L ^ 0x48c7b2fc980dL)
        && !this.settings.getAccountHolder().isLoggedIn()) {
      return;
    }
    BinaryResponse entry = (BinaryResponse) response;
    if (entry == null) {
      // If there is no entry in cache, try to load it from the stored preferences
      entry =
          loadEntry(Environment.getLicense(), Environment.getStartDate(), Environment.getEndDate());
    }
    // The account lookup only runs on the first refresh
    if (enabled.getAndSet(false)) {
      final AccountState accountState = this.settings.getAccountHolder().getAccountState();
      String accountId = accountState.getAccountId();
      if (entry == null
          || entry.check(false)
          || !Objects.equals(entry.getKind(), accountId)) {
        try {
          String body = null;
          if (entry instanceof AssetResponse) {
            body = (String) ((AssetResponse) entry).getBody().decode(new BodyDecoder());
          }
          final String kind = body != null ? body.trim() : null;
          // Without a body of the current entry every candidate matches
          final Predicate<BinaryResponse> basePredicate =
              kind == null || kind.isEmpty()
                  ? given -> true
                  : given -> !(given instanceof AssetResponse)
                      || kind.equalsIgnoreCase(
                          String.valueOf(((AssetResponse) given).getBody().decode(new BodyDecoder()))
                              .trim());
          final List<BinaryResponse> loaded =
              accountId == null
                  ? Collections.<BinaryResponse>emptyList()
                  : loader.requestLicenseWithOptions(
                          accountState.getProductCode(),
                          accountId,
                          ActivationType.PERPETUAL,
                          Collections.emptyList())
                      .getLicenses();

          final Predicate<BinaryResponse> validPredicate =
              entry == null || entry.check(true)
                  ? basePredicate
                  : rsp -> !rsp.check(false) && basePredicate.test(rsp);
          final List<BinaryResponse> filtered = ContainerUtil.filter(loaded, validPredicate::test);
          final BinaryResponse found = filtered.size() == 1 ? filtered.get(0) : null;
          if (found != null) {
            // The single matching entry replaces the current one
            entry = found;
            applyState(found);
          }
        } catch (Throwable e) {
          LOG.info(e.getMessage());
        }
      }
    }

    this.setCurrent(entry);
  }

  @Override
  public void disable() {
    this.enabled.set(false);
    clearKeys(Environment.getLicense());
    this.setCurrent(null);
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Nullable
  public static BinaryResponse loadEntry(License2 product, Date startDate, Date endDate) {
    try {
      byte[] byteArray = Prefs.getByteArray(licenseKey(product), null);
      if (byteArray == null) {
        return null;
      }
      Properties properties = new java.util.Properties();
      properties.load(new InflaterInputStream(new ByteArrayInputStream(byteArray)));
      String licenseBody =
          properties.getProperty(
              decryptString(-1213839270 + -(char) -15143, 1213839270 + (char) -17552, (int) 83237680054631L),
              null);
      if (licenseBody == null) {
        LOG.info(
            decryptString(-1213839270 + -(char) -15142, -1213839270 - 31400, (int) 83237680054631L)
                + product.getId()
                + decryptString(-1213839270 + -(char) -15145, 1213839270 + (char) -15173, (int) 83237680054631L));
        return null;
      }
      String payload =
          properties.getProperty(
              decryptString(-1213839270 + -(char) -15144, 1213839270 + (char) -23293, (int) 83237680054631L),
              null);
      if (payload == null) {
        LOG.info(
            decryptString(-1213839270 + -(char) -15155, 1213839270 + (char) -14357, (int) 83237680054631L)
                + product.getId()
                + decryptString(-1213839270 + -(char) -15154, -1213839270 + -(char) -18328, (int) 83237680054631L));
        return null;
      }

      String locator =
          properties.getProperty(
              decryptString(-1213839270 + -(char) -15157, 1213839270 + (char) -20585, (int) 83237680054631L),
              null);

      return buildEntry(locator, licenseBody, product, startDate, endDate, new EncodedAsset(payload));
    } catch (Throwable e) {
      LOG.info(
          decryptString(-1213839270 + -(char) -15156, 1213839270 + 31669, (int) 83237680054631L)
              + product.getId()
              + decryptString(-1213839270 + -(char) -15151, 1213839270 + (char) -21277, (int) 83237680054631L)
              + e.getMessage());
    }
    return null;
  }

  final synchronized long getFetchTime() {
    return Prefs.getLong(fetchKey(Environment.getLicense()), 0L);
  }

  private synchronized long getTtl() {
    return Prefs.getLong(ttlKey(Environment.getLicense()), DEFAULT_TTL);
  }

  final synchronized long getExpiry() {
    return Prefs.getLong(expiryKey(Environment.getLicense()), -1L);
  }

  final synchronized void storeTimes(long ttl, long expiry) {
    Prefs.putLong(ttlKey(Environment.getLicense()), ttl);
    if (expiry > 0L) {
      Prefs.putLong(expiryKey(Environment.getLicense()), expiry);
    } else {
      Prefs.remove(expiryKey(Environment.getLicense()));
    }
  }

  private synchronized void putFetchTime(long ttl) {
    Prefs.putLong(fetchKey(Environment.getLicense()), ttl);
  }

  private void clearKeys(License2 product) {
    Prefs.remove(fetchKey(product));
    Prefs.remove(licenseKey(product));
    Prefs.remove(ttlKey(product));
    this.store.clear();
  }

  private static String licenseKey(License2 product) {
    return decryptString(1460250870 + (char) -28040, -1460250870 + -(char) -31332, (int) 103511546509697L)
        + product.getId();
  }

  private static String fetchKey(License2 product) {
    return licenseKey(product)
        + decryptString(-2084668350 - -19618, -2084668350 - -3842, (int) 111082823830024L);
  }

  private static String ttlKey(License2 product) {
    return licenseKey(product)
        + decryptString(-1995540750 + -(char) -3447, -1995540750 + -(char) -11597, (int) 14136732944004L);
  }

  private static String expiryKey(License2 product) {
    return licenseKey(product)
        + decryptString(1995278610 - 21802, 1995278610 - 17010, (int) 64242125549850L);
  }

  @Override
  public BinaryResponse getCurrent() {
    return this.current.get();
  }

  @Override
  public void setCurrent(LicenseInfo current) {
    this.current.set((BinaryResponse) current);
    if (current == null) {
      cancelTask();
    }
  }

  public List<BinaryResponse> getEntries() {
    return entries;
  }

  @Override
  public void stop() {
    cancelTask();
  }

  final void cancelTask() {
    final ScheduledFuture<?> task = this.refreshTask;
    if (task == null) {
      return;
    }
    this.refreshTask = null;
    task.cancel(true);
  }

  @Override
  public void scheduleRefresh(boolean immediately) {
    if (immediately) {
      scheduleTask(1L, getTtl());
    } else {
      scheduleWithDelay(getTtl());
    }
  }

  private void scheduleWithDelay(long delay) {
    if (dirty) {
      scheduleTask(delay <= 0L ? DEFAULT_TTL : delay, delay);
      return;
    }
    long strategyDelay = TimeUnit.MINUTES.toMillis(5L);
    try {
      // A system property may shorten the initial delay
      strategyDelay =
          Math.min(
              Long.parseLong(
                  System.getProperty(
                      decryptString(-376433040 + -(char) -21807, 376433040 + (char) -14473, (int) 40712371497324L))),
              strategyDelay);

    } catch (Throwable ignore) {
    }
    scheduleTask(strategyDelay, delay);
  }

  private void scheduleTask(long strategyDelay, long minutesDelay) {
    cancelTask();
    final ScheduledExecutorService executor = AppExecutorUtil.getAppScheduledExecutorService();
    final Runnable command =
        () -> {
          try {
            BinaryResponse response = getCurrent();
            if (response != null) {
              final Application application = ApplicationManager.getApplication();
              if (application == null) {
                scheduleWithDelay(minutesDelay);
              } else {
                application.executeOnPooledThread(
                    () -> {
                      new Task(this, response, minutesDelay).execute();
                    });
              }
            }
          } catch (Throwable t) {
            // a failed run is ignored, the next one is already scheduled
          }
        };
    this.refreshTask =
        executor.scheduleWithFixedDelay(
            command, strategyDelay, minutesDelay <= 0L ? DEFAULT_TTL : minutesDelay, TimeUnit.MILLISECONDS);
  }

  private final static String[] encodedStrings;
  private final static String[] decodedStrings;
  private final static int totalHashcodes=28;
  static
  {
    // Splits the encoded lists into length-prefixed segments and unmasks each one
    String[] strings=new String[totalHashcodes];
    int stringIndex=0;
    String listContent="";
    int listLength=listContent.length();
    char codecOffset='7';
    int listOffset=-1;
    int xorBase=102;
    boolean lastList=false;
    while (true)
    {
      listOffset++;
      char[] chars=listContent.substring(listOffset, Math.min(listOffset + codecOffset, listLength)).toCharArray();
      int charIndex=0;
      while (charIndex < chars.length)
      {
        int stepKey;
        switch (charIndex%7)
        {
          case 0:
          {
            stepKey=0x3d;
            break;
          }
          case 1:
          {
            stepKey=0x78;
            break;
          }
          case 2:
          {
            stepKey=0x29;
            break;
          }
          case 3:
          {
            stepKey=0x6f;
            break;
          }
          case 4:
          {
            stepKey=0x24;
            break;
          }
          case 5:
          {
            stepKey=0x13;
            break;
          }
          default:
          {
            stepKey=0x2f;
          }
        }
        chars[charIndex]=(char)(chars[charIndex]^(xorBase^stepKey));
        charIndex++;
      }
      strings[stringIndex++]=new String(chars).intern();
      if ((listOffset+=codecOffset) < listLength)
      {
        codecOffset=listContent.charAt(listOffset);
        continue;
      }
      if (lastList)
      {
        break;
      }
      listContent="";
      listLength=listContent.length();
      codecOffset='\u0006';
      listOffset=-1;
      xorBase=6;
      lastList=true;
    }
    java.util.Arrays.fill(strings, stringIndex, strings.length, "");
    encodedStrings=strings;
    decodedStrings=new String[totalHashcodes];
    LOG=Logger.getInstance(decryptString(1151449950 + (char) -500, -1151449950 + -(char) -13303, (int) 58951569587098L));
    DEFAULT_TTL=TimeUnit.HOURS.toMillis(1L);
    MAX_AGE=TimeUnit.DAYS.toMillis(2L);
  }

  // Decodes a string of the table once and caches it
  private static String decryptString(int hashcode,int startOffset,int index)
  {
    final int hashcodeRaw=(hashcode^index^0xffff82e2)&0xffff;
    if (decodedStrings[hashcodeRaw]==null)
    {
      char[] chars=encodedStrings[hashcodeRaw].toCharArray();
      int valKey;
      switch (chars.length == 0 ? 0 : chars[0] & 255)
      {
        case 0:
        {
          valKey=33;
          break;
        }
        case 1:
        {
          valKey=53;
          break;
        }
        case 2:
        {
          valKey=164;
          break;
        }
        case 3:
        {
          valKey=169;
          break;
        }
        case 4:
        {
          valKey=56;
          break;
        }
        case 5:
        {
          valKey=59;
          break;
        }
        case 6:
        {
          valKey=74;
          break;
        }
        case 7:
        {
          valKey=78;
          break;
        }
        case 8:
        {
          valKey=44;
          break;
        }
        case 9:
        {
          valKey=63;
          break;
        }
        case 10:
        {
          valKey=175;
          break;
        }
        case 11:
        {
          valKey=158;
          break;
        }
        case 12:
        {
          valKey=96;
          break;
        }
        case 13:
        {
          valKey=5;
          break;
        }
        case 14:
        {
          valKey=19;
          break;
        }
        case 15:
        {
          valKey=137;
          break;
        }
        case 16:
        {
          valKey=130;
          break;
        }
        case 17:
        {
          valKey=152;
          break;
        }
        case 18:
        {
          valKey=89;
          break;
        }
        case 19:
        {
          valKey=235;
          break;
        }
        case 20:
        {
          valKey=239;
          break;
        }
        case 21:
        {
          valKey=166;
          break;
        }
        case 22:
        {
          valKey=73;
          break;
        }
        case 23:
        {
          valKey=48;
          break;
        }
        case 24:
        {
          valKey=136;
          break;
        }
        case 25:
        {
          valKey=185;
          break;
        }
        case 26:
        {
          valKey=18;
          break;
        }
        case 27:
        {
          valKey=35;
          break;
        }
        case 28:
        {
          valKey=193;
          break;
        }
        case 29:
        {
          valKey=110;
          break;
        }
        case 30:
        {
          valKey=3;
          break;
        }
        case 31:
        {
          valKey=154;
          break;
        }
        case 32:
        {
          valKey=160;
          break;
        }
        case 33:
        {
          valKey=4;
          break;
        }
        case 34:
        {
          valKey=172;
          break;
        }
        case 35:
        {
          valKey=183;
          break;
        }
        case 36:
        {
          valKey=145;
          break;
        }
        case 37:
        {
          valKey=58;
          break;
        }
        case 38:
        {
          valKey=2;
          break;
        }
        case 39:
        {
          valKey=174;
          break;
        }
        case 40:
        {
          valKey=91;
          break;
        }
        case 41:
        {
          valKey=144;
          break;
        }
        case 42:
        {
          valKey=251;
          break;
        }
        case 43:
        {
          valKey=243;
          break;
        }
        case 44:
        {
          valKey=194;
          break;
        }
        case 45:
        {
          valKey=75;
          break;
        }
        case 46:
        {
          valKey=69;
          break;
        }
        case 47:
        {
          valKey=41;
          break;
        }
        case 48:
        {
          valKey=197;
          break;
        }
        case 49:
        {
          valKey=138;
          break;
        }
        case 50:
        {
          valKey=29;
          break;
        }
        case 51:
        {
          valKey=113;
          break;
        }
        case 52:
        {
          valKey=248;
          break;
        }
        case 53:
        {
          valKey=228;
          break;
        }
        case 54:
        {
          valKey=252;
          break;
        }
        case 55:
        {
          valKey=244;
          break;
        }
        case 56:
        {
          valKey=30;
          break;
        }
        case 57:
        {
          valKey=72;
          break;
        }
        case 58:
        {
          valKey=90;
          break;
        }
        case 59:
        {
          valKey=134;
          break;
        }
        case 60:
        {
          valKey=162;
          break;
        }
        case 61:
        {
          valKey=80;
          break;
        }
        case 62:
        {
          valKey=180;
          break;
        }
        case 63:
        {
          valKey=107;
          break;
        }
        case 64:
        {
          valKey=219;
          break;
        }
        case 65:
        {
          valKey=21;
          break;
        }
        case 66:
        {
          valKey=12;
          break;
        }
        case 67:
        {
          valKey=87;
          break;
        }
        case 68:
        {
          valKey=150;
          break;
        }
        case 69:
        {
          valKey=0;
          break;
        }
        case 70:
        {
          valKey=190;
          break;
        }
        case 71:
        {
          valKey=118;
          break;
        }
        case 72:
        {
          valKey=143;
          break;
        }
        case 73:
        {
          valKey=207;
          break;
        }
        case 74:
        {
          valKey=148;
          break;
        }
        case 75:
        {
          valKey=153;
          break;
        }
        case 76:
        {
          valKey=211;
          break;
        }
        case 77:
        {
          valKey=77;
          break;
        }
        case 78:
        {
          valKey=230;
          break;
        }
        case 79:
        {
          valKey=40;
          break;
        }
        case 80:
        {
          valKey=67;
          break;
        }
        case 81:
        {
          valKey=131;
          break;
        }
        case 82:
        {
          valKey=139;
          break;
        }
        case 83:
        {
          valKey=181;
          break;
        }
        case 84:
        {
          valKey=156;
          break;
        }
        case 85:
        {
          valKey=66;
          break;
        }
        case 86:
        {
          valKey=101;
          break;
        }
        case 87:
        {
          valKey=50;
          break;
        }
        case 88:
        {
          valKey=108;
          break;
        }
        case 89:
        {
          valKey=249;
          break;
        }
        case 90:
        {
          valKey=216;
          break;
        }
        case 91:
        {
          valKey=86;
          break;
        }
        case 92:
        {
          valKey=147;
          break;
        }
        case 93:
        {
          valKey=15;
          break;
        }
        case 94:
        {
          valKey=241;
          break;
        }
        case 95:
        {
          valKey=129;
          break;
        }
        case 96:
        {
          valKey=111;
          break;
        }
        case 97:
        {
          valKey=184;
          break;
        }
        case 98:
        {
          valKey=28;
          break;
        }
        case 99:
        {
          valKey=224;
          break;
        }
        case 100:
        {
          valKey=151;
          break;
        }
        case 101:
        {
          valKey=45;
          break;
        }
        case 102:
        {
          valKey=17;
          break;
        }
        case 103:
        {
          valKey=182;
          break;
        }
        case 104:
        {
          valKey=95;
          break;
        }
        case 105:
        {
          valKey=247;
          break;
        }
        case 106:
        {
          valKey=38;
          break;
        }
        case 107:
        {
          valKey=31;
          break;
        }
        case 108:
        {
          valKey=209;
          break;
        }
        case 109:
        {
          valKey=227;
          break;
        }
        case 110:
        {
          valKey=191;
          break;
        }
        case 111:
        {
          valKey=123;
          break;
        }
        case 112:
        {
          valKey=250;
          break;
        }
        case 113:
        {
          valKey=36;
          break;
        }
        case 114:
        {
          valKey=240;
          break;
        }
        case 115:
        {
          valKey=102;
          break;
        }
        case 116:
        {
          valKey=116;
          break;
        }
        case 117:
        {
          valKey=159;
          break;
        }
        case 118:
        {
          valKey=122;
          break;
        }
        case 119:
        {
          valKey=236;
          break;
        }
        case 120:
        {
          valKey=140;
          break;
        }
        case 121:
        {
          valKey=213;
          break;
        }
        case 122:
        {
          valKey=84;
          break;
        }
        case 123:
        {
          valKey=208;
          break;
        }
        case 124:
        {
          valKey=215;
          break;
        }
        case 125:
        {
          valKey=83;
          break;
        }
        case 126:
        {
          valKey=238;
          break;
        }
        case 127:
        {
          valKey=8;
          break;
        }
        case 128:
        {
          valKey=120;
          break;
        }
        case 129:
        {
          valKey=253;
          break;
        }
        case 130:
        {
          valKey=218;
          break;
        }
        case 131:
        {
          valKey=125;
          break;
        }
        case 132:
        {
          valKey=20;
          break;
        }
        case 133:
        {
          valKey=165;
          break;
        }
        case 134:
        {
          valKey=39;
          break;
        }
        case 135:
        {
          valKey=10;
          break;
        }
        case 136:
        {
          valKey=157;
          break;
        }
        case 137:
        {
          valKey=22;
          break;
        }
        case 138:
        {
          valKey=127;
          break;
        }
        case 139:
        {
          valKey=119;
          break;
        }
        case 140:
        {
          valKey=196;
          break;
        }
        case 141:
        {
          valKey=32;
          break;
        }
        case 142:
        {
          valKey=204;
          break;
        }
        case 143:
        {
          valKey=7;
          break;
        }
        case 144:
        {
          valKey=206;
          break;
        }
        case 145:
        {
          valKey=11;
          break;
        }
        case 146:
        {
          valKey=103;
          break;
        }
        case 147:
        {
          valKey=65;
          break;
        }
        case 148:
        {
          valKey=198;
          break;
        }
        case 149:
        {
          valKey=124;
          break;
        }
        case 150:
        {
          valKey=132;
          break;
        }
        case 151:
        {
          valKey=177;
          break;
        }
        case 152:
        {
          valKey=237;
          break;
        }
        case 153:
        {
          valKey=27;
          break;
        }
        case 154:
        {
          valKey=135;
          break;
        }
        case 155:
        {
          valKey=149;
          break;
        }
        case 156:
        {
          valKey=255;
          break;
        }
        case 157:
        {
          valKey=46;
          break;
        }
        case 158:
        {
          valKey=167;
          break;
        }
        case 159:
        {
          valKey=82;
          break;
        }
        case 160:
        {
          valKey=13;
          break;
        }
        case 161:
        {
          valKey=217;
          break;
        }
        case 162:
        {
          valKey=79;
          break;
        }
        case 163:
        {
          valKey=178;
          break;
        }
        case 164:
        {
          valKey=106;
          break;
        }
        case 165:
        {
          valKey=24;
          break;
        }
        case 166:
        {
          valKey=210;
          break;
        }
        case 167:
        {
          valKey=81;
          break;
        }
        case 168:
        {
          valKey=195;
          break;
        }
        case 169:
        {
          valKey=121;
          break;
        }
        case 170:
        {
          valKey=170;
          break;
        }
        case 171:
        {
          valKey=146;
          break;
        }
        case 172:
        {
          valKey=141;
          break;
        }
        case 173:
        {
          valKey=171;
          break;
        }
        case 174:
        {
          valKey=114;
          break;
        }
        case 175:
        {
          valKey=16;
          break;
        }
        case 176:
        {
          valKey=254;
          break;
        }
        case 177:
        {
          valKey=6;
          break;
        }
        case 178:
        {
          valKey=43;
          break;
        }
        case 179:
        {
          valKey=70;
          break;
        }
        case 180:
        {
          valKey=55;
          break;
        }
        case 181:
        {
          valKey=214;
          break;
        }
        case 182:
        {
          valKey=37;
          break;
        }
        case 183:
        {
          valKey=42;
          break;
        }
        case 184:
        {
          valKey=57;
          break;
        }
        case 185:
        {
          valKey=133;
          break;
        }
        case 186:
        {
          valKey=98;
          break;
        }
        case 187:
        {
          valKey=100;
          break;
        }
        case 188:
        {
          valKey=26;
          break;
        }
        case 189:
        {
          valKey=104;
          break;
        }
        case 190:
        {
          valKey=62;
          break;
        }
        case 191:
        {
          valKey=34;
          break;
        }
        case 192:
        {
          valKey=242;
          break;
        }
        case 193:
        {
          valKey=68;
          break;
        }
        case 194:
        {
          valKey=105;
          break;
        }
        case 195:
        {
          valKey=205;
          break;
        }
        case 196:
        {
          valKey=54;
          break;
        }
        case 197:
        {
          valKey=229;
          break;
        }
        case 198:
        {
          valKey=14;
          break;
        }
        case 199:
        {
          valKey=221;
          break;
        }
        case 200:
        {
          valKey=25;
          break;
        }
        case 201:
        {
          valKey=192;
          break;
        }
        case 202:
        {
          valKey=155;
          break;
        }
        case 203:
        {
          valKey=176;
          break;
        }
        case 204:
        {
          valKey=71;
          break;
        }
        case 205:
        {
          valKey=117;
          break;
        }
        case 206:
        {
          valKey=115;
          break;
        }
        case 207:
        {
          valKey=201;
          break;
        }
        case 208:
        {
          valKey=51;
          break;
        }
        case 209:
        {
          valKey=88;
          break;
        }
        case 210:
        {
          valKey=126;
          break;
        }
        case 211:
        {
          valKey=245;
          break;
        }
        case 212:
        {
          valKey=173;
          break;
        }
        case 213:
        {
          valKey=97;
          break;
        }
        case 214:
        {
          valKey=85;
          break;
        }
        case 215:
        {
          valKey=202;
          break;
        }
        case 216:
        {
          valKey=161;
          break;
        }
        case 217:
        {
          valKey=61;
          break;
        }
        case 218:
        {
          valKey=179;
          break;
        }
        case 219:
        {
          valKey=64;
          break;
        }
        case 220:
        {
          valKey=188;
          break;
        }
        case 221:
        {
          valKey=109;
          break;
        }
        case 222:
        {
          valKey=203;
          break;
        }
        case 223:
        {
          valKey=225;
          break;
        }
        case 224:
        {
          valKey=99;
          break;
        }
        case 225:
        {
          valKey=246;
          break;
        }
        case 226:
        {
          valKey=189;
          break;
        }
        case 227:
        {
          valKey=60;
          break;
        }
        case 228:
        {
          valKey=93;
          break;
        }
        case 229:
        {
          valKey=199;
          break;
        }
        case 230:
        {
          valKey=163;
          break;
        }
        case 231:
        {
          valKey=226;
          break;
        }
        case 232:
        {
          valKey=112;
          break;
        }
        case 233:
        {
          valKey=222;
          break;
        }
        case 234:
        {
          valKey=128;
          break;
        }
        case 235:
        {
          valKey=49;
          break;
        }
        case 236:
        {
          valKey=220;
          break;
        }
        case 237:
        {
          valKey=52;
          break;
        }
        case 238:
        {
          valKey=76;
          break;
        }
        case 239:
        {
          valKey=223;
          break;
        }
        case 240:
        {
          valKey=47;
          break;
        }
        case 241:
        {
          valKey=94;
          break;
        }
        case 242:
        {
          valKey=92;
          break;
        }
        case 243:
        {
          valKey=1;
          break;
        }
        case 244:
        {
          valKey=200;
          break;
        }
        case 245:
        {
          valKey=234;
          break;
        }
        case 246:
        {
          valKey=168;
          break;
        }
        case 247:
        {
          valKey=9;
          break;
        }
        case 248:
        {
          valKey=231;
          break;
        }
        case 249:
        {
          valKey=23;
          break;
        }
        case 250:
        {
          valKey=212;
          break;
        }
        case 251:
        {
          valKey=186;
          break;
        }
        case 252:
        {
          valKey=232;
          break;
        }
        case 253:
        {
          valKey=233;
          break;
        }
        case 254:
        {
          valKey=142;
          break;
        }
        default:
        {
          valKey=187;
        }
      }
      int searchKey=valKey;
      int keyBits=startOffset^index;
      int lengthForCount=(keyBits&0xFF)-searchKey;
      if (lengthForCount<0)
      {
        lengthForCount+=0x100;
      }
      int searchValKey=((keyBits&0xFFFF)>>>8)-searchKey;
      if (searchValKey<0)
      {
        searchValKey+=0x100;
      }
      for (int lengthFor=0; lengthFor<chars.length; lengthFor++)
      {
        char strChar=chars[lengthFor];
        if ((lengthFor%2)==0)
        {
          chars[lengthFor]=(char)(strChar^lengthForCount);
          lengthForCount=((lengthForCount>>>3|lengthForCount<<5)^chars[lengthFor])&0xFF;
        }
        else
        {
          chars[lengthFor]=(char)(strChar^searchValKey);
          searchValKey=((searchValKey>>>3|searchValKey<<5)^chars[lengthFor])&0xFF;
        }
      }
      decodedStrings[hashcodeRaw]=new String(chars).intern();
    }
    return decodedStrings[hashcodeRaw];
  }
}
