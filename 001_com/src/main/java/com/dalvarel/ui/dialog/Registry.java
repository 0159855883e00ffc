package com.dalvarel.ui.dialog;

import com.app.util.FeatureFlags;
import com.intellij.ui.components.JBPanel;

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

    /** Lays the panel out and shows the model's current status. */
    final Registry<M> init(long key) {
        initLayout((int) (key >>> 32), (short) (key << 32 >>> 48), (char) (key << 48 >>> 48));
        onStatusChanged((int) (key >>> 32), (short) (key << 32 >>> 48), (char) (key << 48 >>> 48));
        return this;
    }
}
