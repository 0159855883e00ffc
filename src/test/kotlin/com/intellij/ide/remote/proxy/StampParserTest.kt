package com.intellij.ide.remote.proxy

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import testkit.REFLECTION_TABLE
import testkit.assertStopsAt

class StampParserTest {
  private val stamp = "42" + "20240131" + "A-B" + "0123456" + "Z"

  @Test
  fun `J002L-21 a stamp's fields are read, its date pattern is emptied and its check stops at the reflection table`() {
    assertEquals(42, StampParser.readPrefixInt(stamp, 1L))
    assertEquals('A', StampParser.readPrefixChar(stamp, 1L))
    assertEquals('B', StampParser.readMarker(0, 0, '\u0000', stamp))
    assertEquals('Z', StampParser.readSuffixChar(0, stamp, 0, '\u0000'))
    // DATE_PATTERN is an emptied literal: no date parses
    assertNull(StampParser.parseDate(0, stamp, 0, '\u0000'))
    assertStopsAt(REFLECTION_TABLE) { StampParser.normalizeStamp(0, 0, '\u0000', stamp) }
  }

  @Test
  fun `short or missing stamps give the fallback values`() {
    assertEquals(-1, StampParser.readPrefixInt("42", 1L))
    assertEquals(-1, StampParser.readPrefixInt(null, 1L))
    assertEquals('-', StampParser.readPrefixChar("4220240131", 1L))
    assertEquals('-', StampParser.readSuffixChar(0, stamp.dropLast(1), 0, '\u0000'))
    assertNull(StampParser.parseDate(0, null, 0, '\u0000'))
  }
}
