/*
 * Re-invokes either an outlined button or a base64 PDF viewer with captured arguments. $type
 * selects the target: 0 from the Modifier constructor, 1 from the title constructor. Both shapes
 * store into the same Object fields and cast them back on use, so field names say little about
 * their contents; the constructor matching $type is the map. The changed value given to invoke is
 * unboxed and not otherwise used.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment;
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonOrPdfViewerUpdater implements Function2 {
    public final Object $brush;
    public final Object $buttonTextStyle;
    public final int $$changed;
    public final int $$default;
    public final Object $colors;
    public final Function0 $onClick;
    public final Object $pdfState;
    public final Object $strokeWidth;
    public final String $text;
    public final Object $trackColor;
    public final int $type;

    public ButtonOrPdfViewerUpdater(Modifier modifier, String text, TextStyle textStyle, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, Function0 onClick, int changed, int defaultFlags) {
        this.$type = 0;
        this.$pdfState = modifier;
        this.$text = text;
        this.$buttonTextStyle = textStyle;
        this.$brush = shape;
        this.$strokeWidth = borderStroke;
        this.$colors = buttonColors;
        this.$trackColor = paddingValues;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    /**
     * Unlike the button shape, $$changed carries the key and $$default carries the changed flags
     * here. $pdfState holds the base64 string and $trackColor the attachment.
     */
    public ButtonOrPdfViewerUpdater(String title, String base64String, int key, Function0 onBack, Function1 onDownload, ComposableLambdaImpl content, ComposableLambdaImpl errorContent, FileDownloadAndShareHandler fileDownloadAndShareHandler, Attachment attachment, int changed) {
        this.$type = 1;
        this.$text = title;
        this.$pdfState = base64String;
        this.$$changed = key;
        this.$onClick = onBack;
        this.$buttonTextStyle = onDownload;
        this.$brush = content;
        this.$strokeWidth = errorContent;
        this.$colors = fileDownloadAndShareHandler;
        this.$trackColor = attachment;
        this.$$default = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // Only 0 selects the button. The constructors set 0 or 1, and every other value reaches
        // the PDF branch.
        switch (this.$type) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Bit 0 is OR-ed in before updateChangedFlags; for example, stored flags 6 become
                // updateChangedFlags(7).
                int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FSOutlinedButtonKt.OutlinedButton((Modifier) this.$pdfState, this.$text, (TextStyle) this.$buttonTextStyle, (Shape) this.$brush, (BorderStroke) this.$strokeWidth, (ButtonColors) this.$colors, (PaddingValues) this.$trackColor, this.$onClick, composer, a, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags come from $$default because that field holds the changed value in this
                // shape. FSPdfViewerWithBase64 takes no default mask.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // The two stored ComposableLambdaImpl values are cast to Function2 here, and the
                // cast throws if either does not implement it.
                FSPdfViewerKt.FSPdfViewerWithBase64(this.$text, (String) this.$pdfState, this.$$changed, this.$onClick, (Function1) this.$buttonTextStyle, (Function2) this.$brush, (Function2) this.$strokeWidth, (FileDownloadAndShareHandler) this.$colors, (Attachment) this.$trackColor, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
