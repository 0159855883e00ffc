/*
 * Implements the IDE balloon contract on a backend by turning the balloon's Swing content into a
 * BeBalloon model and publishing it in the session's shared balloon map under a per-instance id,
 * so that a client can render it. Showing a balloon runs gate checks, notifies listeners, converts
 * the content, attaches position context derived from an editor, a gutter or a plain point,
 * subscribes to client signals, and then inserts the model into the map. Every path that closes
 * the balloon goes through hideAndDispose, which is guarded by a nested lifetime so that it takes
 * effect at most once. The companion object keeps the class's log message strings encoded and
 * decodes each one lazily into a cache.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.ide.DataManager
import com.intellij.ide.ui.ShowingContainer
import com.intellij.notification.impl.NotificationsManagerImpl
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.editor.ex.EditorGutterComponentEx
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.ui.popup.Balloon
import com.intellij.openapi.ui.popup.BalloonListener
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.wm.impl.status.InfoAndProgressPanel
import com.intellij.ui.awt.RelativePoint
import com.intellij.ui.popup.PopupFactoryImpl
import com.intellij.util.ui.PositionTracker
import com.jetbrains.ide.model.uiautomation.BeBehaviorControl
import com.jetbrains.rd.ide.model.BeBalloon
import com.jetbrains.rd.ide.model.BeEditorAnchor
import com.jetbrains.rd.ide.model.BePopupPositionEditorAnchorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorContext
import com.jetbrains.rd.ide.model.BePopupPositionEditorGutterContext
import com.jetbrains.rd.platform.util.project
import com.jetbrains.rd.ui.bedsl.util.BeUtil
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.AddRemove
import com.jetbrains.rdserver.editors.BackendEditorHost
import com.jetbrains.rdserver.editors.getTextControlId
import com.jetbrains.rdserver.ui.BeBackendContextProvider
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import com.jetbrains.rdserver.ui.popup.settings.RdBalloonSettings
import java.awt.Dimension
import java.awt.Point
import java.awt.Rectangle
import java.awt.event.ActionListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import javax.swing.JComponent
import javax.swing.JLayeredPane

class RdBalloon(
  private val session: ClientAppSession,
  private val settings: RdBalloonSettings
) : Balloon {
  companion object {
    // Per-position keys used when unpacking the packed string table
    private val PACKED_KEYS = intArrayOf(42, 59, 119, 81, 52, 30, 68)

    // Substitution table for the first character of an encoded string
    private val DECODE_KEYS = intArrayOf(
      250, 189, 1, 104, 185, 37, 112, 41, 58, 243,
      77, 26, 222, 192, 159, 166, 94, 137, 78, 207,
      98, 97, 12, 125, 31, 117, 93, 86, 90, 24,
      224, 230, 46, 245, 151, 18, 212, 103, 209, 61,
      16, 5, 132, 144, 248, 114, 50, 219, 21, 143,
      197, 254, 163, 221, 241, 136, 85, 198, 131, 79,
      201, 240, 53, 236, 107, 34, 39, 246, 187, 239,
      105, 101, 81, 172, 253, 234, 133, 57, 9, 127,
      116, 235, 95, 72, 89, 59, 226, 23, 55, 162,
      128, 65, 252, 7, 74, 146, 169, 154, 92, 29,
      67, 141, 244, 149, 217, 56, 238, 206, 251, 70,
      99, 208, 180, 42, 45, 139, 247, 148, 176, 156,
      52, 71, 73, 231, 237, 49, 109, 108, 63, 129,
      15, 145, 158, 160, 200, 2, 229, 8, 68, 122,
      119, 138, 32, 54, 3, 80, 118, 204, 88, 152,
      10, 20, 84, 40, 170, 4, 199, 121, 191, 82,
      242, 195, 220, 47, 142, 27, 102, 123, 182, 161,
      115, 181, 186, 48, 225, 106, 147, 155, 213, 69,
      171, 150, 215, 44, 100, 96, 232, 83, 43, 30,
      110, 17, 165, 11, 173, 113, 183, 153, 190, 51,
      36, 175, 249, 214, 216, 211, 0, 76, 19, 35,
      134, 33, 22, 193, 164, 194, 38, 91, 135, 111,
      177, 66, 167, 124, 126, 62, 140, 205, 28, 157,
      60, 13, 64, 25, 210, 184, 130, 233, 203, 87,
      202, 75, 218, 178, 120, 227, 196, 168, 255, 14,
      188, 6, 179, 223, 228, 174
    )

    /**
     * Filled once when the class is initialised; decodeString reads a slot from here and stores
     * the decoded text in decodedStrings, so every message is decoded at most once.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(31)

    private val logger = logger<RdBalloon>()
    private val idCounter = AtomicInteger()

    /**
     * The two blocks fill one shared array: the second block starts writing at the index returned
     * by the first.
     */
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(31)
      val count = unpackBlock("", 7, 71, result, 0)
      unpackBlock("", 28, 104, result, count)
      return result
    }

    // A block is a sequence of segments, each following one is preceded by its length character
    private fun unpackBlock(packed: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      // Segment boundaries come from the data itself: the first segment's length is passed in, and
      // each later segment is preceded by one character whose code is its length. The returned
      // index is one past the last slot written.
      var count = start
      if (packed.isEmpty()) return target.size.also { target.fill("", start) }
      var length = firstLength
      var offset = 0
      while (true) {
        target[count++] = unpackSegment(packed.substring(offset, offset + length), key)
        offset += length
        if (offset >= packed.length) return count
        length = packed[offset].code
        offset++
      }
    }

    /**
     * Each character is XORed with the block key combined with a PACKED_KEYS entry chosen by
     * position modulo 7, so the same character decodes differently at different offsets.
     */
    private fun unpackSegment(segment: String, key: Int): String {
      val chars = segment.toCharArray()
      var index = 0
      do {
        chars[index] = (chars[index].code xor (key xor PACKED_KEYS[index % 7])).toChar()
        index++
      } while (index < chars.size)
      return String(chars).intern()
    }

    // Strings of this class are kept encoded and decoded on first use
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      // The caller's index is folded with the key and a fixed mask, then cut to 16 bits; the
      // result has to land inside the 31-slot arrays.
      val slot = (index xor key xor 0xfffff33a.toInt()) and 0xffff
      decodedStrings[slot]?.let { return it }
      val chars = encodedStrings[slot]!!.ifEmpty { return "" }.toCharArray()
      // The low byte of the first encoded character selects a shift from DECODE_KEYS, and that
      // shift is subtracted from both starting keys below.
      val shift = DECODE_KEYS[chars[0].code and 0xff]
      val mixed = seed xor key
      // The even and odd keys come from the low and second bytes of seed xor key, reduced by the
      // shift and wrapped into 0..255. For example, a byte of 16 with a shift of 20 gives -4,
      // which becomes 252.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // After each character, its key is rotated right by 3 within a byte and XORed with the
          // character just produced, so each output character depends on the earlier ones at the
          // same parity.
          evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }
  }

  /**
   * Shared map between backend and client; the presence of this balloon's id in it is what makes
   * the balloon visible remotely.
   */
  private val beBalloons = BackendPopupModelHost.getInstance(session).uiModel.beBalloons
  /**
   * Nested under the popup host's lifetime, so ending the host also ends this balloon. The content
   * model and both subscriptions made in show are bound to it.
   */
  private val lifetimeDefinition = BackendPopupModelHost.getInstance(session).defineNestedLifetime()

  private val lifetime = lifetimeDefinition.lifetime

  /**
   * Drawn from a process-wide atomic counter, so each instance gets a distinct key in beBalloons.
   */
  private val balloonRdMapId = idCounter.incrementAndGet()

  /**
   * Stays null until show succeeds, which makes the revalidate calls do nothing before then.
   */
  private var balloonBeModel: BeBalloon? = null

  /**
   * Copy-on-write, so a listener may add listeners while the fire methods iterate. Iteration keeps
   * insertion order, and a listener added twice is stored once.
   */
  private val myPopupListeners = CopyOnWriteArraySet<JBPopupListener>()

  private var myOnClickListener: ActionListener? = null

  private var isShown = false

  private var showingContainer: ShowingContainer? = null

  override fun show(target: RelativePoint?, preferredPosition: Balloon.Position?) {
    show(PositionTracker.Static(target), preferredPosition)
  }

  override fun show(pane: JLayeredPane?) {
    // A null pane throws NullPointerException here.
    show(RelativePoint(pane!!, Point(0, 0)), Balloon.Position.above)
  }

  override fun showInCenterOf(component: JComponent?) {
    val size = component!!.size
    // Anchors at the component's centre: a 200×100 component gives the point (100, 50).
    show(RelativePoint(component, Point(size.width / 2, size.height / 2)), Balloon.Position.above)
  }

  override fun show(tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    val stringKey = 70208871271801L.toInt()
    logger.trace(decodeString(959170260 - 51347, -959170260 + 58870, stringKey))

    // Skip the fake balloon from InfoAndProgressPanel
    if (settings.content.getClientProperty(InfoAndProgressPanel.FAKE_BALLOON) != null) {
      logger.trace(decodeString(959170260 - 51348, -959039190 - 61129, stringKey))
      return
    }

    if (settings.content.getClientProperty(NotificationsManagerImpl.NOTIFICATION_BALLOON_FLAG) != null) {
      logger.trace(decodeString(959170260 - 51341, 959039190 + 56112, stringKey))
      return
    }

    // A second show on the same instance is ignored while the first is active.
    if (isShown) {
      logger.trace(decodeString(959170260 - 51342, 959170260 - 58078, stringKey))
      return
    }

    // Only a component that exists and is invisible blocks showing; a null tracker or a null
    // component passes this check.
    if (tracker?.component?.isVisible == false) {
      logger.trace(decodeString(959170260 - 51343, -959170260 + 58508, stringKey))
      return
    }

    // beforeShown listeners run before the state changes and before any model exists.
    fireBeforeShown()
    isShown = true

    // The container is resolved from the project of the tracker component's data context, and the
    // content is kept in it until hideAndDispose removes it.
    showingContainer = ShowingContainer.getInstance(tracker?.component?.let { DataManager.getInstance().getDataContext(it).project })
    showingContainer?.add(settings.content)

    // Converted under the balloon's lifetime, so the content model is torn down when the balloon
    // closes.
    val be = settings.content.toBeModel(TrackOptions(session, conversionContext = BeConversionContext.POPUP), lifetime)
    val beBalloon = BeBalloon(BeBehaviorControl(be), settings.toBeModel())

    // Context is set before the model enters the map, so the client receives the position together
    // with the balloon.
    enrichContext(beBalloon, tracker, preferredPosition)

    balloonBeModel = beBalloon

    // The client reports the close result, and it is treated the same as a local hide with that
    // result.
    beBalloon.hideWithResult.advise(lifetime) { isOk ->
      logger.trace { decodeString(83098380 - 18499, 83098380 - 26186, 116230321881572L.toInt()) + isOk }
      hideAndDispose(isOk)
    }

    beBalloons.adviseAddRemove(lifetime) { eventType, rdMapId, _ ->
      val lambdaKey = 22329463799304L.toInt()
      logger.trace {
        decodeString(71171010 + 4454, -71171010 - 2558, lambdaKey) + eventType +
        decodeString(71171010 + 4455, 71171010 + 7860, lambdaKey) + rdMapId
      }

      // Removal of this balloon's id from the map, for example by the client, closes it with a
      // not-OK result; all other add and remove events are only logged.
      if (rdMapId == balloonRdMapId && eventType == AddRemove.Remove) {
        logger.trace { decodeString(71171010 + 4460, 71171010 + 10747, lambdaKey) + rdMapId }
        hideAndDispose(false)
      }
      else {
        logger.trace(decodeString(71171010 + 4461, 71171010 + 28696, lambdaKey))
      }
    }

    logger.trace {
      decodeString(959170260 - 51337, 959170260 - 62289, stringKey) + balloonRdMapId +
      decodeString(959170260 - 51338, 959039190 + 58576, stringKey)
    }

    // Inserting into the map is what publishes the balloon.
    beBalloons[balloonRdMapId] = beBalloon

    beBalloon.updateLayout.fire(Unit)

    // Other application components learn about the balloon through the message bus only after it
    // has been published.
    balloonListener.balloonShown(this)
  }

  /**
   * Looked up again on every access instead of being cached.
   */
  private val balloonListener: BalloonListener
    get() = ApplicationManager.getApplication().messageBus.syncPublisher(BalloonListener.TOPIC)

  private fun enrichContext(beBalloon: BeBalloon, tracker: PositionTracker<Balloon>?, preferredPosition: Balloon.Position?) {
    if (tracker == null) return
    // If the tracker yields no point, the context is left unset and the client gets no position
    // hint.
    val point = tracker.recalculateLocation(this) ?: return

    val bePreferredPosition = BeUtil.toBePosition(preferredPosition)

    // A static tracker holds no component of its own, so the component is taken from the point it
    // wraps.
    val editorComponent = (if (tracker is PositionTracker.Static) point.originalComponent else tracker.component)

    when (editorComponent) {
      is EditorComponentImpl -> {
        val pointContext =
          BeBackendContextProvider.getPointContext(session, point, null)

        // A richer editor context from the generic provider wins; the anchor-based context below
        // is built only as a fallback.
        if (pointContext != null && pointContext is BePopupPositionEditorContext) {
          beBalloon.context.set(pointContext)
          return
        }

        val editor = editorComponent.editor
        val editorId = editor.getTextControlId() ?: return

        // A stored visual anchor is converted to a logical line and column, because BeEditorAnchor
        // carries logical coordinates.
        val anchorPosition = editor.getUserData(PopupFactoryImpl.ANCHOR_POPUP_POSITION)

        val beContext =
          if (anchorPosition == null) {
            BePopupPositionEditorContext(editorId, bePreferredPosition)
          } else {
            val logicalPosition = editor.visualToLogicalPosition(anchorPosition)
            val anchor =
              BeEditorAnchor(logicalPosition.line, logicalPosition.column, logicalPosition.leansForward)
            BePopupPositionEditorAnchorContext(anchor, editorId, bePreferredPosition)
          }

        beBalloon.context.set(beContext)
      }

      is EditorGutterComponentEx -> {
        // Gutter clicks are mapped to the logical line under the original point, and that line is
        // sent together with the editor's text control id.
        val componentEx = editorComponent.editor as? EditorImpl ?: return
        val editorSynchronizer = BackendEditorHost.getSynchronizer(componentEx) ?: return
        val editorId = editorSynchronizer.getTextControlId() ?: return
        val line = componentEx.xyToLogicalPosition(point.originalPoint).line
        val context = BePopupPositionEditorGutterContext(line, textControlId = editorId, preferredPosition = bePreferredPosition)
        beBalloon.context.set(context)
      }

      else -> {
        // For any other component, the generic point context is used; if none is available, the
        // context stays unset.
        val beContext =
          BeBackendContextProvider.getPointContext(session, point, preferredPosition = bePreferredPosition)
            ?: return

        beBalloon.context.set(beContext)
      }
    }
  }

  /**
   * Adds listener to the balloon. Listeners are called in the order in
   * which they were added.
   */
  override fun addListener(listener: JBPopupListener) {
    // Duplicates are ignored because the backing set stores each listener once.
    myPopupListeners.add(listener)
  }

  private fun fireBeforeShown() {
    for (listener in myPopupListeners) {
      listener.beforeShown(LightweightWindowEvent(this))
    }
  }

  private fun fireOnClosed(isOk: Boolean) {
    for (listener in myPopupListeners) {
      listener.onClosed(LightweightWindowEvent(this, isOk))
    }
  }

  /**
   * A plain hide always reports a not-OK result to onClosed listeners.
   */
  override fun hide() {
    logger.trace(decodeString(1139915790 + 34288, 1139915790 + 42902, 113416061432521L.toInt()))
    hideAndDispose(false)
  }

  override fun hide(ok: Boolean) {
    val stringKey = 18879137942978L.toInt()
    logger.trace(decodeString(1538237520 + 55974, -1538237520 - 33971, stringKey) + ok +
                 decodeString(1538237520 + 55975, 1538237520 + 33841, stringKey))
    hideAndDispose(ok)
  }

  private fun hideAndDispose(ok: Boolean) {
    val stringKey = 107028480788384L.toInt()
    logger.trace(decodeString(2104197780 + 29174, -2104197780 - 28491, stringKey) + ok)

    // This guard makes closing idempotent. Disposer.dispose at the end calls dispose, which
    // re-enters here and returns at once because the lifetime has already ended.
    if (lifetimeDefinition.isNotAlive) {
      logger.trace(decodeString(2104197780 + 29175, 2104197780 + 13837, stringKey))

      return
    }

    logger.trace(decodeString(2104197780 + 29172, 2104197780 + 6530, stringKey))

    isShown = false
    showingContainer?.remove(settings.content)

    logger.trace(decodeString(2104197780 + 29173, -2104197780 - 5666, stringKey))
    // Ending the lifetime first also ends the map subscription from show, so the removal below
    // does not call back into this method.
    lifetimeDefinition.terminate()

    fireOnClosed(ok)

    logger.trace(decodeString(2104197780 + 29178, 2104197780 + 13020, stringKey) + balloonRdMapId +
                 decodeString(2104197780 + 29179, -2104197780 - 4980, stringKey))
    beBalloons.remove(balloonRdMapId)

    Disposer.dispose(this)
  }

  override fun setAnimationEnabled(enabled: Boolean) {}

  /**
   * Reports only whether the balloon is currently shown.
   */
  override fun wasFadedIn(): Boolean = isShown

  /**
   * wasFadedOut and isDisposed both follow the lifetime, so they become true together once
   * hideAndDispose has run.
   */
  override fun wasFadedOut(): Boolean = lifetime.isNotAlive

  override fun isDisposed(): Boolean = !lifetime.isAlive

  override fun setTitle(title: String?) {
    settings.setTitle(title)
  }

  override fun dispose() {
    hideAndDispose(false)
  }

  override fun revalidate() {
    // Asks the client to lay the balloon out again; the tracker argument in the overload below is
    // not used.
    balloonBeModel?.updateLayout?.fire(Unit)
  }

  override fun revalidate(tracker: PositionTracker<Balloon>) {
    balloonBeModel?.updateLayout?.fire(Unit)
  }

  fun setOnClickListener(onClickListener: ActionListener?) {
    myOnClickListener = onClickListener
  }

  override fun setBounds(bounds: Rectangle?) {}

  /**
   * Size and bounds are not computed on the backend: this reports zero and setBounds ignores its
   * input.
   */
  override fun getPreferredSize(): Dimension = Dimension(0, 0)
}
