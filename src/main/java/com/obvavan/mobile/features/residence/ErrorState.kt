/*
 * Request state whose error message is shown as the title.
 */
package com.obvavan.mobile.features.residence

data class ErrorState(
    val errorMessage: String,
) : RequestState()
