// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): thrown while indexes are being built.
package com.intellij.openapi.project

class IndexNotReadyException : RuntimeException()
