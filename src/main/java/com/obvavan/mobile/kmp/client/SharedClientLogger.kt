/*
 * Sends ktor log messages to SharedLogger at verbose level, one call per line after trimming.
 */
package com.obvavan.mobile.kmp.client

import com.obvavan.mobile.kmp.common.SharedLogger
import io.ktor.client.plugins.logging.Logger

class SharedClientLogger : Logger {
  override fun log(message: String) {
    message.trim().split("\n").forEach { SharedLogger.logVerbose(it) }
  }
}
