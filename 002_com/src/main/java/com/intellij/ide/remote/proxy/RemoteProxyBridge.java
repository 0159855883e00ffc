/*
 * Implements a ClientContext on top of an AbstractSession. The constructor walks a collection read
 * from the cache, whose elements are cast to Participant, and files each one in a map under the id
 * it reports. The query methods look a ClientId up in that map to answer owner, activity,
 * display-name, item and handle requests. bindHandle attaches an endpoint to a participant,
 * releaseAll detaches a client's endpoints and then releases at most one whose clock check fails
 * (for a positive key), and scheduleUpdate hands doUpdate to the application executor service.
 * Almost every field read and call goes through ReflectionAccess.field or ReflectionAccess.method
 * with a numeric id and a long key built from the caller's arguments, and many branches depend on
 * whether Cache.guardFlags() returned null.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.remote.ClientHandle;
import com.intellij.ide.remote.ClientId;
import com.intellij.ide.remote.Endpoint;
import com.intellij.ide.dialogs.ActionTarget;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.session.clock.Clock;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.ReflectionAccess;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the owner id, action target and handler given at construction plus a participant map, and
 * passes the same cache and name to AbstractSession. Every method with a body wraps it so that any
 * Throwable, checked or not, leaves unchanged through sneakyThrow.
 */
final class RemoteProxyBridge extends AbstractSession implements ClientContext {
  private final ClientId owner;
  /**
   * The constructor matches this annotation at run time: a null target makes it throw before any
   * field is assigned.
   */
  @NotNull
  private final ActionTarget target;
  private final ActionHandler handler;
  /**
   * Starts empty and maps ClientId to Participant; as a plain HashMap it does no synchronization
   * of its own.
   */
  private final Map<ClientId, Participant> handlerMap = new HashMap<>();
  /**
   * Package-private and final; holds the same Cache instance the constructor also hands to the
   * superclass.
   */
  final Cache cache;
  /**
   * Eight slots filled once by the static initializer; decodeString reads a slot by index and
   * never writes here.
   */
  private static final String[] encodedStrings;
  /**
   * Same length as encodedStrings; each slot stays null until decodeString first computes it, then
   * holds that interned result for every later call.
   */
  private static final String[] decodedStrings;

  static {
    // Builds the entries of encodedStrings from two packed segments, each cut into chunks; the
    // first chunk's length is preset in chunkLength, so no length char precedes it.
    String[] strings = new String[8];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    // Length of the first chunk, given as the char value of '>' (62); every later length is read
    // from the data itself.
    char chunkLength = '>';
    int offset = -1;
    // Seed for the first segment; each char is XORed with seed ^ mask, so a different seed changes
    // every entry produced from that segment.
    int seed = 67;
    boolean lastBlock = false;
    // each chunk is followed by the length of the next one
    while (true) {
      // Steps past the length char just read, or from -1 to 0 on the first pass, so substring
      // starts at the chunk's first char.
      offset++;
      char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
      int position = 0;
      do {
        int mask;
        // The mask repeats every seven positions: position 9 gives 9 % 7 = 2, so mask 9, and with
        // seed 67 that char is XORed with 67 ^ 9 = 74.
        switch (position % 7) {
          case 0:
            mask = 53;
            break;
          case 1:
            mask = 69;
            break;
          case 2:
            mask = 9;
            break;
          case 3:
            mask = 17;
            break;
          case 4:
            mask = 25;
            break;
          case 5:
            mask = 20;
            break;
          default:
            mask = 45;
            break;
        }
        chars[position] = (char) (chars[position] ^ (seed ^ mask));
        position++;
      } while (position < chars.length);
      // Each finished chunk takes the next slot; the array has eight slots, so the two segments
      // together must yield at most eight chunks or this store throws
      // ArrayIndexOutOfBoundsException.
      strings[count++] = new String(chars).intern();
      offset += chunkLength;
      // Data remains in this segment, so the char at offset is the next chunk's length and the
      // loop goes on without switching segments.
      if (offset < dataLength) {
        chunkLength = data.charAt(offset);
        continue;
      }
      // Stops once the second segment is also used up; otherwise the statements below switch to
      // the second segment exactly once.
      if (lastBlock) {
        break;
      }
      data = "";
      dataLength = data.length();
      chunkLength = '\u001a';
      offset = -1;
      seed = 104;
      lastBlock = true;
    }
    // Both static arrays are assigned only after both segments are processed, once, during class
    // initialization.
    encodedStrings = strings;
    decodedStrings = new String[8];
  }

  /**
   * The three numeric parameters dictCount, j and clientCount are never stored; they only form the
   * 64-bit key used for every reflective lookup in the constructor, while owner, target and
   * handler become the final fields.
   */
  RemoteProxyBridge(int dictCount, @NotNull Cache cache, short j, @NotNull @NlsContexts.DetailedDescription ClientId owner,
                    ActionTarget target, char clientCount, @NlsContexts.DetailedDescription ActionHandler handler, String name) {
    super(cache, name);
    // Packs dictCount into bits 32 to 63, the low 16 bits of j into bits 16 to 31 and the low 16
    // bits of clientCount into bits 0 to 15; for example 1, 2 and 3 give 0x0000000100020003. The
    // << 48 shifts discard sign extension, so j = -1 contributes 0xFFFF0000 rather than all ones.
    long key = (long) dictCount << 32 | (long) j << 48 >>> 32 | (long) clientCount << 48 >>> 48;
    // Derived key passed as the only argument of the per-participant id call below.
    long idKey = key ^ 0x69aa26fa2a2bL;
    // Read once; every later branch on flags in the constructor sees this same value.
    String[] flags = Cache.guardFlags();
    // throwFormatted never returns normally; with guardFlags null, code 0 takes its default branch
    // and raises IllegalArgumentException, so a null target stops construction before any field is
    // set.
    if (target == null) {
      throwFormatted(0);
    }
    // Set before the reflective iteration, which reads fields of both the cache and this object.
    this.cache = cache;
    try {
      this.owner = owner;
      this.target = target;
      this.handler = handler;
      // Reads a field of the cache reflectively and iterates it; each element is later cast to
      // Participant, so any other element type ends construction with ClassCastException passed on
      // through sneakyThrow.
      Object participants = ReflectionAccess.field(3008114612809370030L, key).get(cache);
      Object[] iteratorArgs = ReflectionAccess.noArgs();
      Method iteratorMethod = ReflectionAccess.method(2970355817011445599L, key);
      Iterator iterator;
      try {
        // Method.invoke wraps whatever the target throws in InvocationTargetException; rethrowing
        // getTargetException() hands callers the exception the target itself threw, and the outer
        // catch passes it on. The same unwrap follows every invoke in this class.
        iterator = (Iterator) iteratorMethod.invoke(participants, iteratorArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // registers every known participant under its id
      do {
        Object[] hasNextArgs = ReflectionAccess.noArgs();
        Method hasNextMethod = ReflectionAccess.method(2971665665915973788L, key);
        boolean hasNext;
        try {
          hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // An exhausted iterator ends the constructor here; while guardFlags returns null the loop
        // condition stays true, so this return is the only normal exit.
        if (!hasNext) {
          return;
        }
        Object[] nextArgs = ReflectionAccess.noArgs();
        Method nextMethod = ReflectionAccess.method(2971685315267126510L, key);
        Object next;
        try {
          next = nextMethod.invoke(iterator, nextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Participant entry = (Participant) next;
        // The map is re-read from a field of this on every pass; the id computed from the
        // participant with idKey becomes the key and the participant the value of the put below.
        Object map = ReflectionAccess.field(3056988616553852792L, key).get(this);
        Object[] idArgs = ReflectionAccess.args(idKey);
        Method idMethod = ReflectionAccess.method(2999610716597733848L, key);
        Object id;
        try {
          id = idMethod.invoke(entry, idArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] putArgs = ReflectionAccess.args(id, entry);
        Method putMethod = ReflectionAccess.method(3022001315219655744L, key);
        try {
          putMethod.invoke(map, putArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } while (flags == null);
    } catch (Throwable t) {
      // Rethrows whatever was caught, checked exceptions included, without wrapping it.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns the ClientId read from a field of this when it is non-null, otherwise the result of a
   * method on this called with fallbackKey. When guardFlags returns non-null the field value is
   * returned as it is, null included.
   */
  @Override
  public ClientId getOwner(long timestamp) {
    try {
      // timestamp doubles as the lookup key, and fallbackKey is it XORed with a constant, so equal
      // timestamps always give equal fallback arguments.
      long fallbackKey = timestamp ^ 0x39bf763b0834L;
      String[] flags = Cache.guardFlags();
      ClientId current = (ClientId) ReflectionAccess.field(2664212482677288716L, timestamp).get(this);
      try {
        if (flags != null) {
          return current;
        }
        if (current != null) {
          return current;
        }
      } catch (IllegalArgumentException e) {
        // passThrough returns its argument, so this rethrows the same IllegalArgumentException
        // object to the outer catch.
        throw passThrough(e);
      }
      Object[] fallbackArgs = ReflectionAccess.args(fallbackKey);
      Method fallbackMethod = ReflectionAccess.method(2664389175540205693L, timestamp);
      try {
        return (ClientId) fallbackMethod.invoke(this, fallbackArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The three key parameters are packed exactly as the constructor packs its own: keyHigh in the
   * upper 32 bits, 16 bits each for keyMid and keyLow. The ActionTarget read from a field of this
   * is returned; when it is null, a static method is first invoked with the argument 1.
   */
  @Override
  @NotNull
  public ActionTarget getDefaultFactory(int keyHigh, short keyMid, char keyLow) {
    try {
      long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      try {
        ActionTarget current = (ActionTarget) ReflectionAccess.field(-3886924085896999999L, key).get(this);
        if (current == null) {
          Object[] failureArgs = ReflectionAccess.args(1);
          Method failureMethod = ReflectionAccess.method(-3886744039777652750L, key);
          try {
            failureMethod.invoke(null, failureArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return current;
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Ignores timestamp and always returns null.
   */
  @Override
  public ClientId lookupOwner(long timestamp) {
    return null;
  }

  /**
   * Reads a field of this, calls a no-argument method on it, and passes that result as the single
   * argument of a static method whose return value, cast to Collection, is returned. The key is
   * packed from clientCount, j and i the same way the constructor packs its parts.
   */
  @Override
  public Collection listAll(int clientCount, short j, char i) {
    try {
      long key = (long) clientCount << 32 | (long) j << 48 >>> 32 | (long) i << 48 >>> 48;
      Object source = ReflectionAccess.field(-6440999493856238712L, key).get(this);
      Object[] valuesArgs = ReflectionAccess.noArgs();
      Method valuesMethod = ReflectionAccess.method(-6522373833294180403L, key);
      Object values;
      try {
        values = valuesMethod.invoke(source, valuesArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] copyArgs = ReflectionAccess.args(values);
      Method copyMethod = ReflectionAccess.method(-6522419929387611766L, key);
      try {
        return (Collection) copyMethod.invoke(null, copyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Looks clientId up in a field of this. Four keys come from XORing timestamp with distinct
   * constants, each used for exactly one call or for the handle itself.
   */
  @Override
  public ClientHandle createHandle(ClientId clientId, long timestamp) {
    try {
      long endpointKey = timestamp ^ 0x6ed57711c89L;
      long stateKey = timestamp ^ 0x1b47528ef448L;
      long flagKey = timestamp ^ 0x67ec780b2b91L;
      long handleKey = timestamp ^ 0x79195881ade0L;
      Object participants = ReflectionAccess.field(6927579142350087479L, timestamp).get(this);
      Object[] lookupArgs = ReflectionAccess.args(clientId);
      Method lookupMethod = ReflectionAccess.method(7172028022626890430L, timestamp);
      Object found;
      try {
        found = lookupMethod.invoke(participants, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Participant entry = (Participant) found;
      try {
        // An unknown clientId yields null rather than an exception, so callers have to check the
        // returned handle for null.
        if (entry != null) {
          Object[] endpointArgs = ReflectionAccess.args(endpointKey);
          Method endpointMethod = ReflectionAccess.method(7204696892085005532L, timestamp);
          Endpoint endpoint;
          try {
            endpoint = (Endpoint) endpointMethod.invoke(entry, endpointArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] stateArgs = ReflectionAccess.args(stateKey);
          Method stateMethod = ReflectionAccess.method(7188535291175765248L, timestamp);
          Object state;
          try {
            state = stateMethod.invoke(entry, stateArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The boolean comes from the state object fetched just above, not from the participant
          // directly.
          Object[] flagArgs = ReflectionAccess.args(flagKey);
          Method flagMethod = ReflectionAccess.method(7188382064960935106L, timestamp);
          boolean flag;
          try {
            flag = (Boolean) flagMethod.invoke(state, flagArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // Built from clientId, the participant's endpoint, a fixed true, the state-derived
          // boolean and handleKey.
          return new ClientHandle(clientId, endpoint, true, flag, handleKey);
        }
        return null;
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Answers through a method on the participant found for clientId in a field of this. For a
   * positive j with guardFlags null, an unknown clientId returns false without any further call; j
   * = 5 with no entry gives false. For j <= 0 the call runs with the guardFlags array as its
   * argument array, whatever entry holds.
   */
  @Override
  public boolean isActive(long j, ClientId clientId) {
    try {
      // activeKey is used only on the j > 0 path.
      long activeKey = j ^ 0x451ac8ae7764L;
      String[] flags = Cache.guardFlags();
      Object participants = ReflectionAccess.field(4353738854748977535L, j).get(this);
      Object[] lookupArgs = ReflectionAccess.args(clientId);
      Method lookupMethod = ReflectionAccess.method(4593684340417556214L, j);
      Object found;
      try {
        found = lookupMethod.invoke(participants, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Participant entry = (Participant) found;
      Object[] activeArgs;
      if (j <= 0L) {
        activeArgs = flags;
      } else {
        if (flags == null && entry == null) {
          return false;
        }
        activeArgs = ReflectionAccess.args(activeKey);
      }
      Method activeMethod = ReflectionAccess.method(4578798168795568146L, j);
      try {
        return (Boolean) activeMethod.invoke(entry, activeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Finds a RemoteSessionProxy for clientId in a field of this and returns the collection from one
   * of its methods. A null collection with key >= 0 triggers a static call with the argument 2
   * before the value is returned.
   */
  @Override
  @NotNull
  public Collection getItems(ClientId clientId, long key) {
    try {
      long itemsKey = key ^ 0x51afbb2610bbL;
      String[] flags = Cache.guardFlags();
      Object proxies = ReflectionAccess.field(6725706351983499330L, key).get(this);
      Object[] lookupArgs = ReflectionAccess.args(clientId);
      Method lookupMethod = ReflectionAccess.method(6844661851988201419L, key);
      Object found;
      try {
        found = lookupMethod.invoke(proxies, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      RemoteSessionProxy proxy = (RemoteSessionProxy) found;
      Collection collection;
      // Worked case: key = 10, guardFlags null and no proxy, so a static no-argument method
      // supplies a List instead; with a proxy present the same key calls the proxy's items method
      // with itemsKey.
      if (key > 0L && flags == null && proxy == null) {
        Object[] fallbackArgs = ReflectionAccess.noArgs();
        Method fallbackMethod = ReflectionAccess.method(6833366584380531284L, key);
        try {
          collection = (List) fallbackMethod.invoke(null, fallbackArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } else {
        // For key <= 0 the guardFlags array is passed as the argument array instead of itemsKey.
        Object[] itemsArgs = key <= 0L ? flags : ReflectionAccess.args(itemsKey);
        Method itemsMethod = ReflectionAccess.method(6818069699270096581L, key);
        try {
          collection = (Collection) itemsMethod.invoke(proxy, itemsArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      try {
        // key = 0 takes part in this check although it skipped the static fallback above, since
        // this test uses >= while the earlier one used >.
        if (key >= 0L && collection == null) {
          Object[] failureArgs = ReflectionAccess.args(2);
          Method failureMethod = ReflectionAccess.method(6724302072402557100L, key);
          try {
            failureMethod.invoke(null, failureArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return collection;
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Takes the name from an info object obtained from the participant found for clientId, and when
   * that yields null, from a method on clientId itself called with fallbackKey.
   */
  @Override
  public String nameOf(long j, ClientId clientId) {
    try {
      long infoKey = j ^ 0x2bdbe488d806L;
      long nameKey = j ^ 0x38bae6d3b6dfL;
      long fallbackKey = j ^ 0x92c4411ed8cL;
      String[] flags = Cache.guardFlags();
      // Stays null when no participant is found on the positive-key path: j = 7, guardFlags null
      // and no entry skip the info lookup and fall through to clientId's own method.
      String userName = null;
      Object participants = ReflectionAccess.field(5507203167003642233L, j).get(this);
      Object[] lookupArgs = ReflectionAccess.args(clientId);
      Method lookupMethod = ReflectionAccess.method(5748310426292362992L, j);
      Object found;
      try {
        found = lookupMethod.invoke(participants, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Participant entry = (Participant) found;
      // A negative j or non-null guardFlags enters even when entry is null; on the ordinary path
      // the null check on entry alone decides.
      if (j < 0L || flags != null || entry != null) {
        Object[] infoArgs = j < 0L ? flags : ReflectionAccess.args(infoKey);
        Method infoMethod = ReflectionAccess.method(5732236107360381262L, j);
        Object info;
        try {
          info = infoMethod.invoke(entry, infoArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] nameArgs = ReflectionAccess.args(nameKey);
        Method nameMethod = ReflectionAccess.method(5731453616994603579L, j);
        try {
          userName = (String) nameMethod.invoke(info, nameArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      try {
        // A non-null guardFlags returns userName as found, null included, without trying the
        // fallback.
        if (flags != null) {
          return userName;
        }
        if (userName != null) {
          return userName;
        }
      } catch (IllegalArgumentException e) {
        throw passThrough(e);
      }
      Object[] fallbackArgs = ReflectionAccess.args(fallbackKey);
      Method fallbackMethod = ReflectionAccess.method(5697727565117991290L, j);
      try {
        return (String) fallbackMethod.invoke(clientId, fallbackArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Binds endpoint to the participant for clientId and then returns the ClientHandle produced by a
   * method on this. An unknown clientId skips the binding and goes straight to that call with
   * clientId and handleKey.
   */
  @Override
  public ClientHandle bindHandle(long j, ClientId clientId, Endpoint endpoint) {
    try {
      long builderKey = j ^ 0x720f7446949dL;
      long acceptKey = j ^ 0x439fd3e5b78aL;
      long attachKey = j ^ 0x4544c61ada11L;
      long notifyKey = j ^ 0x14acee1f7ab9L;
      long refreshKey = j ^ 0x6a11716715ddL;
      long handleKey = j ^ 0x60c32b625771L;
      String[] flags = Cache.guardFlags();
      Object participants = ReflectionAccess.field(3986482015247331910L, j).get(this);
      Object[] lookupArgs = ReflectionAccess.args(clientId);
      Method lookupMethod = ReflectionAccess.method(3817163247697585615L, j);
      Object found;
      try {
        found = lookupMethod.invoke(participants, lookupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Participant entry = (Participant) found;
      Object[] handleArgs;
      // For j <= 0 with a known participant, the guardFlags array becomes the final call's
      // argument array and nothing is attached.
      if (entry != null && j <= 0L) {
        handleArgs = flags;
      } else {
        if (entry != null && flags == null) {
          Object session = ReflectionAccess.field(3986422085050995057L, j).get(this);
          // The builder is created on the object held in a field of this and receives the
          // participant, the endpoint, builderKey and a null fourth argument.
          Object[] builderArgs = ReflectionAccess.args(entry, endpoint, builderKey, null);
          Method builderMethod = ReflectionAccess.method(3797312336380847237L, j);
          HandlerBuilder builder;
          try {
            builder = (HandlerBuilder) builderMethod.invoke(session, builderArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] acceptArgs = ReflectionAccess.args(acceptKey);
          Method acceptMethod = ReflectionAccess.method(3790097069339320937L, j);
          boolean accepted;
          try {
            accepted = (Boolean) acceptMethod.invoke(builder, acceptArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A builder that refuses leaves the participant untouched; the handle call below still
          // runs.
          if (accepted) {
            // Attaches with a fixed true flag and attachKey; the two calls after it re-read the
            // same field of this each time rather than reusing session.
            Object[] attachArgs = ReflectionAccess.args(endpoint, true, attachKey);
            Method attachMethod = ReflectionAccess.method(3794185205102338452L, j);
            try {
              attachMethod.invoke(entry, attachArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // Runs only after a successful attach, so the order is attach, then this call with
            // true, notifyKey and null, then the call with refreshKey.
            Object notifyTarget = ReflectionAccess.field(3986422085050995057L, j).get(this);
            Object[] notifyArgs = ReflectionAccess.args(true, notifyKey, null);
            Method notifyMethod = ReflectionAccess.method(3783672840872629091L, j);
            try {
              notifyMethod.invoke(notifyTarget, notifyArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object refreshTarget = ReflectionAccess.field(3986422085050995057L, j).get(this);
            Object[] refreshArgs = ReflectionAccess.args(refreshKey);
            Method refreshMethod = ReflectionAccess.method(3796651932563539794L, j);
            try {
              refreshMethod.invoke(refreshTarget, refreshArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        }
        handleArgs = ReflectionAccess.args(clientId, handleKey);
      }
      // Both branches meet here, and the method is invoked on this with whichever argument array
      // was chosen above.
      Method handleMethod = ReflectionAccess.method(3987252289355089406L, j);
      try {
        return (ClientHandle) handleMethod.invoke(this, handleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Detaches the endpoints returned for clientId, then walks a fresh iterator over them, and ends
   * with a finishing call on a field of this. The steps described below are those for a positive
   * key with guardFlags null; other combinations leave the loops at their early exits.
   */
  @Override
  public void releaseAll(ClientId clientId, long key) {
    try {
      long itemsKey = key ^ 0x5cc246cdbb75L;
      long detachKey = key ^ 0x65a490e04f72L;
      long partsKey = key ^ 0x70de9206ad50L;
      // Splits partsKey back into the pieces the packed-key methods expect: bits 32 to 63, 16 to
      // 31 and 0 to 15. For partsKey 0x0000000100020003 that gives 1, 2 and 3, later passed as
      // int, short and char.
      int keyHigh = (int) (partsKey >>> 32);
      int keyMid = (int) (partsKey << 32 >>> 48);
      int keyLow = (int) (partsKey << 48 >>> 48);
      long clockKey = key ^ 0x5a8d6ed10647L;
      long releaseKey = key ^ 0xacd3511d171L;
      long finishKey = key ^ 0x60dc4476c4acL;
      String[] flags = Cache.guardFlags();
      // The endpoints come from a method on this, not from a field; the same collection is
      // iterated twice, so it has to support a second iterator.
      Object[] itemsArgs = ReflectionAccess.args(clientId, itemsKey);
      Method itemsMethod = ReflectionAccess.method(-1863256542302874471L, key);
      Collection endpoints;
      try {
        endpoints = (Collection) itemsMethod.invoke(this, itemsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      try {
        Object[] iteratorArgs = ReflectionAccess.noArgs();
        Method iteratorMethod = ReflectionAccess.method(-1913048632537142800L, key);
        Iterator iterator;
        try {
          iterator = (Iterator) iteratorMethod.invoke(endpoints, iteratorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // These two let the first loop hand a precomputed hasNext answer to the second; on the
        // positive-key path hasNextReady is false and the second loop asks its iterator directly.
        Object pendingHasNext = null;
        boolean hasNextReady = false;
        // first pass: detach every endpoint, failures are ignored
        detachLoop:
        while (true) {
          Object[] hasNextArgs = ReflectionAccess.noArgs();
          Method hasNextMethod = ReflectionAccess.method(-1913398351661712173L, key);
          boolean hasNext;
          try {
            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // restart becomes true once the iterator is exhausted, which sends control to the
          // fresh-iterator code inside the inner loop.
          Object current = null;
          boolean restart;
          if (hasNext) {
            Object[] nextArgs = ReflectionAccess.noArgs();
            Method nextMethod = ReflectionAccess.method(-1913246477179017055L, key);
            try {
              current = nextMethod.invoke(iterator, nextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            restart = false;
          } else {
            restart = true;
          }
          while (true) {
            if (!restart) {
              Endpoint endpoint = (Endpoint) current;
              boolean detached = false;
              // A detach failure of any kind is swallowed so the remaining endpoints still get
              // detached; detached stays false and the loop moves on.
              try {
                Object[] detachArgs = ReflectionAccess.args(detachKey);
                Method detachMethod = ReflectionAccess.method(-1891021958977732230L, key);
                try {
                  detachMethod.invoke(endpoint, detachArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                detached = true;
              } catch (Throwable ignored) {
              }
              // With a positive key and guardFlags null neither break fires, so a successful
              // detach also just moves on to the next endpoint.
              if (detached) {
                pendingHasNext = flags;
                if (key <= 0L) {
                  hasNextReady = true;
                  break detachLoop;
                }
                if (pendingHasNext != null) {
                  hasNextReady = false;
                  break detachLoop;
                }
              }
              if (flags != null) {
                restart = true;
                continue;
              }
              // Returns to the outer loop to fetch the next endpoint.
              continue detachLoop;
            }
            // After the last endpoint a new iterator is taken from the same collection, so the
            // second pass starts again from the first endpoint.
            Object[] restartArgs = ReflectionAccess.noArgs();
            Method restartMethod = ReflectionAccess.method(-1913048632537142800L, key);
            try {
              current = (Iterator) restartMethod.invoke(endpoints, restartArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (key < 0L) {
              restart = false;
              continue;
            }
            // For a non-negative key the fresh iterator replaces the spent one, and control leaves
            // the first pass with hasNextReady false.
            iterator = (Iterator) current;
            hasNextReady = false;
            break detachLoop;
          }
        }
        // second pass: the first endpoint whose clock check fails gets released
        while (true) {
          if (!hasNextReady) {
            Object[] hasNextArgs = ReflectionAccess.noArgs();
            Method hasNextMethod = ReflectionAccess.method(-1913398351661712173L, key);
            try {
              pendingHasNext = hasNextMethod.invoke(iterator, hasNextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          hasNextReady = false;
          // Ends the second pass when the fresh iterator runs out, meaning no endpoint failed its
          // clock check.
          if (!(Boolean) pendingHasNext) {
            break;
          }
          Object[] nextArgs = ReflectionAccess.noArgs();
          Method nextMethod = ReflectionAccess.method(-1913246477179017055L, key);
          Object next;
          try {
            next = nextMethod.invoke(iterator, nextArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Endpoint endpoint = (Endpoint) next;
          // Each endpoint first receives the three parts of partsKey; its Clock is read only after
          // this call.
          Object[] resetArgs = ReflectionAccess.args(keyHigh, (short) keyMid, (char) keyLow);
          Method resetMethod = ReflectionAccess.method(-1879216885841438943L, key);
          try {
            resetMethod.invoke(endpoint, resetArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] clockArgs = ReflectionAccess.noArgs();
          Method clockMethod = ReflectionAccess.method(-1913140329216542995L, key);
          Clock clock;
          try {
            clock = (Clock) clockMethod.invoke(endpoint, clockArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (flags != null) {
            return;
          }
          // For a positive key an endpoint whose Clock is null is skipped; only endpoints with a
          // clock reach the check.
          if (key < 0L || clock != null) {
            Object[] checkArgs = key >= 0L ? ReflectionAccess.args(clockKey) : flags;
            Method checkMethod = ReflectionAccess.method(-1919381954203103495L, key);
            boolean valid;
            try {
              valid = (Boolean) checkMethod.invoke(clock, checkArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // A failed check releases that endpoint through a method on this with releaseKey,
            // clientId and the endpoint; the positive-key path then breaks, so at most one
            // endpoint is released per call.
            if (!valid) {
              Object[] releaseArgs = ReflectionAccess.args(releaseKey, clientId, endpoint);
              Method releaseMethod = ReflectionAccess.method(-1863303604918994675L, key);
              try {
                releaseMethod.invoke(this, releaseArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (key > 0L) {
                break;
              }
              return;
            }
          }
        }
      } catch (Throwable failure) {
        // On any failure in either pass the finishing call still runs on the same field of this,
        // and the failure is rethrown afterwards.
        Object handle = ReflectionAccess.field(-1863479731107840000L, key).get(this);
        Object[] finishArgs = ReflectionAccess.args(finishKey);
        Method finishMethod = ReflectionAccess.method(-1891124695054297565L, key);
        try {
          finishMethod.invoke(handle, finishArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        throw failure;
      }
      // Reached when the second pass ends through exhaustion or through the break after a release;
      // the return statements inside the try leave without making this call.
      Object handle = ReflectionAccess.field(-1863479731107840000L, key).get(this);
      Object[] finishArgs = ReflectionAccess.args(finishKey);
      Method finishMethod = ReflectionAccess.method(-1891124695054297565L, key);
      try {
        finishMethod.invoke(handle, finishArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Wraps doUpdate(updateEditors) in a Runnable and passes it to a method of the application
   * executor service looked up with timestamp as the key; updateEditors is captured at the moment
   * scheduleUpdate is called.
   */
  @Override
  public void scheduleUpdate(boolean updateEditors, long timestamp) {
    try {
      ExecutorService appExecutorService = AppExecutorUtil.getAppExecutorService();
      Object[] submitArgs = ReflectionAccess.args((Runnable) () -> doUpdate(updateEditors));
      Method submitMethod = ReflectionAccess.method(3636886900038227199L, timestamp);
      try {
        submitMethod.invoke(appExecutorService, submitArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Fetches a state object from a field of this and prepares it, then either runs the editors call
   * (updateEditors true) or filters with isWrapper and collects the result, running a fallback
   * call when that result is false. The non-editors paths end with a finishing call, on failure as
   * well.
   */
  private void doUpdate(boolean updateEditors) {
    try {
      // The key is a fixed constant because doUpdate takes no key parameter, so every derived key
      // below has the same value on each run.
      long key = 87363429761914L;
      long partsKey = key ^ 0x3b7c57ee8da9L;
      int keyHigh = (int) (partsKey >>> 32);
      int keyMid = (int) (partsKey << 32 >>> 48);
      int keyLow = (int) (partsKey << 48 >>> 48);
      long prepareKey = key ^ 0x39129ea9c4b6L;
      long editorsKey = key ^ 0x2a79d98d4d36L;
      long filterKey = key ^ 0xc4f2d45cc92L;
      long collectKey = key ^ 0x7cc02957cd76L;
      long fallbackKey = key ^ 0x3275e5f01e70L;
      long finishKey = key ^ 0x45c554efeac6L;
      String[] flags = Cache.guardFlags();
      // The field read with this id is cast to Cache at the collect and finish steps, so it must
      // hold a Cache for those casts to succeed.
      Object source = ReflectionAccess.field(-9117109597287078054L, key).get(this);
      Object[] stateArgs = ReflectionAccess.args(keyHigh, (short) keyMid, (char) keyLow);
      Method stateMethod = ReflectionAccess.method(-9034450790855308375L, key);
      Object state;
      try {
        state = stateMethod.invoke(source, stateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] prepareArgs = ReflectionAccess.args(prepareKey);
      Method prepareMethod = ReflectionAccess.method(-9034230613348468640L, key);
      try {
        prepareMethod.invoke(state, prepareArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Starts as updateEditors so that, when guardFlags is non-null and the filtering block is
      // skipped, the fallback test below still has a value.
      boolean updated = updateEditors;
      if (flags == null) {
        // The editors path returns right after its call, so neither the fallback nor the finishing
        // call runs when updateEditors is true.
        if (updateEditors) {
          Object editorsTarget = ReflectionAccess.field(-9117109597287078054L, key).get(this);
          Object[] editorsArgs = ReflectionAccess.args(editorsKey);
          Method editorsMethod = ReflectionAccess.method(-9027054887576770115L, key);
          try {
            editorsMethod.invoke(editorsTarget, editorsArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
        try {
          Cache owningCache = (Cache) ReflectionAccess.field(-9117109597287078054L, key).get(this);
          Object filterSource = ReflectionAccess.field(-9117109597287078054L, key).get(this);
          // The filter receives false, filterKey and isWrapper as a Predicate over Clock; its
          // result goes to the collect call on the cache, whose boolean then decides whether the
          // fallback runs.
          Object[] filterArgs = ReflectionAccess.args(false, filterKey,
                  (Predicate<Clock>) RemoteProxyBridge::isWrapper);
          Method filterMethod = ReflectionAccess.method(-9031592447781952184L, key);
          Object filtered;
          try {
            filtered = filterMethod.invoke(filterSource, filterArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] collectArgs = ReflectionAccess.args(collectKey, filtered);
          Method collectMethod = ReflectionAccess.method(-9034078986997548792L, key);
          Object collected;
          try {
            collected = collectMethod.invoke(owningCache, collectArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] resultArgs = ReflectionAccess.noArgs();
          Method resultMethod = ReflectionAccess.method(-9027199376956895812L, key);
          try {
            updated = (Boolean) resultMethod.invoke(collected, resultArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable failure) {
          // On failure the finishing call runs with finishKey and a second field of this before
          // the failure is rethrown; every exit that reaches a finish passes this same pair of
          // arguments.
          Object finishTarget = ReflectionAccess.field(-9117109597287078054L, key).get(this);
          Object[] finishArgs = ReflectionAccess.args(finishKey,
                  ReflectionAccess.field(-9115441614186002679L, key).get(this));
          Method finishMethod = ReflectionAccess.method(-9042186763992679912L, key);
          try {
            finishMethod.invoke(finishTarget, finishArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          throw failure;
        }
      }
      try {
        // A false collect result, or a false updateEditors when the filtering block was skipped,
        // triggers the fallback call with fallbackKey.
        if (!updated) {
          Object fallbackTarget = ReflectionAccess.field(-9117109597287078054L, key).get(this);
          Object[] fallbackArgs = ReflectionAccess.args(fallbackKey);
          Method fallbackMethod = ReflectionAccess.method(-9035224534852148127L, key);
          try {
            fallbackMethod.invoke(fallbackTarget, fallbackArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (Throwable failure) {
        Object finishTarget = ReflectionAccess.field(-9117109597287078054L, key).get(this);
        Object[] finishArgs = ReflectionAccess.args(finishKey,
                ReflectionAccess.field(-9115441614186002679L, key).get(this));
        Method finishMethod = ReflectionAccess.method(-9042186763992679912L, key);
        try {
          finishMethod.invoke(finishTarget, finishArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        throw failure;
      }
      // The normal exit also ends with the finishing call, so it runs once on each non-editors
      // path whether or not the fallback ran.
      Cache owningCache = (Cache) ReflectionAccess.field(-9117109597287078054L, key).get(this);
      Object[] finishArgs = ReflectionAccess.args(finishKey,
              ReflectionAccess.field(-9115441614186002679L, key).get(this));
      Method finishMethod = ReflectionAccess.method(-9042186763992679912L, key);
      try {
        finishMethod.invoke(owningCache, finishArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Passes any clock that is not a BuildRecord with true, null included since instanceof is false
   * for null; a BuildRecord passes only if a method on it, given the three parts of partsKey,
   * returns true. When guardFlags is non-null the result is simply whether the clock is a
   * BuildRecord.
   */
  private static boolean isWrapper(Clock clock) {
    try {
      long key = 103658207640455L;
      long partsKey = key ^ 0x1cdb99fc0c71L;
      int keyHigh = (int) (partsKey >>> 32);
      int keyMid = (int) (partsKey << 32 >>> 48);
      int keyLow = (int) (partsKey << 48 >>> 48);
      String[] flags = Cache.guardFlags();
      boolean result = clock instanceof BuildRecord;
      if (flags != null) {
        return result;
      }
      if (!result) {
        return true;
      }
      BuildRecord record = (BuildRecord) clock;
      Object[] checkArgs = ReflectionAccess.args(keyHigh, (short) keyMid, (char) keyLow);
      Method checkMethod = ReflectionAccess.method(-412067800677741272L, key);
      try {
        return (Boolean) checkMethod.invoke(record, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Formats a message from a format string and two or three arguments taken from decodeString,
   * then throws: codes 1 and 2 raise IllegalStateException, every other code
   * IllegalArgumentException. It never returns normally, since the throw inside the try is caught
   * and passed on unchanged by sneakyThrow; the constructor calls it with 0.
   */
  private static void throwFormatted(int code) {
    try {
      long key = 125155478978245L;
      String[] flags = Cache.guardFlags();
      String format;
      // Codes 1 and 2 share one format; any other code, 0 included, takes the default format.
      switch (code) {
        case 1:
        case 2:
          format = decodeString(-131987490 - -17729, 131987490 - 725, (int) key);
          break;
        default:
          format = decodeString(-131987490 - -17728, -131987490 - 62, (int) key);
          break;
      }
      int size;
      // With guardFlags null the array size matches the format: two arguments for codes 1 and 2,
      // three for every other code.
      if (flags != null) {
        size = code;
      } else {
        switch (code) {
          case 1:
          case 2:
            size = 2;
            break;
          default:
            size = 3;
            break;
        }
      }
      Object[] message = new Object[size];
      if (flags == null) {
        switch (code) {
          case 1:
          case 2:
            message[0] = decodeString(-131987490 - -17727, 131987490 - 24621, (int) key);
            break;
          default:
            message[0] = decodeString(-131987490 - -17726, 131987490 - 17148, (int) key);
            break;
        }
      }
      // The second argument differs between code 1, code 2 and the default case, which also covers
      // 0; the third slot below is filled only in the three-argument case.
      switch (code) {
        case 1:
          message[1] = decodeString(-131987490 - -17725, -131987490 - -29043, (int) key);
          if (flags != null) {
            message[1] = decodeString(-131987490 - -17722, 131987490 - 7609, (int) key);
          }
          break;
        case 2:
          message[1] = decodeString(-131987490 - -17722, 131987490 - 7609, (int) key);
          break;
        default:
          message[1] = decodeString(-131987490 - -17724, -131987490 - -21695, (int) key);
          if (flags != null) {
            message[1] = decodeString(-131987490 - -17725, -131987490 - -29043, (int) key);
            message[1] = decodeString(-131987490 - -17722, 131987490 - 7609, (int) key);
          }
          break;
      }
      switch (code) {
        case 1:
        case 2:
          break;
        default:
          message[2] = decodeString(-131987490 - -17723, 131987490 - 14185, (int) key);
          break;
      }
      // String.format ignores surplus arguments, but fewer arguments than the format needs would
      // throw MissingFormatArgumentException here instead of the exception chosen below.
      String text = String.format(format, message);
      RuntimeException exception;
      switch (code) {
        case 1:
        case 2:
          exception = new IllegalStateException(text);
          break;
        default:
          exception = new IllegalArgumentException(text);
          break;
      }
      throw exception;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns its argument unchanged, so catch blocks rethrow the same exception object.
   */
  private static Throwable passThrough(Throwable throwable) {
    return throwable;
  }

  /**
   * Returns the string for one slot of encodedStrings, computed on first use and cached in
   * decodedStrings. The slot index comes from id and key; the per-char keys come from seed and
   * key, less a shift picked by a 256-way switch on the low byte of the entry's first char.
   */
  private static String decodeString(int id, int seed, int key) {
    // Only the low 16 bits are kept, so the index lies between 0 and 65535; it has to land below
    // 8, the arrays' length, or the access throws ArrayIndexOutOfBoundsException.
    int index = (id ^ key ^ 0xfffff3db) & 0xffff;
    // A cached slot skips all the work, so later calls for the same index return the stored string
    // even if they pass a different seed or key.
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int shift;
      // Masking with 0xff means only the low byte selects the case, so first chars 0x0141 and 0x41
      // pick the same shift.
      switch (chars[0] & 0xff) {
        case 0:
          shift = 202;
          break;
        case 1:
          shift = 175;
          break;
        case 2:
          shift = 174;
          break;
        case 3:
          shift = 249;
          break;
        case 4:
          shift = 42;
          break;
        case 5:
          shift = 179;
          break;
        case 6:
          shift = 12;
          break;
        case 7:
          shift = 53;
          break;
        case 8:
          shift = 159;
          break;
        case 9:
          shift = 8;
          break;
        case 10:
          shift = 16;
          break;
        case 11:
          shift = 117;
          break;
        case 12:
          shift = 91;
          break;
        case 13:
          shift = 223;
          break;
        case 14:
          shift = 0;
          break;
        case 15:
          shift = 4;
          break;
        case 16:
          shift = 206;
          break;
        case 17:
          shift = 21;
          break;
        case 18:
          shift = 229;
          break;
        case 19:
          shift = 239;
          break;
        case 20:
          shift = 146;
          break;
        case 21:
          shift = 29;
          break;
        case 22:
          shift = 93;
          break;
        case 23:
          shift = 105;
          break;
        case 24:
          shift = 41;
          break;
        case 25:
          shift = 135;
          break;
        case 26:
          shift = 199;
          break;
        case 27:
          shift = 232;
          break;
        case 28:
          shift = 129;
          break;
        case 29:
          shift = 127;
          break;
        case 30:
          shift = 161;
          break;
        case 31:
          shift = 77;
          break;
        case 32:
          shift = 244;
          break;
        case 33:
          shift = 51;
          break;
        case 34:
          shift = 49;
          break;
        case 35:
          shift = 17;
          break;
        case 36:
          shift = 158;
          break;
        case 37:
          shift = 219;
          break;
        case 38:
          shift = 111;
          break;
        case 39:
          shift = 88;
          break;
        case 40:
          shift = 110;
          break;
        case 41:
          shift = 165;
          break;
        case 42:
          shift = 61;
          break;
        case 43:
          shift = 251;
          break;
        case 44:
          shift = 237;
          break;
        case 45:
          shift = 3;
          break;
        case 46:
          shift = 67;
          break;
        case 47:
          shift = 47;
          break;
        case 48:
          shift = 65;
          break;
        case 49:
          shift = 137;
          break;
        case 50:
          shift = 38;
          break;
        case 51:
          shift = 245;
          break;
        case 52:
          shift = 253;
          break;
        case 53:
          shift = 96;
          break;
        case 54:
          shift = 141;
          break;
        case 55:
          shift = 173;
          break;
        case 56:
          shift = 150;
          break;
        case 57:
          shift = 82;
          break;
        case 58:
          shift = 195;
          break;
        case 59:
          shift = 143;
          break;
        case 60:
          shift = 26;
          break;
        case 61:
          shift = 189;
          break;
        case 62:
          shift = 228;
          break;
        case 63:
          shift = 86;
          break;
        case 64:
          shift = 37;
          break;
        case 65:
          shift = 123;
          break;
        case 66:
          shift = 62;
          break;
        case 67:
          shift = 68;
          break;
        case 68:
          shift = 131;
          break;
        case 69:
          shift = 92;
          break;
        case 70:
          shift = 6;
          break;
        case 71:
          shift = 114;
          break;
        case 72:
          shift = 128;
          break;
        case 73:
          shift = 235;
          break;
        case 74:
          shift = 134;
          break;
        case 75:
          shift = 113;
          break;
        case 76:
          shift = 147;
          break;
        case 77:
          shift = 153;
          break;
        case 78:
          shift = 198;
          break;
        case 79:
          shift = 90;
          break;
        case 80:
          shift = 97;
          break;
        case 81:
          shift = 200;
          break;
        case 82:
          shift = 218;
          break;
        case 83:
          shift = 52;
          break;
        case 84:
          shift = 95;
          break;
        case 85:
          shift = 34;
          break;
        case 86:
          shift = 132;
          break;
        case 87:
          shift = 250;
          break;
        case 88:
          shift = 220;
          break;
        case 89:
          shift = 2;
          break;
        case 90:
          shift = 151;
          break;
        case 91:
          shift = 172;
          break;
        case 92:
          shift = 188;
          break;
        case 93:
          shift = 136;
          break;
        case 94:
          shift = 186;
          break;
        case 95:
          shift = 170;
          break;
        case 96:
          shift = 63;
          break;
        case 97:
          shift = 252;
          break;
        case 98:
          shift = 27;
          break;
        case 99:
          shift = 247;
          break;
        case 100:
          shift = 216;
          break;
        case 101:
          shift = 234;
          break;
        case 102:
          shift = 48;
          break;
        case 103:
          shift = 203;
          break;
        case 104:
          shift = 208;
          break;
        case 105:
          shift = 225;
          break;
        case 106:
          shift = 194;
          break;
        case 107:
          shift = 231;
          break;
        case 108:
          shift = 76;
          break;
        case 109:
          shift = 211;
          break;
        case 110:
          shift = 167;
          break;
        case 111:
          shift = 241;
          break;
        case 112:
          shift = 125;
          break;
        case 113:
          shift = 155;
          break;
        case 114:
          shift = 100;
          break;
        case 115:
          shift = 5;
          break;
        case 116:
          shift = 118;
          break;
        case 117:
          shift = 70;
          break;
        case 118:
          shift = 101;
          break;
        case 119:
          shift = 35;
          break;
        case 120:
          shift = 145;
          break;
        case 121:
          shift = 109;
          break;
        case 122:
          shift = 14;
          break;
        case 123:
          shift = 94;
          break;
        case 124:
          shift = 215;
          break;
        case 125:
          shift = 162;
          break;
        case 126:
          shift = 181;
          break;
        case 127:
          shift = 24;
          break;
        case 128:
          shift = 60;
          break;
        case 129:
          shift = 224;
          break;
        case 130:
          shift = 87;
          break;
        case 131:
          shift = 139;
          break;
        case 132:
          shift = 66;
          break;
        case 133:
          shift = 30;
          break;
        case 134:
          shift = 55;
          break;
        case 135:
          shift = 221;
          break;
        case 136:
          shift = 171;
          break;
        case 137:
          shift = 157;
          break;
        case 138:
          shift = 205;
          break;
        case 139:
          shift = 57;
          break;
        case 140:
          shift = 81;
          break;
        case 141:
          shift = 107;
          break;
        case 142:
          shift = 183;
          break;
        case 143:
          shift = 180;
          break;
        case 144:
          shift = 10;
          break;
        case 145:
          shift = 210;
          break;
        case 146:
          shift = 204;
          break;
        case 147:
          shift = 40;
          break;
        case 148:
          shift = 108;
          break;
        case 149:
          shift = 112;
          break;
        case 150:
          shift = 238;
          break;
        case 151:
          shift = 50;
          break;
        case 152:
          shift = 71;
          break;
        case 153:
          shift = 115;
          break;
        case 154:
          shift = 185;
          break;
        case 155:
          shift = 149;
          break;
        case 156:
          shift = 164;
          break;
        case 157:
          shift = 177;
          break;
        case 158:
          shift = 248;
          break;
        case 159:
          shift = 124;
          break;
        case 160:
          shift = 176;
          break;
        case 161:
          shift = 36;
          break;
        case 162:
          shift = 7;
          break;
        case 163:
          shift = 22;
          break;
        case 164:
          shift = 233;
          break;
        case 165:
          shift = 103;
          break;
        case 166:
          shift = 246;
          break;
        case 167:
          shift = 236;
          break;
        case 168:
          shift = 33;
          break;
        case 169:
          shift = 160;
          break;
        case 170:
          shift = 28;
          break;
        case 171:
          shift = 130;
          break;
        case 172:
          shift = 106;
          break;
        case 173:
          shift = 80;
          break;
        case 174:
          shift = 163;
          break;
        case 175:
          shift = 75;
          break;
        case 176:
          shift = 102;
          break;
        case 177:
          shift = 85;
          break;
        case 178:
          shift = 13;
          break;
        case 179:
          shift = 142;
          break;
        case 180:
          shift = 44;
          break;
        case 181:
          shift = 104;
          break;
        case 182:
          shift = 196;
          break;
        case 183:
          shift = 58;
          break;
        case 184:
          shift = 25;
          break;
        case 185:
          shift = 15;
          break;
        case 186:
          shift = 73;
          break;
        case 187:
          shift = 182;
          break;
        case 188:
          shift = 212;
          break;
        case 189:
          shift = 54;
          break;
        case 190:
          shift = 20;
          break;
        case 191:
          shift = 84;
          break;
        case 192:
          shift = 242;
          break;
        case 193:
          shift = 19;
          break;
        case 194:
          shift = 222;
          break;
        case 195:
          shift = 148;
          break;
        case 196:
          shift = 74;
          break;
        case 197:
          shift = 168;
          break;
        case 198:
          shift = 11;
          break;
        case 199:
          shift = 46;
          break;
        case 200:
          shift = 32;
          break;
        case 201:
          shift = 64;
          break;
        case 202:
          shift = 144;
          break;
        case 203:
          shift = 227;
          break;
        case 204:
          shift = 207;
          break;
        case 205:
          shift = 226;
          break;
        case 206:
          shift = 243;
          break;
        case 207:
          shift = 98;
          break;
        case 208:
          shift = 156;
          break;
        case 209:
          shift = 214;
          break;
        case 210:
          shift = 133;
          break;
        case 211:
          shift = 178;
          break;
        case 212:
          shift = 43;
          break;
        case 213:
          shift = 169;
          break;
        case 214:
          shift = 140;
          break;
        case 215:
          shift = 89;
          break;
        case 216:
          shift = 120;
          break;
        case 217:
          shift = 116;
          break;
        case 218:
          shift = 197;
          break;
        case 219:
          shift = 9;
          break;
        case 220:
          shift = 18;
          break;
        case 221:
          shift = 126;
          break;
        case 222:
          shift = 213;
          break;
        case 223:
          shift = 192;
          break;
        case 224:
          shift = 119;
          break;
        case 225:
          shift = 45;
          break;
        case 226:
          shift = 201;
          break;
        case 227:
          shift = 166;
          break;
        case 228:
          shift = 254;
          break;
        case 229:
          shift = 72;
          break;
        case 230:
          shift = 152;
          break;
        case 231:
          shift = 190;
          break;
        case 232:
          shift = 230;
          break;
        case 233:
          shift = 193;
          break;
        case 234:
          shift = 138;
          break;
        case 235:
          shift = 78;
          break;
        case 236:
          shift = 154;
          break;
        case 237:
          shift = 240;
          break;
        case 238:
          shift = 39;
          break;
        case 239:
          shift = 255;
          break;
        case 240:
          shift = 209;
          break;
        case 241:
          shift = 23;
          break;
        case 242:
          shift = 99;
          break;
        case 243:
          shift = 217;
          break;
        case 244:
          shift = 56;
          break;
        case 245:
          shift = 79;
          break;
        case 246:
          shift = 122;
          break;
        case 247:
          shift = 121;
          break;
        case 248:
          shift = 184;
          break;
        case 249:
          shift = 83;
          break;
        case 250:
          shift = 187;
          break;
        case 251:
          shift = 1;
          break;
        case 252:
          shift = 191;
          break;
        case 253:
          shift = 31;
          break;
        case 254:
          shift = 69;
          break;
        default:
          shift = 59;
          break;
      }
      // Only the low 16 bits of seed ^ key matter below: bits 0 to 7 feed lowKey and bits 8 to 15
      // feed highKey.
      int mixed = seed ^ key;
      // Subtraction wraps into 0 to 255: a low byte of 16 and a shift of 40 give 16 - 40 = -24,
      // which becomes 232.
      int lowKey = (mixed & 0xff) - shift;
      if (lowKey < 0) {
        lowKey += 256;
      }
      int highKey = ((mixed & 0xffff) >>> 8) - shift;
      if (highKey < 0) {
        highKey += 256;
      }
      // Even positions use lowKey and odd positions highKey, each a separate running key, starting
      // at position 0, the same char whose low byte chose the shift.
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ lowKey);
          // The running key is rotated right by three bits within one byte and then XORed with the
          // char just produced; lowKey 0x01, for example, rotates to 0x20. Each output char
          // therefore changes the key used for the next char of the same parity.
          lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ highKey);
          highKey = ((highKey >>> 3 | highKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interned, so equal results share one instance with every other interned copy of that text.
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  /**
   * Casts to the type parameter T, which erases to Throwable, so the throw compiles without a
   * checked-exception declaration and rethrows the exact object. It never returns; the
   * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler sees
   * every path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
