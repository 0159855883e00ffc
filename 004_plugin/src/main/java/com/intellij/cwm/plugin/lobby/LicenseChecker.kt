/*
 * Decides whether this installation holds a usable licence by asking the platform's
 * LicensingFacade for a confirmation stamp for each licence id that LicenseServices reports.
 * isLicenseValid tries the ids in order and stops at the first stamp that passes. Server stamps go
 * to ServerStampChecker. Signed stamps are split into fields, their certificate chain is validated
 * against two root certificates and their signature is verified. EAP stamps count only on an EAP
 * build and before their expiry time. Every thrown or failed check yields false, and the companion
 * object unpacks and decodes, on demand, the string that names the registry flag.
 */
package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.application.impl.ApplicationInfoImpl
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.LicensingFacade
import com.jetbrains.codeWithMe.certificates.CertificateChainValidator
import com.jetbrains.codeWithMe.licensing.ServerStampChecker
import java.nio.charset.StandardCharsets
import java.security.Signature
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Date

/**
 * The constructor is private, so instances come only from getInstance, which builds a new one on
 * each call; instances keep no state of their own.
 */
class LicenseChecker private constructor() {
  fun isRegistryKeyEnabled(): Boolean {
    // The flag name is decoded from the companion's string table on every call, then looked up
    // through Registry.
    val registryKey: String = registryKeyBm
    return Registry.`is`(registryKey)
  }

  /**
   * The list is read again from LicenseServices on each access, so every check sees the current
   * ids.
   */
  val licenseIds: List<String>
    get() = LicenseServices.getLicenseIds()

  fun getLicenseService(project: Project): LicenseServices {
    return project.service<LicenseServices>()
  }

  /**
   * True as soon as any id has a non-null stamp, whether or not that stamp would pass
   * isLicenseValid; a null facade counts as no stamp.
   */
  fun hasLicense(): Boolean {
    return licenseIds.firstOrNull { licenseId ->
      val facade: LicensingFacade? = LicensingFacade.getInstance()
      facade?.getConfirmationStamp(licenseId) != null
    } != null
  }

  val isLicenseValid: Boolean
    get() {
      var hasValidLicence = false
      for (licenseId in licenseIds) {
        // The outer runCatching turns any exception from the facade into false for this id. Each
        // id's result overwrites hasValidLicence, and the break below keeps the first true.
        hasValidLicence = runCatching<Boolean> {
          val facade: LicensingFacade = LicensingFacade.getInstance()
                                        ?: return@runCatching false
          val stamp: String = facade.getConfirmationStamp(licenseId)
                              ?: return@runCatching false
          when {
            // Prefixes are tested in this order; a stamp matching none, or an EAP stamp on a
            // non-EAP build, falls through to false.
            stamp.startsWith(LicenseConstants.serverStampPrefix) -> {
              val stampBody = stamp.substring(LicenseConstants.serverStampPrefix.length)
              // Passes when the checker does not reject this licence id; an exception while
              // building or asking the checker counts as a rejection.
              runCatching { !ServerStampChecker(stampBody).isRejected(licenseId) }.getOrDefault(false)
            }
            stamp.startsWith(LicenseConstants.signedStampPrefix) -> {
              val stampBody = stamp.substring(LicenseConstants.signedStampPrefix.length)
              runCatching {
                // fields: license id, timestamp, machine id, signature algorithm, signature, certificate, intermediate certificates
                val parts = stampBody.split("")
                val decoder = Base64.getDecoder()
                // Reading a missing field or a non-numeric timestamp throws, which the surrounding
                // runCatching turns into false.
                val stampLicenseId = parts[0]
                val timestamp = parts[1].toLong()
                val machineId = parts[2]
                val signatureType = parts[3]
                val signatureBytes = decoder.decode(parts[4].toByteArray(StandardCharsets.UTF_8))
                val certificateBytes = decoder.decode(parts[5].toByteArray(StandardCharsets.UTF_8))
                val intermediateCertificates = ArrayList<ByteArray>()
                // Every field from index 6 on is decoded as one intermediate certificate; a stamp
                // with no such fields gives an empty list.
                for (i in 6 until parts.size) {
                  val intermediateCertificate: ByteArray = decoder.decode(parts[i].toByteArray(StandardCharsets.UTF_8))
                  intermediateCertificates.add(intermediateCertificate)
                }
                // The algorithm name comes from the stamp itself; a name the JCA providers do not
                // know throws and yields false.
                val signature = Signature.getInstance(signatureType)
                val rootCertificates = listOf(
                  LicenseConstants.primaryRootCertificate.toByteArray(StandardCharsets.UTF_8),
                  LicenseConstants.secondaryRootCertificate.toByteArray(StandardCharsets.UTF_8)
                )
                // The chain must lead to one of the two roots; the certificate returned from
                // validation supplies the public key for the signature check.
                val certificate: X509Certificate = CertificateChainValidator(rootCertificates, ByteArray(0), true)
                  .validateChain(certificateBytes!!, intermediateCertificates, true)
                  .certificate
                signature.initVerify(certificate)
                signature.update((timestamp.toString() + "" + machineId).toByteArray(StandardCharsets.UTF_8))
                // All three conditions must hold. The time window is symmetric: with a period of
                // 1000 ms, a timestamp 500 ms in the future passes, while one 1500 ms in the past
                // fails.
                signature.verify(signatureBytes) &&
                stampLicenseId == machineId &&
                Math.abs(System.currentTimeMillis() - timestamp) < LicenseConstants.stampValidityPeriod
              }.getOrDefault(false)
            }
            stamp.startsWith(LicenseConstants.eapStampPrefix) && ApplicationInfoImpl.getShadowInstance().isEAP -> {
              val stampBody = stamp.substring(LicenseConstants.eapStampPrefix.length)
              // The body is an epoch-millisecond expiry, and the stamp is good while the current
              // time is earlier; a non-numeric body gives false.
              runCatching { Date().before(Date(stampBody.toLong())) }.getOrDefault(false)
            }
            else -> false
          }
        }.getOrDefault(false)
        if (hasValidLicence) break
      }
      return hasValidLicence
    }

  companion object {
    /**
     * Filled once by init. decodedStrings is a cache of the same size, indexed the same way.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(10)
      // The return value is the next free slot, so the second call appends after the first. When
      // the data is empty, the first call fills all ten slots and returns 10, and the second call
      // then fills nothing.
      val count = unpackStrings("", '\u0018'.code, 113, strings, 0)
      unpackStrings("", '\u000b'.code, 54, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(10)
    }

    /** The checker; its user is the plug-in's licence service. */
    @JvmStatic
    fun getInstance(): LicenseChecker = LicenseChecker()

    /**
     * Computed on every access; decodeString caches the result after the first successful decode.
     */
    private val registryKeyBm: String
      get() = decodeString(909412386, -909437315, 909437490)

    // Each block is a run of chunks; every chunk after the first is preceded by its length
    private fun unpackStrings(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      if (data.isEmpty()) { target.fill("", start); return target.size } // the packed table is emptied in this build: its entries are ""
      // The caller supplies the first chunk's length. Each later length is the character just
      // before that chunk, read after position has moved past the previous chunk.
      var count = start
      var length = firstLength
      var position = -1
      while (true) {
        position++
        val chars = data.substring(position, position + length).toCharArray()
        var i = 0
        // The do-while handles at least one character, so every chunk length must be at least 1.
        do {
          // The mask cycles through seven values by the character's place in the chunk and is
          // combined with the caller's key before the XOR.
          val mask = when (i % 7) {
            0 -> 93
            1 -> 41
            2 -> 8
            3 -> 89
            4 -> 69
            5 -> 99
            else -> 71
          }
          chars[i] = (chars[i].code xor (key xor mask)).toChar()
          i++
        } while (i < chars.size)
        target[count++] = String(chars).intern()
        position += length
        if (position >= data.length) return count
        length = data[position].code
      }
    }

    private fun decodeString(id: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are kept, and the result must fall inside the ten-slot table.
      val index = (id xor salt xor 0x6210) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // An empty entry returns without caching, so it is checked again on each call.
        if (chars.isEmpty()) return "" // an emptied entry
        // The low byte of the first encoded character selects an offset that is subtracted from
        // both starting keys.
        val offset = when (chars[0].code and 0xff) {
          0 -> 246; 1 -> 5; 2 -> 216; 3 -> 47; 4 -> 58; 5 -> 29; 6 -> 168; 7 -> 48
          8 -> 56; 9 -> 12; 10 -> 174; 11 -> 146; 12 -> 42; 13 -> 222; 14 -> 138; 15 -> 9
          16 -> 239; 17 -> 105; 18 -> 55; 19 -> 213; 20 -> 130; 21 -> 173; 22 -> 22; 23 -> 94
          24 -> 106; 25 -> 136; 26 -> 31; 27 -> 211; 28 -> 0; 29 -> 125; 30 -> 189; 31 -> 115
          32 -> 69; 33 -> 111; 34 -> 253; 35 -> 110; 36 -> 227; 37 -> 229; 38 -> 114; 39 -> 182
          40 -> 176; 41 -> 192; 42 -> 34; 43 -> 179; 44 -> 212; 45 -> 17; 46 -> 191; 47 -> 196
          48 -> 200; 49 -> 223; 50 -> 19; 51 -> 230; 52 -> 74; 53 -> 97; 54 -> 163; 55 -> 137
          56 -> 248; 57 -> 243; 58 -> 1; 59 -> 178; 60 -> 184; 61 -> 232; 62 -> 14; 63 -> 205
          64 -> 60; 65 -> 151; 66 -> 59; 67 -> 15; 68 -> 237; 69 -> 121; 70 -> 225; 71 -> 76
          72 -> 64; 73 -> 119; 74 -> 93; 75 -> 43; 76 -> 231; 77 -> 75; 78 -> 193; 79 -> 71
          80 -> 201; 81 -> 116; 82 -> 91; 83 -> 70; 84 -> 190; 85 -> 86; 86 -> 188; 87 -> 38
          88 -> 206; 89 -> 135; 90 -> 210; 91 -> 39; 92 -> 161; 93 -> 11; 94 -> 228; 95 -> 240
          96 -> 85; 97 -> 108; 98 -> 2; 99 -> 67; 100 -> 199; 101 -> 166; 102 -> 103; 103 -> 53
          104 -> 244; 105 -> 144; 106 -> 143; 107 -> 77; 108 -> 7; 109 -> 198; 110 -> 129; 111 -> 224
          112 -> 41; 113 -> 128; 114 -> 218; 115 -> 250; 116 -> 104; 117 -> 158; 118 -> 82; 119 -> 78
          120 -> 167; 121 -> 154; 122 -> 112; 123 -> 35; 124 -> 49; 125 -> 6; 126 -> 26; 127 -> 185
          128 -> 233; 129 -> 126; 130 -> 102; 131 -> 172; 132 -> 118; 133 -> 255; 134 -> 80; 135 -> 171
          136 -> 156; 137 -> 131; 138 -> 238; 139 -> 81; 140 -> 66; 141 -> 219; 142 -> 220; 143 -> 61
          144 -> 120; 145 -> 10; 146 -> 153; 147 -> 46; 148 -> 109; 149 -> 90; 150 -> 30; 151 -> 83
          152 -> 122; 153 -> 134; 154 -> 214; 155 -> 87; 156 -> 96; 157 -> 195; 158 -> 142; 159 -> 141
          160 -> 40; 161 -> 92; 162 -> 140; 163 -> 36; 164 -> 99; 165 -> 44; 166 -> 180; 167 -> 150
          168 -> 164; 169 -> 165; 170 -> 208; 171 -> 24; 172 -> 16; 173 -> 113; 174 -> 145; 175 -> 45
          176 -> 221; 177 -> 107; 178 -> 88; 179 -> 8; 180 -> 234; 181 -> 242; 182 -> 101; 183 -> 249
          184 -> 23; 185 -> 117; 186 -> 251; 187 -> 68; 188 -> 217; 189 -> 170; 190 -> 183; 191 -> 226
          192 -> 50; 193 -> 241; 194 -> 124; 195 -> 132; 196 -> 139; 197 -> 194; 198 -> 52; 199 -> 4
          200 -> 54; 201 -> 32; 202 -> 186; 203 -> 203; 204 -> 155; 205 -> 177; 206 -> 28; 207 -> 235
          208 -> 157; 209 -> 65; 210 -> 187; 211 -> 73; 212 -> 51; 213 -> 247; 214 -> 3; 215 -> 37
          216 -> 133; 217 -> 160; 218 -> 13; 219 -> 202; 220 -> 147; 221 -> 63; 222 -> 209; 223 -> 57
          224 -> 79; 225 -> 162; 226 -> 149; 227 -> 95; 228 -> 27; 229 -> 21; 230 -> 175; 231 -> 197
          232 -> 33; 233 -> 20; 234 -> 169; 235 -> 204; 236 -> 207; 237 -> 159; 238 -> 215; 239 -> 181
          240 -> 252; 241 -> 62; 242 -> 236; 243 -> 123; 244 -> 152; 245 -> 100; 246 -> 127; 247 -> 18
          248 -> 72; 249 -> 89; 250 -> 148; 251 -> 254; 252 -> 98; 253 -> 84; 254 -> 25
          else -> 245
        }
        val mixed = seed xor salt
        // Each key is one byte of seed xor salt minus the offset, wrapped into 0..255. For
        // example, a low byte of 3 with offset 5 gives -2, which becomes 254.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate keys. After each character, its key is rotated right
        // by 3 within 8 bits and XORed with the decoded character, so later characters depend on
        // earlier output; for example, key 1 rotates to 32.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interning and caching mean later calls return the same String without decoding again.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
