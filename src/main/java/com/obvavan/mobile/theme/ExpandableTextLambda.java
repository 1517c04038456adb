/*
 * Holds the arguments of one ExpandableText call so Compose can run it again later as a
 * two-argument function. Each invoke() passes the stored values plus the given Composer to
 * FsExpandableTextKt.ExpandableText and returns Unit.
 */
package com.obvavan.mobile.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableTextLambda implements Function2 {
    public final String collapseLabel;
    public final String expandLabel;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final TextStyle style;
    public final TextStyle linkStyle;
    public final String text;

    /**
     * The last int is not stored. At invoke time the flags come from RecomposeScopeImplKt.updateChangedFlags(1),
     * not from the caller's changedValue.
     */
    public ExpandableTextLambda(String text, Modifier modifier, TextStyle style, TextStyle linkStyle, String expandLabel, String collapseLabel, int maxLines, int minLines, int i) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.linkStyle = linkStyle;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        // The final 0 is passed as the last int argument of ExpandableText, after the recomputed
        // flags.
        FsExpandableTextKt.ExpandableText(text, modifier, style, linkStyle, expandLabel, collapseLabel, maxLines, minLines, (Composer) composerValue, a, 0);
        return Unit.INSTANCE;
    }
}
