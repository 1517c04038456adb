/*
 * Wraps a single call to ProfileHomeSectionRow as a Kotlin function that takes a Composer and an
 * Integer. The constructor captures every argument of that call, including the caller's change and
 * defaults flags, and invoke draws the row again with exactly those values.
 */
package com.obvavan.mobile.features.profile.recyclerview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHomeSectionItemLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final float startPadding;
    public final int iconRes;
    public final float endPadding;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;

    public ProfileHomeSectionItemLambda(Modifier modifier, int i, String str, float f, float f2, Function0 function0, int i2, int i3) {
        this.modifier = modifier;
        this.iconRes = i;
        this.title = str;
        this.startPadding = f;
        this.endPadding = f2;
        this.onClick = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags are ORed with 1 before going through RecomposeScopeImplKt.a,
        // while the defaults flags go through unchanged. Example: changed 6 becomes 6 | 1 = 7.
        ProfileHomeSectionItemKt.ProfileHomeSectionRow(this.modifier, this.iconRes, this.title, this.startPadding, this.endPadding, this.onClick, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
