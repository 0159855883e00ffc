/*
 * Declares an empty class with a private constructor, so no outside code can instantiate it.
 */
package com.jetbrains.rd.platform.codeWithMe.connection

class CompanionFactory private constructor()
