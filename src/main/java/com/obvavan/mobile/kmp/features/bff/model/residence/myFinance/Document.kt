/*
 * Serializable, all-nullable description of one document: its id, URL, name, extension and title.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val documentId: String?,
    val url: String?,
    val name: String?,
    val extension: String?,
    val title: String?
)
