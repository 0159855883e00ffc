package com.app.ui.dialog;

/** The dialog view that a panel is shown in. */
public interface BaseView {
}
