/*
 * Shows a dialog to confirm deleting contacts, passing its texts and callbacks to the dialog
 * content; a back press or outside tap calls onDismiss.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun showDeleteContactsDialog(
    title: String,
    confirmMessage: String,
    cancelLabel: String,
    deleteLabel: String,
    onDismiss: () -> Unit,
    onDelete: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Arguments go by position, callbacks before labels.
        DeleteContactsDialogContent(
            title,
            confirmMessage,
            onDismiss,
            onDelete,
            cancelLabel,
            deleteLabel
        )
    }
}
