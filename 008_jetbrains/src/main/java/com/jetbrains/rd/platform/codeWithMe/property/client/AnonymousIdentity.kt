package com.jetbrains.rd.platform.codeWithMe.property.client

object AnonymousIdentity : Identity {
  // The text is kept encoded and decoded once when the object is initialized
  private val displayName: String = decode("", 97, intArrayOf(19, 65, 53, 101, 115, 124, 112))

  override fun toString(): String = displayName

  override fun hashCode(): Int = -1865643310

  override fun equals(other: Any?): Boolean = this === other || other is AnonymousIdentity

  private fun decode(encoded: String, key: Int, table: IntArray): String {
    val chars = encoded.toCharArray()
    if (chars.isEmpty()) return "" // the packed text is emptied in this build
    var index = 0
    do {
      chars[index] = (chars[index].code xor (key xor table[index % table.size])).toChar()
      index++
    } while (index < chars.size)
    return String(chars).intern()
  }
}
