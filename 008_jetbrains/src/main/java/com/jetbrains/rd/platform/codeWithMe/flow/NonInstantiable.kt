/*
 * Declares a class whose private constructor allows no instances outside it.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

class NonInstantiable private constructor()
