/*
 * Declares overloaded operations i and w, taking a long key or a key split into int, short and
 * char, plus Consumers or ActionEvents.
 */
package com.intellij.ide.i.f;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.function.Consumer;

interface t
{
  com.intellij.ide.binding.store.G i(Consumer consumer, long key);
  
  com.intellij.ide.binding.store.G w(long key, Consumer consumer);
  
  List w(long key);
  
  void i(int keyHigh, short keyMiddle, char keyLow, ActionEvent event);
  
  void w(long key, ActionEvent event);
}
