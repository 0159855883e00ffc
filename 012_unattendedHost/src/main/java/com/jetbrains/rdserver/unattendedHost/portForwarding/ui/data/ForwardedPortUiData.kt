/*
 * Builds and keeps in sync the UI state of one row in a port-forwarding table for a single
 * ForwardedPort. Reactive properties hold the port texts, name, description, tooltip, status icon
 * and an error flag, and asLineInTable turns them into controls ordered by a requested column set.
 * Assigning a port and changing the status both run reset, which copies the port's data into the
 * properties and binds name and description edits back to the port. Status changes also swap the
 * local-port cell between a link, an error label and a validated text box. Subclasses supply the
 * direction-specific prefixes, properties and controls, and a companion decodes the row's message
 * keys and log texts lazily from packed string tables.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.intellij.icons.AllIcons
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.ui.SimpleTextAttributes
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.portForwardingModel
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.richText
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.icon
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.dsl.horizontalGrid
import com.jetbrains.rd.ui.bedsl.dsl.setElement
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IOptPropertyView
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rd.util.reactive.whenTrue
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.toRichText
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.portForwarding.PortForwardingConfiguration
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter
import com.jetbrains.rdserver.unattendedHost.controllerSession
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingBackendControlCenterColumns
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatus
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.PortForwardingStatusProperty
import org.jetbrains.annotations.Nls
import java.util.Locale
import javax.swing.Icon

/**
 * Abstract class that represents Forwarded port with all the data needed for Port Forwarding table
 */
internal abstract class ForwardedPortUiData(
  val lifetime: Lifetime,
  forwardedPort: ForwardedPort? = null,
) {
  /**
   * The port this row shows, null until one is assigned. Replacing an existing port runs reset
   * (see init), and createLocalPortWithUrl redraws the local-port cell on every change of this
   * property.
   */
  val forwardedPortProperty: Property<ForwardedPort?> = Property(forwardedPort)

  /**
   * Carries the current PortForwardingStatus and the status icon. asLineInTable shows the icon,
   * updatePortStatus writes it, and status changes drive the handler in createLocalPortWithUrl.
   */
  val statusProperty = PortForwardingStatusProperty()

  /**
   * Text of the remote-port text box. It is checked by getRemotePortTextBoxValidator and appended
   * to the target of the direct-port link.
   */
  internal val remotePortValueProperty: Property<String> = Property("")
  /**
   * Content of the local-port cell. It holds the typed port while the status is Pending, is used
   * as the link label after Success, and is overwritten with the exposed URL by
   * updateRowAsExposed.
   */
  @Nls
  internal val localPortValueProperty: Property<String> = Property("")
  /**
   * Bound to the name text box. reset fills it from the port's presentation name, using an empty
   * text when that name is null.
   */
  val nameProperty: IProperty<String> = Property("")
  /**
   * When this becomes true, the row's editable controls are disabled. No code here enables them
   * again when it turns back to false.
   */
  val isReadOnlyProperty: IProperty<Boolean> = Property(false)
  val descriptionProperty: IProperty<String> = Property("")
  /**
   * Flows into the status icon's tooltip in asLineInTable. It is rewritten on every status redraw
   * and by the read-only handler.
   */
  val tooltipProperty: Property<String> = Property("")
  /**
   * True while a port text box fails validation. The remote box and every Pending local box write
   * here, so the most recent validation result wins. Callers see it through hasError as a
   * read-only view.
   */
  private val myHasError: IOptProperty<Boolean> = OptProperty(false)
  val hasError: IOptPropertyView<Boolean>
    get() = myHasError

  /**
   * The row starts with no reset of its own. Its properties stay empty until a port replaces a
   * previous one or a status change runs reset.
   */
  init {
    // adviseWithPrev passes the previous value as an optional. Reset runs only when a non-null
    // port is replaced, so the first assignment from null does not reset here.
    forwardedPortProperty.adviseWithPrev(lifetime) { oldPort, _ ->
      if (oldPort.asNullable != null) {
        reset()
      }
    }
  }

  /**
   * Display name of the row kind, supplied by each subclass.
   */
  abstract val name: String

  /**
   * Label for the target side. asLineInTable shows it lowercased with the first letter
   * capitalized.
   */
  abstract val targetPortPrefix: String

  /**
   * The property the subclass treats as the target port. reset writes the port's targetPortNumber
   * into it as decimal text.
   */
  abstract val targetPortValueProperty: IProperty<String>

  /**
   * Label for the other side. asLineInTable shows it fully lowercased.
   */
  abstract val counterpartPortPrefix: String

  /**
   * updateStateDependentData writes the assigned server-socket port number here as text.
   */
  abstract val counterpartPortValueProperty: IProperty<String>

  /**
   * Subclass's own read-only flag. The UI reacts to isReadOnlyProperty, not to this value.
   */
  abstract val isReadOnly: Boolean

  /**
   * Receives the row's shared local-port grid and remote-port text box, so the subclass decides
   * which of them fills the target-port column.
   */
  abstract fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl

  /**
   * Same inputs as getTargetPortControl. The result fills the counterpart-port column.
   */
  abstract fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl

  /**
   * Port number value that should be forwarded ot the controllers side
   */
  abstract val portToForwardOrNull: Int?

  /**
   * Port number that we should try to assign to backend socket.
   */
  abstract val preferedServerSocketPortNumberOrNull: Int?

  abstract fun onReset(forwardedPort: ForwardedPort)

  /**
   * Each next() ends the lifetime of the previous reset. This drops the name and description
   * bindings made for an earlier port, so later edits do not write into it.
   */
  private val resetLifetimes = SequentialLifetimes(lifetime)
  /**
   * Starts as the row lifetime and is replaced by a fresh sequential lifetime on every reset.
   */
  private var resetLifetime: Lifetime = lifetime

  /**
   * Does nothing while no port is set. Otherwise it takes a new reset lifetime before the updates
   * below, because those updates subscribe on it, and then lets the subclass finish through
   * onReset with the same port.
   */
  fun reset() {
    val forwardedPort = forwardedPortProperty.value ?: return
    resetLifetime = resetLifetimes.next()
    updateTargetPortValueProperty(forwardedPort)
    updateNameProperty(forwardedPort)
    updateDescriptionProperty(forwardedPort)
    onReset(forwardedPort)
  }

  /**
   * Builds fresh controls each call, all tied to the given lifetime. Every control is created even
   * if its column is not requested, so createLocalPortWithUrl's handlers run regardless. The
   * result follows the set's iteration order; for example {STATUS, NAME} yields [statusIcon,
   * nameTextBox], and null columns yield an empty list.
   */
  fun asLineInTable(
    lifetime: Lifetime,
    columns: Set<PortForwardingBackendControlCenterColumns>?,
  ): List<BeControl> {
    val statusIcon = icon(lifetime, statusProperty.icon)
    tooltipProperty.flowInto(lifetime, statusIcon.tooltip)
    val nameTextBox = textBox(nameProperty, lifetime)
    // Reformats the prefix, so a prefix of "HOST PORT" would be shown as "Host port".
    val targetPortPrefixText = toRichText(targetPortPrefix.lowercase(Locale.ROOT).replaceFirstChar { it.titlecaseChar() }, SimpleTextAttributes.GRAY_ATTRIBUTES)
      .richText()
      .withMargin(BeMarginsBuilder.margin(20, 0, 20, 0))
    val counterpartPortPrefixText = toRichText(counterpartPortPrefix.lowercase(Locale.ROOT), SimpleTextAttributes.GRAY_ATTRIBUTES)
      .richText()
      .withMargin(BeMarginsBuilder.margin(20, 0, 20, 0))
    val arrowText = toRichText("", SimpleTextAttributes.GRAY_ATTRIBUTES).richText()

    // The remote box must exist before the grid, because the grid's handlers disable it on
    // Success, read-only or exposure.
    val remotePortTextBox = createRemotePortTextBox(lifetime, remotePortValueProperty)
    val localUrlWithPortGrid: BeGrid = createLocalPortWithUrl(lifetime, remotePortTextBox, nameTextBox)

    // Both subclass controls receive the same grid and text box instances built just above.
    val targetPortControl = getTargetPortControl(localUrlWithPortGrid, remotePortTextBox)
    val counterpartPortControl = getCounterpartPortControl(localUrlWithPortGrid, remotePortTextBox)

    // The when covers every column value, so adding a column value requires a new branch here.
    return columns?.map { column ->
      when (column) {
        PortForwardingBackendControlCenterColumns.STATUS -> statusIcon
        PortForwardingBackendControlCenterColumns.TARGET_PORT_PREFIX_TEXT -> targetPortPrefixText
        PortForwardingBackendControlCenterColumns.TARGET_PORT_VALUE -> targetPortControl
        PortForwardingBackendControlCenterColumns.ARROW_TEXT -> arrowText
        PortForwardingBackendControlCenterColumns.COUNTERPART_PORT_PREFIX_TEXT -> counterpartPortPrefixText
        PortForwardingBackendControlCenterColumns.COUNTERPART_PORT_VALUE -> counterpartPortControl
        PortForwardingBackendControlCenterColumns.NAME -> nameTextBox
      }
    } ?: listOf()
  }

  /**
   * Maps the server-socket state to a row status. For example, Assigned with port 8080 sets the
   * counterpart text to "8080" and sets Success. Setting the status then triggers reset and a
   * redraw of the local cell through createLocalPortWithUrl.
   */
  fun updateStateDependentData(newState: ServerSocketPortState) {
    val status = when (newState) {
      is ServerSocketPortState.Assigned -> {
        counterpartPortValueProperty.set(newState.port.toString())
        PortForwardingStatus.Success
      }
      is ServerSocketPortState.FailedToAssign -> PortForwardingStatus.Error(newState.reason)
      is ServerSocketPortState.NotAssigned -> PortForwardingStatus.Pending
    }
    statusProperty.status.set(status)
  }

  /**
   * Writes the number without any range check.
   */
  private fun updateTargetPortValueProperty(forwardedPort: ForwardedPort) {
    targetPortValueProperty.set(forwardedPort.targetPortNumber.toString())
  }

  /**
   * After setting the current name, later edits are written back to this port's presentation until
   * the next reset ends resetLifetime.
   */
  private fun updateNameProperty(forwardedPort: ForwardedPort) {
    val forwardedPortName = forwardedPort.presentation.name ?: ""

    nameProperty.set(forwardedPortName)
    nameProperty.advise(resetLifetime) { name ->
      forwardedPort.presentation.name = name
    }
  }

  /**
   * Mirrors updateNameProperty for the description, with the same lifetime rule.
   */
  private fun updateDescriptionProperty(forwardedPort: ForwardedPort) {
    val forwardedPortDescription = forwardedPort.presentation.description ?: ""

    descriptionProperty.set(forwardedPortDescription)
    descriptionProperty.advise(resetLifetime) { description ->
      forwardedPort.presentation.description = description
    }
  }

  /**
   * Helper function for updating data binding (e.g text field)
   */
  protected fun advisePortValueUpdate(
    lifetime: Lifetime,
    sourcePortProperty: IProperty<String>,
    portToUpdateProperty: IProperty<String>,
  ) {
    // Copies only numeric text that lies inside validPortsRange. Anything else, such as "abc",
    // clears the target property to empty text.
    sourcePortProperty.advise(lifetime) { port ->
      portToUpdateProperty.set(if (port.toIntOrNull()?.isPortNumberValid() == true) port else "")
    }
  }

  /**
   * Returns the parsed port only when it is numeric and inside validPortsRange, logging each step
   * at debug level. toIntOrNull does not trim, so " 80" gives null, while "080" gives 80.
   */
  protected fun getValidPortNumberOrNull(portString: String): Int? {
    val port: Int? = portString.toIntOrNull()
    logger.debug { decodeString(658364610 + 23433, 658364610 + 42394, 15058813744276L.toInt()) + port }
    if (port == null) {
      logger.debug { decodeString(658364610 + 23434, -658364610 - 27105, 15058813744276L.toInt()) + portString }
      return null
    }

    val isPortValid: Boolean = port.isPortNumberValid()
    logger.debug {
      decodeString(658364610 + 23435, 658364610 + 42292, 15058813744276L.toInt()) + portString +
      decodeString(658364610 + 23436, 658364610 + 31900, 15058813744276L.toInt()) + isPortValid
    }

    if (!isPortValid) {
      return null
    }

    logger.debug { decodeString(658364610 + 23437, 658364610 + 34617, 15058813744276L.toInt()) + port }
    return port
  }

  /**
   * Picks the link style from the port configuration: per-client reversed ports open through the
   * controller, and all other ports link directly.
   */
  private fun createLocalUrlLink(
    lifetime: Lifetime,
    forwardedPort: ForwardedPort,
    localPortValue: String,
    remotePortValue: String,
  ): BeLink {
    return if (isPerClientReversedForwardedPort(forwardedPort.configuration)) {
      createReversePortLocalUrlLink(lifetime, localPortValue)
    } else {
      createDirectPortLocalUrlLink(lifetime, localPortValue, remotePortValue)
    }
  }

  /**
   * The link label is the local-port text. Its target is a table string followed by the
   * remote-port text.
   */
  private fun createDirectPortLocalUrlLink(
    lifetime: Lifetime,
    localPortValue: String,
    remotePortValue: String,
  ): BeLink {
    return link(localPortValue, lifetime, decodeString(1852019100 + 26083, 1852019100 - 2500, 48513507637179L.toInt()) + remotePortValue)
  }

  /**
   * Clicking fires openUrlInBrowser on the controller session's protocol, with a table string
   * followed by the local-port text, so the URL is opened on the controller's side.
   */
  private fun createReversePortLocalUrlLink(lifetime: Lifetime, localPortValue: String): BeLink =
    link(localPortValue, lifetime) {
      application.controllerSession.protocol.portForwardingModel.openUrlInBrowser
        .fire(decodeString(-1484892030 - 14965, 1484892030 - 3860, 99749130559170L.toInt()) + localPortValue)
    }

  /**
   * Any validation result other than validationPassed sets myHasError, so this box feeds hasError.
   */
  private fun createRemotePortTextBox(
    lifetime: Lifetime,
    portProperty: IProperty<String>,
  ): BeTextBox {
    val remotePortTextBoxValidator = getRemotePortTextBoxValidator()
    return textBox(portProperty, lifetime)
      .withValidationRule(lifetime, remotePortTextBoxValidator)
      .apply {
        validationResult.advise(lifetime) { myHasError.set(it.state != ValidationStates.validationPassed) }
      }
  }

  /**
   * Returns an initially empty grid whose single element is replaced over time by three handlers:
   * status changes, port changes and the read-only flag.
   */
  protected fun createLocalPortWithUrl(
    lifetime: Lifetime,
    remotePortValueTextBox: BeTextBox,
    nameTextBox: BeTextBox,
  ): BeGrid {
    val portUrlGrid = horizontalGrid {}

    // On every status change, reset re-copies the port data and renews the name and description
    // bindings. updatePortStatus then redraws the cell for the new status.
    statusProperty.status.advise(lifetime) { status ->
      reset()
      updatePortStatus(status, remotePortValueTextBox, portUrlGrid)
    }

    // Exposed ports show their URL instead of the status-driven cell. The cast relies on
    // isExposedPort accepting only UrlExposure configurations.
    forwardedPortProperty.advise(lifetime) { port ->
      if (port != null && isExposedPort(port.configuration)) {
        updateRowAsExposed(
          portConfiguration = port.configuration as PortConfiguration.UrlExposure,
          remotePortValueTextBox = remotePortValueTextBox,
          localPortUrlGrid = portUrlGrid
        )
      }
      else {
        updatePortStatus(statusProperty.status.value, remotePortValueTextBox, portUrlGrid)
      }
    }

    // Runs when isReadOnlyProperty becomes true, and also immediately if it is already true when
    // this is set up.
    isReadOnlyProperty.whenTrue(lifetime) {
      updateRowAsReadonly(remotePortValueTextBox, portUrlGrid, nameTextBox)
    }
    return portUrlGrid
  }

  /**
   * Returns the validator for the local port text box
   */
  open fun getLocalPortTextBoxValidator(): (String) -> ValidationCheckResult = validator@{ portString ->
    if (portString.isBlank()) {
      return@validator ValidationCheckResult(states = ValidationStates.validationPassed)
    }
    val result = validatePortString(portString)
    if (result.states != ValidationStates.validationPassed) {
      return@validator result
    }
    val port = portString.toIntOrNull()
               ?: return@validator ValidationCheckResult(
                 SplitBackendBundle.message(decodeString(-264106050 + 49832, 264106050 - 53006, 110595143799443L.toInt())),
                 states = ValidationStates.validationError)
    // Looks for another port already forwarded on the frontend side with this number for the
    // current controller session.
    if (isFrontendPortAlreadyForwarded(port)) {
      return@validator ValidationCheckResult(
        SplitBackendBundle.message(decodeString(-264106050 + 49831, -264106050 + 54150, 110595143799443L.toInt())),
        states = ValidationStates.validationError)
    }
    ValidationCheckResult(states = ValidationStates.validationPassed)
  }

  /**
   * Unlike the local validator, this does not accept blank text. An empty string fails toIntOrNull
   * in validatePortString and is reported as an error.
   */
  open fun getRemotePortTextBoxValidator(): (String) -> ValidationCheckResult = validator@{ portString ->
    val result = validatePortString(portString)
    if (result.states != ValidationStates.validationPassed) {
      return@validator result
    }
    // The check above guarantees numeric text, so this parse cannot throw.
    val port = portString.toInt()
    // Rejects a number that already appears among the backend-forwarded ports of the controller
    // session.
    if (isBackendPortAlreadyForwarded(port)) {
      return@validator ValidationCheckResult(
        SplitBackendBundle.message(decodeString(-779211150 + 3923, 779211150 + 1887, 18566364429618L.toInt())),
        states = ValidationStates.validationError)
    }
    ValidationCheckResult(states = ValidationStates.validationPassed)
  }

  /**
   * Produces one of two errors: text that is not a number, or a number outside validPortsRange.
   * The second error's message receives the number and the range text as arguments.
   */
  protected fun validatePortString(portString: String): ValidationCheckResult {
    val port: Int = portString.toIntOrNull()
                    ?: return ValidationCheckResult(
                      SplitBackendBundle.message(decodeString(-738448380 + 27375, -738448380 + 42090, 4478912484915L.toInt())),
                      states = ValidationStates.validationError)
    if (!port.isPortNumberValid()) {
      return ValidationCheckResult(
        PlatformSplitBundle.message(decodeString(-738448380 + 27374, 738448380 - 32226, 4478912484915L.toInt()), port,
                                    PortForwardingConfiguration.validPortsRange.toString()),
        states = ValidationStates.validationError)
    }
    return ValidationCheckResult(states = ValidationStates.validationPassed)
  }

  /**
   * Queries the per-client manager of the controller session and reports true if any port matches.
   */
  private fun isBackendPortAlreadyForwarded(port: Int): Boolean {
    return with(ForwardedPortsFilter) {
      PerClientPortForwardingManager.getInstance(application.controllerSession).ports.filterBackendForwardedPorts(port)
    }.isNotEmpty()
  }

  /**
   * Frontend counterpart of isBackendPortAlreadyForwarded.
   */
  private fun isFrontendPortAlreadyForwarded(port: Int): Boolean {
    return with(ForwardedPortsFilter) {
      PerClientPortForwardingManager.getInstance(application.controllerSession).ports.filterFrontendForwardedPorts(port)
    }.isNotEmpty()
  }

  /**
   * Starts from the error icon and tooltip. Success keeps these defaults when no port is set, but
   * it still disables the remote box.
   */
  private fun updatePortStatus(
    status: PortForwardingStatus,
    remotePortValueTextBox: BeTextBox,
    localPortWithUrlGrid: BeGrid,
  ) {
    var statusIcon: Icon = errorIcon
    var toolTip: String = errorTooltipMessage
    val forwardedPort: ForwardedPort? = forwardedPortProperty.value
    when (status) {

      is PortForwardingStatus.Success -> {
        // After Success the remote port can no longer be edited.
        remotePortValueTextBox.enabled.set(false)
        if (forwardedPort != null) {
          localPortWithUrlGrid.setElement(
            createLocalUrlLink(lifetime, forwardedPort, localPortValueProperty.value, remotePortValueProperty.value)
          )
          // The port's own presentation icon and tooltip take priority over the defaults.
          statusIcon = forwardedPort.presentation.icon ?: forwardedIcon
          toolTip = forwardedPort.presentation.tooltip ?: forwardedStateTooltipMessage
        }
        tooltipProperty.set(toolTip)
        statusProperty.icon.set(statusIcon)
      }

      is PortForwardingStatus.Error -> {
        statusIcon = errorIcon
        toolTip = errorTooltipMessage
        // The cell shows the generic error message as a label.
        localPortWithUrlGrid.setElement(label(errorTooltipMessage))
        tooltipProperty.set(toolTip)
        statusProperty.icon.set(statusIcon)
      }

      is PortForwardingStatus.Pending -> {
        // The Pending message is built from the current port, which may be null.
        statusIcon = status.getDefaultIcon()
        toolTip = status.getMessage(forwardedPort)
        // for pending status local port is always a text field
        val localPortTextBoxValidator = getLocalPortTextBoxValidator()
        // A new validated local-port box is built on each Pending redraw. Its errors also feed
        // myHasError.
        val localPortTextBox = textBox(localPortValueProperty, lifetime)
          .withValidationRule(lifetime, localPortTextBoxValidator)
          .also {
            it.validationResult.advise(lifetime) { result -> myHasError.set(result.state != ValidationStates.validationPassed) }
          }
        localPortWithUrlGrid.setElement(localPortTextBox)
        tooltipProperty.set(toolTip)
        statusProperty.icon.set(statusIcon)
      }
    }
  }

  /**
   * Replaces the cell with a link when a port is set, shows the read-only tooltip, and disables
   * the remote box, the grid and the name box.
   */
  private fun updateRowAsReadonly(
    remotePortValueTextBox: BeTextBox,
    localPortWithUrlGrid: BeGrid,
    nameTextBox: BeTextBox,
  ) {
    tooltipProperty.set(readOnlyTooltipText)
    forwardedPortProperty.value?.let {
      localPortWithUrlGrid.setElement(
        createLocalUrlLink(lifetime, it, localPortValueProperty.value, remotePortValueProperty.value)
      )
    }
    remotePortValueTextBox.enabled.set(false)
    localPortWithUrlGrid.enabled.set(false)
    nameTextBox.enabled.set(false)
  }

  /**
   * Copies the exposed URL into the local-port text and shows it as a link to the same URL, then
   * disables the remote box and the grid.
   */
  private fun updateRowAsExposed(
    portConfiguration: PortConfiguration.UrlExposure,
    remotePortValueTextBox: BeTextBox,
    localPortUrlGrid: BeGrid,
  ) {
    localPortValueProperty.set(portConfiguration.exposedUrl)
    localPortUrlGrid.setElement(link(localPortValueProperty.value, lifetime, portConfiguration.exposedUrl))
    remotePortValueTextBox.enabled.set(false)
    localPortUrlGrid.enabled.set(false)
  }

  /**
   * The companion holds string tables shared by all rows, together with shared icons and tooltip
   * texts.
   */
  companion object {
    /**
     * decodeString indexes these 40 packed slots. decodedStrings caches each slot after its first
     * decode.
     */
    private val encodedStrings: Array<String?> = arrayOfNulls(40)
    private val decodedStrings: Array<String?> = arrayOfNulls(40)
    /**
     * Three-slot counterparts used only by decodeCompanionString.
     */
    private val encodedCompanionStrings: Array<String?> = arrayOfNulls(3)
    private val decodedCompanionStrings: Array<String?> = arrayOfNulls(3)

    /**
     * Fills the first table in two passes. The second pass starts at the slot count returned by
     * the first, so the two passes must run in this order.
     */
    init {
      // string tables are stored as length-prefixed, xor-masked chunks
      val unpackedCount = unpackStrings("", 8, 39, encodedStrings, 0)
      unpackStrings("", 12, 114, encodedStrings, unpackedCount)
      unpackCompanionStrings("", 59, 81, encodedCompanionStrings)
    }

    /**
     * Shared by all rows for the debug output in getValidPortNumberOrNull.
     */
    private val logger: Logger = Logger.getInstance(Companion::class.java)

    private val errorIcon: Icon = AllIcons.General.BalloonError
    private val forwardedIcon: Icon = AllIcons.General.InspectionsOK

    /**
     * These getters decode on every access, but the decode cache makes later calls cheap. The
     * result is passed to the message bundle as a key.
     */
    private val errorTooltipMessage: String
      get() = SplitBackendBundle.message(decodeCompanionString(2131591410 + 16149, -2131591410 - 2559, 112886788786778L.toInt()))

    private val forwardedStateTooltipMessage: String
      get() = SplitBackendBundle.message(decodeCompanionString(-432662070 - 6016, 432662070 + 3270, 13280471533590L.toInt()))

    private val readOnlyTooltipText: String
      get() = SplitBackendBundle.message(decodeCompanionString(-1938656370 - 24161, 1938656370 + 24530, 136964150779762L.toInt()))

    /**
     * Inclusive membership test against the configured port range, shared by every validator and
     * by advisePortValueUpdate.
     */
    private fun Int.isPortNumberValid() = (this in PortForwardingConfiguration.validPortsRange)

    /**
     * Splits blob into chunks. The first chunk has length firstLength, and the character right
     * after each chunk gives the next chunk's length. With firstLength 8, the first chunk is
     * positions 0 to 7, position 8 holds the next length, and the next chunk starts at 9. Every
     * character is XORed with key XOR a mask cycling over seven values. Slots are filled from
     * start, and the next free slot is returned.
     */
    private fun unpackStrings(blob: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      if (blob.isEmpty()) { target.fill(""); decodedStrings.fill(""); return target.size }
      var count = start
      var length = firstLength
      var position = -1
      // The loop ends only when a chunk reaches the end of blob. A length character pointing past
      // the end would make substring throw.
      while (true) {
        position++
        val chars = blob.substring(position, position + length).toCharArray()
        var index = 0
        do {
          val mask = when (index % 7) {
            0 -> 111
            1 -> 92
            2 -> 76
            3 -> 84
            4 -> 64
            5 -> 1
            else -> 81
          }
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
          index++
        } while (index < chars.size)
        // intern makes equal texts share one String instance.
        target[count++] = String(chars).intern()
        position += length
        if (position >= blob.length) {
          return count
        }
        length = blob[position].code
      }
    }

    /**
     * Same chunk format as unpackStrings, but with its own seven masks, filling from slot 0 and
     * returning nothing.
     */
    private fun unpackCompanionStrings(blob: String, firstLength: Int, key: Int, target: Array<String?>) {
      if (blob.isEmpty()) { target.fill(""); decodedCompanionStrings.fill(""); return }
      var count = 0
      var length = firstLength
      var position = -1
      while (true) {
        position++
        val chars = blob.substring(position, position + length).toCharArray()
        var index = 0
        do {
          val mask = when (index % 7) {
            0 -> 52
            1 -> 107
            2 -> 117
            3 -> 52
            4 -> 76
            5 -> 35
            else -> 110
          }
          chars[index] = (chars[index].code xor (key xor mask)).toChar()
          index++
        } while (index < chars.size)
        target[count++] = String(chars).intern()
        position += length
        if (position >= blob.length) {
          return
        }
        length = blob[position].code
      }
    }

    /**
     * Derives a slot from the low 16 bits of slot XOR key XOR a constant, decodes that slot once
     * and then serves it from the cache. The slot must be below 40 and already filled, otherwise
     * the array access or the !! throws.
     */
    private fun decodeString(slot: Int, mask: Int, key: Int): String {
      val index = (slot xor key xor 0x40d4) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The starting shift is chosen by the low byte of the first encoded character, read before
        // any decoding.
        val shift = when (chars[0].code and 0xff) {
          0 -> 7; 1 -> 180; 2 -> 121; 3 -> 39; 4 -> 17; 5 -> 12; 6 -> 71; 7 -> 234
          8 -> 142; 9 -> 116; 10 -> 112; 11 -> 149; 12 -> 74; 13 -> 49; 14 -> 99; 15 -> 185
          16 -> 156; 17 -> 130; 18 -> 60; 19 -> 251; 20 -> 38; 21 -> 205; 22 -> 199; 23 -> 25
          24 -> 164; 25 -> 238; 26 -> 44; 27 -> 35; 28 -> 76; 29 -> 158; 30 -> 72; 31 -> 221
          32 -> 214; 33 -> 115; 34 -> 131; 35 -> 123; 36 -> 30; 37 -> 120; 38 -> 110; 39 -> 6
          40 -> 222; 41 -> 155; 42 -> 97; 43 -> 125; 44 -> 9; 45 -> 63; 46 -> 18; 47 -> 202
          48 -> 137; 49 -> 223; 50 -> 113; 51 -> 198; 52 -> 50; 53 -> 225; 54 -> 235; 55 -> 179
          56 -> 176; 57 -> 3; 58 -> 117; 59 -> 189; 60 -> 242; 61 -> 127; 62 -> 88; 63 -> 210
          64 -> 211; 65 -> 126; 66 -> 15; 67 -> 107; 68 -> 31; 69 -> 40; 70 -> 182; 71 -> 239
          72 -> 24; 73 -> 215; 74 -> 32; 75 -> 56; 76 -> 153; 77 -> 75; 78 -> 167; 79 -> 146
          80 -> 128; 81 -> 19; 82 -> 188; 83 -> 200; 84 -> 204; 85 -> 68; 86 -> 141; 87 -> 101
          88 -> 157; 89 -> 80; 90 -> 139; 91 -> 245; 92 -> 173; 93 -> 135; 94 -> 86; 95 -> 132
          96 -> 190; 97 -> 220; 98 -> 2; 99 -> 114; 100 -> 87; 101 -> 45; 102 -> 29; 103 -> 26
          104 -> 124; 105 -> 177; 106 -> 160; 107 -> 161; 108 -> 42; 109 -> 147; 110 -> 122; 111 -> 253
          112 -> 61; 113 -> 143; 114 -> 105; 115 -> 106; 116 -> 152; 117 -> 136; 118 -> 162; 119 -> 206
          120 -> 36; 121 -> 52; 122 -> 250; 123 -> 233; 124 -> 255; 125 -> 81; 126 -> 20; 127 -> 4
          128 -> 209; 129 -> 197; 130 -> 73; 131 -> 55; 132 -> 43; 133 -> 104; 134 -> 201; 135 -> 111
          136 -> 41; 137 -> 118; 138 -> 10; 139 -> 226; 140 -> 231; 141 -> 195; 142 -> 227; 143 -> 8
          144 -> 184; 145 -> 134; 146 -> 34; 147 -> 102; 148 -> 249; 149 -> 79; 150 -> 28; 151 -> 175
          152 -> 193; 153 -> 92; 154 -> 243; 155 -> 218; 156 -> 47; 157 -> 183; 158 -> 54; 159 -> 69
          160 -> 191; 161 -> 170; 162 -> 208; 163 -> 213; 164 -> 203; 165 -> 145; 166 -> 232; 167 -> 85
          168 -> 108; 169 -> 89; 170 -> 244; 171 -> 119; 172 -> 33; 173 -> 144; 174 -> 138; 175 -> 219
          176 -> 98; 177 -> 96; 178 -> 248; 179 -> 129; 180 -> 133; 181 -> 194; 182 -> 37; 183 -> 84
          184 -> 109; 185 -> 83; 186 -> 241; 187 -> 230; 188 -> 159; 189 -> 150; 190 -> 21; 191 -> 171
          192 -> 77; 193 -> 46; 194 -> 67; 195 -> 154; 196 -> 240; 197 -> 236; 198 -> 48; 199 -> 82
          200 -> 11; 201 -> 252; 202 -> 207; 203 -> 65; 204 -> 93; 205 -> 148; 206 -> 217; 207 -> 178
          208 -> 13; 209 -> 229; 210 -> 1; 211 -> 169; 212 -> 196; 213 -> 57; 214 -> 95; 215 -> 94
          216 -> 186; 217 -> 228; 218 -> 14; 219 -> 70; 220 -> 254; 221 -> 5; 222 -> 166; 223 -> 91
          224 -> 51; 225 -> 53; 226 -> 140; 227 -> 16; 228 -> 0; 229 -> 100; 230 -> 168; 231 -> 216
          232 -> 246; 233 -> 23; 234 -> 27; 235 -> 181; 236 -> 163; 237 -> 224; 238 -> 62; 239 -> 165
          240 -> 187; 241 -> 247; 242 -> 78; 243 -> 22; 244 -> 212; 245 -> 64; 246 -> 237; 247 -> 151
          248 -> 192; 249 -> 58; 250 -> 103; 251 -> 174; 252 -> 59; 253 -> 90; 254 -> 66
          else -> 172
        }
        val mixed = mask xor key
        // Even positions use the low byte of mask XOR key, and odd positions use the next byte,
        // each minus shift. Negative results wrap around, so 10 − 30 gives −20, which becomes 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // After each character is decoded, its key is rotated right by 3 within 8 bits and XORed
        // with the decoded character. Because of this chaining, every character depends on all
        // earlier characters at the same parity.
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }

    /**
     * Same scheme as decodeString but with its own index constant and shift table. It works over
     * the three companion slots, so the index must be below 3.
     */
    private fun decodeCompanionString(slot: Int, mask: Int, key: Int): String {
      val index = (slot xor key xor 0xffffca5d.toInt()) and 0xffff
      if (decodedCompanionStrings[index] == null) {
        val chars = encodedCompanionStrings[index]!!.toCharArray()
        val shift = when (chars[0].code and 0xff) {
          0 -> 181; 1 -> 254; 2 -> 243; 3 -> 53; 4 -> 166; 5 -> 82; 6 -> 113; 7 -> 231
          8 -> 235; 9 -> 80; 10 -> 158; 11 -> 239; 12 -> 154; 13 -> 58; 14 -> 68; 15 -> 99
          16 -> 237; 17 -> 188; 18 -> 197; 19 -> 39; 20 -> 95; 21 -> 139; 22 -> 224; 23 -> 105
          24 -> 206; 25 -> 186; 26 -> 167; 27 -> 31; 28 -> 179; 29 -> 123; 30 -> 126; 31 -> 205
          32 -> 62; 33 -> 208; 34 -> 63; 35 -> 176; 36 -> 144; 37 -> 50; 38 -> 157; 39 -> 56
          40 -> 240; 41 -> 45; 42 -> 60; 43 -> 189; 44 -> 142; 45 -> 210; 46 -> 110; 47 -> 71
          48 -> 137; 49 -> 30; 50 -> 85; 51 -> 213; 52 -> 117; 53 -> 194; 54 -> 130; 55 -> 40
          56 -> 138; 57 -> 54; 58 -> 128; 59 -> 238; 60 -> 131; 61 -> 121; 62 -> 119; 63 -> 161
          64 -> 227; 65 -> 86; 66 -> 150; 67 -> 55; 68 -> 115; 69 -> 15; 70 -> 218; 71 -> 20
          72 -> 191; 73 -> 198; 74 -> 232; 75 -> 94; 76 -> 27; 77 -> 163; 78 -> 10; 79 -> 170
          80 -> 43; 81 -> 141; 82 -> 162; 83 -> 101; 84 -> 16; 85 -> 9; 86 -> 184; 87 -> 5
          88 -> 12; 89 -> 182; 90 -> 76; 91 -> 21; 92 -> 67; 93 -> 185; 94 -> 212; 95 -> 48
          96 -> 83; 97 -> 22; 98 -> 38; 99 -> 217; 100 -> 241; 101 -> 192; 102 -> 111; 103 -> 46
          104 -> 177; 105 -> 84; 106 -> 96; 107 -> 61; 108 -> 92; 109 -> 69; 110 -> 106; 111 -> 65
          112 -> 104; 113 -> 78; 114 -> 146; 115 -> 90; 116 -> 79; 117 -> 201; 118 -> 87; 119 -> 116
          120 -> 129; 121 -> 140; 122 -> 52; 123 -> 18; 124 -> 127; 125 -> 195; 126 -> 187; 127 -> 74
          128 -> 91; 129 -> 7; 130 -> 122; 131 -> 103; 132 -> 211; 133 -> 100; 134 -> 59; 135 -> 148
          136 -> 214; 137 -> 215; 138 -> 125; 139 -> 77; 140 -> 204; 141 -> 168; 142 -> 255; 143 -> 222
          144 -> 145; 145 -> 164; 146 -> 152; 147 -> 47; 148 -> 172; 149 -> 160; 150 -> 229; 151 -> 24
          152 -> 112; 153 -> 248; 154 -> 64; 155 -> 81; 156 -> 17; 157 -> 109; 158 -> 28; 159 -> 108
          160 -> 225; 161 -> 97; 162 -> 221; 163 -> 93; 164 -> 203; 165 -> 159; 166 -> 57; 167 -> 234
          168 -> 135; 169 -> 66; 170 -> 190; 171 -> 236; 172 -> 8; 173 -> 33; 174 -> 98; 175 -> 88
          176 -> 233; 177 -> 23; 178 -> 226; 179 -> 34; 180 -> 19; 181 -> 200; 182 -> 151; 183 -> 6
          184 -> 178; 185 -> 124; 186 -> 136; 187 -> 0; 188 -> 244; 189 -> 209; 190 -> 107; 191 -> 180
          192 -> 207; 193 -> 196; 194 -> 36; 195 -> 171; 196 -> 147; 197 -> 49; 198 -> 75; 199 -> 11
          200 -> 223; 201 -> 72; 202 -> 246; 203 -> 143; 204 -> 169; 205 -> 102; 206 -> 2; 207 -> 4
          208 -> 120; 209 -> 25; 210 -> 220; 211 -> 114; 212 -> 51; 213 -> 132; 214 -> 165; 215 -> 249
          216 -> 193; 217 -> 155; 218 -> 173; 219 -> 13; 220 -> 35; 221 -> 253; 222 -> 228; 223 -> 245
          224 -> 3; 225 -> 32; 226 -> 219; 227 -> 174; 228 -> 251; 229 -> 133; 230 -> 250; 231 -> 156
          232 -> 230; 233 -> 247; 234 -> 242; 235 -> 153; 236 -> 37; 237 -> 44; 238 -> 149; 239 -> 202
          240 -> 175; 241 -> 41; 242 -> 14; 243 -> 252; 244 -> 216; 245 -> 42; 246 -> 26; 247 -> 70
          248 -> 29; 249 -> 89; 250 -> 118; 251 -> 199; 252 -> 1; 253 -> 73; 254 -> 134
          else -> 183
        }
        val mixed = mask xor key
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        decodedCompanionStrings[index] = String(chars).intern()
      }
      return decodedCompanionStrings[index]!!
    }
  }
}
