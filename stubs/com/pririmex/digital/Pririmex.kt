/*
 * Stand-in for the Pririmex feedback/survey SDK (com.pririmex.digital), which no registry serves.
 * Only the members the app calls. It shows no survey: it keeps the brand of the project it was
 * initialized with and its log level, and logs the screens registered as view visits and the
 * survey responses handed to it. An intercept is live once a project is initialized.
 */
package com.pririmex.digital

import android.content.Context
import android.util.Log

class Pririmex private constructor() {
    private var logLevel: PririmexLogLevel = PririmexLogLevel.NONE
    private var brandId: String? = null

    fun setLogLevel(level: PririmexLogLevel) {
        logLevel = level
    }

    fun initializeProject(brandId: String, interceptId: String, context: Context) {
        this.brandId = brandId
        log("project $brandId/$interceptId initialized for ${context.packageName}")
    }

    fun evaluateIntercept(interceptId: String): Boolean = brandId != null && interceptId.isNotBlank()

    fun submitResponse(interceptId: String, embeddedData: Map<String, String>) {
        log("response to $interceptId: $embeddedData")
    }

    fun registerViewVisit(viewName: String) {
        log("view visit $viewName")
    }

    private fun log(message: String) {
        if (logLevel >= PririmexLogLevel.INFO) Log.i("Pririmex", message)
    }

    companion object {
        private val shared by lazy { Pririmex() }

        @JvmStatic
        fun instance(): Pririmex = shared
    }
}
