/*
 * Describes one experience with nullable text fields, a non-null list of VoyageDate entries and
 * image strings. Only categories is typed as a mutable ArrayList; the other collections are
 * read-only Lists.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageExperience(
    val activityLevel: String?,
    val age: String?,
    val countryAndPort: String?,
    val voyageDates: List<VoyageDate>,
    val description: String?,
    val detailImages: List<String>,
    val disclaimer: String?,
    val duration: String?,
    val otalioCode: String?,
    val permanentUrl: String?,
    val title: String?,
    val categories: ArrayList<String>
)
