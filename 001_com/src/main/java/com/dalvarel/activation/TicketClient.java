package com.dalvarel.activation;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.util.io.NetUtils;
import com.jetbrains.ls.responses.AbstractFloatingResponse;
import com.jetbrains.ls.responses.ObtainTicketResponse;
import com.jetbrains.ls.responses.PingResponse;
import com.jetbrains.ls.responses.ProlongTicketResponse;
import com.jetbrains.ls.responses.ReleaseTicketResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

import com.app.util.CacheService;
import com.app.util.FeatureFlags;
import com.app.util.LicenseException;
import com.dalvarel.client.floating.ManagedEnvironment;
import com.app.util.ProjectNode;
import com.app.util.Refreshable;
import com.dalvarel.client.floating.RenewalException;
import com.dalvarel.client.floating.format.LinkBuilder;
import com.dalvarel.client.settings.store.ClientSettings;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.common.time.DateFormatter;
import com.lorvovel.wizard.Notification;

public final class TicketClient extends BaseTicketClient implements Refreshable {

  private final int sessionId;
  private final ResponseStore ticketStore;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Unpacks the two encoded string tables read lazily by decodeString.
  static {
    String[] strings = new String[24];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = '\u0018';
    int position = -1;
    int key = 2;
    boolean secondTable = false;
    while (true) {
      position++;
      char[] chars = packed.substring(position, Math.min(position + chunkLength, packedLength)).toCharArray();
      int index = 0;
      while (index < chars.length) {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 60;
            break;
          case 1:
            mask = 109;
            break;
          case 2:
            mask = 29;
            break;
          case 3:
            mask = 126;
            break;
          case 4:
            mask = 100;
            break;
          case 5:
            mask = 73;
            break;
          default:
            mask = 12;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      }
      strings[count++] = new String(chars).intern();
      if ((position += chunkLength) < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      if (secondTable) {
        java.util.Arrays.fill(strings, count, strings.length, "");
        encodedStrings = strings;
        decodedStrings = new String[24];
        break;
      }
      packed = "";
      packedLength = ""
          .length();
      chunkLength = '\u0016';
      position = -1;
      key = 81;
      secondTable = true;
    }
  }

  public TicketClient(@NotNull ProjectNode job, BaseStartupTask startupTask) {
    super(job, job.getPath(), startupTask);
    long seed = 71487886188393L;
    long sessionSeed = seed ^ 0x4ce5e477b506L;
    long settingsSeed = seed ^ 0x575964a4bd07L;
    long valueSeed = seed ^ 0x63d1b9e8892L;
    try {
      this.sessionId = (int) DateFormatter.formatDate(sessionSeed, job.getCreated());
      this.ticketStore = job.getResponseStore();
      Object[] args = MemberNameTable.packArgs((String) ClientSettings.getInstance(settingsSeed).get(valueSeed));
      Method method = MemberNameTable.resolveMethod(-2371778666754536080L, seed);
      try {
        method.invoke(null, args);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  protected String getServerUrl() {
    try {
      long seed = 115423339872172L;
      Object[] args = MemberNameTable.noArgs();
      Method method = MemberNameTable.resolveMethod(-13116908470549844L, seed);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String resolveUserId() {
    try {
      String marker = BaseStartupTask.getMarker();
      String userId = this.unwrap(this.getRecord());
      if (marker != null) {
        return userId;
      }
      if (userId != null) {
        return userId;
      }
      userId = this.getLogin();
      return userId != null ? userId : this.unwrap(this.ticketStore.load());
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void renewTicket() {
    try {
      long seed = 89170322501436L;
      long featureKey = seed ^ 0x6079221ade89L;
      long reuseKey = seed ^ 0x48c7b2fc980dL;
      String marker = BaseStartupTask.getMarker();
      BundledPluginRecord record = BundledPluginRecord.parse(this.getLogin());
      if (marker == null && record == null) {
        record = (BundledPluginRecord) this.ticketStore.load();
      }
      if (record == null) {
        return;
      }

      if (FeatureFlags.isEnabled()) {
        try {
          BundledPluginRecord renewed;
          if (marker == null && this.service.isDue(reuseKey)) {
            renewed = record;
          } else {
            renewed = this.requestTicket(record.getId(), (Consumer) null);
          }
          this.setCurrentTicket(renewed);
          return;
        } catch (RenewalException e) {
          this.setCurrentTicket(record);
          if (marker == null) {
            return;
          }
        }
      }

      this.setCurrentTicket(record);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void releaseTicket() {
    try {
      String marker = BaseStartupTask.getMarker();
      BundledPluginRecord record = this.getRecord();
      String id = null;
      String name = null;
      if (marker != null || record != null) {
        id = record.getId();
        name = record.getName();
      }

      this.releaseRemoteTicket(id, name);
      this.clearSession();
      this.setCurrentTicket((LicenseInfo) null);
      if (marker == null) {
        if (id == null) {
          return;
        }
        this.ticketStore.clear();
      }

      this.service.ticketService().forget(id);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void storeTicket(LicenseInfo info) throws LicenseException {
    this.ticketStore.save(info);
  }

  @Override
  @NotNull
  protected Status prolongTicket(BundledPluginRecord record) {
    try {
      long seed = 132836672177320L;
      long argKey = seed ^ 0x4d30f2559e33L;
      int high = (int) (argKey >>> 32);
      int middle = (int) (argKey << 32 >>> 48);
      int low = (int) (argKey << 48 >>> 48);
      long verifyKey = seed ^ 0x7d3588af7965L;
      String marker = BaseStartupTask.getMarker();
      String id = record.getId();

      try {
        this.checkInput(id);
        if (!record.isValid()) {
          return Status.REFUSED;
        }

        ResponseCheck check = ticketRetryCheck();
        ReleaseHandler handler = new ReleaseHandler(this, id, record);
        ProlongTicketResponse response = this.service.ticketService().prolong(id, handler, check);
        if (marker == null) {
          if (response.getResponseCode()
              != (ResponseCode) MemberNameTable.resolveField(-8890305435925437257L, seed).get(null)) {
            if (handler.problemReported && check.shouldRetry(response, null)) {
              return Status.DISCONNECTED;
            }
            if (response.getResponseCode()
                == (ResponseCode) MemberNameTable.resolveField(-8872261254075045104L, seed).get(null)) {
              return Status.DISCONNECTED;
            }
            return Status.REFUSED;
          }
        }

        Object[] textArgs = MemberNameTable.noArgs();
        Method textMethod = MemberNameTable.resolveMethod(-8868019573144547099L, seed);
        String responseText;
        try {
          responseText = (String) textMethod.invoke(response, textArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Object[] digestArgs = MemberNameTable.packArgs(high, (short) middle, response, (char) low);
        Method digestMethod = MemberNameTable.resolveMethod(-8868125608250359943L, seed);
        String digest;
        try {
          digest = (String) digestMethod.invoke(null, digestArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        String checkedText = responseText;
        if (marker == null) {
          checkedText = checkedText == null ? "" : responseText;
        }

        Object[] verifyArgs = MemberNameTable.packArgs(digest, checkedText, verifyKey,
            new com.jetbrains.i.w.m[]{com.jetbrains.i.w.m.f});
        Method verifyMethod = MemberNameTable.resolveMethod(-8868266897289555221L, seed);
        try {
          verifyMethod.invoke(null, verifyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Object[] tokenArgs = MemberNameTable.noArgs();
        Method tokenMethod = MemberNameTable.resolveMethod(-8875638463252154289L, seed);
        String sessionToken;
        try {
          sessionToken = (String) tokenMethod.invoke(response, tokenArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        record.setSessionToken(sessionToken);
        this.environment.getRecordListener().recordUpdated(record);
        return Status.OK;
      } catch (com.jetbrains.i.verify.Q | VerificationException e) {
        return Status.VERIFICATION_FAILED;
      } catch (Throwable e) {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString(1923583320 + (char) -3122, 1923714390 - (char) -4946, (int) seed))
            .append(record.getName())
            .append(decodeString(1923583320 + (char) -3121, 1923714390 - (char) -417, (int) seed)).append(id)
            .append(decodeString(1923583320 + (char) -3124, -1923714390 - -(char) -2512, (int) seed));
        builder.append(e.getClass().getName());
        String message = e.getMessage();
        if (marker == null) {
          if (message != null) {
            builder.append(decodeString(1923583320 + (char) -3123, -1923714390 - -(char) -24333, (int) seed))
                .append(message);
          }
          log.info(builder.toString());
        }
        return Status.DISCONNECTED;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  protected boolean releaseRemoteTicket(String id, String name) {
    try {
      long seed = 50483239323082L;
      String marker = BaseStartupTask.getMarker();
      if (marker == null) {
        if (id == null || name == null || name.isEmpty()) {
          return false;
        }
      }

      try {
        Object result = id;
        if (marker == null) {
          result = this.service.ticketService().execute(id, (map, flag) -> {
            long lambdaSeed = 120719638191256L;
            Object[] args = MemberNameTable.packArgs(lambdaSeed ^ 0x4dab2def918aL, id, name, getMachineId(), map);
            Method method = MemberNameTable.resolveMethod(-2529419572694853435L, lambdaSeed);
            try {
              return (ReleaseTicketResponse) method.invoke(null, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }, ResponseCheck.withDelay(1000L));
        }
        ReleaseTicketResponse response = (ReleaseTicketResponse) result;
        return response.getResponseCode()
            == (ResponseCode) MemberNameTable.resolveField(431535728478135765L, seed).get(null);
      } catch (Throwable failure) {
        Logger logger = TicketClient.log;
        String message = failure.getMessage();
        logger.info(decodeString(193721460 + 3020, -193721460 + -(char) -32662, (int) seed) + name
            + decodeString(193721460 + 3021, 193721460 + 3797, (int) seed) + id
            + decodeString(193721460 + 3027, -193721460 - 30861, (int) seed) + message);
        return false;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public boolean pingServer(String url) {
    long seed = 104327649788294L;
    try {
      this.checkInput(url);
      return ((PingResponse) this.service.ticketService().execute(url, (map, flag) -> {
        long lambdaSeed = 33468199715578L;
        long key = lambdaSeed ^ 0x6fd556f0aac0L;
        Object[] args = MemberNameTable.packArgs((int) (key >>> 32), (short) (int) (key << 32 >>> 48), url,
            getMachineId(), map, (char) (int) (key << 48 >>> 48));
        Method method = MemberNameTable.resolveMethod(-4429410032548829674L, lambdaSeed);
        try {
          return (PingResponse) method.invoke(null, args);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }, ResponseCheck.withDelay(1000L))).getResponseCode()
          == (ResponseCode) MemberNameTable.resolveField(-9101374084375535207L, seed).get(null);
    } catch (Throwable e) {
      return false;
    }
  }

  @Override
  @NotNull
  protected BundledPluginRecord obtainTicket(String serverUrl, Consumer<Notification> consumer)
      throws TicketFailureException, ServerRefusedException, ConnectException, LicenseServerException {
    try {
      long seed = 50995011408965L;
      long argKey = seed ^ 0x1b81b3774edeL;
      int high = (int) (argKey >>> 32);
      int middle = (int) (argKey << 32 >>> 48);
      int low = (int) (argKey << 48 >>> 48);
      long verifyKey = seed ^ 0x2b84c98da988L;
      long linkKey = seed ^ 0x76c5a9c9b209L;
      String marker = BaseStartupTask.getMarker();

      try {
        this.checkInput(serverUrl);
        com.jetbrains.i.verify.N result = this.service.ticketService().execute(serverUrl, (map, flag) -> {
          long requestSeed = 36387126583126L;
          long requestKey = requestSeed ^ 0x6dc691d07325L;
          ObtainTicketResponse obtained;
          boolean withParameters;
          Object[] requestArgs = MemberNameTable.packArgs(serverUrl, getMachineId(), getUserName(), sessionId, false,
              requestKey, map);
          Method requestMethod = MemberNameTable.resolveMethod(2245996933487088514L, requestSeed);
          try {
            obtained = (ObtainTicketResponse) requestMethod.invoke(null, requestArgs);
            withParameters = map != null;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return new com.jetbrains.i.verify.N<>(obtained, withParameters);
        }, (pair, error) -> {
          try {
            String lambdaMarker = BaseStartupTask.getMarker();
            ResponseCheck check = ticketRetryCheck();
            Object value = pair;
            AbstractFloatingResponse checkedResponse;
            if (lambdaMarker == null && value == null) {
              checkedResponse = null;
            } else {
              if (lambdaMarker == null) {
                value = pair.i;
              }
              checkedResponse = (AbstractFloatingResponse) value;
            }
            return check.shouldRetry(checkedResponse, error);
          } catch (Throwable undeclared) {
            throw rethrow(undeclared);
          }
        });
        ObtainTicketResponse response = (ObtainTicketResponse) result.i;
        boolean interactive = Boolean.TRUE.equals(result.w);
        ResponseCode responseCode = response.getResponseCode();
        ResponseCode code = (ResponseCode) MemberNameTable.resolveField(6084957925184533594L, seed).get(null);

        if (marker == null) {
          if (responseCode == code) {
            Object[] textArgs = MemberNameTable.noArgs();
            Method textMethod = MemberNameTable.resolveMethod(6053719293460267016L, seed);
            String responseText;
            try {
              responseText = (String) textMethod.invoke(response, textArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] digestArgs = MemberNameTable.packArgs(high, (short) middle, response, (char) low);
            Method digestMethod = MemberNameTable.resolveMethod(6053752761069334420L, seed);
            String digest;
            try {
              digest = (String) digestMethod.invoke(null, digestArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            String checkedText = responseText;
            if (marker == null) {
              checkedText = checkedText == null ? "" : responseText;
            }

            Object[] verifyArgs = MemberNameTable.packArgs(digest, checkedText, verifyKey,
                new com.jetbrains.i.w.m[]{com.jetbrains.i.w.m.f});
            Method verifyMethod = MemberNameTable.resolveMethod(6053049621554496006L, seed);
            try {
              verifyMethod.invoke(null, verifyArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] idArgs = MemberNameTable.noArgs();
            Method idMethod = MemberNameTable.resolveMethod(6070408451858209614L, seed);
            String ticketId;
            try {
              ticketId = (String) idMethod.invoke(response, idArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] periodArgs = MemberNameTable.noArgs();
            Method periodMethod = MemberNameTable.resolveMethod(6070444602992716990L, seed);
            long period;
            try {
              period = (Long) periodMethod.invoke(response, periodArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] dataArgs = MemberNameTable.noArgs();
            Method dataMethod = MemberNameTable.resolveMethod(6070345863105702050L, seed);
            String ticketData;
            try {
              ticketData = (String) dataMethod.invoke(response, dataArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] propertiesArgs = MemberNameTable.noArgs();
            Method propertiesMethod = MemberNameTable.resolveMethod(6070523311302463644L, seed);
            Map properties;
            try {
              properties = (Map) propertiesMethod.invoke(response, propertiesArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            BundledPluginRecord record = this.createRecord(serverUrl, ticketId, period, ticketData, properties);
            this.environment.getRecordListener().recordUpdated(record);
            return record;
          }

          responseCode = response.getResponseCode();
          code = (ResponseCode) MemberNameTable.resolveField(6052962648872793759L, seed).get(null);
        }

        if (responseCode == code) {
          Object[] tokenArgs = MemberNameTable.noArgs();
          Method tokenMethod = MemberNameTable.resolveMethod(6068926959429212201L, seed);
          String token;
          try {
            token = (String) tokenMethod.invoke(response, tokenArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          Object[] requestIdArgs = MemberNameTable.noArgs();
          Method requestIdMethod = MemberNameTable.resolveMethod(6068997713745418319L, seed);
          String requestId;
          try {
            requestId = (String) requestIdMethod.invoke(response, requestIdArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          Object[] sessionKeyArgs = MemberNameTable.noArgs();
          Method sessionKeyMethod = MemberNameTable.resolveMethod(6069075013362864067L, seed);
          String sessionKey;
          try {
            sessionKey = (String) sessionKeyMethod.invoke(response, sessionKeyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          boolean complete = marker != null
              ? token != null
              : token != null && requestId != null && sessionKey != null;
          if (complete) {
            throw new ServerRefusedException(response.getMessage(), token, sessionKey, requestId, interactive);
          }
        }

        throw new TicketFailureException(response.getMessage());
      } catch (TicketFailureException failure) {
        throw new TicketFailureException(failure.getMessage());
      } catch (ServerRefusedException refused) {
        TicketService ticketService = this.service.ticketService();
        String token = refused.getToken();
        String requestId = refused.getRequestId();
        String sessionKey = refused.getSessionKey();
        EventCategory category = EventCategory.FLS;
        Object[] propertiesArgs = MemberNameTable.noArgs();
        Method propertiesMethod = MemberNameTable.resolveMethod(6088304979356646977L, seed);
        Map properties;
        try {
          properties = (Map) propertiesMethod.invoke(null, propertiesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Holder<String> holder = ticketService.startAuthentication(serverUrl, token, requestId, sessionKey, true, null, null,
            consumer, category, properties);

        if (marker == null && holder.isDone()) {
          String error = holder.get().getError();
          if (error != null) {
            throw new ConnectException(error);
          }
        }

        String newToken = holder.getResult();
        if (newToken != null) {
          throw new ServerRefusedException(refused.getMessage(), newToken, refused.getSessionKey(),
              refused.getRequestId(), refused.isInteractive());
        }
        throw new ConnectException(refused.getMessage());
      } catch (AuthorizationException failure) {
        throw new ConnectException(failure.getMessage());
      } catch (com.jetbrains.i.w.u unavailable) {
        CacheService cacheService = this.service.getCache();
        decodeString(864668790 + (char) -31401, -864668790 - 21311, (int) seed);
        String url;
        if (marker == null && cacheService == null) {
          url = null;
        } else {
          url = cacheService.resolveUrl(this.environment.getProductCode(),
              this.environment instanceof ManagedEnvironment);
        }

        String message;
        if (url == null) {
          message = decodeString(864668790 + (char) -31402, 864668790 + (char) -26259, (int) seed);
        } else {
          String link = LinkBuilder.build(url
                  + decodeString(864668790 + (char) -31411, -864668790 + -(char) -23465, (int) seed), linkKey,
              decodeString(864668790 + (char) -31412, -864668790 - 17389, (int) seed));
          message = decodeString(864668790 + (char) -31413, -864668790 + -(char) -20867, (int) seed) + link
              + decodeString(864668790 + (char) -31414, 864668790 + 24537, (int) seed);
        }
        throw new ConnectException(message);
      } catch (com.jetbrains.i.verify.Q rejected) {
        String message = rejected.getMessage();
        LicenseServerException failure;
        if (message != null) {
          failure = new LicenseServerException(message);
        } else {
          failure = new LicenseServerException();
        }
        throw failure;
      } catch (IOException e) {
        String networkErrorSolutionMessage = NetUtils.INSTANCE.getNetworkErrorSolutionMessage(e, false);
        String reason;
        if (e instanceof UnknownHostException) {
          String message = e.getMessage();
          reason = decodeString(864668790 + (char) -31407, 864668790 + 32447, (int) seed) + message;
        } else {
          reason = e.toString();
        }
        throw (ConnectException) new ConnectException(
            decodeString(864668790 + (char) -31408, 864668790 + 29311, (int) seed) + serverUrl
                + decodeString(864668790 + (char) -31409, -864668790 - 24594, (int) seed) + reason,
            networkErrorSolutionMessage).initCause(e);
      } catch (Throwable e) {
        String message = e.getMessage();
        throw new ConnectException(
            decodeString(864668790 + (char) -31410, -864668790 - 17710, (int) seed) + serverUrl
                + decodeString(864668790 + (char) -31406, -864668790 - 28698, (int) seed) + message,
            e.getClass().getName());
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static <R extends AbstractFloatingResponse> ResponseCheck<R> ticketRetryCheck() {
    return (response, error) -> {
      try {
        long seed = 131056098094797L;
        String marker = BaseStartupTask.getMarker();
        if (marker == null) {
          if (response == null) {
            return false;
          }
          if (response.getResponseCode()
              == (ResponseCode) MemberNameTable.resolveField(3385094685704064722L, seed).get(null)) {
            return false;
          }
        }

        Object[] firstArgs = MemberNameTable.noArgs();
        Method firstMethod = MemberNameTable.resolveMethod(3364595442770223777L, seed);
        String value;
        try {
          value = (String) firstMethod.invoke(response, firstArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        if (marker == null) {
          if (value == null) {
            return false;
          }
          Object[] secondArgs = MemberNameTable.noArgs();
          Method secondMethod = MemberNameTable.resolveMethod(3364523262667285191L, seed);
          try {
            value = (String) secondMethod.invoke(response, secondArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          if (value == null) {
            return false;
          }
          Object[] thirdArgs = MemberNameTable.noArgs();
          Method thirdMethod = MemberNameTable.resolveMethod(3364741707241829707L, seed);
          try {
            value = (String) thirdMethod.invoke(response, thirdArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        return value != null;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    };
  }

  private static String decodeString(int index, int key, int seed) {
    int slot = (index ^ seed ^ 0x58e) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int shift;
      switch (chars.length == 0 ? 0 : chars[0] & 0xff) {
        case 0:
          shift = 51;
          break;
        case 1:
          shift = 101;
          break;
        case 2:
          shift = 228;
          break;
        case 3:
          shift = 197;
          break;
        case 4:
          shift = 60;
          break;
        case 5:
          shift = 90;
          break;
        case 6:
          shift = 252;
          break;
        case 7:
          shift = 245;
          break;
        case 8:
          shift = 225;
          break;
        case 9:
          shift = 232;
          break;
        case 10:
          shift = 82;
          break;
        case 11:
          shift = 42;
          break;
        case 12:
          shift = 226;
          break;
        case 13:
          shift = 183;
          break;
        case 14:
          shift = 54;
          break;
        case 15:
          shift = 105;
          break;
        case 16:
          shift = 224;
          break;
        case 17:
          shift = 188;
          break;
        case 18:
          shift = 179;
          break;
        case 19:
          shift = 192;
          break;
        case 20:
          shift = 193;
          break;
        case 21:
          shift = 67;
          break;
        case 22:
          shift = 137;
          break;
        case 23:
          shift = 57;
          break;
        case 24:
          shift = 72;
          break;
        case 25:
          shift = 24;
          break;
        case 26:
          shift = 190;
          break;
        case 27:
          shift = 74;
          break;
        case 28:
          shift = 16;
          break;
        case 29:
          shift = 13;
          break;
        case 30:
          shift = 84;
          break;
        case 31:
          shift = 77;
          break;
        case 32:
          shift = 113;
          break;
        case 33:
          shift = 217;
          break;
        case 34:
          shift = 70;
          break;
        case 35:
          shift = 207;
          break;
        case 36:
          shift = 98;
          break;
        case 37:
          shift = 124;
          break;
        case 38:
          shift = 205;
          break;
        case 39:
          shift = 107;
          break;
        case 40:
          shift = 41;
          break;
        case 41:
          shift = 100;
          break;
        case 42:
          shift = 115;
          break;
        case 43:
          shift = 219;
          break;
        case 44:
          shift = 216;
          break;
        case 45:
          shift = 28;
          break;
        case 46:
          shift = 133;
          break;
        case 47:
          shift = 95;
          break;
        case 48:
          shift = 11;
          break;
        case 49:
          shift = 53;
          break;
        case 50:
          shift = 111;
          break;
        case 51:
          shift = 145;
          break;
        case 52:
          shift = 246;
          break;
        case 53:
          shift = 221;
          break;
        case 54:
          shift = 34;
          break;
        case 55:
          shift = 153;
          break;
        case 56:
          shift = 173;
          break;
        case 57:
          shift = 194;
          break;
        case 58:
          shift = 83;
          break;
        case 59:
          shift = 240;
          break;
        case 60:
          shift = 223;
          break;
        case 61:
          shift = 48;
          break;
        case 62:
          shift = 249;
          break;
        case 63:
          shift = 36;
          break;
        case 64:
          shift = 61;
          break;
        case 65:
          shift = 6;
          break;
        case 66:
          shift = 180;
          break;
        case 67:
          shift = 200;
          break;
        case 68:
          shift = 239;
          break;
        case 69:
          shift = 117;
          break;
        case 70:
          shift = 23;
          break;
        case 71:
          shift = 185;
          break;
        case 72:
          shift = 131;
          break;
        case 73:
          shift = 15;
          break;
        case 74:
          shift = 236;
          break;
        case 75:
          shift = 241;
          break;
        case 76:
          shift = 247;
          break;
        case 77:
          shift = 187;
          break;
        case 78:
          shift = 212;
          break;
        case 79:
          shift = 63;
          break;
        case 80:
          shift = 7;
          break;
        case 81:
          shift = 110;
          break;
        case 82:
          shift = 170;
          break;
        case 83:
          shift = 160;
          break;
        case 84:
          shift = 58;
          break;
        case 85:
          shift = 73;
          break;
        case 86:
          shift = 64;
          break;
        case 87:
          shift = 125;
          break;
        case 88:
          shift = 196;
          break;
        case 89:
          shift = 27;
          break;
        case 90:
          shift = 213;
          break;
        case 91:
          shift = 164;
          break;
        case 92:
          shift = 128;
          break;
        case 93:
          shift = 238;
          break;
        case 94:
          shift = 62;
          break;
        case 95:
          shift = 130;
          break;
        case 96:
          shift = 171;
          break;
        case 97:
          shift = 37;
          break;
        case 98:
          shift = 209;
          break;
        case 99:
          shift = 168;
          break;
        case 100:
          shift = 143;
          break;
        case 101:
          shift = 199;
          break;
        case 102:
          shift = 35;
          break;
        case 103:
          shift = 166;
          break;
        case 104:
          shift = 139;
          break;
        case 105:
          shift = 163;
          break;
        case 106:
          shift = 85;
          break;
        case 107:
          shift = 75;
          break;
        case 108:
          shift = 182;
          break;
        case 109:
          shift = 3;
          break;
        case 110:
          shift = 174;
          break;
        case 111:
          shift = 108;
          break;
        case 112:
          shift = 80;
          break;
        case 113:
          shift = 149;
          break;
        case 114:
          shift = 181;
          break;
        case 115:
          shift = 4;
          break;
        case 116:
          shift = 233;
          break;
        case 117:
          shift = 49;
          break;
        case 118:
          shift = 65;
          break;
        case 119:
          shift = 211;
          break;
        case 120:
          shift = 155;
          break;
        case 121:
          shift = 167;
          break;
        case 122:
          shift = 195;
          break;
        case 123:
          shift = 76;
          break;
        case 124:
          shift = 52;
          break;
        case 125:
          shift = 214;
          break;
        case 126:
          shift = 46;
          break;
        case 127:
          shift = 38;
          break;
        case 128:
          shift = 89;
          break;
        case 129:
          shift = 87;
          break;
        case 130:
          shift = 140;
          break;
        case 131:
          shift = 189;
          break;
        case 132:
          shift = 159;
          break;
        case 133:
          shift = 162;
          break;
        case 134:
          shift = 129;
          break;
        case 135:
          shift = 150;
          break;
        case 136:
          shift = 126;
          break;
        case 137:
          shift = 32;
          break;
        case 138:
          shift = 172;
          break;
        case 139:
          shift = 10;
          break;
        case 140:
          shift = 222;
          break;
        case 141:
          shift = 218;
          break;
        case 142:
          shift = 81;
          break;
        case 143:
          shift = 2;
          break;
        case 144:
          shift = 253;
          break;
        case 145:
          shift = 146;
          break;
        case 146:
          shift = 109;
          break;
        case 147:
          shift = 201;
          break;
        case 148:
          shift = 21;
          break;
        case 149:
          shift = 161;
          break;
        case 150:
          shift = 0;
          break;
        case 151:
          shift = 237;
          break;
        case 152:
          shift = 86;
          break;
        case 153:
          shift = 43;
          break;
        case 154:
          shift = 154;
          break;
        case 155:
          shift = 50;
          break;
        case 156:
          shift = 94;
          break;
        case 157:
          shift = 40;
          break;
        case 158:
          shift = 68;
          break;
        case 159:
          shift = 144;
          break;
        case 160:
          shift = 66;
          break;
        case 161:
          shift = 19;
          break;
        case 162:
          shift = 120;
          break;
        case 163:
          shift = 177;
          break;
        case 164:
          shift = 244;
          break;
        case 165:
          shift = 231;
          break;
        case 166:
          shift = 18;
          break;
        case 167:
          shift = 138;
          break;
        case 168:
          shift = 251;
          break;
        case 169:
          shift = 96;
          break;
        case 170:
          shift = 8;
          break;
        case 171:
          shift = 220;
          break;
        case 172:
          shift = 69;
          break;
        case 173:
          shift = 210;
          break;
        case 174:
          shift = 148;
          break;
        case 175:
          shift = 29;
          break;
        case 176:
          shift = 79;
          break;
        case 177:
          shift = 152;
          break;
        case 178:
          shift = 208;
          break;
        case 179:
          shift = 102;
          break;
        case 180:
          shift = 31;
          break;
        case 181:
          shift = 47;
          break;
        case 182:
          shift = 59;
          break;
        case 183:
          shift = 235;
          break;
        case 184:
          shift = 255;
          break;
        case 185:
          shift = 104;
          break;
        case 186:
          shift = 141;
          break;
        case 187:
          shift = 33;
          break;
        case 188:
          shift = 93;
          break;
        case 189:
          shift = 156;
          break;
        case 190:
          shift = 78;
          break;
        case 191:
          shift = 202;
          break;
        case 192:
          shift = 206;
          break;
        case 193:
          shift = 122;
          break;
        case 194:
          shift = 55;
          break;
        case 195:
          shift = 227;
          break;
        case 196:
          shift = 157;
          break;
        case 197:
          shift = 17;
          break;
        case 198:
          shift = 234;
          break;
        case 199:
          shift = 243;
          break;
        case 200:
          shift = 178;
          break;
        case 201:
          shift = 114;
          break;
        case 202:
          shift = 229;
          break;
        case 203:
          shift = 176;
          break;
        case 204:
          shift = 215;
          break;
        case 205:
          shift = 230;
          break;
        case 206:
          shift = 39;
          break;
        case 207:
          shift = 203;
          break;
        case 208:
          shift = 254;
          break;
        case 209:
          shift = 12;
          break;
        case 210:
          shift = 175;
          break;
        case 211:
          shift = 186;
          break;
        case 212:
          shift = 242;
          break;
        case 213:
          shift = 25;
          break;
        case 214:
          shift = 184;
          break;
        case 215:
          shift = 118;
          break;
        case 216:
          shift = 134;
          break;
        case 217:
          shift = 119;
          break;
        case 218:
          shift = 136;
          break;
        case 219:
          shift = 106;
          break;
        case 220:
          shift = 121;
          break;
        case 221:
          shift = 132;
          break;
        case 222:
          shift = 1;
          break;
        case 223:
          shift = 142;
          break;
        case 224:
          shift = 116;
          break;
        case 225:
          shift = 165;
          break;
        case 226:
          shift = 169;
          break;
        case 227:
          shift = 123;
          break;
        case 228:
          shift = 248;
          break;
        case 229:
          shift = 91;
          break;
        case 230:
          shift = 191;
          break;
        case 231:
          shift = 92;
          break;
        case 232:
          shift = 45;
          break;
        case 233:
          shift = 103;
          break;
        case 234:
          shift = 97;
          break;
        case 235:
          shift = 99;
          break;
        case 236:
          shift = 151;
          break;
        case 237:
          shift = 158;
          break;
        case 238:
          shift = 112;
          break;
        case 239:
          shift = 22;
          break;
        case 240:
          shift = 44;
          break;
        case 241:
          shift = 198;
          break;
        case 242:
          shift = 88;
          break;
        case 243:
          shift = 9;
          break;
        case 244:
          shift = 204;
          break;
        case 245:
          shift = 250;
          break;
        case 246:
          shift = 71;
          break;
        case 247:
          shift = 147;
          break;
        case 248:
          shift = 26;
          break;
        case 249:
          shift = 56;
          break;
        case 250:
          shift = 5;
          break;
        case 251:
          shift = 30;
          break;
        case 252:
          shift = 135;
          break;
        case 253:
          shift = 14;
          break;
        case 254:
          shift = 127;
          break;
        default:
          shift = 20;
          break;
      }
      int base = shift;
      int mixed;
      int evenKey = ((mixed = key ^ seed) & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        int parity = position % 2;
        int at = position;
        char ch = chars[at];
        if (parity == 0) {
          chars[at] = (char) (ch ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[at] = (char) (ch ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
