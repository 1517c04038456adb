// Stand-in for the bot-manager SDK's monitor (com.lormeto.cyfsecurity.CYFMonitor), which the tree
// lacks and no registry serves: the member the app calls. It collects no sensor data and talks to
// no bot-manager service.
package com.lormeto.cyfsecurity

import android.app.Application

object CYFMonitor {

    @JvmStatic
    fun initialize(application: Application, baseUrl: String) {
    }
}
