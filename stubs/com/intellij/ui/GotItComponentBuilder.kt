// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the "got it" tooltip, a balloon with a text
// (with links) and a header.
package com.intellij.ui

import com.intellij.openapi.Disposable
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonBuilder

class GotItTextBuilder {
  val links: MutableList<Pair<String, () -> Unit>> = ArrayList()

  /** A link in the text: [text], which runs [action] when clicked. */
  fun link(text: String, action: () -> Unit): String {
    links.add(text to action)
    return text
  }
}

class GotItComponentBuilder(textSupplier: GotItTextBuilder.() -> String) {
  val textBuilder: GotItTextBuilder = GotItTextBuilder()
  val text: String = textBuilder.textSupplier()
  var header: String? = null
    private set
  var showButton: Boolean = true
    private set

  fun withHeader(header: String): GotItComponentBuilder = apply { this.header = header }

  fun showButton(show: Boolean): GotItComponentBuilder = apply { showButton = show }

  fun build(parentDisposable: Disposable, additionalSettings: (BalloonBuilder) -> Unit = {}): Balloon {
    additionalSettings(BalloonBuilder())
    return com.intellij.openapi.ui.popup.SimpleBalloon()
  }
}
