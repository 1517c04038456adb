package com.obvavan.mobile.features.residence.documents.list.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper

/**
 * Gathers date formatting, text lookup and attachment helpers used to build document UI models.
 */
class ResidentialDocumentsUiMapper(
    private val formatter: DateTimeFormatter,
    private val textProvider: TextRepository,
    private val attachmentHelper: AttachmentHelper,
    fileDetailsToAttachmentMapper: DocumentsFileDetailsToAttachmentMapper,
    private val residenceEventAttachmentMapper: ResidenceEventAttachmentMapper
)
