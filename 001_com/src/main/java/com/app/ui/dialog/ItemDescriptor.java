package com.app.ui.dialog;

/** The trial session the wizard shows, if one is open. */
public interface ItemDescriptor {
}
