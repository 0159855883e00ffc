// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): reads META-INF/plugin.xml, as the IDE does
// when it loads the plug-in, into the lists of what the plug-in registers.
package com.intellij.ide.plugins

import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

/** One `<extensions>` entry: its extension point's qualified name and its attributes. */
class ExtensionEntry(val pointName: String, val attributes: Map<String, String>) {
  val implementation: String? get() = attributes["implementation"] ?: attributes["instance"] ?: attributes["serviceImplementation"]
}

class ListenerEntry(val topic: String, val listenerClass: String)

class ActionEntry(val id: String, val className: String)

class PluginDescriptor(
  val extensions: List<ExtensionEntry>,
  val applicationListeners: List<ListenerEntry>,
  val projectListeners: List<ListenerEntry>,
  val actions: List<ActionEntry>,
) {
  fun extensions(pointName: String): List<ExtensionEntry> = extensions.filter { it.pointName == pointName }

  companion object {
    const val PATH = "META-INF/plugin.xml"

    fun load(loader: ClassLoader = PluginDescriptor::class.java.classLoader): PluginDescriptor {
      val stream = loader.getResourceAsStream(PATH) ?: return PluginDescriptor(emptyList(), emptyList(), emptyList(), emptyList())
      val root = stream.use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it).documentElement }
      val extensions = ArrayList<ExtensionEntry>()
      for (block in root.children("extensions")) {
        val namespace = block.getAttribute("defaultExtensionNs").ifEmpty { "com.intellij" }
        for (entry in block.children()) {
          val attributes = (0 until entry.attributes.length).associate { entry.attributes.item(it).nodeName to entry.attributes.item(it).nodeValue }
          extensions.add(ExtensionEntry("$namespace.${entry.tagName}", attributes))
        }
      }
      fun listeners(tag: String) = root.children(tag).flatMap { it.children("listener") }
        .map { ListenerEntry(it.getAttribute("topic"), it.getAttribute("class")) }
      val actions = root.children("actions").flatMap { it.descendants("action") }.map { ActionEntry(it.getAttribute("id"), it.getAttribute("class")) }
      return PluginDescriptor(extensions, listeners("applicationListeners"), listeners("projectListeners"), actions)
    }

    private fun Element.children(tag: String? = null): List<Element> =
      (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>().filter { tag == null || it.tagName == tag }

    private fun Element.descendants(tag: String): List<Element> =
      getElementsByTagName(tag).let { list -> (0 until list.length).map { list.item(it) as Element } }
  }
}
