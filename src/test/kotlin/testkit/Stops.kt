package testkit

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows

/** Where a lookup through the emptied reflection table fails. */
const val REFLECTION_TABLE = "com.jetbrains.codeWithMe.model.MemberNameTable.resolveMethod"

/**
 * Runs [block], which must stop with an exception whose root cause was thrown at [where] (`class.method`, the first
 * frame outside the JDK and Kotlin's library): a stop anywhere else, e.g. a NullPointerException from a wrong
 * argument, fails.
 */
fun assertStopsAt(where: String, block: () -> Unit): Throwable {
  val stop = assertThrows<Throwable>(block)
  val root = generateSequence(stop) { it.cause }.last()
  val frame = root.stackTrace.firstOrNull { f -> listOf("java.", "jdk.", "sun.", "kotlin.").none { f.className.startsWith(it) } }
  assertEquals(where, frame?.let { "${it.className}.${it.methodName}" }, root.toString())
  return stop
}
