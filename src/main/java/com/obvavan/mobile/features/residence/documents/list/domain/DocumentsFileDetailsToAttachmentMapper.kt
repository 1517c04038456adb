package com.obvavan.mobile.features.residence.documents.list.domain

/**
 * Has no members, so an instance carries nothing but its type.
 */
class DocumentsFileDetailsToAttachmentMapper()
