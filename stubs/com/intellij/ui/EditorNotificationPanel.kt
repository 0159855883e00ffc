// Stand-in for the IDE: EditorNotificationPanel, here only its statuses (the colour of a banner).
package com.intellij.ui

open class EditorNotificationPanel {
  enum class Status { Info, Success, Warning, Error, Promo }
}
