// Stand-in for the IDE: SmartList, the platform's list that is small while it holds few elements (here a plain list).
package com.intellij.util;

import java.util.ArrayList;

public class SmartList<E> extends ArrayList<E> {
  public SmartList() {
  }

  public SmartList(E element) {
    add(element);
  }
}
