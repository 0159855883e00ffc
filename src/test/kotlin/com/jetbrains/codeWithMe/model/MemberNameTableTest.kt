package com.jetbrains.codeWithMe.model

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import testkit.REFLECTION_FIELD
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class MemberNameTableTest {
  @Test
  fun `J009-01 the table loads, packs arguments and fails a lookup on its emptied entries`() {
    assertArrayEquals(arrayOf<Any?>(1L, 2L), MemberNameTable.packLongPair(1L, 2L))
    assertEquals(0, MemberNameTable.noArgs().size)
    assertArrayEquals(arrayOf<Any?>("a", 3L, true), MemberNameTable.packArgs("a", 3L, true))
    // the call sites' keys land in the table, whose entries hold only empty strings
    assertStopsAt(REFLECTION_TABLE) { MemberNameTable.resolveMethod(7696085678862873841L, 83406117628392L) }
    assertStopsAt(REFLECTION_FIELD) { MemberNameTable.resolveField(-6437574904548791073L, 92248079049985L) }
  }
}
