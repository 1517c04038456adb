package com.obvavan.mobile.features.burger.wro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.obvavan.core.presentation.openIntent

/** Opens the user's email app with a new message to [emailAddress]. */
fun launchSendEmailActivity(emailAddress: String, activity: Activity) {
    activity.openIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress")))
}
