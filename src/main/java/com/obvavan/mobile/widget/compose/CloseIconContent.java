/*
 * Composable content for a close icon. Unless the group is skipped, it passes IconKt.a a painter
 * loaded from the ic_close_black drawable, the description "closeButton" and a modifier built from
 * the stored $size.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public final float $size;

    public CloseIconContent(float f) {
        this.$size = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two changed bits equal 2 and the composer is
        // skipping; otherwise the icon is drawn.
        if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            IconKt.a(PainterResources_androidKt.painterResource(com.obvavan.mobileapp.R.drawable.ic_close_black, composer, 0), "closeButton", SizeKt.m(Modifier.Companion, this.$size), 0L, composer, 48, 8);
        }
        return Unit.INSTANCE;
    }
}
