package com.intellij.ide.binding.store;

import java.util.concurrent.CompletionStage;

/** An option of the licence dialog's welcome card: one button, which starts the option's flow. */
public interface Participant {
  CompletionStage execute();
}
