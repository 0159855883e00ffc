package com.intellij.ide.i.f.i;

import java.util.concurrent.CompletionStage;

/** The licence dialog's page flow: the licence page, the login page and the trial page, each when it is done. */
public interface g {
  CompletionStage<Void> R();

  CompletionStage<Void> x();

  CompletionStage<Void> i_3();
}
