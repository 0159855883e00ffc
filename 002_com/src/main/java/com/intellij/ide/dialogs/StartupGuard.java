package com.intellij.ide.dialogs;

import com.intellij.ide.statistics.ClientHandle;
import com.intellij.ide.statistics.ClientId2;
import com.intellij.ide.statistics.events.ServiceLocator;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.session.clock.Clock;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

public final class StartupGuard {
  @NotNull
  public static final ClientId2 instance;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  static {
    try {
      long key = 16466845766234L;
      long seed = key ^ 0x3c707aa56c15L;
      int seedHigh = (int) (seed >>> 32);
      int seedMiddle = (int) (seed << 32 >>> 48);
      int seedLow = (int) (seed << 48 >>> 48);
      String[] strings = new String[25];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0004';
      int index = -1;
      int chunkKey = 13;
      boolean lastPart = false;
      // the table is stored as length-prefixed chunks in two packed parts
      // the packed tables are emptied in this code base: their entries stay empty strings
      if (packedLength == 0) java.util.Arrays.fill(strings, ""); else
      while (true) {
        index++;
        char[] chars = packed.substring(index, index + chunkLength).toCharArray();
        int position = 0;
        do {
          int mask;
          switch (position % 7) {
            case 0:
              mask = 15;
              break;
            case 1:
              mask = 116;
              break;
            case 2:
              mask = 56;
              break;
            case 3:
              mask = 123;
              break;
            case 4:
              mask = 90;
              break;
            case 5:
              mask = 125;
              break;
            default:
              mask = 67;
              break;
          }
          chars[position] = (char) (chars[position] ^ (chunkKey ^ mask));
          position++;
        }
        while (chars.length > position);
        strings[count++] = new String(chars).intern();
        if ((index += chunkLength) < packedLength) {
          chunkLength = packed.charAt(index);
          continue;
        }
        if (lastPart) {
          break;
        }
        packed = "";
        packedLength = "".length();
        chunkLength = '\u0015';
        index = -1;
        chunkKey = 125;
        lastPart = true;
      }
      encryptedStrings = strings;
      decryptedStrings = new String[25];

      Object[] args = MemberNameTable.packArgs(seedHigh, (short) seedMiddle, (char) seedLow,
        decodeString(-58850430 - 44, 58850430 - 20985, (int) key),
        decodeString(-58850430 - 43, -58850430 - -27410, (int) key));
      Method method = MemberNameTable.resolveMethod(1236164599656906308L, key);
      ClientId2 client;
      try {
        client = (ClientId2) method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      instance = client;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static void initialize(long flag, ClientCallback callback) {
    try {
      long enterKey = flag ^ 0x1e7ab60e496eL;
      long callbackKey = flag ^ 0x417fa3c300d4L;
      long exitKey = flag ^ 0x2e764b749b3fL;

      Object[] enterArgs = MemberNameTable.packArgs(enterKey);
      Method enterMethod = MemberNameTable.resolveMethod(-3775441073939624637L, flag);
      try {
        enterMethod.invoke(null, enterArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // the exit call runs whether or not the handler succeeds
      try {
        String decoded = decodeString(-26082930 - -(char) -9847, 26082930 - (char) -15747, (int) flag);
        Object[] lookupArgs = MemberNameTable.packArgs(decodeString(-26082930 - -(char) -9848, 26082930 - (char) -21733,
          (int) flag));
        Method lookupMethod = MemberNameTable.resolveMethod(-3752327559986263354L, flag);
        String holderType;
        try {
          holderType = (String) lookupMethod.invoke(null, lookupArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }

        Object callbackHandler;
        if (decoded.equalsIgnoreCase(holderType)) {
          callbackHandler = new ModelDialogAction();
        }
        else {
          callbackHandler = new PassiveHandler();
        }

        Object[] handlerArgs = MemberNameTable.packArgs(callbackKey, callback);
        Method handlerMethod = MemberNameTable.resolveMethod(-3933472019821736029L, flag);
        try {
          handlerMethod.invoke(callbackHandler, handlerArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      finally {
        Object[] stateArgs = MemberNameTable.packArgs(enterKey);
        Method stateMethod = MemberNameTable.resolveMethod(-3775441073939624637L, flag);
        Object state;
        try {
          state = stateMethod.invoke(null, stateArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] exitArgs = MemberNameTable.packArgs(exitKey);
        Method exitMethod = MemberNameTable.resolveMethod(-3761471043216831152L, flag);
        try {
          exitMethod.invoke(state, exitArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static boolean hasVisibleFrame(long flag) {
    Window[] windows = Window.getWindows();
    int mode = StartupFlags.current();
    int index = 0;

    while (index < windows.length) {
      Window win = windows[index];
      try {
        // the windows are only walked for a positive key in the default mode
        if (flag > 0L && mode == 0) {
          if (win instanceof Frame ? win.isVisible() : false) {
            return true;
          }
          index++;
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      if (mode != 0) {
        break;
      }
    }

    return false;
  }

  public static boolean isStartupCompleted(long key) {
    int mode = StartupFlags.current();
    CompletableDeferred<?> initialStart = StartupUtil.isInitialStart;

    try {
      if (key > 0L && mode == 0 && initialStart == null) {
        return false;
      }

      boolean completed = initialStart.isCompleted();
      if (mode != 0) {
        return completed;
      }
      return !completed;
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }
  }

  public static boolean isSameHandle(@NotNull long key, @NotNull ClientId2 client) {
    try {
      int mode = StartupFlags.current();
      try {
        if (key >= 0L && mode == 0 && client == null) {
          Object[] failArgs = MemberNameTable.packArgs(0);
          Method failMethod = MemberNameTable.resolveMethod(-4125527886398524388L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        return client == (ClientId2) MemberNameTable.resolveField(-4127016584195329397L, key).get(null);
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static boolean matchesCandidate(@NotNull ClientId2 client, @NotNull ClientCallback callback, int keyHigh, short keyMiddle, char keyLow) {
    try {
      long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      long matchKey = key ^ 0x10f45cadefa1L;
      int mode = StartupFlags.alternate();

      try {
        if (client == null) {
          Object[] failArgs = MemberNameTable.packArgs(1);
          Method failMethod = MemberNameTable.resolveMethod(-1879585514201131191L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      try {
        if (keyLow >= '\0' && callback == null) {
          Object[] failArgs = MemberNameTable.packArgs(2);
          Method failMethod = MemberNameTable.resolveMethod(-1879585514201131191L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      try {
        String expected = decodeString(-182318370 - -(char) -4935, 182318370 - (char) -22037, (int) key);
        Object[] lookupArgs = MemberNameTable.packArgs(decodeString(-182318370 - -(char) -4936,
          182318370 - (char) -19296, (int) key));
        Method lookupMethod = MemberNameTable.resolveMethod(-1770172540416924092L, key);
        String actual;
        try {
          actual = (String) lookupMethod.invoke(null, lookupArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        boolean matches = expected.equalsIgnoreCase(actual);
        if (mode == 0) {
          return matches;
        }

        if (matches) {
          return true;
        }

        Object[] matchArgs = MemberNameTable.packArgs(matchKey, client, callback);
        Method matchMethod = MemberNameTable.resolveMethod(-1794790078509524465L, key);
        try {
          return (Boolean) matchMethod.invoke(null, matchArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static boolean checkHandles(@NotNull long key, @NotNull ClientId2 client, @NotNull ClientCallback callback) {
    try {
      long currentKey = key ^ 0x154a12e427f8L;
      long compareKey = key ^ 0x61f0d48b3758L;
      int mode = StartupFlags.current();

      try {
        if (client == null) {
          Object[] failArgs = MemberNameTable.packArgs(3);
          Method failMethod = MemberNameTable.resolveMethod(741772440190826728L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      try {
        if (key > 0L && callback == null) {
          Object[] failArgs = MemberNameTable.packArgs(4);
          Method failMethod = MemberNameTable.resolveMethod(741772440190826728L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      try {
        Object[] currentArgs = MemberNameTable.packArgs(currentKey);
        Method currentMethod = MemberNameTable.resolveMethod(602620749185946357L, key);
        ClientId2 current;
        try {
          current = (ClientId2) currentMethod.invoke(callback, currentArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        boolean same = client.equals(current);
        if (key >= 0L && mode == 0) {
          if (same) {
            return false;
          }

          Object[] compareArgs = MemberNameTable.packArgs(compareKey, client);
          Method compareMethod = MemberNameTable.resolveMethod(841245719973786338L, key);
          try {
            same = (Boolean) compareMethod.invoke(callback, compareArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        if (mode != 0) {
          return same;
        }
        else {
          return same ? false : true;
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static boolean checkEnabled(@NotNull ClientId2 client, @NotNull ClientCallback callback, int keyHigh, short keyMiddle, char keyLow) {
    try {
      long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
      long handleKey = key ^ 0x7fe47b94a221L;
      long enabledKey = key ^ 0x389f8f582476L;
      int mode = StartupFlags.alternate();

      try {
        if (client == null) {
          Object[] failArgs = MemberNameTable.packArgs(5);
          Method failMethod = MemberNameTable.resolveMethod(-4361046968098721319L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      Object result = callback;
      try {
        if (keyLow > '\0') {
          if (mode != 0 && callback == null) {
            Object[] failArgs = MemberNameTable.packArgs(6);
            Method failMethod = MemberNameTable.resolveMethod(-4361046968098721319L, key);
            try {
              failMethod.invoke(null, failArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }

          Object[] handleArgs = MemberNameTable.packArgs(client, handleKey);
          Method handleMethod = MemberNameTable.resolveMethod(-4503194101416047652L, key);
          try {
            result = handleMethod.invoke(callback, handleArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
      ClientHandle handle = (ClientHandle) result;

      Object status = handle;
      try {
        if (keyLow >= '\0') {
          if (mode != 0 && handle == null) {
            return false;
          }

          Object[] enabledArgs = MemberNameTable.packArgs(enabledKey);
          Method enabledMethod = MemberNameTable.resolveMethod(-4486135512185376089L, key);
          try {
            status = enabledMethod.invoke(handle, enabledArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        return (Boolean) status;
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NotNull
  static ServiceLocator resolveHandler(@NotNull ClientCallback callback, long key) {
    try {
      long clientKey = key ^ 0x57bf6ecda342L;
      long handleKey = key ^ 0x1e8dfacefaaL;
      long pendingKey = key ^ 0x5594ae795811L;
      long clockKey = key ^ 0x959acccb134L;
      long firstCheckKey = key ^ 0x60a33fb0a145L;
      long secondCheckKey = key ^ 0x39140da7500bL;
      long thirdCheckKey = key ^ 0x7358201154ebL;
      long fourthCheckKey = key ^ 0x3afd74057d1L;
      long fifthCheckKey = key ^ 0x5ee11e4b3da4L;
      int mode = StartupFlags.current();

      if (mode == 0 && callback == null) {
        Object[] failArgs = MemberNameTable.packArgs(7);
        Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
        try {
          failMethod.invoke(null, failArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      Object[] clientArgs = MemberNameTable.packArgs(clientKey);
      Method clientMethod = MemberNameTable.resolveMethod(-8293745308225268145L, key);
      ClientId2 client;
      try {
        client = (ClientId2) clientMethod.invoke(callback, clientArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // each missing or positive stage answers with its own stored locator
      Object handleResult = client;
      if (key > 0L) {
        if (client == null) {
          ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8146581532271203555L, key).get(null);
          if (locator != null) {
            return locator;
          }
          Object[] failArgs = MemberNameTable.packArgs(8);
          Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return locator;
        }

        Object[] handleArgs = MemberNameTable.packArgs(client, handleKey);
        Method handleMethod = MemberNameTable.resolveMethod(-8355849809935071657L, key);
        try {
          handleResult = handleMethod.invoke(callback, handleArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      ClientHandle handle = (ClientHandle) handleResult;

      if (key >= 0L && mode == 0 && handle == null) {
        ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8146581532271203555L, key).get(null);
        if (locator != null) {
          return locator;
        }
        Object[] failArgs = MemberNameTable.packArgs(9);
        Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
        try {
          failMethod.invoke(null, failArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return locator;
      }

      Object clockResult = handle;
      if (key != 0L) {
        if (mode == 0) {
          Object[] pendingArgs = MemberNameTable.packArgs(pendingKey);
          Method pendingMethod = MemberNameTable.resolveMethod(-8337235038550036005L, key);
          boolean pending;
          try {
            pending = (Boolean) pendingMethod.invoke(handle, pendingArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (pending) {
            ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8146474863510622778L, key).get(null);
            if (locator != null) {
              return locator;
            }
            Object[] failArgs = MemberNameTable.packArgs(10);
            Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
            try {
              failMethod.invoke(null, failArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            return locator;
          }
        }

        Object[] clockArgs = MemberNameTable.packArgs(clockKey);
        Method clockMethod = MemberNameTable.resolveMethod(-8355402239630759365L, key);
        try {
          clockResult = clockMethod.invoke(handle, clockArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      Clock clock = (Clock) clockResult;

      Object checkResult = clock;
      if (key > 0L) {
        if (mode == 0 && clock == null) {
          ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8146581532271203555L, key).get(null);
          if (locator != null) {
            return locator;
          }
          Object[] failArgs = MemberNameTable.packArgs(11);
          Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return locator;
        }

        Object[] checkArgs = MemberNameTable.packArgs(firstCheckKey);
        Method checkMethod = MemberNameTable.resolveMethod(-8091910439790738606L, key);
        try {
          checkResult = checkMethod.invoke(clock, checkArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      boolean matched = (Boolean) checkResult;

      if (key >= 0L && mode == 0) {
        if (matched) {
          ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8145284574530840811L, key).get(null);
          if (locator != null) {
            return locator;
          }
          Object[] failArgs = MemberNameTable.packArgs(12);
          Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return locator;
        }

        Object[] checkArgs = MemberNameTable.packArgs(secondCheckKey);
        Method checkMethod = MemberNameTable.resolveMethod(-8092050619790789448L, key);
        try {
          matched = (Boolean) checkMethod.invoke(clock, checkArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (key > 0L && mode == 0) {
        if (matched) {
          ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8145104307143381460L, key).get(null);
          if (locator != null) {
            return locator;
          }
          Object[] failArgs = MemberNameTable.packArgs(13);
          Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return locator;
        }

        Object[] checkArgs = MemberNameTable.packArgs(thirdCheckKey);
        Method checkMethod = MemberNameTable.resolveMethod(-8091940141286573725L, key);
        try {
          matched = (Boolean) checkMethod.invoke(clock, checkArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (key >= 0L && mode == 0) {
        if (matched) {
          ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8145170530136087961L, key).get(null);
          if (locator != null) {
            return locator;
          }
          Object[] failArgs = MemberNameTable.packArgs(14);
          Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return locator;
        }

        Object[] checkArgs = MemberNameTable.packArgs(fourthCheckKey);
        Method checkMethod = MemberNameTable.resolveMethod(-8089116296608507359L, key);
        try {
          matched = (Boolean) checkMethod.invoke(clock, checkArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (key != 0L && mode == 0) {
        if (matched) {
          ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8145014319147454459L, key).get(null);
          if (locator != null) {
            return locator;
          }
          Object[] failArgs = MemberNameTable.packArgs(15);
          Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return locator;
        }

        Object[] checkArgs = MemberNameTable.packArgs(fifthCheckKey);
        Method checkMethod = MemberNameTable.resolveMethod(-8092904547865418911L, key);
        try {
          matched = (Boolean) checkMethod.invoke(clock, checkArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      if (matched) {
        ServiceLocator locator = (ServiceLocator) MemberNameTable.resolveField(-8144912425106980198L, key).get(null);
        if (locator != null) {
          return locator;
        }
        Object[] failArgs = MemberNameTable.packArgs(16);
        Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
        try {
          failMethod.invoke(null, failArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return locator;
      }

      ServiceLocator fallback = (ServiceLocator) MemberNameTable.resolveField(-8145222898326860696L, key).get(null);
      if (key > 0L && fallback == null) {
        Object[] failArgs = MemberNameTable.packArgs(17);
        Method failMethod = MemberNameTable.resolveMethod(-8146716026850624430L, key);
        try {
          failMethod.invoke(null, failArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return fallback;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Nls
  @NotNull
  static String buildVersionString(@NotNull ClientCallback callback, long key) {
    try {
      long messageKey = key ^ 0x75bdfd6da60cL;
      long clientKey = key ^ 0x43b91f6e127dL;
      int mode = StartupFlags.current();

      try {
        if (mode == 0 && callback == null) {
          Object[] failArgs = MemberNameTable.packArgs(18);
          Method failMethod = MemberNameTable.resolveMethod(4597639661755927917L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }

      Object value = callback;
      if (key <= 0L || mode == 0) {
        if (key > 0L) {
          Object[] stateArgs = MemberNameTable.noArgs();
          Method stateMethod = MemberNameTable.resolveMethod(4538088748289156449L, key);
          try {
            value = stateMethod.invoke(value, stateArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        if ((Boolean) value) {
          String message = decodeString(-1543218180 - -(char) -11847, -1543087110 + -(char) -6579, (int) key);
          if (key < 0L) {
            return message;
          }
          int code = 0;
          if (mode == 0) {
            Object[] messageArgs = MemberNameTable.packArgs(messageKey, message, new Object[code]);
            Method messageMethod = MemberNameTable.resolveMethod(4462060725780549840L, key);
            try {
              message = (String) messageMethod.invoke(null, messageArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (message != null) {
              return message;
            }
            code = 19;
          }
          Object[] failArgs = MemberNameTable.packArgs(code);
          Method failMethod = MemberNameTable.resolveMethod(4597639661755927917L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return message;
        }

        Object[] clientArgs = MemberNameTable.packArgs(clientKey);
        Method clientMethod = MemberNameTable.resolveMethod(4456776460375959408L, key);
        Object client;
        try {
          client = clientMethod.invoke(callback, clientArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] wrapArgs = MemberNameTable.packArgs(client);
        Method wrapMethod = MemberNameTable.resolveMethod(4405928892915174770L, key);
        Object wrapped;
        try {
          wrapped = wrapMethod.invoke(null, wrapArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] mapArgs = MemberNameTable.packArgs((Function<ClientId2, String>) id -> {
          try {
            long lambdaKey = 14687035077226L;
            Object[] nameArgs = MemberNameTable.packArgs(id);
            Method nameMethod = MemberNameTable.resolveMethod(3476051296770968693L, lambdaKey);
            try {
              return (String) nameMethod.invoke(callback, nameArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable throwable) {
            throw rethrow(throwable);
          }
        });
        Method mapMethod = MemberNameTable.resolveMethod(4406030897077849050L, key);
        Object mapped;
        try {
          mapped = mapMethod.invoke(wrapped, mapArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] versionArgs = MemberNameTable.packArgs((Supplier<String>) () -> ApplicationInfoImpl.getShadowInstance()
          .getVersionName());
        Method versionMethod = MemberNameTable.resolveMethod(4597685906381433357L, key);
        try {
          value = versionMethod.invoke(mapped, versionArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      String name = (String) value;
      int first = StringUtil.isEmptyOrSpaces(name) ? 1 : 0;
      int second = mode;
      if (key > 0L) {
        if (mode == 0) {
          if (first != 0) {
            String fallback = decodeString(-1543218180 - -(char) -11848, 1543218180 - (char) -14987, (int) key);
            Object[] fallbackArgs = MemberNameTable.packArgs(messageKey, fallback, new Object[0]);
            Method fallbackMethod = MemberNameTable.resolveMethod(4462060725780549840L, key);
            try {
              fallback = (String) fallbackMethod.invoke(null, fallbackArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (fallback != null) {
              return fallback;
            }
            Object[] failArgs = MemberNameTable.packArgs(20);
            Method failMethod = MemberNameTable.resolveMethod(4597639661755927917L, key);
            try {
              failMethod.invoke(null, failArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            return fallback;
          }
          first = name.length();
        }
        second = 25;
      }

      if (key >= 0L) {
        // long names are cut to 24 characters before formatting
        if (first > second) {
          name = name.substring(0, 24)
            + decodeString(-1543218180 - -(char) -11845, -1543218180 - -(char) -6604, (int) key);
        }
        first = -1543218180 - -(char) -11846;
        second = 1543087110 + (char) -4156;
      }

      String message = decodeString(first, second, (int) key);
      if (key > 0L) {
        int code = 1;
        if (mode == 0) {
          Object[] formatArgs = new Object[code];
          formatArgs[0] = name;
          Object[] messageArgs = MemberNameTable.packArgs(messageKey, message, formatArgs);
          Method messageMethod = MemberNameTable.resolveMethod(4462060725780549840L, key);
          try {
            message = (String) messageMethod.invoke(null, messageArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (message != null) {
            return message;
          }
          code = 21;
        }
        Object[] failArgs = MemberNameTable.packArgs(code);
        Method failMethod = MemberNameTable.resolveMethod(4597639661755927917L, key);
        try {
          failMethod.invoke(null, failArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        return message;
      }
      return message;
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @NotNull
  public static @Unmodifiable List<IdeaPluginDescriptor> getEnabledPlugins(long key) {
    try {
      try {
        List<IdeaPluginDescriptor> plugins = ContainerUtil.filter(PluginManager.getPlugins(),
          descriptor -> isProductPlugin(descriptor));
        if (key > 0L && plugins == null) {
          Object[] failArgs = MemberNameTable.packArgs(22);
          Method failMethod = MemberNameTable.resolveMethod(2311237812045517488L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }

        return plugins;
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static boolean isProductPlugin(IdeaPluginDescriptor descriptor) {
    try {
      long key = 12942168484932L;
      int mode = StartupFlags.alternate();

      try {
        if (mode != 0 && descriptor.isEnabled()) {
          return false;
        }

        if (descriptor.getProductCode() != null) {
          return true;
        }

        return ((PluginId) MemberNameTable.resolveField(-1269001491551295584L, key).get(null))
          .equals(descriptor.getPluginId());
      }
      catch (IllegalArgumentException e) {
        throw my(e);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static void throwFormatted(int code) {
    long key = 41974384832953L;
    int mode = StartupFlags.current();

    String pattern;
    try {
      switch (code) {
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 19:
        case 20:
        case 21:
        case 22:
          pattern = decodeString(-330558540 - -3330, -330558540 - -8947, (int) key);
          break;
        default:
          pattern = decodeString(-330558540 - -3331, -330558540 - -23354, (int) key);
      }
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }

    int argCount;
    try {
      if (mode != 0) {
        argCount = code;
      }
      else {
        switch (code) {
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 19:
          case 20:
          case 21:
          case 22:
            argCount = 2;
            break;
          default:
            argCount = 3;
        }
      }
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }

    Object[] callArgs = new Object[argCount];

    try {
      if (mode == 0) {
        switch (code) {
          case 2:
          case 4:
          case 6:
          case 7:
          case 18:
            callArgs[0] = decodeString(-330558540 - -3324, 330558540 + 5019, (int) key);
            break;
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 19:
          case 20:
          case 21:
          case 22:
            callArgs[0] = decodeString(-330558540 - -3327, 330558540 - 18719, (int) key);
            break;
          default:
            callArgs[0] = decodeString(-330558540 - -3325, -330558540 - -27623, (int) key);
        }
      }
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }

    // outside the default mode each branch falls through to the following ones
    try {
      switch (code) {
        default:
          callArgs[1] = decodeString(-330558540 - -3326, -330558540 - -21479, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
          callArgs[1] = decodeString(-330558540 - -3321, 330558540 - 23583, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 19:
        case 20:
        case 21:
          callArgs[1] = decodeString(-330558540 - -3320, -330558540 - -27300, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 22:
          callArgs[1] = decodeString(-330558540 - -3323, -330558540 - -7043, (int) key);
      }
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }

    try {
      switch (code) {
        default:
          callArgs[2] = decodeString(-330558540 - -3322, -330558540 - -141, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 1:
        case 2:
          callArgs[2] = decodeString(-330558540 - -3317, -330558540 - -17526, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 3:
        case 4:
          callArgs[2] = decodeString(-330558540 - -3316, -330558540 - -6350, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 5:
        case 6:
          callArgs[2] = decodeString(-330558540 - -3319, 330558540 + 2778, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 7:
          callArgs[2] = decodeString(-330558540 - -3318, -330558540 - -2679, (int) key);
          if (mode == 0) {
            break;
          }
          // fall through
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 19:
        case 20:
        case 21:
        case 22:
          if (mode == 0) {
            break;
          }
          // fall through
        case 18:
          callArgs[2] = decodeString(-330558540 - -3313, -330558540 - -19999, (int) key);
      }
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }

    String message;
    try {
      message = String.format(pattern, callArgs);
      switch (code) {
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 19:
        case 20:
        case 21:
        case 22:
          throw new IllegalStateException(message);
        default:
          throw new IllegalArgumentException(message);
      }
    }
    catch (IllegalArgumentException e) {
      throw my(e);
    }
  }

  private static IllegalArgumentException my(IllegalArgumentException exception) {
    return exception;
  }

  private static String decodeString(int id, int salt, int key) {
    int index = (id ^ key ^ 0x1104) & 0xffff;
    if (decryptedStrings[index] == null) {
      char[] chars = encryptedStrings[index].toCharArray();
      int shift;
      switch (chars.length == 0 ? 0 : chars[0] & 255) {
        case 0:
          shift = 217;
          break;
        case 1:
          shift = 57;
          break;
        case 2:
          shift = 178;
          break;
        case 3:
          shift = 191;
          break;
        case 4:
          shift = 158;
          break;
        case 5:
          shift = 114;
          break;
        case 6:
          shift = 181;
          break;
        case 7:
          shift = 188;
          break;
        case 8:
          shift = 11;
          break;
        case 9:
          shift = 64;
          break;
        case 10:
          shift = 221;
          break;
        case 11:
          shift = 198;
          break;
        case 12:
          shift = 190;
          break;
        case 13:
          shift = 167;
          break;
        case 14:
          shift = 214;
          break;
        case 15:
          shift = 147;
          break;
        case 16:
          shift = 144;
          break;
        case 17:
          shift = 229;
          break;
        case 18:
          shift = 154;
          break;
        case 19:
          shift = 14;
          break;
        case 20:
          shift = 27;
          break;
        case 21:
          shift = 69;
          break;
        case 22:
          shift = 63;
          break;
        case 23:
          shift = 135;
          break;
        case 24:
          shift = 98;
          break;
        case 25:
          shift = 71;
          break;
        case 26:
          shift = 219;
          break;
        case 27:
          shift = 31;
          break;
        case 28:
          shift = 30;
          break;
        case 29:
          shift = 34;
          break;
        case 30:
          shift = 56;
          break;
        case 31:
          shift = 230;
          break;
        case 32:
          shift = 218;
          break;
        case 33:
          shift = 89;
          break;
        case 34:
          shift = 157;
          break;
        case 35:
          shift = 26;
          break;
        case 36:
          shift = 240;
          break;
        case 37:
          shift = 124;
          break;
        case 38:
          shift = 247;
          break;
        case 39:
          shift = 236;
          break;
        case 40:
          shift = 129;
          break;
        case 41:
          shift = 184;
          break;
        case 42:
          shift = 8;
          break;
        case 43:
          shift = 216;
          break;
        case 44:
          shift = 231;
          break;
        case 45:
          shift = 209;
          break;
        case 46:
          shift = 145;
          break;
        case 47:
          shift = 153;
          break;
        case 48:
          shift = 109;
          break;
        case 49:
          shift = 117;
          break;
        case 50:
          shift = 197;
          break;
        case 51:
          shift = 223;
          break;
        case 52:
          shift = 169;
          break;
        case 53:
          shift = 15;
          break;
        case 54:
          shift = 112;
          break;
        case 55:
          shift = 97;
          break;
        case 56:
          shift = 251;
          break;
        case 57:
          shift = 3;
          break;
        case 58:
          shift = 17;
          break;
        case 59:
          shift = 10;
          break;
        case 60:
          shift = 121;
          break;
        case 61:
          shift = 21;
          break;
        case 62:
          shift = 137;
          break;
        case 63:
          shift = 152;
          break;
        case 64:
          shift = 50;
          break;
        case 65:
          shift = 133;
          break;
        case 66:
          shift = 90;
          break;
        case 67:
          shift = 252;
          break;
        case 68:
          shift = 142;
          break;
        case 69:
          shift = 81;
          break;
        case 70:
          shift = 2;
          break;
        case 71:
          shift = 203;
          break;
        case 72:
          shift = 202;
          break;
        case 73:
          shift = 66;
          break;
        case 74:
          shift = 20;
          break;
        case 75:
          shift = 73;
          break;
        case 76:
          shift = 0;
          break;
        case 77:
          shift = 237;
          break;
        case 78:
          shift = 130;
          break;
        case 79:
          shift = 119;
          break;
        case 80:
          shift = 19;
          break;
        case 81:
          shift = 105;
          break;
        case 82:
          shift = 215;
          break;
        case 83:
          shift = 176;
          break;
        case 84:
          shift = 246;
          break;
        case 85:
          shift = 131;
          break;
        case 86:
          shift = 174;
          break;
        case 87:
          shift = 168;
          break;
        case 88:
          shift = 9;
          break;
        case 89:
          shift = 5;
          break;
        case 90:
          shift = 232;
          break;
        case 91:
          shift = 173;
          break;
        case 92:
          shift = 182;
          break;
        case 93:
          shift = 7;
          break;
        case 94:
          shift = 156;
          break;
        case 95:
          shift = 42;
          break;
        case 96:
          shift = 151;
          break;
        case 97:
          shift = 100;
          break;
        case 98:
          shift = 83;
          break;
        case 99:
          shift = 80;
          break;
        case 100:
          shift = 136;
          break;
        case 101:
          shift = 212;
          break;
        case 102:
          shift = 82;
          break;
        case 103:
          shift = 141;
          break;
        case 104:
          shift = 84;
          break;
        case 105:
          shift = 140;
          break;
        case 106:
          shift = 87;
          break;
        case 107:
          shift = 60;
          break;
        case 108:
          shift = 44;
          break;
        case 109:
          shift = 113;
          break;
        case 110:
          shift = 47;
          break;
        case 111:
          shift = 6;
          break;
        case 112:
          shift = 46;
          break;
        case 113:
          shift = 111;
          break;
        case 114:
          shift = 1;
          break;
        case 115:
          shift = 106;
          break;
        case 116:
          shift = 186;
          break;
        case 117:
          shift = 149;
          break;
        case 118:
          shift = 199;
          break;
        case 119:
          shift = 213;
          break;
        case 120:
          shift = 85;
          break;
        case 121:
          shift = 110;
          break;
        case 122:
          shift = 75;
          break;
        case 123:
          shift = 115;
          break;
        case 124:
          shift = 250;
          break;
        case 125:
          shift = 4;
          break;
        case 126:
          shift = 242;
          break;
        case 127:
          shift = 128;
          break;
        case 128:
          shift = 24;
          break;
        case 129:
          shift = 37;
          break;
        case 130:
          shift = 28;
          break;
        case 131:
          shift = 99;
          break;
        case 132:
          shift = 245;
          break;
        case 133:
          shift = 233;
          break;
        case 134:
          shift = 175;
          break;
        case 135:
          shift = 108;
          break;
        case 136:
          shift = 61;
          break;
        case 137:
          shift = 33;
          break;
        case 138:
          shift = 125;
          break;
        case 139:
          shift = 224;
          break;
        case 140:
          shift = 36;
          break;
        case 141:
          shift = 94;
          break;
        case 142:
          shift = 171;
          break;
        case 143:
          shift = 35;
          break;
        case 144:
          shift = 204;
          break;
        case 145:
          shift = 210;
          break;
        case 146:
          shift = 201;
          break;
        case 147:
          shift = 39;
          break;
        case 148:
          shift = 239;
          break;
        case 149:
          shift = 88;
          break;
        case 150:
          shift = 126;
          break;
        case 151:
          shift = 254;
          break;
        case 152:
          shift = 74;
          break;
        case 153:
          shift = 92;
          break;
        case 154:
          shift = 235;
          break;
        case 155:
          shift = 155;
          break;
        case 156:
          shift = 249;
          break;
        case 157:
          shift = 196;
          break;
        case 158:
          shift = 116;
          break;
        case 159:
          shift = 227;
          break;
        case 160:
          shift = 40;
          break;
        case 161:
          shift = 165;
          break;
        case 162:
          shift = 32;
          break;
        case 163:
          shift = 122;
          break;
        case 164:
          shift = 120;
          break;
        case 165:
          shift = 159;
          break;
        case 166:
          shift = 51;
          break;
        case 167:
          shift = 123;
          break;
        case 168:
          shift = 164;
          break;
        case 169:
          shift = 25;
          break;
        case 170:
          shift = 179;
          break;
        case 171:
          shift = 211;
          break;
        case 172:
          shift = 104;
          break;
        case 173:
          shift = 118;
          break;
        case 174:
          shift = 41;
          break;
        case 175:
          shift = 62;
          break;
        case 176:
          shift = 143;
          break;
        case 177:
          shift = 234;
          break;
        case 178:
          shift = 195;
          break;
        case 179:
          shift = 146;
          break;
        case 180:
          shift = 86;
          break;
        case 181:
          shift = 185;
          break;
        case 182:
          shift = 23;
          break;
        case 183:
          shift = 134;
          break;
        case 184:
          shift = 208;
          break;
        case 185:
          shift = 244;
          break;
        case 186:
          shift = 79;
          break;
        case 187:
          shift = 72;
          break;
        case 188:
          shift = 102;
          break;
        case 189:
          shift = 253;
          break;
        case 190:
          shift = 162;
          break;
        case 191:
          shift = 76;
          break;
        case 192:
          shift = 138;
          break;
        case 193:
          shift = 127;
          break;
        case 194:
          shift = 225;
          break;
        case 195:
          shift = 192;
          break;
        case 196:
          shift = 228;
          break;
        case 197:
          shift = 91;
          break;
        case 198:
          shift = 93;
          break;
        case 199:
          shift = 132;
          break;
        case 200:
          shift = 77;
          break;
        case 201:
          shift = 243;
          break;
        case 202:
          shift = 220;
          break;
        case 203:
          shift = 150;
          break;
        case 204:
          shift = 205;
          break;
        case 205:
          shift = 163;
          break;
        case 206:
          shift = 58;
          break;
        case 207:
          shift = 148;
          break;
        case 208:
          shift = 101;
          break;
        case 209:
          shift = 206;
          break;
        case 210:
          shift = 194;
          break;
        case 211:
          shift = 222;
          break;
        case 212:
          shift = 43;
          break;
        case 213:
          shift = 59;
          break;
        case 214:
          shift = 54;
          break;
        case 215:
          shift = 238;
          break;
        case 216:
          shift = 207;
          break;
        case 217:
          shift = 170;
          break;
        case 218:
          shift = 13;
          break;
        case 219:
          shift = 161;
          break;
        case 220:
          shift = 49;
          break;
        case 221:
          shift = 226;
          break;
        case 222:
          shift = 103;
          break;
        case 223:
          shift = 45;
          break;
        case 224:
          shift = 70;
          break;
        case 225:
          shift = 183;
          break;
        case 226:
          shift = 241;
          break;
        case 227:
          shift = 166;
          break;
        case 228:
          shift = 180;
          break;
        case 229:
          shift = 255;
          break;
        case 230:
          shift = 187;
          break;
        case 231:
          shift = 189;
          break;
        case 232:
          shift = 67;
          break;
        case 233:
          shift = 53;
          break;
        case 234:
          shift = 107;
          break;
        case 235:
          shift = 29;
          break;
        case 236:
          shift = 200;
          break;
        case 237:
          shift = 48;
          break;
        case 238:
          shift = 12;
          break;
        case 239:
          shift = 16;
          break;
        case 240:
          shift = 95;
          break;
        case 241:
          shift = 139;
          break;
        case 242:
          shift = 96;
          break;
        case 243:
          shift = 193;
          break;
        case 244:
          shift = 177;
          break;
        case 245:
          shift = 172;
          break;
        case 246:
          shift = 78;
          break;
        case 247:
          shift = 55;
          break;
        case 248:
          shift = 65;
          break;
        case 249:
          shift = 160;
          break;
        case 250:
          shift = 52;
          break;
        case 251:
          shift = 248;
          break;
        case 252:
          shift = 38;
          break;
        case 253:
          shift = 22;
          break;
        case 254:
          shift = 18;
          break;
        default:
          shift = 68;
      }

      int offset = shift;
      int mixed = salt ^ key;
      int evenKey = (mixed & 255) - offset;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = (evenKey >>> 3 | evenKey << 5) ^ chars[i];
          evenKey = evenKey & 255;
        }
        else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = (oddKey >>> 3 | oddKey << 5) ^ chars[i];
          oddKey = oddKey & 255;
        }
      }

      decryptedStrings[index] = (new String(chars)).intern();
    }

    return decryptedStrings[index];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
