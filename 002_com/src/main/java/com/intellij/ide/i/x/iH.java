package com.intellij.ide.i.x;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public class iH extends iW {
   private final com.intellij.ide.i.H Z;
   private final com.intellij.ide.i.v n;
   private final com.intellij.ide.i.C J;
   private final BiConsumer<? super Project, Boolean> o;
   private final BiConsumer<? super Project, ? super LicensingFacade> L;
   private final Future<? extends Project> W;
   private final com.intellij.ide.i.q I;
   private final String r;
   private final File N;
   private final Collection<com.intellij.ide.i.K.R> a;
   private final String B;
   private volatile boolean q;
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   // Fills the table of encrypted strings; entries are decrypted lazily by decodeString
   static {
      String[] decoded = new String[13];
      int count = 0;
      String data = "";
      int dataLength = ""
            .length();
      char chunkLength = '\u0015';
      int position = -1;
      outer: while (true) {
         int seed = 50;
         position++;
         String chunk = data.substring(position, position + chunkLength);
         int stage = -1;
         while (true) {
            int currentStage = stage;
            int previousStage = stage;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int index = 0;
            int limit = charCount;
            char[] buffer = chars;
            int mask = seed;
            int ready;
            if (charCount <= 1) {
               ready = 0;
            } else {
               ready = 1;
            }
            while (true) {
               if (ready != 0) {
                  int limitCopy = limit;
                  char[] bufferCopy = buffer;
                  int maskCopy = mask;
                  limit = limitCopy;
                  if (limitCopy <= index) {
                     String value = new String(buffer).intern();
                     int remaining = limit;
                     switch (currentStage) {
                        case 0:
                           decoded[count++] = value;
                           if ((position += chunkLength) < dataLength) {
                              chunkLength = data.charAt(position);
                              break;
                           }
                           encodedStrings = decoded;
                           decodedStrings = new String[13];
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((position += chunkLength) < dataLength) {
                              chunkLength = data.charAt(position);
                              continue outer;
                           }
                           data = "";
                           dataLength = "".length();
                           chunkLength = '\u0006';
                           position = -1;
                           break;
                     }
                     seed = 2;
                     position++;
                     chunk = data.substring(position, position + chunkLength);
                     stage = 0;
                     break;
                  }
                  ready = 0;
                  continue;
               }
               int keyMask = mask;
               char[] target = buffer;
               int slot = index;
               while (true) {
                  char[] targetCopy = target;
                  int slotCopy = slot;
                  int maskCopy = keyMask;
                  char current = target[slot];
                  int salt;
                  switch (index % 7) {
                     case 0:
                        salt = 95;
                        break;
                     case 1:
                        salt = 42;
                        break;
                     case 2:
                        salt = 18;
                        break;
                     case 3:
                        salt = 55;
                        break;
                     case 4:
                        salt = 41;
                        break;
                     case 5:
                        salt = 20;
                        break;
                     default:
                        salt = 52;
                        break;
                  }
                  targetCopy[slotCopy] = (char) (current ^ (maskCopy ^ salt));
                  index++;
                  if (mask != 0) {
                     ready = 1;
                     break;
                  }
                  keyMask = mask;
                  target = buffer;
                  slot = mask;
               }
            }
         }
      }
   }

   public iH(com.intellij.ide.i.q client, int code, String title, Collection resources, long key, String sessionId,
         Future projectFuture, BiConsumer projectListener, @NotNull BiConsumer licenseListener, @NotNull File cacheFile) {
      long superKey = key ^ 0x1fbd3bb29283L;
      long initializerKey = key ^ 0x2c1fbfb48789L;
      long holderKey = key ^ 0x3043f4bceb4eL;
      long nameKey = key ^ 0x7cef588f6341L;
      long descriptorKey = key ^ 0x2716f7e74c60L;
      int descriptorHigh = (int) (descriptorKey >>> 32);
      int descriptorMid = (int) (descriptorKey << 32 >>> 48);
      int descriptorLow = (int) (descriptorKey << 48 >>> 48);
      long channelKey = key ^ 0x44a07a08e7d9L;
      if (cacheFile == null) {
         R(0);
      }
      super(superKey, new iy(() -> null));
      try {
         com.jetbrains.codeWithMe.model.h.c(-4457245205551392253L, key).setBoolean(this, true);
         I = client;
         B = sessionId;
         Object[] copyArgs = com.jetbrains.codeWithMe.model.h.a(resources);
         Method copyMethod = com.jetbrains.codeWithMe.model.h.d(-4519435417721754186L, key);
         Collection copiedResources;
         try {
            copiedResources = (Collection) copyMethod.invoke(null, copyArgs);
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
         a = copiedResources;
         W = projectFuture;
         this.r = title;
         N = cacheFile;
         n = new iI(client, title, code, initializerKey);
         Z = new com.intellij.ide.i.H(client, holderKey);
         Object[] nameArgs = com.jetbrains.codeWithMe.model.h.a(nameKey);
         Method nameMethod = com.jetbrains.codeWithMe.model.h.d(-4476841039355598921L, key);
         String name;
         try {
            name = (String) nameMethod.invoke(client, nameArgs);
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
         J = new com.intellij.ide.i.f.wy(
               new com.intellij.ide.i.K.x(descriptorHigh, name, (short) descriptorMid, (char) descriptorLow),
               channelKey);
         this.o = projectListener;
         L = licenseListener;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected boolean v(long key) {
      try {
         return com.jetbrains.codeWithMe.model.h.c(-5428595865152476018L, key).getBoolean(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public com.intellij.ide.i.C w_5(long key) {
      try {
         return (com.intellij.ide.i.C) com.jetbrains.codeWithMe.model.h.c(-3238199301077307949L, key).get(this);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   @NotNull
   public com.intellij.ide.i.H w_3(long key) {
      try {
         try {
            com.intellij.ide.i.H holder = (com.intellij.ide.i.H) com.jetbrains.codeWithMe.model.h.c(3169895768341785877L,
                  key).get(this);
            if (key >= 0L && holder == null) {
               Object[] failArgs = com.jetbrains.codeWithMe.model.h.a(1);
               Method failMethod = com.jetbrains.codeWithMe.model.h.d(3167060900079801958L, key);
               try {
                  failMethod.invoke(null, failArgs);
               } catch (InvocationTargetException failure) {
                  throw failure.getTargetException();
               }
            }
            return holder;
         } catch (IllegalArgumentException failure) {
            throw wrapError(failure);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String w_7(long key) {
      try {
         Object[] args = com.jetbrains.codeWithMe.model.h.a(key ^ 0x1d5188c8950cL,
               decodeString(-778031520 - -4338, 778031520 - 20162, (int) key),
               new Object[]{});
         Method method = com.jetbrains.codeWithMe.model.h.d(1075239336220959696L, key);
         try {
            return (String) method.invoke(null, args);
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   @NotNull
   public com.intellij.ide.i.v w_9(int keyHigh, short keyMid, char keyLow) {
      try {
         long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
         try {
            com.intellij.ide.i.v store = (com.intellij.ide.i.v) com.jetbrains.codeWithMe.model.h.c(1507397731275323098L,
                  key).get(this);
            if (store == null) {
               Object[] failArgs = com.jetbrains.codeWithMe.model.h.a(2);
               Method failMethod = com.jetbrains.codeWithMe.model.h.d(1505480408573356401L, key);
               try {
                  failMethod.invoke(null, failArgs);
               } catch (InvocationTargetException failure) {
                  throw failure.getTargetException();
               }
            }
            return store;
         } catch (IllegalArgumentException failure) {
            throw wrapError(failure);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected final boolean F(long key) {
      return false;
   }

   // Runs the action; the participant setup afterwards also runs when the action fails, and the failure is rethrown
   @Override
   public void w(@NotNull int keyHigh, short keyMid, @NotNull com.intellij.ide.i.I action, char keyLow) {
      try {
         long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
         long iterableKey = key ^ 0x2cac256de7f2L;
         int iterableHigh = (int) (iterableKey >>> 32);
         int iterableMid = (int) (iterableKey << 32 >>> 48);
         int iterableLow = (int) (iterableKey << 48 >>> 48);
         long collectKey = key ^ 0x7da219a78a17L;
         long emptyKey = key ^ 0x3428600dac43L;
         long delayKey = key ^ 0x47c0ca88c253L;
         long scheduleKey = key ^ 0x69850f97b7b9L;
         long clientKey = key ^ 0x4e126b14c7bbL;
         long completeKey = key ^ 0x332dfd7b86adL;
         int completeHigh = (int) (completeKey >>> 32);
         int completeMid = (int) (completeKey << 32 >>> 48);
         int completeLow = (int) (completeKey << 48 >>> 48);
         String[] guard = iW.w_17();
         Throwable pending;
         cleanup: {
            com.intellij.ide.i.I target;
            targetChecked: {
               nullChecked: {
                  IllegalArgumentException failure;
                  try {
                     target = action;
                     if (guard != null) {
                        break targetChecked;
                     }
                     try {
                        if (target == null) {
                           Object[] args = com.jetbrains.codeWithMe.model.h.a(3);
                           Method method = com.jetbrains.codeWithMe.model.h.d(-4072950775429793044L, key);
                           try {
                              method.invoke(null, args);
                           } catch (InvocationTargetException error) {
                              throw error.getTargetException();
                           }
                        }
                        break nullChecked;
                     } catch (IllegalArgumentException error) {
                        failure = error;
                     }
                  } catch (IllegalArgumentException error) {
                     try {
                        throw wrapError(error);
                     } catch (IllegalArgumentException cause) {
                        failure = cause;
                     }
                  }
                  throw wrapError(failure);
               }
               try {
                  target = action;
               } catch (Throwable failure) {
                  pending = failure;
                  break cleanup;
               }
            }
            try {
               Object[] args = com.jetbrains.codeWithMe.model.h.d();
               Method method = com.jetbrains.codeWithMe.model.h.d(-4310517449099959499L, key);
               com.intellij.ide.i.I receiver = target;
               try {
                  method.invoke(receiver, args);
               } catch (InvocationTargetException failure) {
                  throw failure.getTargetException();
               }
            } catch (Throwable failure) {
               pending = failure;
               break cleanup;
            }
            Object[] args = com.jetbrains.codeWithMe.model.h.a(iterableHigh, (short) iterableMid, (Iterable<Object>) () -> {
               try {
                  long lambdaKey = 114498803441029L;
                  Object source = com.jetbrains.codeWithMe.model.h.c(-6988955320450148015L, lambdaKey).get(this);
                  Object[] sourceArgs = com.jetbrains.codeWithMe.model.h.d();
                  Method sourceMethod = com.jetbrains.codeWithMe.model.h.d(-7145443360018542507L, lambdaKey);
                  Object values;
                  try {
                     values = sourceMethod.invoke(source, sourceArgs);
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getTargetException();
                  }
                  Object[] mapArgs = com.jetbrains.codeWithMe.model.h.a(values,
                        (Function<com.intellij.ide.i.K.R, iU>) entry -> {
                     try {
                        long entryKey = 10065800893172L;
                        long fileKey = entryKey ^ 0x1e2878d08b92L;
                        long participantKey = entryKey ^ 0x2c56b21fa66fL;
                        return new iU((int) (participantKey >>> 32), (short) (int) (participantKey << 32 >>> 48), this, entry,
                              new com.intellij.ide.i.K.f(entry,
                              (String) com.jetbrains.codeWithMe.model.h.c(-8035077484319248111L, entryKey).get(this),
                              fileKey,
                              (File) com.jetbrains.codeWithMe.model.h.c(-8035054246911607037L, entryKey).get(this)),
                              (char) (int) (participantKey << 48 >>> 48));
                     } catch (Throwable innerThrown) {
                        throw rethrow(innerThrown);
                     }
                  });
                  Method mapMethod = com.jetbrains.codeWithMe.model.h.d(-7180902563160099456L, lambdaKey);
                  try {
                     return (Iterator) mapMethod.invoke(null, mapArgs);
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getTargetException();
                  }
               } catch (Throwable lambdaThrown) {
                  throw rethrow(lambdaThrown);
               }
            }, (char) iterableLow);
            Method method = com.jetbrains.codeWithMe.model.h.d(-4321577154117277394L, key);
            try {
               method.invoke(this, args);
            } catch (InvocationTargetException failure) {
               throw failure.getTargetException();
            }
            Object[] collectArgs = com.jetbrains.codeWithMe.model.h.a(true, collectKey, null);
            Method collectMethod = com.jetbrains.codeWithMe.model.h.d(-4311027415180024883L, key);
            Collection items;
            try {
               items = (Collection) collectMethod.invoke(this, collectArgs);
            } catch (InvocationTargetException failure) {
               throw failure.getTargetException();
            }
            Object current;
            InvocationTargetException failure;
            clientReady: {
               scheduled: {
                  IllegalArgumentException error;
                  rethrowError: {
                     emptyChecked: {
                        IllegalArgumentException cause;
                        try {
                           com.jetbrains.codeWithMe.model.h.c(-4310601032763925138L, key).setBoolean(this, true);
                           current = items;
                           if (keyLow <= '\0') {
                              break clientReady;
                           }
                           if (guard != null) {
                              break scheduled;
                           }
                           try {
                              Object[] callArgs = com.jetbrains.codeWithMe.model.h.d();
                              Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4307565494618780973L, key);
                              Object subject = current;
                              boolean empty;
                              try {
                                 empty = (Boolean) callMethod.invoke(subject, callArgs);
                              } catch (InvocationTargetException exception) {
                                 throw exception.getTargetException();
                              }
                              if (empty) {
                                 try {
                                    Object[] moreArgs = com.jetbrains.codeWithMe.model.h.a(emptyKey,
                                          com.jetbrains.codeWithMe.model.h.c(-4309777360080274336L, key)
                                          .get(null));
                                    Method moreMethod = com.jetbrains.codeWithMe.model.h.d(-4321552497042228067L,
                                          key);
                                    try {
                                       moreMethod.invoke(this, moreArgs);
                                    } catch (InvocationTargetException exception) {
                                       throw exception.getTargetException();
                                    }
                                    if (guard == null) {
                                       return;
                                    }
                                 } catch (IllegalArgumentException exception) {
                                    error = exception;
                                    break rethrowError;
                                 }
                              }
                              break emptyChecked;
                           } catch (IllegalArgumentException exception) {
                              cause = exception;
                           }
                        } catch (IllegalArgumentException exception) {
                           try {
                              throw wrapError(exception);
                           } catch (IllegalArgumentException fault) {
                              cause = fault;
                           }
                        }
                        try {
                           throw wrapError(cause);
                        } catch (IllegalArgumentException exception) {
                           error = exception;
                           break rethrowError;
                        }
                     }
                     try {
                        Object subject = com.jetbrains.codeWithMe.model.h.c(-4310983604689143750L, key).get(this);
                        Object[] callArgs = com.jetbrains.codeWithMe.model.h.a(delayKey);
                        Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4310892404502189944L, key);
                        long delay;
                        try {
                           delay = (Long) callMethod.invoke(null, callArgs);
                        } catch (InvocationTargetException cause) {
                           throw cause.getTargetException();
                        }
                        Object[] moreArgs = com.jetbrains.codeWithMe.model.h.a(Math.min(Math.max(5000L, delay),
                              900000L), this, scheduleKey);
                        Method moreMethod = com.jetbrains.codeWithMe.model.h.d(-4304681910047813205L, key);
                        try {
                           moreMethod.invoke(subject, moreArgs);
                        } catch (InvocationTargetException cause) {
                           throw cause.getTargetException();
                        }
                        Object[] iteratorArgs = com.jetbrains.codeWithMe.model.h.d();
                        Method iteratorMethod = com.jetbrains.codeWithMe.model.h.d(-4275007155817773009L, key);
                        Object iterator;
                        try {
                           iterator = iteratorMethod.invoke(items, iteratorArgs);
                        } catch (InvocationTargetException cause) {
                           throw cause.getTargetException();
                        }
                        Object[] nextArgs = com.jetbrains.codeWithMe.model.h.d();
                        Method nextMethod = com.jetbrains.codeWithMe.model.h.d(-4274571677472192130L, key);
                        try {
                           current = (Object) nextMethod.invoke(iterator, nextArgs);
                           break scheduled;
                        } catch (InvocationTargetException cause) {
                           throw cause.getTargetException();
                        }
                     } catch (IllegalArgumentException cause) {
                        error = cause;
                     }
                  }
                  throw wrapError(error);
               }
               iU participant = (iU) current;
               Object[] callArgs = com.jetbrains.codeWithMe.model.h.a(clientKey);
               Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4309692275313761208L, key);
               try {
                  current = callMethod.invoke(participant, callArgs);
               } catch (InvocationTargetException error) {
                  failure = error;
                  throw failure.getTargetException();
               }
            }
            com.intellij.ide.i.q client;
            try {
               if (false) {
                  throw (InvocationTargetException) null;
               }
               client = (com.intellij.ide.i.q) current;
            } catch (InvocationTargetException error) {
               failure = error;
               throw failure.getTargetException();
            }
            Object[] completeArgs = com.jetbrains.codeWithMe.model.h.a(completeHigh,
                  com.jetbrains.codeWithMe.model.h.c(-4073476404127873985L, key).get(this), (short) completeMid,
                  (char) completeLow,
                  (com.intellij.ide.i.f.w5) application -> {
               try {
                  long lambdaKey = 2569567755513L;
                  long completionKey = lambdaKey ^ 0x169aad505c98L;
                  Object[] lambdaArgs = com.jetbrains.codeWithMe.model.h.a((int) (completionKey >>> 32), application, client,
                        (short) (int) (completionKey << 32 >>> 48), (char) (int) (completionKey << 48 >>> 48), null);
                  Method lambdaMethod = com.jetbrains.codeWithMe.model.h.d(6843273355923520502L, lambdaKey);
                  try {
                     lambdaMethod.invoke(this, lambdaArgs);
                     return;
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getTargetException();
                  }
               } catch (Throwable lambdaThrown) {
                  throw rethrow(lambdaThrown);
               }
            });
            Method completeMethod = com.jetbrains.codeWithMe.model.h.d(-4041048322564731993L, key);
            try {
               completeMethod.invoke(null, completeArgs);
               return;
            } catch (InvocationTargetException error) {
               throw error.getTargetException();
            }
         }
         Object[] args = com.jetbrains.codeWithMe.model.h.a(iterableHigh, (short) iterableMid, (Iterable<Object>) () -> {
            try {
               long lambdaKey = 114498803441029L;
               Object source = com.jetbrains.codeWithMe.model.h.c(-6988955320450148015L, lambdaKey).get(this);
               Object[] sourceArgs = com.jetbrains.codeWithMe.model.h.d();
               Method sourceMethod = com.jetbrains.codeWithMe.model.h.d(-7145443360018542507L, lambdaKey);
               Object values;
               try {
                  values = sourceMethod.invoke(source, sourceArgs);
               } catch (InvocationTargetException invocationError) {
                  throw invocationError.getTargetException();
               }
               Object[] mapArgs = com.jetbrains.codeWithMe.model.h.a(values,
                     (Function<com.intellij.ide.i.K.R, iU>) entry -> {
                  try {
                     long entryKey = 10065800893172L;
                     long fileKey = entryKey ^ 0x1e2878d08b92L;
                     long participantKey = entryKey ^ 0x2c56b21fa66fL;
                     return new iU((int) (participantKey >>> 32), (short) (int) (participantKey << 32 >>> 48), this, entry,
                           new com.intellij.ide.i.K.f(entry,
                           (String) com.jetbrains.codeWithMe.model.h.c(-8035077484319248111L, entryKey).get(this),
                           fileKey, (File) com.jetbrains.codeWithMe.model.h.c(-8035054246911607037L, entryKey).get(this)),
                           (char) (int) (participantKey << 48 >>> 48));
                  } catch (Throwable innerThrown) {
                     throw rethrow(innerThrown);
                  }
               });
               Method mapMethod = com.jetbrains.codeWithMe.model.h.d(-7180902563160099456L, lambdaKey);
               try {
                  return (Iterator) mapMethod.invoke(null, mapArgs);
               } catch (InvocationTargetException invocationError) {
                  throw invocationError.getTargetException();
               }
            } catch (Throwable lambdaThrown) {
               throw rethrow(lambdaThrown);
            }
         }, (char) iterableLow);
         Method method = com.jetbrains.codeWithMe.model.h.d(-4321577154117277394L, key);
         try {
            method.invoke(this, args);
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
         Object[] collectArgs = com.jetbrains.codeWithMe.model.h.a(true, collectKey, null);
         Method collectMethod = com.jetbrains.codeWithMe.model.h.d(-4311027415180024883L, key);
         Collection items;
         try {
            items = (Collection) collectMethod.invoke(this, collectArgs);
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
         finallyDone: {
            Object current;
            InvocationTargetException failure;
            finallyClientReady: {
               finallyScheduled: {
                  IllegalArgumentException error;
                  finallySchedule: {
                     IllegalArgumentException cause;
                     finallyRethrow: {
                        try {
                           com.jetbrains.codeWithMe.model.h.c(-4310601032763925138L, key).setBoolean(this, true);
                           current = items;
                           if (keyHigh < 0) {
                              break finallyClientReady;
                           }
                           if (guard != null) {
                              break finallyScheduled;
                           }
                           Object[] callArgs = com.jetbrains.codeWithMe.model.h.d();
                           Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4307565494618780973L, key);
                           Object subject = current;
                           boolean empty;
                           try {
                              empty = (Boolean) callMethod.invoke(subject, callArgs);
                           } catch (InvocationTargetException exception) {
                              throw exception.getTargetException();
                           }
                           if (!empty) {
                              break finallySchedule;
                           }
                        } catch (IllegalArgumentException exception) {
                           try {
                              throw wrapError(exception);
                           } catch (IllegalArgumentException fault) {
                              cause = fault;
                              break finallyRethrow;
                           }
                        }
                        try {
                           try {
                              Object[] callArgs = com.jetbrains.codeWithMe.model.h.a(emptyKey,
                                    com.jetbrains.codeWithMe.model.h.c(-4309777360080274336L, key).get(null));
                              Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4321552497042228067L, key);
                              try {
                                 callMethod.invoke(this, callArgs);
                              } catch (InvocationTargetException exception) {
                                 throw exception.getTargetException();
                              }
                              if (guard != null) {
                                 break finallySchedule;
                              }
                              break finallyDone;
                           } catch (IllegalArgumentException exception) {
                              cause = exception;
                           }
                        } catch (IllegalArgumentException exception) {
                           error = exception;
                           throw wrapError(error);
                        }
                     }
                     try {
                        throw wrapError(cause);
                     } catch (IllegalArgumentException exception) {
                        error = exception;
                        throw wrapError(error);
                     }
                  }
                  try {
                     Object subject = com.jetbrains.codeWithMe.model.h.c(-4310983604689143750L, key).get(this);
                     Object[] callArgs = com.jetbrains.codeWithMe.model.h.a(delayKey);
                     Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4310892404502189944L, key);
                     long delay;
                     try {
                        delay = (Long) callMethod.invoke(null, callArgs);
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                     Object[] moreArgs = com.jetbrains.codeWithMe.model.h.a(Math.min(Math.max(5000L, delay),
                           900000L), this, scheduleKey);
                     Method moreMethod = com.jetbrains.codeWithMe.model.h.d(-4304681910047813205L, key);
                     try {
                        moreMethod.invoke(subject, moreArgs);
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                     Object[] iteratorArgs = com.jetbrains.codeWithMe.model.h.d();
                     Method iteratorMethod = com.jetbrains.codeWithMe.model.h.d(-4275007155817773009L, key);
                     Object iterator;
                     try {
                        iterator = iteratorMethod.invoke(items, iteratorArgs);
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                     Object[] nextArgs = com.jetbrains.codeWithMe.model.h.d();
                     Method nextMethod = com.jetbrains.codeWithMe.model.h.d(-4274571677472192130L, key);
                     try {
                        current = (Object) nextMethod.invoke(iterator, nextArgs);
                        break finallyScheduled;
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                  } catch (IllegalArgumentException cause) {
                     error = cause;
                  }
                  throw wrapError(error);
               }
               iU participant = (iU) current;
               Object[] callArgs = com.jetbrains.codeWithMe.model.h.a(clientKey);
               Method callMethod = com.jetbrains.codeWithMe.model.h.d(-4309692275313761208L, key);
               try {
                  current = callMethod.invoke(participant, callArgs);
               } catch (InvocationTargetException error) {
                  failure = error;
                  throw failure.getTargetException();
               }
            }
            com.intellij.ide.i.q client;
            try {
               if (false) {
                  throw (InvocationTargetException) null;
               }
               client = (com.intellij.ide.i.q) current;
            } catch (InvocationTargetException error) {
               failure = error;
               throw failure.getTargetException();
            }
            Object[] completeArgs = com.jetbrains.codeWithMe.model.h.a(completeHigh,
                  com.jetbrains.codeWithMe.model.h.c(-4073476404127873985L, key).get(this), (short) completeMid,
                  (char) completeLow,
                  (com.intellij.ide.i.f.w5) application -> {
               try {
                  long lambdaKey = 2569567755513L;
                  long completionKey = lambdaKey ^ 0x169aad505c98L;
                  Object[] lambdaArgs = com.jetbrains.codeWithMe.model.h.a((int) (completionKey >>> 32), application, client,
                        (short) (int) (completionKey << 32 >>> 48), (char) (int) (completionKey << 48 >>> 48), null);
                  Method lambdaMethod = com.jetbrains.codeWithMe.model.h.d(6843273355923520502L, lambdaKey);
                  try {
                     lambdaMethod.invoke(this, lambdaArgs);
                     return;
                  } catch (InvocationTargetException invocationError) {
                     throw invocationError.getTargetException();
                  }
               } catch (Throwable lambdaThrown) {
                  throw rethrow(lambdaThrown);
               }
            });
            Method completeMethod = com.jetbrains.codeWithMe.model.h.d(-4041048322564731993L, key);
            try {
               completeMethod.invoke(null, completeArgs);
            } catch (InvocationTargetException error) {
               throw error.getTargetException();
            }
         }
         throw pending;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected final void K(long key) {
      try {
         Object[] args = com.jetbrains.codeWithMe.model.h.a(false, key ^ 0x32bcbe1bb804L);
         Method method = com.jetbrains.codeWithMe.model.h.d(-3691531168065008838L, key);
         try {
            method.invoke(this, args);
            return;
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected final void i(int keyHigh, short keyMid, char keyLow) {
      try {
         long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
         Object[] args = com.jetbrains.codeWithMe.model.h.a(true, key ^ 0x18742b1584eaL);
         Method method = com.jetbrains.codeWithMe.model.h.d(-1140781528167614508L, key);
         try {
            method.invoke(this, args);
            return;
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes the state to the project listener on the UI thread if the project is already available; failures are ignored
   private void w(boolean state, long key) {
      String[] guard = iW.w_17();
      try {
         Object future = com.jetbrains.codeWithMe.model.h.c(8417073646172993416L, key).get(this);
         Object[] getArgs = com.jetbrains.codeWithMe.model.h.a(10L, TimeUnit.MILLISECONDS);
         Method getMethod = com.jetbrains.codeWithMe.model.h.d(8633365292862225578L, key);
         Object result;
         try {
            result = getMethod.invoke(future, getArgs);
         } catch (InvocationTargetException failure) {
            throw failure.getTargetException();
         }
         Project project = (Project) result;
         Project checkedProject;
         try {
            checkedProject = project;
            if (guard == null) {
               if (checkedProject == null) {
                  return;
               }
               checkedProject = project;
            }
         } catch (Throwable failure) {
            throw wrapError(failure);
         }
         if (!checkedProject.isDisposed()) {
            Application application = ApplicationManager.getApplication();
            Application targetApplication;
            Object[] invokeArgs;
            argsReady: {
               try {
                  targetApplication = application;
                  invokeArgs = guard;
                  if (key < 0L) {
                     break argsReady;
                  }
                  if (invokeArgs == null) {
                     if (targetApplication == null) {
                        return;
                     }
                     targetApplication = application;
                  }
               } catch (Throwable failure) {
                  throw wrapError(failure);
               }
               invokeArgs = com.jetbrains.codeWithMe.model.h.a((Runnable) () -> {
                  try {
                     long lambdaKey = 51407560905206L;
                     try {
                        if (!project.isDisposed()) {
                           Object listener = com.jetbrains.codeWithMe.model.h.c(1404684868768879887L, lambdaKey).get(this);
                           Object[] listenerArgs = com.jetbrains.codeWithMe.model.h.a(project, Boolean.valueOf(state));
                           Method acceptMethod = com.jetbrains.codeWithMe.model.h.d(1185593664648099741L, lambdaKey);
                           try {
                              acceptMethod.invoke(listener, listenerArgs);
                           } catch (InvocationTargetException invocationError) {
                              throw invocationError.getTargetException();
                           }
                        }
                        return;
                     } catch (IllegalArgumentException lambdaError) {
                        throw wrapError(lambdaError);
                     }
                  } catch (Throwable lambdaThrown) {
                     throw rethrow(lambdaThrown);
                  }
               }, ModalityState.nonModal());
            }
            Method invokeMethod = com.jetbrains.codeWithMe.model.h.d(8619749383891463280L, key);
            Application receiver = targetApplication;
            Object[] callArgs = invokeArgs;
            try {
               invokeMethod.invoke(receiver, callArgs);
            } catch (InvocationTargetException failure) {
               throw failure.getTargetException();
            }
         }
      } catch (Throwable failure) {}
   }

   @Override
   @NotNull
   public Deferred w_10(long key) {
      try {
         long superKey = key ^ 0L;
         long mapKey = key ^ 0x5faa3c9a2c52L;
         int mapHigh = (int) (mapKey >>> 32);
         int mapMid = (int) (mapKey << 32 >>> 48);
         int mapLow = (int) (mapKey << 48 >>> 48);
         String[] guard = iW.w_17();
         Deferred deferred = super.w_10(superKey);
         String[] guardCopy = guard;
         IllegalArgumentException pending;
         IllegalArgumentException failure;
         failed: {
            passThrough: {
               int flag;
               stateRead: {
                  IllegalArgumentException error;
                  try {
                     Object state = com.jetbrains.codeWithMe.model.h.c(2453082826495107404L, key).get(this);
                     Object[] args = com.jetbrains.codeWithMe.model.h.d();
                     Method method = com.jetbrains.codeWithMe.model.h.d(2388451561471196701L, key);
                     try {
                        flag = ((Boolean) method.invoke(state, args)).booleanValue() ? 1 : 0;
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                     if (guardCopy != null) {
                        break stateRead;
                     }
                     if (flag == 0) {
                        break passThrough;
                     }
                  } catch (IllegalArgumentException cause) {
                     try {
                        throw wrapError(cause);
                     } catch (IllegalArgumentException exception) {
                        error = exception;
                        throw wrapError(error);
                     }
                  }
                  try {
                     Object state = com.jetbrains.codeWithMe.model.h.c(2453082826495107404L, key).get(this);
                     Object[] args = com.jetbrains.codeWithMe.model.h.d();
                     Method method = com.jetbrains.codeWithMe.model.h.d(2493549949787203520L, key);
                     try {
                        flag = ((Boolean) method.invoke(state, args)).booleanValue() ? 1 : 0;
                        break stateRead;
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                  } catch (IllegalArgumentException cause) {
                     error = cause;
                  }
                  throw wrapError(error);
               }
               IllegalArgumentException error;
               highChosen: {
                  try {
                     if (key <= 0L) {
                        break highChosen;
                     }
                     if (flag != 0) {
                        break passThrough;
                     }
                  } catch (IllegalArgumentException cause) {
                     pending = cause;
                     break failed;
                  }
                  try {
                     flag = mapHigh;
                  } catch (IllegalArgumentException cause) {
                     error = cause;
                     throw wrapError(error);
                  }
               }
               try {
                  Object[] args = com.jetbrains.codeWithMe.model.h.a(flag, (short) mapMid, GlobalScope.INSTANCE,
                        deferred, (Function<Object, Object>) result -> {
                     try {
                        long lambdaKey = 4551447354344L;
                        String[] lambdaGuard = iW.w_17();
                        Object value;
                        notified: {
                           try {
                              value = result;
                              if (lambdaGuard != null) {
                                 return value;
                              }
                              if (!(value instanceof LicensingFacade)) {
                                 break notified;
                              }
                           } catch (Throwable fault) {
                              throw wrapError(fault);
                           }
                           try {
                              Object source = com.jetbrains.codeWithMe.model.h.c(1832719241098435112L, lambdaKey)
                                    .get(this);
                              Object[] sourceArgs = com.jetbrains.codeWithMe.model.h.d();
                              Method sourceMethod = com.jetbrains.codeWithMe.model.h.d(1872777273674383937L, lambdaKey);
                              Object projectValue;
                              try {
                                 projectValue = sourceMethod.invoke(source, sourceArgs);
                              } catch (InvocationTargetException fault) {
                                 throw fault.getTargetException();
                              }
                              Project project = (Project) projectValue;
                              Application application = ApplicationManager.getApplication();
                              Object[] invokeArgs = com.jetbrains.codeWithMe.model.h.a((Runnable) () -> {
                                 try {
                                    long listenerKey = 73280400871290L;
                                    Object listener = com.jetbrains.codeWithMe.model.h.c(5616622411371834245L, listenerKey)
                                          .get(this);
                                    Object[] listenerArgs = com.jetbrains.codeWithMe.model.h.a(project,
                                          (LicensingFacade) result);
                                    Method acceptMethod = com.jetbrains.codeWithMe.model.h.d(5690438096267962641L,
                                          listenerKey);
                                    try {
                                       acceptMethod.invoke(listener, listenerArgs);
                                       return;
                                    } catch (InvocationTargetException invocationError) {
                                       throw invocationError.getTargetException();
                                    }
                                 } catch (Throwable innerThrown) {
                                    throw rethrow(innerThrown);
                                 }
                              }, ModalityState.any());
                              Method invokeMethod = com.jetbrains.codeWithMe.model.h.d(1891463426824028624L, lambdaKey);
                              try {
                                 invokeMethod.invoke(application, invokeArgs);
                              } catch (InvocationTargetException fault) {
                                 throw fault.getTargetException();
                              }
                           } catch (Throwable fault) {}
                        }
                        value = result;
                        return value;
                     } catch (Throwable lambdaThrown) {
                        throw rethrow(lambdaThrown);
                     }
                  }, (char) mapLow);
                  Method method = com.jetbrains.codeWithMe.model.h.d(2493649019052296662L, key);
                  Deferred mapped;
                  try {
                     mapped = (Deferred) method.invoke(null, args);
                  } catch (InvocationTargetException cause) {
                     throw cause.getTargetException();
                  }
                  if (key >= 0L && mapped == null) {
                     Object[] failArgs = com.jetbrains.codeWithMe.model.h.a(5);
                     Method failMethod = com.jetbrains.codeWithMe.model.h.d(2453049778704293791L, key);
                     try {
                        failMethod.invoke(null, failArgs);
                     } catch (InvocationTargetException cause) {
                        throw cause.getTargetException();
                     }
                  }
                  return mapped;
               } catch (IllegalArgumentException cause) {
                  error = cause;
               }
               throw wrapError(error);
            }
            try {
               try {
                  if (deferred != null) {
                     return deferred;
                  }
               } catch (IllegalArgumentException error) {
                  pending = error;
                  break failed;
               }
               Object[] args = com.jetbrains.codeWithMe.model.h.a(4);
               Method method = com.jetbrains.codeWithMe.model.h.d(2453049778704293791L, key);
               try {
                  method.invoke(null, args);
                  return deferred;
               } catch (InvocationTargetException error) {
                  throw error.getTargetException();
               }
            } catch (IllegalArgumentException error) {
               failure = error;
               throw wrapError(failure);
            }
         }
         try {
            throw wrapError(pending);
         } catch (IllegalArgumentException error) {
            failure = error;
         }
         throw wrapError(failure);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected void x_3(long key) {
      try {
         long releaseKey = key ^ 0x433f5423a9b1L;
         int releaseHigh = (int) (releaseKey >>> 32);
         int releaseMid = (int) (releaseKey << 32 >>> 48);
         int releaseLow = (int) (releaseKey << 48 >>> 48);
         long superKey = key ^ 0L;
         try {
            com.jetbrains.codeWithMe.model.h.c(-8740990397524304234L, key).setBoolean(this, false);
            Object[] args = com.jetbrains.codeWithMe.model.h.a(com.jetbrains.codeWithMe.model.h.c(-8797781919116057097L,
                  key).get(this), releaseHigh, (short) releaseMid, (char) releaseLow);
            Method method = com.jetbrains.codeWithMe.model.h.d(-8808955964637973084L, key);
            try {
               method.invoke(null, args);
            } catch (InvocationTargetException failure) {
               throw failure.getTargetException();
            }
         } finally {
            super.x_3(superKey);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the exception for a failed argument or result check
   private static void R(int reason) {
      try {
         long key = 10276905808177L;
         String[] guard = iW.w_17();
         String format;
         formatChosen: {
            try {
               switch (reason) {
                  case 1:
                  case 2:
                  case 4:
                  case 5:
                     break;
                  default:
                     format = decodeString(-950912850 - 30426, 950912850 + 31777, (int) key);
                     break formatChosen;
               }
            } catch (IllegalArgumentException error) {
               throw wrapError(error);
            }
            format = decodeString(-950912850 - 30425, 950912850 + (char) -18512, (int) key);
         }
         int size;
         sizeChosen: {
            IllegalArgumentException error;
            try {
               size = reason;
               if (guard != null) {
                  break sizeChosen;
               }
               switch (size) {
                  case 1:
                  case 2:
                  case 4:
                  case 5:
                     size = 2;
                     break sizeChosen;
                  default:
                     break;
               }
            } catch (IllegalArgumentException cause) {
               try {
                  throw wrapError(cause);
               } catch (IllegalArgumentException exception) {
                  error = exception;
                  throw wrapError(error);
               }
            }
            try {
               size = 3;
               break sizeChosen;
            } catch (IllegalArgumentException cause) {
               error = cause;
            }
            throw wrapError(error);
         }
         Object[] args;
         firstSet: {
            IllegalArgumentException error;
            firstCaseThree: {
               IllegalArgumentException cause;
               firstRethrow: {
                  firstCommon: {
                     IllegalArgumentException exception;
                     firstError: {
                        try {
                           args = new Object[size];
                           if (guard != null) {
                              break firstSet;
                           }
                           switch (reason) {
                              case 1:
                              case 2:
                              case 4:
                              case 5:
                                 break firstCommon;
                              case 3:
                                 break firstCaseThree;
                              default:
                                 break;
                           }
                        } catch (IllegalArgumentException fault) {
                           try {
                              throw wrapError(fault);
                           } catch (IllegalArgumentException problem) {
                              exception = problem;
                              break firstError;
                           }
                        }
                        try {
                           try {
                              args[0] = decodeString(-950912850 - 30428, 950912850 + 20240, (int) key);
                              if (guard != null) {
                                 break firstCommon;
                              }
                              break firstSet;
                           } catch (IllegalArgumentException fault) {
                              exception = fault;
                           }
                        } catch (IllegalArgumentException fault) {
                           cause = fault;
                           break firstRethrow;
                        }
                     }
                     try {
                        throw wrapError(exception);
                     } catch (IllegalArgumentException fault) {
                        cause = fault;
                        break firstRethrow;
                     }
                  }
                  try {
                     try {
                        args[0] = decodeString(-950912850 - 30427, -950912850 - 23223, (int) key);
                        if (guard != null) {
                           break firstCaseThree;
                        }
                        break firstSet;
                     } catch (IllegalArgumentException exception) {
                        cause = exception;
                     }
                  } catch (IllegalArgumentException exception) {
                     error = exception;
                     throw wrapError(error);
                  }
               }
               try {
                  throw wrapError(cause);
               } catch (IllegalArgumentException exception) {
                  error = exception;
                  throw wrapError(error);
               }
            }
            try {
               args[0] = decodeString(-950912850 - 30430, 950912850 + (char) -30651, (int) key);
               break firstSet;
            } catch (IllegalArgumentException cause) {
               error = cause;
            }
            throw wrapError(error);
         }
         secondSet: {
            IllegalArgumentException error;
            secondCaseFour: {
               IllegalArgumentException cause;
               secondRethrow: {
                  secondCaseTwo: {
                     IllegalArgumentException exception;
                     secondError: {
                        try {
                           switch (reason) {
                              case 1:
                                 break;
                              case 2:
                                 break secondCaseTwo;
                              case 4:
                              case 5:
                                 break secondCaseFour;
                              default:
                                 args[1] = decodeString(-950912850 - 30429, 950912850 + 20407, (int) key);
                                 if (guard != null) {
                                    break;
                                 }
                                 break secondSet;
                           }
                        } catch (IllegalArgumentException fault) {
                           try {
                              throw wrapError(fault);
                           } catch (IllegalArgumentException problem) {
                              exception = problem;
                              break secondError;
                           }
                        }
                        try {
                           try {
                              args[1] = decodeString(-950912850 - 30416, -950912850 + -(char) -20978, (int) key);
                              if (guard != null) {
                                 break secondCaseTwo;
                              }
                              break secondSet;
                           } catch (IllegalArgumentException fault) {
                              exception = fault;
                           }
                        } catch (IllegalArgumentException fault) {
                           cause = fault;
                           break secondRethrow;
                        }
                     }
                     try {
                        throw wrapError(exception);
                     } catch (IllegalArgumentException fault) {
                        cause = fault;
                        break secondRethrow;
                     }
                  }
                  try {
                     try {
                        args[1] = decodeString(-950912850 - 30415, 950912850 + (char) -30112, (int) key);
                        if (guard != null) {
                           break secondCaseFour;
                        }
                        break secondSet;
                     } catch (IllegalArgumentException exception) {
                        cause = exception;
                     }
                  } catch (IllegalArgumentException exception) {
                     error = exception;
                     throw wrapError(error);
                  }
               }
               try {
                  throw wrapError(cause);
               } catch (IllegalArgumentException exception) {
                  error = exception;
                  throw wrapError(error);
               }
            }
            try {
               args[1] = decodeString(-950912850 - 30418, 950912850 + 18421, (int) key);
               break secondSet;
            } catch (IllegalArgumentException cause) {
               error = cause;
            }
            throw wrapError(error);
         }
         thirdSet: {
            IllegalArgumentException error;
            thirdCaseThree: {
               IllegalArgumentException cause;
               thirdRethrow: {
                  try {
                     switch (reason) {
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                           break;
                        case 3:
                           break thirdCaseThree;
                        default:
                           args[2] = decodeString(-950912850 - 30417, 950912850 + 19107, (int) key);
                           if (guard != null) {
                              break;
                           }
                           break thirdSet;
                     }
                  } catch (IllegalArgumentException exception) {
                     try {
                        throw wrapError(exception);
                     } catch (IllegalArgumentException fault) {
                        cause = fault;
                        break thirdRethrow;
                     }
                  }
                  try {
                     try {
                        if (guard != null) {
                           break thirdCaseThree;
                        }
                        break thirdSet;
                     } catch (IllegalArgumentException exception) {
                        cause = exception;
                     }
                  } catch (IllegalArgumentException exception) {
                     error = exception;
                     throw wrapError(error);
                  }
               }
               try {
                  throw wrapError(cause);
               } catch (IllegalArgumentException exception) {
                  error = exception;
                  throw wrapError(error);
               }
            }
            try {
               args[2] = decodeString(-950912850 - 30420, 950912850 + (char) -25723, (int) key);
               break thirdSet;
            } catch (IllegalArgumentException cause) {
               error = cause;
            }
            throw wrapError(error);
         }
         RuntimeException error;
         exceptionChosen: {
            String message;
            try {
               message = String.format(format, args);
               switch (reason) {
                  case 1:
                  case 2:
                  case 4:
                  case 5:
                     break;
                  default:
                     error = new IllegalArgumentException(message);
                     break exceptionChosen;
               }
            } catch (IllegalArgumentException cause) {
               throw wrapError(cause);
            }
            error = new IllegalStateException(message);
         }
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static Throwable wrapError(Throwable error) {
      return error;
   }

   // Decrypts an entry of the string table once and caches it
   private static String decodeString(int id, int seed, int key) {
      int slot = (id ^ key ^ 0x30e7) & 0xffff;
      if (decodedStrings[slot] == null) {
         char[] chars = encodedStrings[slot].toCharArray();
         int offset;
         switch (chars[0] & 0xff) {
            case 0:
               offset = 117;
               break;
            case 1:
               offset = 2;
               break;
            case 2:
               offset = 107;
               break;
            case 3:
               offset = 108;
               break;
            case 4:
               offset = 74;
               break;
            case 5:
               offset = 150;
               break;
            case 6:
               offset = 41;
               break;
            case 7:
               offset = 40;
               break;
            case 8:
               offset = 16;
               break;
            case 9:
               offset = 13;
               break;
            case 10:
               offset = 163;
               break;
            case 11:
               offset = 125;
               break;
            case 12:
               offset = 38;
               break;
            case 13:
               offset = 7;
               break;
            case 14:
               offset = 147;
               break;
            case 15:
               offset = 54;
               break;
            case 16:
               offset = 48;
               break;
            case 17:
               offset = 193;
               break;
            case 18:
               offset = 199;
               break;
            case 19:
               offset = 55;
               break;
            case 20:
               offset = 241;
               break;
            case 21:
               offset = 208;
               break;
            case 22:
               offset = 142;
               break;
            case 23:
               offset = 43;
               break;
            case 24:
               offset = 225;
               break;
            case 25:
               offset = 53;
               break;
            case 26:
               offset = 29;
               break;
            case 27:
               offset = 200;
               break;
            case 28:
               offset = 231;
               break;
            case 29:
               offset = 121;
               break;
            case 30:
               offset = 61;
               break;
            case 31:
               offset = 32;
               break;
            case 32:
               offset = 223;
               break;
            case 33:
               offset = 164;
               break;
            case 34:
               offset = 36;
               break;
            case 35:
               offset = 191;
               break;
            case 36:
               offset = 65;
               break;
            case 37:
               offset = 1;
               break;
            case 38:
               offset = 205;
               break;
            case 39:
               offset = 255;
               break;
            case 40:
               offset = 123;
               break;
            case 41:
               offset = 49;
               break;
            case 42:
               offset = 37;
               break;
            case 43:
               offset = 180;
               break;
            case 44:
               offset = 66;
               break;
            case 45:
               offset = 145;
               break;
            case 46:
               offset = 211;
               break;
            case 47:
               offset = 237;
               break;
            case 48:
               offset = 149;
               break;
            case 49:
               offset = 10;
               break;
            case 50:
               offset = 185;
               break;
            case 51:
               offset = 112;
               break;
            case 52:
               offset = 243;
               break;
            case 53:
               offset = 80;
               break;
            case 54:
               offset = 179;
               break;
            case 55:
               offset = 143;
               break;
            case 56:
               offset = 175;
               break;
            case 57:
               offset = 204;
               break;
            case 58:
               offset = 79;
               break;
            case 59:
               offset = 12;
               break;
            case 60:
               offset = 195;
               break;
            case 61:
               offset = 239;
               break;
            case 62:
               offset = 227;
               break;
            case 63:
               offset = 59;
               break;
            case 64:
               offset = 167;
               break;
            case 65:
               offset = 35;
               break;
            case 66:
               offset = 250;
               break;
            case 67:
               offset = 81;
               break;
            case 68:
               offset = 9;
               break;
            case 69:
               offset = 214;
               break;
            case 70:
               offset = 228;
               break;
            case 71:
               offset = 184;
               break;
            case 72:
               offset = 189;
               break;
            case 73:
               offset = 148;
               break;
            case 74:
               offset = 109;
               break;
            case 75:
               offset = 215;
               break;
            case 76:
               offset = 216;
               break;
            case 77:
               offset = 62;
               break;
            case 78:
               offset = 110;
               break;
            case 79:
               offset = 245;
               break;
            case 80:
               offset = 63;
               break;
            case 81:
               offset = 197;
               break;
            case 82:
               offset = 90;
               break;
            case 83:
               offset = 159;
               break;
            case 84:
               offset = 158;
               break;
            case 85:
               offset = 212;
               break;
            case 86:
               offset = 73;
               break;
            case 87:
               offset = 95;
               break;
            case 88:
               offset = 230;
               break;
            case 89:
               offset = 138;
               break;
            case 90:
               offset = 28;
               break;
            case 91:
               offset = 207;
               break;
            case 92:
               offset = 46;
               break;
            case 93:
               offset = 99;
               break;
            case 94:
               offset = 26;
               break;
            case 95:
               offset = 120;
               break;
            case 96:
               offset = 19;
               break;
            case 97:
               offset = 209;
               break;
            case 98:
               offset = 114;
               break;
            case 99:
               offset = 87;
               break;
            case 100:
               offset = 229;
               break;
            case 101:
               offset = 44;
               break;
            case 102:
               offset = 219;
               break;
            case 103:
               offset = 106;
               break;
            case 104:
               offset = 20;
               break;
            case 105:
               offset = 201;
               break;
            case 106:
               offset = 220;
               break;
            case 107:
               offset = 122;
               break;
            case 108:
               offset = 155;
               break;
            case 109:
               offset = 5;
               break;
            case 110:
               offset = 248;
               break;
            case 111:
               offset = 141;
               break;
            case 112:
               offset = 50;
               break;
            case 113:
               offset = 137;
               break;
            case 114:
               offset = 24;
               break;
            case 115:
               offset = 160;
               break;
            case 116:
               offset = 217;
               break;
            case 117:
               offset = 8;
               break;
            case 118:
               offset = 100;
               break;
            case 119:
               offset = 221;
               break;
            case 120:
               offset = 254;
               break;
            case 121:
               offset = 101;
               break;
            case 122:
               offset = 94;
               break;
            case 123:
               offset = 182;
               break;
            case 124:
               offset = 232;
               break;
            case 125:
               offset = 172;
               break;
            case 126:
               offset = 152;
               break;
            case 127:
               offset = 56;
               break;
            case 128:
               offset = 64;
               break;
            case 129:
               offset = 3;
               break;
            case 130:
               offset = 91;
               break;
            case 131:
               offset = 186;
               break;
            case 132:
               offset = 45;
               break;
            case 133:
               offset = 47;
               break;
            case 134:
               offset = 23;
               break;
            case 135:
               offset = 166;
               break;
            case 136:
               offset = 246;
               break;
            case 137:
               offset = 144;
               break;
            case 138:
               offset = 88;
               break;
            case 139:
               offset = 188;
               break;
            case 140:
               offset = 77;
               break;
            case 141:
               offset = 51;
               break;
            case 142:
               offset = 203;
               break;
            case 143:
               offset = 31;
               break;
            case 144:
               offset = 234;
               break;
            case 145:
               offset = 235;
               break;
            case 146:
               offset = 236;
               break;
            case 147:
               offset = 60;
               break;
            case 148:
               offset = 135;
               break;
            case 149:
               offset = 118;
               break;
            case 150:
               offset = 176;
               break;
            case 151:
               offset = 82;
               break;
            case 152:
               offset = 194;
               break;
            case 153:
               offset = 70;
               break;
            case 154:
               offset = 168;
               break;
            case 155:
               offset = 169;
               break;
            case 156:
               offset = 178;
               break;
            case 157:
               offset = 0;
               break;
            case 158:
               offset = 69;
               break;
            case 159:
               offset = 252;
               break;
            case 160:
               offset = 104;
               break;
            case 161:
               offset = 129;
               break;
            case 162:
               offset = 171;
               break;
            case 163:
               offset = 170;
               break;
            case 164:
               offset = 83;
               break;
            case 165:
               offset = 162;
               break;
            case 166:
               offset = 97;
               break;
            case 167:
               offset = 71;
               break;
            case 168:
               offset = 153;
               break;
            case 169:
               offset = 173;
               break;
            case 170:
               offset = 238;
               break;
            case 171:
               offset = 161;
               break;
            case 172:
               offset = 128;
               break;
            case 173:
               offset = 4;
               break;
            case 174:
               offset = 113;
               break;
            case 175:
               offset = 210;
               break;
            case 176:
               offset = 174;
               break;
            case 177:
               offset = 244;
               break;
            case 178:
               offset = 15;
               break;
            case 179:
               offset = 240;
               break;
            case 180:
               offset = 22;
               break;
            case 181:
               offset = 206;
               break;
            case 182:
               offset = 198;
               break;
            case 183:
               offset = 11;
               break;
            case 184:
               offset = 226;
               break;
            case 185:
               offset = 224;
               break;
            case 186:
               offset = 115;
               break;
            case 187:
               offset = 213;
               break;
            case 188:
               offset = 72;
               break;
            case 189:
               offset = 92;
               break;
            case 190:
               offset = 98;
               break;
            case 191:
               offset = 165;
               break;
            case 192:
               offset = 103;
               break;
            case 193:
               offset = 233;
               break;
            case 194:
               offset = 251;
               break;
            case 195:
               offset = 154;
               break;
            case 196:
               offset = 130;
               break;
            case 197:
               offset = 105;
               break;
            case 198:
               offset = 78;
               break;
            case 199:
               offset = 39;
               break;
            case 200:
               offset = 139;
               break;
            case 201:
               offset = 196;
               break;
            case 202:
               offset = 75;
               break;
            case 203:
               offset = 34;
               break;
            case 204:
               offset = 85;
               break;
            case 205:
               offset = 111;
               break;
            case 206:
               offset = 33;
               break;
            case 207:
               offset = 86;
               break;
            case 208:
               offset = 127;
               break;
            case 209:
               offset = 156;
               break;
            case 210:
               offset = 76;
               break;
            case 211:
               offset = 27;
               break;
            case 212:
               offset = 68;
               break;
            case 213:
               offset = 124;
               break;
            case 214:
               offset = 30;
               break;
            case 215:
               offset = 52;
               break;
            case 216:
               offset = 136;
               break;
            case 217:
               offset = 96;
               break;
            case 218:
               offset = 253;
               break;
            case 219:
               offset = 181;
               break;
            case 220:
               offset = 151;
               break;
            case 221:
               offset = 132;
               break;
            case 222:
               offset = 57;
               break;
            case 223:
               offset = 249;
               break;
            case 224:
               offset = 183;
               break;
            case 225:
               offset = 6;
               break;
            case 226:
               offset = 192;
               break;
            case 227:
               offset = 133;
               break;
            case 228:
               offset = 21;
               break;
            case 229:
               offset = 93;
               break;
            case 230:
               offset = 67;
               break;
            case 231:
               offset = 157;
               break;
            case 232:
               offset = 89;
               break;
            case 233:
               offset = 218;
               break;
            case 234:
               offset = 84;
               break;
            case 235:
               offset = 222;
               break;
            case 236:
               offset = 102;
               break;
            case 237:
               offset = 187;
               break;
            case 238:
               offset = 140;
               break;
            case 239:
               offset = 58;
               break;
            case 240:
               offset = 134;
               break;
            case 241:
               offset = 17;
               break;
            case 242:
               offset = 14;
               break;
            case 243:
               offset = 18;
               break;
            case 244:
               offset = 42;
               break;
            case 245:
               offset = 119;
               break;
            case 246:
               offset = 126;
               break;
            case 247:
               offset = 242;
               break;
            case 248:
               offset = 247;
               break;
            case 249:
               offset = 202;
               break;
            case 250:
               offset = 25;
               break;
            case 251:
               offset = 116;
               break;
            case 252:
               offset = 131;
               break;
            case 253:
               offset = 146;
               break;
            case 254:
               offset = 190;
               break;
            default:
               offset = 177;
               break;
         }
         int shift = offset;
         int mixed;
         int evenMask = ((mixed = seed ^ key) & 0xff) - shift;
         if (evenMask < 0) {
            evenMask += 256;
         }
         int oddMask = ((mixed & 0xffff) >>> 8) - shift;
         if (oddMask < 0) {
            oddMask += 256;
         }
         for (int pos = 0; pos < chars.length; pos++) {
            int parity = pos % 2;
            int current = pos;
            char value = chars[current];
            if (parity == 0) {
               chars[current] = (char) (value ^ evenMask);
               evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[pos]) & 0xff;
            } else {
               chars[current] = (char) (value ^ oddMask);
               oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[pos]) & 0xff;
            }
         }
         decodedStrings[slot] = new String(chars).intern();
      }
      return decodedStrings[slot];
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
