package com.jetbrains.codeWithMe.model

/** A user of a Code With Me session: their id, name and colour bucket. */
class RdUserModel(val userId: RdUserId, val name: String, val colorBucket: Int)
