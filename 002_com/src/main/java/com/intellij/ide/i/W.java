package com.intellij.ide.i;

/** The licensing client's checked failure of an activation or trial step. */
public class W extends Exception {
}
