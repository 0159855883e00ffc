/*
 * Tracks the people in a shared session as reactive state: the local user, the remote users, who
 * this side follows (lead) and who follows it, whether the session is enabled and whether guests
 * are present. Subclasses call registerUser to fill the lists. The init block derives the guest
 * flag and a parallel list of connectable wrappers from the user list, so both stay in step with
 * it. The follow operations are abstract, while stopFollowingOrSync, requestOtherToFollow and
 * isFullSyncWith combine them with the lead and followers state. The companion decodes the debug
 * and action-name texts on demand and caches them by index.
 */
package com.intellij.cwm.plugin.common.users

import com.intellij.cwm.plugin.common.control.following.CodeWithMeEditorMarkService
import com.intellij.cwm.plugin.common.toolbar.createFollowAction
import com.intellij.cwm.plugin.common.toolbar.createFullSyncAction
import com.intellij.cwm.plugin.common.toolbar.createJumpToAction
import com.intellij.cwm.plugin.common.toolbar.createStopFollowingAction
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.IViewableList
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rd.util.reactive.setValue

abstract class UserManager(val project: Project) : LifetimedService() {
    /**
     * Users currently following this side; subclasses own and mutate it, and outside callers see
     * it read-only through followers.
     */
    protected val followersList = ViewableList<RdUserModel>()
    /**
     * The user this side is following, or null when it follows nobody.
     */
    protected val leadProperty: Property<RdUserModel?> = Property(null)
    protected val sessionEnabledProperty = Property(false)
    /**
     * Holds only users registered with isMe false, because registerUser sends the local user to
     * meProperty instead.
     */
    private val usersList = ViewableList<RdUserModel>()
    private val myConnectableUsersList = ViewableList<ConnectableUser>()
    private val meProperty = Property<RdUserModel?>(null)
    private val hasGuestsProperty = Property(false)

    val users: IViewableList<RdUserModel> = usersList
    val connectableUsers: IViewableList<ConnectableUser> = myConnectableUsersList
    val me: IPropertyView<RdUserModel?> = meProperty
    val followers: IViewableList<RdUserModel> = followersList
    val lead: IPropertyView<RdUserModel?> = leadProperty

    // Last lead user; matched by client id in hasRecentLead
    var recentLead: IPropertyView<RdUserModel?> = Property(null)

    val sessionEnabled: IPropertyView<Boolean> = sessionEnabledProperty
    val hasGuests: IPropertyView<Boolean> = hasGuestsProperty

    /**
     * Open so subclasses can switch these actions off; the base class leaves it true.
     */
    open val cwmActionsAllowed: Boolean = true

    init {
        usersList.advise(serviceLifetime) {
            // Recomputed on every list change, from the whole list. Example: an owner plus one
            // user who is neither owner nor me gives true; only the owner gives false.
            hasGuestsProperty.value = usersList.any { user -> !user.isOwner && !user.isMe }
        }

        // Mirrors usersList one-to-one, and each wrapper starts with connected set to true.
        usersList.flowInto(serviceLifetime, myConnectableUsersList) { remoteUser -> ConnectableUser(remoteUser, Property(true)) }

        // Skipped in headless runs; otherwise the editor mark service is obtained the first time
        // the user list fires.
        if (!ApplicationManager.getApplication().isHeadlessEnvironment) {
            usersList.adviseOnce(serviceLifetime) {
                // makes sure the editor mark service exists once users arrive
                CodeWithMeEditorMarkService.getInstance(project)
            }
        }
    }

    /**
     * The local user goes to me and everyone else goes to users, each tied to the given lifetime;
     * the debug text is built only when debug logging is on.
     */
    protected fun registerUser(lifetime: Lifetime, user: RdUserModel) {
        if (user.isMe) {
            if (logger.isDebugEnabled) {
                logger.debug("${decodeString(1926412326, 1926425007, -1926409755)}${user.userId.clientIdValue}${decodeString(1926412321, 1926422800, -1926409755)}${user.name}", null)
            }
            meProperty.setValue(lifetime, user)
        }
        else {
            if (logger.isDebugEnabled) {
                logger.debug("${decodeString(1926412320, 1926421971, -1926409755)}${user.userId.clientIdValue}${decodeString(1926412323, -1926428878, -1926409755)}${user.name}", null)
            }
            usersList.addUnique(lifetime, user)
        }
    }

    fun getConnectedUsers(): List<RdUserModel> {
        // Works on a snapshot of the list and keeps only wrappers whose connected flag is still
        // true, then unwraps them.
        return myConnectableUsersList.toList().filter { it.connected.value }.map { it.user }
    }

    abstract fun jumpTo(user: RdUserModel)

    abstract fun startFollowing(user: RdUserModel)

    /**
     * Stops following locally whether or not a lead exists; when the lead also follows back, it
     * first asks that user to stop following this side.
     */
    fun stopFollowingOrSync() {
        val lead = lead.value
        if (lead == null) {
            stopFollowing()
        }
        else {
            if (isFullSyncWith(lead)) {
                requestStopFollowing(lead)
            }
            stopFollowing()
        }
    }

    abstract fun stopFollowing()

    abstract fun requestFollowing(user: RdUserModel, force: Boolean)

    abstract fun requestStopFollowing(user: RdUserModel)

    /**
     * Local following stops first, then every user in users is asked, with force, to follow this
     * side. The local user is never in that list.
     */
    fun requestOtherToFollow() {
        stopFollowing()
        users.forEach {
            requestFollowing(it, true)
        }
    }

    abstract fun getUserById(id: RdUserId): RdUserModel?

    abstract fun getUserProperties(user: RdUserModel): RdUserProperties?

    fun isFullSyncWith(user: RdUserModel): Boolean {
        // Full sync means mutual following: the user is the current lead and also appears among
        // followers.
        if (lead.value != user) {
            return false
        }
        return followers.contains(user)
    }

    /**
     * Open so subclasses can change the list; the items are jump, follow, stop following and full
     * sync, in that order.
     */
    open fun createUserActions(user: RdUserModel): List<AnAction> {
        return listOf(
            createJumpToAction(this, user),

            // Following actions
            createFollowAction(this, user),
            createStopFollowingAction(this, user),
            createFullSyncAction(this, user)
        )
    }

    /**
     * Checks if the provided collection of users [users] contains a recent lead.
     * A recent lead is determined by matching the client ID of [recentLead.value] with the client IDs of the collection.
     *
     * @param users The collection of users to check containment of.
     * @return `true` if a recent lead exists within the collection; `false` otherwise.
     */
    fun hasRecentLead(users: IViewableList<RdUserModel>): Boolean {
        // A null recent lead can never match, so the method returns before any scan.
        if (recentLead.value == null) return false
        val recentClientId = recentLead.value?.userId?.clientIdValue
        // Users are matched by client id value, not by object identity, so a fresh model for the
        // same client still counts.
        return users.stream().anyMatch { it.userId.clientIdValue == recentClientId }
    }

    /**
     * Returns the action name based on whether the local user is the host or not.
     *
     * @return The display name for the CWM action relevant to the local user's role.
     */
    fun getCWMActionName(): String {
        // A null me, or a me that is not host, takes the second text.
        return if (me.value?.isHost == true) {
            decodeString(-1569887939, -1569892345, 1569882359)
        } else {
            decodeString(-1569887940, 1569901637, 1569882359)
        }
    }

    companion object {
        // Packed literals: segments, each preceded by its length, masked with a per-literal key
        private val encryptedStrings: Array<String?> = unpackStrings()
        /**
         * Cache parallel to encryptedStrings, filled by decodeString on first use of each index.
         */
        private val decodedStrings: Array<String?> = arrayOfNulls(15)

        private val logger = Logger.getInstance(UserManager::class.java)

        private val DECODE_TABLE = intArrayOf(
            177, 190, 9, 150, 57, 196, 216, 125, 147, 24,
            215, 99, 183, 97, 243, 143, 169, 33, 238, 204,
            250, 161, 50, 225, 66, 130, 68, 133, 74, 47,
            253, 232, 142, 30, 34, 168, 226, 191, 214, 197,
            166, 122, 184, 210, 58, 17, 144, 188, 176, 203,
            231, 212, 96, 138, 48, 254, 108, 53, 153, 234,
            10, 29, 248, 145, 140, 164, 222, 174, 239, 224,
            185, 31, 23, 6, 135, 89, 163, 16, 86, 88,
            246, 85, 1, 41, 109, 14, 141, 2, 5, 101,
            201, 114, 249, 11, 67, 233, 205, 170, 100, 59,
            223, 207, 49, 15, 71, 127, 43, 165, 167, 121,
            77, 60, 200, 219, 110, 129, 0, 244, 55, 237,
            36, 126, 193, 104, 93, 32, 4, 236, 72, 181,
            213, 35, 208, 42, 18, 95, 175, 173, 199, 90,
            26, 146, 137, 162, 235, 247, 118, 19, 255, 152,
            158, 106, 241, 154, 39, 132, 94, 159, 180, 112,
            116, 149, 91, 242, 22, 113, 56, 251, 151, 83,
            82, 44, 64, 27, 172, 252, 240, 156, 160, 52,
            25, 28, 182, 63, 92, 75, 105, 186, 187, 76,
            87, 229, 70, 139, 65, 20, 79, 202, 227, 120,
            192, 38, 111, 61, 221, 80, 3, 157, 155, 54,
            179, 103, 148, 171, 218, 209, 117, 128, 194, 198,
            8, 46, 84, 228, 37, 124, 195, 189, 136, 45,
            12, 40, 69, 115, 7, 102, 220, 211, 131, 73,
            98, 134, 51, 62, 230, 81, 245, 78, 206, 119,
            217, 107, 13, 21, 178, 123
        )

        /**
         * Resolved through the project's service container, so each project has its own instance.
         */
        fun getInstance(project: Project): UserManager = project.service()

        // Obfuscator flag holder: unset
        @JvmStatic fun getMarker(): Any? = null

        /**
         * Splits each packed literal into segments and unmasks each segment with that literal's
         * key, filling strings in order across both literals.
         */
        private fun unpackStrings(): Array<String?> {
            val strings = arrayOfNulls<String>(15)
            var count = 0
            val literals = arrayOf("", "")
            if (literals.all(String::isEmpty)) return strings.apply { fill("") } // the packed table is emptied in this build: its entries are ""
            val firstLengths = intArrayOf(7, 2)
            val keys = intArrayOf(9, 32)
            for (part in literals.indices) {
                val packed = literals[part]
                // The first segment's length comes from firstLengths; each later length is read
                // from the char just after the previous segment.
                var length = firstLengths[part]
                var position = -1
                while (true) {
                    // Moving forward one step skips the length char. Trace: with length 7, the
                    // first segment is 0 until 7, the char at 7 gives the next length, and the
                    // next segment starts at 8.
                    position++
                    strings[count++] = unmaskSegment(packed.substring(position, position + length), keys[part])
                    position += length
                    if (position >= packed.length) break
                    length = packed[position].code
                }
            }
            return strings
        }

        private fun unmaskSegment(segment: String, key: Int): String {
            val chars = segment.toCharArray()
            for (j in chars.indices) {
                // The mask cycles with period seven, so j equal to 8 uses the same mask as j equal
                // to 1, which is 63.
                val mask = when (j % 7) {
                    0 -> 5
                    1 -> 63
                    2 -> 106
                    3 -> 45
                    4 -> 7
                    5 -> 20
                    else -> 117
                }
                chars[j] = (chars[j].code xor (key xor mask)).toChar()
            }
            // Interned so equal decoded texts share one instance.
            return String(chars).intern()
        }

        private fun decodeString(selector: Int, seed: Int, salt: Int): String {
            // Selector, salt and a constant are combined into a 16-bit index that picks both the
            // cache slot and the source entry.
            val index = (selector xor salt xor 0xffffe9c0.toInt()) and 0xffff
            val cached = decodedStrings[index]
            if (cached != null) return cached
            val chars = encryptedStrings[index]!!.toCharArray()
            // The first char's low byte selects the base key from DECODE_TABLE.
            val key = DECODE_TABLE[(chars.firstOrNull()?.code ?: 0) and 0xff] // an emptied entry decodes to ""
            val mixed = seed xor salt
            // Negative results wrap into 0 to 255. For example, a low byte of 10 and a key of 20
            // give -10, which becomes 246.
            var evenKey = (mixed and 0xff) - key
            if (evenKey < 0) evenKey += 256
            var oddKey = ((mixed and 0xffff) ushr 8) - key
            if (oddKey < 0) oddKey += 256
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor evenKey).toChar()
                    // The key is rotated right by three bits within a byte and xored with the char
                    // just decoded, so each even position depends on the one before it; odd
                    // positions run their own chain.
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            // Caching means each index is decoded at most once per successful call; later calls
            // return the stored text.
            decodedStrings[index] = decoded
            return decoded
        }
    }
}
