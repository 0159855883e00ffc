// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): gives names not given before, numbering repeats.
package com.intellij.util.text

class UniqueNameGenerator {
  private val given = HashSet<String>()

  fun generateUniqueName(name: String): String =
    synchronized(given) { generateSequence(1) { it + 1 }.map { if (it == 1) name else "$name$it" }.first { given.add(it) } }
}
