package com.dalvarel.ui.dialog;

import com.app.util.FeatureFlags;
import com.intellij.ui.components.JBPanel;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.jetbrains.annotations.Nullable;

/** A dialog panel over a wizard model: it lays itself out once, then shows the model's status. */
abstract class Registry<M> extends JBPanel<Registry<M>> {
    private static FeatureFlags[] featureFlags;

    protected final M model;

    Registry(M model) {
        this.model = model;
    }

    static FeatureFlags[] featureFlags() {
        return featureFlags;
    }

    void initLayout(int keyHigh, short keyMiddle, char keyLow) {
    }

    void onStatusChanged(int keyHigh, short keyMiddle, char keyLow) {
    }

    JButton createButton(String text) {
        return new JButton(text);
    }

    /** A button that runs {@code action} when pressed. {@code key} is an obfuscator key. */
    JButton createActionButton(long key, String text, Runnable action) {
        JButton button = createButton(text);
        button.addActionListener(event -> action.run());
        return button;
    }

    /** The panel's optional extra button; its text and action are not in the tree, so there is none. */
    @Nullable JButton createOptionalButton(int keyHigh, short keyMiddle, char keyLow) {
        return null;
    }

    /** Binds a text field to the model; the binding is not in the tree (the panels add their own field listeners). */
    void bindField(JTextField field) {
    }

    /** Lays the panel out and shows the model's current status. */
    final Registry<M> init(long key) {
        initLayout((int) (key >>> 32), (short) (key << 32 >>> 48), (char) (key << 48 >>> 48));
        onStatusChanged((int) (key >>> 32), (short) (key << 32 >>> 48), (char) (key << 48 >>> 48));
        return this;
    }
}
