/*
 * Serves a client's remote settings dialog from the backend. It keeps one RemoteSettingsSession
 * per key in the protocol model and builds each session from the project's configurables. Client
 * apply, cancel, reset and modification-check signals are routed to the Swing configurables. bind
 * starts the host, and requestRefresh coalesces refreshes, which either install a fresh session or
 * mark the current one for disposal and wait until it can be replaced. Created components are
 * cached per configurable and disposed together when a session is applied or cancelled. Strings
 * passed to the logger, the bundle and Key.create come from encoded tables that are decoded lazily
 * and cached.
 */
package com.jetbrains.rdserver.options

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.DataManager
import com.intellij.ide.plugins.DynamicPluginListener
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.ConfigurationException
import com.intellij.openapi.options.UnnamedConfigurable
import com.intellij.openapi.options.ex.ConfigurableCardPanel
import com.intellij.openapi.options.ex.Settings
import com.intellij.openapi.options.newEditor.SettingsTreeView
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.text.HtmlBuilder
import com.intellij.openapi.util.text.HtmlChunk
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.MethodLookup
import com.jetbrains.codeWithMe.model.RemoteSettingsModel
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.RemoteSettingsSessionKey
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.codeWithMe.model.remoteSettingsModel
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.lux.util.createDirectTransferComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException
import java.util.IdentityHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import javax.swing.JComponent
import javax.swing.JDialog
import javax.swing.JPanel
import javax.swing.SwingUtilities

/**
 * One host exists per client session and optional project. Every coroutine and subscription it
 * starts is scoped to the given lifetime.
 */
class BackendRemoteSettingsHost(
  private val lifetime: Lifetime,
  private val project: Project?,
  internal val session: ClientAppSession
) {

  /**
   * Set while a refresh coroutine is queued but not yet started, so repeated requests collapse
   * into one.
   */
  private val isRefreshRequested = AtomicBoolean(false)
  /**
   * The map key under which this host's session lives in the model. With a null project, the key
   * is built from a null project id.
   */
  internal val key = RemoteSettingsSessionKey(project?.rdProjectId)
  /**
   * Cache keyed by object identity, so two configurables that compare equal still get separate
   * components.
   */
  private val initializedConfigurables = IdentityHashMap<Configurable, JComponent?>()

  /**
   * Returns the cached component, and creates and caches one only when createIfNeeded is true. A
   * configurable whose cached value is null looks absent, so with createIfNeeded it is built
   * again.
   */
  internal fun getComponent(configurable: Configurable, createIfNeeded: Boolean): JComponent? {
    val existing = initializedConfigurables[configurable]
    if (existing != null || !createIfNeeded) {
      return existing
    }
    return ConfigurableCardPanel.createConfigurableComponent(configurable)
      .also { initializedConfigurables[configurable] = it }
  }

  /**
   * Disposes the UI of every cached configurable, then empties the cache so the next getComponent
   * call builds fresh components.
   */
  private fun disposeComponents() {
    initializedConfigurables.keys.forEach(Configurable::disposeUIResources)
    initializedConfigurables.clear()
  }

  /**
   * The subscription is made only after the EDT step has finished. Its connection is tied to a
   * nested disposable, so it ends with the host lifetime.
   */
  fun bind(): Job {
    return lifetime.coroutineScope.launch {
      withContext(Dispatchers.EDT, BackendRemoteSettingsHostBindClosure1x1(this@BackendRemoteSettingsHost))

      ApplicationManager.getApplication().messageBus
        .connect(lifetime.createNestedDisposable())
        .subscribe(DynamicPluginListener.TOPIC, BackendRemoteSettingsHostBindClosure1x2(this@BackendRemoteSettingsHost))
    }
  }

  /**
   * Only the caller that flips the flag from false to true schedules work. For example, three
   * calls before the EDT runs the coroutine produce a single refresh.
   */
  internal fun requestRefresh() {
    if (isRefreshRequested.compareAndSet(false, true)) {
      // The flag is cleared before refreshing, so a request that arrives during the refresh
      // schedules one more pass instead of being lost.
      lifetime.coroutineScope.launch(Dispatchers.EDT) {
        isRefreshRequested.set(false)
        refreshRemoteSettingsModel()
      }
    }
  }

  /**
   * Decides among four cases by the state of the session stored under key. It must run on the EDT,
   * where requestRefresh launches it.
   */
  private suspend fun refreshRemoteSettingsModel() {
    val currentSession = this.model.remoteSettingsSessions[key]
    // No session for this key yet, so a new one is installed directly.
    if (currentSession == null) {
      LOG.trace(decryptString(-1214205066, 1214201792, 1214205018))
      model.remoteSettingsSessions[key] = createNewSession()
      return
    }

    // The client has released the old session, so it is replaced.
    if (currentSession.canBeDisposed.value) {
      LOG.trace(decryptString(-1214205071, -1214203553, 1214205018))
      model.remoteSettingsSessions[key] = createNewSession()
      return
    }

    // An earlier pass already marked this session and registered the listener below, so nothing
    // more is needed.
    if (currentSession.plannedToDispose.value) {
      LOG.trace(decryptString(-1214205069, -1214193304, 1214205018))
      return
    }

    LOG.trace(decryptString(-1214205072, 1214188132, 1214205018))
    // The session is marked and left in place until the client reports that it can be disposed. At
    // that point the listener asks for another refresh, which then takes the replace branch.
    currentSession.plannedToDispose.set(true)
    currentSession.canBeDisposed.advise(lifetime) {
      LOG.trace("${decryptString(1292932745, -1292953579, -1292932683)}$it")
      if (it) {
        LOG.trace(decryptString(1292932750, 1292940554, -1292932683))
        requestRefresh()
      }
    }
  }

  /**
   * Builds the session off the EDT on the default dispatcher. Sessions that are not the controller
   * get an empty session with no configurables or groups.
   */
  internal suspend fun createNewSession(): RemoteSettingsSession {
    return withContext(Dispatchers.Default) {
      if (!session.isController) {
        return@withContext RemoteSettingsSession(emptyList(), emptyList())
      }

      // This storage supplies the id-to-configurable lookup used below, as well as the infos sent
      // to the client.
      val configurablesStorage = BackendConfigurablesStorage(project)
      val session = RemoteSettingsSession(
        configurablesStorage.configurablesInfos,
        configurablesStorage.groupInfos
      )

      // Collects every configurable the client has opened, in first-opened order and without
      // duplicates. Only these are checked for modification on apply.
      val probablyChangedConfigurables = LinkedHashSet<UnnamedConfigurable>()
      val group = BackendRemoteSettingsHostCreateNewSessionGroupClosure2x1(configurablesStorage)

      val mySettings = BackendRemoteSettingsHostCreateNewSessionMySettingsClosure2x1(
        session,
        this@BackendRemoteSettingsHost,
        probablyChangedConfigurables,
        listOf(group)
      )
      // An invisible panel that serves as the data context for transferred components. Its
      // provider answers Settings.KEY with mySettings and nothing else.
      val dataContextPanel = JPanel()
      // The provider is registered only if the lifetime is still alive, and it is removed when the
      // lifetime ends.
      lifetime.bracketIfAlive(
        {
          DataManager.registerDataProvider(dataContextPanel) { key ->
            when {
              Settings.KEY.`is`(key) -> mySettings
              else -> null
            }
          }
        },
        {
          DataManager.removeDataProvider(dataContextPanel)
        }
      )

      // Applies the modified configurables before the candidate set is cleared and components are
      // disposed. Reversing these steps would leave nothing to apply.
      session.apply.advise(lifetime) {
        applyChangesIfNeed(probablyChangedConfigurables)
        probablyChangedConfigurables.clear()
        disposeComponents()
      }
      // Cancel drops the candidates and disposes components without applying anything.
      session.cancel.advise(lifetime) {
        probablyChangedConfigurables.clear()
        disposeComponents()

      }
      val spotlightsManager = BackendSpotlightsManager(
        project,
        listOf(group),
        session,
        lifetime,
        lifetime.coroutineScope
      )
      // Runs once for each configurable model the client adds. Each entry gets its own lifetime,
      // which ends when the entry is removed.
      session.configurablesModels.view(lifetime) { configurableModelLifetime, configurableId, configurableModel ->
        val configurable = configurablesStorage.getConfigurable(configurableId)

        // An id that the storage cannot resolve gets an error label instead of a component.
        if (configurable == null) {
          showConfigurableNotFoundError(configurableId, configurableModel, configurableModelLifetime)
          return@view
        }

        // Recorded before wiring, so the configurable is considered on the next session apply even
        // if no per-configurable apply arrives.
        probablyChangedConfigurables.add(configurable)
        initConfigurableModel(configurableModel, configurable, configurableModelLifetime, spotlightsManager, dataContextPanel)
      }
      LOG.trace(NewSessionStrings.decrypt(2000285294, -2000265846, 2000262826))
      return@withContext session
    }
  }

  /**
   * The component is built once per model entry under the local client id. Every client signal is
   * then forwarded to the configurable under that same id.
   */
  private fun initConfigurableModel(
    configurableModel: ConfigurableModel,
    configurable: Configurable,
    configurableModelLifetime: Lifetime,
    spotlightsManager: BackendSpotlightsManager,
    dataContextPanel: JComponent,
  ) {
    val component = ClientId.withExplicitClientId(ClientId.localId) { getComponent(configurable, true) }

    // A ConfigurationException is logged and shown in a dialog. Any other exception thrown by
    // apply propagates out of the handler.
    configurableModel.apply.advise(configurableModelLifetime) {
      try {
        ClientId.withExplicitClientId(ClientId.localId) {
          configurable.apply()
        }
      }
      catch (e: ConfigurationException) {
        LOG.warn(e)
        showOnApplyExceptionMessage(e, configurable)
      }
    }
    configurableModel.reset.advise(configurableModelLifetime) {
      ClientId.withExplicitClientId(ClientId.localId) { configurable.reset() }
    }
    // The client asks through a signal, and the answer comes back by setting isModified on the
    // same model.
    configurableModel.checkIsModified.advise(configurableModelLifetime) {
      configurableModel.isModified.set(ClientId.withExplicitClientId(ClientId.localId) { configurable.isModified })
    }
    // Each non-null content model the client provides gets a component. The component shares the
    // lifetime of that content model.
    configurableModel.contentComponent.viewNotNull(configurableModelLifetime) { lifetime, contentComponentModel ->
      createComponent(contentComponentModel, configurable, component, lifetime, spotlightsManager, dataContextPanel)
    }

    // Top components are wired only for configurables that act as TopComponentProvider.
    configurable.asTopComponentProvider()?.let { topComponentProvider ->
      configurableModel.topComponentModel.viewNotNull(configurableModelLifetime) { lifetime, topComponentModel ->
        createComponent(topComponentModel, topComponentProvider, lifetime)
      }
    }
  }

  /**
   * Logs the missing id as an error and fills each non-null content model with a label carrying
   * the same message.
   */
  private fun showConfigurableNotFoundError(
    configurableId: String,
    configurableModel: ConfigurableModel,
    lifetime: Lifetime,
  ) {
    val msg = SplitBackendBundle.message(decryptString(-632466209, -632482160, 632466424), configurableId)
    LOG.error(msg)

    configurableModel.contentComponent.advise(lifetime) { contentComponentModel ->
      if (contentComponentModel == null) return@advise
      val content = BeControlConfigurableComponentContent(label(msg))
      contentComponentModel.content.set(content)
    }
  }

  /**
   * A configurable without a component gets empty content. Otherwise a spotlight painter is
   * installed and the component is transferred with dataContextPanel as its data context.
   */
  private fun createComponent(
    componentModel: ConfigurableComponent,
    configurable: Configurable,
    configurableComponent: JComponent?,
    lifetime: Lifetime,
    spotlightsManager: BackendSpotlightsManager,
    dataContextPanel: JComponent,
  ) {
    if (configurableComponent == null) {
      componentModel.content.set(EmptyConfigurableComponentContent())
      return
    }

    spotlightsManager.installSpotlightPainter(configurableComponent, configurable, lifetime)

    val control = createDirectTransferComponent(
      lifetime = lifetime,
      protocolOwner = session,
      component = configurableComponent,
      dataContextComponent = dataContextPanel
    )

    (SwingUtilities.getWindowAncestor(configurableComponent) as? JDialog)
      ?.rootPane?.putClientProperty(SETTINGS_HOST_WINDOW_KEY, true)

    // Before this, the enclosing dialog's root pane, if there is one, is marked with
    // SETTINGS_HOST_WINDOW_KEY set to true.
    val content = BeControlConfigurableComponentContent(control)

    componentModel.content.set(content)
  }

  private fun createComponent(
    topComponentModel: TopComponentModel,
    topComponentProvider: Configurable.TopComponentProvider,
    lifetime: Lifetime
  ) {
    // The controller model is published before the center component is requested, so the closure
    // that receives it can already use it.
    val model = TopComponentControllerModel()
    topComponentModel.topComponentControllerModel.set(model)

    val component = topComponentProvider.getCenterComponent(
      BackendRemoteSettingsHostCreateComponentComponentControllerClosure(model, lifetime, this)
    )
    val control = createDirectTransferComponent(lifetime, session, component)
    topComponentModel.topComponent.set(control)
  }

  /**
   * Applies only the candidates that report changes and logs counts and elapsed values. The value
   * is read three times, and the differences between readings give the cost of the isModified pass
   * and of the apply pass.
   */
  private fun applyChangesIfNeed(probablyChangedConfigurables: Set<UnnamedConfigurable>) {
    // Timestamps come from a method resolved by reflection
    val applicationWideStart = try {
      MethodLookup.find(-4328294648642314388L, 8491148558887L).invoke(null, *MethodLookup.arguments()) as Long
    }
    catch (e: InvocationTargetException) {
      // The reflective call's wrapper is removed, so the caller sees the exception raised by the
      // invoked method.
      throw e.targetException
    }
    var diffErrors = 0
    // A configurable whose isModified throws is counted in diffErrors, logged and skipped, so the
    // others are still applied.
    val configurablesToApplied = probablyChangedConfigurables.filter { configurable ->
      try {
        ClientId.withExplicitClientId(ClientId.localId) { configurable.isModified }
      }
      catch (e: Throwable) {
        ++diffErrors
        LOG.error(e)
        false
      }
    }
    // Holds the first reading minus the start reading.
    val afterIsModifiedTimeDiff = try {
      MethodLookup.find(-4328294648642314388L, 8491148558887L).invoke(null, *MethodLookup.arguments()) as Long
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    } - applicationWideStart

    var applyExceptions = 0
    configurablesToApplied.forEach { configurable ->
      try {
        // A ConfigurationException shows a dialog and is not counted in applyExceptions. Any other
        // Throwable is counted and logged.
        ClientId.withExplicitClientId(ClientId.localId) { configurable.apply() }
      }
      catch (e: ConfigurationException) {
        LOG.warn(e)
        showOnApplyExceptionMessage(e, configurable)
      }
      catch (e: Throwable) {
        ++applyExceptions
        LOG.error(e)
      }
    }
    // Subtracting the start reading and the first difference gives the second reading minus the
    // first. For example, readings of 1000, 1050 and 1400 give differences of 50 and 350.
    val afterAppliedTimeDiff = try {
      MethodLookup.find(-4328294648642314388L, 8491148558887L).invoke(null, *MethodLookup.arguments()) as Long
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    } - applicationWideStart - afterIsModifiedTimeDiff
    val resultMessage = decryptString(1785090, -1792731, -1785305) + afterIsModifiedTimeDiff +
                        decryptString(1785091, -1789433, -1785305) + afterAppliedTimeDiff +
                        decryptString(1785092, -1782762, -1785305) + probablyChangedConfigurables.size +
                        decryptString(1785093, -1789958, -1785305) + configurablesToApplied.size +
                        decryptString(1785094, 1775604, -1785305) + applyExceptions +
                        decryptString(1785095, 1793638, -1785305) + diffErrors
    // Logs a warning if either pass exceeds its limit. For example, readings of 1000, 1150 and
    // 1300 give 150, which is above 100, so a warning is logged. Otherwise the summary goes only
    // to trace.
    if (afterIsModifiedTimeDiff > 100 || afterAppliedTimeDiff > 1000) {
      LOG.warn(decryptString(1785112, -1801510, -1785305) + resultMessage)
    }
    else {
      LOG.trace(resultMessage)
    }
  }

  /**
   * Builds an HTML error with a heading, followed by the exception's HTML message. The heading
   * names the configurable when it is a Configurable, and a generic bundle message is used
   * otherwise.
   */
  private fun showOnApplyExceptionMessage(e: ConfigurationException, configurable: UnnamedConfigurable) {
    val htmlBuilder = HtmlBuilder()

    val topLevelProject = if (configurable is Configurable) {
      htmlBuilder
        .append(SplitBackendBundle.message(decryptString(745650360, -745661092, -745650298), configurable.displayName))
        .br()
      // The project for the dialog comes from the settings tree only when the configurable is a
      // Configurable.
      SettingsTreeView.prepareProject(null, configurable)
    }
    else {
      htmlBuilder.append(SplitBackendBundle.message(decryptString(745650363, 745655564, -745650298))).br()
      null
    }

    htmlBuilder.append(e.messageHtml)
    // Falls back to the first project session of this client. If there is none, the dialog gets a
    // null project.
    val project = topLevelProject ?: session.projectSessions.firstOrNull()?.project

    Messages.showMessageDialog(
      project,
      htmlBuilder.wrapWith(HtmlChunk.html()).toString(),
      e.title,
      Messages.getErrorIcon()
    )
  }

  /**
   * Looked up from the session protocol on every access, not stored.
   */
  internal val model: RemoteSettingsModel
    get() = session.protocol.remoteSettingsModel

  /**
   * Holds the encoded string tables and the shared logger and key, all initialized when the class
   * loads.
   */
  companion object {
    private val hostStringMask = intArrayOf(40, 66, 21, 53, 52, 107, 23)
    private val hostKeyTable = intArrayOf(
      158, 247, 169, 174, 87, 65, 165, 9, 255, 12, 90, 83, 221, 33, 6, 208,
      244, 232, 77, 177, 118, 62, 176, 27, 192, 157, 222, 16, 139, 163, 212, 170,
      203, 89, 117, 8, 231, 64, 145, 92, 48, 242, 50, 115, 61, 36, 142, 199,
      60, 39, 28, 51, 45, 216, 95, 71, 133, 20, 235, 105, 21, 29, 202, 97,
      218, 215, 0, 191, 131, 113, 107, 240, 123, 53, 187, 56, 49, 189, 112, 73,
      54, 134, 25, 209, 239, 58, 198, 206, 101, 96, 156, 150, 224, 164, 106, 227,
      149, 82, 233, 44, 30, 46, 186, 213, 4, 17, 3, 180, 136, 185, 190, 110,
      128, 181, 78, 24, 5, 226, 196, 210, 230, 79, 81, 159, 129, 148, 204, 23,
      22, 59, 84, 194, 124, 98, 138, 153, 1, 225, 155, 252, 241, 15, 80, 146,
      35, 167, 18, 135, 55, 201, 109, 188, 7, 211, 52, 100, 42, 173, 26, 69,
      63, 200, 214, 37, 207, 120, 197, 223, 152, 121, 116, 179, 14, 88, 108, 175,
      140, 66, 86, 248, 103, 178, 184, 246, 219, 137, 172, 143, 151, 228, 67, 217,
      13, 193, 68, 125, 34, 85, 93, 114, 40, 249, 253, 154, 91, 236, 10, 234,
      205, 94, 102, 70, 171, 144, 229, 161, 141, 122, 119, 47, 162, 76, 245, 195,
      38, 220, 126, 72, 251, 43, 182, 243, 254, 127, 147, 19, 99, 160, 238, 168,
      31, 75, 237, 74, 2, 183, 250, 41, 32, 166, 130, 132, 104, 111, 11, 57
    )

    // Encrypted string table, unpacked from two masked parts
    private val encryptedStrings: Array<String?> = arrayOfNulls<String>(29).also { strings ->
      val unpacked = unpackStrings(strings, 0, "", 8, 29, hostStringMask)
      // The second part is stored starting at the slot the first part returned, so together the
      // two parts fill one array.
      unpackStrings(strings, unpacked, "", 11, 105, hostStringMask)
    }
    /**
     * A cache parallel to encryptedStrings. A slot is filled on the first decode of its entry.
     */
    private val decryptedStrings = arrayOfNulls<String>(29)

    /**
     * Decoded when the class loads. It is set on the root pane of dialogs that host a transferred
     * settings component.
     */
    val SETTINGS_HOST_WINDOW_KEY: Key<Boolean> = Key.create(decryptString(-1818401563, 1818408038, 1818401744))
    internal val LOG = logger<BackendRemoteSettingsHost>()

    /**
     * The table index comes from selector xor salt xor a fixed constant, masked to 16 bits. The
     * seed and salt then form the decoding keys.
     */
    private fun decryptString(selector: Int, seed: Int, salt: Int): String =
      decryptCached(
        encryptedStrings,
        decryptedStrings,
        hostKeyTable,
        (selector xor salt xor 0xffffff2f.toInt()) and 0xffff,
        seed,
        salt
      )
  }
}

// String table used while a new settings session is created
private object NewSessionStrings {
  /**
   * Follows the same scheme as the host tables, with its own mask, key table and two slots.
   */
  private val mask = intArrayOf(10, 29, 28, 83, 117, 27, 86)
  private val keyTable = intArrayOf(
    254, 242, 54, 105, 168, 175, 51, 225, 71, 149, 98, 106, 78, 26, 40, 218,
    23, 11, 152, 200, 84, 196, 76, 85, 167, 82, 50, 18, 87, 20, 94, 77,
    185, 213, 14, 45, 165, 43, 46, 31, 27, 241, 172, 231, 184, 179, 153, 253,
    170, 93, 190, 122, 116, 199, 227, 236, 237, 15, 115, 127, 57, 104, 73, 69,
    251, 63, 89, 137, 110, 108, 67, 230, 129, 214, 92, 240, 86, 210, 60, 62,
    177, 58, 139, 226, 61, 17, 42, 233, 255, 222, 113, 21, 131, 132, 182, 9,
    96, 180, 221, 68, 19, 124, 178, 206, 125, 70, 151, 192, 187, 162, 159, 48,
    59, 249, 158, 81, 100, 64, 191, 194, 202, 119, 8, 101, 13, 37, 41, 247,
    34, 252, 30, 203, 118, 91, 133, 138, 174, 145, 141, 183, 55, 111, 150, 2,
    197, 109, 65, 75, 166, 80, 207, 24, 245, 208, 83, 160, 229, 90, 97, 209,
    173, 224, 154, 126, 148, 171, 130, 74, 155, 121, 220, 35, 246, 107, 204, 16,
    25, 193, 120, 36, 114, 189, 248, 95, 238, 102, 228, 88, 215, 4, 123, 66,
    56, 146, 12, 112, 72, 28, 22, 234, 134, 223, 217, 188, 169, 135, 128, 6,
    163, 181, 103, 33, 143, 147, 44, 38, 10, 49, 136, 219, 0, 232, 243, 39,
    47, 1, 140, 195, 142, 201, 186, 117, 3, 250, 53, 212, 144, 157, 205, 176,
    211, 239, 216, 198, 244, 235, 7, 79, 5, 99, 161, 52, 164, 32, 29, 156
  )
  private val encrypted: Array<String?> = arrayOfNulls<String>(2).also { unpackStrings(it, 0, "", 29, 22, mask) }
  private val decrypted = arrayOfNulls<String>(2)

  /**
   * The index constant differs from the host's decryptString, so calls must use selectors built
   * for this object.
   */
  fun decrypt(selector: Int, seed: Int, salt: Int): String =
    decryptCached(encrypted, decrypted, keyTable, (selector xor salt xor 0x78c4) and 0xffff, seed, salt)
}

// Removes the positional XOR mask from one packed chunk
private fun unmaskChunk(chunk: String, key: Int, mask: IntArray): String {
  // Each character is XORed with key xor mask[index % 7]. For example, character 9 uses mask[2].
  // The result is interned.
  val chars = chunk.toCharArray()
  var index = 0
  do {
    chars[index] = (chars[index].code xor (key xor mask[index % 7])).toChar()
    index++
  } while (index < chars.size)
  return String(chars).intern()
}

// Splits a packed part into length-prefixed chunks; returns the next free slot
private fun unpackStrings(
  strings: Array<String?>,
  start: Int,
  packed: String,
  firstLength: Int,
  key: Int,
  mask: IntArray
): Int {
  // The first chunk's length is passed in. Every later chunk is preceded by one character whose
  // code gives its length. For example, after a 3-character chunk, a code of 4 at offset 3 takes
  // offset 4 up to 8.
  var count = start
  var chunkLength = firstLength
  var offset = 0
  while (true) {
    strings[count++] = unmaskChunk(packed.substring(offset, offset + chunkLength), key, mask)
    offset += chunkLength
    // Returns the next free slot once the offset reaches the end, so a following call can continue
    // from it.
    if (offset >= packed.length) return count
    chunkLength = packed[offset].code
    offset++
  }
}

// Decrypts a table entry on first use and caches the result
private fun decryptCached(
  encrypted: Array<String?>,
  decrypted: Array<String?>,
  keyTable: IntArray,
  index: Int,
  seed: Int,
  salt: Int
): String {
  // A cached result is returned without decoding again.
  decrypted[index]?.let { return it }
  val chars = encrypted[index]!!.toCharArray()
  // The first encoded character's low byte selects the shift from the key table.
  val shift = keyTable[chars[0].code and 0xff]
  val mixed = seed xor salt
  // The even and odd keys start from the low and second bytes of seed xor salt, minus the shift
  // and wrapped into 0..255. For example, 200 minus a shift of 250 becomes 206.
  var evenKey = (mixed and 0xff) - shift
  if (evenKey < 0) evenKey += 256
  var oddKey = ((mixed and 0xffff) ushr 8) - shift
  if (oddKey < 0) oddKey += 256
  // Even and odd positions use separate keys. After each character is decoded, its key rotates
  // right by 3 within one byte and is XORed with that decoded character. For example, key 8
  // rotates to 1, and XOR with 97 gives 96.
  for (i in chars.indices) {
    if (i % 2 == 0) {
      chars[i] = (chars[i].code xor evenKey).toChar()
      evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
    }
    else {
      chars[i] = (chars[i].code xor oddKey).toChar()
      oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
    }
  }
  // The result is interned and stored, so later calls with the same index return the same
  // instance.
  val result = String(chars).intern()
  decrypted[index] = result
  return result
}
