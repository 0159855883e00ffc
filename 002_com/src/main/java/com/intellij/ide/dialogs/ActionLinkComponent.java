package com.intellij.ide.dialogs;

import javax.swing.JLabel;

/** A link with an icon that runs an action when clicked (made by a factory that the reflection table hides). */
public class ActionLinkComponent extends JLabel {
}
