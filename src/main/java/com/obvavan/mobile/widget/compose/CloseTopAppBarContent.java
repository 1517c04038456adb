/*
 * Draws a top app bar with a close icon, a title resource and an optional action, styled from a
 * captured tint and the theme's content color. invoke first checks whether it may return without
 * drawing. It then picks the action callback and builds the style before calling FSTopAppBar.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobileapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseTopAppBarContent implements Function2 {
    public final int titleResId;
    public final Function0 onNavigate;
    public final boolean showAction;
    public final Function0 onAction;
    public final long tint;

    public CloseTopAppBarContent(int titleResId, Function0 onNavigate, boolean showAction, Function0 onAction, long tint) {
        this.titleResId = titleResId;
        this.onNavigate = onNavigate;
        this.showAction = showAction;
        this.onAction = onAction;
        this.tint = tint;
    }

    public final Object invoke(Object obj, Object obj2) {
        Function0 action;
        Composer composer = (Composer) obj;
        // B() is consulted only when the low two bits of the changed value equal 2; for example 6
        // & 3 == 2, while 7 & 3 == 3. If B() returns true, P() is called and nothing is drawn on
        // this pass.
        if ((((Integer) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        // When showAction is false the action is null, so FSTopAppBar receives no action handler.
        if (this.showAction) {
            action = this.onAction;
        } else {
            action = null;
        }
        FSTopAppBarStyle.Companion Companion = FSTopAppBarStyle.Companion;
        // The palette's content color is read twice: once wrapped in Color, and once passed to
        // createColor together with the Companion.
        FSTopAppBarStyle style = Companion.create(new Color(this.tint), new Color(FSTheme.getCustomColorsPalette(composer).content.color), PresentationUtilsKt.createColor(FSTheme.getCustomColorsPalette(composer).content.color, Companion), null, composer, 40);
        // ic_close is passed as the navigation icon with onNavigate as its handler; the chosen
        // action follows, then true.
        FSTopAppBarKt.FSTopAppBar(null, null, R.drawable.ic_close, this.titleResId, this.onNavigate, action, true, style, null, null, null, composer, 1572864, 1795);
        return Unit.INSTANCE;
    }
}
