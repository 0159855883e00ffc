// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the editors opened for one file.
package com.intellij.openapi.fileEditor

interface FileEditorComposite
