package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.ActionTimestampModel

/** A piece of an action's data context: sent to the client as [model], turned back into the data by [getData]. */
abstract class ActionTimestamp<T : ActionTimestampModel>(val key: ActionTimestampKey<*, T>, val model: T) {
  abstract fun getData(): Any?

  companion object {
    // The obfuscator's flag holder, read under several names; unset until the code sets it.
    private var flags: Array<String?>? = null

    @JvmStatic val marker: Array<String?>? get() = flags
    @JvmStatic fun timestampFlag(): Array<String?>? = flags
    @JvmStatic fun getFlags(): Array<String?>? = flags
    @JvmStatic fun setFlags(value: Array<String?>?) {
      flags = value
    }
  }
}

/** Names a kind of [ActionTimestamp] by the data key it stands for. */
class ActionTimestampKey<TS : ActionTimestamp<M>, M : ActionTimestampModel>(val name: String)
