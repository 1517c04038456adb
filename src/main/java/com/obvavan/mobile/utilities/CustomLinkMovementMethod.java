/*
 * Routes taps on links in a TextView to Android intents chosen by the link's URL scheme. On a
 * finger lift, the touch point is mapped to a character offset and the first URLSpan there is
 * read. Mailto, tel, geo and sms links start the matching system intent, and any other URL opens a
 * web view screen through FullScreenActivity. Other events and taps off a link fall back to
 * LinkMovementMethod.
 */
package com.obvavan.mobile.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    public final Context context;

    public CustomLinkMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // 1 is MotionEvent.ACTION_UP, so downs, moves and cancels keep the default link handling
        // and only a finger lift can open a link.
        if (motionEvent.getAction() != 1) {
            return super.onTouchEvent(textView, spannable, motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        // Removing padding and adding scroll turns view coordinates into layout coordinates; e.g.
        // a tap at x 50 with padding 10 and scroll 5 lands at layout x 45.
        int scrollX = totalPaddingLeft + textView.getScrollX();
        int scrollY = totalPaddingTop + textView.getScrollY();
        Layout layout = textView.getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), (float) scrollX);
        URLSpan[] linkSpans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
        if (linkSpans.length != 0) {
            String url = linkSpans[0].getURL();
            if (url.startsWith("mailto:")) {
                // Strips the 7-character mailto: prefix so only the address part goes into the
                // data and the EMAIL extra.
                String emailAddress = url.substring(7);
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setData(Uri.parse(emailAddress));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{emailAddress});
                emailIntent.setType("message/rfc822");
                // A missing handler is swallowed: the tap is still consumed and nothing opens.
                try {
                    this.context.startActivity(emailIntent);
                } catch (ActivityNotFoundException unused) {
                }
            } else if (url.startsWith("tel:")) {
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse(url));
                try {
                    this.context.startActivity(dialIntent);
                } catch (ActivityNotFoundException unused2) {
                }
            } else if (url.startsWith("geo:") || url.startsWith("sms:")) {
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(url));
                try {
                    this.context.startActivity(viewIntent);
                } catch (ActivityNotFoundException unused3) {
                }
            } else {
                FullScreenActivity.Companion companion = FullScreenActivity.Companion;
                companion.getClass();
                this.context.startActivity(companion.createWebViewIntent(this.context, "", url));
            }
            // Returning true marks the tap as handled for any scheme, including when no activity
            // could be started.
            return true;
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
