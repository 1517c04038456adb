package com.obvavan.mobile.features.residence.documents.list.domain

import android.text.format.Formatter
import com.obvavan.core.extensions.formatDateLong
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiResiDocumentItem
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import org.joda.time.format.DateTimeFormat

/**
 * Builds document rows: UiResiDocumentItem for the HOA page's recent documents, and (through
 * residenceEventAttachmentMapper) the downloadable attachment rows of the documents list.
 */
class ResidentialDocumentsUiMapper(
    private val formatter: DateTimeFormatter,
    val textRepository: TextRepository,
    private val attachmentHelper: AttachmentHelper,
    private val fileDetailsToAttachmentMapper: DocumentsFileDetailsToAttachmentMapper,
    val residenceEventAttachmentMapper: ResidenceEventAttachmentMapper
) {

    /**
     * One document row. The upload date ("yyyy-MM-dd") is shown in the long date format; an
     * unparsable or empty date is left out. The file is "downloaded" when the app already stored it.
     */
    fun toUiModel(document: ResiDocument): UiResiDocumentItem {
        val attachment = fileDetailsToAttachmentMapper.map(document.fileDetails, document.uploadDate)
        val uploadDate = runCatching {
            formatter.formatDateLong(DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(document.uploadDate))
        }.getOrNull()?.takeIf { it.isNotEmpty() }
        val fileName = "${attachment.name}${attachment.contentDistributionId}.${attachment.extension}"
        val fileSize = Formatter.formatFileSize(attachmentHelper.context, document.fileDetails.size.toLong())
        return UiResiDocumentItem(
            id = document.fileDetails.contentDistributionId.ifEmpty { document.documentTitle },
            documentType = document.documentType,
            uploadedBy = document.uploadedBy,
            uploadDate = uploadDate,
            uploadDetails = listOfNotNull(uploadDate, document.uploadedBy.takeIf { it.isNotEmpty() })
                .joinToString(" | ")
                .takeIf { it.isNotEmpty() },
            documentTitle = document.documentTitle,
            category = document.category.subcategoryName,
            isDownloaded = attachmentHelper.fileExists(fileName),
            downloadText = textRepository.getPlain("resiDocuments", "download"),
            fileSize = "${attachment.extension} - $fileSize",
            attachment = attachment
        )
    }
}
