/*
 * Implements a one-argument callback whose behavior is picked by kind. Kinds 0 to 5 wrap the
 * argument in the matching field-update action and pass it to the captured ActivityActionCallback.
 * Any other kind loads the captured string as a URL into the WebView passed as the argument.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.webkit.WebView
import com.obvavan.core.presentation.ActivityActionCallback

internal class CreditCardCallbackLambda(
    private val kind: Int,
    private val captured: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (captured as ActivityActionCallback).onAction(OnUpdateCardNumberAction(p1 as String))
            1 -> (captured as ActivityActionCallback).onAction(OnUpdateExpDateAction(p1 as String))
            2 -> (captured as ActivityActionCallback).onAction(OnUpdateCvcAction(p1 as String))
            3 -> (captured as ActivityActionCallback).onAction(OnUpdateNameAction(p1 as String))
            // Country arrives as an Int position, unlike the other fields, which arrive as
            // Strings.
            4 -> (captured as ActivityActionCallback).onAction(OnUpdateCountryAction(p1 as Int))
            5 -> (captured as ActivityActionCallback).onAction(OnUpdatePostCodeAction(p1 as String))
            else -> {
                val filePickerUrlCallback = captured as String
                val webView = p1 as WebView
                webView.loadUrl(filePickerUrlCallback)
            }
        }
    }
}
