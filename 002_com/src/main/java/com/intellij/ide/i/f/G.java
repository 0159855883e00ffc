/*
 * Drives a modal flow over a wk model through the single instance method w. It builds a window and
 * a session, decides whether to show a dialog, may read an ItemDescriptor from that dialog and
 * pass it to subscribers, may show a wm message built from a link, and ends by navigating the
 * window. Every other method is static: helpers build and size the window and dialog, reduce a
 * chain of mapped values to one Boolean, ask a two-button question, or forward one call. Arguments
 * are packed by MemberNameTable.packArgs, and most keys are the caller's long cookie XORed with a
 * fixed constant. Strings come from decodeString, and failures leave through rethrow without
 * wrapping.
 */
package com.intellij.ide.i.f;

import com.intellij.ide.statistics.events.i;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.util.ui.JBDimension;
import com.intellij.util.ui.JBUI;
import com.app.ui.dialog.ItemDescriptor;
import com.intellij.session.clock.Clock;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

/**
 * Implements u only through w and has no instance fields, so the only shared state is the pair of
 * static string tables; the class is marked deprecated for removal.
 */
@Deprecated(forRemoval = true, since = "2024.3")
public class G implements u {
  /**
   * Holds the nine entries the static initializer produces; decodeString reads an entry only on
   * the first request for its slot and never writes here.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings, also nine slots; a null slot means not yet decoded, and
   * decodeString fills each slot on first use without any locking.
   */
  private static final String[] decodedStrings;

  // Builds the string table that decodeString reads from.
  static {
    // count is the next free slot; each finished chunk is stored at count and count then advances,
    // so at most nine chunks fit before an ArrayIndexOutOfBoundsException.
    String[] strings = new String[9];
    int count = 0;
    String source = "";
    // chunkLength starts at 0x15 (21) for the first chunk; each later length is read from the char
    // right after the previous chunk, so the source is a sequence of length-prefixed runs.
    int sourceLength = ""
      .length();
    char chunkLength = '\u0015';
    // position starts at -1 because every pass pre-increments it, stepping over the length char;
    // with chunkLength 21 the first chunk covers chars 0 to 20 and the next length is read at
    // index 21.
    int position = -1;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (sourceLength == 0) { java.util.Arrays.fill(strings, ""); encodedStrings = strings; decodedStrings = new String[9]; } else
    nextChunk:
    while (true) {
      // seed is the XOR key for chunks of the first source (118); chunks taken by the code after
      // the completion switch use 114 instead.
      int seed = 118;
      position++;
      String chunk = source.substring(position, position + chunkLength);
      // mode -1 marks chunks of the first source and routes their completion to the default
      // branch; once that source runs out, the second one is loaded and mode becomes 0, so its
      // last chunk takes case 0 and publishes both tables.
      int mode = -1;
      while (true) {
        // currentMode freezes the mode for this chunk, since mode itself is reassigned before the
        // next chunk is decoded.
        int currentMode = mode;
        int modeCopy = mode;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int key = seed;
        int checkEnd;
        // checkEnd picks the first step: 1 tests for completion before any char is touched, while
        // a chunk of one char or less goes straight to the XOR step.
        if (charCount <= 1) {
          checkEnd = 0;
        } else {
          checkEnd = 1;
        }
        while (true) {
          if (checkEnd != 0) {
            int limitCopy = limit;
            char[] bufferCopy = buffer;
            int keyCopy = key;
            limit = limitCopy;
            // Once index reaches the chunk length every char has been XORed in place, so the
            // buffer becomes the finished entry.
            if (limitCopy <= index) {
              // intern makes equal entries share one String instance.
              String decoded = new String(buffer).intern();
              int limitSnapshot = limit;
              switch (currentMode) {
                case 0:
                  strings[count++] = decoded;
                  // Moves position onto the char after the chunk; if that index is still inside
                  // the source, the char there is the next chunk's length and decoding goes on in
                  // mode 0 with seed 114 through the code after the switch.
                  if ((position += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(position);
                    break;
                  }
                  // Reached only when the mode-0 source is used up: the filled array becomes
                  // encodedStrings, an empty nine-slot cache is made, and the labeled break leaves
                  // the decode loop for good.
                  encodedStrings = strings;
                  decodedStrings = new String[9];
                  break nextChunk;
                default:
                  strings[count++] = decoded;
                  // In the first source a remaining char means another chunk, which restarts the
                  // outer loop with seed 118 and keeps mode -1.
                  if ((position += chunkLength) < sourceLength) {
                    chunkLength = source.charAt(position);
                    continue nextChunk;
                  }
                  // When the first source is used up the second replaces it, with a first chunk
                  // length of 0x13 (19) and position reset to -1 so the next increment lands on
                  // index 0.
                  source = "";
                  sourceLength = ""
                    .length();
                  chunkLength = '\u0013';
                  position = -1;
                  break;
              }
              // From here the next chunk is taken with seed 114 and mode 0, and the break returns
              // to the per-chunk loop to decode it.
              seed = 114;
              position++;
              chunk = source.substring(position, position + chunkLength);
              mode = 0;
              break;
            }
            checkEnd = 0;
            continue;
          }
          int xorSeed = key;
          char[] target = buffer;
          int targetIndex = index;
          while (true) {
            char[] out = target;
            int outIndex = targetIndex;
            int outSeed = xorSeed;
            char original = target[targetIndex];
            int mask;
            // The mask cycles with period seven over the char index: for index 9, 9 % 7 is 2, so
            // mask is 125, and with seed 118 the char is XORed with 118 ^ 125, which is 11.
            switch (index % 7) {
              case 0:
                mask = 4;
                break;
              case 1:
                mask = 30;
                break;
              case 2:
                mask = 125;
                break;
              case 3:
                mask = 101;
                break;
              case 4:
                mask = 65;
                break;
              case 5:
                mask = 32;
                break;
              default:
                mask = 50;
                break;
            }
            out[outIndex] = (char) (original ^ (outSeed ^ mask));
            index++;
            // key holds the nonzero seed, so after each char this inner loop exits and control
            // returns to the completion test with checkEnd set.
            if (key != 0) {
              checkEnd = 1;
              break;
            }
            xorSeed = key;
            target = buffer;
            targetIndex = key;
          }
        }
      }
    }
  }

  // All collaborators are reached through reflective handles resolved from the session cookie.
  @Override
  public void w(final long sessionCookie, final wk model) {
    // The whole body sits in one try so that any throwable, checked or not, leaves through rethrow
    // unchanged at the end of the method.
    try {
      // Each key is the cookie XORed with its own constant; keys passed as int, short and char are
      // split into bits 32 to 63, bits 16 to 31 and bits 0 to 15, so a key of 0x0000000500070009
      // becomes 5, 7 and 9.
      long sessionKey = sessionCookie ^ 0x883a7a5c22dL;
      int sessionHigh = (int) (sessionKey >>> 32);
      int sessionMid = (int) (sessionKey << 32 >>> 48);
      int sessionLow = (int) (sessionKey << 48 >>> 48);
      long windowKey = sessionCookie ^ 0x7b55003b2d8L;
      long shouldShowKey = sessionCookie ^ 0x35620ffbc054L;
      long navigateKey = sessionCookie ^ 0x4c9e1ae89240L;
      long confirmKey = sessionCookie ^ 0x1788d30d9292L;
      long dialogKey = sessionCookie ^ 0x32bcf2c8da9bL;
      int dialogHigh = (int) (dialogKey >>> 32);
      int dialogMid = (int) (dialogKey << 32 >>> 48);
      int dialogLow = (int) (dialogKey << 48 >>> 48);
      long showDialogKey = sessionCookie ^ 0x7dbd0f0d10f5L;
      long questionnaireKey = sessionCookie ^ 0x76c96b9e57a2L;
      long resultKey = sessionCookie ^ 0x28db1e0aabfL;
      int resultHigh = (int) (resultKey >>> 32);
      int resultMid = (int) (resultKey << 32 >>> 48);
      int resultLow = (int) (resultKey << 48 >>> 48);
      long navigationKey = sessionCookie ^ 0x5c42e6dae40fL;
      long nextAgreementKey = sessionCookie ^ 0x19eb66c545feL;
      long productLinkKey = sessionCookie ^ 0x3a89e1bd84a9L;
      long messageKey = sessionCookie ^ 0x6f6de70228feL;
      // The session comes from a static call (null target) given the three parts of sessionKey;
      // catching InvocationTargetException and throwing its target makes callers see the callee's
      // own exception rather than the reflection wrapper, a pattern every reflective call below
      // repeats.
      Object[] sessionArgs = MemberNameTable.packArgs(sessionHigh, (short) sessionMid, (char) sessionLow);
      Method sessionFactory = MemberNameTable.resolveMethod(-3770182077072601063L, sessionCookie);
      com.intellij.ide.i.U createdSession;
      try {
        createdSession = (com.intellij.ide.i.U) sessionFactory.invoke(null, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      com.intellij.ide.i.U session = createdSession;
      // wb.w() is read once; flag keeps that value, and every later branch in this method that
      // tests it sees the same number.
      int controlFlag = wb.w();
      Object[] windowArgs = MemberNameTable.packArgs(windowKey, model);
      Method windowFactory = MemberNameTable.resolveMethod(-3935384255015948750L, sessionCookie);
      wI modalDialog;
      int flag;
      try {
        // modalDialog is built from windowKey and the model; it is the target of every navigate
        // call below and is captured by the mapper lambda, so it must stay effectively final.
        modalDialog = (wI) windowFactory.invoke(null, windowArgs);
        flag = controlFlag;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      boolean showDialog;
      // Decides showDialog: with flag 0 the session's own answer is used; with flag nonzero a true
      // answer navigates modalDialog and returns at once, and a false answer is replaced by the
      // static call in the declined block.
      showCheck: {
        IllegalStateException failure;
        declined: {
          IllegalStateException pending;
          handleFailure: {
            try {
              Object[] checkArgs = MemberNameTable.packArgs(shouldShowKey);
              Method shouldShow = MemberNameTable.resolveMethod(-3798978550729965037L, sessionCookie);
              try {
                // The answer comes from a method on the session given shouldShowKey alone; it is
                // tested only after flag, so with flag 0 it is kept whatever it is.
                showDialog = (Boolean) shouldShow.invoke(session, checkArgs);
              } catch (InvocationTargetException e2) {
                throw e2.getTargetException();
              }
              if (flag == 0) {
                break showCheck;
              }
              if (!showDialog) {
                break declined;
              }
            } catch (IllegalStateException e2) {
              try {
                // passThrough returns the exception it is given, so throwing its result and
                // catching it again hands the same IllegalStateException to pending; the block
                // then rethrows it, so such failures propagate unchanged while the labels only
                // steer control flow.
                throw passThrough(e2);
              } catch (IllegalStateException e3) {
                pending = e3;
                break handleFailure;
              }
            }
            try {
              try {
                Object[] navigateArgs = MemberNameTable.packArgs(navigateKey);
                Method navigate = MemberNameTable.resolveMethod(-3935332352359178379L, sessionCookie);
                try {
                  // Example: flag 1 and a true session answer navigate modalDialog with
                  // navigateKey and return, so no dialog is built and no agreement step runs.
                  navigate.invoke(modalDialog, navigateArgs);
                } catch (InvocationTargetException e2) {
                  throw e2.getTargetException();
                }
                if (flag == 0) {
                  break declined;
                }
                return;
              } catch (IllegalStateException e2) {
                pending = e2;
              }
            } catch (IllegalStateException e2) {
              failure = e2;
              throw passThrough(failure);
            }
          }
          try {
            throw passThrough(pending);
          } catch (IllegalStateException e2) {
            failure = e2;
            throw passThrough(failure);
          }
        }
        try {
          Object[] confirmArgs = MemberNameTable.packArgs(confirmKey);
          Method confirmMethod = MemberNameTable.resolveMethod(-4008605991774688190L, sessionCookie);
          try {
            // The static call's Boolean becomes showDialog, and the labeled break skips the
            // rethrow that ends the declined block.
            showDialog = (Boolean) confirmMethod.invoke(null, confirmArgs);
            break showCheck;
          } catch (InvocationTargetException e1) {
            throw e1.getTargetException();
          }
        } catch (IllegalStateException e1) {
          failure = e1;
        }
        throw passThrough(failure);
      }
      // A false showDialog skips the dialog and goes straight to the client lookup and agreement
      // step further down.
      if (showDialog) {
        // The dialog factory receives the three parts of dialogKey around the model, in the same
        // int, short, wk, char order that createDialog takes.
        Object[] dialogArgs = MemberNameTable.packArgs(dialogHigh, (short) dialogMid, model, (char) dialogLow);
        Method dialogFactory = MemberNameTable.resolveMethod(-3935855894936539643L, sessionCookie);
        P dialog;
        try {
          dialog = (P) dialogFactory.invoke(null, dialogArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        P shownDialog;
        int resultHighArg;
        // Decides between returning and reading a result. With a negative cookie the check's 1 or
        // 0 is compared with flag and a mismatch reads a result. With a cookie of zero or more and
        // flag 0, expected becomes 3, which 0 or 1 never equals, so a result is always read. With
        // flag nonzero, a true check returns, and a false one reads the dialog's exit code,
        // returning on 3 and reading a result otherwise.
        resultLookup: {
          exitCheck: {
            IllegalStateException failure;
            finished: {
              int exitCode;
              int expected;
              compare: {
                setExpected: {
                  IllegalStateException pending;
                  IllegalStateException rethrown;
                  handleFailure: {
                    try {
                      Object[] showArgs = MemberNameTable.packArgs(showDialogKey);
                      Method show = MemberNameTable.resolveMethod(-3935780125819847464L,
                        sessionCookie);
                      try {
                        // The dialog is shown on itself with showDialogKey; the static check and
                        // any exit code read come after this call.
                        show.invoke(dialog, showArgs);
                      } catch (InvocationTargetException e3) {
                        throw e3.getTargetException();
                      }
                      Object[] questionnaireArgs = MemberNameTable.packArgs(questionnaireKey, model);
                      Method questionnaireCheck = MemberNameTable.resolveMethod(-3935700547304366145L,
                        sessionCookie);
                      try {
                        // The Boolean from the static check, given questionnaireKey and the model,
                        // is turned into 1 or 0 so it can be compared as an int with flag or with
                        // 3.
                        exitCode = ((Boolean) questionnaireCheck.invoke(null, questionnaireArgs)).booleanValue() ? 1
                          : 0;
                      } catch (InvocationTargetException e3) {
                        throw e3.getTargetException();
                      }
                      expected = flag;
                      // Only the cookie's sign picks the comparison here: a negative cookie jumps
                      // straight to comparing exitCode with flag, e.g. flag 1 with a true check
                      // gives 1 == 1 and returns, while a false check gives 0 != 1 and reads a
                      // result.
                      if (sessionCookie < 0L) {
                        break compare;
                      }
                      // flag 0 sets expected to 3 and then compares, so the result lookup always
                      // follows on this path.
                      if (expected == 0) {
                        break setExpected;
                      }
                      // flag nonzero with a true check ends w without reading a result or
                      // navigating modalDialog.
                      if (exitCode != 0) {
                        break finished;
                      }
                    } catch (IllegalStateException e3) {
                      try {
                        throw passThrough(e3);
                      } catch (IllegalStateException e4) {
                        pending = e4;
                        break handleFailure;
                      }
                    }
                    try {
                      try {
                        shownDialog = dialog;
                        resultHighArg = flag;
                        if (sessionCookie < 0L) {
                          break resultLookup;
                        }
                        if (resultHighArg == 0) {
                          break exitCheck;
                        }
                      } catch (IllegalStateException e3) {
                        pending = e3;
                        break handleFailure;
                      }
                      // The dialog's own exit code replaces the 0 or 1 from the check; control
                      // then sets expected to 3, so an exit code of 3 returns and, for example, an
                      // exit code of 1 goes on to read a result.
                      exitCode = shownDialog.getExitCode();
                      break setExpected;
                    } catch (IllegalStateException e3) {
                      rethrown = e3;
                      throw passThrough(rethrown);
                    }
                  }
                  try {
                    throw passThrough(pending);
                  } catch (IllegalStateException e3) {
                    rethrown = e3;
                  }
                  throw passThrough(rethrown);
                }
                try {
                  // Both the flag-0 path and the exit-code path arrive here, so both compare
                  // against 3.
                  expected = 3;
                } catch (IllegalStateException e1) {
                  failure = e1;
                  throw passThrough(failure);
                }
              }
              try {
                // Equal values leave through finished and return; different values keep dialog as
                // shownDialog for the lookup below.
                if (exitCode != expected) {
                  shownDialog = dialog;
                  break exitCheck;
                }
              } catch (IllegalStateException e1) {
                failure = e1;
                throw passThrough(failure);
              }
            }
            try {
              return;
            } catch (IllegalStateException e1) {
              failure = e1;
            }
            throw passThrough(failure);
          }
          // Reached only through exitCheck, so the result call takes the high part of resultKey;
          // shownDialog has been set on every path that gets here.
          resultHighArg = resultHigh;
        }
        // The ItemDescriptor is read from the shown dialog with the three parts of resultKey; it
        // may be null, and a null result skips the subscription below.
        Object[] resultArgs = MemberNameTable.packArgs(resultHighArg, (short) resultMid, (char) resultLow);
        Method resultMethod = MemberNameTable.resolveMethod(-3935625234196819104L, sessionCookie);
        P resultDialog = shownDialog;
        ItemDescriptor result;
        try {
          result = (ItemDescriptor) resultMethod.invoke(resultDialog, resultArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        int state;
        // Decides what follows the result: a cookie of zero or less skips navigation, flag 0 skips
        // it too and falls into the agreement step, a null result only navigates, and otherwise
        // the result goes to subscribers before navigating. After any of these, a nonzero flag
        // returns.
        afterResult: {
          navigateBack: {
            subscribed: {
              IllegalStateException failure;
              try {
                state = flag;
                // state already holds flag here, so with a cookie of zero or less a nonzero flag
                // returns with modalDialog not navigated and flag 0 goes on to the agreement step.
                if (sessionCookie <= 0L) {
                  break afterResult;
                }
                // flag 0 jumps past the navigate call; state is set to flag again after the
                // blocks, so w continues into the agreement step.
                if (state == 0 || sessionCookie <= 0L) {
                  break navigateBack;
                }
                // A null result skips the subscription and goes straight to the navigate call, so
                // subscribers are never handed null.
                if (result == null) {
                  break subscribed;
                }
              } catch (IllegalStateException e1) {
                try {
                  throw passThrough(e1);
                } catch (IllegalStateException e2) {
                  failure = e2;
                  throw passThrough(failure);
                }
              }
              try {
                // Builds a subscription: an observable read from the model with navigationKey is
                // wrapped by a static call, mapped through the lambda below and subscribed with a
                // consumer; the same getter id and key are used again later to read the client
                // directly.
                Object[] observableArgs = MemberNameTable.packArgs(navigationKey);
                Method observableGetter = MemberNameTable.resolveMethod(-3770716406166007550L, sessionCookie);
                Object observable;
                try {
                  observable = observableGetter.invoke(model, observableArgs);
                } catch (InvocationTargetException e1) {
                  throw e1.getTargetException();
                }
                Object[] wrapArgs = MemberNameTable.packArgs(observable);
                Method wrap = MemberNameTable.resolveMethod(-3794530041843270912L, sessionCookie);
                Object wrapped;
                try {
                  wrapped = wrap.invoke(null, wrapArgs);
                } catch (InvocationTargetException e1) {
                  throw e1.getTargetException();
                }
                // The mapper uses its own constant key rather than the cookie: the key is XORed
                // with a constant, split into int, short and char parts, and passed with the
                // mapped client to a method on modalDialog that returns wC.
                Object[] mapperArgs = MemberNameTable.packArgs((Function<com.intellij.ide.i.q, wC>) client -> {
                  try {
                    long lambdaKey = 131847657606416L;
                    long mapKey = lambdaKey ^ 0x1276080d1c19L;
                    Object[] lambdaArgs = MemberNameTable.packArgs((int) (mapKey >>> 32),
                      (short) (int) (mapKey << 32 >>> 48), (char) (int) (mapKey << 48 >>> 48), client);
                    Method lambdaMethod = MemberNameTable.resolveMethod(-3551352562139384993L, lambdaKey);
                    try {
                      return (wC) lambdaMethod.invoke(modalDialog, lambdaArgs);
                    } catch (InvocationTargetException e5) {
                      throw e5.getTargetException();
                    }
                  } catch (Throwable t) {
                    // Failures inside the lambda leave through rethrow, since Function.apply
                    // declares no checked exceptions.
                    throw rethrow(t);
                  }
                });
                // map resolves its own id and runs on the wrapped value with the mapper as its
                // only argument; subscribe then runs on the mapped value with the consumer.
                Method map = MemberNameTable.resolveMethod(-3794491343086256728L, sessionCookie);
                Object mapped;
                try {
                  mapped = map.invoke(wrapped, mapperArgs);
                } catch (InvocationTargetException e1) {
                  throw e1.getTargetException();
                }
                // The consumer hands result, with a key derived from its own constant, to a method
                // on each wC it receives; it captures result, which is assigned once above and
                // must stay so.
                Object[] consumerArgs = MemberNameTable.packArgs((Consumer<wC>) target -> {
                  try {
                    long lambdaKey = 24894064367735L;
                    Object[] lambdaArgs = MemberNameTable.packArgs(lambdaKey ^ 0x1e632f4bdcd3L, result);
                    Method lambdaMethod = MemberNameTable.resolveMethod(2004169720620313267L, lambdaKey);
                    try {
                      lambdaMethod.invoke(target, lambdaArgs);
                      return;
                    } catch (InvocationTargetException e5) {
                      throw e5.getTargetException();
                    }
                  } catch (Throwable t) {
                    throw rethrow(t);
                  }
                });
                Method subscribe = MemberNameTable.resolveMethod(-3794419527999010466L, sessionCookie);
                try {
                  // The labeled break after subscribing leaves only the subscribed block, so the
                  // navigate call below still runs.
                  subscribe.invoke(mapped, consumerArgs);
                  break subscribed;
                } catch (InvocationTargetException e1) {
                  throw e1.getTargetException();
                }
              } catch (IllegalStateException e1) {
                failure = e1;
              }
              throw passThrough(failure);
            }
            // Reached after subscribing or with a null result; this is the same navigate call, id
            // and key used on the early-return path above.
            Object[] navigateArgs = MemberNameTable.packArgs(navigateKey);
            Method navigate = MemberNameTable.resolveMethod(-3935332352359178379L, sessionCookie);
            try {
              navigate.invoke(modalDialog, navigateArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          state = flag;
        }
        // A nonzero flag ends w after the result handling; flag 0 continues to the client lookup
        // and agreement step.
        if (state != 0) {
          return;
        }
      }
      // The client is read from the model with the getter id and navigationKey used for the
      // observable above, and is passed to both nextAgreement and the link lookup.
      Object[] navigationArgs = MemberNameTable.packArgs(navigationKey);
      Method navigationGetter = MemberNameTable.resolveMethod(-3770716406166007550L, sessionCookie);
      com.intellij.ide.i.q client;
      try {
        client = (com.intellij.ide.i.q) navigationGetter.invoke(model, navigationArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      agreementShown: {
        boolean showAgreement;
        // Decides showAgreement: with flag 0 the static check's answer is used, while with flag
        // nonzero a true check skips the message and a false check is replaced by the
        // nextAgreement answer for the client.
        decide: {
          IllegalStateException failure;
          try {
            Object[] questionnaireArgs = MemberNameTable.packArgs(questionnaireKey, model);
            Method questionnaireCheck = MemberNameTable.resolveMethod(-3935700547304366145L, sessionCookie);
            try {
              showAgreement = (Boolean) questionnaireCheck.invoke(null, questionnaireArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            if (flag == 0) {
              break decide;
            }
            if (showAgreement) {
              break agreementShown;
            }
          } catch (IllegalStateException e1) {
            try {
              throw passThrough(e1);
            } catch (IllegalStateException e2) {
              failure = e2;
              throw passThrough(failure);
            }
          }
          try {
            // The client comes first and the key second here, the reverse of most calls in this
            // method.
            Object[] nextArgs = MemberNameTable.packArgs(client, nextAgreementKey);
            Method nextAgreement = MemberNameTable.resolveMethod(-4008545331076182690L, sessionCookie);
            Boolean next;
            try {
              next = (Boolean) nextAgreement.invoke(null, nextArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            showAgreement = next;
            break decide;
          } catch (IllegalStateException e1) {
            failure = e1;
          }
          throw passThrough(failure);
        }
        if (showAgreement) {
          // The link comes from a method on the model given productLinkKey and the client; wm is
          // built from messageKey and that link and shown at once.
          Object[] linkArgs = MemberNameTable.packArgs(productLinkKey, client);
          Method productLink = MemberNameTable.resolveMethod(-3772826849287754560L, sessionCookie);
          String link;
          try {
            link = (String) productLink.invoke(model, linkArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          new wm(messageKey, link).show();
        }
      }
      // Every path that reaches the agreement step ends by navigating modalDialog with
      // navigateKey, whether or not the message was shown.
      Object[] finalArgs = MemberNameTable.packArgs(navigateKey);
      Method finalNavigate = MemberNameTable.resolveMethod(-3935332352359178379L, sessionCookie);
      try {
        finalNavigate.invoke(modalDialog, finalArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Reduces a chain over the model to one Boolean: an observable read from the model is wrapped by
   * a static call, mapped to H through a method on the model, then to Clock through a method on
   * each H, then to Boolean through a method on each Clock, and finally read by a call given
   * false. The three mapping steps resolve the same method id, each invoked on the previous step's
   * result with a new mapper, and the returned Boolean is unboxed.
   */
  private static boolean isApplicable(final long sessionCookie, final wk model) {
    try {
      Object[] observableArgs = MemberNameTable.packArgs(sessionCookie ^ 0x2a8b8d44b3adL);
      Method observableGetter = MemberNameTable.resolveMethod(-7202997836623739232L, sessionCookie);
      Object observable;
      try {
        observable = observableGetter.invoke(model, observableArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] wrapArgs = MemberNameTable.packArgs(observable);
      Method wrap = MemberNameTable.resolveMethod(-7136681698498155358L, sessionCookie);
      Object wrapped;
      try {
        wrapped = wrap.invoke(null, wrapArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The mapper captures model and calls a method on it with the client and a key from its own
      // constant, not from the cookie.
      Object[] handlerMapperArgs = MemberNameTable.packArgs((Function<com.intellij.ide.i.q, com.intellij.ide.i.H>) client -> {
        try {
          long lambdaKey = 93724530511175L;
          Object[] lambdaArgs = MemberNameTable.packArgs(client, lambdaKey ^ 0x6269fb536f67L);
          Method lambdaMethod = MemberNameTable.resolveMethod(920824905198569114L, lambdaKey);
          try {
            return (com.intellij.ide.i.H) lambdaMethod.invoke(model, lambdaArgs);
          } catch (InvocationTargetException e1) {
            throw e1.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      Method mapHandlers = MemberNameTable.resolveMethod(-7136739815485986294L, sessionCookie);
      Object handlers;
      try {
        handlers = mapHandlers.invoke(wrapped, handlerMapperArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] valueMapperArgs = MemberNameTable.packArgs((Function<com.intellij.ide.i.H, Clock>) handler -> {
        try {
          long lambdaKey = 35699765193597L;
          Object[] lambdaArgs = MemberNameTable.packArgs(lambdaKey ^ 0x1f9286b897c3L);
          Method lambdaMethod = MemberNameTable.resolveMethod(-6125824418863510324L, lambdaKey);
          try {
            return (Clock) lambdaMethod.invoke(handler, lambdaArgs);
          } catch (InvocationTargetException e1) {
            throw e1.getTargetException();
          }
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      Method mapValues = MemberNameTable.resolveMethod(-7136739815485986294L, sessionCookie);
      Object values;
      try {
        values = mapValues.invoke(handlers, valueMapperArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The check reads wb.w() on every call; when it is nonzero the Clock's answer is inverted,
      // e.g. true becomes false, so the same Clock can yield either answer depending on that
      // value.
      Object[] checkMapperArgs = MemberNameTable.packArgs((Function<Clock, Boolean>) value -> {
        try {
          long lambdaKey = 31470675752770L;
          long checkKey = lambdaKey ^ 0x1b482cda1525L;
          int controlFlag = wb.w();
          boolean checked;
          try {
            Object[] lambdaArgs = MemberNameTable.packArgs(checkKey);
            Method lambdaMethod = MemberNameTable.resolveMethod(-702916076699722341L, lambdaKey);
            try {
              checked = (Boolean) lambdaMethod.invoke(value, lambdaArgs);
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
            if (controlFlag != 0) {
              checked = !checked;
            }
          } catch (IllegalStateException e1) {
            throw passThrough(e1);
          }
          return checked;
        } catch (Throwable t) {
          throw rethrow(t);
        }
      });
      Method mapChecks = MemberNameTable.resolveMethod(-7136739815485986294L, sessionCookie);
      Object checks;
      try {
        checks = mapChecks.invoke(values, checkMapperArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Boolean false is the only argument of the final call on checks, and the object that call
      // returns is cast to Boolean.
      Object[] defaultArgs = MemberNameTable.packArgs(Boolean.valueOf(false));
      Method blockingGet = MemberNameTable.resolveMethod(-6933923132463668839L, sessionCookie);
      Object outcome;
      try {
        outcome = blockingGet.invoke(checks, defaultArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (Boolean) outcome;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Builds P from the model and a key rebuilt from three parts: keyHigh into bits 32 to 63, keyMid
   * into bits 16 to 31 and keyLow into bits 0 to 15, then XORed with a constant. Shifting left by
   * 48 and back right discards sign extension, so a keyMid of (short) 0xFFFF contributes
   * 0x00000000FFFF0000 rather than all ones.
   */
  private static P createDialog(final int keyHigh, final short keyMid, final wk model, final char keyLow) {
    P dialog = new P(model, ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x1af33288927cL);
    dialog.pack();
    Dimension dialogSize = dialog.getSize();
    // pack sets the size first, so the 670 minimum only ever widens: e.g. 520 by 400 becomes 670
    // by 400, while 800 by 400 is kept; the dialog is then made modal and fixed in size.
    dialog.setSize(Math.max(dialogSize.width, 670), dialogSize.height);
    dialog.setModal(true);
    dialog.setResizable(false);
    return dialog;
  }

  /**
   * Builds the wI window, makes it modal, titles it with a message looked up by a decoded key,
   * packs it, and raises its preferred width and height to at least JBUI.scale(800) and
   * JBUI.scale(540). The cookie's sign and wb.i() then pick one of three endings, and each ending
   * returns this same window.
   */
  private static @NotNull wI createWindow(final long sessionCookie, final wk model) {
    try {
      long windowKey = sessionCookie ^ 0x162c8a65cd44L;
      int windowHigh = (int) (windowKey >>> 32);
      int windowMid = (int) (windowKey << 32 >>> 48);
      int windowLow = (int) (windowKey << 48 >>> 48);
      long titleKey = sessionCookie ^ 0x6df354dae2a6L;
      int controlFlag = wb.i();
      // The window gets the three parts of windowKey around the model, the int, short, wk, char
      // order also used for the dialog.
      wI dockerApp = new wI(windowHigh, (short) windowMid, model, (char) windowLow);
      dockerApp.setModal(true);
      int flag = controlFlag;
      // The title lookup receives titleKey, a key from decodeString that uses the cookie's low 32
      // bits, and an empty parameter array.
      Object[] titleArgs = MemberNameTable.packArgs(titleKey, decodeString(229765710 + 4522, 229765710 + 16273, (int) sessionCookie),
        new Object[0]);
      Method titleMessage = MemberNameTable.resolveMethod(8738800599764063354L, sessionCookie);
      String title;
      try {
        title = (String) titleMessage.invoke(null, titleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      dockerApp.setTitle(title);
      dockerApp.pack();

      // The minimums are applied to the Dimension read after pack; e.g. at scale factor 1 a
      // preferred 600 by 700 becomes 800 by 700.
      Dimension size = dockerApp.getPreferredSize();
      wI sized;
      int width;
      resize: {
        IllegalStateException failure;
        try {
          size.width = Math.max(JBUI.scale(800), size.width);
          size.height = Math.max(JBUI.scale(540), size.height);
          sized = dockerApp;
          // A cookie of zero or less returns the window at its packed size, with none of the
          // raised values applied.
          if (sessionCookie <= 0L) {
            return sized;
          }
          width = size.width;
          // With wb.i() nonzero the raised width goes to a static handler and the window returns
          // without setSize; with zero the window is sized to the raised values and given a
          // minimum of 800 by 540 through JBDimension, which scales them the same way.
          if (flag != 0) {
            break resize;
          }
          sized.setSize(width, size.height);
          dockerApp.getWindow().setMinimumSize(new JBDimension(800, 540));
          sized = dockerApp;
          if (sized != null) {
            return sized;
          }
        } catch (IllegalStateException e1) {
          try {
            throw passThrough(e1);
          } catch (IllegalStateException e2) {
            failure = e2;
            throw passThrough(failure);
          }
        }
        try {
          width = 0;
          break resize;
        } catch (IllegalStateException e1) {
          failure = e1;
        }
        throw passThrough(failure);
      }
      Object[] widthArgs = MemberNameTable.packArgs(width);
      Method widthHandler = MemberNameTable.resolveMethod(8915513460049654719L, sessionCookie);
      try {
        widthHandler.invoke(null, widthArgs);
        return sized;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Reads a title by a static call given the model and titleKey; when the cookie is zero or more
   * and the title is null, a static call given 1 runs before the title is returned.
   */
  static @Nls @NotNull String resolveTitle(final long sessionCookie, final wk model) {
    try {
      long titleKey = sessionCookie ^ 0x44fb79726cf7L;
      try {
        Object[] titleArgs = MemberNameTable.packArgs(model, titleKey);
        Method titleGetter = MemberNameTable.resolveMethod(5913125130292458904L, sessionCookie);
        String title;
        try {
          title = (String) titleGetter.invoke(null, titleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (sessionCookie >= 0L && title == null) {
          Object[] reportArgs = MemberNameTable.packArgs(1);
          Method report = MemberNameTable.resolveMethod(6045828464118602722L, sessionCookie);
          try {
            report.invoke(null, reportArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return title;
      } catch (IllegalStateException e) {
        throw passThrough(e);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Asks a two-button question on the given component: the message, the title and both button
   * texts each come from one lookup id with messageKey, a decoded key and an empty parameter
   * array. The buttons appear in the order first, second, and the method returns true only when
   * the text that show returns equals the second button's text, so choosing the first button gives
   * false.
   */
  private static boolean confirm(final long sessionCookie, final Component component) {
    try {
      long messageKey = sessionCookie ^ 0x77785924030cL;
      String productName = ApplicationNamesInfo.getInstance().getFullProductName();
      Object[] messageArgs = MemberNameTable.packArgs(messageKey,
        decodeString(4980660 + (char) -7521, 4980660 + (char) -30063, (int) sessionCookie), new Object[0]);
      Method messageLookup = MemberNameTable.resolveMethod(-7427440380899576368L, sessionCookie);
      String loadedMessage;
      try {
        loadedMessage = (String) messageLookup.invoke(null, messageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String quitDialogMsg = loadedMessage;
      Object[] titleArgs = MemberNameTable.packArgs(messageKey,
        decodeString(4980660 + (char) -7524, -4980660 + -(char) -26987, (int) sessionCookie), new Object[]{});
      Method titleLookup = MemberNameTable.resolveMethod(-7427440380899576368L, sessionCookie);
      String loadedTitle;
      try {
        loadedTitle = (String) titleLookup.invoke(null, titleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String quitDialogTitle = loadedTitle;
      Object[] secondButtonArgs = MemberNameTable.packArgs(messageKey,
        decodeString(4980660 + (char) -7523, -4980660 + -(char) -28804, (int) sessionCookie), new Object[0]);
      Method secondButtonLookup = MemberNameTable.resolveMethod(-7427440380899576368L, sessionCookie);
      String loadedSecondButton;
      try {
        loadedSecondButton = (String) secondButtonLookup.invoke(null, secondButtonArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String doNotCareMsg = loadedSecondButton;
      Object[] firstButtonArgs = MemberNameTable.packArgs(messageKey,
        decodeString(4980660 + (char) -7518, 4980660 + (char) -19378, (int) sessionCookie), new Object[0]);
      Method firstButtonLookup = MemberNameTable.resolveMethod(-7427440380899576368L, sessionCookie);
      String quitDialogCarryButton;
      try {
        quitDialogCarryButton = (String) firstButtonLookup.invoke(null, firstButtonArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return doNotCareMsg.equals(new MessageDialogBuilder.Message(quitDialogTitle, quitDialogMsg)
        .buttons(new String[]{quitDialogCarryButton, doNotCareMsg})
        .show(null, component));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Forwards to a static call given the model and the cookie XORed with a constant, and casts its
   * answer to i.
   */
  static i getHandler(final long sessionCookie, final wk model) {
    try {
      Object[] handlerArgs = MemberNameTable.packArgs(model, sessionCookie ^ 0x400636b8ee86L);
      Method handlerGetter = MemberNameTable.resolveMethod(7054904436004617530L, sessionCookie);
      try {
        return (i) handlerGetter.invoke(null, handlerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Takes the model before the cookie, the reverse of the other helpers, and forwards both to a
   * static call with the cookie XORed with its constant.
   */
  static void closeSession(final wk model, final long sessionCookie) {
    try {
      Object[] closeArgs = MemberNameTable.packArgs(model, sessionCookie ^ 0x443247c667f3L);
      Method close = MemberNameTable.resolveMethod(-4841114699111207686L, sessionCookie);
      try {
        close.invoke(null, closeArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Same forwarding shape, but the derived key is split into int, short and char parts placed
   * before the model.
   */
  static void restoreSession(final wk model, final long sessionCookie) {
    try {
      long restoreKey = sessionCookie ^ 0x456d4428bc4cL;
      Object[] restoreArgs = MemberNameTable.packArgs((int) (restoreKey >>> 32), (short) (int) (restoreKey << 32 >>> 48),
        (char) (int) (restoreKey << 48 >>> 48), model);
      Method restore = MemberNameTable.resolveMethod(9165867177136565501L, sessionCookie);
      try {
        restore.invoke(null, restoreArgs);
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Always throws an IllegalStateException whose message is String.format over a decoded format
   * and two arguments, decoded with a fixed key rather than a cookie. The first argument is
   * decoded the same way every time; the second depends on wb.i() and paramNumber: a nonzero
   * wb.i() leaves it null, paramNumber 1 takes one decoded string, and any other value takes
   * another.
   */
  private static void throwFormatted(int paramNumber) {
    long key = 31187288392924L;
    int controlFlag = wb.i();
    String format;
    Object[] formatArgs;
    formatted: {
      IllegalStateException failure;
      firstCase: {
        IllegalStateException pending;
        handleFailure: {
          try {
            format = decodeString(1530897600 - 9602, 1530897600 - 12809, (int) key);
            formatArgs = new Object[2];
            formatArgs[0] = decodeString(1530897600 - 9603, -1530897600 - -16251, (int) key);
            if (controlFlag != 0) {
              break formatted;
            }
            switch (paramNumber) {
              case 1:
                break firstCase;
              default:
                break;
            }
          } catch (IllegalStateException e2) {
            try {
              throw passThrough(e2);
            } catch (IllegalStateException e3) {
              pending = e3;
              break handleFailure;
            }
          }
          try {
            try {
              formatArgs[1] = decodeString(1530897600 - 9604, -1530897600 - -(char) -27020, (int) key);
              if (controlFlag != 0) {
                break firstCase;
              }
              break formatted;
            } catch (IllegalStateException e2) {
              pending = e2;
            }
          } catch (IllegalStateException e2) {
            failure = e2;
            throw passThrough(failure);
          }
        }
        try {
          throw passThrough(pending);
        } catch (IllegalStateException e2) {
          failure = e2;
          throw passThrough(failure);
        }
      }
      try {
        formatArgs[1] = decodeString(1530897600 - 9613, 1530897600 - 30828, (int) key);
        break formatted;
      } catch (IllegalStateException e1) {
        failure = e1;
      }
      throw passThrough(failure);
    }
    String message = String.format(format, formatArgs);
    throw new IllegalStateException(message);
  }

  /**
   * Returns its argument unchanged; call sites write throw passThrough(e), so the same exception
   * object is rethrown.
   */
  private static IllegalStateException passThrough(IllegalStateException e) {
    return e;
  }

  // Decodes the table entry selected by the arguments once and caches the result.
  private static String decodeString(final int stringId, final int salt, final int callerKey) {
    // The slot mixes stringId, callerKey and 0x7be7 and keeps the low 16 bits; it must land in 0
    // to 8, the table length, or the array access throws, e.g. stringId ^ callerKey of 0x7be3
    // gives slot 4. Since callerKey is the caller's cookie cast to int, a given stringId reaches
    // the intended slot only with a matching cookie.
    int slot = (stringId ^ callerKey ^ 0x7be7) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int offset;
      // The low byte of the first char picks one of 256 offsets: 0 gives 56, 6 gives 0, and 255,
      // the only value without a case, takes the default 183.
      switch (chars[0] & 0xff) {
        case 0:
          offset = 56;
          break;
        case 1:
          offset = 34;
          break;
        case 2:
          offset = 86;
          break;
        case 3:
          offset = 173;
          break;
        case 4:
          offset = 24;
          break;
        case 5:
          offset = 84;
          break;
        case 6:
          offset = 0;
          break;
        case 7:
          offset = 141;
          break;
        case 8:
          offset = 130;
          break;
        case 9:
          offset = 104;
          break;
        case 10:
          offset = 135;
          break;
        case 11:
          offset = 76;
          break;
        case 12:
          offset = 175;
          break;
        case 13:
          offset = 61;
          break;
        case 14:
          offset = 150;
          break;
        case 15:
          offset = 67;
          break;
        case 16:
          offset = 79;
          break;
        case 17:
          offset = 192;
          break;
        case 18:
          offset = 194;
          break;
        case 19:
          offset = 181;
          break;
        case 20:
          offset = 15;
          break;
        case 21:
          offset = 228;
          break;
        case 22:
          offset = 38;
          break;
        case 23:
          offset = 63;
          break;
        case 24:
          offset = 238;
          break;
        case 25:
          offset = 233;
          break;
        case 26:
          offset = 3;
          break;
        case 27:
          offset = 37;
          break;
        case 28:
          offset = 170;
          break;
        case 29:
          offset = 155;
          break;
        case 30:
          offset = 182;
          break;
        case 31:
          offset = 189;
          break;
        case 32:
          offset = 65;
          break;
        case 33:
          offset = 129;
          break;
        case 34:
          offset = 246;
          break;
        case 35:
          offset = 40;
          break;
        case 36:
          offset = 111;
          break;
        case 37:
          offset = 35;
          break;
        case 38:
          offset = 144;
          break;
        case 39:
          offset = 227;
          break;
        case 40:
          offset = 200;
          break;
        case 41:
          offset = 100;
          break;
        case 42:
          offset = 229;
          break;
        case 43:
          offset = 41;
          break;
        case 44:
          offset = 22;
          break;
        case 45:
          offset = 171;
          break;
        case 46:
          offset = 119;
          break;
        case 47:
          offset = 124;
          break;
        case 48:
          offset = 160;
          break;
        case 49:
          offset = 98;
          break;
        case 50:
          offset = 108;
          break;
        case 51:
          offset = 165;
          break;
        case 52:
          offset = 202;
          break;
        case 53:
          offset = 248;
          break;
        case 54:
          offset = 251;
          break;
        case 55:
          offset = 5;
          break;
        case 56:
          offset = 113;
          break;
        case 57:
          offset = 7;
          break;
        case 58:
          offset = 11;
          break;
        case 59:
          offset = 83;
          break;
        case 60:
          offset = 69;
          break;
        case 61:
          offset = 196;
          break;
        case 62:
          offset = 217;
          break;
        case 63:
          offset = 49;
          break;
        case 64:
          offset = 47;
          break;
        case 65:
          offset = 220;
          break;
        case 66:
          offset = 39;
          break;
        case 67:
          offset = 199;
          break;
        case 68:
          offset = 245;
          break;
        case 69:
          offset = 93;
          break;
        case 70:
          offset = 80;
          break;
        case 71:
          offset = 118;
          break;
        case 72:
          offset = 133;
          break;
        case 73:
          offset = 91;
          break;
        case 74:
          offset = 114;
          break;
        case 75:
          offset = 138;
          break;
        case 76:
          offset = 159;
          break;
        case 77:
          offset = 25;
          break;
        case 78:
          offset = 168;
          break;
        case 79:
          offset = 95;
          break;
        case 80:
          offset = 18;
          break;
        case 81:
          offset = 152;
          break;
        case 82:
          offset = 131;
          break;
        case 83:
          offset = 21;
          break;
        case 84:
          offset = 203;
          break;
        case 85:
          offset = 134;
          break;
        case 86:
          offset = 107;
          break;
        case 87:
          offset = 66;
          break;
        case 88:
          offset = 139;
          break;
        case 89:
          offset = 242;
          break;
        case 90:
          offset = 29;
          break;
        case 91:
          offset = 231;
          break;
        case 92:
          offset = 36;
          break;
        case 93:
          offset = 179;
          break;
        case 94:
          offset = 128;
          break;
        case 95:
          offset = 149;
          break;
        case 96:
          offset = 166;
          break;
        case 97:
          offset = 1;
          break;
        case 98:
          offset = 164;
          break;
        case 99:
          offset = 169;
          break;
        case 100:
          offset = 230;
          break;
        case 101:
          offset = 136;
          break;
        case 102:
          offset = 28;
          break;
        case 103:
          offset = 178;
          break;
        case 104:
          offset = 99;
          break;
        case 105:
          offset = 53;
          break;
        case 106:
          offset = 59;
          break;
        case 107:
          offset = 48;
          break;
        case 108:
          offset = 109;
          break;
        case 109:
          offset = 31;
          break;
        case 110:
          offset = 143;
          break;
        case 111:
          offset = 71;
          break;
        case 112:
          offset = 209;
          break;
        case 113:
          offset = 96;
          break;
        case 114:
          offset = 244;
          break;
        case 115:
          offset = 12;
          break;
        case 116:
          offset = 147;
          break;
        case 117:
          offset = 116;
          break;
        case 118:
          offset = 122;
          break;
        case 119:
          offset = 243;
          break;
        case 120:
          offset = 212;
          break;
        case 121:
          offset = 121;
          break;
        case 122:
          offset = 23;
          break;
        case 123:
          offset = 215;
          break;
        case 124:
          offset = 250;
          break;
        case 125:
          offset = 51;
          break;
        case 126:
          offset = 146;
          break;
        case 127:
          offset = 132;
          break;
        case 128:
          offset = 214;
          break;
        case 129:
          offset = 101;
          break;
        case 130:
          offset = 241;
          break;
        case 131:
          offset = 78;
          break;
        case 132:
          offset = 236;
          break;
        case 133:
          offset = 191;
          break;
        case 134:
          offset = 162;
          break;
        case 135:
          offset = 44;
          break;
        case 136:
          offset = 232;
          break;
        case 137:
          offset = 172;
          break;
        case 138:
          offset = 187;
          break;
        case 139:
          offset = 85;
          break;
        case 140:
          offset = 254;
          break;
        case 141:
          offset = 177;
          break;
        case 142:
          offset = 46;
          break;
        case 143:
          offset = 237;
          break;
        case 144:
          offset = 247;
          break;
        case 145:
          offset = 223;
          break;
        case 146:
          offset = 87;
          break;
        case 147:
          offset = 110;
          break;
        case 148:
          offset = 77;
          break;
        case 149:
          offset = 115;
          break;
        case 150:
          offset = 157;
          break;
        case 151:
          offset = 216;
          break;
        case 152:
          offset = 222;
          break;
        case 153:
          offset = 81;
          break;
        case 154:
          offset = 158;
          break;
        case 155:
          offset = 54;
          break;
        case 156:
          offset = 163;
          break;
        case 157:
          offset = 224;
          break;
        case 158:
          offset = 92;
          break;
        case 159:
          offset = 153;
          break;
        case 160:
          offset = 161;
          break;
        case 161:
          offset = 195;
          break;
        case 162:
          offset = 226;
          break;
        case 163:
          offset = 32;
          break;
        case 164:
          offset = 184;
          break;
        case 165:
          offset = 74;
          break;
        case 166:
          offset = 72;
          break;
        case 167:
          offset = 19;
          break;
        case 168:
          offset = 106;
          break;
        case 169:
          offset = 176;
          break;
        case 170:
          offset = 148;
          break;
        case 171:
          offset = 204;
          break;
        case 172:
          offset = 9;
          break;
        case 173:
          offset = 198;
          break;
        case 174:
          offset = 27;
          break;
        case 175:
          offset = 62;
          break;
        case 176:
          offset = 219;
          break;
        case 177:
          offset = 102;
          break;
        case 178:
          offset = 142;
          break;
        case 179:
          offset = 240;
          break;
        case 180:
          offset = 112;
          break;
        case 181:
          offset = 68;
          break;
        case 182:
          offset = 225;
          break;
        case 183:
          offset = 145;
          break;
        case 184:
          offset = 188;
          break;
        case 185:
          offset = 190;
          break;
        case 186:
          offset = 103;
          break;
        case 187:
          offset = 75;
          break;
        case 188:
          offset = 186;
          break;
        case 189:
          offset = 117;
          break;
        case 190:
          offset = 218;
          break;
        case 191:
          offset = 174;
          break;
        case 192:
          offset = 125;
          break;
        case 193:
          offset = 120;
          break;
        case 194:
          offset = 253;
          break;
        case 195:
          offset = 154;
          break;
        case 196:
          offset = 156;
          break;
        case 197:
          offset = 234;
          break;
        case 198:
          offset = 45;
          break;
        case 199:
          offset = 208;
          break;
        case 200:
          offset = 2;
          break;
        case 201:
          offset = 167;
          break;
        case 202:
          offset = 58;
          break;
        case 203:
          offset = 70;
          break;
        case 204:
          offset = 90;
          break;
        case 205:
          offset = 127;
          break;
        case 206:
          offset = 14;
          break;
        case 207:
          offset = 193;
          break;
        case 208:
          offset = 17;
          break;
        case 209:
          offset = 207;
          break;
        case 210:
          offset = 13;
          break;
        case 211:
          offset = 33;
          break;
        case 212:
          offset = 16;
          break;
        case 213:
          offset = 73;
          break;
        case 214:
          offset = 10;
          break;
        case 215:
          offset = 30;
          break;
        case 216:
          offset = 55;
          break;
        case 217:
          offset = 235;
          break;
        case 218:
          offset = 20;
          break;
        case 219:
          offset = 137;
          break;
        case 220:
          offset = 64;
          break;
        case 221:
          offset = 206;
          break;
        case 222:
          offset = 88;
          break;
        case 223:
          offset = 210;
          break;
        case 224:
          offset = 255;
          break;
        case 225:
          offset = 180;
          break;
        case 226:
          offset = 205;
          break;
        case 227:
          offset = 197;
          break;
        case 228:
          offset = 249;
          break;
        case 229:
          offset = 126;
          break;
        case 230:
          offset = 213;
          break;
        case 231:
          offset = 97;
          break;
        case 232:
          offset = 89;
          break;
        case 233:
          offset = 221;
          break;
        case 234:
          offset = 26;
          break;
        case 235:
          offset = 94;
          break;
        case 236:
          offset = 52;
          break;
        case 237:
          offset = 4;
          break;
        case 238:
          offset = 50;
          break;
        case 239:
          offset = 185;
          break;
        case 240:
          offset = 42;
          break;
        case 241:
          offset = 201;
          break;
        case 242:
          offset = 123;
          break;
        case 243:
          offset = 151;
          break;
        case 244:
          offset = 140;
          break;
        case 245:
          offset = 60;
          break;
        case 246:
          offset = 239;
          break;
        case 247:
          offset = 43;
          break;
        case 248:
          offset = 82;
          break;
        case 249:
          offset = 8;
          break;
        case 250:
          offset = 105;
          break;
        case 251:
          offset = 252;
          break;
        case 252:
          offset = 6;
          break;
        case 253:
          offset = 57;
          break;
        case 254:
          offset = 211;
          break;
        default:
          offset = 183;
          break;
      }
      int shift = offset;
      int mixed;
      // Both starting keys are a byte of salt ^ callerKey minus the offset, wrapped into 0 to 255:
      // with offset 56 and a low byte of 16, 16 - 56 is -40 and becomes 216; the odd key takes
      // bits 8 to 15 the same way.
      int evenKey = ((mixed = salt ^ callerKey) & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use evenKey and odd ones oddKey; after each char its key is rotated right
      // by three bits within a byte and XORed with the char just decoded, e.g. 216 rotates to 27.
      // The first char is decoded too, so the offset selector is part of the output.
      for (int pos = 0; pos < chars.length; pos++) {
        int parity = pos % 2;
        int at = pos;
        char ch = chars[at];
        if (parity == 0) {
          chars[at] = (char) (ch ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        } else {
          chars[at] = (char) (ch ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      // The decoded text is interned and stored, so later calls for this slot return it without
      // decoding, whatever salt they pass.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves as it is; T
    // is inferred as RuntimeException at the call sites, and the RuntimeException return type lets
    // them write throw rethrow(t) although the method never returns.
    throw (T) t;
  }
}
