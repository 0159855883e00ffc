package com.intellij.ide.dialogs;

/** The start-up guard's handler when the IDE runs without a UI (members hidden by the table). */
final class PassiveHandler {
}
