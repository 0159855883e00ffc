/*
 * Models an internal connection-settings widget that shows ping figures and wire connection state
 * and lets the user tune ping delays and connection timeouts. Construction follows declaration
 * order: the ping strings and wire state are bound first, then the duration properties are built,
 * then the init block loads saved state, subscribes to changes and starts the UI delay processor.
 * Edits flow one way, from widget property to saved state and to the delay controller or
 * `ConnectionTimeouts`. The widget service's enabled flag is shared by the enabled property, the
 * message-bus listener and the delay guards, which apply a delay only while the flag is on.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.launchChildOnUi
import com.intellij.openapi.rd.util.launchNonUrgentBackground
import com.intellij.util.application
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigDurationProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionPropertyFactory
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.state.ConnectionConfigDurationStateProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.state.ConnectionConfigurationWidgetState
import com.jetbrains.rd.platform.codeWithMe.settings.connection.ConnectionTimeouts
import com.jetbrains.rd.platform.codeWithMe.property.client.wire.ClientWireManager
import com.jetbrains.rd.platform.codeWithMe.property.client.wire.WireEntry
import com.jetbrains.rd.platform.codeWithMe.property.CancelledValue
import com.jetbrains.rd.platform.codeWithMe.property.ConnectionStatus
import com.jetbrains.rd.platform.util.subscribe
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.adviseNotNull
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rd.util.threading.coroutines.coroutineScope

import kotlin.time.Duration
import kotlin.time.DurationUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetModel(
  protected val lifetime: Lifetime,
  private val project: Project,
) {
  /**
   * The init block reads this during superclass construction, so an override backed by a field
   * that the subclass initializes is not set yet at that point; a getter-based override is already
   * usable.
   */
  abstract val componentState: ConnectionConfigurationWidgetState

  /**
   * Both ping sources are called from field initializers while the superclass is still being
   * built, so implementations cannot rely on the subclass's own fields.
   */
  abstract fun getUiPings(project: Project): IPropertyView<Int>
  abstract fun getDirectPings(project: Project): IPropertyView<Int>

  /**
   * Seeded from the service flag; the init block writes every later change back to the service.
   */
  internal val enabledProperty: IProperty<Boolean> = Property(service<ConnectionConfigurationWidgetService>().isEnabled)

  /**
   * Each raw millisecond count is converted to display text by delayPresentation as it arrives.
   */
  internal val pingsDirectProperty: IProperty<String> = Property("").apply {
    getDirectPings(project).flowInto(lifetime, this) { delayPresentation(it) }
  }
  internal val pingUiProperty: IProperty<String> = Property("").apply {
    getUiPings(project).flowInto(lifetime, this) { delayPresentation(it) }
  }

  private val delayPingDirectOneSideProperty: IProperty<Duration> = Property(Duration.ZERO) // Used by wire, should be propagated directly unlike ui

  /**
   * Only entries that convert to a duration reach onDirectPingDelayChanged; a null conversion is
   * ignored, so the halved one-side delay keeps its last value.
   */
  internal val delayPingDirectProperty = ConnectionPropertyFactory.createDurationProperty(
    lifetime,
    decodeString(1952811930 + (-3467).toChar().code, 1952811930 + (-19030).toChar().code, 16851498800550L.toInt()),
    unit = DurationUnit.MILLISECONDS,
  ) { entry ->
    entry.toKotlinDurationOrNull()?.let { onDirectPingDelayChanged(it) }
  }

  internal val delayPingUiProperty = ConnectionPropertyFactory.createDurationProperty(
    lifetime,
    decodeString(1952811930 + (-3470).toChar().code, -1952811930 + -(-17734).toChar().code, 16851498800550L.toInt()),
    unit = DurationUnit.MILLISECONDS,
  ) { entry -> entry.toKotlinDurationOrNull()?.let { onUiPingDelayChanged(it) } }

  /**
   * Kept apart from connectionConfigProperties so that overriding that getter cannot drop the ping
   * delays from resetConfiguration.
   */
  private val _pingDelayProperties: Array<ConnectionConfigProperty<*>> = arrayOf(delayPingDirectProperty, delayPingUiProperty)

  internal val transportSpeedStateProperty: IProperty<String> = Property("")
  /**
   * If the current session has no wire entry, an error is logged and the text keeps its initial
   * value. Otherwise it mirrors that entry's connection state.
   */
  internal val wireConnectionStateProperty: IProperty<String> = Property(ConnectionStatus.toString()).apply {
    // The delay is reapplied to a wire's controller only when its connected value equals
    // CancelledValue and the widget is enabled; wires without a session config are skipped.
    fun bindGuard(wireEntry: WireEntry) {
      wireEntry.wire.connection.connected.advise(lifetime) {
        if (it != CancelledValue || !service<ConnectionConfigurationWidgetService>().isEnabled) return@advise
        val controller = wireEntry.wire.connection.sessionConfig?.pingDelayController ?: return@advise
        controller.setDelay(delayPingDirectOneSideProperty.value)
      }
    }

    val wireStorage = getWireStorage()
    val currentEntry = wireStorage.findEntry(ClientSessionsUtil.getCurrentSession(application).clientId)

    if (currentEntry == null) {
      logger.error(decodeString(1952811930 + (-3469).toChar().code, 1952811930 + 30036, 16851498800550L.toInt()))
    }
    else {
      currentEntry.wire.connection.connectionState.flowInto(lifetime, this) { it.toString() }
      // Guards are attached only to the entries present at construction.
      wireStorage.getEntries().forEach(::bindGuard)
    }
  }

  /**
   * Each message on the topic updates the enabled property, and through the init block's advise,
   * the service flag, for as long as the given lifetime lasts.
   */
  fun subscribeOnProxyState(lifetime: Lifetime) {
    subscribe(application.messageBus, lifetime, ConnectionConfigurationWidgetInternalListener.TOPIC,
              object : ConnectionConfigurationWidgetInternalListener {
                override fun onStateChanged(state: Boolean) {
                  logger.trace { "$stateChangeLogPrefix$state" }
                  getEnabledProperty().set(state)
                }
              })
  }

  /**
   * Each tick launches the UI closure without waiting for it and then sleeps 500 ms, so ticks stay
   * about half a second apart until the lifetime's coroutine is cancelled.
   */
  fun startWireStatsUpdater(lifetime: Lifetime) {
    lifetime.launchNonUrgentBackground {
      while (isActive) {
        launchChildOnUi(block = ConnectionConfigInternalWidgetModelStartWireStatsUpdaterClosure1x1(this@ConnectionConfigInternalWidgetModel))
        delay(500)
      }
    }
  }

  /**
   * Lazy, but building _connectionConfigProperties below reads it, so it is created during
   * construction. It starts from the current idle timeout, and a convertible edit writes back to
   * ConnectionTimeouts.
   */
  private val connectionIdleTimeoutProperty: ConnectionConfigDurationProperty by lazy {
    ConnectionPropertyFactory.createDurationProperty(
      lifetime,
      ConnectionTimeouts.instance.getIdleTimeout(),
    ) { entry -> entry.toKotlinDurationOrNull()?.let { ConnectionTimeouts.instance.setIdleTimeout(it) } }
  }

  private val pingsIntervalProperty: ConnectionConfigDurationProperty by lazy {
    ConnectionPropertyFactory.createDurationProperty(
      lifetime,
      ConnectionTimeouts.instance.getPingsInterval(),
    ) { entry -> entry.toKotlinDurationOrNull()?.let { ConnectionTimeouts.instance.setPingsInterval(it) } }
  }

  private val transportLifetimeTerminationDelayProperty: ConnectionConfigDurationProperty by lazy {
    ConnectionPropertyFactory.createDurationProperty(
      lifetime,
      ConnectionTimeouts.instance.getTransportTerminationDelay(),
    ) { entry -> entry.toKotlinDurationOrNull()?.let { ConnectionTimeouts.instance.setTransportTerminationDelay(it) } }
  }

  /**
   * Reading the three lazy properties here forces them into existence before the init block uses
   * them.
   */
  private val _connectionConfigProperties: Array<ConnectionConfigProperty<*>> = arrayOf(
    connectionIdleTimeoutProperty,
    pingsIntervalProperty,
    transportLifetimeTerminationDelayProperty,
  )

  /**
   * Recomputed on every read and uses the open getter, so an overriding subclass changes what
   * reset touches.
   */
  private val _allConfigProperties get() = _pingDelayProperties + connectionConfigProperties

  open val connectionConfigProperties: Array<ConnectionConfigProperty<*>> get() = _connectionConfigProperties

  private val uiThreadDelayProcessor = ConnectionWidgetDelayableUiProcessor(lifetime.coroutineScope)

  abstract fun getWireStorage(): ClientWireManager

  /**
   * Runs after every field above, including uiThreadDelayProcessor, which onUiPingDelayChanged
   * needs. The saved state is applied before the write-back subscriptions exist.
   */
  init {
    applyValuesFromState()
    subscribeStateOnPropertiesChange()

    uiThreadDelayProcessor.launchUiDelaysProcessor()

    enabledProperty.adviseNotNull(lifetime) {
      service<ConnectionConfigurationWidgetService>().isEnabled = it
    }
    // Applies the one-side delay to the current session's controller only while enabled. The info
    // message is logged only when there is no session; a disabled widget just skips the call.
    delayPingDirectOneSideProperty.advise(lifetime) { delay ->
      getWireStorage().getSession(ClientSessionsUtil.getCurrentSession(application).clientId)?.let {
        if (service<ConnectionConfigurationWidgetService>().isEnabled) {
          it.pingDelayController.setDelay(delay)
        }
      } ?: logger.info(decodeString(611572620 + 22977, 611572620 + 22316, 88879441633017L.toInt()))
    }
  }

  /**
   * Properties already at their default are skipped; every other one is reset.
   */
  open fun resetConfiguration() {
    _allConfigProperties.forEach {
      if (it.isDefault) {
        return@forEach
      }
      it.reset()
    }
  }

  /**
   * The configured direct delay is split evenly between the two directions, for example 200 ms
   * becomes 100 ms per side.
   */
  private fun onDirectPingDelayChanged(delay: Duration) {
    delayPingDirectOneSideProperty.set(delay / 2)
  }

  private fun onUiPingDelayChanged(delay: Duration) {
    uiThreadDelayProcessor.setDelay(delay)
  }

  /**
   * Values of 1000 ms or more are shown in seconds, for example 1500 is formatted from 1.5 and
   * padded to 5 characters before its suffix. Smaller values stay in milliseconds, for example 42
   * becomes "  42" plus its suffix.
   */
  private fun delayPresentation(valueMs: Int): String {
    return when (valueMs >= 1000) {
      true -> {
        decodeString(2081260530 - 14918, -2081260530 - -19307, 6307225707019L.toInt()).format(valueMs / 1000.0)
          .run { padStart(5) } + decodeString(2081260530 - 14920, -2081260530 - -18444, 6307225707019L.toInt())
      }
      false -> {
        valueMs.toString().padStart(4) + decodeString(2081260530 - 14917, -2081260530 - -26353, 6307225707019L.toInt())
      }
    }
  }

  /**
   * Copies the saved long into the text value and restores the saved unit.
   */
  protected fun ConnectionConfigDurationProperty.applyStateProperty(
    property: ConnectionConfigDurationStateProperty,
  ) {
    this.value.set(property.value.toString())
    this.unit.set(property.unit)
  }

  /**
   * Text that does not parse as a long is saved as 0, for example "abc" stores 0 with the current
   * unit.
   */
  protected fun ConnectionConfigDurationProperty.updateStatePropertyOnChange(
    lifetime: Lifetime,
    stateProperty: ConnectionConfigDurationStateProperty,
  ) {
    subscribeOnChange(lifetime) {
      stateProperty.value = it.value.toLongOrNull() ?: 0L
      stateProperty.unit = it.unit
    }
  }

  private fun subscribeStateOnPropertiesChange() {
    with(delayPingDirectProperty) {
      updateStatePropertyOnChange(lifetime, componentState.delayPingDirect)
    }

    with(delayPingUiProperty) {
      updateStatePropertyOnChange(lifetime, componentState.delayPingUi)
    }

    with(connectionIdleTimeoutProperty) {
      updateStatePropertyOnChange(lifetime, componentState.connectionIdleTimeout)
    }

    with(pingsIntervalProperty) {
      updateStatePropertyOnChange(lifetime, componentState.pingsInterval)
    }

    with(transportLifetimeTerminationDelayProperty) {
      updateStatePropertyOnChange(lifetime, componentState.transportLifetimeTerminationDelay)
    }
  }

  private fun applyValuesFromState() {
    delayPingDirectProperty.applyStateProperty(componentState.delayPingDirect)
    delayPingUiProperty.applyStateProperty(componentState.delayPingUi)
    connectionIdleTimeoutProperty.applyStateProperty(componentState.connectionIdleTimeout)
    pingsIntervalProperty.applyStateProperty(componentState.pingsInterval)
    transportLifetimeTerminationDelayProperty.applyStateProperty(componentState.transportLifetimeTerminationDelay)
  }

  /**
   * Public accessors that return the same instances as the internal fields.
   */
  fun getEnabledProperty(): IProperty<Boolean> {
    return enabledProperty
  }

  fun getPingsDirectProperty(): IProperty<String> {
    return pingsDirectProperty
  }

  fun getPingUiProperty(): IProperty<String> {
    return pingUiProperty
  }

  fun getDelayPingDirectProperty(): ConnectionConfigDurationProperty {
    return delayPingDirectProperty
  }

  fun getDelayPingUiProperty(): ConnectionConfigDurationProperty {
    return delayPingUiProperty
  }

  fun getTransportSpeedStateProperty(): IProperty<String> {
    return transportSpeedStateProperty
  }

  fun getWireConnectionStateProperty(): IProperty<String> {
    return wireConnectionStateProperty
  }

  companion object {
    // Encoded string table; entries are decoded on first use by decodeString.
    private val encodedStrings: Array<String?> = loadEncodedStrings()
    private val decodedStrings = Array<String?>(27) { "" } // the emptied table decodes to ""

    private val logger = Logger.getInstance(Companion::class.java)

    /**
     * Leaves five of the seven units, from milliseconds through days.
     */
    val durationUnitValues: List<DurationUnit> = DurationUnit.entries.filter {
      it != DurationUnit.NANOSECONDS && it != DurationUnit.MICROSECONDS
    }

    private val stateChangeLogPrefix = decodeSegment("", 90, intArrayOf(40, 13, 55, 53, 115, 38, 61))

    /**
     * It has 256 entries, so any value masked with 0xff indexes it safely.
     */
    private val substitutionTable = intArrayOf(
      193, 95, 38, 238, 234, 178, 179, 181, 231, 8,
      173, 88, 126, 254, 42, 1, 202, 144, 230, 199,
      242, 50, 63, 145, 76, 74, 103, 139, 90, 196,
      117, 182, 150, 176, 162, 149, 36, 239, 82, 20,
      212, 240, 109, 118, 213, 121, 225, 55, 128, 222,
      227, 158, 14, 31, 247, 218, 210, 10, 147, 223,
      226, 107, 101, 186, 32, 80, 217, 17, 89, 16,
      140, 21, 6, 97, 84, 208, 64, 7, 197, 129,
      138, 120, 221, 79, 141, 94, 164, 115, 99, 33,
      60, 56, 154, 159, 113, 59, 237, 228, 72, 123,
      22, 24, 148, 112, 246, 243, 219, 198, 133, 87,
      132, 171, 168, 19, 187, 75, 110, 53, 211, 153,
      66, 3, 131, 62, 65, 233, 142, 27, 70, 194,
      85, 172, 61, 18, 184, 192, 137, 78, 86, 245,
      0, 71, 236, 12, 58, 248, 214, 235, 25, 54,
      232, 161, 13, 207, 98, 47, 177, 106, 251, 73,
      146, 102, 4, 69, 81, 130, 152, 216, 180, 41,
      191, 43, 116, 195, 185, 48, 9, 104, 203, 155,
      105, 49, 124, 189, 255, 96, 220, 253, 165, 45,
      215, 23, 204, 52, 201, 183, 143, 30, 125, 92,
      67, 15, 28, 224, 26, 37, 93, 83, 122, 244,
      241, 91, 114, 134, 40, 166, 188, 51, 119, 5,
      249, 163, 39, 57, 175, 229, 174, 167, 252, 29,
      136, 34, 206, 135, 190, 11, 2, 157, 250, 160,
      156, 169, 200, 46, 151, 44, 205, 100, 35, 108,
      68, 127, 170, 209, 77, 111,
    )

    // Splits each block into length-prefixed segments and XOR-decodes every segment.
    private fun loadEncodedStrings(): Array<String?> {
      // The count is shared by both readBlock calls, so the second block fills slots after the
      // first; 27 slots must cover every segment.
      val strings = arrayOfNulls<String>(27)
      val mask = intArrayOf(71, 74, 21, 15, 73, 109, 105)
      var count = 0

      fun readBlock(block: String, firstLength: Int, key: Int) {
        if (block.isEmpty()) { strings.fill(""); return } // the packed table is emptied in this build: its entries are ""
        var start = 0
        var length = firstLength
        while (true) {
          strings[count++] = decodeSegment(block.substring(start, start + length), key, mask)
          start += length
          if (start >= block.length) break
          // After the first segment, each segment is preceded by one character whose code is its
          // length, for example a code of 5 means the next 5 characters.
          length = block[start].code
          start++
        }
      }

      readBlock("", 8, 108)
      readBlock("", 13, 71)
      return strings
    }

    private fun decodeSegment(segment: String, key: Int, mask: IntArray): String {
      val chars = segment.toCharArray()
      for (index in chars.indices) {
        // The key is mixed with the seven-entry mask cyclically, for example with key 108 and mask
        // value 71 at index 0 the XOR value is 43, and index 7 reuses that same value.
        chars[index] = (chars[index].code xor (key xor mask[index % 7])).toChar()
      }
      // Interning makes identical decoded texts share one instance.
      return String(chars).intern()
    }

    private fun decodeString(selector: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits become the index, and the result must fall within 0..26.
      val index = (selector xor salt xor 0xffffebac.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The substitution value is chosen by the low byte of the first encoded character, read
        // before any character is changed.
        val shift = substitutionTable[chars[0].code and 0xff]
        val seedMix = seed xor salt
        // Even characters use the low byte of seed XOR salt and odd characters the next byte, each
        // reduced by the substitution value and wrapped into 0..255, for example 10 - 30 = -20
        // becomes 236.
        var evenKey = (seedMix and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((seedMix and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // An 8-bit right rotation by 3, then XOR with the decoded character, makes each key
            // depend on every earlier character of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The decoded text is cached, so a slot is decoded at most once.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
