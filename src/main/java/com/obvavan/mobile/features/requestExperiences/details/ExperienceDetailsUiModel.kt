package com.obvavan.mobile.features.requestExperiences.details

/**
 * The binder passes items unchanged to the adapter's submitList.
 */
data class ExperienceDetailsUiModel(
    val pageTitle: String,
    val buttonText: String,
    val items: ArrayList<Any>
)
