// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): topics and the message bus that hands
// each published call to the listeners plugin.xml registers and to those subscribed at run time.
package com.intellij.util.messages

import com.intellij.ide.plugins.ListenerEntry
import com.intellij.openapi.Disposable
import com.intellij.openapi.components.ComponentManagerImpl
import com.intellij.openapi.util.Disposer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

class Topic<L : Any>(val displayName: String, val listenerClass: Class<L>) {
  constructor(listenerClass: Class<L>) : this(listenerClass.simpleName, listenerClass)

  companion object {
    @JvmStatic
    fun <L : Any> create(displayName: String, listenerClass: Class<L>): Topic<L> = Topic(displayName, listenerClass)
  }
}

class MessageBus(private val owner: ComponentManagerImpl, private val entries: List<ListenerEntry>) {
  private val subscribers = CopyOnWriteArrayList<Pair<Topic<*>, Any>>()
  private val registered = HashMap<String, List<Any>>()

  private fun registeredListeners(topic: Topic<*>): List<Any> = synchronized(registered) {
    registered.getOrPut(topic.listenerClass.name) {
      entries.filter { it.topic == topic.listenerClass.name }.map { owner.instantiate(Class.forName(it.listenerClass)) }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun <L : Any> syncPublisher(topic: Topic<L>): L =
    Proxy.newProxyInstance(topic.listenerClass.classLoader, arrayOf(topic.listenerClass)) { _, method, args ->
      if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *(args ?: emptyArray()))
      val listeners = registeredListeners(topic) + subscribers.filter { it.first == topic }.map { it.second }
      for (listener in listeners) {
        try {
          method.invoke(listener, *(args ?: emptyArray()))
        }
        catch (e: InvocationTargetException) {
          throw e.targetException
        }
      }
      null
    } as L

  fun connect(): MessageBusConnection = MessageBusConnection(subscribers)

  fun connect(parentDisposable: Disposable): MessageBusConnection = connect().also { Disposer.register(parentDisposable, it) }
}

class MessageBusConnection(private val subscribers: MutableList<Pair<Topic<*>, Any>>) : Disposable {
  private val own = ArrayList<Pair<Topic<*>, Any>>()

  fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
    if (Disposer.isDisposed(this)) return
    val subscription = topic to handler
    own.add(subscription)
    subscribers.add(subscription)
  }

  fun disconnect() = dispose()

  override fun dispose() {
    subscribers.removeAll(own)
    own.clear()
  }
}
