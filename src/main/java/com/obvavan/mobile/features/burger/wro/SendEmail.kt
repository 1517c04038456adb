package com.obvavan.mobile.features.burger.wro

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the user's email app with a new message to [emailAddress]. */
fun launchSendEmailActivity(emailAddress: String, activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress")))
}
