/*
 * Keeps the state of one client session for an owning sync task and answers questions about it.
 * The state is an identity, an action target, a handler, the peer's id and a participant registry
 * keyed by client id. Beyond lookups, the session binds and removes endpoints and queues
 * background work. Nearly every field read and call goes through MemberNameTable, which yields a
 * Field or Method from a numeric id and the per-call key. Most methods XOR that key with fixed
 * constants to make the keys they pass on. SessionFlags.current() is read first and steers
 * branches, and all failures leave unchecked through sneakyThrow.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.remote.ClientHandle;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.Endpoint;
import com.intellij.ide.dialogs.ActionTarget;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.session.clock.Clock;
import com.intellij.util.concurrency.AppExecutorUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.NotNull;

import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * Built package-private by its owning BaseSyncTask, which must pass a non-null descriptor. The
 * constructor fills the registry from the owner's member collection, so lookups right after
 * construction see every member that collection held at that moment. Every method catches any
 * Throwable and rethrows it through sneakyThrow. As a result, checked exceptions such as
 * IllegalAccessException from Field.get or Method.invoke reach callers undeclared.
 */
public class ClientSession2 extends AbstractSession implements ClientContext {
   @NlsSafe
   private final String displayName;
   private final ClientId2 identity;
   /**
    * Guaranteed non-null. When descriptor is null, the constructor calls throwIllegalArgument(0)
    * before any field is assigned, which throws IllegalArgumentException, so a half-built session
    * is never returned.
    */
   @NotNull
   private final ActionTarget descriptor;
   /**
    * Stored exactly as passed, with no null check and no wrapping.
    */
   private final ActionHandler handler;
   /**
    * Derived in the constructor rather than passed in. A resolved method is invoked on the owner,
    * and a second resolved method on that result yields this id, so it reflects the owner's state
    * at construction time.
    */
   private final ClientId2 peerId;
   /**
    * HashMap gives no synchronization of its own. Keys use ClientId2.equals and hashCode, and
    * putting a second participant with an equal id replaces the first.
    */
   private final Map<ClientId2, Participant> participants = new HashMap<>();
   /**
    * Package-private and final so code in this package can reach the owning task. It is assigned
    * before the reflective steps of the constructor begin.
    */
   final BaseSyncTask owner;
   /**
    * Eight slots filled by the static initializer. decodeString only reads the slot it computes
    * and never writes here.
    */
   private static final String[] encodedStrings;
   /**
    * Cache of decoded values, the same size as encodedStrings. A slot stays null until
    * decodeString first fills it, after which the interned result is returned without decoding
    * again.
    */
   private static final String[] decodedStrings;

   // Unpacks the encoded string table; the entries are decoded lazily by decodeString.
   static {
      // Both tables hold eight entries. The slot index decodeString computes must fall in 0..7 for
      // a lookup to succeed, otherwise array indexing throws ArrayIndexOutOfBoundsException.
      String[] decoded = new String[8];
      int count = 0;
      String packed = "";
      int packedLength = ""
            .length();
      char chunkLength = '>';
      int offset = -1;
      // the packed tables are emptied in this code base: their entries stay empty strings
      if (packedLength == 0) { java.util.Arrays.fill(decoded, ""); encodedStrings = decoded; decodedStrings = new String[8]; } else
      outer: while (true) {
         int seed = 33;
         offset++;
         String chunk = packed.substring(offset, offset + chunkLength);
         int pass = -1;
         while (true) {
            int mode = pass;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int position = 0;
            int limit = charCount;
            char[] target = chars;
            int key = seed;
            int decoding;
            if (charCount <= 1) {
               decoding = 0;
            } else {
               decoding = 1;
            }
            while (true) {
               if (decoding != 0) {
                  if (limit <= position) {
                     String value = new String(target).intern();
                     switch (mode) {
                        case 0:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(offset);
                              break;
                           }
                           encodedStrings = decoded;
                           decodedStrings = new String[8];
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(offset);
                              continue outer;
                           }
                           packed = "";
                           packedLength = ""
                                 .length();
                           chunkLength = '\u001a';
                           offset = -1;
                           break;
                     }
                     seed = 2;
                     offset++;
                     chunk = packed.substring(offset, offset + chunkLength);
                     pass = 0;
                     break;
                  }
                  decoding = 0;
                  continue;
               }
               int stepKey = key;
               char[] buffer = target;
               int index = position;
               while (true) {
                  int mask;
                  switch (position % 7) {
                     case 0:
                        mask = 112;
                        break;
                     case 1:
                        mask = 111;
                        break;
                     case 2:
                        mask = 63;
                        break;
                     case 3:
                        mask = 97;
                        break;
                     case 4:
                        mask = 59;
                        break;
                     case 5:
                        mask = 79;
                        break;
                     default:
                        mask = 92;
                        break;
                  }
                  buffer[index] = (char) (buffer[index] ^ (stepKey ^ mask));
                  position++;
                  if (key != 0) {
                     decoding = 1;
                     break;
                  }
                  stepKey = key;
                  buffer = target;
                  index = key;
               }
            }
         }
      }
   }

   /**
    * Builds the session in a fixed order: super constructor, argument check, plain field
    * assignments, peer id, then registry filling. peerId must be assigned before the member loop,
    * because that loop leaves the constructor with return. Java requires every final field to be
    * definitely assigned on that path.
    */
   ClientSession2(
      BaseSyncTask owner,
      String name,
      @NotNull ClientId2 identity,
      ActionTarget descriptor,
      @NlsContexts.DetailedDescription ActionHandler handler,
      String description,
      long key
   ) {
      // The super constructor receives the owner and the description first, so AbstractSession is
      // set up before this class reads anything from the owner.
      super(owner, description);
      // Each derived key is the incoming key XORed with its own constant. One caller-supplied key
      // thus yields distinct keys for the peer source, peer id and participant id calls. Changing
      // a constant changes the key the resolved member receives.
      long peerSourceKey = key ^ 0x2c68c5df8681L;
      long peerIdKey = key ^ 0x49fb97afb3cdL;
      long participantIdKey = key ^ 0x33b81758adb0L;
      // Read once and reused. When it returns non-null, the do-while below runs its body at most
      // once. When it returns null, the loop continues until the iterator is exhausted.
      String[] flags = SessionFlags.current();
      // Checked before any assignment, so a null descriptor aborts construction. Index 0 takes the
      // default branch of throwIllegalArgument, which builds a three-argument message and throws
      // IllegalArgumentException.
      if (descriptor == null) {
         throwIllegalArgument(0);
      }
      this.owner = owner;
      try {
         this.displayName = name;
         this.identity = identity;
         this.descriptor = descriptor;
         this.handler = handler;
         // First hop: a method on the owner, called with peerSourceKey as its only argument,
         // returns the object from which the peer id is read. The member table picks the concrete
         // method from the id and the constructor's key.
         Object[] sourceArgs = MemberNameTable.packArgs(peerSourceKey);
         Method sourceMethod = MemberNameTable.resolveMethod(-5895223264775290485L, key);
         Object peerSource;
         try {
            peerSource = sourceMethod.invoke(owner, sourceArgs);
         } catch (InvocationTargetException e) {
            // InvocationTargetException only wraps what the invoked method threw. Unwrapping with
            // getTargetException lets the original exception reach the outer catch and leave
            // through sneakyThrow unchanged. The same pattern follows every invoke in this class.
            throw e.getTargetException();
         }
         Object[] peerArgs = MemberNameTable.packArgs(peerIdKey);
         Method peerMethod = MemberNameTable.resolveMethod(-5888139081290147804L, key);
         ClientId2 resolvedPeer;
         try {
            // Second hop: the result must be a ClientId2, otherwise the cast throws
            // ClassCastException and construction fails.
            resolvedPeer = (ClientId2) peerMethod.invoke(peerSource, peerArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         this.peerId = resolvedPeer;
         // Reads a field of the owner through Field.get. The value is treated as something with an
         // iterator method, and the iterator it returns drives the loop below.
         Object members = MemberNameTable.resolveField(-5898129606765408715L, key).get(owner);
         Object[] iteratorArgs = MemberNameTable.noArgs();
         Method iteratorMethod = MemberNameTable.resolveMethod(-5862691712901973820L, key);
         Iterator iterator;
         try {
            iterator = (Iterator) iteratorMethod.invoke(members, iteratorArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The loop exits through the return inside it when hasNext is false. An empty member
         // collection therefore leaves the registry untouched and finishes construction normally.
         do {
            Object[] hasNextArgs = MemberNameTable.noArgs();
            Method hasNextMethod = MemberNameTable.resolveMethod(-5861962407713704185L, key);
            boolean hasNext;
            try {
               hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // All final fields are already set at this point, which is why returning from inside
            // the loop compiles and leaves a complete object.
            if (!hasNext) {
               return;
            }
            Object[] nextArgs = MemberNameTable.noArgs();
            Method nextMethod = MemberNameTable.resolveMethod(-5861762438472440971L, key);
            Object next;
            try {
               next = nextMethod.invoke(iterator, nextArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // Every element must be a Participant. Any other element type throws
            // ClassCastException and aborts construction partway through the collection.
            Participant participant = (Participant) next;
            // The registry is re-read from this session's field on each pass rather than cached.
            // The participant's id comes from a resolved method called with participantIdKey. A
            // resolved two-argument method on the registry then stores the pair, id first and
            // participant second.
            Object registry = MemberNameTable.resolveField(-5902933625075420907L, key).get(this);
            Object[] idArgs = MemberNameTable.packArgs(participantIdKey);
            Method idMethod = MemberNameTable.resolveMethod(-5891948424632086973L, key);
            Object participantId;
            try {
               participantId = idMethod.invoke(participant, idArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] putArgs = MemberNameTable.packArgs(participantId, participant);
            Method putMethod = MemberNameTable.resolveMethod(-5878582634601460773L, key);
            try {
               putMethod.invoke(registry, putArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         } while (flags == null);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public ClientId2 getIdentity(long key) {
      try {
         // Computed up front, although only the fallback call below uses it.
         long fallbackKey = key ^ 0x39bf763b0834L;
         String[] flags = SessionFlags.current();
         ClientId2 stored = (ClientId2) MemberNameTable.resolveField(2817780036542163770L, key)
               .get(this);
         String[] state = flags;
         ClientId2 result;
         try {
            result = stored;
            // With non-null flags the stored value is returned as is, even when null, and the
            // fallback is never consulted.
            if (state != null) {
               return result;
            }
            if (result != null) {
               return stored;
            }
         } catch (IllegalArgumentException e) {
            throw unwrapException(e);
         }
         Object[] fallbackArgs = MemberNameTable.packArgs(fallbackKey);
         Method fallbackMethod = MemberNameTable.resolveMethod(2818912028539617054L, key);
         try {
            result = (ClientId2) fallbackMethod.invoke(this, fallbackArgs);
            return result;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   @NotNull
   public ActionTarget getDescriptor(int keyHigh, short keyMiddle, char keyLow) {
      try {
         // Rebuilds one long from three parts: keyHigh fills bits 32..63, keyMiddle bits 16..31
         // and keyLow bits 0..15. The <<48 then >>>32 on the short drops its sign extension. For
         // example, keyHigh 1, keyMiddle 2 and keyLow 3 give 0x0000000100020003, and keyMiddle -1
         // contributes 0xFFFF0000 rather than all ones.
         long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
         try {
            ActionTarget target = (ActionTarget) MemberNameTable.resolveField(-3896217458321924813L, key).get(this);
            if (target == null) {
               // The report method is static, so it is invoked with a null target. The argument 1
               // here differs from the 2 that collectRelated passes to its own report call.
               Object[] reportArgs = MemberNameTable.packArgs(1);
               Method reportMethod = MemberNameTable.resolveMethod(-3897741348904295742L, key);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return target;
         } catch (IllegalArgumentException e) {
            throw unwrapException(e);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public ClientId2 getPeerId(long key) {
      try {
         return (ClientId2) MemberNameTable.resolveField(3400037240299041976L, key).get(this);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public Collection getParticipants(int keyHigh, short keyMiddle, char keyLow) {
      try {
         long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
         Object registry = MemberNameTable.resolveField(-6521308108010440066L, key).get(this);
         Object[] valuesArgs = MemberNameTable.noArgs();
         Method valuesMethod = MemberNameTable.resolveMethod(-6522373833294180403L, key);
         Object values;
         try {
            values = valuesMethod.invoke(registry, valuesArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The wrapping call is static, invoked with a null target and the values as its single
         // argument. Its return value is cast to Collection without further checks.
         Object[] wrapArgs = MemberNameTable.packArgs(values);
         Method wrapMethod = MemberNameTable.resolveMethod(-6522419929387611766L, key);
         try {
            return (Collection) wrapMethod.invoke(null, wrapArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public ClientHandle getHandle(ClientId2 clientId, long key) {
      try {
         // Six keys are derived from the one passed in, one per resolved call below, each by XOR
         // with its own constant.
         long identityKey = key ^ 0x5657b1614ce8L;
         long ownHandleKey = key ^ 0x580f65494b55L;
         long endpointKey = key ^ 0x6ed57711c89L;
         long stateKey = key ^ 0x1b47528ef448L;
         long flagKey = key ^ 0x67ec780b2b91L;
         long handleKey = key ^ 0x79195881ade0L;
         String[] flags = SessionFlags.current();
         Object found;
         resolved: {
            lookup: {
               IllegalArgumentException failure;
               try {
                  found = clientId;
                  if (flags != null) {
                     break resolved;
                  }
                  // The session's own id is not read from a field here but obtained by calling a
                  // resolved method with identityKey. Whatever that method returns defines which
                  // client counts as local. A null clientId throws NullPointerException at the
                  // equals call that follows.
                  Object[] identityArgs = MemberNameTable.packArgs(identityKey);
                  Method identityMethod = MemberNameTable.resolveMethod(7188490915566566338L, key);
                  ClientId2 ownId;
                  try {
                     ownId = (ClientId2) identityMethod.invoke(this, identityArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  // Any id not equal to the own id skips the local branch and goes to the registry
                  // lookup.
                  if (!found.equals(ownId)) {
                     break lookup;
                  }
               } catch (IllegalArgumentException caught) {
                  try {
                     throw unwrapException(caught);
                  } catch (IllegalArgumentException rethrown) {
                     failure = rethrown;
                     throw unwrapException(failure);
                  }
               }
               try {
                  // Local branch: a field of this session is read, and a resolved method on it,
                  // called with ownHandleKey, must return the ClientHandle. The local client's
                  // handle is therefore never constructed in this method.
                  Object ownState = MemberNameTable.resolveField(7188118986101433575L, key).get(this);
                  Object[] ownArgs = MemberNameTable.packArgs(ownHandleKey);
                  Method ownMethod = MemberNameTable.resolveMethod(7204494739530681439L, key);
                  try {
                     return (ClientHandle) ownMethod.invoke(ownState, ownArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               } catch (IllegalArgumentException caught) {
                  failure = caught;
               }
               throw unwrapException(failure);
            }
            // Registry branch: a resolved method on the registry field is called with clientId as
            // its only argument. Its result is the participant, or null when none is known.
            Object registry = MemberNameTable.resolveField(7187997081212910785L, key).get(this);
            Object[] lookupArgs = MemberNameTable.packArgs(clientId);
            Method lookupMethod = MemberNameTable.resolveMethod(7172028022626890430L, key);
            try {
               found = lookupMethod.invoke(registry, lookupArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         Participant participant = (Participant) found;
         try {
            // Null means the id is neither local nor registered, and the method answers null
            // instead of throwing.
            if (participant != null) {
               // Three reads on the participant, in order: its endpoint, its state object, and a
               // boolean from that state. Each read uses its own derived key.
               Object[] endpointArgs = MemberNameTable.packArgs(endpointKey);
               Method endpointMethod = MemberNameTable.resolveMethod(7204696892085005532L, key);
               Endpoint endpoint;
               try {
                  endpoint = (Endpoint) endpointMethod.invoke(participant, endpointArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] stateArgs = MemberNameTable.packArgs(stateKey);
               Method stateMethod = MemberNameTable.resolveMethod(7188535291175765248L, key);
               Object participantState;
               try {
                  participantState = stateMethod.invoke(participant, stateArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] flagArgs = MemberNameTable.packArgs(flagKey);
               Method flagMethod = MemberNameTable.resolveMethod(7188382064960935106L, key);
               boolean flag;
               try {
                  flag = (Boolean) flagMethod.invoke(participantState, flagArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               // The third constructor argument is fixed to true. The fourth is the flag read from
               // the participant's state, and handleKey is passed last.
               return new ClientHandle(clientId, endpoint, true, flag, handleKey);
            }
            return null;
         } catch (IllegalArgumentException e) {
            throw unwrapException(e);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public boolean isParticipant(long key, ClientId2 clientId) {
      try {
         long checkKey = key ^ 0x451ac8ae7764L;
         String[] flags = SessionFlags.current();
         Object registry = MemberNameTable.resolveField(4578128573360185481L, key).get(this);
         Object[] lookupArgs = MemberNameTable.packArgs(clientId);
         Method lookupMethod = MemberNameTable.resolveMethod(4593684340417556214L, key);
         Object found;
         try {
            found = lookupMethod.invoke(registry, lookupArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Participant participant = (Participant) found;
         String[] state = flags;
         Participant target;
         Object[] checkArgs;
         boolean result;
         IllegalArgumentException failure;
         prepared: {
            try {
               target = participant;
               checkArgs = state;
               // For key <= 0, the null test and the checkKey packing are both skipped. The flags
               // array itself is then passed as the argument array of the check.
               if (key <= 0L) {
                  break prepared;
               }
               // The usual path: with no flags and no participant, the id is unknown, so false is
               // returned before any check call.
               if (checkArgs == null) {
                  if (target == null) {
                     result = false;
                     return result;
                  }
                  target = participant;
               }
            } catch (IllegalArgumentException caught) {
               throw unwrapException(caught);
            }
            try {
               // Reached for a positive key, both when a participant exists and when flags are
               // non-null.
               checkArgs = MemberNameTable.packArgs(checkKey);
            } catch (IllegalArgumentException caught) {
               failure = caught;
               throw unwrapException(failure);
            }
         }
         try {
            Method checkMethod = MemberNameTable.resolveMethod(4578798168795568146L, key);
            try {
               result = (Boolean) checkMethod.invoke(target, checkArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            // With non-null flags the raw check result is returned. Otherwise the two returns
            // below pass on the same boolean value.
            if (state != null) {
               return result;
            }
            if (!result) {
               result = false;
               return result;
            }
            return true;
         } catch (IllegalArgumentException caught) {
            failure = caught;
         }
         throw unwrapException(failure);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   @NotNull
   public Collection collectRelated(ClientId2 clientId, long key) {
      try {
         long identityKey = key ^ 0x609be9df719dL;
         long relatedKey = key ^ 0x51afbb2610bbL;
         String[] flags = SessionFlags.current();
         SessionMember member;
         memberResolved: {
            Object found;
            lookedUp: {
               lookup: {
                  IllegalArgumentException failure;
                  try {
                     found = clientId;
                     if (flags != null) {
                        break lookedUp;
                     }
                     // The local id comes from a resolved method on this session, the same way
                     // getHandle obtains it, so both methods agree on which client is local.
                     Object[] identityArgs = MemberNameTable.packArgs(identityKey);
                     Method identityMethod = MemberNameTable.resolveMethod(6825082822769346231L, key);
                     ClientId2 ownId;
                     try {
                        ownId = (ClientId2) identityMethod.invoke(this, identityArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     if (!found.equals(ownId)) {
                        break lookup;
                     }
                  } catch (IllegalArgumentException caught) {
                     try {
                        throw unwrapException(caught);
                     } catch (IllegalArgumentException rethrown) {
                        failure = rethrown;
                        throw unwrapException(failure);
                     }
                  }
                  try {
                     // Own id: the member comes from two field reads, first a field of this
                     // session and then a field of that object, with no method calls in between.
                     Object ownerObject = MemberNameTable.resolveField(6824188111483771282L, key).get(this);
                     member = (SessionMember) MemberNameTable.resolveField(6814671799025018873L, key).get(ownerObject);
                     break memberResolved;
                  } catch (IllegalArgumentException caught) {
                     failure = caught;
                  }
                  throw unwrapException(failure);
               }
               // Any other id is looked up in the registry with clientId as the only argument, and
               // a miss leaves the member null.
               Object registry = MemberNameTable.resolveField(6824593422968635828L, key).get(this);
               Object[] lookupArgs = MemberNameTable.packArgs(clientId);
               Method lookupMethod = MemberNameTable.resolveMethod(6844661851988201419L, key);
               try {
                  found = lookupMethod.invoke(registry, lookupArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            member = (SessionMember) found;
         }
         Collection related;
         collected: {
            SessionMember source;
            Object[] relatedArgs;
            collect: {
               useMember: {
                  try {
                     source = member;
                     relatedArgs = flags;
                     // A negative key jumps to the related-items call with the flags array as its
                     // arguments. This skips both the null-member check and the relatedKey
                     // packing.
                     if (key < 0L) {
                        break collect;
                     }
                     // Non-null flags go straight to packing relatedKey, so the null-member
                     // fallback below is bypassed in that case.
                     if (relatedArgs != null) {
                        break useMember;
                     }
                     // A non-null member takes the normal path. Only a null member falls through
                     // to the static call that supplies a List.
                     if (source != null) {
                        source = member;
                        break useMember;
                     }
                  } catch (IllegalArgumentException caught) {
                     throw unwrapException(caught);
                  }
                  // A static call with no arguments, whose List result becomes the answer for an
                  // unknown id. Control then skips the related-items call entirely.
                  Object[] emptyArgs = MemberNameTable.noArgs();
                  Method emptyMethod = MemberNameTable.resolveMethod(6833366584380531284L, key);
                  try {
                     related = (List) emptyMethod.invoke(null, emptyArgs);
                     break collected;
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               relatedArgs = MemberNameTable.packArgs(relatedKey);
            }
            Method relatedMethod = MemberNameTable.resolveMethod(6818069699270096581L, key);
            try {
               related = (Collection) relatedMethod.invoke(source, relatedArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         try {
            // Only non-negative keys run the report, and only when the collection is null. The
            // report's argument 2 distinguishes it from the 1 used by getDescriptor.
            if (key >= 0L && related == null) {
               Object[] reportArgs = MemberNameTable.packArgs(2);
               Method reportMethod = MemberNameTable.resolveMethod(6824773251024074140L, key);
               try {
                  reportMethod.invoke(null, reportArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            return related;
         } catch (IllegalArgumentException caught) {
            throw unwrapException(caught);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public ClientHandle bindEndpoint(long key, ClientId2 clientId, Endpoint endpoint) {
      try {
         // Thirteen keys are derived here. clientKey and memberKey are also split into int, short
         // and char parts, because the calls they feed take the key in that three-part form.
         long identityKey = key ^ 0x36949a031b99L;
         long activeKey = key ^ 0x5fb473223fc2L;
         long clientKey = key ^ 0xc5b4550379L;
         // Splits clientKey into bits 32..63, 16..31 and 0..15. For clientKey 0x0000000100020003
         // the parts are 1, 2 and 3, the same layout that getDescriptor and getParticipants
         // rebuild into one long.
         int clientKeyHigh = (int) (clientKey >>> 32);
         int clientKeyMiddle = (int) (clientKey << 32 >>> 48);
         int clientKeyLow = (int) (clientKey << 48 >>> 48);
         long buildKey = key ^ 0x654dd8ba0af5L;
         long refreshKey = key ^ 0x6a11716715ddL;
         long delegateKey = key ^ 0x720f7446949dL;
         long memberKey = key ^ 0x459c55282573L;
         int memberKeyHigh = (int) (memberKey >>> 32);
         int memberKeyMiddle = (int) (memberKey << 32 >>> 48);
         int memberKeyLow = (int) (memberKey << 48 >>> 48);
         long requestKey = key ^ 0x1e28dc48d058L;
         long outcomeKey = key ^ 0x439fd3e5b78aL;
         long scheduleKey = key ^ 0x5f475bbc0200L;
         long attachKey = key ^ 0x4544c61ada11L;
         long notifyKey = key ^ 0x14acee1f7ab9L;
         long handleKey = key ^ 0x60c32b625771L;
         String[] flags = SessionFlags.current();
         // The local id is fetched through a resolved method with identityKey rather than from a
         // field, matching getHandle and collectRelated.
         Object[] identityArgs = MemberNameTable.packArgs(identityKey);
         Method identityMethod = MemberNameTable.resolveMethod(3797597326769777843L, key);
         ClientId2 ownId;
         try {
            ownId = (ClientId2) identityMethod.invoke(this, identityArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // isOwn decides three things later: where the member comes from, whether the id match
         // runs on the delegate path, and whether clock scheduling is possible after an accepted
         // request.
         boolean isOwn = clientId.equals(ownId);
         String[] state = flags;
         SessionMember member;
         memberResolved: {
            try {
               // The local member is found by two field reads, a field of this session and then a
               // field of that object, as collectRelated does for the own id.
               if (isOwn) {
                  Object ownerState = MemberNameTable.resolveField(3796592627293582230L, key).get(this);
                  member = (SessionMember) MemberNameTable.resolveField(3789433746132717053L, key).get(ownerState);
                  break memberResolved;
               }
            } catch (IllegalArgumentException e) {
               throw unwrapException(e);
            }
            // Any other client is looked up in the registry, and a miss leaves member null.
            Object registry = MemberNameTable.resolveField(3796962746380004272L, key).get(this);
            Object[] lookupArgs = MemberNameTable.packArgs(clientId);
            Method lookupMethod = MemberNameTable.resolveMethod(3817163247697585615L, key);
            Object found;
            try {
               found = lookupMethod.invoke(registry, lookupArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            member = (SessionMember) found;
         }
         ClientSession2 session;
         Object[] handleArgs;
         invoke: {
            prepareArgs: {
               complete: {
                  boolean memberRequest;
                  resolveOutcome: {
                     IllegalArgumentException requestFailure;
                     IllegalArgumentException lastFailure;
                     onRequestFailure: {
                        IllegalArgumentException compareFailure;
                        onCompareFailure: {
                           IllegalArgumentException ownerFailure;
                           onOwnerFailure: {
                              IllegalArgumentException matchFailure;
                              onMatchFailure: {
                                 IllegalArgumentException versionFailure;
                                 onVersionFailure: {
                                    IllegalArgumentException activeFailure;
                                    onActiveFailure: {
                                       IllegalArgumentException delegateFailure;
                                       onDelegateFailure: {
                                          IllegalArgumentException checkFailure;
                                          onCheckFailure: {
                                             try {
                                                // With a non-negative key, a missing member ends the
                                                // work at once. No request, attach or refresh
                                                // happens, and only the final handle call runs.
                                                if (key >= 0L && member == null) {
                                                   break complete;
                                                }
                                                // The endpoint's type picks the branch. A
                                                // DelegateMarker endpoint takes the verification
                                                // path below, and any other endpoint goes on to send
                                                // a request.
                                                memberRequest = endpoint instanceof DelegateMarker;
                                                // A non-positive key or non-null flags skip all
                                                // verification and go straight to sending a request.
                                                // In that case memberRequest still holds the
                                                // DelegateMarker test rather than the Participant
                                                // test.
                                                if (key <= 0L || state != null || key < 0L) {
                                                   break resolveOutcome;
                                                }
                                             } catch (IllegalArgumentException caught) {
                                                try {
                                                   throw unwrapException(caught);
                                                } catch (IllegalArgumentException rethrown) {
                                                   checkFailure = rethrown;
                                                   break onCheckFailure;
                                                }
                                             }
                                             IllegalArgumentException memberFailure;
                                             delegateCheck: {
                                                try {
                                                   try {
                                                      // Non-delegate endpoints leave this block.
                                                      // memberRequest is then re-decided as whether the
                                                      // member is a Participant, which selects the request
                                                      // call used below.
                                                      if (!memberRequest) {
                                                         break delegateCheck;
                                                      }
                                                   } catch (IllegalArgumentException caught) {
                                                      checkFailure = caught;
                                                      break onCheckFailure;
                                                   }
                                                   session = this;
                                                   if (state != null) {
                                                      break prepareArgs;
                                                   }
                                                } catch (IllegalArgumentException caught) {
                                                   delegateFailure = caught;
                                                   break onDelegateFailure;
                                                }
                                                boolean verified;
                                                versionCheck: {
                                                   try {
                                                      try {
                                                         // First check on the delegate path: a resolved
                                                         // boolean method on the owner object, read from a
                                                         // field of this session. A false answer returns the
                                                         // handle without touching the member.
                                                         Object ownerObject = MemberNameTable.resolveField(3796592627293582230L,
                                                               key).get(session);
                                                         Object[] activeArgs = MemberNameTable.packArgs(activeKey);
                                                         Method activeMethod = MemberNameTable.resolveMethod(3805889082260749701L,
                                                               key);
                                                         boolean active;
                                                         try {
                                                            active = (Boolean) activeMethod.invoke(ownerObject, activeArgs);
                                                         } catch (InvocationTargetException e) {
                                                            throw e.getTargetException();
                                                         }
                                                         if (!active) {
                                                            break complete;
                                                         }
                                                      } catch (IllegalArgumentException caught) {
                                                         activeFailure = caught;
                                                         break onActiveFailure;
                                                      }
                                                      // verified starts as isOwn only to decide whether
                                                      // the id match runs: local clients skip it and
                                                      // remote ones must pass it. The build check below
                                                      // then overwrites verified for both.
                                                      verified = isOwn;
                                                      if (key < 0L || state != null) {
                                                         break versionCheck;
                                                      }
                                                   } catch (IllegalArgumentException caught) {
                                                      versionFailure = caught;
                                                      break onVersionFailure;
                                                   }
                                                   matchCheck: {
                                                      try {
                                                         try {
                                                            if (verified) {
                                                               break matchCheck;
                                                            }
                                                         } catch (IllegalArgumentException caught) {
                                                            matchFailure = caught;
                                                            break onMatchFailure;
                                                         }
                                                         session = this;
                                                         if (state != null) {
                                                            break prepareArgs;
                                                         }
                                                      } catch (IllegalArgumentException caught) {
                                                         ownerFailure = caught;
                                                         break onOwnerFailure;
                                                      }
                                                      try {
                                                         try {
                                                            // For a remote client, a value derived from clientId
                                                            // with the split clientKey goes to a resolved
                                                            // boolean method on the owner object. A false answer
                                                            // returns the handle with no further change.
                                                            Object ownerObject = MemberNameTable.resolveField(3796592627293582230L,
                                                                  key).get(session);
                                                            Object[] clientArgs = MemberNameTable.packArgs(clientKeyHigh,
                                                                  (short) clientKeyMiddle, (char) clientKeyLow);
                                                            Method clientMethod = MemberNameTable.resolveMethod(3807142488636644285L,
                                                                  key);
                                                            Object clientValue;
                                                            try {
                                                               clientValue = clientMethod.invoke(clientId, clientArgs);
                                                            } catch (InvocationTargetException e) {
                                                               throw e.getTargetException();
                                                            }
                                                            Object[] matchArgs = MemberNameTable.packArgs(clientValue);
                                                            Method matchMethod = MemberNameTable.resolveMethod(3789908055850495150L,
                                                                  key);
                                                            boolean matches;
                                                            try {
                                                               matches = (Boolean) matchMethod.invoke(ownerObject, matchArgs);
                                                            } catch (InvocationTargetException e) {
                                                               throw e.getTargetException();
                                                            }
                                                            if (!matches) {
                                                               break complete;
                                                            }
                                                         } catch (IllegalArgumentException caught) {
                                                            compareFailure = caught;
                                                            break onCompareFailure;
                                                         }
                                                      } catch (IllegalArgumentException caught) {
                                                         requestFailure = caught;
                                                         break onRequestFailure;
                                                      }
                                                   }
                                                   try {
                                                      try {
                                                         session = this;
                                                         handleArgs = state;
                                                         // A non-positive key calls the handle method with
                                                         // the flags array as its arguments, instead of
                                                         // clientId and handleKey.
                                                         if (key <= 0L) {
                                                            break invoke;
                                                         }
                                                         if (handleArgs != null) {
                                                            break prepareArgs;
                                                         }
                                                      } catch (IllegalArgumentException caught) {
                                                         requestFailure = caught;
                                                         break onRequestFailure;
                                                      }
                                                      Object ownerObject = MemberNameTable.resolveField(3796592627293582230L,
                                                            key).get(session);
                                                      // The build check passes the member, buildKey and a
                                                      // Date made from ApplicationInfoImpl's build time in
                                                      // epoch milliseconds to a resolved method on the
                                                      // owner object. Its boolean result overwrites
                                                      // verified.
                                                      Object[] buildArgs = MemberNameTable.packArgs(member,
                                                            buildKey,
                                                            new Date(ApplicationInfoImpl.getShadowInstance()
                                                            .getBuildTime().toInstant()
                                                            .toEpochMilli()));
                                                      Method buildMethod = MemberNameTable.resolveMethod(3791915512550580104L,
                                                            key);
                                                      try {
                                                         verified = (Boolean) buildMethod.invoke(ownerObject, buildArgs);
                                                      } catch (InvocationTargetException e) {
                                                         throw e.getTargetException();
                                                      }
                                                   } catch (IllegalArgumentException caught) {
                                                      lastFailure = caught;
                                                      throw unwrapException(lastFailure);
                                                   }
                                                }
                                                try {
                                                   // A failed build check returns the handle without
                                                   // refreshing. A passed one refreshes the owner
                                                   // object with refreshKey and, with null flags,
                                                   // returns the handle, so the delegate path never
                                                   // reaches the request step.
                                                   if (!verified) {
                                                      break complete;
                                                   }
                                                   Object ownerObject = MemberNameTable.resolveField(3796592627293582230L,
                                                         key).get(this);
                                                   Object[] refreshArgs = MemberNameTable.packArgs(refreshKey);
                                                   Method refreshMethod = MemberNameTable.resolveMethod(3796651932563539794L,
                                                         key);
                                                   try {
                                                      refreshMethod.invoke(ownerObject, refreshArgs);
                                                   } catch (InvocationTargetException e) {
                                                      throw e.getTargetException();
                                                   }
                                                   if (state == null) {
                                                      break complete;
                                                   }
                                                } catch (IllegalArgumentException caught) {
                                                   try {
                                                      throw unwrapException(caught);
                                                   } catch (IllegalArgumentException rethrown) {
                                                      memberFailure = rethrown;
                                                      throw unwrapException(memberFailure);
                                                   }
                                                }
                                             }
                                             try {
                                                // True when the member is a Participant, which makes
                                                // the request step use the participant-specific call
                                                // with delegateKey. Other members go through the
                                                // generic call with a value derived from the member.
                                                memberRequest = member instanceof Participant;
                                                break resolveOutcome;
                                             } catch (IllegalArgumentException caught) {
                                                memberFailure = caught;
                                             }
                                             throw unwrapException(memberFailure);
                                          }
                                          // Each failure label in this chain rethrows the same
                                          // IllegalArgumentException. Because unwrapException
                                          // returns its argument unchanged, the throw-and-catch
                                          // pairs only hand the object down to the final throw.
                                          try {
                                             throw unwrapException(checkFailure);
                                          } catch (IllegalArgumentException rethrown) {
                                             delegateFailure = rethrown;
                                          }
                                       }
                                       try {
                                          throw unwrapException(delegateFailure);
                                       } catch (IllegalArgumentException rethrown) {
                                          activeFailure = rethrown;
                                       }
                                    }
                                    try {
                                       throw unwrapException(activeFailure);
                                    } catch (IllegalArgumentException rethrown) {
                                       versionFailure = rethrown;
                                    }
                                 }
                                 try {
                                    throw unwrapException(versionFailure);
                                 } catch (IllegalArgumentException rethrown) {
                                    matchFailure = rethrown;
                                 }
                              }
                              try {
                                 throw unwrapException(matchFailure);
                              } catch (IllegalArgumentException rethrown) {
                                 ownerFailure = rethrown;
                              }
                           }
                           try {
                              throw unwrapException(ownerFailure);
                           } catch (IllegalArgumentException rethrown) {
                              compareFailure = rethrown;
                           }
                        }
                        try {
                           throw unwrapException(compareFailure);
                        } catch (IllegalArgumentException rethrown) {
                           requestFailure = rethrown;
                        }
                     }
                     try {
                        throw unwrapException(requestFailure);
                     } catch (IllegalArgumentException rethrown) {
                        lastFailure = rethrown;
                     }
                     throw unwrapException(lastFailure);
                  }
                  SessionOutcome outcome;
                  outcomeResolved: {
                     try {
                        // Participant members: the owner object's request method receives the
                        // participant, the endpoint, delegateKey and a null fourth argument. The
                        // result must be a SessionOutcome, otherwise the cast throws.
                        if (memberRequest) {
                           Object ownerObject = MemberNameTable.resolveField(3796592627293582230L, key).get(this);
                           Object[] requestArgs = MemberNameTable.packArgs((Participant) member, endpoint, delegateKey, null);
                           Method requestMethod = MemberNameTable.resolveMethod(3797312336380847237L, key);
                           try {
                              outcome = (SessionOutcome) requestMethod.invoke(ownerObject, requestArgs);
                              break outcomeResolved;
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                        }
                     } catch (IllegalArgumentException caught) {
                        throw unwrapException(caught);
                     }
                     // Other members: a value is first read from the member with the split
                     // memberKey. It is then passed, with the endpoint and requestKey, to a
                     // different request method on the owner object.
                     Object ownerObject = MemberNameTable.resolveField(3796592627293582230L, key).get(this);
                     Object[] memberArgs = MemberNameTable.packArgs(memberKeyHigh, (short) memberKeyMiddle, (char) memberKeyLow);
                     Method memberMethod = MemberNameTable.resolveMethod(3787290409363143180L, key);
                     Object memberValue;
                     try {
                        memberValue = memberMethod.invoke(member, memberArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     Object[] requestArgs = MemberNameTable.packArgs(memberValue, endpoint, requestKey);
                     Method requestMethod = MemberNameTable.resolveMethod(3791280082982391193L, key);
                     try {
                        outcome = (SessionOutcome) requestMethod.invoke(ownerObject, requestArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
                  Object[] outcomeArgs = MemberNameTable.packArgs(outcomeKey);
                  Method outcomeMethod = MemberNameTable.resolveMethod(3790097069339320937L, key);
                  boolean accepted;
                  try {
                     // The outcome is asked, through a resolved boolean method with outcomeKey,
                     // whether it was accepted. A refused outcome skips clock, attach, notify and
                     // refresh and only returns the handle.
                     accepted = (Boolean) outcomeMethod.invoke(outcome, outcomeArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  if (accepted) {
                     Object[] clockArgs = MemberNameTable.noArgs();
                     Method clockMethod = MemberNameTable.resolveMethod(3747597201329825692L, key);
                     Clock clock;
                     try {
                        // The clock comes from a no-argument method on the endpoint and may be
                        // null. A null clock only rules out the scheduling step.
                        clock = (Clock) clockMethod.invoke(endpoint, clockArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     refresh: {
                        notifyOwner: {
                           attach: {
                              IllegalArgumentException attachFailure;
                              IllegalArgumentException scheduleFailure;
                              onAttachFailure: {
                                 IllegalArgumentException stateFailure;
                                 onStateFailure: {
                                    try {
                                       // A negative key returns the handle here, so even an
                                       // accepted outcome then changes nothing more.
                                       if (key < 0L) {
                                          break complete;
                                       }
                                       // Non-null flags skip scheduling, attach and notify, and go
                                       // straight to the refresh.
                                       if (state != null) {
                                          break refresh;
                                       }
                                       // Remote clients never schedule a clock and go straight to
                                       // attaching the endpoint.
                                       if (!isOwn) {
                                          break attach;
                                       }
                                    } catch (IllegalArgumentException caught) {
                                       try {
                                          throw unwrapException(caught);
                                       } catch (IllegalArgumentException rethrown) {
                                          stateFailure = rethrown;
                                          break onStateFailure;
                                       }
                                    }
                                    try {
                                       try {
                                          if (key < 0L) {
                                             break notifyOwner;
                                          }
                                          // Scheduling needs the outcome to be the very same
                                          // object, compared by reference, as a static
                                          // SessionOutcome field resolved from the table. Any
                                          // other outcome skips scheduling.
                                          if (outcome != (SessionOutcome) MemberNameTable.resolveField(3784219239323632048L,
                                                key).get(null)) {
                                             break attach;
                                          }
                                       } catch (IllegalArgumentException caught) {
                                          stateFailure = caught;
                                          break onStateFailure;
                                       }
                                       if (key <= 0L) {
                                          break notifyOwner;
                                       }
                                       // A null clock skips scheduling but still attaches,
                                       // notifies and refreshes.
                                       if (clock == null) {
                                          break attach;
                                       }
                                    } catch (IllegalArgumentException caught) {
                                       attachFailure = caught;
                                       break onAttachFailure;
                                    }
                                    try {
                                       Object ownerObject = MemberNameTable.resolveField(3796592627293582230L,
                                             key).get(this);
                                       // Scheduling reads a scheduler from a field of the owner
                                       // object. It hands the scheduler the client value, the
                                       // clock, scheduleKey and a Date for the current time, then
                                       // continues with the attach.
                                       Object scheduler = MemberNameTable.resolveField(3783628755512101012L,
                                             key).get(ownerObject);
                                       Object[] clientArgs = MemberNameTable.packArgs(clientKeyHigh, (short) clientKeyMiddle,
                                             (char) clientKeyLow);
                                       Method clientMethod = MemberNameTable.resolveMethod(3807142488636644285L,
                                             key);
                                       Object clientValue;
                                       try {
                                          clientValue = clientMethod.invoke(clientId, clientArgs);
                                       } catch (InvocationTargetException e) {
                                          throw e.getTargetException();
                                       }
                                       Object[] scheduleArgs = MemberNameTable.packArgs(clientValue, clock, scheduleKey,
                                             new Date());
                                       Method scheduleMethod = MemberNameTable.resolveMethod(3788108888930411437L,
                                             key);
                                       try {
                                          scheduleMethod.invoke(scheduler, scheduleArgs);
                                          break attach;
                                       } catch (InvocationTargetException e) {
                                          throw e.getTargetException();
                                       }
                                    } catch (IllegalArgumentException caught) {
                                       scheduleFailure = caught;
                                       throw unwrapException(scheduleFailure);
                                    }
                                 }
                                 try {
                                    throw unwrapException(stateFailure);
                                 } catch (IllegalArgumentException rethrown) {
                                    attachFailure = rethrown;
                                 }
                              }
                              try {
                                 throw unwrapException(attachFailure);
                              } catch (IllegalArgumentException rethrown) {
                                 scheduleFailure = rethrown;
                              }
                              throw unwrapException(scheduleFailure);
                           }
                           // The endpoint is attached to the member with a fixed true flag and
                           // attachKey. This happens after any scheduling and before the owner is
                           // notified.
                           Object[] attachArgs = MemberNameTable.packArgs(endpoint, true, attachKey);
                           Method attachMethod = MemberNameTable.resolveMethod(3791199639598824033L, key);
                           try {
                              attachMethod.invoke(member, attachArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                        }
                        Object ownerObject = MemberNameTable.resolveField(3796592627293582230L, key).get(this);
                        // The owner object is notified with true, notifyKey and a null third
                        // argument, after the attach and before the refresh.
                        Object[] notifyArgs = MemberNameTable.packArgs(true, notifyKey, null);
                        Method notifyMethod = MemberNameTable.resolveMethod(3783672840872629091L, key);
                        try {
                           notifyMethod.invoke(ownerObject, notifyArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                     }
                     // Every accepted outcome ends with a refresh of the owner object using
                     // refreshKey. The same refresh is reached directly when flags are non-null.
                     Object ownerObject = MemberNameTable.resolveField(3796592627293582230L, key).get(this);
                     Object[] refreshArgs = MemberNameTable.packArgs(refreshKey);
                     Method refreshMethod = MemberNameTable.resolveMethod(3796651932563539794L, key);
                     try {
                        refreshMethod.invoke(ownerObject, refreshArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
               }
               // All non-throwing paths except the non-positive-key shortcut arrive here and call
               // the handle method with clientId and handleKey.
               session = this;
            }
            handleArgs = MemberNameTable.packArgs(clientId, handleKey);
         }
         // The handle returned is whatever that method on this session gives for clientId after
         // the changes above. It is not built locally here.
         Method handleMethod = MemberNameTable.resolveMethod(3797269687320756401L, key);
         try {
            return (ClientHandle) handleMethod.invoke(session, handleArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public String getDisplayName(long key, ClientId2 clientId) {
      try {
         long identityKey = key ^ 0x66cb076760a6L;
         long stateKey = key ^ 0x2bdbe488d806L;
         long nameKey = key ^ 0x38bae6d3b6dfL;
         long fallbackKey = key ^ 0x92c4411ed8cL;
         String[] flags = SessionFlags.current();
         String result = null;
         String[] state = flags;
         resolved: {
            Object found;
            lookedUp: {
               lookup: {
                  try {
                     found = clientId;
                     if (state != null) {
                        break lookedUp;
                     }
                     // The own id is obtained the same way as in getHandle, so the local name and
                     // the local handle follow the same notion of local.
                     Object[] identityArgs = MemberNameTable.packArgs(identityKey);
                     Method identityMethod = MemberNameTable.resolveMethod(5732122428158613388L, key);
                     ClientId2 ownId;
                     try {
                        ownId = (ClientId2) identityMethod.invoke(this, identityArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     if (!found.equals(ownId)) {
                        break lookup;
                     }
                  } catch (IllegalArgumentException caught) {
                     throw unwrapException(caught);
                  }
                  // The local name is taken straight from a field, without asking any participant,
                  // and a null field value still reaches the fallback.
                  result = (String) MemberNameTable.resolveField(5731477722796149916L, key).get(this);
                  break resolved;
               }
               // Remote ids are looked up in the registry with clientId as the only argument.
               Object registry = MemberNameTable.resolveField(5732754532500983951L, key).get(this);
               Object[] lookupArgs = MemberNameTable.packArgs(clientId);
               Method lookupMethod = MemberNameTable.resolveMethod(5748310426292362992L, key);
               try {
                  found = lookupMethod.invoke(registry, lookupArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            Participant participant = (Participant) found;
            Participant target;
            Object[] stateArgs;
            prepared: {
               try {
                  target = participant;
                  stateArgs = state;
                  // A negative key skips both the null check and the stateKey packing. The flags
                  // array is then passed as the arguments of the state method.
                  if (key < 0L) {
                     break prepared;
                  }
                  if (stateArgs == null) {
                     // An unknown id leaves result null and goes to the fallback at the end.
                     if (target == null) {
                        break resolved;
                     }
                     target = participant;
                  }
               } catch (IllegalArgumentException caught) {
                  throw unwrapException(caught);
               }
               stateArgs = MemberNameTable.packArgs(stateKey);
            }
            // Two hops: the participant's state object from stateKey, then the name from nameKey.
            Method stateMethod = MemberNameTable.resolveMethod(5732236107360381262L, key);
            Object participantState;
            try {
               participantState = stateMethod.invoke(target, stateArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            Object[] nameArgs = MemberNameTable.packArgs(nameKey);
            Method nameMethod = MemberNameTable.resolveMethod(5731453616994603579L, key);
            try {
               result = (String) nameMethod.invoke(participantState, nameArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         String name;
         try {
            name = result;
            // With non-null flags the name is returned even when null. Otherwise only a non-null
            // name is returned here.
            if (state != null) {
               return name;
            }
            if (name != null) {
               return result;
            }
         } catch (IllegalArgumentException caught) {
            throw unwrapException(caught);
         }
         // Fallback for a missing name: the method on clientId decides the text, and its result is
         // returned without another null check.
         Object[] fallbackArgs = MemberNameTable.packArgs(fallbackKey);
         Method fallbackMethod = MemberNameTable.resolveMethod(5697727565117991290L, key);
         try {
            name = (String) fallbackMethod.invoke(clientId, fallbackArgs);
            return name;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void removeParticipants(ClientId2 clientId, long key) {
      try {
         // Six keys are derived. clientKey is also split into int, short and char parts for the
         // detach call.
         long collectKey = key ^ 0x5cc246cdbb75L;
         long closeKey = key ^ 0x65a490e04f72L;
         long clientKey = key ^ 0x70de9206ad50L;
         int clientKeyHigh = (int) (clientKey >>> 32);
         int clientKeyMiddle = (int) (clientKey << 32 >>> 48);
         int clientKeyLow = (int) (clientKey << 48 >>> 48);
         long clockKey = key ^ 0x5a8d6ed10647L;
         long removeKey = key ^ 0xacd3511d171L;
         long releaseKey = key ^ 0x60dc4476c4acL;
         String[] flags = SessionFlags.current();
         release: {
            try {
               // The endpoint collection is fetched once and both passes iterate it. The second
               // pass therefore walks the same collection object again from the start.
               Object[] collectArgs = MemberNameTable.packArgs(clientId, collectKey);
               Method collectMethod = MemberNameTable.resolveMethod(-1890950824074267962L, key);
               Collection endpoints;
               try {
                  endpoints = (Collection) collectMethod.invoke(this, collectArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] iteratorArgs = MemberNameTable.noArgs();
               Method iteratorMethod = MemberNameTable.resolveMethod(-1913048632537142800L, key);
               Object iterator;
               try {
                  iterator = (Iterator) iteratorMethod.invoke(endpoints, iteratorArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               // Outer loop of the first pass. Each iteration reads hasNext, then either takes the
               // next endpoint (step 0) or switches to the second pass when the iterator is done
               // (step 1).
               while (true) {
                  Object[] hasNextArgs = MemberNameTable.noArgs();
                  Method hasNextMethod = MemberNameTable.resolveMethod(-1913398351661712173L, key);
                  boolean hasNext;
                  try {
                     hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object current = null;
                  int step;
                  if (hasNext) {
                     Object[] nextArgs = MemberNameTable.noArgs();
                     Method nextMethod = MemberNameTable.resolveMethod(-1913246477179017055L, key);
                     try {
                        current = nextMethod.invoke(iterator, nextArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     step = 0;
                  } else {
                     step = 1;
                  }
                  while (true) {
                     Object pending = null;
                     int phase;
                     advance: {
                        if (step == 0) {
                           Endpoint endpoint = (Endpoint) current;
                           closeAttempt: {
                              // Closing uses closeKey. Any Throwable from the close, including an
                              // unwrapped target exception, is swallowed, so one failing endpoint
                              // does not stop the others from being closed.
                              try {
                                 Object[] closeArgs = MemberNameTable.packArgs(closeKey);
                                 Method closeMethod = MemberNameTable.resolveMethod(-1891021958977732230L,
                                       key);
                                 try {
                                    closeMethod.invoke(endpoint, closeArgs);
                                 } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                 }
                              } catch (Throwable e) {
                                 break closeAttempt;
                              }
                              // pending and phase are set here only for a negative key or non-null
                              // flags, which jump straight into the second-pass loop body. The
                              // usual path falls through to the break below.
                              pending = flags;
                              if (key < 0L) {
                                 phase = 1;
                                 break advance;
                              }
                              if (pending != null) {
                                 phase = 0;
                                 break advance;
                              }
                           }
                           if (flags != null) {
                              step = 1;
                              continue;
                           }
                           // Breaks only the inner loop, returning to the outer loop for the next
                           // hasNext.
                           break;
                        }
                        // Second pass starts: a fresh iterator from the same collection replaces
                        // the exhausted one, so every endpoint is visited again from the first.
                        Object[] restartArgs = MemberNameTable.noArgs();
                        Method restartMethod = MemberNameTable.resolveMethod(-1913048632537142800L, key);
                        try {
                           current = (Iterator) restartMethod.invoke(endpoints, restartArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        if (key < 0L) {
                           step = 0;
                           continue;
                        }
                        iterator = current;
                        phase = 0;
                     }
                     // Second-pass loop, alternating two phases. Phase 0 calls hasNext and stores
                     // the Boolean in pending. Phase 1 unboxes it and, when true, processes the
                     // next endpoint.
                     while (true) {
                        InvocationTargetException invocationFailure;
                        if (phase != 0) {
                           boolean more;
                           try {
                              if (false) {
                                 throw (InvocationTargetException) null;
                              }
                              // Unboxes the hasNext result stored by phase 0.
                              more = (Boolean) pending;
                           } catch (InvocationTargetException caught) {
                              invocationFailure = caught;
                              throw invocationFailure.getTargetException();
                           }
                           if (more) {
                              Object[] nextArgs = MemberNameTable.noArgs();
                              Method nextMethod = MemberNameTable.resolveMethod(-1913246477179017055L, key);
                              Object next;
                              try {
                                 next = nextMethod.invoke(iterator, nextArgs);
                              } catch (InvocationTargetException caught) {
                                 throw caught.getTargetException();
                              }
                              Endpoint endpoint = (Endpoint) next;
                              // Detach receives clientKey split into int, short and char parts. It
                              // runs for every endpoint visited, before that endpoint's clock is
                              // checked.
                              Object[] detachArgs = MemberNameTable.packArgs(clientKeyHigh, (short) clientKeyMiddle, (char) clientKeyLow);
                              Method detachMethod = MemberNameTable.resolveMethod(-1879216885841438943L, key);
                              try {
                                 detachMethod.invoke(endpoint, detachArgs);
                              } catch (InvocationTargetException caught) {
                                 throw caught.getTargetException();
                              }
                              Object[] clockArgs = MemberNameTable.noArgs();
                              Method clockMethod = MemberNameTable.resolveMethod(-1913140329216542995L, key);
                              Clock clock;
                              try {
                                 clock = (Clock) clockMethod.invoke(endpoint, clockArgs);
                              } catch (InvocationTargetException caught) {
                                 throw caught.getTargetException();
                              }
                              Throwable failure;
                              onFailure: {
                                 keepGoing: {
                                    Throwable clockFailure;
                                    onClockFailure: {
                                       Clock checkedClock;
                                       Object[] checkArgs;
                                       check: {
                                          prepareCheck: {
                                             useClock: {
                                                Throwable checkFailure;
                                                try {
                                                   if (flags != null) {
                                                      return;
                                                   }
                                                   try {
                                                      checkedClock = clock;
                                                      checkArgs = flags;
                                                      // With a positive key and null flags, a non-null
                                                      // clock goes to the check. A null clock moves on to
                                                      // the next endpoint without any removal.
                                                      if (key > 0L) {
                                                         if (checkArgs == null) {
                                                            if (checkedClock != null) {
                                                               break useClock;
                                                            }
                                                            break keepGoing;
                                                         }
                                                         break prepareCheck;
                                                      }
                                                      break check;
                                                   } catch (Throwable caught) {
                                                      checkFailure = caught;
                                                   }
                                                } catch (Throwable caught) {
                                                   try {
                                                      throw unwrapException(caught);
                                                   } catch (Throwable rethrown) {
                                                      checkFailure = rethrown;
                                                   }
                                                }
                                                throw unwrapException(checkFailure);
                                             }
                                             checkedClock = clock;
                                          }
                                          try {
                                             // The clock check is a resolved boolean method on the
                                             // clock, called with clockKey packed as its only
                                             // argument.
                                             checkArgs = MemberNameTable.packArgs(clockKey);
                                          } catch (Throwable caught) {
                                             clockFailure = caught;
                                             break onClockFailure;
                                          }
                                       }
                                       try {
                                          Method checkMethod = MemberNameTable.resolveMethod(-1919381954203103495L,
                                                key);
                                          boolean valid;
                                          try {
                                             valid = (Boolean) checkMethod.invoke(checkedClock, checkArgs);
                                          } catch (InvocationTargetException caught) {
                                             throw caught.getTargetException();
                                          }
                                          // A failing check removes this endpoint for clientId
                                          // through a resolved method on this session. That method
                                          // receives removeKey first, then clientId and the
                                          // endpoint.
                                          if (!valid) {
                                             try {
                                                Object[] removeArgs = MemberNameTable.packArgs(removeKey,
                                                      clientId, endpoint);
                                                Method removeMethod = MemberNameTable.resolveMethod(-1890808270667756107L,
                                                      key);
                                                try {
                                                   removeMethod.invoke(this, removeArgs);
                                                } catch (InvocationTargetException caught) {
                                                   throw caught.getTargetException();
                                                }
                                                if (key > 0L) {
                                                   if (flags != null) {
                                                      break keepGoing;
                                                   }
                                                   // After one removal the loop ends, so later
                                                   // endpoints are neither checked nor removed in this
                                                   // call. Control goes on to the release step.
                                                   break;
                                                }
                                                return;
                                             } catch (Throwable caught) {
                                                failure = caught;
                                                break onFailure;
                                             }
                                          }
                                          // A passing check moves on to the next endpoint without
                                          // any change.
                                          break keepGoing;
                                       } catch (Throwable caught) {
                                          clockFailure = caught;
                                       }
                                    }
                                    try {
                                       throw unwrapException(clockFailure);
                                    } catch (Throwable caught) {
                                       failure = caught;
                                       break onFailure;
                                    }
                                 }
                                 try {
                                    if (flags != null) {
                                       break;
                                    }
                                    // Phase 0 asks the iterator for hasNext again.
                                    phase = 0;
                                    continue;
                                 } catch (Throwable caught) {
                                    failure = caught;
                                 }
                              }
                              throw unwrapException(failure);
                           }
                           // No more endpoints: leave the loop and go to the release step.
                           break;
                        }
                        Object[] hasNextArgs2 = MemberNameTable.noArgs();
                        Method hasNextMethod2 = MemberNameTable.resolveMethod(-1913398351661712173L, key);
                        try {
                           pending = hasNextMethod2.invoke(iterator, hasNextArgs2);
                           phase = 1;
                           continue;
                        } catch (InvocationTargetException caught) {
                           invocationFailure = caught;
                        }
                        throw invocationFailure.getTargetException();
                     }
                     break release;
                  }
               }
            } catch (Throwable thrown) {
               // Failure path: the release is called with releaseKey on the object held in a field
               // of this session, then the original throwable is rethrown. If the release itself
               // throws, that exception replaces the original one.
               Object lock = MemberNameTable.resolveField(-1891162009020226841L, key).get(this);
               Object[] releaseArgs = MemberNameTable.packArgs(releaseKey);
               Method releaseMethod = MemberNameTable.resolveMethod(-1891124695054297565L, key);
               try {
                  releaseMethod.invoke(lock, releaseArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               throw thrown;
            }
         }
         // Normal path: the same release on the same field, called once, after which the method
         // returns.
         Object lock = MemberNameTable.resolveField(-1891162009020226841L, key).get(this);
         Object[] releaseArgs = MemberNameTable.packArgs(releaseKey);
         Method releaseMethod = MemberNameTable.resolveMethod(-1891124695054297565L, key);
         try {
            releaseMethod.invoke(lock, releaseArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void handleThrowable(boolean force, long key) {
      try {
         String[] flags = SessionFlags.current();
         // Read once into a local, and the later complete call goes to this same reference.
         CompletableDeferred isInitialStart = StartupUtil.isInitialStart;
         String[] state = flags;
         schedule: {
            IllegalArgumentException failure;
            IllegalArgumentException lastFailure;
            onFailure: {
               try {
                  if (state != null) {
                     return;
                  }
                  // Without force, the deferred is left untouched and only the background task is
                  // scheduled.
                  if (!force) {
                     break schedule;
                  }
               } catch (IllegalArgumentException caught) {
                  try {
                     throw unwrapException(caught);
                  } catch (IllegalArgumentException rethrown) {
                     failure = rethrown;
                     break onFailure;
                  }
               }
               CompletableDeferred deferred;
               resolved: {
                  try {
                     try {
                        deferred = isInitialStart;
                        // A non-positive key skips the null check on the deferred and calls
                        // isCompleted on it directly.
                        if (key <= 0L || state != null) {
                           break resolved;
                        }
                     } catch (IllegalArgumentException caught) {
                        failure = caught;
                        break onFailure;
                     }
                     // A null deferred leaves nothing to complete, so control goes straight to
                     // scheduling.
                     if (deferred == null) {
                        break schedule;
                     }
                  } catch (IllegalArgumentException caught) {
                     lastFailure = caught;
                     throw unwrapException(lastFailure);
                  }
                  deferred = isInitialStart;
               }
               IllegalArgumentException completeFailure;
               try {
                  // An already completed deferred is not touched, so an earlier result is never
                  // overwritten. CompletableDeferred.complete would return false in that case
                  // anyway.
                  boolean completed = deferred.isCompleted();
                  if (state != null || completed) {
                     break schedule;
                  }
               } catch (IllegalArgumentException caught) {
                  try {
                     throw unwrapException(caught);
                  } catch (IllegalArgumentException rethrown) {
                     completeFailure = rethrown;
                     throw unwrapException(completeFailure);
                  }
               }
               try {
                  // Completing with false means every current and later await on isInitialStart
                  // sees false.
                  isInitialStart.complete(false);
                  break schedule;
               } catch (IllegalArgumentException caught) {
                  completeFailure = caught;
               }
               throw unwrapException(completeFailure);
            }
            // Rethrows the captured failure. Both throws carry the same object, because
            // unwrapException returns its argument.
            try {
               throw unwrapException(failure);
            } catch (IllegalArgumentException rethrown) {
               lastFailure = rethrown;
            }
            throw unwrapException(lastFailure);
         }
         ExecutorService appExecutorService = AppExecutorUtil.getAppExecutorService();
         // The lambda captures force, so the background run sees the same choice made here. The
         // call returns right after handing the task over, and its return value is not kept.
         Object[] submitArgs = MemberNameTable.packArgs((Runnable) () -> handleInBackground(force));
         Method submitMethod = MemberNameTable.resolveMethod(3662892554420916937L, key);
         try {
            submitMethod.invoke(appExecutorService, submitArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Background step run through the executor. It first starts a status object fetched from the
    * owner, and a forced run then cancels the owner and stops. Otherwise a null clock, or one
    * rejected by isLocalWrapper, cancels. A clock that passes its own check must also pass a
    * version comparison or the owner is cancelled, while a clock failing its own check goes
    * straight to the request. Once the request step starts, a release runs on both normal and
    * thrown exits.
    */
   private void handleInBackground(boolean force) {
      try {
         // The key is a fixed value here rather than a parameter, since the method is reached
         // through the handleThrowable lambda. Every derived key below comes from it.
         long key = 113736576288709L;
         long statusKey = key ^ 0x1379e9e64916L;
         int statusKeyHigh = (int) (statusKey >>> 32);
         int statusKeyMiddle = (int) (statusKey << 32 >>> 48);
         int statusKeyLow = (int) (statusKey << 48 >>> 48);
         long startKey = key ^ 0x111720a10009L;
         long cancelKey = key ^ 0x27c67858989L;
         long handleKey = key ^ 0x82a33796eb0L;
         long clockKey = key ^ 0x589425507b7bL;
         long clockCheckKey = key ^ 0x60a62692a5a2L;
         long versionKey = key ^ 0x6db961095bfcL;
         long buildKey = key ^ 0x3023c90771edL;
         int buildKeyHigh = (int) (buildKey >>> 32);
         int buildKeyMiddle = (int) (buildKey << 32 >>> 48);
         int buildKeyLow = (int) (buildKey << 48 >>> 48);
         long compareKey = key ^ 0x4a269ff7b5a2L;
         int compareKeyHigh = (int) (compareKey >>> 32);
         int compareKeyMiddle = (int) (compareKey << 32 >>> 48);
         int compareKeyLow = (int) (compareKey << 48 >>> 48);
         long filterKey = key ^ 0x244a934d082dL;
         long requestKey = key ^ 0x54c5975f09c9L;
         long failureKey = key ^ 0x1a705bf8dacfL;
         long releaseKey = key ^ 0x6dc0eae72e79L;
         String[] flags = SessionFlags.current();
         // The owner is read from a field of this session. A status object is fetched from it with
         // the split statusKey and started before any decision, so even a forced run starts the
         // status first.
         Object ownerObject = MemberNameTable.resolveField(5054169111670620418L, key).get(this);
         Object[] statusArgs = MemberNameTable.packArgs(statusKeyHigh, (short) statusKeyMiddle, (char) statusKeyLow);
         Method statusMethod = MemberNameTable.resolveMethod(5053046319314784022L, key);
         Object status;
         try {
            status = statusMethod.invoke(ownerObject, statusArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] startArgs = MemberNameTable.packArgs(startKey);
         Method startMethod = MemberNameTable.resolveMethod(5053284088403688671L, key);
         String[] state;
         try {
            startMethod.invoke(status, startArgs);
            state = flags;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         proceed: {
            cancelled: {
               IllegalArgumentException failure;
               try {
                  if (state != null) {
                     break cancelled;
                  }
                  try {
                     // A forced run cancels through the owner with cancelKey and returns. With
                     // null flags it never checks clocks or versions and never sends a request.
                     if (force) {
                        Object ownerValue = MemberNameTable.resolveField(5054169111670620418L, key).get(this);
                        Object[] cancelArgs = MemberNameTable.packArgs(cancelKey);
                        Method cancelMethod = MemberNameTable.resolveMethod(5045823157462674690L, key);
                        try {
                           cancelMethod.invoke(ownerValue, cancelArgs);
                           break cancelled;
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                     }
                     break proceed;
                  } catch (IllegalArgumentException caught) {
                     failure = caught;
                  }
               } catch (IllegalArgumentException caught) {
                  try {
                     throw unwrapException(caught);
                  } catch (IllegalArgumentException rethrown) {
                     failure = rethrown;
                  }
               }
               throw unwrapException(failure);
            }
            if (state == null) {
               return;
            }
         }
         // isLocalWrapper is used twice: tested directly on the clock, and passed to the owner's
         // filter call before the request.
         Predicate predicate = (Predicate<Clock>) ClientSession2::isLocalWrapper;
         Object handleOwner = MemberNameTable.resolveField(5054169111670620418L, key).get(this);
         Object[] handleArgs = MemberNameTable.packArgs(handleKey);
         Method handleMethod = MemberNameTable.resolveMethod(5052706652924783034L, key);
         ClientHandle handle;
         try {
            // The handle comes from the owner with handleKey, and its clock from the handle with
            // clockKey. A null clock later leads to cancel.
            handle = (ClientHandle) handleMethod.invoke(handleOwner, handleArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object[] clockArgs = MemberNameTable.packArgs(clockKey);
         Method clockMethod = MemberNameTable.resolveMethod(5063440312346796148L, key);
         Clock clock;
         try {
            clock = (Clock) clockMethod.invoke(handle, clockArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         BaseSyncTask ownerTask;
         ClientSession2 session;
         release: {
            Throwable error;
            onError: {
               boolean valid;
               checkResult: {
                  sendRequest: {
                     afterCancel: {
                        IllegalArgumentException cancelFailure;
                        onCancelFailure: {
                           cancel: {
                              clockChecked: {
                                 IllegalArgumentException clockFailure;
                                 onClockFailure: {
                                    IllegalArgumentException predicateFailure;
                                    onPredicateFailure: {
                                       IllegalArgumentException checkFailure;
                                       try {
                                          if (state != null) {
                                             break afterCancel;
                                          }
                                          try {
                                             if (clock != null) {
                                                try {
                                                   Object[] testArgs = MemberNameTable.packArgs(clock);
                                                   Method testMethod = MemberNameTable.resolveMethod(5053121982678813746L,
                                                         key);
                                                   try {
                                                      // The predicate is invoked through a resolved method
                                                      // with the clock as its only argument. Its Boolean
                                                      // result decides between the clock's own check and
                                                      // cancelling.
                                                      valid = (Boolean) testMethod.invoke(predicate,
                                                            testArgs);
                                                   } catch (InvocationTargetException e) {
                                                      throw e.getTargetException();
                                                   }
                                                   if (state == null) {
                                                      try {
                                                         // Passing isLocalWrapper leads to the clock's own
                                                         // check with clockCheckKey, and that result is
                                                         // carried into the version step.
                                                         if (valid) {
                                                            Object[] checkArgs = MemberNameTable.packArgs(clockCheckKey);
                                                            Method checkMethod = MemberNameTable.resolveMethod(5096322583581584668L,
                                                                  key);
                                                            try {
                                                               valid = (Boolean) checkMethod.invoke(clock, checkArgs);
                                                               break clockChecked;
                                                            } catch (InvocationTargetException e) {
                                                               throw e.getTargetException();
                                                            }
                                                         }
                                                         // isLocalWrapper returning false cancels the owner.
                                                         break cancel;
                                                      } catch (IllegalArgumentException caught) {
                                                         clockFailure = caught;
                                                         break onClockFailure;
                                                      }
                                                   }
                                                   break clockChecked;
                                                } catch (IllegalArgumentException caught) {
                                                   predicateFailure = caught;
                                                   break onPredicateFailure;
                                                }
                                             }
                                             break cancel;
                                          } catch (IllegalArgumentException caught) {
                                             checkFailure = caught;
                                          }
                                       } catch (IllegalArgumentException caught) {
                                          try {
                                             throw unwrapException(caught);
                                          } catch (IllegalArgumentException rethrown) {
                                             checkFailure = rethrown;
                                          }
                                       }
                                       try {
                                          throw unwrapException(checkFailure);
                                       } catch (IllegalArgumentException rethrown) {
                                          predicateFailure = rethrown;
                                       }
                                    }
                                    try {
                                       throw unwrapException(predicateFailure);
                                    } catch (IllegalArgumentException rethrown) {
                                       clockFailure = rethrown;
                                    }
                                 }
                                 throw unwrapException(clockFailure);
                              }
                              IllegalArgumentException versionFailure;
                              onVersionFailure: {
                                 IllegalArgumentException compareFailure;
                                 try {
                                    if (state != null) {
                                       break checkResult;
                                    }
                                    try {
                                       // The version comparison runs only when the clock check
                                       // passed. A failed check skips it and continues to the
                                       // request.
                                       if (valid) {
                                          try {
                                             Object ownerValue = MemberNameTable.resolveField(5054169111670620418L,
                                                   key).get(this);
                                             // The comparison object comes from a field of the
                                             // owner. It receives the build read from the handle's
                                             // version with the split buildKey, the clock, and the
                                             // split compareKey.
                                             Object versions = MemberNameTable.resolveField(5050248943004482048L,
                                                   key).get(ownerValue);
                                             Object[] versionArgs = MemberNameTable.packArgs(versionKey);
                                             Method versionMethod = MemberNameTable.resolveMethod(5077814013820006421L,
                                                   key);
                                             Object version;
                                             try {
                                                version = versionMethod.invoke(handle, versionArgs);
                                             } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                             }
                                             Object[] buildArgs = MemberNameTable.packArgs(buildKeyHigh,
                                                   (short) buildKeyMiddle, (char) buildKeyLow);
                                             Method buildMethod = MemberNameTable.resolveMethod(5062502323069757737L,
                                                   key);
                                             Object build;
                                             try {
                                                build = buildMethod.invoke(version, buildArgs);
                                             } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                             }
                                             Object[] compareArgs = MemberNameTable.packArgs(build, clock,
                                                   compareKeyHigh, (short) compareKeyMiddle, (char) compareKeyLow);
                                             Method compareMethod = MemberNameTable.resolveMethod(5053235450232213146L,
                                                   key);
                                             try {
                                                valid = (Boolean) compareMethod.invoke(versions, compareArgs);
                                             } catch (InvocationTargetException e) {
                                                throw e.getTargetException();
                                             }
                                             if (state == null) {
                                                try {
                                                   // A failed comparison cancels, and a passed one
                                                   // sends the request.
                                                   if (!valid) {
                                                      break cancel;
                                                   }
                                                   break sendRequest;
                                                } catch (IllegalArgumentException caught) {
                                                   cancelFailure = caught;
                                                   break onCancelFailure;
                                                }
                                             }
                                             break checkResult;
                                          } catch (IllegalArgumentException caught) {
                                             versionFailure = caught;
                                             break onVersionFailure;
                                          }
                                       }
                                       break sendRequest;
                                    } catch (IllegalArgumentException caught) {
                                       compareFailure = caught;
                                    }
                                 } catch (IllegalArgumentException caught) {
                                    try {
                                       throw unwrapException(caught);
                                    } catch (IllegalArgumentException rethrown) {
                                       compareFailure = rethrown;
                                    }
                                 }
                                 try {
                                    throw unwrapException(compareFailure);
                                 } catch (IllegalArgumentException rethrown) {
                                    versionFailure = rethrown;
                                 }
                              }
                              try {
                                 throw unwrapException(versionFailure);
                              } catch (IllegalArgumentException rethrown) {
                                 cancelFailure = rethrown;
                                 break onCancelFailure;
                              }
                           }
                           // Cancel step shared by the null-clock, predicate and comparison
                           // failures. The owner is cancelled with cancelKey and, with null flags,
                           // the method returns.
                           try {
                              Object ownerValue = MemberNameTable.resolveField(5054169111670620418L, key)
                                    .get(this);
                              Object[] cancelArgs = MemberNameTable.packArgs(cancelKey);
                              Method cancelMethod = MemberNameTable.resolveMethod(5045823157462674690L, key);
                              try {
                                 cancelMethod.invoke(ownerValue, cancelArgs);
                                 break afterCancel;
                              } catch (InvocationTargetException e) {
                                 throw e.getTargetException();
                              }
                           } catch (IllegalArgumentException caught) {
                              cancelFailure = caught;
                           }
                        }
                        throw unwrapException(cancelFailure);
                     }
                     if (state == null) {
                        return;
                     }
                  }
                  try {
                     try {
                        // ownerTask and session are set before the request, so the release after
                        // it targets the same owner task and reads its argument from this session.
                        ownerTask = (BaseSyncTask) MemberNameTable.resolveField(5054169111670620418L, key).get(this);
                        session = this;
                        if (state != null) {
                           break release;
                        }
                        Object ownerValue = MemberNameTable.resolveField(5054169111670620418L, key).get(session);
                        // The filter call passes false, filterKey and the isLocalWrapper predicate
                        // to the owner. Its result becomes the payload of the request sent to the
                        // owner task with requestKey.
                        Object[] filterArgs = MemberNameTable.packArgs(false, filterKey, predicate);
                        Method filterMethod = MemberNameTable.resolveMethod(5050363122910749175L, key);
                        Object filtered;
                        try {
                           filtered = filterMethod.invoke(ownerValue, filterArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] requestArgs = MemberNameTable.packArgs(requestKey, filtered);
                        Method requestMethod = MemberNameTable.resolveMethod(5052943137773223351L, key);
                        Object result;
                        try {
                           result = requestMethod.invoke(ownerTask, requestArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] resultArgs = MemberNameTable.noArgs();
                        // A no-argument boolean method on the request result decides success, and
                        // false leads to the failure report below.
                        Method resultMethod = MemberNameTable.resolveMethod(5046241579918133507L, key);
                        try {
                           valid = (Boolean) resultMethod.invoke(result, resultArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                     } catch (IllegalArgumentException caught) {
                        throw unwrapException(caught);
                     }
                  } catch (Throwable caught) {
                     error = caught;
                     break onError;
                  }
               }
               try {
                  try {
                     // On an unsuccessful result, the owner is informed through a resolved method
                     // with failureKey before the release.
                     if (!valid) {
                        Object ownerValue = MemberNameTable.resolveField(5054169111670620418L, key).get(this);
                        Object[] failureArgs = MemberNameTable.packArgs(failureKey);
                        Method failureMethod = MemberNameTable.resolveMethod(5053961419271610590L, key);
                        try {
                           failureMethod.invoke(ownerValue, failureArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                     }
                  } catch (IllegalArgumentException caught) {
                     throw unwrapException(caught);
                  }
               } catch (Throwable caught) {
                  error = caught;
                  break onError;
               }
               ownerTask = (BaseSyncTask) MemberNameTable.resolveField(5054169111670620418L, key).get(this);
               session = this;
               break release;
            }
            // Error path: release the owner with releaseKey and a value read from a field of this
            // session, then rethrow the saved error. A throwing release replaces it.
            Object ownerValue = MemberNameTable.resolveField(5054169111670620418L, key).get(this);
            Object[] releaseArgs = MemberNameTable.packArgs(releaseKey,
                  MemberNameTable.resolveField(5053886034592013112L, key).get(this));
            Method releaseMethod = MemberNameTable.resolveMethod(5050048700964121412L, key);
            try {
               releaseMethod.invoke(ownerValue, releaseArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            throw error;
         }
         // Normal path: the same release on ownerTask, the owner field read just before, with the
         // value read from the same field of session, which is this.
         Object[] releaseArgs = MemberNameTable.packArgs(releaseKey,
               MemberNameTable.resolveField(5053886034592013112L, key).get(session));
         Method releaseMethod = MemberNameTable.resolveMethod(5050048700964121412L, key);
         try {
            releaseMethod.invoke(ownerTask, releaseArgs);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Decides whether a clock passes. Any clock that is not a BuildRecord passes, including null,
    * since instanceof is false for null. A BuildRecord passes only when its resolved boolean
    * method, called with the split recordKey, returns true. With non-null flags, the answer is the
    * raw instanceof or method result.
    */
   private static boolean isLocalWrapper(Clock clock) {
      try {
         long key = 118479452142396L;
         long recordKey = key ^ 0x295cf2f08ccaL;
         int recordKeyHigh = (int) (recordKey >>> 32);
         int recordKeyMiddle = (int) (recordKey << 32 >>> 48);
         int recordKeyLow = (int) (recordKey << 48 >>> 48);
         String[] flags = SessionFlags.current();
         IllegalArgumentException failure;
         IllegalArgumentException lastFailure;
         resolved: {
            boolean result;
            try {
               // The instanceof test is the first split: false ends the method with true, and true
               // leads to the record's own check.
               result = clock instanceof BuildRecord;
               if (flags != null) {
                  return result;
               }
               if (!result) {
                  result = true;
                  return result;
               }
            } catch (IllegalArgumentException caught) {
               try {
                  throw unwrapException(caught);
               } catch (IllegalArgumentException rethrown) {
                  failure = rethrown;
                  break resolved;
               }
            }
            try {
               try {
                  // The cast cannot fail here, because this line is reached only when the
                  // instanceof test was true.
                  BuildRecord record = (BuildRecord) clock;
                  Object[] recordArgs = MemberNameTable.packArgs(recordKeyHigh, (short) recordKeyMiddle, (char) recordKeyLow);
                  Method recordMethod = MemberNameTable.resolveMethod(8859494177679248787L, key);
                  try {
                     result = (Boolean) recordMethod.invoke(record, recordArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  if (flags != null) {
                     return result;
                  }
               } catch (IllegalArgumentException caught) {
                  failure = caught;
                  break resolved;
               }
               if (result) {
                  result = true;
                  return result;
               }
               return false;
            } catch (IllegalArgumentException caught) {
               lastFailure = caught;
               throw unwrapException(lastFailure);
            }
         }
         try {
            throw unwrapException(failure);
         } catch (IllegalArgumentException rethrown) {
            lastFailure = rethrown;
         }
         throw unwrapException(lastFailure);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds and throws the argument error for an index. Index 1 or 2 produce an
    * IllegalStateException with a two-argument message, and any other index an
    * IllegalArgumentException with three arguments. Format text and arguments come from
    * decodeString with fixed ids, salts and key, and String.format combines them. Every path ends
    * in a throw.
    */
   private static void throwIllegalArgument(int index) {
      try {
         long key = 31967951909931L;
         String[] flags = SessionFlags.current();
         String format;
         formatChosen: {
            try {
               // Indices 1 and 2 share one format. Every other index, including the 0 passed by
               // the constructor, uses the other format.
               switch (index) {
                  case 1:
                  case 2:
                     break;
                  default:
                     format = decodeString(510255510 + (char) -18894, -510255510 + -(char) -21299, (int) key);
                     break formatChosen;
               }
            } catch (IllegalArgumentException caught) {
               throw unwrapException(caught);
            }
            format = decodeString(510255510 + (char) -18893, 510255510 + (char) -9609, (int) key);
         }
         int argCount;
         sized: {
            IllegalArgumentException failure;
            try {
               // argCount becomes 2 for indices 1 and 2 and 3 for the rest, which sizes
               // formatArgs. With non-null flags, the index itself is used as the size.
               argCount = index;
               if (flags != null) {
                  break sized;
               }
               switch (argCount) {
                  case 1:
                  case 2:
                     argCount = 2;
                     break sized;
                  default:
                     break;
               }
            } catch (IllegalArgumentException caught) {
               try {
                  throw unwrapException(caught);
               } catch (IllegalArgumentException rethrown) {
                  failure = rethrown;
                  throw unwrapException(failure);
               }
            }
            try {
               argCount = 3;
               break sized;
            } catch (IllegalArgumentException caught) {
               failure = caught;
            }
            throw unwrapException(failure);
         }
         Object[] formatArgs;
         firstSet: {
            IllegalArgumentException failure;
            altFirst: {
               IllegalArgumentException firstFailure;
               onFirstFailure: {
                  try {
                     formatArgs = new Object[argCount];
                     if (flags != null) {
                        break firstSet;
                     }
                     switch (index) {
                        case 1:
                        case 2:
                           break altFirst;
                        default:
                           break;
                     }
                  } catch (IllegalArgumentException caught) {
                     try {
                        throw unwrapException(caught);
                     } catch (IllegalArgumentException rethrown) {
                        firstFailure = rethrown;
                        break onFirstFailure;
                     }
                  }
                  try {
                     try {
                        // First argument in the three-argument case, used for indices other than 1
                        // and 2.
                        formatArgs[0] = decodeString(510255510 + (char) -18892, 510255510 + (char) -3547, (int) key);
                        if (flags != null) {
                           break altFirst;
                        }
                        break firstSet;
                     } catch (IllegalArgumentException caught) {
                        firstFailure = caught;
                     }
                  } catch (IllegalArgumentException caught) {
                     failure = caught;
                     throw unwrapException(failure);
                  }
               }
               try {
                  throw unwrapException(firstFailure);
               } catch (IllegalArgumentException rethrown) {
                  failure = rethrown;
                  throw unwrapException(failure);
               }
            }
            try {
               // First argument shared by indices 1 and 2.
               formatArgs[0] = decodeString(510255510 + (char) -18891, 510255510 + (char) -5585, (int) key);
               break firstSet;
            } catch (IllegalArgumentException caught) {
               failure = caught;
            }
            throw unwrapException(failure);
         }
         secondSet: {
            IllegalArgumentException failure;
            altSecond: {
               IllegalArgumentException secondFailure;
               onSecondFailure: {
                  try {
                     // Index 1, index 2 and the remaining indices each take a different second
                     // argument, so all three cases differ in formatArgs[1].
                     switch (index) {
                        case 1:
                           break;
                        case 2:
                           break altSecond;
                        default:
                           formatArgs[1] = decodeString(510255510 + (char) -18890, -510255510 + -(char) -10057, (int) key);
                           if (flags != null) {
                              break;
                           }
                           break secondSet;
                     }
                  } catch (IllegalArgumentException caught) {
                     try {
                        throw unwrapException(caught);
                     } catch (IllegalArgumentException rethrown) {
                        secondFailure = rethrown;
                        break onSecondFailure;
                     }
                  }
                  try {
                     try {
                        formatArgs[1] = decodeString(510255510 + (char) -18889, -510255510 + -(char) -1726, (int) key);
                        if (flags != null) {
                           break altSecond;
                        }
                        break secondSet;
                     } catch (IllegalArgumentException caught) {
                        secondFailure = caught;
                     }
                  } catch (IllegalArgumentException caught) {
                     failure = caught;
                     throw unwrapException(failure);
                  }
               }
               try {
                  throw unwrapException(secondFailure);
               } catch (IllegalArgumentException rethrown) {
                  failure = rethrown;
                  throw unwrapException(failure);
               }
            }
            try {
               formatArgs[1] = decodeString(510255510 + (char) -18888, -510255510 + -(char) -13759, (int) key);
               break secondSet;
            } catch (IllegalArgumentException caught) {
               failure = caught;
            }
            throw unwrapException(failure);
         }
         try {
            switch (index) {
               case 1:
               case 2:
                  break;
               default:
                  // Only the three-argument case fills a third slot.
                  formatArgs[2] = decodeString(510255510 + (char) -18887, 510255510 + (char) -18903, (int) key);
                  break;
            }
         } catch (IllegalArgumentException caught) {
            try {
               throw unwrapException(caught);
            } catch (IllegalArgumentException rethrown) {
               throw unwrapException(rethrown);
            }
         }
         RuntimeException error;
         created: {
            String message;
            try {
               // String.format substitutes the arguments in order and ignores surplus ones, so the
               // format decides how many entries of formatArgs appear in the message.
               message = String.format(format, formatArgs);
               switch (index) {
                  case 1:
                  case 2:
                     break;
                  default:
                     error = new IllegalArgumentException(message);
                     break created;
               }
            } catch (IllegalArgumentException caught) {
               throw unwrapException(caught);
            }
            // Indices 1 and 2 end in IllegalStateException. The throw below passes through the
            // outer catch and sneakyThrow unchanged.
            error = new IllegalStateException(message);
         }
         throw error;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Returns its argument unchanged. Every throw unwrapException(e) in this class therefore
    * rethrows e itself, and the nested catch blocks around such throws only move that object
    * between variables.
    */
   private static Throwable unwrapException(Throwable throwable) {
      return throwable;
   }

   // Decodes the table entry selected by the arguments once and caches it.
   private static String decodeString(int id, int salt, int key) {
      // The slot is id XOR key XOR 0x63e3, kept to 16 bits. For id 1 and key 0 that gives 0x63e2,
      // and only results 0..7 index the eight-entry tables.
      int slot = (id ^ key ^ 0x63e3) & 0xffff;
      // Null marks an entry not yet decoded. Once filled, later calls return the cached string
      // directly, so each slot goes through the loop below once in single-threaded use.
      if (decodedStrings[slot] == null) {
         char[] cs = encodedStrings[slot].toCharArray();
         int mask;
         // The low byte of the first character picks one of 256 fixed masks, and the default
         // branch covers the value 255.
         switch (cs[0] & 255) {
            case 0:
               mask = 155;
               break;
            case 1:
               mask = 191;
               break;
            case 2:
               mask = 209;
               break;
            case 3:
               mask = 230;
               break;
            case 4:
               mask = 233;
               break;
            case 5:
               mask = 95;
               break;
            case 6:
               mask = 57;
               break;
            case 7:
               mask = 149;
               break;
            case 8:
               mask = 148;
               break;
            case 9:
               mask = 254;
               break;
            case 10:
               mask = 252;
               break;
            case 11:
               mask = 98;
               break;
            case 12:
               mask = 61;
               break;
            case 13:
               mask = 80;
               break;
            case 14:
               mask = 214;
               break;
            case 15:
               mask = 240;
               break;
            case 16:
               mask = 190;
               break;
            case 17:
               mask = 241;
               break;
            case 18:
               mask = 32;
               break;
            case 19:
               mask = 207;
               break;
            case 20:
               mask = 60;
               break;
            case 21:
               mask = 74;
               break;
            case 22:
               mask = 147;
               break;
            case 23:
               mask = 2;
               break;
            case 24:
               mask = 24;
               break;
            case 25:
               mask = 188;
               break;
            case 26:
               mask = 40;
               break;
            case 27:
               mask = 130;
               break;
            case 28:
               mask = 225;
               break;
            case 29:
               mask = 71;
               break;
            case 30:
               mask = 180;
               break;
            case 31:
               mask = 75;
               break;
            case 32:
               mask = 255;
               break;
            case 33:
               mask = 220;
               break;
            case 34:
               mask = 187;
               break;
            case 35:
               mask = 162;
               break;
            case 36:
               mask = 198;
               break;
            case 37:
               mask = 158;
               break;
            case 38:
               mask = 242;
               break;
            case 39:
               mask = 239;
               break;
            case 40:
               mask = 93;
               break;
            case 41:
               mask = 205;
               break;
            case 42:
               mask = 250;
               break;
            case 43:
               mask = 13;
               break;
            case 44:
               mask = 78;
               break;
            case 45:
               mask = 175;
               break;
            case 46:
               mask = 11;
               break;
            case 47:
               mask = 183;
               break;
            case 48:
               mask = 235;
               break;
            case 49:
               mask = 48;
               break;
            case 50:
               mask = 90;
               break;
            case 51:
               mask = 6;
               break;
            case 52:
               mask = 39;
               break;
            case 53:
               mask = 79;
               break;
            case 54:
               mask = 82;
               break;
            case 55:
               mask = 36;
               break;
            case 56:
               mask = 20;
               break;
            case 57:
               mask = 168;
               break;
            case 58:
               mask = 119;
               break;
            case 59:
               mask = 112;
               break;
            case 60:
               mask = 8;
               break;
            case 61:
               mask = 194;
               break;
            case 62:
               mask = 85;
               break;
            case 63:
               mask = 102;
               break;
            case 64:
               mask = 97;
               break;
            case 65:
               mask = 33;
               break;
            case 66:
               mask = 186;
               break;
            case 67:
               mask = 66;
               break;
            case 68:
               mask = 70;
               break;
            case 69:
               mask = 88;
               break;
            case 70:
               mask = 104;
               break;
            case 71:
               mask = 53;
               break;
            case 72:
               mask = 91;
               break;
            case 73:
               mask = 110;
               break;
            case 74:
               mask = 171;
               break;
            case 75:
               mask = 179;
               break;
            case 76:
               mask = 157;
               break;
            case 77:
               mask = 172;
               break;
            case 78:
               mask = 65;
               break;
            case 79:
               mask = 38;
               break;
            case 80:
               mask = 185;
               break;
            case 81:
               mask = 253;
               break;
            case 82:
               mask = 31;
               break;
            case 83:
               mask = 251;
               break;
            case 84:
               mask = 182;
               break;
            case 85:
               mask = 44;
               break;
            case 86:
               mask = 227;
               break;
            case 87:
               mask = 16;
               break;
            case 88:
               mask = 99;
               break;
            case 89:
               mask = 181;
               break;
            case 90:
               mask = 27;
               break;
            case 91:
               mask = 67;
               break;
            case 92:
               mask = 234;
               break;
            case 93:
               mask = 107;
               break;
            case 94:
               mask = 192;
               break;
            case 95:
               mask = 224;
               break;
            case 96:
               mask = 123;
               break;
            case 97:
               mask = 127;
               break;
            case 98:
               mask = 111;
               break;
            case 99:
               mask = 139;
               break;
            case 100:
               mask = 129;
               break;
            case 101:
               mask = 64;
               break;
            case 102:
               mask = 113;
               break;
            case 103:
               mask = 246;
               break;
            case 104:
               mask = 228;
               break;
            case 105:
               mask = 18;
               break;
            case 106:
               mask = 189;
               break;
            case 107:
               mask = 245;
               break;
            case 108:
               mask = 43;
               break;
            case 109:
               mask = 17;
               break;
            case 110:
               mask = 128;
               break;
            case 111:
               mask = 231;
               break;
            case 112:
               mask = 159;
               break;
            case 113:
               mask = 249;
               break;
            case 114:
               mask = 244;
               break;
            case 115:
               mask = 143;
               break;
            case 116:
               mask = 197;
               break;
            case 117:
               mask = 114;
               break;
            case 118:
               mask = 229;
               break;
            case 119:
               mask = 177;
               break;
            case 120:
               mask = 35;
               break;
            case 121:
               mask = 96;
               break;
            case 122:
               mask = 21;
               break;
            case 123:
               mask = 72;
               break;
            case 124:
               mask = 100;
               break;
            case 125:
               mask = 15;
               break;
            case 126:
               mask = 89;
               break;
            case 127:
               mask = 131;
               break;
            case 128:
               mask = 174;
               break;
            case 129:
               mask = 176;
               break;
            case 130:
               mask = 200;
               break;
            case 131:
               mask = 223;
               break;
            case 132:
               mask = 213;
               break;
            case 133:
               mask = 136;
               break;
            case 134:
               mask = 232;
               break;
            case 135:
               mask = 47;
               break;
            case 136:
               mask = 237;
               break;
            case 137:
               mask = 86;
               break;
            case 138:
               mask = 59;
               break;
            case 139:
               mask = 94;
               break;
            case 140:
               mask = 202;
               break;
            case 141:
               mask = 150;
               break;
            case 142:
               mask = 51;
               break;
            case 143:
               mask = 10;
               break;
            case 144:
               mask = 248;
               break;
            case 145:
               mask = 169;
               break;
            case 146:
               mask = 218;
               break;
            case 147:
               mask = 199;
               break;
            case 148:
               mask = 0;
               break;
            case 149:
               mask = 76;
               break;
            case 150:
               mask = 184;
               break;
            case 151:
               mask = 77;
               break;
            case 152:
               mask = 226;
               break;
            case 153:
               mask = 173;
               break;
            case 154:
               mask = 152;
               break;
            case 155:
               mask = 118;
               break;
            case 156:
               mask = 63;
               break;
            case 157:
               mask = 14;
               break;
            case 158:
               mask = 208;
               break;
            case 159:
               mask = 137;
               break;
            case 160:
               mask = 196;
               break;
            case 161:
               mask = 22;
               break;
            case 162:
               mask = 30;
               break;
            case 163:
               mask = 243;
               break;
            case 164:
               mask = 160;
               break;
            case 165:
               mask = 165;
               break;
            case 166:
               mask = 87;
               break;
            case 167:
               mask = 42;
               break;
            case 168:
               mask = 109;
               break;
            case 169:
               mask = 122;
               break;
            case 170:
               mask = 138;
               break;
            case 171:
               mask = 161;
               break;
            case 172:
               mask = 206;
               break;
            case 173:
               mask = 68;
               break;
            case 174:
               mask = 203;
               break;
            case 175:
               mask = 215;
               break;
            case 176:
               mask = 210;
               break;
            case 177:
               mask = 50;
               break;
            case 178:
               mask = 142;
               break;
            case 179:
               mask = 26;
               break;
            case 180:
               mask = 212;
               break;
            case 181:
               mask = 103;
               break;
            case 182:
               mask = 121;
               break;
            case 183:
               mask = 62;
               break;
            case 184:
               mask = 54;
               break;
            case 185:
               mask = 195;
               break;
            case 186:
               mask = 108;
               break;
            case 187:
               mask = 141;
               break;
            case 188:
               mask = 120;
               break;
            case 189:
               mask = 167;
               break;
            case 190:
               mask = 29;
               break;
            case 191:
               mask = 34;
               break;
            case 192:
               mask = 247;
               break;
            case 193:
               mask = 25;
               break;
            case 194:
               mask = 52;
               break;
            case 195:
               mask = 164;
               break;
            case 196:
               mask = 222;
               break;
            case 197:
               mask = 193;
               break;
            case 198:
               mask = 154;
               break;
            case 199:
               mask = 41;
               break;
            case 200:
               mask = 83;
               break;
            case 201:
               mask = 92;
               break;
            case 202:
               mask = 125;
               break;
            case 203:
               mask = 12;
               break;
            case 204:
               mask = 124;
               break;
            case 205:
               mask = 132;
               break;
            case 206:
               mask = 1;
               break;
            case 207:
               mask = 105;
               break;
            case 208:
               mask = 144;
               break;
            case 209:
               mask = 156;
               break;
            case 210:
               mask = 101;
               break;
            case 211:
               mask = 117;
               break;
            case 212:
               mask = 126;
               break;
            case 213:
               mask = 140;
               break;
            case 214:
               mask = 170;
               break;
            case 215:
               mask = 201;
               break;
            case 216:
               mask = 166;
               break;
            case 217:
               mask = 28;
               break;
            case 218:
               mask = 81;
               break;
            case 219:
               mask = 69;
               break;
            case 220:
               mask = 23;
               break;
            case 221:
               mask = 204;
               break;
            case 222:
               mask = 58;
               break;
            case 223:
               mask = 238;
               break;
            case 224:
               mask = 4;
               break;
            case 225:
               mask = 145;
               break;
            case 226:
               mask = 106;
               break;
            case 227:
               mask = 73;
               break;
            case 228:
               mask = 9;
               break;
            case 229:
               mask = 153;
               break;
            case 230:
               mask = 56;
               break;
            case 231:
               mask = 7;
               break;
            case 232:
               mask = 236;
               break;
            case 233:
               mask = 221;
               break;
            case 234:
               mask = 84;
               break;
            case 235:
               mask = 37;
               break;
            case 236:
               mask = 19;
               break;
            case 237:
               mask = 49;
               break;
            case 238:
               mask = 163;
               break;
            case 239:
               mask = 45;
               break;
            case 240:
               mask = 134;
               break;
            case 241:
               mask = 219;
               break;
            case 242:
               mask = 211;
               break;
            case 243:
               mask = 55;
               break;
            case 244:
               mask = 135;
               break;
            case 245:
               mask = 115;
               break;
            case 246:
               mask = 217;
               break;
            case 247:
               mask = 146;
               break;
            case 248:
               mask = 216;
               break;
            case 249:
               mask = 5;
               break;
            case 250:
               mask = 178;
               break;
            case 251:
               mask = 151;
               break;
            case 252:
               mask = 46;
               break;
            case 253:
               mask = 3;
               break;
            case 254:
               mask = 116;
               break;
            default:
               mask = 133;
               break;
         }

         int mixed;
         // Both running keys come from salt XOR key. Even positions use the low byte minus the
         // mask, odd positions the next byte minus the mask, each wrapped into 0..255. With salt ^
         // key = 0x1234 and a mask of 0x50, evenKey is 0x34 - 0x50 + 256 = 228 and oddKey is 0x12
         // - 0x50 + 256 = 194.
         int evenKey = ((mixed = salt ^ key) & 255) - mask;
         if (evenKey < 0) {
            evenKey += 256;
         }

         int oddKey = ((mixed & '\uffff') >>> 8) - mask;
         if (oddKey < 0) {
            oddKey += 256;
         }

         for (int index = 0; index < cs.length; index++) {
            if (index % 2 == 0) {
               cs[index] = (char) (cs[index] ^ evenKey);
               // The key rolls after each character: rotate its byte left by 5 (shift left 5 OR
               // shift right 3, masked to 8 bits), then XOR with the character just produced. With
               // evenKey 228 and a produced character 0x41: 228 << 5 | 228 >>> 3 = 7296 | 28 =
               // 7324, XOR 0x41 gives 7389, and masking leaves 221. Odd positions follow the same
               // rule with oddKey.
               evenKey = ((evenKey << 5 | evenKey >>> 3) ^ cs[index]) & 255;
            } else {
               cs[index] = (char) (cs[index] ^ oddKey);
               oddKey = ((oddKey << 5 | oddKey >>> 3) ^ cs[index]) & 255;
            }
         }

         // Interning lets equal results share one String instance. The cache slot is written only
         // after the whole array has been processed.
         decodedStrings[slot] = new String(cs).intern();
      }

      return decodedStrings[slot];
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so no ClassCastException occurs and a checked
      // exception leaves unchanged. The RuntimeException return type only lets callers write throw
      // sneakyThrow(e), so the compiler sees that path end.
      throw (T) thrown;
   }
}
