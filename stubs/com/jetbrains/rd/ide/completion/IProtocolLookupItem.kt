// Stand-in for the IDE's rd completion layer (shipped with the IntelliJ Platform): a lookup item that came over the protocol.
package com.jetbrains.rd.ide.completion

interface IProtocolLookupItem
