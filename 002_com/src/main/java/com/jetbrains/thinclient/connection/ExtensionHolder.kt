package com.jetbrains.thinclient.connection

import com.intellij.openapi.extensions.ExtensionPointName

object ExtensionHolder {

  // the extension point name is stored encoded and decoded on class initialization
  private const val encoded = ""
  val extensionPoint = ExtensionPointName<ConnectionExtension>(
    decode(encoded, 0x10, intArrayOf(0x1A, 0x22, 0x66, 0x6F, 0x79, 0x74, 0x0D))
  )

  /**
   * XORs every char with seed XOR keys[index % keys.size] and interns the result.
   */
  private fun decode(encoded: String, seed: Int, keys: IntArray): String =
    String(encoded.toCharArray().also { chars ->
      for (i in chars.indices) {
        val key = seed xor keys[i % keys.size]
        chars[i] = (chars[i].code xor key).toChar()
      }
    }).intern()
}
