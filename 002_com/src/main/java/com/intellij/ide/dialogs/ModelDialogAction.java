package com.intellij.ide.dialogs;

/** The start-up guard's handler when the IDE has a UI: it shows the licence dialog (members hidden by the table). */
final class ModelDialogAction {
}
