package com.dalvarel.ui.dialog;

/** A dialog panel over a wizard model that builds its components when laid out. */
abstract class ModelPanel<T> extends Registry<T> {
    PanelTarget target = PanelTarget.Main;

    ModelPanel(T model) {
        super(model);
    }

    abstract void initComponents(int keyHigh, short keyMiddle, char keyLow);

    @Override
    void initLayout(int keyHigh, short keyMiddle, char keyLow) {
        initComponents(keyHigh, keyMiddle, keyLow);
    }

    boolean isBorderless() {
        return false;
    }

    int getHorizontalInset() {
        return 0;
    }
}
