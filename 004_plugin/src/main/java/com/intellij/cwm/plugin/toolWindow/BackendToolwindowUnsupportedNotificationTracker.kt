/*
 * Shows a warning banner in the header of tool windows whose backend mode is unsupported, but only
 * while the project has followers, and takes it away once no followers remain. The constructor
 * sets up three subscriptions: a shown-window listener, a follower watcher that adds or removes
 * banners on every existing window, and a handler that runs when the session is disabled. Closing
 * a banner stores true under KEY on that window's decorator, and addNotification then refuses to
 * show it again. Banner texts and the key name come from the companion's string table, which is
 * unpacked once and decoded per entry on first use.
 */
package com.intellij.cwm.plugin.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.ClientProperty
import com.intellij.ui.EditorNotificationPanel
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.whenFalse
import com.jetbrains.rdserver.toolWindow.BackendToolWindowModeProvider

class BackendToolwindowUnsupportedNotificationTracker(val project: Project) {
  init {
    val connection = project.messageBus.connect()
    // The !! requires a local project session to exist when the tracker is built; without one the
    // constructor throws.
    val session = ClientSessionsManager.getProjectSession(project, ClientId.localId)!!

    connection.subscribe(ToolWindowManagerListener.TOPIC, object : ToolWindowManagerListener {
      override fun toolWindowShown(toolWindow: ToolWindow) {
        // Windows shown while nobody follows get no banner here; the follower watcher adds it when
        // followers appear.
        if (!hasFollowers()) return
        if (BackendToolWindowModeProvider.getBackendToolWindowMode(toolWindow.id, session).isUnsupported) {
          addNotification(toolWindow)
        }
      }
    })

    // Lets the watcher act only on transitions: followers going from 1 to 2 leaves isShown true
    // and adds nothing twice.
    var isShown = false
    UserManager.getInstance(project).followers.advise(project.lifetime) { followers ->
      val hasFollowers = hasFollowers()

      if (hasFollowers && !isShown) {
        isShown = true
        val manager = ToolWindowManager.getInstance(project)
        manager.toolWindowIds.forEach { id ->
          val window = manager.getToolWindow(id) ?: return@forEach
          val backendToolWindowMode = BackendToolWindowModeProvider.getBackendToolWindowMode(id, session)
          if (backendToolWindowMode.isUnsupported) {
            addNotification(window)
          }
        }
      }
      else if (!hasFollowers && isShown) {
        // removeNotification clears the header only if it holds a MyNotification, so other header
        // components are kept.
        isShown = false
        val manager = ToolWindowManager.getInstance(project)
        manager.toolWindowIds.forEach { id ->
          val window = manager.getToolWindow(id) ?: return@forEach
          removeNotification(window)
        }
      }
    }

    // Removing KEY from each decorator forgets earlier dismissals, so banners can appear again
    // later; only windows with created content and an InternalDecoratorImpl decorator are touched.
    UserManager.getInstance(project).sessionEnabled.whenFalse(project.lifetime) {
      val toolWindowManager = ToolWindowManager.getInstance(project)
      for (id in toolWindowManager.toolWindowIds) {
        toolWindowManager.getToolWindow(id)?.takeIf { it.contentManagerIfCreated != null }?.let { it as? ToolWindowEx }?.let { it.decorator }?.let {
          if (it is InternalDecoratorImpl) {
            ClientProperty.remove(it, KEY)
          }
        }
      }
    }

    // Each tracker built while flowMarker is non-null toggles the flag once, so two constructions
    // restore the starting value.
    if (flowMarker != null) {
      LobbyServerConfiguration.flowFlag(!LobbyServerConfiguration.flowFlag())
    }
  }

  private fun addNotification(window:ToolWindow) {
    // Windows without created content or without an InternalDecoratorImpl decorator are left
    // alone, as in removeNotification.
    if (window.contentManagerIfCreated == null) return
    val internalDecorator = (window as? ToolWindowEx)?.decorator ?: return
    if (internalDecorator !is InternalDecoratorImpl) return

    // True means the user closed the banner on this decorator; it stays suppressed until the
    // session-disabled handler removes the key.
    if (ClientProperty.get(internalDecorator, KEY) == true) return

    // An existing header component is never replaced, so the banner only goes into an empty
    // header.
    if (internalDecorator.headerComponent == null) {
      val myNotification = MyNotification()
      myNotification.text = CodeWithMeBackendBundle.message(decodeString(134084610 - 24436, -134084610 + 20340, 43920469626300L.toInt()))
      myNotification.toolTipText = CodeWithMeBackendBundle.message(decodeString(134084610 - 24435, -134084610 + 13505, 43920469626300L.toInt()))
      myNotification.setCloseAction {
        // Does nothing if the header no longer holds a MyNotification, e.g. after
        // removeNotification already cleared it.
        myNotification.takeIf { internalDecorator.headerComponent is MyNotification } ?: return@setCloseAction
        ClientProperty.put(internalDecorator, KEY, true)
        internalDecorator.headerComponent = null
      }

      internalDecorator.headerComponent = myNotification
    }
  }

  private fun removeNotification(window: ToolWindow) {
    if (window.contentManagerIfCreated == null) return
    val internalDecorator = (window as? ToolWindowEx)?.decorator ?: return
    if (internalDecorator !is InternalDecoratorImpl) return

    if (internalDecorator.headerComponent is MyNotification) {
      internalDecorator.headerComponent = null
    }
  }

  /**
   * Read live on every call, so the listener and the watcher see the current follower set.
   */
  private fun hasFollowers(): Boolean =  UserManager.getInstance(project).followers.isNotEmpty()

  private class MyNotification : EditorNotificationPanel(JBUI.CurrentTheme.Validator.warningBackgroundColor())

  companion object {
    // Null by default; when set, the constructor flips the lobby server flag.
    @JvmStatic
    var flowMarker: String? = null

    // Seven masks, cycled by a character's position within its segment.
    private val MASKS = intArrayOf(29, 78, 71, 76, 107, 46, 48)

    private val SUBSTITUTION = intArrayOf(
      251, 118, 151, 93, 112, 70, 137, 52, 62, 240,
      124, 215, 230, 232, 198, 194, 2, 181, 41, 140,
      123, 156, 244, 89, 25, 77, 146, 132, 178, 253,
      45, 1, 122, 86, 87, 13, 242, 228, 10, 234,
      53, 188, 58, 193, 6, 60, 121, 74, 56, 32,
      206, 167, 111, 201, 165, 238, 150, 235, 0, 190,
      148, 128, 131, 183, 222, 65, 218, 16, 192, 145,
      173, 217, 120, 176, 174, 22, 208, 20, 196, 210,
      155, 216, 221, 27, 43, 4, 202, 237, 57, 231,
      211, 136, 85, 36, 116, 175, 7, 247, 243, 46,
      9, 197, 8, 33, 11, 159, 134, 100, 88, 105,
      149, 154, 82, 103, 59, 245, 186, 109, 97, 26,
      212, 207, 14, 61, 98, 248, 71, 135, 38, 79,
      254, 51, 101, 219, 200, 195, 12, 108, 49, 47,
      213, 236, 15, 30, 73, 189, 143, 166, 64, 78,
      95, 250, 31, 24, 125, 90, 54, 246, 162, 171,
      127, 50, 17, 80, 220, 42, 104, 72, 133, 185,
      172, 169, 168, 180, 153, 142, 81, 19, 99, 5,
      76, 177, 106, 224, 35, 18, 44, 91, 83, 113,
      160, 69, 226, 147, 67, 23, 139, 138, 102, 199,
      75, 255, 233, 204, 28, 239, 55, 214, 66, 40,
      96, 114, 225, 229, 241, 48, 107, 158, 37, 223,
      141, 144, 179, 84, 187, 182, 94, 110, 39, 119,
      252, 161, 249, 129, 92, 126, 115, 63, 68, 130,
      227, 203, 117, 209, 184, 21, 157, 205, 163, 170,
      34, 29, 164, 3, 152, 191
    )

    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(8)

    // Companion properties initialize in declaration order, so encodedStrings and decodedStrings
    // must stay above this line, because decodeString reads them.
    val KEY: Key<Boolean> = Key.create(decodeString(-1448454570 - 44781, 1448454570 + 54627, 124269135245919L.toInt()))

    // Splits the length-prefixed packed data into segments and unmasks each one.
    private fun unpackStrings(): Array<String?> {
      // Eight slots, matching decodedStrings; count keeps running across both packed strings.
      val result = arrayOfNulls<String>(8)
      var count = 0
      // Each triple gives packed text, first segment length and key; each later segment's length
      // is the character right after the previous segment. With length 7, chars 0 to 6 form a
      // segment, index lands on 7 (the next length), and the next pass starts at 8.
      for ((packed, firstLength, key) in listOf(Triple("", 7, 6), Triple("", 30, 80))) {
        if (packed.isEmpty()) { result.fill("", count); continue } // the packed table is emptied in this build: its entries are ""
        var length = firstLength
        var index = -1
        while (true) {
          index++
          val chars = packed.substring(index, index + length).toCharArray()
          for (j in chars.indices) {
            chars[j] = (chars[j].code xor (key xor MASKS[j % 7])).toChar()
          }
          result[count++] = String(chars).intern()
          index += length
          if (index >= packed.length) break
          length = packed[index].code
        }
      }
      return result
    }

    // Decodes an entry of the string table once and caches the result.
    private fun decodeString(seed: Int, mix: Int, key: Int): String {
      // Only the low 16 bits are kept; the result must fall within the eight table slots.
      val index = (seed xor key xor 0x1530) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        if (chars.isEmpty()) return "" // an emptied entry
        // The entry's first character, through the substitution table, sets the shift applied to
        // both starting keys.
        val shift = SUBSTITUTION[chars[0].code and 0xff]
        val combined = mix xor key
        // The low and high bytes of combined, minus shift, wrapped into 0 to 255: a low byte of 10
        // with shift 30 gives -20, then 236.
        var even = (combined and 0xff) - shift
        if (even < 0) {
          even += 256
        }
        var odd = ((combined and 0xffff) ushr 8) - shift
        if (odd < 0) {
          odd += 256
        }
        // Even and odd positions use separate running keys; each key is rotated right by 3 within
        // 8 bits and mixed with the character just decoded, so every character depends on the
        // earlier ones of the same parity. From key 1 the rotation gives 32.
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor even).toChar()
            even = (((even ushr 3) or (even shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Caching means later calls skip decoding and return the same interned string.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
