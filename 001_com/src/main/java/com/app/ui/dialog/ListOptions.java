package com.app.ui.dialog;

/** Options of the Account licence listing; the callers set none. */
final class ListOptions {
}
