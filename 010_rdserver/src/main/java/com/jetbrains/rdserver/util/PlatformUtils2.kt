/*
 * Declares an empty class with no fields or methods.
 */
package com.jetbrains.rdserver.util

/**
 * The private constructor means only this class could create instances.
 */
public class PlatformUtils2 private constructor() {
}
