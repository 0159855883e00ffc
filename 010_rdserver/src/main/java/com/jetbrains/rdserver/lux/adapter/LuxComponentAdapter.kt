/*
 * Bridges an AWT Window to a remote LxPanel model in both directions. Position, size, visibility,
 * input events, graphics configuration and repaint requests that arrive on the model are applied
 * to the window. The window's own location, size and visibility are written back into the model.
 * Painting goes through a graphics adapter that exists only while the component is bound to a
 * LuxHostConnection; bindTo creates it under a lifetime that ends when either this adapter's
 * lifetime or the connection's lifetime ends. A shared reenterLock flag keeps a change taken from
 * the model from being echoed back, and the layout flag holds repaints and queued actions until
 * notifyLayoutFinish.
 */
package com.jetbrains.rdserver.lux.adapter

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.IdeEventQueue
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.wm.IdeFocusManager
import com.intellij.platform.impl.toolkit.IdeGraphicsEnvironment
import com.intellij.platform.impl.toolkit.IdeKeyboardFocusManagerPeer
import com.intellij.platform.impl.toolkit.IdeMouseInfoPeer
import com.intellij.util.ui.ImageUtil
import com.jetbrains.rd.ide.model.LxEvent
import com.jetbrains.rd.ide.model.LxKeyEvent
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxLocalComponentId
import com.jetbrains.rd.ide.model.LxMouseEvent
import com.jetbrains.rd.ide.model.LxMouseEventType
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.platform.codeWithMe.lux.fromLxInt
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.ui.bindable.views.listControl.utils.pathToRoot
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.intersect
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import com.jetbrains.rdserver.lux.local.LuxBackendLocalBindingManager
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import com.jetbrains.rdserver.lux.services.LuxHostService
import com.jetbrains.rdserver.lux.util.fromModel
import com.jetbrains.rdserver.unattendedHost.UnattendedHostEventHelper
import java.awt.Color
import java.awt.Component
import java.awt.Container
import java.awt.Cursor
import java.awt.Dimension
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.Image
import java.awt.KeyboardFocusManager
import java.awt.Point
import java.awt.Window
import java.awt.event.ComponentEvent
import java.awt.event.FocusEvent
import java.awt.event.MouseEvent
import java.awt.image.BufferedImage
import java.awt.image.ColorModel
import java.beans.PropertyChangeListener
import java.util.function.Consumer
import javax.swing.RootPaneContainer
import sun.awt.AWTAccessor

/**
 * Subclasses supply the model and window and can override size handling and key-event catching;
 * every model subscription made in init lives as long as this adapter's own lifetime.
 */
abstract class LuxComponentAdapter protected constructor(outerLifetime: Lifetime, protected val model: LxPanel, val window: Window) {
    /**
     * Second logger whose trace level, when enabled, records a Throwable at each outbound model
     * write, binding and graphics configuration change, so the call stacks of those operations can
     * be captured apart from the ordinary trace output.
     */
    protected val paranoidLogger: Logger =
        Logger.getInstance(decodeString(590812634, -590830118, 33263930874638L.toInt()) + LuxComponentAdapter::class.java.name)

    /**
     * True between notifyLayoutStarts and notifyLayoutFinish; while set, repaint returns without
     * painting and runOrQueueAfterLayout stores actions in afterLayoutActions instead of running
     * them.
     */
    private var isInLayout = false
    private val afterLayoutActions = ArrayList<() -> Unit>()

    protected val logger: Logger = Logger.getInstance(LuxComponentAdapter::class.java)

    companion object {
        // Lives in the companion, so it is shared by every adapter instance; each
        // addLocalComponent call takes the current value and increments it, so ids are not reused
        // across adapters.
        private var localComponentCounter = 0

        private val encodedStrings: Array<String?>
        private val decodedStrings = arrayOfNulls<String>(51)

        init {
            val table = arrayOfNulls<String>(51)
            val count = unpackStrings("", 13, 71, table, 0)
            unpackStrings("", 15, 27, table, count)
            encodedStrings = table
        }

        // Splits a packed string into length-prefixed entries and unmasks each of them
        private fun unpackStrings(packed: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
            var count = start
            var pos = 0
            var length = firstLength
            while (true) {
                val chars = packed.substring(pos, pos + length).toCharArray()
                for (i in chars.indices) {
                    val mask = when (i % 7) { 0 -> 117; 1 -> 116; 2 -> 13; 3 -> 95; 4 -> 88; 5 -> 119; else -> 3 }
                    chars[i] = (chars[i].code xor (key xor mask)).toChar()
                }
                target[count++] = String(chars).intern()
                pos += length
                if (pos >= packed.length) return count
                length = packed[pos].code
                pos++
            }
        }

        // Lazily decodes an entry of the packed string table
        private fun decodeString(selector: Int, seed: Int, salt: Int): String {
            val index = (selector xor salt xor 0xffff8ed0.toInt()) and 0xffff
            // Each index is decoded at most once; later calls return the interned string cached at
            // that index.
            decodedStrings[index]?.let { return it }
            val chars = encodedStrings[index]!!.toCharArray()
            val offset = when (chars[0].code and 0xff) {
                0 -> 111; 1 -> 102; 2 -> 133; 3 -> 54; 4 -> 178; 5 -> 70; 6 -> 198; 7 -> 139
                8 -> 105; 9 -> 242; 10 -> 114; 11 -> 225; 12 -> 106; 13 -> 86; 14 -> 158; 15 -> 164
                16 -> 110; 17 -> 35; 18 -> 127; 19 -> 145; 20 -> 5; 21 -> 103; 22 -> 89; 23 -> 224
                24 -> 83; 25 -> 43; 26 -> 227; 27 -> 20; 28 -> 94; 29 -> 34; 30 -> 115; 31 -> 223
                32 -> 131; 33 -> 151; 34 -> 228; 35 -> 134; 36 -> 8; 37 -> 92; 38 -> 182; 39 -> 213
                40 -> 212; 41 -> 168; 42 -> 244; 43 -> 15; 44 -> 129; 45 -> 194; 46 -> 57; 47 -> 255
                48 -> 68; 49 -> 126; 50 -> 206; 51 -> 52; 52 -> 138; 53 -> 72; 54 -> 201; 55 -> 210
                56 -> 74; 57 -> 162; 58 -> 120; 59 -> 58; 60 -> 19; 61 -> 150; 62 -> 153; 63 -> 233
                64 -> 219; 65 -> 215; 66 -> 221; 67 -> 190; 68 -> 232; 69 -> 46; 70 -> 165; 71 -> 27
                72 -> 7; 73 -> 216; 74 -> 159; 75 -> 37; 76 -> 30; 77 -> 202; 78 -> 107; 79 -> 189
                80 -> 3; 81 -> 229; 82 -> 101; 83 -> 25; 84 -> 252; 85 -> 122; 86 -> 148; 87 -> 247
                88 -> 100; 89 -> 173; 90 -> 13; 91 -> 23; 92 -> 214; 93 -> 47; 94 -> 24; 95 -> 33
                96 -> 226; 97 -> 243; 98 -> 161; 99 -> 191; 100 -> 26; 101 -> 188; 102 -> 91; 103 -> 236
                104 -> 87; 105 -> 16; 106 -> 99; 107 -> 40; 108 -> 21; 109 -> 175; 110 -> 176; 111 -> 254
                112 -> 90; 113 -> 98; 114 -> 121; 115 -> 231; 116 -> 167; 117 -> 137; 118 -> 253; 119 -> 97
                120 -> 88; 121 -> 235; 122 -> 2; 123 -> 51; 124 -> 200; 125 -> 218; 126 -> 55; 127 -> 184
                128 -> 155; 129 -> 73; 130 -> 75; 131 -> 69; 132 -> 42; 133 -> 143; 134 -> 146; 135 -> 141
                136 -> 220; 137 -> 85; 138 -> 96; 139 -> 0; 140 -> 154; 141 -> 238; 142 -> 81; 143 -> 17
                144 -> 169; 145 -> 193; 146 -> 142; 147 -> 174; 148 -> 112; 149 -> 160; 150 -> 157; 151 -> 95
                152 -> 53; 153 -> 217; 154 -> 123; 155 -> 18; 156 -> 32; 157 -> 135; 158 -> 187; 159 -> 48
                160 -> 166; 161 -> 132; 162 -> 207; 163 -> 44; 164 -> 36; 165 -> 118; 166 -> 152; 167 -> 209
                168 -> 93; 169 -> 4; 170 -> 82; 171 -> 109; 172 -> 124; 173 -> 50; 174 -> 77; 175 -> 249
                176 -> 222; 177 -> 64; 178 -> 241; 179 -> 147; 180 -> 172; 181 -> 76; 182 -> 49; 183 -> 203
                184 -> 130; 185 -> 196; 186 -> 9; 187 -> 239; 188 -> 199; 189 -> 185; 190 -> 234; 191 -> 117
                192 -> 31; 193 -> 144; 194 -> 156; 195 -> 60; 196 -> 205; 197 -> 108; 198 -> 211; 199 -> 10
                200 -> 186; 201 -> 204; 202 -> 136; 203 -> 11; 204 -> 41; 205 -> 140; 206 -> 29; 207 -> 183
                208 -> 179; 209 -> 240; 210 -> 45; 211 -> 1; 212 -> 62; 213 -> 177; 214 -> 12; 215 -> 250
                216 -> 22; 217 -> 104; 218 -> 230; 219 -> 113; 220 -> 67; 221 -> 78; 222 -> 38; 223 -> 128
                224 -> 125; 225 -> 6; 226 -> 59; 227 -> 119; 228 -> 251; 229 -> 197; 230 -> 56; 231 -> 116
                232 -> 237; 233 -> 192; 234 -> 246; 235 -> 14; 236 -> 39; 237 -> 28; 238 -> 71; 239 -> 84
                240 -> 79; 241 -> 61; 242 -> 66; 243 -> 171; 244 -> 181; 245 -> 149; 246 -> 170; 247 -> 163
                248 -> 180; 249 -> 245; 250 -> 208; 251 -> 65; 252 -> 248; 253 -> 195; 254 -> 63
                else -> 80
            }
            val mixed = seed xor salt
            var evenKey = (mixed and 0xff) - offset
            if (evenKey < 0) evenKey += 256
            var oddKey = ((mixed and 0xffff) ushr 8) - offset
            if (oddKey < 0) oddKey += 256
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            decodedStrings[index] = decoded
            return decoded
        }
    }

    /**
     * Set around every write in either direction, from the model into the window and from the
     * window into the model. While it is set, the receive and send methods return early, so if
     * window listeners call a send method while a model value is being applied, the same value is
     * not written back.
     */
    private var reenterLock = false

    @Suppress("MemberVisibilityCanBePrivate")
    val lifetime = outerLifetime.createNested()
    /**
     * Holds the binding definition from bindTo until that binding's closing action clears it;
     * unbind ends the binding by terminating it.
     */
    private var bindingLifetime: LifetimeDefinition? = null
    val disposable = lifetime.createNestedDisposable()
    val luxId = LuxHostService.instance.register(lifetime, this)

    /**
     * Non-null only while bound. isBound, session and all painting and drawing calls depend on it;
     * when it is null they fall back to a 1x1 buffer, null, zero or no action.
     */
    private var graphicsAdapter: LuxGraphicsAdapter? = null
    /**
     * The last dispatched MOUSE_PRESSED event, passed to the dispatcher with Dragged events so
     * that a drag is delivered in relation to its press.
     */
    private var lastMousePressedEvent: MouseEvent? = null

    protected val contentPane: Container
        get() = (window as? RootPaneContainer)?.contentPane ?: window

    val isBound: Boolean
        get() = graphicsAdapter != null

    /**
     * Null when unbound or when the adapter has no connection; receiveEvent drops events in that
     * case.
     */
    val session: ClientAppSession?
        get() {
            val adapter = graphicsAdapter ?: return null
            val connection = adapter.connection ?: return null
            return connection.session
        }

    init {
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(590812632, -590814391, 33263930874638L.toInt()) + this)
        }
        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }

        // Makes the end of outerLifetime also run dispose, so focus is restored even when dispose
        // is not called directly.
        lifetime.onTermination { dispose() }
        // Each subscription converts the model value and hands it to a receive method that applies
        // it to the window.
        model.position.advise(lifetime) {
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(-428794523, -428781655, 41811935400857L.toInt()) + it +
                             decodeString(-428794535, -428791376, 41811935400857L.toInt()) + model.location)
            }
            receivePosition(it.fromLxInt())
        }
        model.size.advise(lifetime) {
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(1545355392, -1545359741, 52555969449598L.toInt()) + it +
                             decodeString(1545355454, 1545368663, 52555969449598L.toInt()) + model.location)
            }
            receiveSize(it.width, it.height)
        }
        model.events.advise(lifetime) {
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(-1191035638, 1191041229, 117833618797557L.toInt()) + it +
                             decodeString(-1191035595, -1191048740, 117833618797557L.toInt()) + model.location)
            }
            receiveEvent(it)
        }
        model.visible.advise(lifetime) {
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(1284058199, -1284057267, 31455056405175L.toInt()) + it +
                             decodeString(1284058231, 1284053150, 31455056405175L.toInt()) + model.location)
            }
            receiveVisibilityChange(it)
        }
        model.graphicsConfiguration.advise(lifetime) {
            setGraphicsConfiguration(it.fromModel())
        }
        // Lets the client ask for a full repaint of the window through the bound graphics adapter.
        model.requestRepaint.set { _ ->
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(-1625860291, -1625879701, 17271689370076L.toInt()))
            }
            repaint()
        }

        trackInputLocation()
    }

    /**
     * Applies client visibility to the window, and repaints only when the window is becoming
     * visible and a graphics adapter exists. The lock means that a setVisible call made by window
     * listeners during this change sets only the window and does not write to the model.
     */
    private fun receiveVisibilityChange(v: Boolean) {
        if (reenterLock) return
        reenterLock = true
        try {
            window.isVisible = v
            if (v && isBound) window.repaint()
        } finally {
            reenterLock = false
        }
    }

    /**
     * The base version runs the dispatch and returns false, so receiveEvent stops after
     * dispatching and never forwards key events to unprocessedKeyEvents; an override that returns
     * true enables that forwarding.
     */
    protected open fun runWithKeyEventCatching(action: () -> Unit): Boolean {
        action()
        return false
    }

    /**
     * Drops and logs events that arrive without a session. Otherwise it converts and dispatches
     * them to the window under the session's ClientId, so handlers see the remote client as the
     * current one.
     */
    private fun receiveEvent(event: LxEvent) {
        val session = session
        if (session == null) {
            logger.error(decodeString(257321644, -257301045, 15547524310132L.toInt()) + event +
                         decodeString(257321645, -257325981, 15547524310132L.toInt()) + this)
            return
        }

        val handled = runWithKeyEventCatching {
            val isDrag = event is LxMouseEvent && event.type == LxMouseEventType.Dragged
            val event = ClientId.withClientId(session.clientId) {
                UnattendedHostEventHelper.convertAndDispatchLxEvent(session, event, window, if (isDrag) lastMousePressedEvent else null)
            }
            // This event is the converted AWT event returned by the dispatcher, which may be null;
            // only a press is remembered, and it is reused for later drags.
            if (event?.id == MouseEvent.MOUSE_PRESSED) {
                lastMousePressedEvent = event as MouseEvent
            }
        }
        if (!handled) return

        // Reached only when runWithKeyEventCatching reports true; only key events are passed on as
        // unprocessed.
        if (event is LxKeyEvent) {
            model.unprocessedKeyEvents.fire(event)
        }
    }

    /**
     * Skips the move only when the window is showing and already at that point; a hidden window is
     * always relocated. The COMPONENT_MOVED event and the repaint happen only when the window is
     * showing.
     */
    private fun receivePosition(p: Point) {
        if (window.isShowing && window.location == p) return
        if (reenterLock) return
        reenterLock = true
        try {
            window.setLocation(p)
            if (window.isShowing) {
                // Notify IDE about location update
                IdeEventQueue.getInstance().dispatchEvent(ComponentEvent(window, ComponentEvent.COMPONENT_MOVED))
                window.repaint()
            }
        } finally {
            reenterLock = false
        }
    }

    /**
     * Ignores zero or negative sizes and compares against the content pane rather than the window.
     * For example, a client size of 800x600 with a content pane of 800x580 sets both preferred
     * sizes to 800x600 and packs, so the window grows around the content pane.
     */
    protected open fun receiveSize(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return

        val dimen = Dimension(width, height)
        if (contentPane.size == dimen) return
        if (reenterLock) return
        reenterLock = true
        try {
            contentPane.preferredSize = dimen
            window.preferredSize = dimen
            contentPane.revalidate()
            window.pack()
            if (window.isVisible) {
                window.repaint()
            }
        } finally {
            reenterLock = false
        }
    }

    /**
     * Writes the window location into the model only while the window is showing. The early return
     * sits inside the try block, so the finally block still clears the lock.
     */
    fun sendPositionToClientIfNeeded() {
        if (reenterLock) return
        reenterLock = true
        try {
            if (!window.isShowing) return
            val p = window.location.toLx()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(-824676554, 824688278, 121509744468461L.toInt()) + model.position.valueOrNull +
                             decodeString(-824676559, 824702402, 121509744468461L.toInt()) + p +
                             decodeString(-824676560, 824696644, 121509744468461L.toInt()) + model.location)
            }
            if (paranoidLogger.isTraceEnabled) {
                paranoidLogger.trace(Throwable())
            }
            model.position.set(p)
        } finally {
            reenterLock = false
        }
    }

    /**
     * Compares the model's size with initialSize, or with the content pane size when initialSize
     * is null, and writes the actual size into preferredSize rather than size. For example, with a
     * model size of 800x600 and a content pane of 800x620, preferredSize becomes 800x620; a null
     * model size always triggers a write.
     */
    open fun sendSizeToClientIfNeeded(initialSize: Dimension?) {
        if (reenterLock) return
        reenterLock = true
        try {
            val s = model.size.valueOrNull
            val actualSize = initialSize ?: contentPane.size
            val neededUpdate = s == null || s.width != actualSize.width || s.height != actualSize.height
            if (neededUpdate) {
                if (window.isShowing) window.revalidate()
                if (logger.isTraceEnabled) {
                    logger.trace(decodeString(-649403356, -649427290, 91260114529018L.toInt()) + model.preferredSize.valueOrNull +
                                 decodeString(-649403355, 649399347, 91260114529018L.toInt()) + actualSize.toLx() +
                                 decodeString(-649403334, -649408301, 91260114529018L.toInt()) + model.location)
                }
                if (paranoidLogger.isTraceEnabled) {
                    paranoidLogger.trace(Throwable())
                }
                model.preferredSize.set(actualSize.toLx())
            }
        } finally {
            reenterLock = false
        }
    }

    /**
     * Hook for subclasses; the base adapter does nothing here.
     */
    open fun adjustWindowSizeIfNeeded() { }

    /**
     * Pushes the current position and size first, and only when the window is showing. It then
     * opens the binding, chooses a graphics configuration and repaints. A second call while bound
     * only logs a warning.
     */
    fun bindTo(connection: LuxHostConnection) {
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(-1412848899, -1412833122, 46331225058367L.toInt()) + this +
                         decodeString(-1412848900, 1412836825, 46331225058367L.toInt()) + connection)
        }
        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }
        if (isBound) {
            logger.warn(decodeString(-1412848901, 1412847934, 46331225058367L.toInt()))
            return
        }

        if (window.isShowing) {
            sendPositionToClientIfNeeded()
            sendSizeToClientIfNeeded(window.size)
        }
        // The binding ends as soon as this adapter's lifetime or the connection's lifetime ends.
        val def = LifetimeDefinition(lifetime intersect connection.lifetime)
        // The opening action runs only if the definition is still alive. The closing action, run
        // when the definition terminates, disposes the graphics adapter and clears both fields,
        // which returns the component to the unbound state.
        def.bracketIfAlive(
            opening = {
                graphicsAdapter = connection.bindAdapter(def, this, model)
                LuxBackendLocalBindingManager.bindLocalComponentsIfNeeded(def, this)
            },
            closing = {
                graphicsAdapter?.dispose()
                graphicsAdapter = null
                bindingLifetime = null
            }
        )
        bindingLifetime = def

        // Must come after the opening action, because setGraphicsConfiguration does nothing while
        // graphicsAdapter is null.
        guessInitialGraphicsConfiguration()

        repaint()
    }

    /**
     * Terminating the binding lifetime runs the closing action from bindTo; calling this while
     * unbound only logs a warning.
     */
    fun unbind() {
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(-267584042, 267606585, 124442650047251L.toInt()) + this)
        }
        if (!isBound) {
            logger.warn(decodeString(-267584043, -267601423, 124442650047251L.toInt()))
            return
        }
        bindingLifetime?.terminate()
    }

    /**
     * Returns the adapter's back buffer, or a new 1x1 RGB image when unbound.
     */
    val imageProxy: Image
        get() = graphicsAdapter?.backBuffer ?: createMockBuffer()

    fun getGraphicsConfiguration() = window.graphicsConfiguration

    val colorModel: ColorModel
        get() = window.graphicsConfiguration.colorModel

    /**
     * Each access creates a new Graphics2D, either from the adapter or from a new 1x1 image when
     * unbound.
     */
    val graphics: Graphics2D
        get() = graphicsAdapter?.createGraphics() ?: createMockBuffer().createGraphics()

    /**
     * Null when unbound.
     */
    fun getFontMetrics(font: Font): FontMetrics? = graphicsAdapter?.getFontMetrics(font)

    /**
     * The setForeground, setBackground and setFont calls change the adapter's drawing state and do
     * nothing when unbound.
     */
    fun setForeground(c: Color) {
        graphicsAdapter?.setColor(c)
    }

    fun setBackground(c: Color) {
        graphicsAdapter?.setBackground(c)
    }

    fun setFont(f: Font) {
        graphicsAdapter?.setFont(f)
    }

    /**
     * Terminating the lifetime also ends any binding before focus is restored.
     */
    fun dispose() {
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(299589017, 299577340, 140290512180051L.toInt()) + this)
        }
        lifetime.terminate()
        restoreFocus()
    }

    /**
     * Treats the window as focused if it owns focus itself or if it lies on the current focus
     * owner's path to the root. In that case it asks for default focus, so focus does not stay in
     * a window that is going away.
     */
    private fun restoreFocus() {
        val fm = IdeFocusManager.getGlobalInstance()
        var thisFocused = window.isFocusOwner
        if (!thisFocused) {
            val currentFocused = fm.focusOwner
            thisFocused = currentFocused != null && currentFocused.pathToRoot().contains(window)
        }
        if (thisFocused) {
            fm.requestDefaultFocus(false)
        }
    }

    /**
     * Uses the window bounds with their location replaced by locationOnScreen, which is the window
     * location, to look up a matching configuration.
     */
    private fun guessInitialGraphicsConfiguration() {
        val bounds = window.bounds
        bounds.location = locationOnScreen
        setGraphicsConfiguration(IdeGraphicsEnvironment.getInstance().findGraphicsConfigurationFor(bounds))
    }

    /**
     * Acts only while bound and only for a LuxGraphicsConfiguration that differs from the window's
     * current one. It sets the configuration on the AWT component and on the adapter, then
     * repaints both the window and the remote view.
     */
    fun setGraphicsConfiguration(gc: GraphicsConfiguration?): Boolean {
        val adapter = graphicsAdapter ?: return false
        gc ?: return false
        if (gc !is LuxGraphicsConfiguration) return false
        if (gc == window.graphicsConfiguration) return false

        if (logger.isTraceEnabled) {
            logger.trace(decodeString(-1064051947, -1064044786, 57562215765465L.toInt()) + this +
                         decodeString(-1064051948, 1064065961, 57562215765465L.toInt()) + gc)
        }
        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }
        AWTAccessor.getComponentAccessor().setGraphicsConfiguration(window, gc)
        adapter.setGraphicsConfiguration(gc)

        val wasVisible = window.isVisible
        if (wasVisible) {
            window.repaint()
        }
        repaint()
        return false
    }

    /**
     * Showing an unbound component first tries to bind it. Nothing happens when both the window
     * and the model already match v, with a missing model value treated as false. The window is
     * always set first; during a locked section the model is not written and only a repaint
     * happens.
     */
    fun setVisible(v: Boolean) {
        if (v && !isBound) LuxHostService.instance.bindIfPossible(this)
        if (v == window.isVisible && v == model.visible.valueOrDefault(false)) return
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(-1464653564, -1464655833, 68403113797578L.toInt()) + model.visible.valueOrNull +
                         decodeString(-1464653547, 1464647939, 68403113797578L.toInt()) + v +
                         decodeString(-1464653558, -1464656413, 68403113797578L.toInt()) + model.location)
        }
        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }
        window.isVisible = v
        if (reenterLock) {
            if (v) repaint()
            return
        }
        reenterLock = true
        try {
            model.visible.set(v)
        } finally {
            reenterLock = false
        }
        if (v) repaint()
    }

    /**
     * Returns true without delivering anything when the child already owns focus; otherwise the
     * focus peer delivers focus from the current owner to the child within this window.
     */
    fun requestFocus(
        lightweightChild: Component,
        temporary: Boolean,
        focusedWindowChangeAllowed: Boolean,
        time: Long,
        cause: FocusEvent.Cause
    ): Boolean {
        val focusOwner: Component? = KeyboardFocusManager.getCurrentKeyboardFocusManager().focusOwner
        if (focusOwner == lightweightChild) return true
        return IdeKeyboardFocusManagerPeer.deliverFocus(
            focusOwner, lightweightChild, window,
            temporary, focusedWindowChangeAllowed, time, cause
        )
    }

    /**
     * Does nothing while unbound.
     */
    fun flush() {
        val adapter = graphicsAdapter ?: return
        adapter.flush()
    }

    /**
     * Paints the whole window into fresh adapter graphics and flushes. During layout it is
     * skipped, and notifyLayoutFinish then schedules a window repaint instead.
     */
    fun repaint() {
        if (isInLayout) return
        val adapter = graphicsAdapter ?: return
        if (!isBound) return
        paint(adapter.createGraphics())
        graphicsAdapter?.flush()
    }

    /**
     * Uses the cursor of the component under the mouse, or the default cursor when there is none,
     * and publishes it to the model.
     */
    fun updateCursor() {
        val cursor = IdeMouseInfoPeer.getComponentUnderCursor()?.cursor ?: Cursor.getDefaultCursor()
        model.cursor.set(cursor.toLx())
    }

    fun paint(g: Graphics?) {
        window.paint(g)
    }

    fun print(g: Graphics?) {
        window.print(g)
    }

    /**
     * Uses the window location, which is also what guessInitialGraphicsConfiguration uses to
     * choose a screen.
     */
    val locationOnScreen: Point
        get() = window.location

    /**
     * Reports the window's current size as its minimum.
     */
    val minimumSize: Dimension
        get() = window.size

    // Support for deferred operation until after layout

    fun notifyLayoutStarts() {
        isInLayout = true
    }

    /**
     * Clears the layout flag before running the queued actions in the order they were added,
     * empties the queue, and then requests a window repaint if the window is visible.
     */
    fun notifyLayoutFinish() {
        isInLayout = false
        afterLayoutActions.forEach { it() }
        afterLayoutActions.clear()
        if (window.isVisible) window.repaint()
    }

    /**
     * Runs the action right away when no layout is in progress.
     */
    fun runOrQueueAfterLayout(runnable: () -> Unit) {
        if (isInLayout) {
            afterLayoutActions.add(runnable)
        }
        else {
            runnable()
        }
    }

    // Registers a local component in the model for the given lifetime
    fun addLocalComponent(lifetime: Lifetime, localComponentModel: LxLocalComponent): LxLocalComponentId {
        val localComponentId = LxLocalComponentId(localComponentCounter++)
        model.localComponents.addUnique(lifetime, localComponentId, localComponentModel)
        if (logger.isTraceEnabled) {
            logger.trace(
                decodeString(-1435652985, 1435657720, 82636606415475L.toInt()) + localComponentModel.javaClass.name +
                decodeString(-1435652986, 1435658853, 82636606415475L.toInt()) + localComponentId +
                decodeString(-1435652930, 1435642883, 82636606415475L.toInt()) + this
            )
        }
        return localComponentId
    }

    /**
     * Registers focus tracking for this adapter's whole lifetime with a listener that ignores the
     * component it is given.
     */
    private fun trackInputLocation() {
        trackFocusedComponentInWindow(window, lifetime) {}
    }

    /**
     * Adds a property listener to the current keyboard focus manager while the lifetime is alive.
     * When the lifetime ends, it removes that listener and calls the given listener with null.
     */
    private fun trackFocusedComponentInWindow(window: Window, lifetime: Lifetime, listener: Consumer<Component?>) {
        val fm = KeyboardFocusManager.getCurrentKeyboardFocusManager()
        val kfmListener = PropertyChangeListener {
        }
        lifetime.bracketIfAlive({
            fm.addPropertyChangeListener(kfmListener)
        }, {
            fm.removePropertyChangeListener(kfmListener)
            listener.accept(null)
        })
    }

    /**
     * Zero when unbound.
     */
    fun drawOperationsCollected(): Int {
        return graphicsAdapter?.drawOperationsCollected() ?: 0
    }

    /**
     * Clears the adapter's collected draw operations; returns null and does nothing when unbound.
     */
    fun clearDrawOperations(): Unit? =
        graphicsAdapter?.let {
            it.clear()
        }

    /**
     * A 1x1 RGB image for the window's graphics configuration, used where an image or graphics
     * object is needed while unbound.
     */
    private fun createMockBuffer(): BufferedImage =
        ImageUtil.createImage(getGraphicsConfiguration(), 1, 1, BufferedImage.TYPE_INT_RGB)

    /**
     * Combines the class name, the bound state, luxId and the window class name.
     */
    override fun toString(): String {
        val bound = if (isBound) decodeString(-1610797404, -1610792641, 89268211064915L.toInt())
                    else decodeString(-1610797397, -1610804757, 89268211064915L.toInt())
        return javaClass.simpleName + "" + bound +
               decodeString(-1610797398, 1610807174, 89268211064915L.toInt()) + luxId +
               decodeString(-1610797399, -1610798938, 89268211064915L.toInt()) + window.javaClass.simpleName + ""
    }
}
