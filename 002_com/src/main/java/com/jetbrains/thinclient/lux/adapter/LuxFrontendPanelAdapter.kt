/*
 * Bridges a Swing panel and a remotely synchronized panel model in both directions. Model size
 * limits, cursor and local child components are applied to the panel, while the panel's size,
 * screen position, visibility and graphics configuration are written back into the model. Drawing
 * goes through a LuxRenderer built from the model's graphics. The renderer is refreshed when the
 * panel starts showing, when it is made visible, and on each graphics configuration change. Size
 * updates after the first can be merged through a queue whose delay follows a registry value, and
 * every value received or sent is also reported to signalListeners.
 */
package com.jetbrains.thinclient.lux.adapter

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.ui.ScreenUtil
import com.intellij.util.ui.UIUtil
import com.intellij.util.ui.update.MergingUpdateQueue
import com.intellij.util.ui.update.Update
import com.jetbrains.codeWithMe.model.RemoteGraphicsConfigurationModel
import com.jetbrains.rd.framework.impl.startAndAdviseSuccess
import com.jetbrains.rd.ide.model.LuxLayoutSource
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.ide.model.LxWindow
import com.jetbrains.rd.platform.codeWithMe.lux.fromLx
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.platform.codeWithMe.w.R.L
import com.jetbrains.rd.platform.codeWithMe.w.w.R.i
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.thinclient.lux.LuxClientService
import com.jetbrains.thinclient.lux.local.LuxFrontendLocalComponentBinder
import com.jetbrains.thinclient.lux.rendering.LuxRenderer
import com.jetbrains.thinclient.lux.rendering.LuxRendererListener
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import com.jetbrains.thinclient.unattendedHost.toModel
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.event.HierarchyEvent
import javax.swing.SwingUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LuxFrontendPanelAdapter(
    private val lifetime: Lifetime,
    private val panel: LuxFrontendPanel,
    private val model: LxPanel,
) {
    private val logger = Logger.getInstance(LuxFrontendPanelAdapter::class.java)
    /**
     * A second logger whose category is a prefix plus this class name. When its trace level is on,
     * setVisible, updatePositionForModel, doUpdateSizeForModel and forceHostToRepaint each log a
     * Throwable, which records the call stack of every model update.
     */
    private val paranoidLogger = Logger.getInstance(
        decryptString(2022147960 + 7837, 2022147960 + 28267, 49424210836957L.toInt()) + LuxFrontendPanelAdapter::class.java.name
    )
    /**
     * Looked up on each access instead of being stored, so enableStatisticsGathering always sees
     * the current service instance.
     */
    private val clientService: LuxClientService
        get() = LuxClientService.getInstance()

    /**
     * Called synchronously, in insertion order. notifyListenersReceived calls them for each value
     * applied from the model, and notifyListenersSent calls them for each value written to it.
     */
    val signalListeners = mutableListOf<LuxFrontendPanel.LuxComponentSignalListener>()

    private fun notifyListenersReceived(name: String, value: Any?) {
        for (listener in signalListeners) {
            listener.signalReceived(name, value)
        }
    }

    private fun notifyListenersSent(name: String, value: Any?) {
        for (listener in signalListeners) {
            listener.signalSent(name, value)
        }
    }

    /**
     * The listener stays on the renderer only while the given lifetime is alive, which may be
     * shorter than the adapter's own lifetime.
     */
    fun addRendererListener(lifetime: Lifetime, listener: LuxRendererListener) {
        renderer.listeners.addUnique(lifetime, listener)
    }

    /**
     * The value is read as an integer and used as the merge delay of resizingQueue. A value of 0
     * makes updateSizeForModel send every size change at once instead of queuing it.
     */
    private val resizingTimespan = Registry.get(decryptString(2022147960 + 7839, 2022147960 + 21915, 49424210836957L.toInt()))

    /**
     * The queue is created active. ANY_COMPONENT lets queued updates run whatever modality the
     * panel is in.
     */
    private val resizingQueue = MergingUpdateQueue(decryptString(2022147960 + 7838, 2022147960 + 3007, 49424210836957L.toInt()), resizingTimespan.asInteger(), true, MergingUpdateQueue.ANY_COMPONENT)

    private val renderer = LuxRenderer(
        lifetime,
        panel,
        model.graphics,
    )

    /**
     * Each instance gets a fresh identity object, so instances never count as equal. Because
     * canEat accepts any other ResizeUpdate, a burst of queued resizes collapses into one. That
     * one reads the panel size only when it runs on the EDT, so it sends the latest size rather
     * than the size at queue time.
     */
    private inner class ResizeUpdate : Update(Any()) {
        override fun run() {
            launchOnEDT { doUpdateSizeForModel() }
        }

        override fun canEat(update: Update): Boolean = update is ResizeUpdate
    }

    /**
     * The model handlers below copy a model value onto the panel and report it to listeners.
     * Minimum and maximum size only trigger a revalidate; preferred size also repaints and, for
     * windows, re-packs.
     */
    init {
        model.minimumSize.advise(lifetime) {
            val stringKey = 45103298847324L.toInt()
            if (logger.isTraceEnabled)
                logger.trace(decryptString(1847300580 - 22613, -1847300580 - -31877, stringKey) + it +
                    decryptString(1847300580 - 22628, 1847300580 - 32397, stringKey) + model.location)
            notifyListenersReceived(decryptString(1847300580 - 22580, 1847300580 - 33416, stringKey), it)
            panel.minimumSize = it.fromLx()
            panel.revalidate()
        }
        model.maximumSize.advise(lifetime) {
            val stringKey = 109795704251905L.toInt()
            if (logger.isTraceEnabled)
                logger.trace(decryptString(-839634420 + -62493, 839765490 - 54391, stringKey) + it +
                    decryptString(-839634420 + -62511, -839765490 - -58620, stringKey) + model.location)
            notifyListenersReceived(decryptString(-839634420 + -62494, -839634420 + -56097, stringKey), it)
            panel.maximumSize = it.fromLx()
            panel.revalidate()
        }
        model.preferredSize.advise(lifetime) {
            val stringKey = 134940658960862L.toInt()
            if (logger.isTraceEnabled)
                logger.trace(decryptString(1376497140 - 39870, 1376497140 - 20746, stringKey) + it +
                    decryptString(1376497140 - 39922, 1376497140 - 29983, stringKey) + model.location)
            notifyListenersReceived(decryptString(1376497140 - 39869, -1376497140 - -35297, stringKey), it)
            panel.preferredSize = it.fromLx()
            panel.revalidate()
            panel.repaint()

            // Only a window model owns its hosting window, so only then is the window resized to
            // the new preferred size.
            if (model is LxWindow) {
                // Re-pack the hosting window and keep it on screen.
                val window = SwingUtilities.windowForComponent(panel)
                // windowForComponent gives null while the panel is not inside a window; the resize
                // is then skipped.
                if (window != null) {
                    window.pack()
                    val windowRect = window.bounds
                    // fitToScreen adjusts the rectangle in place, so the adjusted bounds must be
                    // written back to the window.
                    ScreenUtil.fitToScreen(windowRect)
                    window.bounds = windowRect
                }
            }
        }
        model.cursor.advise(lifetime) {
            val stringKey = 67312173367165L.toInt()
            notifyListenersReceived(decryptString(1445833170 + 64197, -1445964240 - -61670, stringKey), it)
            UIUtil.setCursor(panel, it.fromLx())
        }

        panel.addComponentListener(LuxPanelResizeListener(panel))
        panel.addHierarchyListener(LuxPanelParentListener(lifetime, panel))

        // Keeps the queue delay in step with later registry edits. The nested disposable removes
        // the listener when the lifetime ends.
        resizingTimespan.addListener(object : RegistryValueListener {
            override fun afterValueChanged(value: RegistryValue) {
                resizingQueue.setMergingTimeSpan(value.asInteger())
            }
        }, lifetime.createNestedDisposable())

        // Each local component in the model gets its own lifetime, which ends when the entry
        // leaves the collection or the outer lifetime ends. That ending is what removes the bound
        // Swing component from the panel.
        model.localComponents.view(lifetime) { lf, _, lc ->
            bindLocalComponent(lf, lc)
        }

        // Reacts only to the transition into showing; hiding and other hierarchy changes leave the
        // renderer alone.
        panel.addHierarchyListener {
            if (it.changeFlags and HierarchyEvent.SHOWING_CHANGED.toLong() == 0L) return@addHierarchyListener
            if (!panel.isShowing) return@addHierarchyListener
            updateRenderer()
        }

        panel.addPropertyChangeListener(decryptString(2022147960 + 7841, 2022147960 + 25629, 49424210836957L.toInt())) { e ->
            val stringKey = 53260444952611L.toInt()
            // Events whose new value is null or not a GraphicsConfiguration are ignored, so the
            // model keeps its last configuration.
            val gc: GraphicsConfiguration = e.newValue as? GraphicsConfiguration ?: return@addPropertyChangeListener
            val gcm: RemoteGraphicsConfigurationModel = gc.toModel()
            if (logger.isTraceEnabled) {
                logger.trace(decryptString(-1444522470 - -40363, 1444522470 - 43170, stringKey) + model +
                    decryptString(-1444522470 - -40362, -1444522470 - -14402, stringKey) + gcm)
            }
            // Setting this also fires the advise on graphicsConfiguration further down, which
            // refreshes the renderer.
            model.graphicsConfiguration.set(gcm)
        }

        // Re-send the graphics configuration when the displays change
        addDisplayChangeListener(lifetime) {
            // Reads the panel on the EDT, directly if already there and otherwise later.
            UIUtil.invokeLaterIfNeeded {
                val stringKey = 55221419015790L.toInt()
                // A panel that has no configuration yet sends nothing.
                val gc: GraphicsConfiguration = panel
                    .graphicsConfiguration ?: return@invokeLaterIfNeeded
                val gcm: RemoteGraphicsConfigurationModel = gc.toModel()
                if (logger.isTraceEnabled) {
                    logger.trace(decryptString(1024443120 + 41630, -1024443120 - 24960, stringKey) + model +
                        decryptString(1024443120 + 41631, 1024443120 + 33739, stringKey) + gcm)
                }
                model.graphicsConfiguration.set(gcm)
            }
        }

        // Fires for local and remote changes alike, so any new configuration rebuilds the
        // renderer's view.
        model.graphicsConfiguration.advise(lifetime) {
            updateRenderer()
        }
    }

    /**
     * Uses the first registered binder extension that accepts the model. If none does, the
     * component is only reported to listeners and never shown. The created Swing component then
     * follows the model's bounds and visibility for as long as the given lifetime lasts.
     */
    private fun bindLocalComponent(lifetime: Lifetime, lcModel: LxLocalComponent) {
        val stringKey = 34904446304206L.toInt()
        if (logger.isTraceEnabled)
            logger.trace(decryptString(-752866080 + -51415, 752866080 + 56960, stringKey) + lcModel::class.simpleName +
                decryptString(-752866080 + -51410, -752866080 + -47450, stringKey) + model.location)

        notifyListenersReceived(decryptString(-752866080 + -51409, -752866080 + -45502, stringKey), lcModel)

        val extension = LuxFrontendLocalComponentBinder
            .EP_NAME
            .extensionList
            .firstOrNull { it.accept(lcModel) } ?: return
        val localComponent = extension.bind(lifetime, lcModel, panel)
        lcModel.bounds.advise(lifetime) {
            val boundsKey = 44040043621066L.toInt()
            if (logger.isTraceEnabled)
                logger.trace(decryptString(-551018280 - 12207, -551018280 + -33976, boundsKey) + it +
                    decryptString(-551018280 - 12226, -551018280 - 17687, boundsKey) + lcModel.location)
            // The signal name for a component's bounds or visibility joins a prefix, that
            // component's location and a suffix, so listeners can tell components apart.
            notifyListenersReceived(decryptString(-551018280 - 12194, -551018280 - 13856, boundsKey) + lcModel.location +
                decryptString(-551018280 - 12193, 551018280 + 14053, boundsKey), it)
            localComponent.bounds = it.fromLx()
            localComponent.revalidate()
        }
        lcModel.visible.advise(lifetime) {
            val visibleKey = 79467576254181L.toInt()
            if (logger.isTraceEnabled)
                logger.trace(decryptString(2091352920 - 15933, -2091352920 - -4433, visibleKey) + it +
                    decryptString(2091352920 - 15903, 2091352920 - 4970, visibleKey) + lcModel.location)
            notifyListenersReceived(decryptString(2091352920 - 15934, -2091352920 - -6902, visibleKey) + lcModel.location +
                decryptString(2091352920 - 15931, 2091352920 - 1226, visibleKey), it)
            localComponent.isVisible = it
        }
        // Adds the component now only if the lifetime is still alive, and removes it when that
        // lifetime terminates. An already ended lifetime adds nothing.
        lifetime.bracketIfAlive({ panel.add(localComponent) }, { panel.remove(localComponent) })
    }

    /**
     * Stays null until enableStatisticsGathering succeeds, and only this class can set it.
     */
    var statisticsData: i? = null
        private set

    fun setVisible(v: Boolean) {
        val stringKey = 87615990218148L.toInt()
        if (logger.isTraceEnabled)
            logger.trace(decryptString(-1342681080 - -54878, -1342681080 - -61970, stringKey) + model.visible.valueOrNull +
                decryptString(-1342681080 - -54879, -1342550010 + -58362, stringKey) + v +
                decryptString(-1342681080 - -54896, -1342681080 - -48295, stringKey) + model.location)

        if (paranoidLogger.isTraceEnabled)
            paranoidLogger.trace(Throwable())

        notifyListenersSent(decryptString(-1342681080 - -54897, -1342681080 - -64940, stringKey), v)

        // When turning visible, the renderer is refreshed before the model flag is set. When
        // turning hidden, only the flag is written. The value is written even when it equals the
        // current one.
        if (!v) {
            model.visible.set(v)
        } else {
            updateRenderer()
            model.visible.set(v)
        }
    }

    /**
     * Reports false while the model holds no visibility value yet.
     */
    val isVisible: Boolean
        get() = model.visible.valueOrDefault(false)

    fun enableStatisticsGathering() {
        val stringKey = 126949303860625L.toInt()
        // Throws IllegalArgumentException unless clientService.wireStats is non-null and its w()
        // equals L.PerEntity. Only after that check is statisticsData taken from its i for this
        // model's rdid.
        require(clientService.wireStats?.w() == L.PerEntity) {
            decryptString(-1339535400 - -54903, -1339535400 - -61713, stringKey)
        }
        this.statisticsData = clientService.wireStats!!.i(model.rdid)
    }

    fun updatePositionForModel() {
        val stringKey = 16363621600125L.toInt()
        // locationOnScreen throws IllegalComponentStateException when the panel is not showing, so
        // this method needs a showing panel.
        val newPosition = panel.locationOnScreen
        notifyListenersSent(decryptString(-203813850 - -17532, 203813850 - 28750, stringKey), newPosition.toLx())
        if (logger.isTraceEnabled)
            logger.trace(decryptString(-203813850 - -17535, -203813850 - -5964, stringKey) + model.position.valueOrNull +
                decryptString(-203813850 - -17534, 203813850 - 25273, stringKey) + newPosition.toLx() +
                decryptString(-203813850 - -17531, -203813850 - -28240, stringKey) + model.location)

        if (paranoidLogger.isTraceEnabled)
            paranoidLogger.trace(Throwable())

        model.position.set(newPosition.toLx())
    }

    /**
     * Example: the model has no size and the panel is 800x600, so the size is sent at once. A
     * later 810x600 with a 300 merge delay is queued, and further changes within that span merge
     * into one update. Calling again with the size the model already holds does nothing.
     */
    fun updateSizeForModel() {
        val size = panel.size.toLx()
        if (size == model.size.valueOrNull) return
        val resizeImmediately = model.size.valueOrNull == null

        // When the frontend owns layout, a size change makes a hidden panel visible, which also
        // refreshes the renderer, before the size is sent.
        if (model.layoutSource == LuxLayoutSource.Frontend && !isVisible) {
            setVisible(true)
        }

        if (resizeImmediately || resizingTimespan.asInteger() == 0) {
            doUpdateSizeForModel()
        } else {
            resizingQueue.queue(ResizeUpdate())
        }
    }

    private fun doUpdateSizeForModel() {
        val stringKey = 54819214655530L.toInt()
        val newSize = panel.size
        // Sizes of 1 pixel or less in either direction, such as 0x0 before layout or 1x400, are
        // not sent; the model keeps its previous size. Unlike updateSizeForModel there is no
        // equality check, so a merged update may send the value the model already has.
        if (newSize.width <= 1 || newSize.height <= 1) {
            return
        }
        notifyListenersSent(decryptString(-1747949520 - -46017, -1747818450 + -65512, stringKey), newSize.toLx())
        if (logger.isTraceEnabled)
            logger.trace(decryptString(-1747949520 - -46030, 1747949520 - 58440, stringKey) + model.size.valueOrNull +
                decryptString(-1747949520 - -46019, 1747949520 - 48474, stringKey) + newSize.toLx() +
                decryptString(-1747949520 - -46022, -1747949520 - -51441, stringKey) + model.location)

        if (paranoidLogger.isTraceEnabled)
            paranoidLogger.trace(Throwable())

        model.size.set(newSize.toLx())
    }

    fun updateRenderer() {
        renderer.updateRenderer()
    }

    fun paintComponent(g: Graphics) {
        // Assumes the Graphics given by Swing painting is a Graphics2D; any other kind fails the
        // cast.
        renderer.draw(g as Graphics2D)
    }

    /**
     * Runs [runnable] on the EDT in the ANY modality state.
     */
    @Suppress("UnstableApiUsage")
    protected fun launchOnEDT(runnable: () -> Unit): Job =
        lifetime.coroutineScope.launch(Dispatchers.EDT + ModalityState.any().asContextElement()) { runnable() }

    /**
     * [repaintFinishCb] is invoked once the host reports the repaint as finished.
     */
    internal fun forceHostToRepaint(repaintFinishCb: (() -> Unit)? = null) {
        val stringKey = 94446085870225L.toInt()

        notifyListenersSent(decryptString(-244969830 - 1364, -244969830 - -13795, stringKey), null)

        if (logger.isTraceEnabled)
            logger.trace(decryptString(-244969830 - 1369, -244969830 - -13885, stringKey) + model.location)
        if (paranoidLogger.isTraceEnabled)
            paranoidLogger.trace(Throwable())

        // The handler runs only when the host call succeeds. On failure or cancellation the
        // callback is never invoked, so callers should not rely on it always arriving.
        model.requestRepaint.startAndAdviseSuccess(Unit) {
            val finishKey = 87422246478489L.toInt()
            if (logger.isTraceEnabled)
                logger.trace(decryptString(-1812829170 - -3410, -1812829170 - 12962, finishKey) + model.location)
            if (repaintFinishCb != null) {
                // A registry flag decides whether the callback is posted as a later EDT event or
                // run directly inside the response handler.
                if (Registry.`is`(decryptString(-1812829170 - -3413, -1812829170 - 13616, finishKey))) {
                    SwingUtilities.invokeLater(repaintFinishCb)
                } else {
                    repaintFinishCb()
                }
            }
        }
    }

    /**
     * The figure is taken from the renderer on each call, not stored here.
     */
    internal fun getBitmapSizeInBytes(): Long = renderer.bitmapSizeInBytes

    /**
     * Combines the class's simple name, a separator string from the table and the panel's luxId.
     */
    override fun toString(): String =
        "${this::class.simpleName}${decryptString(-409724820 - -1979, 409724820 - 16062, 26976279870454L.toInt())}${panel.luxId}"

    /**
     * Holds the table behind every decryptString call in this class, covering log texts, signal
     * names, the registry keys and the listened property name. Entries are decoded lazily on first
     * use and then cached per slot.
     */
    private companion object {
        /**
         * Has 256 entries, indexed by the low byte of an entry's first char, so any char maps to a
         * valid index. The value found is subtracted from both starting keys in decryptString.
         */
        private val SHIFT_TABLE = intArrayOf(
            242, 167, 199, 5, 80, 139, 247, 163, 120, 64, 104, 117, 118, 102, 151, 243,
            100, 10, 224, 143, 183, 137, 103, 45, 74, 98, 223, 157, 179, 154, 238, 119,
            235, 150, 208, 127, 73, 180, 173, 33, 230, 56, 186, 85, 28, 171, 136, 78,
            214, 1, 254, 30, 19, 131, 209, 4, 18, 166, 132, 228, 207, 75, 9, 96,
            234, 34, 42, 79, 255, 193, 168, 176, 200, 252, 149, 17, 27, 145, 39, 122,
            49, 109, 116, 222, 155, 205, 7, 72, 3, 20, 69, 24, 124, 229, 147, 215,
            15, 198, 153, 204, 106, 237, 76, 12, 202, 158, 0, 13, 165, 60, 152, 32,
            250, 46, 134, 55, 162, 195, 88, 31, 110, 47, 8, 53, 95, 71, 48, 37,
            181, 142, 35, 140, 107, 87, 22, 133, 65, 248, 246, 244, 2, 190, 77, 92,
            81, 93, 161, 249, 38, 240, 159, 141, 105, 177, 189, 58, 144, 83, 115, 219,
            135, 170, 97, 50, 187, 226, 175, 59, 236, 101, 169, 212, 191, 129, 217, 40,
            36, 21, 213, 14, 54, 188, 25, 6, 160, 61, 51, 23, 44, 121, 130, 206,
            66, 111, 86, 211, 164, 67, 26, 146, 29, 89, 245, 194, 41, 218, 231, 239,
            182, 68, 108, 57, 94, 138, 251, 62, 16, 233, 156, 113, 11, 148, 184, 220,
            112, 178, 185, 232, 52, 125, 210, 126, 84, 174, 43, 197, 221, 241, 196, 192,
            216, 227, 90, 70, 201, 82, 172, 128, 203, 63, 114, 91, 99, 123, 225, 253,
        )

        /**
         * Both arrays have 55 slots. encryptedStrings is filled once in init, while
         * decryptedStrings starts empty and fills slot by slot as decryptString resolves entries.
         */
        private val encryptedStrings: Array<String?>
        private val decryptedStrings: Array<String?>

        /**
         * Walks two blobs in turn. The first segment of each blob has a fixed length, 8 for the
         * first blob and 29 for the second, and each later segment is preceded by one char whose
         * code gives its length. Segments of the first blob are unmasked with seed 48 and those of
         * the second with 55. The loop stops after the second blob, and the 55-slot table bounds
         * the total number of segments.
         */
        init {
            // Splits the two length-prefixed blobs into the encrypted string table
            val table = arrayOfNulls<String>(55)
            var count = 0
            var blob = ""
            var seed = 48
            var segmentLength = 8
            var position = 0
            while (true) {
                table[count++] = unmask(blob.substring(position, position + segmentLength), seed)
                position += segmentLength
                if (position < blob.length) {
                    segmentLength = blob[position].code
                    position++
                    continue
                }
                if (seed == 55) break
                blob = ""
                seed = 55
                segmentLength = 29
                position = 0
            }
            encryptedStrings = table
            decryptedStrings = arrayOfNulls(55)
        }

        private fun unmask(segment: String, seed: Int): String {
            val chars = segment.toCharArray()
            for (index in chars.indices) {
                // The mask cycles through seven constants by char index and is combined with the
                // seed. For example, index 0 with seed 48 gives 48 xor 85 = 101.
                val mask = when (index % 7) {
                    0 -> 85
                    1 -> 34
                    2 -> 40
                    3 -> 42
                    4 -> 44
                    5 -> 47
                    else -> 33
                }
                chars[index] = (chars[index].code xor (seed xor mask)).toChar()
            }
            // Interning returns the canonical String instance for the result.
            return String(chars).intern()
        }

        // Decodes (and caches) the table entry selected by the given keys
        fun decryptString(index: Int, mix: Int, key: Int): String {
            // Only the low 16 bits are kept, and the result must fall below 55 or the array access
            // fails. Callers pass index and key expressions that meet this.
            val slot = (index xor key xor 0x1bcc) and 0xffff
            // Later calls for the same slot return the cached string without decoding again.
            decryptedStrings[slot]?.let { return it }
            val chars = encryptedStrings[slot]!!.toCharArray()
            val shift = SHIFT_TABLE[chars[0].code and 0xff]
            val mixed = mix xor key
            // The low byte of mix xor key seeds the even positions, and the next byte seeds the
            // odd ones. Each is reduced by the table shift and wrapped into 0..255; for example, a
            // byte of 10 with shift 20 gives -10, which becomes 246.
            var evenKey = (mixed and 0xff) - shift
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - shift
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions keep separate rolling keys. After each char, its key is
            // rotated right by 3 within 8 bits and then xored with that decoded char; for example,
            // a key of 1 rotates to 32. Each output char therefore depends on every earlier char
            // of the same parity.
            for (position in chars.indices) {
                if (position % 2 == 0) {
                    chars[position] = (chars[position].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                } else {
                    chars[position] = (chars[position].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            // The decoded string is cached only after the whole entry has been processed.
            decryptedStrings[slot] = decoded
            return decoded
        }
    }
}
