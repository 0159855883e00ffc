package com.intellij.w.e.w;

/** A failure that the licence dialog's page models pass through unchanged. */
public class w extends RuntimeException {
}
