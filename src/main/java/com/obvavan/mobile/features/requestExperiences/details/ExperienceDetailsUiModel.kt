package com.obvavan.mobile.features.requestExperiences.details

/**
 * The binder passes the recycler items among items to the adapter.
 */
data class ExperienceDetailsUiModel(
    val pageTitle: String,
    val buttonText: String,
    val items: ArrayList<Any>
)
