/*
 * Immutable value for one content document: its document, version, related-record and creator ids,
 * its name, an expiry date kept as text, and three download or password preference flags.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.model

data class HOABoardMembersAndStuff(
    val id: String,
    val contentDocumentId: String,
    val contentVersionId: String,
    val relatedRecordId: String,
    val expiryDate: String,
    val name: String,
    val createdById: String,
    val preferencesAllowOriginalDownload: Boolean,
    val preferencesAllowPDFDownload: Boolean,
    val preferencesPasswordRequired: Boolean
)
