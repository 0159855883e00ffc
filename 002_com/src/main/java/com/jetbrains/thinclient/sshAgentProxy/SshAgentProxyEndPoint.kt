/*
 * Answers SSH agent requests that arrive through the session protocol model. When an app session
 * starts, it registers handlers for listing identities and signing on a background scheduler, and
 * it publishes the forwarding setting and keeps it updated. Both handlers get a connection from
 * configureConnectionWithUserNotification. That method checks the setting, reuses stored
 * parameters that pass validation, or else asks the user in a modal dialog. The chosen parameters
 * produce either a local agent connection from SshConnectionService or the shared isolated
 * connector loaded with one key file. Failures while connecting, listing or signing are logged,
 * shown as notifications and answered with an empty or failure result. Log and message texts come
 * from a lazily decoded string table in the companion object.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.ui.DialogWrapper
import com.intellij.openapi.util.NlsContexts
import com.intellij.ssh.SshConnectionService
import com.intellij.util.application
import com.intellij.util.text.nullize
import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SshAgentProxyModel
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.codeWithMe.model.sshAgentProxyModel
import com.jetbrains.rd.framework.createBackgroundScheduler
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.platform.codeWithMe.i.z
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import com.jetbrains.thinclient.sshAgentProxy.state.SshAgentForwardingSettings
import com.jetbrains.thinclient.sshAgentProxy.ui.SshAuthRequestDialog
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.nio.file.Path
import kotlin.io.path.notExists

/**
 * The coroutine scope is used only to build the authorization dialog. Apart from the lazy isolated
 * connector, which every session shares, the endpoint keeps no per-session state.
 */
public class SshAgentProxyEndPoint(private val coroutineScope: CoroutineScope) : ClientSessionListener {
  /**
   * Built on the first SpecifiedKey request. The agent directory is handed over as a lambda, so
   * when it is resolved is up to createConnector.
   */
  private val getIsolatedAgentConnector: IsolatedSshAgentConnector by lazy {
    val askPassSupport = IsolatedSshAgentConnector.createIdeaAskPassSupport()
    IsolatedSshAgentConnector.createConnector(askPassSupport) {
      MsysSshAgentBinariesLocator.getMsysSshAgentDirectory().toFile()
    }
  }

  override fun appSessionInitialized(clientAppSessionLifetime: Lifetime, session: ClientAppSession) {
    // The scheduler is bound to the session lifetime. Both handlers run on it, so the blocking
    // dialog wait in configureConnectionWithUserNotification happens here rather than on the
    // caller's thread.
    val backgroundScheduler = createBackgroundScheduler(clientAppSessionLifetime, javaClass.name)
    val sshAgentProxyModel = session.protocol.sshAgentProxyModel
    sshAgentProxyModel.initCallbacks(backgroundScheduler)

    val forwardingEnabled = SshAgentForwardingSettings.getInstance().forwardingEnabled
    // Only the value at session start is pushed here. Later changes reach the model through the
    // listener subscribed below, and its bus connection is disposed together with the session
    // lifetime.
    sshAgentProxyModel.enabled.set(forwardingEnabled)
    application.messageBus.connect(clientAppSessionLifetime.createNestedDisposable())
      .subscribe(SshAgentForwardingSettingsListener.TOPIC, SshAgentProxyEndPointAppSessionInitializedClosure(sshAgentProxyModel))
  }

  /**
   * Both handlers share one shape. A null connection gives a neutral answer with no extra notice,
   * and any exception becomes a warning notification, a log entry and the same neutral answer.
   */
  private fun SshAgentProxyModel.initCallbacks(scheduler: IScheduler) {
    requestIdentities.set(null, scheduler) { _, req ->
      val stringKey = 60418297491954L.toInt()
      logger.trace(decryptString(-992524699, 992528329, stringKey))
      // Null means forwarding is off, the user declined, or creating the connection failed. The
      // remote side then sees an empty identity list.
      val connection = configureConnectionWithUserNotification(
        operationComment = decryptString(-992524698, -992541849, stringKey),
        requesterProcess = req.requesterProcess
      ) ?: return@set RdTask.fromResult(emptyList())

      try {
        // The agent call runs synchronously inside the try, so its exceptions are caught below
        // instead of failing the task.
        RdTask.fromResult(connection.requestIdentities(req))
      }
      catch (e: Throwable) {
        val errorText = PlatformFrontendSplitBundle.message(decryptString(-992524697, 992516761, stringKey),
                                                            e.message ?: decryptString(-992524694, 992524003, stringKey))
        notify(errorText, NotificationType.WARNING)
        logger.warn(decryptString(-992524712, -992512618, stringKey), e)
        RdTask.fromResult(emptyList())
      }
    }
    signRequest.set(null, scheduler) { _, args ->
      val stringKey = 34435179823713L.toInt()
      logger.trace(decryptString(1867969992, 1867956899, stringKey) + args)
      // A null connection is answered with FailureSignRequestResult rather than an exception.
      val connection = configureConnectionWithUserNotification(
        operationComment = decryptString(1867969999, -1867968549, stringKey),
        requesterProcess = args.requesterProcess
      ) ?: return@set RdTask.fromResult(FailureSignRequestResult())

      try {
        val result: SignRequestResult = connection.sign(args)
        logger.trace(decryptString(1867969998, 1867954573, stringKey))
        RdTask.fromResult(result)
      }
      catch (e: Throwable) {
        val errorText = PlatformFrontendSplitBundle.message(decryptString(1867969997, -1867947753, stringKey),
                                                            e.message ?: decryptString(1867970041, -1867971216, stringKey))
        notify(errorText, NotificationType.WARNING)
        logger.warn(decryptString(1867969996, 1867953800, stringKey), e)
        RdTask.fromResult(FailureSignRequestResult())
      }
    }
  }

  /**
   * Checks run in this order: forwarding disabled gives null; valid stored parameters give a
   * connection with no dialog; otherwise the user is asked.
   */
  private fun configureConnectionWithUserNotification(operationComment: String,
                                                      requesterProcess: SshRequesterProcessInfo?): SshAgentConnection? {
    val stringKey = 102392791878835L.toInt()
    val settings = SshAgentForwardingSettings.getInstance()
    if (!settings.forwardingEnabled) {
      logger.trace(decryptString(-771523778, 771530459, stringKey))
      return null
    }
    // Declared as var because it is written inside the invokeAndWait lambda and read after that
    // call returns.
    var isConfirmed = false
    // This check only writes a trace line; processing continues whether or not the chain returns
    // null.
    if (z.e.w().w() == null) {
      logger.trace(decryptString(-771523791, 771551781, stringKey))
    }
    // The dialog edits this object in place through applyChangesToState, so a stored state is
    // changed and then saved back below.
    val dialogAuthState = settings.lastDialogAuthState ?: AuthDialogState()
    // Stored parameters that fail validation fall through to the dialog instead of raising an
    // error. The return leaves the whole method, and createConnectionFromParams may still yield
    // null.
    settings.connectionParams?.takeIf { isConnectionParametersValid(it) }?.let {
      logger.trace(decryptString(-771523792, 771554986, stringKey) + it)
      return createConnectionFromParams(it)
    }

    if (logger.isTraceEnabled) {
      logger.trace(decryptString(-771523789, 771548572, stringKey))
    }

    // invokeAndWait blocks this background thread until the dialog closes on the UI thread.
    application.invokeAndWait {
      val authenticationUI = SshAuthRequestDialog(coroutineScope, dialogAuthState, requesterProcess)
      val dialogResult = authenticationUI.show()
      // Every exit code other than OK counts as a refusal, and changes are applied to the state
      // only on OK.
      isConfirmed = dialogResult == DialogWrapper.OK_EXIT_CODE
      if (isConfirmed) {
        authenticationUI.applyChangesToState()
      }
    }

    if (!isConfirmed) {
      logger.debug("$operationComment${decryptString(-771523790, 771543325, stringKey)}")
      return null
    }

    settings.lastDialogAuthState = dialogAuthState

    // AllowForSession also saves the chosen parameters as currentSessionParams.
    // AllowForThisRequest saves nothing beyond the lastDialogAuthState stored above.
    when (dialogAuthState.accessType) {
      ProvideAccessType.AllowForSession -> {
        settings.currentSessionParams = dialogAuthState.connectionParams
      }
      ProvideAccessType.AllowForThisRequest -> {
        logger.trace(decryptString(-771523787, 771542977, stringKey))
      }
    }

    return createConnectionFromParams(dialogAuthState.connectionParams)
  }

  /**
   * Both branches catch every Throwable, notify the user and return null, so callers only ever see
   * a connection or null.
   */
  private fun createConnectionFromParams(connectionParams: ConnectionParams): SshAgentConnection? {
    val stringKey = 131870830499533L.toInt()
    return when (connectionParams.forwardingType) {
      ForwardingType.LocalAgent -> {
        try {
          // getSshAgentConnection has already notified the user when it returns null, so null is
          // passed on directly.
          getSshAgentConnection() ?: return null
        }
        catch (t: Throwable) {
          logger.warn(decryptString(1845338442, -1845352231, stringKey), t)
          val errorText = PlatformFrontendSplitBundle.message(decryptString(1845338441, 1845356981, stringKey),
                                                              t.message ?: decryptString(1845338440, 1845344011, stringKey))
          // Connection failures are shown as INFORMATION, while failures in the request handlers
          // use WARNING.
          notify(errorText, NotificationType.INFORMATION)
          return null
        }
      }
      ForwardingType.SpecifiedKey -> {
        try {
          // The connector is shared, so its keys are cleared first. That way it holds only this
          // request's key.
          getIsolatedAgentConnector.clearKeys()
          getIsolatedAgentConnector.addSshKey(File(connectionParams.resolvedKeyPath))
          SshAgentConnectionOverProxy(AgentProxy(getIsolatedAgentConnector))
        }
        catch (t: Throwable) {
          logger.warn(decryptString(1845338455, -1845354023, stringKey), t)
          val error = PlatformFrontendSplitBundle.message(decryptString(1845338454, 1845337261, stringKey),
                                                          t.message ?: decryptString(1845338453, -1845341732, stringKey))
          notify(error, NotificationType.INFORMATION)
          return null
        }
      }
    }
  }

  private fun getSshAgentConnection(): SshAgentConnection? {
    val stringKey = 92746538704926L.toInt()
    // The pair's first element is the connector wrapped in AgentProxy, and the second is used only
    // in the trace below.
    val connectorPair = SshConnectionService.getInstance().agentProxyConnectorFactory.get()
    if (connectorPair == null) {
      logger.debug(decryptString(-1014900842, 1014920927, stringKey))
      notify(PlatformFrontendSplitBundle.message(decryptString(-1014900841, -1014894743, stringKey)), NotificationType.INFORMATION)
      return null
    }
    // The guard skips building the concatenated message when tracing is off.
    if (logger.isTraceEnabled) {
      logger.trace(decryptString(-1014900843, -1014901301, stringKey) + connectorPair.second)
    }
    return SshAgentConnectionOverProxy(AgentProxy(connectorPair.first))
  }

  private fun notify(message: @NlsContexts.NotificationContent String, notificationType: NotificationType) {
    val stringKey = 95414367549492L.toInt()
    // The group id and the title are both decoded strings, and message is the content.
    val notification = Notification(
      decryptString(-1669050451, -1669068334, stringKey),
      PlatformFrontendSplitBundle.message(decryptString(-1669050454, -1669063855, stringKey)),
      message,
      notificationType
    )
    // Passing null means the notification is tied to no project.
    notification.notify(null)
  }

  /**
   * Every non-SpecifiedKey type is valid. For SpecifiedKey, a non-blank filePath wins, then
   * autodetectedKeyPath, and the path must exist. For example, filePath "  " with a null
   * autodetected path gives false.
   */
  private fun isConnectionParametersValid(connectionParams: ConnectionParams): Boolean {
    val stringKey = 49149432430826L.toInt()
    logger.trace(decryptString(-2121681035, 2121692460, stringKey) + connectionParams)
    if (connectionParams.forwardingType != ForwardingType.SpecifiedKey) {
      logger.trace(decryptString(-2121681031, -2121678040, stringKey))
      return true
    }

    val agentPath: String? = connectionParams.filePath.nullize(true)
                             ?: connectionParams.autodetectedKeyPath
    // nullize is applied only to filePath, so a blank autodetectedKeyPath is caught by isBlank
    // here.
    if (agentPath == null || agentPath.isBlank()) {
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(-2121681034, -2121670776, stringKey) + connectionParams)
      }
      return false
    }

    val nioPath = Path.of(agentPath)
    if (nioPath.notExists()) {
      if (logger.isTraceEnabled) {
        logger.trace(decryptString(-2121681032, -2121690136, stringKey) + agentPath)
      }
      return false
    }
    logger.trace(decryptString(-2121681031, -2121678040, stringKey))
    return true
  }

  companion object {
    /**
     * Has 256 entries, indexed by the low byte of an entry's first character. The value found is
     * subtracted from both key bytes in decryptString.
     */
    private val shiftTable = intArrayOf(
      200, 231, 166, 99, 74, 18, 8, 104, 148, 96,
      38, 233, 114, 120, 41, 112, 195, 31, 77, 33,
      111, 224, 208, 1, 197, 139, 109, 60, 178, 14,
      36, 53, 253, 235, 102, 37, 63, 184, 239, 82,
      220, 170, 226, 118, 84, 147, 91, 46, 162, 211,
      181, 98, 122, 71, 80, 221, 198, 44, 45, 92,
      254, 191, 73, 131, 180, 72, 117, 134, 232, 12,
      183, 193, 101, 137, 52, 165, 209, 83, 22, 167,
      6, 85, 43, 219, 136, 207, 176, 7, 240, 210,
      51, 171, 78, 202, 61, 55, 174, 196, 58, 252,
      205, 206, 17, 40, 173, 25, 244, 127, 105, 247,
      65, 234, 222, 164, 115, 4, 186, 140, 214, 11,
      69, 108, 34, 29, 218, 227, 94, 5, 20, 62,
      185, 230, 2, 199, 42, 121, 123, 97, 168, 151,
      95, 243, 54, 144, 113, 157, 132, 103, 160, 255,
      175, 225, 27, 21, 172, 204, 26, 116, 19, 32,
      201, 153, 68, 179, 124, 57, 145, 56, 229, 158,
      161, 242, 187, 149, 128, 223, 47, 13, 67, 59,
      79, 106, 246, 237, 75, 249, 143, 100, 24, 156,
      217, 141, 39, 228, 241, 125, 110, 189, 251, 169,
      152, 203, 93, 66, 15, 146, 163, 81, 76, 64,
      142, 192, 130, 215, 3, 89, 129, 245, 107, 154,
      30, 16, 28, 88, 10, 194, 150, 213, 35, 177,
      9, 49, 155, 188, 159, 50, 23, 238, 250, 119,
      48, 135, 236, 190, 182, 70, 86, 248, 126, 133,
      87, 212, 216, 138, 0, 90
    )

    /**
     * Declared before decryptedStrings and before the two vals below, because those vals call
     * decryptString during companion initialization.
     */
    private val encryptedStrings: Array<String?> = decodeStringTable()

    /**
     * One cache slot for each of the 43 table entries.
     */
    private val decryptedStrings = arrayOfNulls<String>(43)

    private val notificationGroupId = decryptString(-1592465234, -1592483154, 68295867457293L.toInt())

    private val unknownError = decryptString(-1592465235, -1592491181, 68295867457293L.toInt())

    private val logger: Logger = Logger.getInstance(SshAgentProxyEndPoint::class.java)

    // Splits the packed blobs into length-prefixed chunks and unmasks each chunk with the blob's key.
    private fun decodeStringTable(): Array<String?> {
      // The character at position pos is XORed with blobKey XOR chunkKeys[pos % 7], so the pattern
      // repeats every seven characters.
      val chunkKeys = intArrayOf(87, 38, 27, 111, 106, 115, 58)
      val table = arrayOfNulls<String>(43)
      var count = 0
      for ((blob, blobKey) in listOf("" to 85, "" to 17)) {
        // The first chunk has a fixed length of 14. Each later chunk's length is the code of the
        // single character just after the previous chunk.
        var chunkLength = 14
        var offset = -1
        while (true) {
          // On the first pass this moves offset from -1 to 0. Later it steps over the length
          // character.
          offset++
          val chars = blob.substring(offset, offset + chunkLength).toCharArray()
          for (pos in chars.indices) {
            chars[pos] = (chars[pos].code xor (blobKey xor chunkKeys[pos % 7])).toChar()
          }
          // count runs across both blobs, so the second blob's entries follow the first's in the
          // table.
          table[count++] = String(chars).intern()
          offset += chunkLength
          if (offset >= blob.length) {
            break
          }
          chunkLength = blob[offset].code
        }
      }
      return table
    }

    // Lazily decodes and caches an entry of the string table.
    private fun decryptString(index: Int, key: Int, seed: Int): String {
      // XORs index, seed and a constant, then keeps the low 16 bits. If the XOR gave 0x00010005,
      // the mask would leave slot 5. Each call's pair must land within the 43 table slots.
      val slot = (index xor seed xor 0xffffb78a.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        val shift = shiftTable[chars[0].code and 0xff]
        val mixedKey = key xor seed
        // Takes the low byte of key XOR seed and subtracts the shift, wrapping into 0..255. For
        // example, a low byte of 10 with a shift of 200 gives -190, then 66.
        var evenKey = (mixedKey and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // Built the same way from the second byte of key XOR seed.
        var oddKey = ((mixedKey and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (pos in chars.indices) {
          if (pos % 2 == 0) {
            chars[pos] = (chars[pos].code xor evenKey).toChar()
            // Rotates the 8-bit key right by 3 (1 becomes 32) and XORs in the decoded character.
            // Each key therefore depends on earlier characters of the same parity, so the
            // positions must be processed in order.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[pos].code) and 0xff
          }
          else {
            chars[pos] = (chars[pos].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[pos].code) and 0xff
          }
        }
        // Interned and cached, so each slot is decoded at most once, and later calls return the
        // stored string.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
