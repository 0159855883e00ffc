// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the containers of services (the application
// and each project), their message bus and the services that plugin.xml registers.
package com.intellij.openapi.components

import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.Disposable
import com.intellij.openapi.application.ApplicationManager
import com.intellij.util.messages.MessageBus
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.ConcurrentHashMap

interface ComponentManager : Disposable {
  val messageBus: MessageBus
  fun <T> getService(serviceClass: Class<T>): T
  /** The service if something already asked for it, else null (it isn't created). */
  fun <T : Any> getServiceIfCreated(serviceClass: Class<T>): T? = null
  val isDisposed: Boolean
}

/** A light service: created on first request without an entry in plugin.xml. */
@Target(AnnotationTarget.CLASS)
annotation class Service(vararg val value: Level = []) {
  enum class Level { APP, PROJECT }
}

inline fun <reified T : Any> service(): T = ApplicationManager.getApplication().getService(T::class.java)

inline fun <reified T : Any> ComponentManager.service(): T = getService(T::class.java)

suspend inline fun <reified T : Any> serviceAsync(): T = service<T>()

suspend inline fun <reified T : Any> ComponentManager.serviceAsync(): T = getService(T::class.java)

abstract class ComponentManagerImpl(val descriptor: PluginDescriptor, private val servicePoint: String) : ComponentManager {
  val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val services = ConcurrentHashMap<Class<*>, Any>()
  private val extensions = ConcurrentHashMap<String, List<Any>>()
  override val messageBus: MessageBus by lazy { MessageBus(this, listenerEntries()) }
  override var isDisposed: Boolean = false
  val serviceLifetime: LifetimeDefinition = LifetimeDefinition()

  protected abstract fun listenerEntries(): List<com.intellij.ide.plugins.ListenerEntry>

  /** The IDE's own services, which its own descriptors register: interface to implementation. */
  protected open val platformServices: Map<Class<*>, Class<*>> get() = emptyMap()

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getServiceIfCreated(serviceClass: Class<T>): T? = services[serviceClass] as T?

  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T {
    services[serviceClass]?.let { return it as T }
    val entry = descriptor.extensions(servicePoint).firstOrNull {
      (it.attributes["serviceInterface"] ?: it.implementation) == serviceClass.name
    }
    val implementation = when {
      entry != null -> Class.forName(entry.implementation, true, serviceClass.classLoader)
      serviceClass in platformServices -> platformServices.getValue(serviceClass)
      serviceClass.isAnnotationPresent(Service::class.java) -> serviceClass
      else -> return null as T
    }
    // not computeIfAbsent: a service's constructor may ask for another service (a recursive update there throws)
    val created = instantiate(implementation)
    return (services.putIfAbsent(serviceClass, created) ?: created) as T
  }

  /** Creates a registered class, handing this container or a coroutine scope to its constructor where it asks. */
  fun instantiate(implementation: Class<*>): Any {
    implementation.kotlin.objectInstance?.let { return it }
    val constructor = implementation.declaredConstructors.sortedByDescending { it.parameterCount }.first { c ->
      c.parameterTypes.all { it.isInstance(this) || it == CoroutineScope::class.java }
    }
    constructor.isAccessible = true
    return constructor.newInstance(*constructor.parameterTypes.map { if (it.isInstance(this)) this else coroutineScope }.toTypedArray())
  }

  /** The instances of an extension point's entries, created once. */
  fun extensionList(pointName: String): List<Any> = extensions[pointName] ?: run {
    val created = descriptor.extensions(pointName).mapNotNull { it.implementation }.map { instantiate(Class.forName(it)) }
    extensions.putIfAbsent(pointName, created) ?: created
  }

  override fun dispose() {
    isDisposed = true
    serviceLifetime.terminate()
    coroutineScope.cancel()
  }
}
