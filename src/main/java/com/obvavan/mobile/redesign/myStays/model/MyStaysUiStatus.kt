/*
 * Represents the My Stays screen as loading, error or success, and only `Success` carries the
 * content model.
 */
package com.obvavan.mobile.redesign.myStays.model

internal sealed class MyStaysUiStatus {
    data object Loading : MyStaysUiStatus()

    data class Error(
        val title: String,
        val message: String,
    ) : MyStaysUiStatus()

    data class Success(val content: MyStaysUiModel) : MyStaysUiStatus()
}
