/*
 * Shows a platform AlertDialog from Compose while show is true. The positive button calls
 * onDelete, and the negative button or a cancel calls onDismiss.
 */
package com.obvavan.mobile.widget.compose

import android.app.AlertDialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun FSNativeDeleteDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    title: String,
    description: String,
    positiveButton: String,
    negativeButton: String
) {
    val context = LocalContext.current

    if (show) {
        // The dialog lives only as long as this effect; once show turns false, onDispose dismisses
        // it.
        DisposableEffect(show) {
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(positiveButton) { _, _ -> onDelete() }
                .setNegativeButton(negativeButton) { _, _ -> onDismiss() }
                .setOnCancelListener { onDismiss() }
                .create()
            dialog.show()
            onDispose { dialog.dismiss() }
        }
    }
}
