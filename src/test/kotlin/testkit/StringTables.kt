package testkit

import org.junit.jupiter.api.Assertions.assertTrue

/**
 * Runs [block], which must stop in [decoder] (`class.method`, as for [assertStopsAt]) on an entry of its emptied string
 * table: one its mended initializer left unset (a NullPointerException reading the entry) or empty (no first
 * character). A key whose slot falls outside the table stops in the same frame, on an index past the table's length,
 * and fails.
 */
fun assertStopsAtEmptiedEntry(decoder: String, block: () -> Unit): Throwable {
  val stop = assertStopsAt(decoder, block)
  val root = generateSequence(stop) { it.cause }.last()
  val emptied = root is NullPointerException && root.message.orEmpty().contains("\"String.toCharArray()\"") ||
    root is ArrayIndexOutOfBoundsException && root.message == "Index 0 out of bounds for length 0"
  assertTrue(emptied, root.toString())
  return stop
}
