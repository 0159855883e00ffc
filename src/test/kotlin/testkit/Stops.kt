package testkit

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.assertThrows

/** Where a lookup through the emptied reflection table fails. */
const val REFLECTION_TABLE = "com.jetbrains.codeWithMe.model.MemberNameTable.resolveMethod"

/** Where a field lookup through the emptied reflection table fails. */
const val REFLECTION_FIELD = "com.jetbrains.codeWithMe.model.MemberNameTable.resolveField"

/** The innermost cause: where a stop was thrown. */
val Throwable.rootCause: Throwable get() = generateSequence(this) { it.cause }.last()

/**
 * Runs [block], which must stop with an exception whose root cause was thrown at [where] (`class.method`, the first
 * frame outside the JDK and Kotlin's library): a stop anywhere else, e.g. a NullPointerException from a wrong
 * argument, fails.
 */
fun assertStopsAt(where: String, block: () -> Unit): Throwable {
  val stop = assertThrows<Throwable>(block)
  val root = stop.rootCause
  val frame = root.stackTrace.firstOrNull { f -> listOf("java.", "jdk.", "sun.", "kotlin.").none { f.className.startsWith(it) } }
  assertEquals(where, frame?.let { "${it.className}.${it.methodName}" }, root.toString())
  return stop
}

/**
 * Runs [block], which must stop in [decoder] (`class.method`, as for [assertStopsAt]) on an entry of its emptied string
 * table: one its mended initializer left unset (a NullPointerException reading the entry) or empty (no first
 * character). A key whose slot falls outside the table stops in the same frame, on an index past the table's length,
 * and fails.
 */
fun assertStopsAtEmptiedEntry(decoder: String, block: () -> Unit): Throwable {
  val stop = assertStopsAt(decoder, block)
  val root = stop.rootCause
  val emptied = root is NullPointerException && root.message.orEmpty().contains("\"String.toCharArray()\"") ||
    root is ArrayIndexOutOfBoundsException && root.message == "Index 0 out of bounds for length 0"
  assertTrue(emptied, root.toString())
  return stop
}
