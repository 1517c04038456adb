package com.obvavan.core.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with the number filled in; the user places the call. A null or blank number does nothing.
 */
fun Context.dialPhone(phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) return
    startActivitySafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Opens an e-mail app with the address filled in. A null or blank address does nothing.
 */
fun Context.composeEmail(email: String?) {
    if (email.isNullOrBlank()) return
    openIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Opens a map app at the coordinates, with the label as the pin's name.
 */
fun Context.openMap(label: String, latitude: Double, longitude: Double) {
    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(label)})")
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Starts the activity that the intent names, from the given context.
 */
fun launchIntent(context: Context, intent: Intent) {
    context.startActivity(intent)
}

/**
 * Opens a maps app at the given place, labelled with its name.
 */
fun Context.openDirections(name: String, latitude: Double, longitude: Double) {
    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(name)})")
    openIntent(Intent(Intent.ACTION_VIEW, uri))
}

/**
 * Starts the intent's activity; nothing happens when no app on the device handles it.
 */
fun Context.openIntent(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        // No app for this intent.
    }
}

/** Starts the activity, ignoring the case where no app on the device handles the intent. */
fun android.content.Context.startActivitySafely(intent: android.content.Intent) {
    try {
        startActivity(intent)
    } catch (_: android.content.ActivityNotFoundException) {
    }
}

/**
 * Copies the text to the clipboard, as a long press on a contact field does. A null text does nothing.
 */
fun Context.handleCopyPress(text: String?) {
    if (text == null) return
    val clipboard = getSystemService(android.content.ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
}
