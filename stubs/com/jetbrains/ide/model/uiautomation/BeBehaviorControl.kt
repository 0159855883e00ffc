// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): a control wrapped with behaviour (shortcuts, clicks) on the client.
package com.jetbrains.ide.model.uiautomation

class BeBehaviorControl(val control: BeControl) : BeControl()
