// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a thing the user can navigate to.
package com.intellij.pom

interface Navigatable
