package com.intellij.ide.i.f.i;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.intellij.ide.BrowserUtil;
import com.app.ui.dialog.LicenseActions;
import com.intellij.ide.i.f.wE;
import com.intellij.ide.i.f.wk;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.platform.experiment.ab.temporary.ShowTrialSurveyOption;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.session.clock.Clock;
import com.app.plugin.util.task.LoginSession;
import com.app.ui.dialog.ItemDescriptor;
import com.app.util.License2;
import com.intellij.ide.remote.DialogHandler;
import com.w.x.w.task.LoginState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class W extends B implements g {
  private static final Logger LOG;
  private final List<c> V_2;
  private final LicenseActions v;
  private final Executor z;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  // Decodes the string table used by decrypt.
  static {
    String[] decoded = new String[21];
    int count = 0;
    String data = "";
    int dataLength = ""
      .length();
    char chunkLength = '\u001b';
    int offset = -1;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (dataLength == 0) { java.util.Arrays.fill(decoded, ""); encryptedStrings = decoded; decryptedStrings = new String[21]; LOG = Logger.getInstance(W.class); } else
    decode:
    while (true) {
      int xorKey = 77;
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      int stage = -1;
      while (true) {
        int currentStage = stage;
        int stageCopy = stage;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int key = xorKey;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int keyCopy = key;
            limit = limitCopy;
            if (limitCopy <= index) {
              String value = new String(buffer).intern();
              int finalLimit = limit;
              switch (currentStage) {
                case 0:
                  decoded[count++] = value;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    break;
                  }
                  encryptedStrings = decoded;
                  decryptedStrings = new String[21];
                  LOG = Logger.getInstance(W.class);
                  break decode;
                default:
                  decoded[count++] = value;
                  if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                    continue decode;
                  }
                  data = "";
                  dataLength = ""
                    .length();
                  chunkLength = '\u0006';
                  offset = -1;
                  break;
              }
              xorKey = 97;
              offset++;
              chunk = data.substring(offset, offset + chunkLength);
              stage = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int mixKey = key;
          char[] target = buffer;
          int position = index;
          while (true) {
            char[] out = target;
            int outIndex = position;
            int outKey = mixKey;
            char original = target[position];
            int salt;
            switch (index % 7) {
              case 0:
                salt = 22;
                break;
              case 1:
                salt = 25;
                break;
              case 2:
                salt = 15;
                break;
              case 3:
                salt = 54;
                break;
              case 4:
                salt = 66;
                break;
              case 5:
                salt = 43;
                break;
              default:
                salt = 74;
                break;
            }
            out[outIndex] = (char) (original ^ (outKey ^ salt));
            index++;
            if (key != 0) {
              pending = 1;
              break;
            }
            mixKey = key;
            target = buffer;
            position = key;
          }
        }
      }
    }
  }

  public W(@NotNull com.intellij.ide.i.q clientId, @NotNull int seedHigh, @NotNull wk clientContext,
           @NotNull LoginSession clientSettings, @NotNull P exit, @NotNull List items, short seedMid,
           char seedLow, @NotNull Executor executor) throws IllegalAccessException {
    super(clientId, ((long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48) ^ 0x706e5ed34388L,
          clientContext, clientSettings, (com.intellij.ide.dialogs.R) MemberNameTable.resolveField(3106620035181101624L,
          (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48).get(null));
    long seed = (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48;
    long superSeed = seed ^ 0x706e5ed34388L;
    long validateSeed = seed ^ 0xa8742f5ed33L;
    long listenerSeed = seed ^ 0x517523d8b39bL;
    int listenerHigh = (int) (listenerSeed >>> 32);
    int listenerMid = (int) (listenerSeed << 32 >>> 48);
    int listenerLow = (int) (listenerSeed << 48 >>> 48);
    long itemSeed = seed ^ 0x517523d8b39bL;
    int itemHigh = (int) (itemSeed >>> 32);
    int itemMid = (int) (itemSeed << 32 >>> 48);
    int itemLow = (int) (itemSeed << 48 >>> 48);
    long controllerSeed = seed ^ 0xf4b1da2e203L;
    int controllerHigh = (int) (controllerSeed >>> 32);
    int controllerMid = (int) (controllerSeed << 32 >>> 48);
    int controllerLow = (int) (controllerSeed << 48 >>> 48);
    long panelsSeed = seed ^ 0x6f66a916f1c0L;
    String[] flowToken = V.w();
    if (clientId == null) {
      K(0);
    }
    if (clientContext == null) {
      K(1);
    }
    if (clientSettings == null) {
      K(2);
    }
    if (exit == null) {
      K(3);
    }
    if (items == null) {
      K(4);
    }
    if (executor == null) {
      K(5);
    }
    try {
      this.z = executor;
      Object[] validateArgs = MemberNameTable.packArgs(validateSeed, items);
      Method validateMethod = MemberNameTable.resolveMethod(3099066651610907356L, seed);
      try {
        validateMethod.invoke(null, validateArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      V_2 = new ArrayList<>();
      Object[] exitListenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(3106861832514584427L,
        seed).get(null), listenerHigh, (Consumer<wf>) event -> {
        try {
          long callSeed = 38554917194208L;
          Object[] callArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-3778560224006512647L,
            callSeed).get(null), event, callSeed ^ 0x25ca90f7ac7bL);
          Method callMethod = MemberNameTable.resolveMethod(-3768438664991499115L, callSeed);
          try {
            callMethod.invoke(exit, callArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow$(thrown);
        }
      }, (short) listenerMid, (char) listenerLow);
      Method exitListenerMethod = MemberNameTable.resolveMethod(2885679275232837926L, seed);
      try {
        exitListenerMethod.invoke(this, exitListenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] selfListenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(3106861832514584427L,
        seed).get(null), itemHigh, (Consumer<wf>) event -> {
        try {
          long callSeed = 137168244354187L;
          Object[] callArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-5844400530172560750L,
            callSeed).get(null), event, callSeed ^ 0x7a1aaca9c910L);
          Method callMethod = MemberNameTable.resolveMethod(-5921018595687787621L, callSeed);
          try {
            callMethod.invoke(this, callArgs);
            return;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow$(thrown);
        }
      }, (short) itemMid, (char) itemLow);
      Method selfListenerMethod = MemberNameTable.resolveMethod(3107582422652823543L, seed);
      try {
        selfListenerMethod.invoke(exit, selfListenerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object cardList = MemberNameTable.resolveField(3099150156889576857L, seed).get(this);
      Object[] addExitArgs = MemberNameTable.packArgs(exit);
      Method addExitMethod = MemberNameTable.resolveMethod(2893804124674263989L, seed);
      try {
        addExitMethod.invoke(cardList, addExitArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object sameCardList = MemberNameTable.resolveField(3099150156889576857L, seed).get(this);
      Object[] addItemsArgs = MemberNameTable.packArgs(items);
      Method addItemsMethod = MemberNameTable.resolveMethod(3126045990617882188L, seed);
      try {
        addItemsMethod.invoke(sameCardList, addItemsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      v = new LicenseActions(clientSettings, clientContext, (License2) clientId);
      Object[] panelsArgs = MemberNameTable.packArgs(panelsSeed, clientId);
      Method panelsMethod = MemberNameTable.resolveMethod(3099229792275019512L, seed);
      try {
        panelsMethod.invoke(this, panelsArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] iteratorArgs = MemberNameTable.noArgs();
      Method iteratorMethod = MemberNameTable.resolveMethod(2892993004695092802L, seed);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(items, iteratorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = MemberNameTable.noArgs();
        Method hasNextMethod = MemberNameTable.resolveMethod(2891400030471876993L, seed);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (hasNext) {
          Object[] nextArgs = MemberNameTable.noArgs();
          Method nextMethod = MemberNameTable.resolveMethod(2891494730331121139L, seed);
          Object next;
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          c item = (c) next;
          try {
            Object[] stateListenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(3110067463210427600L,
              seed).get(null), itemHigh, (Consumer<S>) state -> {
              try {
                long callSeed = 86810101783680L;
                Object[] callArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-6999912018108952286L,
                  callSeed).get(null), state, callSeed ^ 0x482e5994f91bL);
                Method callMethod = MemberNameTable.resolveMethod(-7070824305882225776L, callSeed);
                try {
                  callMethod.invoke(this, callArgs);
                  return;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (short) itemMid, (char) itemLow);
            Method stateListenerMethod = MemberNameTable.resolveMethod(3107582422652823543L, seed);
            try {
              stateListenerMethod.invoke(item, stateListenerArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] changeListenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(3106861832514584427L,
              seed).get(null), itemHigh, (Consumer<wf>) event -> {
              try {
                long callSeed = 15442840291242L;
                Object[] callArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8807362579907374669L,
                  callSeed).get(null), event, callSeed ^ 0x8d1c5d1e231L);
                Method callMethod = MemberNameTable.resolveMethod(-8722027452862023494L, callSeed);
                try {
                  callMethod.invoke(this, callArgs);
                  return;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (short) itemMid, (char) itemLow);
            Method changeListenerMethod = MemberNameTable.resolveMethod(3107582422652823543L, seed);
            try {
              changeListenerMethod.invoke(item, changeListenerArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] resultListenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(3108243051272011424L,
              seed).get(null), itemHigh, (Consumer<com.intellij.ide.statistics.events.R>) result -> {
              try {
                long callSeed = 97213053684844L;
                Object[] callArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(5637619369264782270L,
                  callSeed).get(null), result, callSeed ^ 0x5eb0795b29f7L);
                Method callMethod = MemberNameTable.resolveMethod(5562917918561203068L, callSeed);
                try {
                  callMethod.invoke(this, callArgs);
                  return;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (short) itemMid, (char) itemLow);
            Method resultListenerMethod = MemberNameTable.resolveMethod(3107582422652823543L, seed);
            try {
              resultListenerMethod.invoke(item, resultListenerArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (seedMid <= 0 || flowToken == null) {
              break;
            }
            if (flowToken != null) {
              continue;
            }
          } catch (IllegalArgumentException ex) {
            throw passThrough(ex);
          }
        }
        Object[] finishListenerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(3108398114121519440L,
          seed).get(null), listenerHigh, (Consumer<wE>) finishEvent -> {
          try {
            long registerSeed = 14945030041460L;
            long supplierSeed = registerSeed ^ 0x19f2a2cfe52aL;
            int supplierHigh = (int) (supplierSeed >>> 32);
            int supplierMid = (int) (supplierSeed << 32 >>> 48);
            int supplierLow = (int) (supplierSeed << 48 >>> 48);
            long notifySeed = registerSeed ^ 0xb4dfde78aefL;
            Object[] registerArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-1368951431081757059L,
              registerSeed).get(null), supplierHigh, (short) supplierMid, (Supplier<com.intellij.ide.dialogs.R>) () -> {
              try {
                return (com.intellij.ide.dialogs.R) MemberNameTable.resolveField(4305977720866132709L,
                  65507564927407L).get(null);
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            }, (char) supplierLow);
            Method registerMethod = MemberNameTable.resolveMethod(-1358499173422943146L, registerSeed);
            try {
              registerMethod.invoke(finishEvent, registerArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] notifyArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-1358679695246305450L,
              registerSeed).get(null), finishEvent, notifySeed);
            Method notifyMethod = MemberNameTable.resolveMethod(-1357835805694510591L, registerSeed);
            try {
              notifyMethod.invoke(exit, notifyArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            items.forEach((Consumer<c>) card -> {
              try {
                long cardSeed = 73355485740363L;
                Object[] cardArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(9158719811601122665L,
                  cardSeed).get(null), finishEvent, cardSeed ^ 0x446d337818d0L);
                Method cardMethod = MemberNameTable.resolveMethod(9158264076463908926L, cardSeed);
                try {
                  cardMethod.invoke(card, cardArgs);
                  return;
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
              } catch (Throwable thrown) {
                throw rethrow$(thrown);
              }
            });
          } catch (Throwable thrown) {
            throw rethrow$(thrown);
          }
        }, (short) listenerMid, (char) listenerLow);
        Method finishListenerMethod = MemberNameTable.resolveMethod(2885679275232837926L, seed);
        try {
          finishListenerMethod.invoke(this, finishListenerArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        break;
      }
      try {
        if (seedHigh >= 0 && com.intellij.ide.i.U.w() == null) {
          V.w(new String[3]);
        }
        return;
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static void w(long seed, List items) {
    try {
      String[] flowToken = V.w();
      boolean condition;
      checked:
      {
        nonEmpty:
        {
          IllegalArgumentException failure;
          try {
            Object[] isEmptyArgs = MemberNameTable.noArgs();
            Method isEmptyMethod = MemberNameTable.resolveMethod(-4245800882407144042L, seed);
            try {
              condition = (Boolean) isEmptyMethod.invoke(items, isEmptyArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (flowToken == null) {
              break checked;
            }
            if (!condition) {
              break nonEmpty;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw passThrough(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw passThrough(failure);
            }
          }
          try {
            throw new IllegalArgumentException(decrypt(-1178188230 + -(char) -4310, -1178188230 + -(char) -895,
              (int) seed));
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw passThrough(failure);
        }
        condition = ContainerUtil.exists(items, candidate -> matchesWOItem((c) candidate));
      }
      try {
        if (!condition) {
          throw new IllegalStateException(decrypt(-1178188230 + -(char) -4311, -1178319300 - -(char) -6198, (int) seed));
        }
        return;
      } catch (IllegalArgumentException caught) {
        throw passThrough(caught);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private void w(long seed, com.intellij.ide.i.q clientId) {
    try {
      long pageSeed = seed ^ 0x375683822398L;
      int pageHigh = (int) (pageSeed >>> 32);
      int pageMid = (int) (pageSeed << 32 >>> 48);
      int pageLow = (int) (pageSeed << 48 >>> 48);
      long showSeed = seed ^ 0x5bb2f90abd29L;
      Object[] registerArgs = MemberNameTable.packArgs(pageHigh, (short) pageMid,
        MemberNameTable.resolveField(-2682442236679277972L, seed).get(null),
        MemberNameTable.resolveField(-2683114982938655436L, seed).get(null), (char) pageLow,
        (Function<c, Runnable>) card -> {
          long cardSeed = 74580160899306L;
          try {
            if (card instanceof P) {
              return null;
            }
          } catch (IllegalArgumentException ex) {
            throw passThrough(ex);
          }
          return () -> {
            try {
              long openSeed = 132505452000693L;
              Object[] openArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-5204880476567394253L,
                  openSeed).get(null),
                (c) ContainerUtil.find((List) MemberNameTable.resolveField(-5204703042366781090L,
                  openSeed).get(this), candidate -> isPTarget((c) candidate)), openSeed ^ 0x7e5900b6d02eL);
              Method openMethod = MemberNameTable.resolveMethod(-5410418857719166299L, openSeed);
              try {
                openMethod.invoke(this, openArgs);
                return;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (Throwable thrown) {
              throw rethrow$(thrown);
            }
          };
        });
      Method registerMethod = MemberNameTable.resolveMethod(-2682334954047092617L, seed);
      try {
        registerMethod.invoke(this, registerArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] showArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-2677827988412927351L,
        seed).get(null), clientId, showSeed);
      Method showMethod = MemberNameTable.resolveMethod(-2743411953447770206L, seed);
      try {
        showMethod.invoke(this, showArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] showExitArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-2683114982938655436L,
          seed).get(null),
        (c) ContainerUtil.find((List) MemberNameTable.resolveField(-2683569494069533607L, seed).get(this),
          candidate -> isPItem((c) candidate)), showSeed);
      Method showExitMethod = MemberNameTable.resolveMethod(-2743411953447770206L, seed);
      try {
        showExitMethod.invoke(this, showExitArgs);
        return;
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  static List w(@NotNull g model, List items, int seedHigh, short seedMid, char seedLow) {
    try {
      long seed = (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48;
      long messageSeed = seed ^ 0x45431fa5541fL;
      long actionSeed = seed ^ 0x15b582edcf5fL;
      String[] flowToken = V.w();
      try {
        if (model == null) {
          Object[] reportArgs = MemberNameTable.packArgs(6);
          Method reportMethod = MemberNameTable.resolveMethod(-3686436781039291372L, seed);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }
      ArrayList actions = new ArrayList<>();
      Object[] iteratorArgs = MemberNameTable.noArgs();
      Method iteratorMethod = MemberNameTable.resolveMethod(-3462747472738608746L, seed);
      Iterator iterator;
      try {
        iterator = (Iterator) iteratorMethod.invoke(items, iteratorArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      while (true) {
        Object[] hasNextArgs = MemberNameTable.noArgs();
        Method hasNextMethod = MemberNameTable.resolveMethod(-3462017657780922795L, seed);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        Object current = null;
        int finished;
        if (hasNext) {
          Object[] nextArgs = MemberNameTable.noArgs();
          Method nextMethod = MemberNameTable.resolveMethod(-3461993326665924057L, seed);
          try {
            current = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          finished = 0;
        } else {
          finished = 1;
        }
        while (true) {
          if (finished != 0) {
            current = actions;
            if (seedMid > 0) {
              return (List) current;
            }
            finished = 0;
            continue;
          }
          c item = (c) current;
          IllegalArgumentException outerError;
          IllegalArgumentException finalError;
          outerFailure:
          {
            boolean matches;
            String[] token;
            skipX:
            {
              testX:
              {
                handleO:
                {
                  IllegalArgumentException oError;
                  try {
                    matches = item instanceof O;
                    token = flowToken;
                    if (seedLow <= '\0') {
                      break skipX;
                    }
                    if (token == null) {
                      break testX;
                    }
                    if (!matches) {
                      break handleO;
                    }
                  } catch (IllegalArgumentException caught) {
                    try {
                      throw passThrough(caught);
                    } catch (IllegalArgumentException rethrown) {
                      oError = rethrown;
                      throw passThrough(oError);
                    }
                  }
                  try {
                    Object[] titleArgs = MemberNameTable.packArgs(messageSeed,
                      decrypt(-1187887410 - -5927, -1187887410 - 5683, (int) seed), new Object[0]);
                    Method titleMethod = MemberNameTable.resolveMethod(-3458944386302745917L, seed);
                    Object title;
                    try {
                      title = titleMethod.invoke(null, titleArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    Object[] requireArgs = MemberNameTable.packArgs(model);
                    Method requireMethod = MemberNameTable.resolveMethod(-3686522400796564846L, seed);
                    try {
                      requireMethod.invoke(null, requireArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    Object[] createArgs = MemberNameTable.packArgs(actionSeed, title,
                      (Supplier<CompletionStage>) () -> model.x());
                    Method createMethod = MemberNameTable.resolveMethod(-3686374798884894747L, seed);
                    Object action;
                    try {
                      action = createMethod.invoke(null, createArgs);
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                    Object[] addArgs = MemberNameTable.packArgs(action);
                    Method addMethod = MemberNameTable.resolveMethod(-3459613548478993311L, seed);
                    try {
                      addMethod.invoke(actions, addArgs);
                      break handleO;
                    } catch (InvocationTargetException ex) {
                      throw ex.getTargetException();
                    }
                  } catch (IllegalArgumentException caught) {
                    oError = caught;
                  }
                  throw passThrough(oError);
                }
                matches = item instanceof X;
              }
              try {
                token = flowToken;
              } catch (IllegalArgumentException caught) {
                outerError = caught;
                break outerFailure;
              }
            }
            IllegalArgumentException innerError;
            IllegalArgumentException lastError;
            innerFailure:
            {
              skipWO:
              {
                testWO:
                {
                  handleX:
                  {
                    try {
                      if (seedMid < 0) {
                        break skipWO;
                      }
                      if (token == null) {
                        break testWO;
                      }
                      if (!matches) {
                        break handleX;
                      }
                    } catch (IllegalArgumentException caught) {
                      outerError = caught;
                      break outerFailure;
                    }
                    try {
                      Object[] titleArgs = MemberNameTable.packArgs(messageSeed,
                        decrypt(-1187887410 - -5926, 1187887410 + 3220, (int) seed), new Object[0]);
                      Method titleMethod = MemberNameTable.resolveMethod(-3458944386302745917L,
                        seed);
                      Object title;
                      try {
                        title = titleMethod.invoke(null, titleArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] subtitleArgs = MemberNameTable.packArgs(messageSeed,
                        decrypt(-1187887410 - -5925, 1187887410 - 8023, (int) seed), new Object[0]);
                      Method subtitleMethod = MemberNameTable.resolveMethod(-3458944386302745917L,
                        seed);
                      Object subtitle;
                      try {
                        subtitle = subtitleMethod.invoke(null, subtitleArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] requireArgs = MemberNameTable.packArgs(model);
                      Method requireMethod = MemberNameTable.resolveMethod(-3686522400796564846L,
                        seed);
                      try {
                        requireMethod.invoke(null, requireArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] createArgs = MemberNameTable.packArgs(title, subtitle,
                        (Supplier<CompletionStage>) () -> model.i_3());
                      Method createMethod = MemberNameTable.resolveMethod(-3686309593545618329L,
                        seed);
                      Object action;
                      try {
                        action = createMethod.invoke(null, createArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                      Object[] addArgs = MemberNameTable.packArgs(action);
                      Method addMethod = MemberNameTable.resolveMethod(-3459613548478993311L,
                        seed);
                      try {
                        addMethod.invoke(actions, addArgs);
                      } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                      }
                    } catch (IllegalArgumentException caught) {
                      finalError = caught;
                      throw passThrough(finalError);
                    }
                  }
                  matches = item instanceof wO;
                }
                try {
                  token = flowToken;
                } catch (IllegalArgumentException caught) {
                  innerError = caught;
                  break innerFailure;
                }
              }
              handleWO:
              {
                try {
                  try {
                    if (token == null || !matches) {
                      break handleWO;
                    }
                  } catch (IllegalArgumentException caught) {
                    innerError = caught;
                    break innerFailure;
                  }
                  Object[] titleArgs = MemberNameTable.packArgs(messageSeed,
                    decrypt(-1187887410 - -5924, -1187887410 - -6281, (int) seed), new Object[0]);
                  Method titleMethod = MemberNameTable.resolveMethod(-3458944386302745917L, seed);
                  Object title;
                  try {
                    title = titleMethod.invoke(null, titleArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] requireArgs = MemberNameTable.packArgs(model);
                  Method requireMethod = MemberNameTable.resolveMethod(-3686522400796564846L, seed);
                  try {
                    requireMethod.invoke(null, requireArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] createArgs = MemberNameTable.packArgs(actionSeed, title,
                    (Supplier<CompletionStage>) () -> model.R());
                  Method createMethod = MemberNameTable.resolveMethod(-3686374798884894747L, seed);
                  Object action;
                  try {
                    action = createMethod.invoke(null, createArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] addArgs = MemberNameTable.packArgs(action);
                  Method addMethod = MemberNameTable.resolveMethod(-3459613548478993311L, seed);
                  try {
                    ((Boolean) addMethod.invoke(actions, addArgs)).booleanValue();
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                } catch (IllegalArgumentException caught) {
                  lastError = caught;
                  throw passThrough(lastError);
                }
              }
              if (flowToken == null) {
                finished = 1;
                continue;
              }
              break;
            }
            try {
              throw passThrough(innerError);
            } catch (IllegalArgumentException caught) {
              lastError = caught;
            }
            throw passThrough(lastError);
          }
          try {
            throw passThrough(outerError);
          } catch (IllegalArgumentException caught) {
            finalError = caught;
          }
          throw passThrough(finalError);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public CompletionStage<Void> R() {
    try {
      long seed = 55871380189652L;
      long showSeed = seed ^ 0x340ac517944fL;
      long stateSeed = seed ^ 0x7c95ca032cc6L;
      int stateHigh = (int) (stateSeed >>> 32);
      int stateMid = (int) (stateSeed << 32 >>> 48);
      int stateLow = (int) (stateSeed << 48 >>> 48);
      long kindSeed = seed ^ 0x450530dea15fL;
      long activateSeed = seed ^ 0x5cbb36e8f141L;
      String[] flowToken = V.w();
      wO license = (wO) ContainerUtil.find((List) MemberNameTable.resolveField(-890476345326039745L, seed).get(this),
        candidate -> isWOItem((c) candidate));
      String[] token = flowToken;
      done:
      {
        wO target;
        activate:
        {
          IllegalArgumentException failure;
          try {
            Object[] showArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-890086979185349550L,
              seed).get(null), license, showSeed);
            Method showMethod = MemberNameTable.resolveMethod(-1113762513172672828L, seed);
            try {
              showMethod.invoke(this, showArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            target = license;
            if (token == null) {
              break activate;
            }
            Object[] stateArgs = MemberNameTable.packArgs(stateHigh, (short) stateMid,
              MemberNameTable.resolveField(-883704317797664021L, seed).get(null), (char) stateLow);
            Method stateMethod = MemberNameTable.resolveMethod(-899538705776322159L, seed);
            wO receiver = target;
            Object stateResult;
            try {
              stateResult = stateMethod.invoke(receiver, stateArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            S state = (S) stateResult;
            Object[] kindArgs = MemberNameTable.packArgs(kindSeed);
            Method kindMethod = MemberNameTable.resolveMethod(-896361355792866147L, seed);
            Object kind;
            try {
              kind = (Object) kindMethod.invoke(state, kindArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (kind != (LoginState) MemberNameTable.resolveField(-1109648867486811521L, seed)
              .get(null)) {
              break done;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw passThrough(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw passThrough(failure);
            }
          }
          try {
            target = license;
            break activate;
          } catch (IllegalArgumentException caught) {
            failure = caught;
          }
          throw passThrough(failure);
        }
        Object[] activateArgs = MemberNameTable.packArgs(activateSeed);
        Method activateMethod = MemberNameTable.resolveMethod(-889967125905882479L, seed);
        wO receiver = target;
        try {
          activateMethod.invoke(receiver, activateArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      Object[] doneArgs = MemberNameTable.packArgs(null);
      Method doneMethod = MemberNameTable.resolveMethod(-869594507224268406L, seed);
      try {
        return (CompletableFuture) doneMethod.invoke(null, doneArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public CompletionStage<Void> x() {
    try {
      long seed = 2737072129619L;
      long messageSeed = seed ^ 0x557a1f5edceaL;
      long logSeed = seed ^ 0x768fbaa2254fL;
      int logHigh = (int) (logSeed >>> 32);
      int logMid = (int) (logSeed << 32 >>> 48);
      int logLow = (int) (logSeed << 48 >>> 48);
      long showSeed = seed ^ 0x4a712e523c8L;
      String[] flowToken = V.w();
      c loginPage = (c) ContainerUtil.find((List) MemberNameTable.resolveField(4909861299212958392L, seed).get(this),
        candidate -> isOItem((c) candidate));
      String[] token = flowToken;
      done:
      {
        missing:
        {
          try {
            if (token == null) {
              break done;
            }
            if (loginPage != null) {
              break missing;
            }
          } catch (IllegalArgumentException caught) {
            throw passThrough(caught);
          }
          Object[] messageArgs = MemberNameTable.packArgs(messageSeed,
            decrypt(-1177926090 - 28978, -1177926090 - 25952, (int) seed), new Object[0]);
          Method messageMethod = MemberNameTable.resolveMethod(5118987837981354550L, seed);
          String message;
          try {
            message = (String) messageMethod.invoke(null, messageArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          String text = message;
          Object[] logArgs = MemberNameTable.packArgs(logHigh,
            MemberNameTable.resolveField(4914024021750169180L, seed).get(null), (short) logMid,
            (char) logLow, text, new K[0]);
          Method logMethod = MemberNameTable.resolveMethod(4914262290509316932L, seed);
          try {
            logMethod.invoke(this, logArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] failArgs = MemberNameTable.packArgs(new IllegalArgumentException(text));
          Method failMethod = MemberNameTable.resolveMethod(4909279918062822462L, seed);
          try {
            return (CompletableFuture) failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        Object[] showArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(4909757257413450709L,
          seed).get(null), loginPage, showSeed);
        Method showMethod = MemberNameTable.resolveMethod(5119517767376107843L, seed);
        try {
          showMethod.invoke(this, showArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      Object[] doneArgs = MemberNameTable.packArgs(null);
      Method doneMethod = MemberNameTable.resolveMethod(4929652458880693773L, seed);
      try {
        return (CompletableFuture) doneMethod.invoke(null, doneArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public CompletionStage<Void> i_3() {
    try {
      long seed = 52046859073382L;
      long nextPageSeed = seed ^ 0x72fd9e47b2a0L;
      long showSeed = seed ^ 0x298c4e5892fdL;
      long stateSeed = seed ^ 0x6113414c2a74L;
      int stateHigh = (int) (stateSeed >>> 32);
      int stateMid = (int) (stateSeed << 32 >>> 48);
      int stateLow = (int) (stateSeed << 48 >>> 48);
      long kindSeed = seed ^ 0x5883bb91a7edL;
      long surveySeed = seed ^ 0x3a37f8c068bdL;
      int surveyHigh = (int) (surveySeed >>> 32);
      int surveyMid = (int) (surveySeed << 32 >>> 48);
      int surveyLow = (int) (surveySeed << 48 >>> 48);
      long fallbackSeed = seed ^ 0x20231adaacddL;
      int fallbackHigh = (int) (fallbackSeed >>> 32);
      int fallbackMid = (int) (fallbackSeed << 32 >>> 48);
      int fallbackLow = (int) (fallbackSeed << 48 >>> 48);
      String[] flowToken = V.w();
      Object outcome;
      resolved:
      {
        fromState:
        {
          IllegalArgumentException failure;
          try {
            if (!ShowTrialSurveyOption.isTrialSurveyEnabled()) {
              break fromState;
            }
            Object[] nextPageArgs = MemberNameTable.packArgs(nextPageSeed);
            Method nextPageMethod = MemberNameTable.resolveMethod(-786854899259013796L, seed);
            try {
              outcome = (com.intellij.ide.dialogs.R) nextPageMethod.invoke(this, nextPageArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            if (flowToken == null) {
              break resolved;
            }
          } catch (IllegalArgumentException caught) {
            try {
              throw passThrough(caught);
            } catch (IllegalArgumentException rethrown) {
              failure = rethrown;
              throw passThrough(failure);
            }
          }
          try {
            if (outcome != (com.intellij.ide.dialogs.R) MemberNameTable.resolveField(-790114353573520340L, seed)
              .get(null)) {
              break fromState;
            }
          } catch (IllegalArgumentException caught) {
            failure = caught;
            throw passThrough(failure);
          }
          X surveyPage = (X) ContainerUtil.find((List) MemberNameTable.resolveField(-786306953893966963L, seed)
            .get(this), candidate -> isXItem((c) candidate));
          Object[] showArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-785918691526317344L,
            seed).get(null), surveyPage, showSeed);
          Method showMethod = MemberNameTable.resolveMethod(-704528140193675146L, seed);
          try {
            showMethod.invoke(this, showArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] doneArgs = MemberNameTable.packArgs(null);
          Method doneMethod = MemberNameTable.resolveMethod(-766586234397309128L, seed);
          try {
            return (CompletableFuture) doneMethod.invoke(null, doneArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        Object[] stateArgs = MemberNameTable.packArgs(stateHigh, (short) stateMid,
          MemberNameTable.resolveField(-788571816451900327L, seed).get(null), (char) stateLow);
        Method stateMethod = MemberNameTable.resolveMethod(-656058382496804687L, seed);
        Object stateResult;
        try {
          stateResult = stateMethod.invoke(this, stateArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        S state = (S) stateResult;
        Object[] kindArgs = MemberNameTable.packArgs(kindSeed);
        Method kindMethod = MemberNameTable.resolveMethod(-775356229087452625L, seed);
        try {
          outcome = (Object) kindMethod.invoke(state, kindArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      boolean accepted;
      try {
        accepted = outcome == (LoginState) MemberNameTable.resolveField(-708294681124422451L, seed).get(null);
      } catch (IllegalArgumentException caught) {
        throw passThrough(caught);
      }
      CompletableFuture request;
      requested:
      {
        W owner;
        fallback:
        {
          direct:
          {
            IllegalArgumentException failure;
            try {
              owner = this;
              if (flowToken == null) {
                break fallback;
              }
              Object showTarget = MemberNameTable.resolveField(-775409988193699132L, seed).get(null);
              Object[] nowArgs = MemberNameTable.noArgs();
              Method nowMethod = MemberNameTable.resolveMethod(-791331264175778306L, seed);
              Object now;
              try {
                now = nowMethod.invoke(null, nowArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] showArgs = MemberNameTable.packArgs(showTarget, now, showSeed);
              Method showMethod = MemberNameTable.resolveMethod(-704528140193675146L, seed);
              W receiver = owner;
              try {
                showMethod.invoke(receiver, showArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              if (!accepted) {
                break direct;
              }
            } catch (IllegalArgumentException caught) {
              try {
                throw passThrough(caught);
              } catch (IllegalArgumentException rethrown) {
                failure = rethrown;
                throw passThrough(failure);
              }
            }
            try {
              Object controller = MemberNameTable.resolveField(-786751218288752835L, seed).get(this);
              Object[] contextArgs = MemberNameTable.noArgs();
              Method contextMethod = MemberNameTable.resolveMethod(-655325996706624921L, seed);
              Object context;
              try {
                context = contextMethod.invoke(null, contextArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] surveyArgs = MemberNameTable.packArgs(context, surveyHigh, (short) surveyMid, (char) surveyLow);
              Method surveyMethod = MemberNameTable.resolveMethod(-786698537056703313L, seed);
              try {
                request = (CompletableFuture) surveyMethod.invoke(controller, surveyArgs);
                break requested;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (IllegalArgumentException caught) {
              failure = caught;
            }
            throw passThrough(failure);
          }
          owner = this;
        }
        Object controller = MemberNameTable.resolveField(-786751218288752835L, seed).get(owner);
        Object[] fallbackArgs = MemberNameTable.packArgs(fallbackHigh, (short) fallbackMid, (char) fallbackLow);
        Method fallbackMethod = MemberNameTable.resolveMethod(-786606308302818642L, seed);
        try {
          request = (CompletableFuture) fallbackMethod.invoke(controller, fallbackArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
      }
      CompletableFuture pending = request;
      Object[] handleArgs = MemberNameTable.packArgs((BiFunction<Clock, Throwable, Void>) (response, error) -> {
        try {
          long handlerSeed = 140207320852195L;
          long markSeed = handlerSeed ^ 0x592ba3ac114fL;
          long reportSeed = handlerSeed ^ 0x795edb5e8378L;
          long resetSeed = handlerSeed ^ 0x2eabc5cb81c5L;
          long errorSeed = handlerSeed ^ 0x74903bcb6b99L;
          String[] token = V.w();
          failed:
          {
            IllegalArgumentException reportError;
            recovered:
            {
              IllegalArgumentException checkError;
              IllegalArgumentException resultError;
              checkFailed:
              {
                try {
                  if (token == null) {
                    break failed;
                  }
                  if (error != null) {
                    break recovered;
                  }
                } catch (IllegalArgumentException caught) {
                  try {
                    throw passThrough(caught);
                  } catch (IllegalArgumentException rethrown) {
                    checkError = rethrown;
                    break checkFailed;
                  }
                }
                com.intellij.ide.statistics.events.R result;
                picked:
                {
                  rejected:
                  {
                    try {
                      try {
                        if (!accepted) {
                          break rejected;
                        }
                      } catch (IllegalArgumentException caught) {
                        checkError = caught;
                        break checkFailed;
                      }
                      result = (com.intellij.ide.statistics.events.R) MemberNameTable.resolveField(-1979899422846824215L,
                        handlerSeed).get(null);
                      break picked;
                    } catch (IllegalArgumentException caught) {
                      resultError = caught;
                      throw passThrough(resultError);
                    }
                  }
                  result = (com.intellij.ide.statistics.events.R) MemberNameTable.resolveField(-1976919163852779661L,
                    handlerSeed).get(null);
                }
                try {
                  Object[] markArgs = MemberNameTable.packArgs(markSeed, result);
                  Method markMethod = MemberNameTable.resolveMethod(-1979358754123824020L, handlerSeed);
                  try {
                    markMethod.invoke(this, markArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object reporter = MemberNameTable.resolveField(-1965715221189579967L, handlerSeed).get(null);
                  Object[] wrapArgs = MemberNameTable.packArgs(response);
                  Method wrapMethod = MemberNameTable.resolveMethod(-1963836482566315472L, handlerSeed);
                  Object payload;
                  try {
                    payload = wrapMethod.invoke(null, wrapArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] reportArgs = MemberNameTable.packArgs(reporter, payload, reportSeed);
                  Method reportMethod = MemberNameTable.resolveMethod(-1748430534838887949L, handlerSeed);
                  try {
                    reportMethod.invoke(this, reportArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  Object[] resetArgs = MemberNameTable.packArgs(resetSeed,
                    MemberNameTable.resolveField(-1980911801912779028L, handlerSeed).get(null),
                    null);
                  Method resetMethod = MemberNameTable.resolveMethod(-1979804185480900280L, handlerSeed);
                  try {
                    resetMethod.invoke(this, resetArgs);
                  } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                  }
                  if (token == null) {
                    break recovered;
                  }
                  return null;
                } catch (IllegalArgumentException caught) {
                  reportError = caught;
                  throw passThrough(reportError);
                }
              }
              try {
                throw passThrough(checkError);
              } catch (IllegalArgumentException caught) {
                resultError = caught;
              }
              throw passThrough(resultError);
            }
            try {
              Object reporter = MemberNameTable.resolveField(-1965715221189579967L, handlerSeed).get(null);
              Object[] wrapArgs = MemberNameTable.packArgs(null);
              Method wrapMethod = MemberNameTable.resolveMethod(-1963836482566315472L, handlerSeed);
              Object payload;
              try {
                payload = wrapMethod.invoke(null, wrapArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              Object[] reportArgs = MemberNameTable.packArgs(reporter, payload, reportSeed);
              Method reportMethod = MemberNameTable.resolveMethod(-1748430534838887949L, handlerSeed);
              try {
                reportMethod.invoke(this, reportArgs);
                break failed;
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            } catch (IllegalArgumentException caught) {
              reportError = caught;
            }
            throw passThrough(reportError);
          }
          Object reporter = MemberNameTable.resolveField(-1980911801912779028L, handlerSeed).get(null);
          Object[] wrapArgs = MemberNameTable.packArgs(errorSeed, error);
          Method wrapMethod = MemberNameTable.resolveMethod(-1979447857044405038L, handlerSeed);
          Object payload;
          try {
            payload = wrapMethod.invoke(null, wrapArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] reportArgs = MemberNameTable.packArgs(reporter, payload, reportSeed);
          Method reportMethod = MemberNameTable.resolveMethod(-1748430534838887949L, handlerSeed);
          try {
            reportMethod.invoke(this, reportArgs);
            return null;
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow$(thrown);
        }
      }, MemberNameTable.resolveField(-786563416268127840L, seed).get(this));
      Method handleMethod = MemberNameTable.resolveMethod(-791419874069560001L, seed);
      try {
        return (CompletableFuture) handleMethod.invoke(pending, handleArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @NotNull
  private static x w(long seed, String title, Supplier supplier) {
    try {
      try {
        Object[] createArgs = MemberNameTable.packArgs(title, title, supplier);
        Method createMethod = MemberNameTable.resolveMethod(254608689836884792L, seed);
        x action;
        try {
          action = (x) createMethod.invoke(null, createArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        if (seed > 0L && action == null) {
          Object[] reportArgs = MemberNameTable.packArgs(7);
          Method reportMethod = MemberNameTable.resolveMethod(254507199078480715L, seed);
          try {
            reportMethod.invoke(null, reportArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
        }
        return action;
      } catch (IllegalArgumentException ex) {
        throw passThrough(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static x w(String title, String subtitle, Supplier<CompletionStage<Void>> supplier) {
    return new e(supplier, title, subtitle);
  }

  @Override
  public void e(long seed) {
    try {
      long serviceSeed = seed ^ 0x37d62c90c56dL;
      int serviceHigh = (int) (serviceSeed >>> 32);
      int serviceMid = (int) (serviceSeed << 32 >>> 48);
      int serviceLow = (int) (serviceSeed << 48 >>> 48);
      long linksSeed = seed ^ 0x26d367921c00L;
      long clientSeed = seed ^ 0x4c518d431095L;
      int clientHigh = (int) (clientSeed >>> 32);
      int clientMid = (int) (clientSeed << 32 >>> 48);
      int clientLow = (int) (clientSeed << 48 >>> 48);
      long urlSeed = seed ^ 0x5ade869b82c8L;
      Object[] serviceArgs = MemberNameTable.packArgs(serviceHigh, (short) serviceMid, (char) serviceLow);
      Method serviceMethod = MemberNameTable.resolveMethod(-3680109167663769767L, seed);
      Object service;
      try {
        service = serviceMethod.invoke(null, serviceArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] linksArgs = MemberNameTable.packArgs(linksSeed);
      Method linksMethod = MemberNameTable.resolveMethod(-3680037834708301707L, seed);
      DialogHandler links;
      try {
        links = (DialogHandler) linksMethod.invoke(service, linksArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      DialogHandler linkBuilder = links;
      Object[] clientArgs = MemberNameTable.packArgs(clientHigh, (short) clientMid,
        MemberNameTable.resolveField(-3466875758632147012L, seed).get(null), (char) clientLow);
      Method clientMethod = MemberNameTable.resolveMethod(-3745839155958814128L, seed);
      Object client;
      try {
        client = clientMethod.invoke(this, clientArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      Object[] urlArgs = MemberNameTable.packArgs((com.intellij.ide.i.q) client, urlSeed, false);
      Method urlMethod = MemberNameTable.resolveMethod(-3680546638485988208L, seed);
      String url;
      try {
        url = (String) urlMethod.invoke(linkBuilder, urlArgs);
      } catch (InvocationTargetException ex) {
        throw ex.getTargetException();
      }
      BrowserUtil.browse(url);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  private static boolean isXItem(c card) {
    return card instanceof X;
  }

  private static boolean isOItem(c card) {
    return card instanceof O;
  }

  private static boolean isWOItem(c card) {
    return card instanceof wO;
  }

  private static boolean isPItem(c card) {
    return card instanceof P;
  }

  private static boolean isPTarget(c card) {
    return card instanceof P;
  }

  private static boolean matchesWOItem(c card) {
    return card instanceof wO;
  }

  // Builds the error for a null argument or result and throws it.
  private static void K(int i) {
    long seed = 89260031038361L;
    String[] flowToken = V.w();
    String format;
    pickFormat:
    {
      try {
        switch (i) {
          case 7:
            break;
          default:
            format = decrypt(-2020706190 - -18525, -2020706190 - -24468, (int) seed);
            break pickFormat;
        }
      } catch (IllegalArgumentException caught) {
        throw passThrough(caught);
      }
      format = decrypt(-2020706190 - -18510, 2020706190 - 32115, (int) seed);
    }
    int argCount;
    pickCount:
    {
      IllegalArgumentException countError;
      try {
        argCount = i;
        if (flowToken == null) {
          break pickCount;
        }
        switch (argCount) {
          case 7:
            argCount = 2;
            break pickCount;
          default:
            break;
        }
      } catch (IllegalArgumentException caught) {
        try {
          throw passThrough(caught);
        } catch (IllegalArgumentException rethrown) {
          countError = rethrown;
          throw passThrough(countError);
        }
      }
      try {
        argCount = 3;
        break pickCount;
      } catch (IllegalArgumentException caught) {
        countError = caught;
      }
      throw passThrough(countError);
    }
    Object[] args;
    firstArg:
    {
      IllegalArgumentException case7Error;
      case7:
      {
        IllegalArgumentException case6Error;
        case6Failed:
        {
          case6:
          {
            IllegalArgumentException case5Error;
            case5Failed:
            {
              case5:
              {
                IllegalArgumentException case4Error;
                case4Failed:
                {
                  case4:
                  {
                    IllegalArgumentException case3Error;
                    case3Failed:
                    {
                      case3:
                      {
                        IllegalArgumentException case2Error;
                        case2Failed:
                        {
                          case2:
                          {
                            IllegalArgumentException case1Error;
                            case1Failed:
                            {
                              case1:
                              {
                                IllegalArgumentException defaultError;
                                defaultFailed:
                                {
                                  try {
                                    args = new Object[argCount];
                                    if (flowToken == null) {
                                      break firstArg;
                                    }
                                    switch (i) {
                                      case 1:
                                        break case1;
                                      case 2:
                                        break case2;
                                      case 3:
                                        break case3;
                                      case 4:
                                        break case4;
                                      case 5:
                                        break case5;
                                      case 6:
                                        break case6;
                                      case 7:
                                        break case7;
                                      default:
                                        break;
                                    }
                                  } catch (IllegalArgumentException caught) {
                                    try {
                                      throw passThrough(caught);
                                    } catch (IllegalArgumentException rethrown) {
                                      defaultError = rethrown;
                                      break defaultFailed;
                                    }
                                  }
                                  try {
                                    try {
                                      args[0] = decrypt(-2020706190 - -18511,
                                        2020706190 - 23182, (int) seed);
                                      if (flowToken == null) {
                                        break case1;
                                      }
                                      break firstArg;
                                    } catch (IllegalArgumentException caught) {
                                      defaultError = caught;
                                    }
                                  } catch (IllegalArgumentException caught) {
                                    case1Error = caught;
                                    break case1Failed;
                                  }
                                }
                                try {
                                  throw passThrough(defaultError);
                                } catch (IllegalArgumentException caught) {
                                  case1Error = caught;
                                  break case1Failed;
                                }
                              }
                              try {
                                try {
                                  args[0] = decrypt(-2020706190 - -18512, -2020706190 - -5088,
                                    (int) seed);
                                  if (flowToken == null) {
                                    break case2;
                                  }
                                  break firstArg;
                                } catch (IllegalArgumentException caught) {
                                  case1Error = caught;
                                }
                              } catch (IllegalArgumentException caught) {
                                case2Error = caught;
                                break case2Failed;
                              }
                            }
                            try {
                              throw passThrough(case1Error);
                            } catch (IllegalArgumentException caught) {
                              case2Error = caught;
                              break case2Failed;
                            }
                          }
                          try {
                            try {
                              args[0] = decrypt(-2020706190 - -18513, -2020706190 - -2863,
                                (int) seed);
                              if (flowToken == null) {
                                break case3;
                              }
                              break firstArg;
                            } catch (IllegalArgumentException caught) {
                              case2Error = caught;
                            }
                          } catch (IllegalArgumentException caught) {
                            case3Error = caught;
                            break case3Failed;
                          }
                        }
                        try {
                          throw passThrough(case2Error);
                        } catch (IllegalArgumentException caught) {
                          case3Error = caught;
                          break case3Failed;
                        }
                      }
                      try {
                        try {
                          args[0] = decrypt(-2020706190 - -18514, -2020706190 - -23945, (int) seed);
                          if (flowToken == null) {
                            break case4;
                          }
                          break firstArg;
                        } catch (IllegalArgumentException caught) {
                          case3Error = caught;
                        }
                      } catch (IllegalArgumentException caught) {
                        case4Error = caught;
                        break case4Failed;
                      }
                    }
                    try {
                      throw passThrough(case3Error);
                    } catch (IllegalArgumentException caught) {
                      case4Error = caught;
                      break case4Failed;
                    }
                  }
                  try {
                    try {
                      args[0] = decrypt(-2020706190 - -18515, -2020706190 - -(char) -31149, (int) seed);
                      if (flowToken == null) {
                        break case5;
                      }
                      break firstArg;
                    } catch (IllegalArgumentException caught) {
                      case4Error = caught;
                    }
                  } catch (IllegalArgumentException caught) {
                    case5Error = caught;
                    break case5Failed;
                  }
                }
                try {
                  throw passThrough(case4Error);
                } catch (IllegalArgumentException caught) {
                  case5Error = caught;
                  break case5Failed;
                }
              }
              try {
                try {
                  args[0] = decrypt(-2020706190 - -18516, -2020706190 - -10758, (int) seed);
                  if (flowToken == null) {
                    break case6;
                  }
                  break firstArg;
                } catch (IllegalArgumentException caught) {
                  case5Error = caught;
                }
              } catch (IllegalArgumentException caught) {
                case6Error = caught;
                break case6Failed;
              }
            }
            try {
              throw passThrough(case5Error);
            } catch (IllegalArgumentException caught) {
              case6Error = caught;
              break case6Failed;
            }
          }
          try {
            try {
              args[0] = decrypt(-2020706190 - -18517, -2020706190 - -28427, (int) seed);
              if (flowToken == null) {
                break case7;
              }
              break firstArg;
            } catch (IllegalArgumentException caught) {
              case6Error = caught;
            }
          } catch (IllegalArgumentException caught) {
            case7Error = caught;
            throw passThrough(case7Error);
          }
        }
        try {
          throw passThrough(case6Error);
        } catch (IllegalArgumentException caught) {
          case7Error = caught;
          throw passThrough(case7Error);
        }
      }
      try {
        args[0] = decrypt(-2020706190 - -18534, 2020706190 - 18818, (int) seed);
        break firstArg;
      } catch (IllegalArgumentException caught) {
        case7Error = caught;
      }
      throw passThrough(case7Error);
    }
    secondArg:
    {
      IllegalArgumentException secondError;
      try {
        switch (i) {
          case 7:
            break;
          default:
            args[1] = decrypt(-2020706190 - -18535, -2020706190 - -23133, (int) seed);
            if (flowToken == null) {
              break;
            }
            break secondArg;
        }
      } catch (IllegalArgumentException caught) {
        try {
          throw passThrough(caught);
        } catch (IllegalArgumentException rethrown) {
          secondError = rethrown;
          throw passThrough(secondError);
        }
      }
      try {
        args[1] = decrypt(-2020706190 - -18536, 2020706190 - 25588, (int) seed);
        break secondArg;
      } catch (IllegalArgumentException caught) {
        secondError = caught;
      }
      throw passThrough(secondError);
    }
    thirdArg:
    {
      IllegalArgumentException thirdError;
      IllegalArgumentException finalError;
      thirdFailed:
      {
        try {
          switch (i) {
            case 6:
              break;
            case 7:
              break thirdArg;
            default:
              args[2] = decrypt(-2020706190 - -18537, 2020706190 - 11310, (int) seed);
              if (flowToken == null) {
                break;
              }
              break thirdArg;
          }
        } catch (IllegalArgumentException caught) {
          try {
            throw passThrough(caught);
          } catch (IllegalArgumentException rethrown) {
            thirdError = rethrown;
            break thirdFailed;
          }
        }
        try {
          try {
            args[2] = decrypt(-2020706190 - -18538, 2020706190 - 21621, (int) seed);
            break thirdArg;
          } catch (IllegalArgumentException caught) {
            thirdError = caught;
          }
        } catch (IllegalArgumentException caught) {
          finalError = caught;
          throw passThrough(finalError);
        }
      }
      try {
        throw passThrough(thirdError);
      } catch (IllegalArgumentException caught) {
        finalError = caught;
      }
      throw passThrough(finalError);
    }
    RuntimeException failure;
    build:
    {
      String message;
      try {
        message = String.format(format, args);
        switch (i) {
          case 7:
            break;
          default:
            failure = new IllegalArgumentException(message);
            break build;
        }
      } catch (IllegalArgumentException caught) {
        throw passThrough(caught);
      }
      failure = new IllegalStateException(message);
    }
    throw failure;
  }

  private static IllegalArgumentException passThrough(IllegalArgumentException exception) {
    return exception;
  }

  // Decodes one entry of the string table and caches it.
  private static String decrypt(int id, int keyBits, int seed) {
    int slot = (id ^ seed ^ 0xffff9351) & 0xffff;
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0: shift = 126; break;
        case 1: shift = 254; break;
        case 2: shift = 84; break;
        case 3: shift = 32; break;
        case 4: shift = 143; break;
        case 5: shift = 59; break;
        case 6: shift = 243; break;
        case 7: shift = 42; break;
        case 8: shift = 251; break;
        case 9: shift = 67; break;
        case 10: shift = 145; break;
        case 11: shift = 197; break;
        case 12: shift = 97; break;
        case 13: shift = 90; break;
        case 14: shift = 132; break;
        case 15: shift = 195; break;
        case 16: shift = 119; break;
        case 17: shift = 22; break;
        case 18: shift = 136; break;
        case 19: shift = 159; break;
        case 20: shift = 61; break;
        case 21: shift = 39; break;
        case 22: shift = 245; break;
        case 23: shift = 29; break;
        case 24: shift = 63; break;
        case 25: shift = 18; break;
        case 26: shift = 165; break;
        case 27: shift = 13; break;
        case 28: shift = 206; break;
        case 29: shift = 242; break;
        case 30: shift = 85; break;
        case 31: shift = 114; break;
        case 32: shift = 229; break;
        case 33: shift = 76; break;
        case 34: shift = 147; break;
        case 35: shift = 123; break;
        case 36: shift = 68; break;
        case 37: shift = 182; break;
        case 38: shift = 220; break;
        case 39: shift = 17; break;
        case 40: shift = 154; break;
        case 41: shift = 142; break;
        case 42: shift = 201; break;
        case 43: shift = 227; break;
        case 44: shift = 157; break;
        case 45: shift = 30; break;
        case 46: shift = 137; break;
        case 47: shift = 124; break;
        case 48: shift = 155; break;
        case 49: shift = 111; break;
        case 50: shift = 225; break;
        case 51: shift = 122; break;
        case 52: shift = 24; break;
        case 53: shift = 221; break;
        case 54: shift = 12; break;
        case 55: shift = 224; break;
        case 56: shift = 117; break;
        case 57: shift = 60; break;
        case 58: shift = 244; break;
        case 59: shift = 37; break;
        case 60: shift = 134; break;
        case 61: shift = 11; break;
        case 62: shift = 14; break;
        case 63: shift = 198; break;
        case 64: shift = 112; break;
        case 65: shift = 115; break;
        case 66: shift = 53; break;
        case 67: shift = 107; break;
        case 68: shift = 106; break;
        case 69: shift = 52; break;
        case 70: shift = 104; break;
        case 71: shift = 74; break;
        case 72: shift = 161; break;
        case 73: shift = 120; break;
        case 74: shift = 16; break;
        case 75: shift = 40; break;
        case 76: shift = 93; break;
        case 77: shift = 87; break;
        case 78: shift = 138; break;
        case 79: shift = 166; break;
        case 80: shift = 113; break;
        case 81: shift = 172; break;
        case 82: shift = 135; break;
        case 83: shift = 83; break;
        case 84: shift = 223; break;
        case 85: shift = 118; break;
        case 86: shift = 156; break;
        case 87: shift = 102; break;
        case 88: shift = 213; break;
        case 89: shift = 108; break;
        case 90: shift = 186; break;
        case 91: shift = 25; break;
        case 92: shift = 234; break;
        case 93: shift = 69; break;
        case 94: shift = 4; break;
        case 95: shift = 252; break;
        case 96: shift = 246; break;
        case 97: shift = 189; break;
        case 98: shift = 130; break;
        case 99: shift = 173; break;
        case 100: shift = 158; break;
        case 101: shift = 139; break;
        case 102: shift = 86; break;
        case 103: shift = 216; break;
        case 104: shift = 10; break;
        case 105: shift = 230; break;
        case 106: shift = 133; break;
        case 107: shift = 5; break;
        case 108: shift = 79; break;
        case 109: shift = 121; break;
        case 110: shift = 75; break;
        case 111: shift = 199; break;
        case 112: shift = 202; break;
        case 113: shift = 2; break;
        case 114: shift = 217; break;
        case 115: shift = 204; break;
        case 116: shift = 43; break;
        case 117: shift = 125; break;
        case 118: shift = 253; break;
        case 119: shift = 95; break;
        case 120: shift = 47; break;
        case 121: shift = 178; break;
        case 122: shift = 191; break;
        case 123: shift = 131; break;
        case 124: shift = 233; break;
        case 125: shift = 208; break;
        case 126: shift = 144; break;
        case 127: shift = 31; break;
        case 128: shift = 180; break;
        case 129: shift = 116; break;
        case 130: shift = 3; break;
        case 131: shift = 27; break;
        case 132: shift = 240; break;
        case 133: shift = 94; break;
        case 134: shift = 70; break;
        case 135: shift = 77; break;
        case 136: shift = 177; break;
        case 137: shift = 46; break;
        case 138: shift = 71; break;
        case 139: shift = 207; break;
        case 140: shift = 66; break;
        case 141: shift = 64; break;
        case 142: shift = 0; break;
        case 143: shift = 210; break;
        case 144: shift = 179; break;
        case 145: shift = 248; break;
        case 146: shift = 167; break;
        case 147: shift = 211; break;
        case 148: shift = 168; break;
        case 149: shift = 203; break;
        case 150: shift = 35; break;
        case 151: shift = 54; break;
        case 152: shift = 28; break;
        case 153: shift = 160; break;
        case 154: shift = 163; break;
        case 155: shift = 149; break;
        case 156: shift = 185; break;
        case 157: shift = 58; break;
        case 158: shift = 212; break;
        case 159: shift = 232; break;
        case 160: shift = 190; break;
        case 161: shift = 151; break;
        case 162: shift = 238; break;
        case 163: shift = 56; break;
        case 164: shift = 23; break;
        case 165: shift = 51; break;
        case 166: shift = 169; break;
        case 167: shift = 209; break;
        case 168: shift = 80; break;
        case 169: shift = 103; break;
        case 170: shift = 127; break;
        case 171: shift = 164; break;
        case 172: shift = 175; break;
        case 173: shift = 41; break;
        case 174: shift = 231; break;
        case 175: shift = 192; break;
        case 176: shift = 146; break;
        case 177: shift = 48; break;
        case 178: shift = 72; break;
        case 179: shift = 15; break;
        case 180: shift = 44; break;
        case 181: shift = 81; break;
        case 182: shift = 171; break;
        case 183: shift = 214; break;
        case 184: shift = 174; break;
        case 185: shift = 88; break;
        case 186: shift = 247; break;
        case 187: shift = 162; break;
        case 188: shift = 150; break;
        case 189: shift = 241; break;
        case 190: shift = 183; break;
        case 191: shift = 78; break;
        case 192: shift = 128; break;
        case 193: shift = 20; break;
        case 194: shift = 96; break;
        case 195: shift = 6; break;
        case 196: shift = 196; break;
        case 197: shift = 153; break;
        case 198: shift = 176; break;
        case 199: shift = 33; break;
        case 200: shift = 45; break;
        case 201: shift = 184; break;
        case 202: shift = 237; break;
        case 203: shift = 57; break;
        case 204: shift = 250; break;
        case 205: shift = 129; break;
        case 206: shift = 89; break;
        case 207: shift = 193; break;
        case 208: shift = 92; break;
        case 209: shift = 99; break;
        case 210: shift = 255; break;
        case 211: shift = 235; break;
        case 212: shift = 98; break;
        case 213: shift = 152; break;
        case 214: shift = 38; break;
        case 215: shift = 141; break;
        case 216: shift = 205; break;
        case 217: shift = 140; break;
        case 218: shift = 49; break;
        case 219: shift = 222; break;
        case 220: shift = 219; break;
        case 221: shift = 105; break;
        case 222: shift = 110; break;
        case 223: shift = 170; break;
        case 224: shift = 65; break;
        case 225: shift = 62; break;
        case 226: shift = 218; break;
        case 227: shift = 7; break;
        case 228: shift = 215; break;
        case 229: shift = 101; break;
        case 230: shift = 194; break;
        case 231: shift = 26; break;
        case 232: shift = 36; break;
        case 233: shift = 82; break;
        case 234: shift = 34; break;
        case 235: shift = 19; break;
        case 236: shift = 1; break;
        case 237: shift = 200; break;
        case 238: shift = 148; break;
        case 239: shift = 9; break;
        case 240: shift = 21; break;
        case 241: shift = 91; break;
        case 242: shift = 228; break;
        case 243: shift = 239; break;
        case 244: shift = 109; break;
        case 245: shift = 226; break;
        case 246: shift = 249; break;
        case 247: shift = 236; break;
        case 248: shift = 8; break;
        case 249: shift = 181; break;
        case 250: shift = 55; break;
        case 251: shift = 50; break;
        case 252: shift = 187; break;
        case 253: shift = 188; break;
        case 254: shift = 100; break;
        default: shift = 73; break;
      }
      int offset = shift;
      int mixed;
      int evenKey = ((mixed = keyBits ^ seed) & 0xff) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        int position = index;
        char ch = chars[position];
        if (parity == 0) {
          chars[position] = (char) (ch ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[position] = (char) (ch ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
