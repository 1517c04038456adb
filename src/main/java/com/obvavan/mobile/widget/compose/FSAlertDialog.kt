/*
 * Shows a dialog with a title, a message and one confirm button. Dismissing the dialog also calls
 * onConfirm, so the caller sees the same outcome either way.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun alertDialog(
    title: String,
    message: String,
    confirmLabel: String = "Ok",
    onConfirm: () -> Unit
){
    Dialog (
        onDismissRequest = onConfirm
    ) {
        Text(text = title)
        Text(text = message)
        Button(onClick = onConfirm) {
            Text(text = confirmLabel)
        }
    }
}
