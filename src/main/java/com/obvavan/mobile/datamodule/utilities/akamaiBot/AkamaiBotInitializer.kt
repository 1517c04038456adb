package com.obvavan.mobile.datamodule.utilities.akamaiBot

import android.app.Application
import com.lormeto.cyfsecurity.CYFMonitor

object AkamaiBotInitializer {
    // Starts the Akamai bot manager monitor for the given base URL
    fun initAkamaiBot(baseUrl: String, app: Application) {
        CYFMonitor.initialize(app, baseUrl)
    }
}
