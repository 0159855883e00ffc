// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): marks a method to be called on the event thread.
package com.intellij.util.concurrency.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class RequiresEdt
