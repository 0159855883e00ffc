package com.intellij.cwm.plugin.common.control

import com.intellij.openapi.editor.markup.TextAttributes
import com.jetbrains.codeWithMe.model.RdUserModel
import java.awt.Color
import java.awt.Font

/** The users' colours: each user gets a bucket of a fixed palette, a free one where there is one. */
object CodeWithMeColors {
  private const val BUCKETS = 8

  fun calculateColorBucketForUser(userName: String, occupiedBuckets: Collection<Int>): Int =
    (0 until BUCKETS).firstOrNull { it !in occupiedBuckets } ?: Math.floorMod(userName.hashCode(), BUCKETS)

  fun getColor(user: RdUserModel): Color = Color.getHSBColor(Math.floorMod(user.colorBucket, BUCKETS).toFloat() / BUCKETS, 0.6f, 0.85f)

  /** How a user's marks (carets, names) are drawn. */
  fun getMarkerAttributes(user: RdUserModel): TextAttributes = TextAttributes(Color.WHITE, getColor(user), Font.BOLD)
}

fun getBackgroundColor(user: RdUserModel): Color = CodeWithMeColors.getColor(user)
