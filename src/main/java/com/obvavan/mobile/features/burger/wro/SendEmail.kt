package com.obvavan.mobile.features.burger.wro

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the user's email app with a new message to [emailAddress]. */
fun launchSendEmailActivity(emailAddress: String, activity: Activity) {
    try {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress")))
    } catch (e: android.content.ActivityNotFoundException) {
        // No app on the device handles mail links.
    }
}
