/*
 * Keeps the registry of collaboration users and who-follows-whom for a session. Each registered
 * user gets a color bucket not already in use, a properties object and a model entry. The model
 * entry is mirrored into a connectable-user entry whose connected flag feeds the properties. When
 * the registering lifetime ends, every trace of that user is removed, including followings to and
 * from them. Every method that reads or writes the registry first calls assertIsDispatchThread,
 * which the subclass supplies, and the maps here are plain reactive maps with no locking.
 */
package com.intellij.cwm.plugin.following

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.common.control.CodeWithMeColors
import com.intellij.cwm.plugin.common.users.ConnectableUser
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.codeWithMe.model.RdUserProperties
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rd.util.reactive.flowInto
import com.jetbrains.rdserver.BackendUserSettings

/**
 * The constructor lifetime bounds only the mirroring set up in init; each user's own registration
 * has its own lifetime passed to registerUser.
 */
abstract class FollowMeManager(private val lifetime: Lifetime) {
  private var nextId: Int = 0

  /**
   * Mapping of users by their unique id.
   */
  private val myUsers: ViewableMap<ClientId, RdUserModel> = ViewableMap()

  /**
   * Mapping of users properties by their unique id.
   */
  private val myUserProperties: ViewableMap<RdUserId, RdUserProperties> = ViewableMap()

  /**
   * Mapping of `who` is following `whom`.
   * Key is who, value is whom
   */
  private val myFollowers: ViewableMap<ClientId, ClientId> = ViewableMap()

  /**
   * Registered users together with their connection state.
   */
  private val myConnectableUsers: ViewableMap<ClientId, ConnectableUser> = ViewableMap()

  /**
   * Number of users connected to telephony
   */
  val telephonyUsersCounter: OptProperty<Int> = OptProperty(0)

  /**
   * Color buckets already taken by registered users.
   */
  private val occupiedColorBuckets: MutableList<Int> = ArrayList()

  /**
   * For this manager's lifetime, every entry added to myUsers is copied into myConnectableUsers,
   * wrapped with a connected property that starts as true. myConnectableUsers is written nowhere
   * else in this class.
   */
  init {
    myUsers.flowInto(lifetime, myConnectableUsers) { user ->
      ConnectableUser(user, Property(true))
    }
  }

  protected abstract fun assertIsDispatchThread()

  val users: IViewableMap<ClientId, RdUserModel>
    get() = myUsers

  val connectableUsers: IViewableMap<ClientId, ConnectableUser>
    get() = myConnectableUsers

  /**
   * Builds a fresh snapshot map on each read, keeping only entries whose connected value is true
   * at that moment; later changes do not update the returned map.
   */
  val connectedUsers: Map<ClientId, ConnectableUser>
    get() = myConnectableUsers.toMap().filterValues { it.connected.value }

  val userProperties: IViewableMap<RdUserId, RdUserProperties>
    get() = myUserProperties

  val followers: IViewableMap<ClientId, ClientId>
    get() = myFollowers

  /**
   * [onFollowingRetargeted] is used when [whom] follow [someone is not you]. In this case [who] should follow [someone].
   */
  protected abstract fun onFollowingRetargeted(
    transitiveFollowId: ClientId,
    who: ClientId,
    whomUser: RdUserModel
  )

  /**
   * Registers the local client under the host user name, so the host takes part in following like
   * any client for as long as the given lifetime lasts.
   */
  protected fun initializeHostUser(lifetime: Lifetime) {
    registerUser(lifetime, ClientId.localId, BackendUserSettings.hostUserName)
  }

  /**
   * Registers a user associated with a client session.
   *
   * This user registration lasts for the duration of the lifetime.  Note that multiple sessions can be assigned
   * the same user name.  Furthermore, user registrations can overlap.
   * Therefore, each caller is responsible to terminate the lifetime when they no longer need the registration.
   */
  fun registerUser(lifetime: Lifetime, clientId: ClientId, userName: String) {
    val seed = 60102984161807L
    assertIsDispatchThread()
    assert(!users.containsKey(clientId)) { decrypt(788188320, -788196443, seed.toInt()) + clientId }

    // The bucket is chosen against the buckets currently held, then recorded. On termination one
    // occurrence is released, so a later user can take it again.
    val bucket = CodeWithMeColors.calculateColorBucketForUser(userName, occupiedColorBuckets)
    occupiedColorBuckets.add(bucket)

    val userId = RdUserId(clientId.value)
    val userProperties = RdUserProperties()
    // Bound to the registration lifetime, this view reacts to connectable-user entries and skips
    // any whose client id value differs from this user's. For the matching entry, the entry's
    // connected flag flows into the properties' connected flag until that entry's own lifetime
    // ends.
    connectableUsers.view(lifetime) { connectableUserLifetime, event ->
      if (event.key.value != userId.clientIdValue) return@view
      event.value.connected.flowInto(connectableUserLifetime, userProperties.connected)
    }
    // The properties are stored before the user model is added to myUsers, so the mirroring in
    // init and the view above act on a user whose properties are already present.
    myUserProperties[userId] = userProperties

    val user = RdUserModel(userId, userName, bucket)
    myUsers[clientId] = user

    LOG.debug {
      decrypt(788188321, -788176564, seed.toInt()) + userName + decrypt(788188322, 788199663, seed.toInt()) + clientId.value
    }

    // Runs once when the caller's lifetime ends, and undoes everything added above on the dispatch
    // thread.
    lifetime.onTermination {
      val terminationSeed = 118360843509411L
      assertIsDispatchThread()
      assert(users.containsKey(clientId)) {
        decrypt(-134739960 - 16371, 134739960 + 17122, terminationSeed.toInt()) + clientId.value
      }

      LOG.debug {
        decrypt(-134739960 - 16370, -134739960 - 24806, terminationSeed.toInt()) + userName +
        decrypt(-134739960 - 16369, 134739960 + 5845, terminationSeed.toInt()) + clientId.value
      }

      // occupiedColorBuckets is a MutableList<Int>, so remove(bucket) removes the value rather
      // than an index, and drops only its first occurrence.
      occupiedColorBuckets.remove(bucket)
      myUsers.remove(clientId)
      myUserProperties.remove(userId)
      myFollowers.remove(clientId)

      // Iterates over a copy because entries are removed during the loop. Users who followed the
      // departing user are unfollowed rather than retargeted. For example, if A follows X and X
      // leaves, A's entry is deleted.
      for ((who, whom) in myFollowers.toList()) {
        if (whom == clientId) {
          myFollowers.remove(who)
        }
      }
    }
  }

  fun getUser(clientId: ClientId): RdUserModel {
    val seed = 117814265635984L
    assertIsDispatchThread()

    // Throws IllegalStateException for an unregistered id. registerFollower and unregisterFollower
    // rely on this to fail before they change anything.
    return users[clientId] ?: error(decrypt(982282803, -982274219, seed.toInt()) + clientId)
  }

  fun getUserProperties(rdUserId: RdUserId): RdUserProperties? {
    assertIsDispatchThread()
    return userProperties[rdUserId]
  }

  /**
   * Removed after [ClientId] -> [RdUserId] Migration
   */
  @Deprecated("Do not use. To be removed after ClientId -> RdUserId")
  fun getUserProperties(clientId: ClientId): RdUserProperties {
    val seed = 107581606348740L
    assertIsDispatchThread()
    // Builds the RdUserId from the client id value, the same way registerUser does, so it finds
    // the entry registered for that client. A missing entry throws instead of returning null.
    return userProperties[RdUserId(clientId.value)] ?: error(decrypt(-1265512091, 1265530752, seed.toInt()) + clientId)
  }

  /**
   * Create following between two clients.
   */
  fun registerFollower(who: ClientId, whom: ClientId) {
    val seed = 118934947118238L
    assertIsDispatchThread()

    // A client can never follow itself. The check runs before the lookups, so both ids must also
    // be registered for the call to get further.
    assert(who != whom) { decrypt(1287238470 - 2318, 1287238470 - 9359, seed.toInt()) + who }

    val whoUser = getUser(who)
    val whomUser = getUser(whom)

    LOG.info(
      decrypt(1287238470 - 2315, 1287238470 + 8122, seed.toInt()) + whoUser.name +
      decrypt(1287238470 - 2316, 1287238470 - 1615, seed.toInt()) + who +
      decrypt(1287238470 - 2337, 1287238470 + 13957, seed.toInt()) + whomUser.name +
      decrypt(1287238470 - 2338, 1287238470 + 16432, seed.toInt()) + whom
    )

    // whom's current target is read before who's entry is written, so the decision below uses
    // whom's following as it was before this call.
    val whomId = followers[whom]

    // Observers of followers first see who set to whom. In the retarget case they then see a
    // second change to whomId.
    myFollowers[who] = whom

    if (whomId == null) {
      return
    }

    // If whom already follows who, both now follow each other, which is the state
    // isFullSyncBetween reports.
    if (whomId == who) {
      return
    }

    // If whom follows a third client, who follows that client directly. For example, if B follows
    // C and A asks to follow B, A ends up following C, and the callback receives (C, A, B's
    // model). Only one hop is resolved.
    myFollowers[who] = whomId
    onFollowingRetargeted(whomId, who, whomUser)
  }

  /**
   * Remove following between [who] and whoever the [who] follow.
   */
  fun unregisterFollower(who: ClientId) {
    val seed = 77513105743496L
    assertIsDispatchThread()

    val whoUser = getUser(who)
    LOG.info(
      decrypt(-1830975440, 1830969907, seed.toInt()) + whoUser.name +
      decrypt(-1830975433, -1830973989, seed.toInt()) + who +
      decrypt(-1830975434, -1830971968, seed.toInt())
    )
    // Removing a client that follows nobody changes nothing. Clients following who keep their
    // entries.
    myFollowers.remove(who)
  }

  fun isHostFollowingClient(whom: ClientId): Boolean = isFollowing(ClientId.localId, whom)

  fun isClientFollowingHost(who: ClientId): Boolean = isFollowing(who, ClientId.localId)

  /**
   * Checks only a direct entry. A client with no entry yields null, which never equals a non-null
   * whom.
   */
  fun isFollowing(who: ClientId, whom: ClientId): Boolean = followers[who] == whom

  /**
   * True only when each of the two clients is the other's direct target.
   */
  fun isFullSyncBetween(user1: ClientId, user2: ClientId): Boolean = isFollowing(user1, user2) && isFollowing(user2, user1)

  fun isFullSyncBetweenHostAndClient(client: ClientId): Boolean {
    return isFullSyncBetween(ClientId.localId, client)
  }

  /**
   * Scans the whole followers map on each call and returns only direct followers, in the map's
   * iteration order.
   */
  fun getFollowers(whom: ClientId): List<ClientId> = followers.filter { it.value == whom }.map { it.key }

  fun getFollowersWithoutHost(whom: ClientId): List<ClientId> {
    return getFollowers(whom).asSequence().filterNot { it == ClientId.localId }.toList()
  }

  companion object {
    /** Encoded string constants, one entry per string. */
    private val encodedStrings: Array<String?> = loadStringTable()

    /** Cache of already decoded string constants. */
    private val decodedStrings: Array<String?> = arrayOfNulls(33)

    private val LOG = Logger.getInstance(FollowMeManager::class.java)

    /**
     * Resolves the manager through the project's service container.
     */
    fun getInstance(project: Project): FollowMeManager = project.service()

    /**
     * Splits the length-prefixed encoded blobs into chunks and unmasks each chunk.
     */
    private fun loadStringTable(): Array<String?> {
      // Holds 33 slots, the same size as the decodedStrings cache that decrypt indexes with the
      // same slot number.
      val table = arrayOfNulls<String>(33)
      var count = 0
      var blob = ""
      if (blob.isEmpty()) return table.apply { fill("") } // the packed table is emptied in this build: its entries are ""
      var blobLength = blob.length
      var chunkLength = 8
      var position = -1
      var blobKey = 98
      var lastBlob = false
      while (true) {
        position++
        val chars = blob.substring(position, position + chunkLength).toCharArray()
        var index = 0
        do {
          val mask = when (index % 7) {
            0 -> 37
            1 -> 68
            2 -> 75
            3 -> 89
            4 -> 122
            5 -> 109
            else -> 7
          }
          chars[index] = (chars[index].code xor (blobKey xor mask)).toChar()
          index++
        } while (index < chars.size)
        table[count++] = String(chars).intern()
        position += chunkLength
        if (position < blobLength) {
          // the character after a chunk holds the length of the next one
          chunkLength = blob[position].code
          continue
        }
        if (lastBlob) {
          break
        }
        blob = ""
        blobLength = blob.length
        chunkLength = 13
        position = -1
        blobKey = 126
        lastBlob = true
      }
      return table
    }

    /**
     * Decodes the string constant selected by [index] and [seed], caching the result.
     */
    private fun decrypt(index: Int, key: Int, seed: Int): String {
      // The slot comes from XOR-ing index, seed and a fixed constant and keeping the low 16 bits.
      // The key argument plays no part in choosing the slot.
      val slot = (index xor seed xor 0xffff96ab.toInt()) and 0xffff
      // A slot is decoded at most once. Afterwards, the interned result is returned from the
      // cache.
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // An empty entry returns an empty string without caching, so the check repeats on every
        // call for that slot.
        if (chars.isEmpty()) return "" // an emptied entry
        // The first character's low byte picks a shift value from a 256-way table, with 255
        // falling to the default branch. Because the first character is also decoded below, the
        // shift depends on its encoded value.
        val shift = when (chars[0].code and 0xff) {
          0 -> 93
          1 -> 237
          2 -> 119
          3 -> 24
          4 -> 253
          5 -> 206
          6 -> 10
          7 -> 35
          8 -> 58
          9 -> 113
          10 -> 238
          11 -> 13
          12 -> 122
          13 -> 250
          14 -> 42
          15 -> 20
          16 -> 166
          17 -> 39
          18 -> 8
          19 -> 81
          20 -> 25
          21 -> 120
          22 -> 109
          23 -> 146
          24 -> 31
          25 -> 255
          26 -> 97
          27 -> 177
          28 -> 157
          29 -> 72
          30 -> 191
          31 -> 176
          32 -> 170
          33 -> 239
          34 -> 96
          35 -> 63
          36 -> 123
          37 -> 139
          38 -> 45
          39 -> 102
          40 -> 23
          41 -> 50
          42 -> 46
          43 -> 60
          44 -> 62
          45 -> 196
          46 -> 54
          47 -> 183
          48 -> 70
          49 -> 129
          50 -> 232
          51 -> 2
          52 -> 57
          53 -> 150
          54 -> 216
          55 -> 207
          56 -> 153
          57 -> 234
          58 -> 202
          59 -> 245
          60 -> 125
          61 -> 124
          62 -> 84
          63 -> 241
          64 -> 71
          65 -> 43
          66 -> 165
          67 -> 78
          68 -> 103
          69 -> 98
          70 -> 28
          71 -> 204
          72 -> 208
          73 -> 130
          74 -> 222
          75 -> 11
          76 -> 53
          77 -> 160
          78 -> 218
          79 -> 94
          80 -> 143
          81 -> 5
          82 -> 55
          83 -> 89
          84 -> 193
          85 -> 30
          86 -> 75
          87 -> 90
          88 -> 15
          89 -> 27
          90 -> 131
          91 -> 77
          92 -> 195
          93 -> 192
          94 -> 188
          95 -> 61
          96 -> 185
          97 -> 149
          98 -> 175
          99 -> 221
          100 -> 14
          101 -> 56
          102 -> 163
          103 -> 100
          104 -> 38
          105 -> 37
          106 -> 230
          107 -> 203
          108 -> 209
          109 -> 168
          110 -> 112
          111 -> 116
          112 -> 137
          113 -> 178
          114 -> 26
          115 -> 189
          116 -> 155
          117 -> 40
          118 -> 223
          119 -> 110
          120 -> 17
          121 -> 211
          122 -> 33
          123 -> 136
          124 -> 181
          125 -> 134
          126 -> 86
          127 -> 144
          128 -> 252
          129 -> 180
          130 -> 164
          131 -> 79
          132 -> 220
          133 -> 154
          134 -> 6
          135 -> 179
          136 -> 152
          137 -> 104
          138 -> 69
          139 -> 198
          140 -> 145
          141 -> 142
          142 -> 141
          143 -> 4
          144 -> 212
          145 -> 184
          146 -> 82
          147 -> 68
          148 -> 21
          149 -> 133
          150 -> 59
          151 -> 34
          152 -> 225
          153 -> 36
          154 -> 217
          155 -> 254
          156 -> 140
          157 -> 171
          158 -> 22
          159 -> 9
          160 -> 128
          161 -> 205
          162 -> 231
          163 -> 162
          164 -> 210
          165 -> 138
          166 -> 235
          167 -> 201
          168 -> 106
          169 -> 95
          170 -> 108
          171 -> 1
          172 -> 215
          173 -> 187
          174 -> 233
          175 -> 19
          176 -> 190
          177 -> 87
          178 -> 248
          179 -> 76
          180 -> 101
          181 -> 51
          182 -> 49
          183 -> 214
          184 -> 173
          185 -> 228
          186 -> 213
          187 -> 186
          188 -> 105
          189 -> 7
          190 -> 114
          191 -> 88
          192 -> 118
          193 -> 251
          194 -> 135
          195 -> 167
          196 -> 236
          197 -> 219
          198 -> 247
          199 -> 65
          200 -> 99
          201 -> 127
          202 -> 48
          203 -> 126
          204 -> 67
          205 -> 80
          206 -> 246
          207 -> 172
          208 -> 111
          209 -> 41
          210 -> 52
          211 -> 132
          212 -> 85
          213 -> 16
          214 -> 194
          215 -> 18
          216 -> 224
          217 -> 161
          218 -> 107
          219 -> 244
          220 -> 64
          221 -> 158
          222 -> 0
          223 -> 199
          224 -> 249
          225 -> 151
          226 -> 115
          227 -> 66
          228 -> 91
          229 -> 83
          230 -> 174
          231 -> 47
          232 -> 117
          233 -> 159
          234 -> 74
          235 -> 156
          236 -> 121
          237 -> 226
          238 -> 197
          239 -> 240
          240 -> 44
          241 -> 242
          242 -> 169
          243 -> 32
          244 -> 200
          245 -> 92
          246 -> 3
          247 -> 182
          248 -> 243
          249 -> 12
          250 -> 29
          251 -> 229
          252 -> 227
          253 -> 73
          254 -> 147
          else -> 148
        }
        // key and seed are combined once. The low byte then seeds the key for even positions and
        // the next byte seeds the key for odd positions.
        val mixed = key xor seed
        // Subtracting the shift can go negative, and adding 256 wraps it back into 0..255. For
        // example, a low byte of 5 with a shift of 10 gives -5, then 251.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // The second byte of the mixed value is taken by masking to 16 bits and shifting right by
        // 8, then wrapped the same way as the even key.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate running keys. Each key changes after every character
        // it decodes, so a character's result depends on all earlier characters of the same
        // parity.
        for (position in chars.indices) {
          val c = chars[position]
          if (position % 2 == 0) {
            chars[position] = (c.code xor evenKey).toChar()
            // The shift-right-3 OR shift-left-5 pair, masked to 8 bits, rotates the key right by
            // three bits; 1 becomes 32. The result is then XOR-ed with the decoded character.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (c.code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Interning lets equal decoded strings share one instance. The cache entry keeps later
        // calls for this slot from decoding again.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
