package com.intellij.ide.i.f;

/** The source of licences that the licence dialog shows and acts on (001's {@code LicenseSource}, under this copy's name). */
public interface wk extends com.app.ui.dialog.LicenseSource {
}
