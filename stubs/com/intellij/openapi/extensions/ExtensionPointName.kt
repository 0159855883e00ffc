// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): an extension point, whose extensions are
// the entries plugin.xml registers under its name.
package com.intellij.openapi.extensions

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManagerImpl

class ExtensionPointName<T : Any>(val name: String) {
  @Suppress("UNCHECKED_CAST")
  val extensionList: List<T>
    get() = (ApplicationManager.getApplication() as ComponentManagerImpl).extensionList(name) as List<T>

  val extensions: List<T> get() = extensionList

  fun findFirstSafe(predicate: (T) -> Boolean): T? = extensionList.firstOrNull(predicate)

  /** The point itself: its extensions, with those registered at run time. */
  val point: ExtensionPoint<T> get() = ExtensionPoint(this)

  companion object {
    @JvmStatic fun <T : Any> create(name: String): ExtensionPointName<T> = ExtensionPointName(name)
  }
}

/** An extension point of the running application; extensions registered at run time stay until their disposable's lifetime ends. */
class ExtensionPoint<T : Any>(private val name: ExtensionPointName<T>) {
  @Suppress("UNCHECKED_CAST")
  private val registered: MutableList<T>
    get() = synchronized(dynamic) {
      dynamic.getOrPut(ApplicationManager.getApplication()) { HashMap() }.getOrPut(name.name) { java.util.concurrent.CopyOnWriteArrayList() } as MutableList<T>
    }

  val extensionList: List<T> get() = name.extensionList + registered

  fun registerExtension(extension: T, parentDisposable: com.intellij.openapi.Disposable) {
    val list = registered
    list.add(extension)
    com.intellij.openapi.util.Disposer.register(parentDisposable) { list.remove(extension) }
  }

  private companion object {
    val dynamic = java.util.WeakHashMap<Any, MutableMap<String, MutableList<Any>>>()
  }
}

/** An extension point whose extensions are asked for per project. */
class ProjectExtensionPointName<T : Any>(val name: String) {
  val point: ExtensionPoint<T> get() = ExtensionPoint(ExtensionPointName(name))

  fun getExtensions(@Suppress("UNUSED_PARAMETER") project: com.intellij.openapi.project.Project): List<T> = point.extensionList
}
