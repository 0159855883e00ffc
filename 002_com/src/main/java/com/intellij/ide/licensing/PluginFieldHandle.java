package com.intellij.ide.licensing;

import com.intellij.ide.remote.proxy.BuildRecord;
import com.intellij.ide.remote.proxy.FailureInfo;
import com.intellij.ide.remote.proxy.PluginHandler;
import com.intellij.session.clock.Clock;
import com.intellij.session.failure.client.ClientFailure;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public class PluginFieldHandle implements PluginHandler {
  private Clock handler;

  public PluginFieldHandle() {
    this(0x639f369f3155L ^ 0xe641a02e19bL, null);
  }

  public PluginFieldHandle(@Nullable long key, @Nullable Clock h) {
    try {
      MemberNameTable.resolveField(-3108807491875637639L, key).set(this, h);
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public boolean hasHandler(long key) {
    try {
      try {
        return MemberNameTable.resolveField(-4564899687416143356L, key).get(this) != null;
      }
      catch (ClientFailure failure) {
        throw passThrough(failure);
      }
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public boolean invokeAndClear(int keyHigh, short keyMid, char keyLow) {
    try {
      // Packs the three parts back into the lookup key
      final long key = (long)keyHigh << 32 | (long)keyMid << 48 >>> 32 | (long)keyLow << 48 >>> 48;
      final Object[] args = MemberNameTable.packArgs(key ^ 0x2d340d410d1dL);
      final Method method = MemberNameTable.resolveMethod(-3622185210645978723L, key);
      final boolean result;
      try {
        result = (Boolean)method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      final boolean loc = result;
      final Field field = MemberNameTable.resolveField(-3622271927574991079L, key);
      field.set(this, null);
      return loc;
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void setHandler(long key, Clock h) throws FailureInfo {
    try {
      MemberNameTable.resolveField(-7276574582668936794L, key).set(this, h);
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Nullable
  @Override
  public Clock getHandler(long key) {
    try {
      return (Clock)MemberNameTable.resolveField(485950995773400092L, key).get(this);
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Nullable
  @Override
  public BuildRecord findHandler(long key) {
    try {
      final boolean passive = PassiveHandler.isPassive();
      final Field field = MemberNameTable.resolveField(-5610527328614641535L, key);
      final Clock current = (Clock)field.get(this);
      return passive || current instanceof BuildRecord ? (BuildRecord)current : null;
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static ClientFailure passThrough(ClientFailure failure) {
    return failure;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
