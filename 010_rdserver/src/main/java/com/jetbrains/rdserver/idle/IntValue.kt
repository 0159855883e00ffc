/*
 * Integer wrapper in the SessionBase hierarchy whose string form is a text prefix, built once per
 * class load, followed by the number.
 */
package com.jetbrains.rdserver.idle

data class IntValue(val value: Int) : SessionBase {
    override fun toString(): String = encodedText + value + ""

    private companion object {
        // XOR-decoded once when the class is loaded.
        private val encodedText: String = run {
            val cs = "".toCharArray()
            val table = intArrayOf(111, 123, 23, 51, 49, 36, 110)
            for (i in cs.indices) {
                // The key for each character is 30 xor the table entry at its index modulo 7, so
                // the key sequence repeats every seven characters.
                cs[i] = (cs[i].code xor (30 xor table[i % 7])).toChar()
            }
            String(cs).intern()
        }
    }
}
