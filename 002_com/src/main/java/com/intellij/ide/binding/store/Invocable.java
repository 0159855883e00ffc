package com.intellij.ide.binding.store;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/** A model of the licence dialog that the pages call and watch (through a dispatcher). */
public interface Invocable {
  Dialog findProxy(long k);

  void dispatch(ProxyArgument callback, Object item, long k);

  Object invokeValue(int hi, short lo, ProxyArgument parent, char last);

  Binding invokeWithFunction(int hi, short lo, ProxyArgument first, ProxyArgument second, char last, Function function);

  Binding invokeWithBiFunction(ProxyArgument first, ProxyArgument second, ProxyArgument third, BiFunction function, long k);

  Binding invokeWithConsumer(ProxyArgument parent, int hi, Consumer consumer, short lo, char last);

  Binding invokeAsync(ProxyArgument first, ProxyArgument second, long k, Consumer consumer);
}
