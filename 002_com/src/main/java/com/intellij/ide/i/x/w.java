package com.intellij.ide.i.x;

import com.intellij.ide.i.f.w5;
import com.intellij.openapi.application.ApplicationManager;

import java.util.concurrent.Future;

/** The licence manager's application-start hook, run on the event thread: once the start has finished, the hook gets the application. */
class w implements Runnable {
  private final Future future;
  private final w5 initializer;

  w(Future future, w5 initializer) {
    this.future = future;
    this.initializer = initializer;
  }

  @Override
  public void run() {
    try {
      future.get();
    } catch (Exception e) {
      return;
    }
    initializer.w(ApplicationManager.getApplication());
  }
}
