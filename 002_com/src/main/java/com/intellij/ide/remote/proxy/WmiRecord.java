package com.intellij.ide.remote.proxy;

/** The WMI properties of the computer system that {@link HardwareIdentifiers} queries: its maker and its model. */
enum WmiRecord {
  Manufacturer, Model
}
