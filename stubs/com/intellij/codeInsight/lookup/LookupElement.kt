// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): completion lookup elements and their decorators.
package com.intellij.codeInsight.lookup

abstract class LookupElement

/** A lookup element that wraps another one. */
abstract class LookupElementDecorator<T : LookupElement>(val delegate: T) : LookupElement()
