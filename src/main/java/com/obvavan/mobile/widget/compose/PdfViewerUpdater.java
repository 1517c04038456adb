/*
 * Re-invokes FSPdfViewerKt.PdfPageItem for one page of a PdfRendererHolder. It forwards the
 * composer given to invoke and the stored changed flags with bit 0 set.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdfViewerUpdater implements Function2 {
    public final int $count;
    public final PdfRendererHolder $holder;
    public final int $index;
    public final int $$changed;

    /**
     * $index holds the page index and $count the target width in pixels, and both are passed to
     * PdfPageItem in that order.
     */
    public PdfViewerUpdater(PdfRendererHolder pdfRendererHolder, int pageIndex, int targetWidthPx, int changed) {
        this.$holder = pdfRendererHolder;
        this.$index = pageIndex;
        this.$count = targetWidthPx;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FSPdfViewerKt.PdfPageItem(this.$holder, this.$index, this.$count, composer, a);
        return Unit.INSTANCE;
    }
}
