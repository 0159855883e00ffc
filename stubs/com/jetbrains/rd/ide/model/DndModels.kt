// Stand-in for the IDE's rd protocol model (shipped with the IntelliJ Platform): the kinds of a project-view drop.
package com.jetbrains.rd.ide.model

enum class RdDndActionType { Copy, Move }

/** Where a dropped item goes relative to its target. */
enum class RdDndOrderType { Before, Into, After }

/** Which drops a target takes. */
enum class RdDndTargetType { Default }

/** A backend project-view node as the client shows it. */
class ProjectViewNodeDescriptor(val dndTargetType: RdDndTargetType?)
