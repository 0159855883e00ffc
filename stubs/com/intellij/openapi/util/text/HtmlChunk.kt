// Stand-in for the IDE: HtmlChunk, pieces of HTML text (raw text, elements wrapping other chunks).
package com.intellij.openapi.util.text

abstract class HtmlChunk {
  fun wrapWith(element: Element): Element = element.child(this)

  private class Raw(private val text: String) : HtmlChunk() {
    override fun toString(): String = text
  }

  class Element internal constructor(private val tag: String, private val style: String?, private val children: List<HtmlChunk>) : HtmlChunk() {
    fun child(chunk: HtmlChunk): Element = Element(tag, style, children + chunk)

    fun addRaw(html: String): Element = child(raw(html))

    override fun toString(): String =
      "<$tag" + (style?.let { " style=\"$it\"" } ?: "") + ">" + children.joinToString("") + "</$tag>"
  }

  companion object {
    @JvmStatic
    fun raw(text: String): HtmlChunk = Raw(text)

    @JvmStatic
    fun div(style: String): Element = Element("div", style, emptyList())

    @JvmStatic
    fun html(): Element = Element("html", null, emptyList())

    @JvmStatic
    fun body(): Element = tag("body")

    @JvmStatic
    fun tag(name: String): Element = Element(name, null, emptyList())
  }
}
