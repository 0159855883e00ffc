package com.intellij.ide.remote;

/** The handler of a licence dialog's buttons that its list owner hands out (members hidden by the table). */
public interface ActionHandler {
}
