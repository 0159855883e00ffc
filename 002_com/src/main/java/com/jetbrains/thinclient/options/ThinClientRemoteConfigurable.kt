/*
 * Shows a settings page whose UI lives on the remote side inside the local Settings dialog.
 * createComponent returns a loading panel at once and registers a ConfigurableModel in the remote
 * settings session. requestContent and requestTopComponent then fill that panel, and an optional
 * top panel, once the remote views arrive; the dispose…IfPossible methods drop those views again
 * when they are neither cached nor on screen. isModified, apply and reset are sent as signals on
 * the same model. A nested lifetime, ended by disposeUIResources, scopes every subscription and
 * view, and the companion object supplies cached message strings.
 */
package com.jetbrains.thinclient.options

import com.intellij.ide.IdeBundle
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.Configurable.NoMargin
import com.intellij.openapi.options.Configurable.NoScroll
import com.intellij.openapi.options.Configurable.TopComponentController
import com.intellij.openapi.options.Configurable.TopComponentProvider
import com.intellij.openapi.options.Configurable.VariableProjectAppLevel
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import com.intellij.openapi.options.ex.Weighted
import com.intellij.openapi.options.newEditor.ConfigurableMarkerProvider
import com.intellij.openapi.options.newEditor.ConfigurableProjectProvider
import com.intellij.openapi.options.newEditor.ExternalUpdateRequest
import com.intellij.openapi.options.newEditor.SettingsEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.util.NlsContexts
import com.intellij.openapi.util.NlsSafe
import com.intellij.ui.AncestorListenerAdapter
import com.intellij.ui.ComponentUtil
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.components.ActionLink
import com.intellij.ui.components.JBLoadingPanel
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.components.BorderLayoutPanel
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.put
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.rd.util.reactive.fire
import com.jetbrains.rdclient.protocol.IPermittedModalities
import org.jetbrains.annotations.Contract
import org.jetbrains.annotations.Nls
import java.awt.BorderLayout
import java.awt.Component
import java.awt.event.ActionListener
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.ScrollPaneConstants
import javax.swing.SwingConstants
import javax.swing.event.AncestorEvent

/**
 * Implements several settings-editor interfaces at once, and most answers come straight from
 * configurableInfo. createComponent must run before requestContent or requestTopComponent, because
 * both throw IllegalStateException while myConfigurableModel is still null.
 */
class ThinClientRemoteConfigurable(
  private val settingsSession: RemoteSettingsSession,
  private val session: ClientAppSession,
  private val configurableInfo: ConfigurableInfo,
) : HierarchicalConfigurable,
    Weighted,
    TopComponentProvider,
    VariableProjectAppLevel,
    ConfigurableProjectProvider,
    ConfigurableMarkerProvider,
    NoScroll,
    NoMargin,
    SearchableConfigurable,
    RemoteConfigurableMarker {
  /**
   * Nested under the per-session settings manager, so this lifetime ends when disposeUIResources
   * terminates it or when the manager's own lifetime ends. Every advise, adviseOnce, getView and
   * the loading panel's disposable hang off it.
   */
  private val mySwingComponentLifetimeDefinition = ThinClientRemoteSettingsManager.getInstance(session).defineNestedLifetime()
  private val mySwingComponentLifetime: Lifetime
    get() = mySwingComponentLifetimeDefinition.lifetime

  /**
   * Set only by createComponent. A null value makes isModified report false, and it makes apply
   * and reset do nothing.
   */
  private var myConfigurableModel: ConfigurableModel? = null

  private var myLoadingPanel: JBLoadingPanel? = null
  /**
   * The remote content view currently shown inside the loading panel. It is null while the spinner
   * is showing.
   */
  internal var myLoadingPanelContent: JComponent? = null
  /**
   * Set outside this class. While it is true, disposeContentComponentIfPossible keeps the content.
   */
  internal var isLoadingPanelVisible: Boolean = false

  internal var myTopComponent: JComponent? = null
  /**
   * Evaluated once. Because isAvailable depends only on the immutable configurableInfo, the panel
   * is either always present or always null, and getCenterComponent and requestTopComponent fail
   * in the null case.
   */
  private val myTopComponentPanel: Lazy<JPanel?> = lazy {
    if (isAvailable) JPanel(BorderLayout()) else null
  }
  /**
   * Tracked by the ancestor listener that createComponent adds, and checked before the top
   * component is removed.
   */
  private var isTopComponentPanelVisible: Boolean = false

  private var localTopComponentController: TopComponentController? = null
  private var remoteTopComponentControllerModel: TopComponentControllerModel? = null
  /**
   * Guards tryToLinkRemoteTopComponentController so the remote controller properties are advised
   * only once per linked pair. It is cleared on lifetime termination and in
   * disposeTopComponentIfPossible, so a later pair can link again.
   */
  private var isRemoteTopComponentControllerLinked: Boolean = false

  private var overriddenId: String? = null
  private var overriddenParentId: String? = null

  /**
   * A per-project, fixed-size FIFO shared through the settings manager. A view that is still
   * inside it is never disposed by the dispose…IfPossible methods.
   */
  @Suppress("UnstableApiUsage")
  internal val directTransferComponentsCache: ThinClientRemoteSettingsManager.FixedSizeFifoDeque =
    ThinClientRemoteSettingsManager.getInstance(session).getDirectTransferComponentsCache(project)

  /**
   * On termination, the views this instance put into the shared cache are removed from it, so the
   * cache does not keep views of a disposed page.
   */
  init {
    mySwingComponentLifetime.onTermination {
      LOG.trace(decryptString(-350414834, -350420770, 116114090431973L.toInt()) + id)
      myLoadingPanelContent?.let { directTransferComponentsCache.remove(it) }
      myTopComponent?.let { directTransferComponentsCache.remove(it) }
      isRemoteTopComponentControllerLinked = false
    }
  }

  fun overrideId(newId: String) {
    overriddenId = newId
  }

  fun overrideParentId(newParentId: String) {
    overriddenParentId = newParentId
  }

  /**
   * Only getId and the parent id honour overrides. The model key used in createComponent stays
   * configurableInfo.id.
   */
  override fun getId(): String = overriddenId ?: configurableInfo.id

  override fun createComponent(): JComponent? {
    // Allows the protocol to be pumped under the modality that is current when the component is
    // created.
    IPermittedModalities.getInstance().allowPumpProtocolUnderCurrentModality()

    // The panel's disposable is nested in the swing lifetime, so terminating that lifetime
    // disposes the panel too.
    val loadingPanel = JBLoadingPanel(
      BorderLayout(), mySwingComponentLifetime.createNestedDisposable()
    )

    loadingPanel.name = decryptString(435021330 - 28003, -434975981, 68573882840399L.toInt())

    myLoadingPanel = loadingPanel

    // The spinner shows until setLoadedContent stops it.
    loadingPanel.startLoading()
    loadingPanel.addAncestorListener(ThinClientRemoteConfigurableCreateComponentClosure(this))

    // Keeps isTopComponentPanelVisible true exactly while the top panel has an ancestor.
    if (isAvailable) {
      myTopComponentPanel.value?.addAncestorListener(object : AncestorListenerAdapter() {
        override fun ancestorAdded(event: AncestorEvent?) {
          isTopComponentPanelVisible = true
        }

        override fun ancestorRemoved(event: AncestorEvent?) {
          isTopComponentPanelVisible = false
        }
      })
    }

    // Each change of the model's isModified asks the settings editor, through the message bus, to
    // refresh this configurable's state.
    ConfigurableModel(configurableInfo.id).apply {
      isModified.advise(mySwingComponentLifetime) {
        ApplicationManager.getApplication().messageBus
          .syncPublisher(ExternalUpdateRequest.TOPIC)
          .requestUpdate(this@ThinClientRemoteConfigurable)
      }
    }.also {
      myConfigurableModel = it
      // Registers the model in the session map under the original id for the span of the swing
      // lifetime.
      settingsSession.configurablesModels.put(mySwingComponentLifetime, configurableInfo.id, it)
    }

    return loadingPanel
  }

  /**
   * Idempotent while a content component is set on the model. disposeContentComponentIfPossible
   * sets it back to null, and that lets a later call request the content again.
   */
  internal fun requestContent() {
    val configurableModel = myConfigurableModel ?: throw IllegalStateException()
    if (configurableModel.contentComponent.value != null) return

    val contentComponent = ConfigurableComponent().apply {
      // Only the first content value is handled. A remote control becomes a local view bound to
      // the swing lifetime, an empty content becomes the local child-link page, and any other type
      // fails.
      content.adviseOnce(mySwingComponentLifetime) { configurableComponentContent ->
        val contentComponent = when (configurableComponentContent) {
          is BeControlConfigurableComponentContent -> configurableComponentContent.beControl
            .getView(mySwingComponentLifetime)
          is EmptyConfigurableComponentContent -> createDefaultContent()
          else -> error(decryptString(312470880 + 6475, -312470880 - 19773, 139509440187231L.toInt()) + configurableComponentContent.javaClass)
        }

        LOG.trace(decryptString(312470880 + 6472, 312470880 + 18945, 139509440187231L.toInt()) + id)
        // The view goes to the front of the shared cache with a callback object, so it is
        // protected from disposal while it stays cached.
        directTransferComponentsCache.putAsFirst(contentComponent, ThinClientRemoteConfigurableRequestContentClosure1x1(this@ThinClientRemoteConfigurable))
        val loadingPanel = myLoadingPanel ?: throw IllegalStateException()
        loadingPanel.setLoadedContent(contentComponent)
      }
    }

    configurableModel.contentComponent.set(contentComponent)
  }

  /**
   * Same pattern as requestContent. It is a no-op while a top component model is already set, and
   * it needs the top panel to exist, which means isAvailable must be true.
   */
  internal fun requestTopComponent() {
    val configurableModel = myConfigurableModel ?: throw IllegalStateException()
    if (configurableModel.topComponentModel.value != null) return

    val topComponentModel = TopComponentModel().apply {
      topComponent.adviseOnce(mySwingComponentLifetime) {
        val topComponentView = it.getView(mySwingComponentLifetime)
        myTopComponent = topComponentView

        LOG.trace(decryptString(-1918602660 - 13575, -1918602660 - 17057, 44352208646308L.toInt()) + id)
        directTransferComponentsCache.putAsFirst(topComponentView, ThinClientRemoteConfigurableRequestTopComponentClosure1x1(this@ThinClientRemoteConfigurable))

        // Fails when this configurable is not a top component provider, because the lazy panel is
        // null in that case.
        val topComponentPanel = myTopComponentPanel.value
          ?: error(decryptString(-1918602660 - 13576, -1918602660 - 9419, 44352208646308L.toInt()))
        topComponentPanel.apply {
          add(topComponentView, decryptString(-1918602660 - 13588, -1918602660 - 19463, 44352208646308L.toInt()))
          revalidate()
        }
      }

      // The remote controller may arrive before or after getCenterComponent supplies the local
      // one. Whichever comes second performs the link.
      topComponentControllerModel.adviseOnce(mySwingComponentLifetime) {
        remoteTopComponentControllerModel = it
        tryToLinkRemoteTopComponentController()
      }
    }

    configurableModel.topComponentModel.set(topComponentModel)
  }

  /**
   * Stops the spinner, remembers the view for later disposal, and adds it under a constraint from
   * the string table.
   */
  private fun JBLoadingPanel.setLoadedContent(content: JComponent) {
    this.stopLoading()

    myLoadingPanelContent = content
    this.add(content, decryptString(690214620 + 9918, -690214620 + 2033, 3037232099449L.toInt()))

    content.revalidate()
  }

  /**
   * Undoes setLoadedContent by removing the remembered view from the inner content panel and
   * showing the spinner again.
   */
  private fun JBLoadingPanel.removeLoadedContent() {
    myLoadingPanelContent?.let { myLoadingPanel?.contentPanel?.remove(it) }

    myLoadingPanelContent = null

    this.startLoading()
  }

  /**
   * Built locally when the remote side sends empty content. With no children it shows one centred
   * message at 800 by 600 scaled units. Otherwise it shows the description, or the display name if
   * the description is null, above a vertical list of links, one per child.
   */
  private fun createDefaultContent(): JComponent {
    val panel = BorderLayoutPanel().apply {
      border = JBUI.Borders.empty(11, 16, 16, 16)
    }

    val children = configurableInfo.children ?: emptyList()
    if (children.isEmpty()) {
      @NlsSafe val message = IdeBundle.message(decryptString(1898286810 + 13545, -1898286810 - 5567, 91201233866273L.toInt()))
      panel.add(decryptString(1898286810 + 13555, 1898286810 + 18934, 91201233866273L.toInt()), JLabel(message, SwingConstants.CENTER))
      val width = 800
      val height = 600
      panel.preferredSize = JBUI.size(width, height)
      return panel
    }

    val description: @NlsContexts.DetailedDescription String? = configurableInfo.description ?: configurableInfo.displayName
    panel.addToTop(JLabel(description))

    val linksPanel = JPanel().apply {
      layout = BoxLayout(this, BoxLayout.Y_AXIS)
      add(Box.createVerticalStrut(10))
    }
    panel.add(linksPanel, decryptString(1898286810 + 13555, 1898286810 + 18934, 91201233866273L.toInt()))
    children.forEach { c ->
      val linkListener = ActionListener {
        val remoteConfigurable = ThinClientRemoteSettingsConfigurationGroupsHelper
          .getInstance(session)
          .getConfigurableFromId(project, c.id)
        if (remoteConfigurable == null) {
          LOG.warn(decryptString(954451740 - 4997, 954451740 + 7069, 99030015393381L.toInt()) + c.id
                   + decryptString(954451740 - 4996, -954451740 - 6760, 99030015393381L.toInt()))
        }
        else {
          @Suppress("UnstableApiUsage")
          val settings = ComponentUtil.getParentOfType(SettingsEditor::class.java, panel)
          settings?.select(remoteConfigurable)
        }
      }

      val link = ActionLink(c.displayName, linkListener).apply {
        @Suppress("MagicNumber")
        border = JBUI.Borders.empty(1, 17, 3, 1)
      }
      linksPanel.add(link)
    }

    ScrollPaneFactory.createScrollPane(panel, true).horizontalScrollBarPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER

    return panel
  }

  /**
   * Fires the remote check first, then reads the model's current isModified value. With no model,
   * or with a null value, the result is false.
   */
  override fun isModified(): Boolean {
    myConfigurableModel?.checkIsModified?.fire()
    return myConfigurableModel?.isModified?.value == true
  }

  override fun apply() {
    myConfigurableModel?.apply?.fire()
  }

  override fun reset() {
    val configurableModel = myConfigurableModel ?: return
    // Resets only after the remote content has arrived, meaning the content component is set and
    // its content has a value.
    if ((configurableModel.contentComponent.value as? ConfigurableComponent)?.content?.valueOrNull == null) return
    configurableModel.reset.fire()
  }

  override fun disposeUIResources() {
    // Ends every subscription and view made under the swing lifetime and runs the cleanup
    // registered in init.
    mySwingComponentLifetimeDefinition.terminate()
  }

  @Contract(pure = true)
  override fun getDisplayName(): @NlsContexts.ConfigurableName String = configurableInfo.displayName

  override fun getParentId(): String? = overriddenParentId ?: configurableInfo.parentId

  /**
   * A null child leaves this instance unchanged. Any other child yields a composite wrapper around
   * this instance and the child.
   */
  override fun addChild(configurable: Configurable?): HierarchicalConfigurable {
    return when (configurable) {
      null -> this
      else -> ThinClientCompositeConfigurableWrapper(this, configurable)
    }
  }

  override fun isAvailable(): Boolean = configurableInfo.isTopComponentProvider

  /**
   * Stores the local controller and tries to link it with the remote controller model. The
   * returned panel is the one that requestTopComponent fills later.
   */
  override fun getCenterComponent(controller: TopComponentController): Component {
    localTopComponentController = controller
    tryToLinkRemoteTopComponentController()
    return myTopComponentPanel.value ?: throw IllegalStateException()
  }

  /**
   * Needs both controllers and an unset flag. Once linked, the remote left component, progress
   * flag and project flag are mirrored onto the local controller until the lifetime ends.
   */
  private fun tryToLinkRemoteTopComponentController() {
    val localTopComponentController = localTopComponentController ?: return
    val remoteTopComponentControllerModel = remoteTopComponentControllerModel ?: return

    if (isRemoteTopComponentControllerLinked) return
    isRemoteTopComponentControllerLinked = true

    remoteTopComponentControllerModel.topLeftComponent.advise(mySwingComponentLifetime) {
      localTopComponentController.setLeftComponent(it?.getView(mySwingComponentLifetime))
    }
    remoteTopComponentControllerModel.showProgress.advise(mySwingComponentLifetime) {
      localTopComponentController.showProgress(it)
    }
    remoteTopComponentControllerModel.showProject.advise(mySwingComponentLifetime) {
      localTopComponentController.showProject(it)
    }
  }

  /**
   * Removes the content only when it exists, is no longer in the shared cache and is not visible.
   * It then clears the model's content so requestContent can rebuild it.
   */
  internal fun disposeContentComponentIfPossible() {
    val myLoadingPanelContent = myLoadingPanelContent ?: return
    if (directTransferComponentsCache.contains(myLoadingPanelContent)) return

    if (isLoadingPanelVisible) return

    LOG.trace(decryptString(1863618225, -1863643627, 67737792840536L.toInt()) + id)
    myLoadingPanel?.removeLoadedContent()
    this.myLoadingPanelContent = null
    myConfigurableModel?.contentComponent?.set(null)
  }

  /**
   * Same conditions for the top component. It also clears the link flag, so the next remote
   * controller that arrives is linked again.
   */
  internal fun disposeTopComponentIfPossible() {
    val myTopComponent = myTopComponent ?: return
    if (directTransferComponentsCache.contains(myTopComponent)) return

    if (isTopComponentPanelVisible) return

    LOG.trace(decryptString(1086963510 + 24548, 1086963510 + 26365, 65447798641394L.toInt()) + id)
    myTopComponentPanel.value?.remove(myTopComponent)
    this.myTopComponent = null
    myConfigurableModel?.topComponentModel?.set(null)
    isRemoteTopComponentControllerLinked = false
  }

  override fun getWeight(): Int = configurableInfo.weight
  /**
   * The page counts as project level exactly when configurableInfo carries a project id, and
   * getProject resolves that id.
   */
  override fun isProjectLevel(): Boolean = configurableInfo.projectId != null

  override fun getProject(): Project? {
    return configurableInfo.projectId?.toProject()
  }

  /**
   * Kept locally only and returned unchanged by getMarkerText.
   */
  private var markerText: @Nls String? = null
  override fun getMarkerText(): @Nls String? = markerText
  override fun setMarkerText(text: @Nls String?) {
    markerText = text
  }

  companion object {
    private val stringTable: Array<String?>
    private val stringCache: Array<String?>

    // Unpacks the length-prefixed string table from its two masked blobs.
    init {
      // Holds 26 entries, and stringCache is sized to match so that decryptString can index both
      // by the same slot.
      val strings = arrayOfNulls<String>(26)
      var count = 0
      var blob = ""
      var blobLength = "".length
      var chunkLength = 15
      var position = -1
      var key = 19
      var secondBlob = false
      // Each pass reads one chunk, then skips one character. That character gives the length of
      // the next chunk while more of the blob remains. The first blob starts with length 15 and
      // key 19; the second starts with length 8 and key 31, and the loop ends after the second
      // blob.
      while (true) {
        position++
        val chunk = blob.substring(position, position + chunkLength)
        strings[count++] = unmaskChunk(chunk, key)
        position += chunkLength
        if (position < blobLength) {
          chunkLength = blob[position].code
          continue
        }
        if (secondBlob) break
        blob = ""
        blobLength = "".length
        chunkLength = 8
        position = -1
        key = 31
        secondBlob = true
      }
      stringTable = strings
      stringCache = arrayOfNulls(26)
    }

    /**
     * Used for the trace messages about attaching and removing views, and for the warning about a
     * missing child configurable.
     */
    internal val LOG: Logger = logger<ThinClientRemoteConfigurable>()

    /**
     * Each character is XORed with the key XORed with a mask that repeats every seven positions.
     * For example, at index 0 with key 19 the applied value is 19 xor 9 = 26, and at index 8 the
     * mask is again the index 1 mask of 69. The do-while touches index 0 first, so it needs a
     * non-empty chunk.
     */
    private fun unmaskChunk(chunk: String, key: Int): String {
      val chars = chunk.toCharArray()
      var index = 0
      do {
        val mask = when (index % 7) {
          0 -> 9
          1 -> 69
          2 -> 109
          3 -> 24
          4 -> 40
          5 -> 38
          else -> 44
        }
        chars[index] = (chars[index].code xor (key xor mask)).toChar()
        index++
      } while (index < chars.size)
      return String(chars).intern()
    }

    // Decodes an entry of the string table once and caches the result.
    private fun decryptString(selector: Int, seed: Int, key: Int): String {
      // The slot is the low 16 bits of selector xor key xor 0xde5, and it must fall within the
      // 26-entry table. A slot is decoded only on first use, and later calls return the cached
      // interned string.
      val slot = (selector xor key xor 0xde5) and 0xffff
      if (stringCache[slot] == null) {
        val chars = stringTable[slot]!!.toCharArray()
        // The offset is picked from the low byte of the entry's first stored character.
        val offset = when (chars[0].code and 0xff) {
          0 -> 220; 1 -> 117; 2 -> 42; 3 -> 24; 4 -> 43; 5 -> 180; 6 -> 14; 7 -> 30
          8 -> 193; 9 -> 235; 10 -> 181; 11 -> 176; 12 -> 153; 13 -> 79; 14 -> 76; 15 -> 160
          16 -> 174; 17 -> 67; 18 -> 70; 19 -> 190; 20 -> 73; 21 -> 12; 22 -> 138; 23 -> 127
          24 -> 147; 25 -> 208; 26 -> 22; 27 -> 116; 28 -> 66; 29 -> 82; 30 -> 107; 31 -> 179
          32 -> 77; 33 -> 172; 34 -> 118; 35 -> 133; 36 -> 113; 37 -> 68; 38 -> 150; 39 -> 59
          40 -> 26; 41 -> 238; 42 -> 239; 43 -> 145; 44 -> 166; 45 -> 175; 46 -> 246; 47 -> 163
          48 -> 164; 49 -> 109; 50 -> 195; 51 -> 243; 52 -> 216; 53 -> 7; 54 -> 120; 55 -> 41
          56 -> 69; 57 -> 21; 58 -> 135; 59 -> 9; 60 -> 240; 61 -> 201; 62 -> 168; 63 -> 205
          64 -> 78; 65 -> 92; 66 -> 81; 67 -> 15; 68 -> 4; 69 -> 187; 70 -> 183; 71 -> 104
          72 -> 204; 73 -> 38; 74 -> 234; 75 -> 102; 76 -> 224; 77 -> 97; 78 -> 29; 79 -> 10
          80 -> 84; 81 -> 91; 82 -> 34; 83 -> 231; 84 -> 202; 85 -> 130; 86 -> 51; 87 -> 251
          88 -> 11; 89 -> 203; 90 -> 83; 91 -> 53; 92 -> 148; 93 -> 156; 94 -> 154; 95 -> 214
          96 -> 125; 97 -> 62; 98 -> 115; 99 -> 188; 100 -> 161; 101 -> 39; 102 -> 158; 103 -> 236
          104 -> 159; 105 -> 253; 106 -> 165; 107 -> 255; 108 -> 194; 109 -> 170; 110 -> 25; 111 -> 134
          112 -> 254; 113 -> 132; 114 -> 56; 115 -> 250; 116 -> 252; 117 -> 226; 118 -> 233; 119 -> 23
          120 -> 27; 121 -> 209; 122 -> 96; 123 -> 197; 124 -> 152; 125 -> 162; 126 -> 63; 127 -> 44
          128 -> 87; 129 -> 228; 130 -> 46; 131 -> 0; 132 -> 229; 133 -> 64; 134 -> 55; 135 -> 185
          136 -> 103; 137 -> 137; 138 -> 40; 139 -> 140; 140 -> 146; 141 -> 143; 142 -> 93; 143 -> 242
          144 -> 149; 145 -> 36; 146 -> 151; 147 -> 178; 148 -> 61; 149 -> 71; 150 -> 16; 151 -> 98
          152 -> 28; 153 -> 58; 154 -> 33; 155 -> 173; 156 -> 199; 157 -> 122; 158 -> 20; 159 -> 206
          160 -> 18; 161 -> 57; 162 -> 94; 163 -> 136; 164 -> 218; 165 -> 217; 166 -> 222; 167 -> 108
          168 -> 1; 169 -> 211; 170 -> 72; 171 -> 213; 172 -> 32; 173 -> 114; 174 -> 248; 175 -> 221
          176 -> 155; 177 -> 207; 178 -> 124; 179 -> 5; 180 -> 247; 181 -> 2; 182 -> 227; 183 -> 110
          184 -> 52; 185 -> 241; 186 -> 45; 187 -> 144; 188 -> 37; 189 -> 35; 190 -> 167; 191 -> 129
          192 -> 100; 193 -> 106; 194 -> 13; 195 -> 157; 196 -> 189; 197 -> 196; 198 -> 31; 199 -> 8
          200 -> 192; 201 -> 215; 202 -> 249; 203 -> 112; 204 -> 128; 205 -> 237; 206 -> 74; 207 -> 54
          208 -> 126; 209 -> 245; 210 -> 184; 211 -> 101; 212 -> 210; 213 -> 141; 214 -> 105; 215 -> 191
          216 -> 139; 217 -> 169; 218 -> 95; 219 -> 131; 220 -> 6; 221 -> 121; 222 -> 90; 223 -> 111
          224 -> 212; 225 -> 219; 226 -> 230; 227 -> 223; 228 -> 89; 229 -> 19; 230 -> 244; 231 -> 119
          232 -> 48; 233 -> 99; 234 -> 60; 235 -> 75; 236 -> 65; 237 -> 232; 238 -> 200; 239 -> 49
          240 -> 182; 241 -> 85; 242 -> 186; 243 -> 88; 244 -> 123; 245 -> 17; 246 -> 171; 247 -> 47
          248 -> 142; 249 -> 80; 250 -> 86; 251 -> 225; 252 -> 3; 253 -> 50; 254 -> 177
          else -> 198
        }
        // The low byte and the second byte of seed xor key, each minus the offset and wrapped into
        // 0..255, start the keys for even and odd positions. For example, mixed = 0x1234 with
        // offset 0x50 gives an even key of 0x34 - 0x50 = -28, then +256 = 228.
        val mixed = seed xor key
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // After each character is decoded, its position's key is rotated right by three bits
        // within a byte and XORed with the decoded character. So every character depends on all
        // earlier characters at the same parity.
        for (index in chars.indices) {
          if (index % 2 == 0) {
            chars[index] = (chars[index].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[index].code) and 0xff
          }
          else {
            chars[index] = (chars[index].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[index].code) and 0xff
          }
        }
        stringCache[slot] = String(chars).intern()
      }
      return stringCache[slot]!!
    }
  }
}
