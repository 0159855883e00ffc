package com.intellij.ide.i.f.w;

import com.intellij.ide.i.f.wi;

/** The builder of a page's header on the dialog's context (its steps are reached through the reflection table). */
class x {
  final wi context;

  x(wi context, long key) {
    this.context = context;
  }
}
