// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): one data-sharing consent.
package com.intellij.ide.gdpr;

public final class Consent {
}
