package com.obvavan.mobile.features.residence.documents.list.domain

import com.obvavan.mobile.datamodule.data.residential.documents.model.FileDetails
import com.obvavan.mobile.datamodule.data.residential.documents.model.toAttachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

/**
 * Turns a document's file details into the Attachment the attachment rows, the image loader and
 * the download handler work with; the document's upload date is carried along.
 */
class DocumentsFileDetailsToAttachmentMapper {
    fun map(fileDetails: FileDetails, uploadDate: String): Attachment = fileDetails.toAttachment(uploadDate)
}
