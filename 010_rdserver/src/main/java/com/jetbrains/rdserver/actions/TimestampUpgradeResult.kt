/*
 * Represents the outcome of a timestamp upgrade as a sealed set of cases: success carries an
 * ActionTimestamp, while failure and retry carry only a message.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.ActionTimestampModel

sealed class TimestampUpgradeResult {
  class Success<T : ActionTimestampModel>(val timestamp: ActionTimestamp<T>) : TimestampUpgradeResult()
  class Failure(val message: String) : TimestampUpgradeResult()
  class RetryRequest(val message: String) : TimestampUpgradeResult()
}
