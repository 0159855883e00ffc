// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the user's data-sharing consents. The
// stand-in holds none, so no consent is given.
package com.intellij.ide.gdpr;

import com.intellij.openapi.util.Pair;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Predicate;

public final class ConsentOptions {
  private static final ConsentOptions instance = new ConsentOptions();

  public static ConsentOptions getInstance() {
    return instance;
  }

  /** The EAP-feedback consent. */
  public static Predicate<Consent> condEAPFeedbackConsent() {
    return consent -> false;
  }

  /** The consents that match, and whether they are all given. */
  public Pair<Collection<Consent>, Boolean> getConsents(Predicate<? super Consent> filter) {
    return new Pair<>(Collections.emptyList(), false);
  }
}
