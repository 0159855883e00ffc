/*
 * Declares an empty class; its private constructor prevents creating instances from outside it.
 */
package com.jetbrains.rd.platform.codeWithMe.flow

class InternalHelpers private constructor() {
}
