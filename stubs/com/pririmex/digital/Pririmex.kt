/*
 * Stand-in for the Pririmex feedback/survey SDK (com.pririmex.digital), which no registry serves.
 * Only the members the app calls. It shows no survey: it keeps the project it was initialized with,
 * its log level, the screens registered as view visits and the survey responses handed to it. An
 * intercept is live once a project is initialized.
 */
package com.pririmex.digital

import android.content.Context
import android.util.Log

class Pririmex private constructor() {
    var logLevel: PririmexLogLevel = PririmexLogLevel.NONE
        private set
    var brandId: String? = null
        private set
    var interceptId: String? = null
        private set
    val viewVisits: List<String> get() = visits.toList()
    private val visits = mutableListOf<String>()

    fun setLogLevel(level: PririmexLogLevel) {
        logLevel = level
    }

    fun initializeProject(brandId: String, interceptId: String, context: Context) {
        this.brandId = brandId
        this.interceptId = interceptId
        log("project $brandId/$interceptId initialized for ${context.packageName}")
    }

    val responses: List<Pair<String, Map<String, String>>> get() = submitted.toList()
    private val submitted = mutableListOf<Pair<String, Map<String, String>>>()

    fun evaluateIntercept(interceptId: String): Boolean = brandId != null && interceptId.isNotBlank()

    fun submitResponse(interceptId: String, embeddedData: Map<String, String>) {
        submitted.add(interceptId to embeddedData)
        log("response to $interceptId: $embeddedData")
    }

    fun registerViewVisit(viewName: String) {
        visits.add(viewName)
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
