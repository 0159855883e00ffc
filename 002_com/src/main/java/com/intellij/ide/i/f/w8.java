/*
 * Button model that never reports rollover, so hover state from the model is never shown.
 */
package com.intellij.ide.i.f;

import javax.swing.DefaultButtonModel;

class w8
  extends DefaultButtonModel {
  final w3 this$0;
  
  w8(w3 owner) {
    this.this$0 = owner;
  }
  
  @Override
  public boolean isRollover()
  {
    return false;
  }
}
