/*
 * Models a PDF screen's three states: loading, a ready local file, or an error message.
 */
package com.obvavan.mobile.widget.compose

import java.io.File

internal sealed class PdfUiState {
    object Loading : PdfUiState()
    data class Success(val file: File) : PdfUiState()
    data class Error(val message: String) : PdfUiState()
}
