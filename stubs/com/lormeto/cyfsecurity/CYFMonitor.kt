// Stand-in for the bot-manager SDK's monitor (com.lormeto.cyfsecurity.CYFMonitor), which the tree
// lacks and no registry serves: the member the app calls. It keeps the base URL the monitor was
// started for; it collects no sensor data and talks to no bot-manager service.
package com.lormeto.cyfsecurity

import android.app.Application

object CYFMonitor {

    var baseUrl: String? = null
        private set

    @JvmStatic
    fun initialize(application: Application, baseUrl: String) {
        this.baseUrl = baseUrl
    }
}
