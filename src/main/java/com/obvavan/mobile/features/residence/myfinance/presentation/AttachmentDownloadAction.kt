/*
 * Opens an attachment through the shared download-and-share handler, as a plain function value
 * that can be passed wherever an attachment callback is expected.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler

/** Hands the attachment to [FileDownloadAndShareHandler] once both an activity and a fragment manager are present. */
internal class AttachmentDownloadAction(
    private val activity: FragmentActivity?,
    private val fragmentManager: FragmentManager?,
    private val downloadHandler: FileDownloadAndShareHandler,
    private val lifecycleOwner: LifecycleOwner
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        // Both references are nullable; if either is null the tap is dropped without an error or a
        // retry.
        if (activity != null && fragmentManager != null) {
            // The completion callback is empty, so nothing here reacts when opening finishes.
            downloadHandler.openAttachment(
                lifecycleOwner,
                attachment,
                activity,
                fragmentManager,
                {}
            )
        }
    }
}
