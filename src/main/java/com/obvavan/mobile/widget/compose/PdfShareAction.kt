/*
 * Runs the share action for a PDF screen and does nothing unless uiState is Success. It then
 * shares the downloaded file through the handler. If the file, handler or activity is missing, it
 * passes the selected attachment to onAttachmentSelected instead.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import java.io.File

internal class PdfShareAction(
    private val uiState: PdfUiState,
    private val fileHandler: FileDownloadAndShareHandler?,
    private val activity: FragmentActivity?,
    private val downloadedFile: MutableState<File?>,
    private val selectedAttachment: MutableState<Attachment?>,
    private val onAttachmentSelected: (Attachment) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The file is read when the action runs, not when it is built, so a download that finishes
        // later is still used.
        val file = downloadedFile.value
        if (uiState is PdfUiState.Success) {
            if (file != null && fileHandler != null && activity != null) {
                fileHandler.shareFile(file, activity, activity.supportFragmentManager)
            } else {
                selectedAttachment.value?.let { onAttachmentSelected(it) }
            }
        }
    }
}
