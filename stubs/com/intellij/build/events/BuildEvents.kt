// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the events of a build, as the Build and Sync
// tool windows show them.
package com.intellij.build.events

interface BuildEvent {
  val id: Any
  val parentId: Any?
  val eventTime: Long
  val message: String
}

interface EventResult

interface MessageEvent : BuildEvent {
  enum class Kind { ERROR, WARNING, INFO, STATISTICS, SIMPLE }

  val kind: Kind
  val group: String
  val description: String?
}
