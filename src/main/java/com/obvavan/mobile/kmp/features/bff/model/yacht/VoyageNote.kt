/*
 * Holds a note's optional body, label, title and image strings.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageNote(
    val body: String?,
    val label: String?,
    val title: String?,
    val image: String?
)
