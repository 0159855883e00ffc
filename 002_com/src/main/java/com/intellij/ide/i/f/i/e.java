package com.intellij.ide.i.f.i;

import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

/** A card action with a title and a subtitle that runs what it is given. */
class e implements x {
  final Supplier<CompletionStage<Void>> supplier;
  final String title;
  final String subtitle;

  e(Supplier<CompletionStage<Void>> supplier, String title, String subtitle) {
    this.supplier = supplier;
    this.title = title;
    this.subtitle = subtitle;
  }
}
