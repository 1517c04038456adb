/*
 * Builds an Android view for the Context it is invoked with, and the constructor used fixes its
 * type: a left-arrow button filled with the given colour that runs a click callback, or a TextView
 * showing HTML in that colour. The view is returned untyped, so callers cast it.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.obvavan.mobile.features.bookingFlow.view.BookingFlowClickListener
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.buttons.LeftArrowButton

class LandingPageViewFactory : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val color: Int
    @JvmField val payload: Any?

    constructor(color: Int, onClick: Function0<*>) {
        this.kind = 0
        this.color = color
        this.payload = onClick
    }

    constructor(html: String, color: Int) {
        this.kind = 1
        this.payload = html
        this.color = color
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = payload as Function0<*>
                val context = p1 as Context
                val leftArrowButton = LeftArrowButton(context, null, 6)
                leftArrowButton.fillColor = color
                // Taps go through BookingFlowClickListener with onClick; each invocation returns a
                // new button.
                leftArrowButton.setOnClickListener(BookingFlowClickListener(1, onClick))
                return leftArrowButton
            }
            else -> {
                val html = payload as String
                val context = p1 as Context
                val textView = TextView(context, null, 0, R.style.fs_body2)
                // The markup becomes styled text, drawn in
                // the fs_body2 style with the given colour.
                textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
                textView.setTextColor(color)
                return textView
            }
        }
    }
}
