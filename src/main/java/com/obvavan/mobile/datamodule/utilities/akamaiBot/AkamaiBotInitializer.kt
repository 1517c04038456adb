package com.obvavan.mobile.datamodule.utilities.akamaiBot

import android.app.Application
import com.akamai.botman.CYFMonitor
import com.akamai.botman.am
import com.akamai.botman.k

object AkamaiBotInitializer {
    // Starts the Akamai bot manager monitor for the given base URL
    fun initAkamaiBot(baseUrl: String, app: Application) {
        // This takes the outer class lock, then the lormeto class lock. Other code taking both
        // must keep this order or risk deadlock.
        synchronized(
            CYFMonitor::class.java,
        ) {
            val monitor: k = com.lormeto.cyfsecurity.CYFMonitor.a
            synchronized(
                com.lormeto.cyfsecurity.CYFMonitor::class.java,
            ) { com.lormeto.cyfsecurity.CYFMonitor.a(app, false, baseUrl) }
        }
        am.b.a_3 = 15
    }
}
