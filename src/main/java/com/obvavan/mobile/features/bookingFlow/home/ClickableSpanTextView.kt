/*
 * A text view that opens the links in its text when tapped. A touch listener maps each down or up
 * event to a character offset, selects the URL span under the finger on down, and on up passes the
 * span's URL to handleClick. handleClick sends mail, dial, map and SMS links to other apps and
 * opens every other URL in the app's full-screen web view. A touch listener set from outside is
 * chained after the link listener instead of replacing it.
 */
package com.obvavan.mobile.features.bookingFlow.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity

class ClickableSpanTextView(context: Context, attrs: AttributeSet):
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    class SpannableClickListener(val clickAction: (String) -> Unit):
        View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            var action = false
            if (view is TextView) {
                val description = view
                // Text that is not already Spannable is wrapped in a new SpannableString, so
                // getSpans and Selection can still run on it.
                val spannableString = description.text as? Spannable ?: SpannableString(description.text)

                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Converts view coordinates to text coordinates by removing padding and
                        // adding scroll. For example, x 50 with left padding 16 and scrollX 0
                        // gives textX 34.
                        var textX = x - description.totalPaddingLeft
                        var textY = y - description.totalPaddingTop
                        textX += description.scrollX
                        textY += description.scrollY
                        val layout = description.layout
                        val line = layout.getLineForVertical(textY)
                        val off = layout.getOffsetForHorizontal(line, textX.toFloat())
                        val spans = spannableString.getSpans(off, off, ClickableSpan::class.java)
                        // When no span sits under the touch, any selection is cleared and action
                        // stays false, so the event is not consumed.
                        if (spans.isEmpty()) {
                            Selection.removeSelection(spannableString)
                        } else {
                            // Only the first clickable span at the offset is used, and the cast
                            // requires it to be a URLSpan.
                            val span = spans[0] as URLSpan
                            // Both the down and the up over a link are consumed, so a chained
                            // listener never sees them.
                            action = true
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> Selection.setSelection(spannableString, spannableString.getSpanStart(span), spannableString.getSpanEnd(span))
                                MotionEvent.ACTION_UP -> clickAction(span.url)
                            }
                        }
                    }
                }
            }

            return action
        }

        companion object {
            // Shared by all ClickableSpanTextView instances
            var instance: SpannableClickListener? = null
        }
    }

    fun handleClick(url: String) {
        var isOpenWithApp = true
        when {
            url.startsWith("mailto:") -> {
                // "mailto:" is 7 characters long, so the substring is everything after the scheme.
                val emailAddress = url.substring(7)
                val recipientArray = arrayOf(emailAddress)
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type targets mail apps, and the address also goes into
                // EXTRA_EMAIL as a one-element recipient array.
                emailIntent.setDataAndType(Uri.parse(emailAddress), "message/rfc822")
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipientArray)
                try {
                    context.startActivity(emailIntent)
                } catch (exception: ActivityNotFoundException) {
                    // No app can handle the intent
                }
            }
            url.startsWith("tel:") -> {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                try {
                    context.startActivitySafely(dialIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the intent
                }
            }
            // Map and SMS links are handed unchanged to any app that can view them; the failure to
            // find one is swallowed, as in the other branches.
            url.startsWith("geo:") || url.startsWith("sms:") -> {
                val otherApps = Intent(Intent.ACTION_VIEW)
                otherApps.setData(Uri.parse(url))
                try {
                    context.startActivity(otherApps)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the intent
                }
            }
            else -> isOpenWithApp = false
        }

        // Any other scheme, for example http or https, opens inside the app through
        // FullScreenActivity's web view intent.
        if (!isOpenWithApp) {
            context.startActivity(FullScreenActivity.createWebViewIntent(context, "", url))
        }
    }

    /**
     * Bound to this view's handleClick, so links open with this view's context. It is declared
     * above init, so it is already set when init installs it.
     */
    private val openLinksListener = SpannableClickListener(::handleClick)

    init {
        // Each view builds its own listener, so links open through that view's handleClick and
        // context.
        super.setOnTouchListener(openLinksListener)
    }

    /**
     * Puts the link listener first, so taps on links are consumed before the caller's listener
     * runs; other touches fall through to it.
     */
    override fun setOnTouchListener(listener: OnTouchListener) {
        val onTouchListeners = arrayOf<View.OnTouchListener>(openLinksListener, listener)
        super.setOnTouchListener(CompositeOnTouchListener(onTouchListeners))
    }

    // Passes the event to each listener until one consumes it
    class CompositeOnTouchListener(val listeners: Array<View.OnTouchListener>): View.OnTouchListener {
        /**
         * Listeners are asked in array order, and the loop stops at the first one that returns
         * true.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            listeners.forEach { listener ->
                if (listener.onTouch(view, event)) {
                    return true
                }
            }
            return false
        }
    }
}
