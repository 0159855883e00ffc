package com.intellij.cwm.plugin.common.control

/** The colours that tell the users of a session apart: each user gets one of [BUCKET_COUNT] colour buckets. */
object CodeWithMeColors {
  const val BUCKET_COUNT: Int = 8

  /** The user's bucket: the one their name hashes to, or the next one that no other user holds, if any is free. */
  fun calculateColorBucketForUser(userName: String, occupiedBuckets: List<Int>): Int {
    val preferred = Math.floorMod(userName.hashCode(), BUCKET_COUNT)
    return (0 until BUCKET_COUNT).map { (preferred + it) % BUCKET_COUNT }.firstOrNull { it !in occupiedBuckets } ?: preferred
  }
}
