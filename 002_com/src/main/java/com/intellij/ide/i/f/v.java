/*
 * Runs a given action when the application is about to close, whether for exit or restart.
 */
package com.intellij.ide.i.f;

import com.intellij.ide.AppLifecycleListener;

class v
  implements AppLifecycleListener
{
  final Runnable val$action;
  
  v(Runnable action)
  {
    this.val$action = action;
  }
  
  public void appWillBeClosed(boolean isRestart)
  {
    // isRestart is ignored; the action runs in both cases.
    this.val$action.run();
  }
}
