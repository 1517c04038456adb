package com.obvavan.mobile.widget.compose

// Item content of the PDF page list.
class PdfPageItemLambda4(
    private val holder: PdfRendererHolder,
    private val pageIndex: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = run {
        // Only the second argument, the item index, is used; pageIndex is passed through alongside
        // it.
        val index = p2 as Int
        PdfPageItem(holder, index, pageIndex)
    }
}
