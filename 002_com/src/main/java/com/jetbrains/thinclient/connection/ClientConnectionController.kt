/*
 * Runs the thin client's connection to a host, from transport setup to a ready protocol session.
 * The flow goes connect → HostConnector → establishWire (request a transport and get the session
 * registry's answer) → startSession (build the protocol wire and wait for its first real state) →
 * createSession (build the rd Protocol and the application and project client sessions). All steps
 * share the constructor lifetime, which bounds every subscription and registration. A companion
 * holds a string table that is decoded on demand, and a state flow records restart and
 * termination.
 */
package com.jetbrains.thinclient.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.frontend.FrontendApplicationInfo
import com.intellij.frontend.FrontendType
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.impl.ApplicationImpl
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.SystemInfoRt
import com.intellij.remoteDev.util.onTerminationOrNow
import com.intellij.ui.mac.foundation.MacUtil
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.framework.IdKind
import com.jetbrains.rd.framework.Identities
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.Serializers
import com.jetbrains.rd.platform.codeWithMe.client.CodeWithMeSessionTokenAuthentication
import com.jetbrains.rd.platform.codeWithMe.client.ConnectionInfo
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.platform.codeWithMe.ui.WireStatsRegistryService
import com.jetbrains.rd.platform.codeWithMe.wire.ClosedState
import com.jetbrains.rd.platform.codeWithMe.wire.ConnectedState
import com.jetbrains.rd.platform.codeWithMe.wire.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.wire.FailedState
import com.jetbrains.rd.platform.codeWithMe.wire.InitialState
import com.jetbrains.rd.platform.codeWithMe.wire.ProtocolWire
import com.jetbrains.rd.platform.codeWithMe.wire.RejectedState
import com.jetbrains.rd.platform.codeWithMe.wire.session.ClientProtocolWire
import com.jetbrains.rd.platform.codeWithMe.wire.session.ConnectionAccepted
import com.jetbrains.rd.platform.codeWithMe.wire.session.ConnectionDeclined
import com.jetbrains.rd.platform.codeWithMe.wire.session.ConnectionHandler
import com.jetbrains.rd.platform.codeWithMe.wire.session.WireSession
import com.jetbrains.rd.platform.codeWithMe.wire.session.registry.RegisteredSession
import com.jetbrains.rd.platform.codeWithMe.wire.transport.request.ConnectionRequest
import com.jetbrains.rd.platform.codeWithMe.wire.transport.request.TransportInfo
import com.jetbrains.rd.protocol.IdeRootMarshallersProvider
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rdclient.client.createAppSession
import com.jetbrains.rdclient.client.createDefaultProjectSession
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.rdclient.protocol.FrontendProtocolInitializer
import com.jetbrains.rdclient.protocol.RdDispatcher
import com.jetbrains.rdclient.protocol.RdStartUpSerializerRegistrar
import com.jetbrains.thinclient.ThinClientId
import com.jetbrains.thinclient.comms.ConnectionProgressWindow
import com.jetbrains.thinclient.comms.SecureWirePinHandler
import com.jetbrains.thinclient.connection.errors.ConnectionException
import com.jetbrains.thinclient.connection.errors.ConnectionRejectedException
import com.jetbrains.thinclient.connection.security.readServerIdentity
import com.jetbrains.thinclient.diagnostics.ProtocolPingTracker
import com.jetbrains.thinclient.unattendedHost.ThinClientPasswordAuthHandler

import java.net.URI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * State transitions:
 * @see ControllerState
 */
class ClientConnectionController private constructor(
  private val lifetime: Lifetime,
  private val progressWindow: ConnectionProgressWindow,
  private val pinHandler: SecureWirePinHandler
) {
  /**
   * Loads the encoded table once when the class loads; each entry is decoded on first request and
   * kept in the cache.
   */
  companion object {
    /**
     * Seven-entry key that readStringTable cycles through by character index, so character 7
     * reuses key 0.
     */
    private val XOR_KEY = intArrayOf(89, 107, 54, 2, 46, 79, 85)

    /**
     * Lookup table with 256 entries, indexed by the low byte of an entry's first character, so any
     * character code finds a slot.
     */
    private val SUBSTITUTION = intArrayOf(
      66, 82, 36, 153, 129, 185, 98, 54, 222, 240,
      127, 103, 50, 215, 42, 0, 247, 230, 189, 164,
      85, 198, 101, 137, 173, 7, 94, 195, 27, 202,
      244, 115, 197, 96, 56, 51, 177, 143, 20, 76,
      29, 123, 193, 38, 246, 41, 34, 188, 175, 146,
      191, 228, 61, 255, 26, 160, 182, 91, 62, 186,
      131, 252, 148, 24, 117, 149, 124, 13, 65, 227,
      112, 210, 71, 147, 199, 87, 81, 187, 107, 138,
      122, 156, 219, 19, 44, 99, 37, 144, 67, 11,
      33, 90, 22, 169, 10, 8, 220, 119, 104, 145,
      2, 167, 235, 25, 5, 174, 192, 226, 221, 249,
      113, 43, 30, 171, 208, 229, 225, 52, 224, 16,
      109, 134, 206, 204, 234, 238, 172, 251, 69, 17,
      70, 211, 84, 74, 203, 163, 130, 97, 250, 209,
      32, 9, 239, 141, 46, 205, 1, 77, 78, 73,
      116, 102, 161, 93, 60, 48, 31, 190, 245, 217,
      212, 100, 170, 218, 254, 6, 140, 108, 118, 3,
      179, 58, 4, 89, 183, 207, 196, 88, 150, 176,
      92, 165, 86, 132, 184, 79, 181, 111, 178, 157,
      83, 214, 128, 40, 236, 57, 154, 18, 248, 21,
      241, 237, 233, 53, 45, 80, 75, 39, 126, 64,
      55, 151, 159, 125, 15, 95, 201, 253, 158, 106,
      232, 14, 135, 72, 68, 133, 223, 180, 200, 213,
      114, 152, 59, 139, 120, 162, 28, 155, 231, 168,
      142, 47, 194, 63, 49, 136, 216, 242, 12, 35,
      23, 105, 110, 121, 243, 166
    )

    /**
     * Both arrays have 35 slots, so every index that decrypt computes must fall in 0..34.
     */
    private val encryptedStrings: Array<String?> = readStringTable()
    /**
     * Cache parallel to encryptedStrings; a null slot means that entry has not been decoded yet.
     */
    private val decryptedStrings = arrayOfNulls<String>(35)

    private val logger: Logger = Logger.getInstance(Companion::class.java)

    // Splits the length-prefixed string data into the encoded string table
    private fun readStringTable(): Array<String?> {
      // Each chunk after the first takes its length from the character that follows the previous
      // chunk; the first pass starts with length 5, the second with length 2.
      val table = arrayOfNulls<String>(35)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = 5
      var position = -1
      // The mask combines with the cycling key, and it changes between the two passes (9, then
      // 100), so the same character decodes differently in each pass.
      var mask = 9
      var lastPart = false
      while (true) {
        // Moves past the length character; position starts at -1 so the first chunk begins at 0.
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        for (index in chars.indices) {
          // The XOR is with (mask xor key[index % 7]), where index counts within the chunk, so the
          // key restarts for every chunk.
          chars[index] = (chars[index].code xor (mask xor XOR_KEY[index % 7])).toChar()
        }
        // Entries are stored in read order across both passes; count carries over, so second-pass
        // entries follow the first-pass ones.
        table[count++] = String(chars).intern()
        position += chunkLength
        if (position < length) {
          chunkLength = data[position].code
          continue
        }
        // Returns only after the second pass runs out of data; after the first pass the loop
        // reloads and goes on.
        if (lastPart) return table
        data = ""
        length = data.length
        chunkLength = 2
        position = -1
        mask = 100
        lastPart = true
      }
    }

    // Decodes an entry of the string table once and caches the result
    private fun decrypt(first: Int, second: Int, key: Int): String {
      // The first argument, mixed with the per-call key and a constant, gives the table slot; the
      // 0xffff mask keeps it non-negative.
      val index = (first xor key xor 0x21ba) and 0xffff
      // A cache hit returns the interned string at once, so repeated log calls do no decoding.
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The first encoded character picks an offset that is subtracted from both byte keys.
      val offset = SUBSTITUTION[chars[0].code and 0xff]
      val mixed = second xor key
      // Low and high bytes of (second xor key) seed the keys for even and odd positions. For
      // example, low byte 10 and offset 30 give -20, which wraps to 236.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 and XORs in the just-decoded character, so each even
          // character depends on all earlier even ones. For example, key 8 rotates to 1.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          // Same chaining for odd positions, kept separate from the even chain.
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decryptedStrings[index] = result
      return result
    }
  }

  /**
   * toInt on each Long key below keeps only its low 32 bits.
   */
  private val clientId: ClientId = ThinClientId.getInstance()
  /**
   * The session name ends with the client id value, so names differ per client.
   */
  private val sessionName = decrypt(-174867853, -174859033, 63015585291209L.toInt()) + clientId.value
  private val logPrefix = decrypt(-174867854, 174853016, 63015585291209L.toInt()) + sessionName + ""

  /**
   * Starts as NOT_TERMINATED; restart and nested-lifetime termination are the only writers shown.
   */
  private val state = MutableStateFlow(ControllerState.NOT_TERMINATED)

  /**
   * Only logs and records RESTARTING; it does not tear down the lifetime or wire itself.
   */
  fun restart() {
    logger.info(decrypt(1270383825, -1270397388, 17864039376233L.toInt()))
    state.value = ControllerState.RESTARTING
  }

  /**
   * The nested lifetime ends with the parent; onTerminationOrNow marks TERMINATED even if the
   * parent is already dead when this is called.
   */
  private fun createNestedLifetime(): LifetimeDefinition {
    val lifetimeDef = lifetime.createNested()
    lifetimeDef.onTerminationOrNow {
      logger.warn(decrypt(-1986912530, 1986894036, 6032442146624L.toInt()))
      state.value = ControllerState.TERMINATED
    }

    return lifetimeDef
  }

  /**
   * The steps must run in order: each takes the previous one's result, and the wire must exist
   * before stats registration and protocol creation.
   */
  private suspend fun connect(initialConnectionSettings: InitialConnectionSettings): ConnectedSession {
    // Transport and connection share the controller lifetime, so ending it closes both.
    val transportLifetime = lifetime
    val connectionInfo = HostConnector.connect(transportLifetime, initialConnectionSettings, progressWindow)

    val transportInfo = establishWire(lifetime, transportLifetime, sessionName, connectionInfo)

    val wire = startSession(initialConnectionSettings.initialUrl, connectionInfo, transportInfo)
    WireStatsRegistryService.getInstance().registerWire(lifetime, wire)

    return createSession(wire, connectionInfo)
  }

  private suspend fun establishWire(
    connectionLifetime: Lifetime,
    transportLifetime: Lifetime,
    id: String,
    connectionInfo: ConnectionInfo
  ): TransportInfo {
    val key = 118143378485352L.toInt()
    // The request is configured from the host settings, and the await is cancelled if the
    // connection lifetime ends first.
    val transportInfo = ConnectionRequest(transportLifetime).apply {
      configure(connectionInfo.settings)
    }.await(connectionLifetime)

    logger.info(decrypt(1713066454, 1713046527, key) + transportInfo.name + "")

    // Asks the session registry whether this client may open a session on the transport; a null
    // result means no decision was made.
    val reg = ConnectionHandler.run(clientId, ClientStateHolder.getInstance().sessionRegistry, transportInfo)

    return when (reg) {
      is ConnectionAccepted -> {
        logger.info(transportInfo.name + decrypt(1713066455, -1713055635, key))
        transportInfo
      }

      is ConnectionDeclined -> {
        // Closes the channel before throwing so a declined transport does not stay open.
        transportInfo.channel.close()
        throw ConnectionException(decrypt(1713066452, 1713075551, key) + id + decrypt(1713066453, -1713069480, key))
      }

      // The when has no else branch, so a new result type of ConnectionHandler.run would not
      // compile here.
      null -> {
        transportInfo.channel.close()
        throw ConnectionException(transportInfo.name + decrypt(1713066458, -1713069603, key))
      }
    }
  }

  private suspend fun startSession(initialUrl: URI, connectionInfo: ConnectionInfo, transportInfo: TransportInfo): ProtocolWire {
    val key = 140595395524280L.toInt()
    logger.info(decrypt(-358918392, 358918360, key) + sessionName)
    val settings = connectionInfo.settings
    // Falls back to the URL the user started with when the settings carry no host address.
    val remoteIp = settings.hostAddress?.url ?: initialUrl.toString()

    val wire = ClientProtocolWire(
      lifetime,
      RdDispatcher(lifetime),
      sessionName,
      clientId,
      transportInfo,
      false,
      onPinReceived = { _, _, pin -> pinHandler.handlePin(pin) },
      authHandler = ThinClientPasswordAuthHandler(remoteIp),
      hostAddress = settings.hostAddress
    )
    // Logs every state transition for the whole lifetime, including ones after the initial
    // handshake.
    wire.connectionState.adviseWithPrev(lifetime) { prev, current ->
      val lambdaKey = 15336031160631L.toInt()
      logger.info(decrypt(-1297045353, 1297043020, lambdaKey) + prev.asNullable +
                  decrypt(-1297045354, -1297047918, lambdaKey) + current + "")
    }
    logger.info(decrypt(-358918386, 358917906, key))

    // waits for the first state after the initial one
    val sessionState = wire.connectionState.asFlow().filter { it != InitialState }.first()
    logger.info(logPrefix + decrypt(-358918385, 358934932, key) + sessionState + "")
    // Both are set up before the when, so they also run for failed, closed and rejected outcomes.
    disableAppNapWhileConnected(wire)
    logConnectionState(sessionState, settings.isUnattended, clientId)

    return when (sessionState) {
      is ConnectedState -> {
        logger.info(logPrefix + decrypt(-358918388, 358909515, key))
        // The wire session gets a nested lifetime whose end marks the controller TERMINATED.
        val session = RegisteredSession(WireSession(wire, createNestedLifetime()))
        // Keeps the registry in step with later reconnects and drops; any state other than
        // ConnectedState counts as disconnected.
        wire.connectionState.advise(lifetime) { current ->
          if (current == ConnectedState) {
            ClientStateHolder.getInstance().sessionRegistry.onConnected(session)
          }
          else {
            ClientStateHolder.getInstance().sessionRegistry.onDisconnected(session)
          }
        }
        // Registration happens only after a successful first connection.
        ClientStateHolder.getInstance().sessionRegistry.register(clientId, session)
        wire
      }

      is ClosedState -> throw ConnectionException(decrypt(-358918387, 358927290, key))

      is RejectedState -> throw ConnectionRejectedException(sessionState.reason)

      is FailedState -> throw sessionState.error

      // The filter above excludes InitialState; this branch keeps the when exhaustive.
      InitialState -> error(decrypt(-358918382, -358912417, key))
    }
  }

  /**
   * Does nothing on platforms other than macOS.
   */
  private fun disableAppNapWhileConnected(wire: ClientProtocolWire) {
    if (!SystemInfoRt.isMac) return

    // view gives each state value its own lifetime, which ends when the state changes.
    wire.connectionState.view(lifetime) { stateLifetime, current ->
      if (current is ConnectedState) {
        // Calls wakeUpNeo when the connected state begins and runs the object it returns when that
        // state's lifetime ends, so the effect lasts only while connected.
        stateLifetime.bracketIfAliveEx(
          { MacUtil.wakeUpNeo(decrypt(-770869981, -770867743, 83059601659012L.toInt())) },
          { it.run() }
        )
      }
    }
  }

  /**
   * Builds the client-side protocol over the wire's scheduler, with identities of the client kind.
   */
  private fun createSession(wire: ProtocolWire, connectionInfo: ConnectionInfo): ConnectedSession {
    val key = 95864606336678L.toInt()
    val protocol = Protocol(
      decrypt(936281869, -936282289, key),
      Serializers(IdeRootMarshallersProvider),
      Identities(IdKind.Client),
      wire.scheduler,
      wire,
      lifetime
    )
    // Extension serializers are registered before any protocol traffic is read.
    RdStartUpSerializerRegistrar.EP_NAME.forEachExtensionSafe { registrar ->
      registrar.register(protocol.serializers)
    }

    // Reads the host's capabilities and certificate over the wire; capability 1 turns on
    // unattended mode below.
    val (hostCapabilities, serverCertificate) = readServerIdentity(wire)
    val unattendedHost = hostCapabilities.supports(1)
    val sessionInfo = if (unattendedHost) {
      // Copies the settings instead of changing them, so connectionInfo keeps its original values.
      connectionInfo.settings.copy(unattendedHost = true)
    } else connectionInfo.settings

    val app = ApplicationManager.getApplication()
    // Application user data exposes the session settings and frontend type to other code.
    app.putUserData(ConnectionSettingsStorage.KEY, sessionInfo)
    app.putUserData(
      FrontendApplicationInfo.getFrontendTypeDataKey(),
      FrontendType.RemoteDev(unattendedHost)
    )

    // Disposed with the lifetime, which unregisters both client sessions below.
    val connectionLt = lifetime.createNestedDisposable()

    val appSession = createAppSession(
      ThinClientId.fakeProtocolId,
      app as ApplicationImpl,
      protocol
    ).also { it.registerComponents() }

    app.service<ClientSessionsManager>().registerSession(connectionLt, appSession)

    val projectSession = appSession.createDefaultProjectSession()
    projectSession.project.service<ClientSessionsManager>()
      .registerSession(connectionLt, projectSession)

    // Tied to the protocol's own lifetime, not the controller's.
    val extListenerManager = ClientProtocolExtListenerManager(
      protocol.lifetime,
      appSession,
      protocol,
      decrypt(936281871, 936311684, key)
    )

    // Service preloading runs in the lifetime's coroutine scope, so it is cancelled when the
    // lifetime ends.
    appSession.preloadServices(lifetime.coroutineScope)

    // Initializers run only after the sessions exist and services are preloading.
    FrontendProtocolInitializer.EP_NAME.forEachExtensionSafe { it.initialize(protocol) }

    // Listeners are told about the new app session only after setup is complete.
    app.messageBus
      .syncPublisher(ClientSessionListener.TOPIC)
      .appSessionInitialized(lifetime, appSession)

    wire.scheduler
    // Tracks pings through the diagnostics model and pauses with the wire's connected state.
    val idePingTracker = ProtocolPingTracker(
      lifetime,
      protocol.codeWithMeDiagnosticsModel,
      wire.connected
    )

    return ConnectedSession(
      lifetime,
      protocol,
      extListenerManager,
      sessionInfo,
      serverCertificate,
      hostCapabilities,
      wire,
      idePingTracker
    )
  }

  /**
   * Sends nothing unless statistics are enabled. Rejected and initial states are not reported;
   * failed and closed both count as failures.
   */
  private fun logConnectionState(s: ConnectionState, isUnattended: Boolean, id: ClientId) {
    if (!CodeWithMeSessionTokenAuthentication.getInstance().isStatisticsEnabled()) return
    when (s) {
      is ConnectedState -> CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger
        .onInitialConnectionSucceeded(isUnattended, id)

      is FailedState, is ClosedState -> CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger
        .onInitialConnectionFailed(isUnattended, id)

      else -> {}
    }
  }
}
