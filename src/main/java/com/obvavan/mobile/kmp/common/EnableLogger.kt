package com.obvavan.mobile.kmp.common

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

/**
 * This method provide logger for the desired environment from each platform
 */
fun enableLogger() {
    // DebugAntilog sends all Napier output to the platform's debug log.
    Napier.base(DebugAntilog())
}
