/*
 * Re-runs the HTML viewer composable with the html string, modifier, two int values and scroll
 * setting captured at construction.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlViewerContent implements Function2 {
    public final String html;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;
    public final boolean scrollable;

    public HtmlViewerContent(String html, Modifier modifier, int flags, int flags2, boolean scrollable, int changedFlags) {
        this.html = html;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
        this.scrollable = scrollable;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed word comes from a fixed constant rather than from any field or the incoming
        // Integer, so it is identical on every re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1794049);
        String html = this.html;
        // flags and flags2 are ordinary arguments here, placed before scrollable; the call ends
        // with the derived word and 0.
        FSHTMLViewerKtKt.HTMLViewer(html, this.modifier, this.flags, this.flags2, this.scrollable, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
