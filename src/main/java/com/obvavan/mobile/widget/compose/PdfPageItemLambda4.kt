package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Item content of the PDF page list.
internal class PdfPageItemLambda4(
    private val holder: PdfRendererHolder,
    private val pageIndex: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only the item index is used; pageIndex is passed through alongside it.
        PdfPageItem(holder, index, pageIndex)
    }
}
