// Stand-in for the IDE: NlsContexts, the annotations that mark a string's place in the UI for translators.
package com.intellij.openapi.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface NlsContexts {
  @Retention(RetentionPolicy.CLASS)
  @interface DialogMessage {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface DialogTitle {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface Label {
  }

  @Retention(RetentionPolicy.CLASS)
  @interface DetailedDescription {
  }
}
