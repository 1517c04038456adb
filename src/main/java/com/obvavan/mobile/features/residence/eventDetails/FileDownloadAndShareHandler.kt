/*
 * Downloads event attachments, tracks which are loading or failed, and hands finished files to the
 * system share sheet. openAttachment either shares a file already in storage, or records its name
 * in fileNames and starts a load on the main thread whose results go to a FileDownloadCallback.
 * considerSharingFile runs on the IO dispatcher and writes the bytes held in downloadedBytes to
 * storage. It shares each written file, records write failures in failedFileNames and then calls
 * publishAttachments to post refreshed UI models. The maps are concurrent and are written from
 * more than one thread.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.app.Activity
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.alerts.BFErrorBottomSheetDialog
import com.obvavan.mobile.features.residence.adapter.ResidenceEventDocumentUiModel
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import com.obvavan.mobile.features.residence.imageLoader.GetResidenceImageLoaderContent
import com.google.common.io.Files
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileDownloadAndShareHandler(
    val textRepository: TextRepository,
    val imageLoaderContent: GetResidenceImageLoaderContent,
    val attachmentHelper: AttachmentHelper,
    val eventAttachmentMapper: ResidenceEventAttachmentMapper
) : CoroutineScope {

    /**
     * Parent Job for every coroutine launched here; they run on Dispatchers.IO unless they switch
     * context.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    var isRefreshing: Boolean = false

    /**
     * Keyed by the same id as fileNames; considerSharingFile pairs the two by that key and skips
     * bytes whose id has no name.
     */
    val downloadedBytes: MutableMap<String, ByteArray> = ConcurrentHashMap()

    // contentDistributionId to fileName
    val fileNames: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Names whose write to storage threw, keyed like fileNames; an entry is dropped once a later
     * write of the same id and name succeeds.
     */
    val failedFileNames: MutableMap<String, String> = ConcurrentHashMap()

    val attachmentsLiveData = MutableLiveData<ArrayList<ResidenceEventDocumentUiModel>>()
    var attachments: List<Attachment> = emptyList()

    var includeAll: Boolean = true

    fun publishAttachments() {
        // fileNames holds the downloads in progress, failedFileNames the ones that failed.
        val attachmentUiModels = eventAttachmentMapper.map(
                items = attachments,
                loadingFileNames = fileNames.values,
                failedFileNames = failedFileNames.values,
                isSelected = false
        )
        // postValue works from the IO coroutine in considerSharingFile; observers receive the
        // value on the main thread.
        attachmentsLiveData.postValue(attachmentUiModels)
    }

    /**
     * Writes each downloaded content to its file and offers it for sharing.
     */
    fun considerSharingFile(activity: Activity, fragmentManager: FragmentManager) {
        launch {
            val handler = this@FileDownloadAndShareHandler
            // A file is written only when a name for the download's id is still in fileNames.
            handler.downloadedBytes.forEach { (requestId, bytes) ->
                val failedFileNames = handler.failedFileNames
                val possibleNames = handler.fileNames
                val fileNameFile = possibleNames[requestId]

                val file = fileNameFile?.let { fileName ->
                    File(handler.attachmentHelper.getStorageDirectory(), fileName)
                }

                if (file != null && fileNameFile != null) {
                    try {
                        Files.write(bytes, file)

                        // The two-argument remove deletes only if the id still maps to this name,
                        // so a different name stored meanwhile for the same id is kept.
                        possibleNames.remove(requestId, fileNameFile)
                        failedFileNames.remove(requestId, fileNameFile)

                        handler.shareFile(file, activity, fragmentManager)
                    } catch (ex: Exception) {
                        // On a failed write the file is not shared and no error is shown here; the
                        // name is only recorded as failed.
                        failedFileNames[requestId] = fileNameFile
                    }
                }
            }

            // Posted once after the loop, so the UI gets every removal and failure from this pass
            // together.
            handler.publishAttachments()
        }
    }

    fun openAttachment(
        lifecycleOwner: LifecycleOwner,
        attachment: Attachment,
        activity: Activity,
        fragmentManager: FragmentManager,
        onErrorSideEffect: () -> Unit
    ) {
        // Built as name + contentDistributionId + "." + extension; for example, name "plan", id
        // "42" and extension "pdf" give "plan42.pdf".
        val attachmentFileName = "${attachment.name}${attachment.contentDistributionId}.${attachment.extension}"

        // A file already in storage is shared at once, with no download and no change to
        // fileNames.
        if (attachmentHelper.fileExists(attachmentFileName)) {
            val file = File(attachmentHelper.getStorageDirectory(), attachmentFileName)
            shareFile(file, activity, fragmentManager)
            return
        }

        val fileName = "${attachment.name}${attachment.contentDistributionId}.${attachment.extension}"
        // Marks the attachment as loading before the load starts, so publishAttachments shows it
        // in progress and considerSharingFile can find its name.
        fileNames[attachment.contentDistributionId] = fileName

        launch {
            // LiveData.observe must be called on the main thread, hence the switch from IO.
            withContext(Dispatchers.Main) {
                val fileLoader = imageLoaderContent.fileLoader
                val rawFile = fileLoader.loadFile(attachment)
                val callback = FileDownloadCallback(
                    handler = this@FileDownloadAndShareHandler,
                    attachment = attachment,
                    activity = activity,
                    fragmentManager = fragmentManager,
                    fileName = fileName,
                    onFailure = onErrorSideEffect
                )

                // Each value the loader emits while lifecycleOwner is active goes to the callback;
                // the observer is removed when the owner is destroyed.
                rawFile.observe(lifecycleOwner) { callback(it) }
            }
        }
    }

    fun shareFile(
        file: File,
        activity: Activity,
        fragmentManager: FragmentManager
    ) {
        val intent = Intent(Intent.ACTION_SEND)

        try {
            // Any exception from building the URI or starting the chooser lands in the catch and
            // shows the generic request error sheet.
            val uri = FileProvider.getUriForFile(activity, PACKAGE_KEY, file)

            // Null for an unknown extension, which leaves the intent without a MIME type.
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            intent.type = type
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            activity.startActivity(Intent.createChooser(intent, file.name))
        } catch (ex: Exception) {

            val errorDescription = textRepository.getPlain("global", "requestError")
            val dialog = BFErrorBottomSheetDialog.newInstance(errorDescription)
            dialog.show(fragmentManager, RESIDENCE_EVENT_DETAILS_TAG)
        }
    }

    private companion object {
        const val PACKAGE_KEY = "com.obvavan.mobileapp.fileprovider"
        const val RESIDENCE_EVENT_DETAILS_TAG = "BFErrorBottomSheetDialog"
    }
}
