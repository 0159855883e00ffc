package com.intellij.ide.binding.store;

import com.intellij.ide.binding.dialogs.PanelDescriptor;

/** A page presenter of the licence dialog: started, disposed, rebuilt on a settings change, opened in the browser. */
public abstract class LayoutHelper {
  final PanelDescriptor descriptor;

  protected LayoutHelper(long key, PanelDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  public abstract void onDisposed(int keyHigh, short keyMiddle, char keyLow);

  public abstract void onStarted(long key);

  public abstract void onSettingsChanged(long key);

  public abstract void openInBrowser(long key);

  public abstract void openUrl(int keyHigh, short keyMiddle, char keyLow);
}
