/*
 * Each constructor stores its arguments in the same four untyped fields and fixes kind; invoke
 * casts them back by kind, so p1 must be a Context for kind 0, which returns a configured WebView,
 * and a String time for kind 1, which updates two states, calls back and returns Unit.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.redesign.dining.slr.model.AlternativeRestaurant

/**
 * Shared callback: kind 0 builds the 3-D Secure web view from a context,
 * kind 1 handles a time picked for an alternative restaurant.
 */
internal class ThreeDsWebViewOrTimeSelectHandler : (Any?) -> Any {
    /**
     * Set once per constructor; invoke treats 0 as the web view branch and any other value as the
     * restaurant branch.
     */
    private val kind: Int
    private val captured: Any
    /**
     * Typed as Function<*> so it can hold either the no-argument failure callback or the
     * one-argument time callback.
     */
    private val callback: Function<*>
    private val state: MutableState<*>
    private val extra: Any

    constructor(
        restaurant: AlternativeRestaurant,
        onTimeSelected: (String) -> Unit,
        selectedTime: MutableState<String>,
        hasDiningExperiences: MutableState<Boolean>,
    ) {
        kind = 1
        captured = restaurant
        callback = onTimeSelected
        state = selectedTime
        extra = hasDiningExperiences
    }

    constructor(
        userAgent: String,
        isLoading: MutableState<Boolean>,
        onThreeDsFailure: () -> Unit,
        onThreeDsResult: (String, String) -> Unit,
    ) {
        kind = 0
        captured = userAgent
        state = isLoading
        callback = onThreeDsFailure
        extra = onThreeDsResult
    }

    /**
     * Generic types are erased, so these casts check only the raw class; a p1 of the wrong type
     * throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val userAgent = captured as String
                val onThreeDsFailure = callback as () -> Unit
                val onThreeDsResult = extra as (String?, String?) -> Unit
                val context = p1 as Context
                return WebView(context).apply {
                    // This static call turns off contents debugging for every WebView in the
                    // process, not only this one.
                    WebView.setWebContentsDebuggingEnabled(false)
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        builtInZoomControls = false
                        javaScriptCanOpenWindowsAutomatically = true
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        userAgentString = userAgent
                    }
                    webViewClient = ThreeDsWebViewClient(
                        state as MutableState<Boolean>,
                        onThreeDsFailure,
                        onThreeDsResult
                    )
                }
            }

            else -> {
                val restaurant = captured as AlternativeRestaurant
                val onTimeSelected = callback as (String) -> Unit
                val hasDiningExperiences = extra as MutableState<Boolean>
                val time = p1 as String
                (state as MutableState<String>).value = time
                // True when the restaurant has at least one experience and false for an empty
                // list; both states are written before onTimeSelected runs, so the callback
                // already sees them.
                hasDiningExperiences.value = !restaurant.experiences.isEmpty()
                onTimeSelected(time)
                return Unit
            }
        }
    }
}
