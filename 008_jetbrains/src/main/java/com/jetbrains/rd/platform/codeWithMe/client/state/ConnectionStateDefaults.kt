/*
 * Declares a class whose private constructor blocks instantiation from outside.
 */
package com.jetbrains.rd.platform.codeWithMe.client.state

class ConnectionStateDefaults private constructor()
