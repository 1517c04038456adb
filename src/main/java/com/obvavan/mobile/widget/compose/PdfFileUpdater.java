/*
 * Re-invokes FSPdfViewerKt.PdfViewer for a stored file with fixed changed flags. The variant
 * chooses between two branches that make the same call.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdfFileUpdater implements Function2 {
    public final int variant;
    public final File $file;

    /**
     * The int argument after the file is accepted but not stored.
     */
    public PdfFileUpdater(File file, int i, int variant) {
        this.variant = variant;
        this.$file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (this.variant) {
            case 0:
                // The flags are the constant 1, so each re-invocation is forced whatever changed
                // value invoke receives.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                FSPdfViewerKt.PdfViewer(this.$file, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FSPdfViewerKt.PdfViewer(this.$file, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
