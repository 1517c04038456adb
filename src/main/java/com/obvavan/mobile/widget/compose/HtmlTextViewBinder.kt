/*
 * Acts as a TextView setup or a checked-change forwarder, chosen by caseId. In case 0, captured is
 * an HTML string for the TextView and color is applied as the text colour. In other cases, color
 * is passed through unchanged as the Int argument to the captured callback.
 */
package com.obvavan.mobile.widget.compose

import android.text.Html
import android.text.util.Linkify
import android.widget.TextView
import kotlin.jvm.functions.Function1

class HtmlTextViewBinder(
    val color: Int,
    val caseId: Int,
    val captured: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val htmlString = captured as String
                val textView = p1 as TextView
                // autoLinkMask is set before text because TextView applies auto-linking when text
                // is assigned. Any web or email links in the HTML then become clickable through
                // LinkMovementMethod.
                textView.autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES
                textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                textView.text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
                textView.setTextColor(color)
                textView.setLineSpacing(0f, 1.0f)
            }
            else -> {
                val onCheckedChange = captured as (Int, Boolean) -> Unit
                val isChecked = p1 as Boolean
                onCheckedChange(color, isChecked)
            }
        }
    }
}
