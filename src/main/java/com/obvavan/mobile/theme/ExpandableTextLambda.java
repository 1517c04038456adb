package com.obvavan.mobile.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ExpandableText argument so the call can run later as a (Composer, flags) function.
 */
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
     * not from the caller's obj2.
     */
    public ExpandableTextLambda(String str, Modifier modifier, TextStyle textStyle, TextStyle textStyle2, String str2, String str3, int i2, int i3, int i) {
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.linkStyle = textStyle2;
        this.expandLabel = str2;
        this.collapseLabel = str3;
        this.maxLines = i2;
        this.minLines = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        FsExpandableTextKt.ExpandableText(text, modifier, style, linkStyle, expandLabel, collapseLabel, maxLines, minLines, (Composer) obj, a, 0);
        return Unit.INSTANCE;
    }
}
