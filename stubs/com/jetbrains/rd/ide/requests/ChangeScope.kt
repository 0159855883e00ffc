// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the scope of the changes a client's request
// makes (the documents it touches).
package com.jetbrains.rd.ide.requests

class ChangeScope
