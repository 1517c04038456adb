/*
 * Request state whose title is shown while progress runs.
 */
package com.obvavan.mobile.features.residence

data class LoadingState(
    val title: String,
) : RequestState()
