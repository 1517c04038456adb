/*
 * Handles the outcome of one attachment download for FileDownloadAndShareHandler. On success it
 * decodes the Base64 payload and stores the bytes in the handler's downloadedBytes under the
 * attachment's contentDistributionId, then asks the handler to consider sharing. On error it moves
 * the entry from fileNames to failedFileNames, drops any stored bytes, republishes the attachments
 * and then runs onFailure. Other Resource states are ignored.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.app.Activity
import android.util.Base64
import androidx.fragment.app.FragmentManager
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiAttachedFile
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

class FileDownloadCallback(
    private val handler: FileDownloadAndShareHandler,
    private val attachment: Attachment,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val fileName: String,
    private val onFailure: () -> Unit
) : Function1<Resource<ResiAttachedFile>, Unit> {

    override fun invoke(response: Resource<ResiAttachedFile>) {
        when (response) {
            is Resource.Success -> {
                val data = response.data
                // A missing payload or missing fileBase64 falls back to an empty string, so
                // decoding is still attempted.
                val base64String = data?.fileBase64 ?: ""
                val byteArray = Base64.decode(base64String, Base64.DEFAULT)

                // The same contentDistributionId key is used by fileNames, failedFileNames and
                // downloadedBytes, so each attachment has at most one entry in each map.
                handler.downloadedBytes[attachment.contentDistributionId] = byteArray

                handler.considerSharingFile(
                    activity = activity,
                    fragmentManager = fragmentManager
                )
            }

            is Resource.Error -> {
                // Drop the pending name and any bytes, and record the file as failed, before
                // publishing, so the attachment is listed in its error state.
                handler.fileNames.remove(attachment.contentDistributionId)
                handler.failedFileNames[attachment.contentDistributionId] = fileName
                handler.downloadedBytes.remove(attachment.contentDistributionId)
                handler.publishAttachments()
                // onFailure runs only after the handler's maps are updated and published, so the
                // caller sees the failed state already in place.
                onFailure()
            }

            else -> Unit
        }
    }
}
