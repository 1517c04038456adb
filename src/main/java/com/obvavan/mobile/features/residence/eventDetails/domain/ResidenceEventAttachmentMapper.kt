/*
 * Turns a list of attachments into document rows for a list adapter, newest upload first. For each
 * attachment it builds the local file name and checks whether that file is already stored. It
 * picks the row state from the caller's collections of names being downloaded or failed, so the
 * caller must hold names built the same way. Labels come from the text repository, and the
 * optional recent marker comes from the upload date.
 */
package com.obvavan.mobile.features.residence.eventDetails.domain

import android.text.format.Formatter
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.ResidenceEventDocumentState
import com.obvavan.mobile.features.residence.adapter.ResidenceEventDocumentUiModel
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDocument
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class ResidenceEventAttachmentMapper(
    private val textProvider: TextRepository,
    private val attachmentHelper: AttachmentHelper,
    private val formatter: DateTimeFormatter,
) {
    /**
     * Returns 0 for an empty date, so undated attachments sort last below. Dates must be
     * "yyyy-MM-dd".
     */
    fun parseUploadDateMillis(uploadDate: String): Long {
        return if (uploadDate.isEmpty()) {
            0L
        } else {
            // Parsing uses Joda's default time zone, so the result is local midnight of that day.
            // A string that does not match the pattern makes parseDateTime throw, which also
            // aborts the sort in map.
            org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(uploadDate).millis
        }
    }

    fun map(
        items: List<Attachment>,
        loadingFileNames: Collection<String>,
        failedFileNames: Collection<String>,
        isSelected: Boolean,
        useRecentFlag: Boolean = false,
        disableFirstItem: Boolean = false,
    ): ArrayList<ResidenceEventDocumentUiModel> {
        val result = ArrayList<ResidenceEventDocumentUiModel>(items.size)
        // Every date is parsed for the sort before any row is built. The index below is the
        // position in the newest-first order, not in items.
        items.sortedByDescending { attachment -> parseUploadDateMillis(attachment.uploadDate) }.forEachIndexed { index, attachment ->
            val fileSize = Formatter.formatFileSize(
                attachmentHelper.context, attachment.size.toInt().toLong()
            )
            val extension = attachment.extension

            val fileType = "$extension - $fileSize"
            // Name and id are joined with no separator before the extension: name report, id 42
            // and extension pdf give report42.pdf. This string is both the local file lookup and
            // the key matched against the loading and failed names.
            val fileName = "${attachment.name}${attachment.contentDistributionId}.${attachment.extension}"
            val isLocallyAvailable = attachmentHelper.fileExists(fileName)

            val document = ResidenceEventDocument(
                isDownloaded = isLocallyAvailable,
                downloadText = textProvider.getPlain("resiDocuments", "download"),
                viewText = textProvider.getPlain("resiDocuments", "view"),
                retryText = textProvider.getPlain("global", "retry"),
                formattedFileSize = fileType,
                formattedFileName = fileName,
                attachment = attachment,
            )

            // A name present in both collections shows as downloading, since that branch is tested
            // first.
            val state = when (fileName) {
                in loadingFileNames -> ResidenceEventDocumentState.DOWNLOADING
                in failedFileNames -> ResidenceEventDocumentState.ERROR
                else -> if (isLocallyAvailable) ResidenceEventDocumentState.DEFAULT else ResidenceEventDocumentState.DEFAULT
            }

            // Marked as recent when uploaded no more than two days ago
            val isRecentlyUploaded = useRecentFlag && attachment.uploadDate.isNotEmpty() && TimeUnit.MILLISECONDS.toDays(
                DateTime().millis - parseUploadDateMillis(attachment.uploadDate)
            ) <= 2

            // toDays truncates, so an upload parsed 2 days 23 hours ago still counts as recent and
            // one 3 days ago does not. A future date gives a negative gap and is marked too. When
            // disableFirstItem is set, only the first row after sorting, the newest upload, is
            // disabled.
            result.add(
                ResidenceEventDocumentUiModel(
                    id = attachment.name,
                    state = state,
                    document = document,
                    // the rows sit on the light residence pages: dark (black) text
                    isDark = true,
                    isSelected = isSelected,
                    isEnabled = !disableFirstItem || index != 0,
                    showRedDot = isRecentlyUploaded,
                ),
            )
        }
        return result
    }

    companion object
}
