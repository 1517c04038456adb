/*
 * Request state shown with both a title and a visible description.
 */
package com.obvavan.mobile.features.residence

data class SuccessState(
    val title: String, val description: String,
) : RequestState()
