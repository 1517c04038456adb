/*
 * Supplies the top bar content for these screens as a composable two-argument function, with the
 * id choosing between two bar kinds. Ids 1–3 draw a TopOverlayBar with an empty title, sized with
 * the theme's topBarHeight. Any other id draws an FSTopAppBar styled from the theme's primary
 * background and primary text colours. Every branch passes the stored onBack as the bar's back
 * action and returns Unit.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.obvavan.inroomdining.presentation.PresentationUtilsKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBarKt;
import com.obvavan.mobile.theme.Colors;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmCommTopBarLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Passed unchanged to whichever bar the id selects.
     */
    public final Function0 onBack;

    public EmCommTopBarLambda(int i, Function0 function0) {
        this.$r8$classId = i;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // The bar is composed unless the low two bits of the changed value equal 2 and B()
                // returns true. Only in that case is P() called instead. For example, changed 6
                // (binary 110) has low bits 2, while 5 (binary 101) always composes.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Function0 function0 = this.onBack;
                    FSTopAppBarStyle.Companion companion = FSTopAppBarStyle.Companion;
                    // Case 0 passes the primary text colour through createColor as the second
                    // style colour, with flags 60. The default branch differs only in these style
                    // arguments.
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, function0, null, false, ((FSTopAppBarStyle.Companion) null).topAppBarStyle(new Color(FSTheme.getColorScheme(composer).backgroundColors.primary), PresentationUtilsKt.createColor(FSTheme.getColorScheme(composer).textColors.primaryText, companion), null, null, composer, 60), null, null, null, composer, 0, 1903);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    Function0 function02 = this.onBack;
                    WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
                    // The modifier is built in a fixed order: d with fraction 1.0f, then b with
                    // the insets from a, then e with topBarHeight. Each call wraps the previous
                    // one, so reordering them changes the result. Id 1 passes 0L for both colours
                    // and 24 as the last flag.
                    TopOverlayBarKt.TopOverlayBar(SizeKt.e(WindowInsetsPaddingKt.b(SizeKt.d(companion2, 1.0f), WindowInsets_androidKt.a(composer)), FSTheme.getDimensions(composer).sizes.topBarHeight), "", function02, 0L, 0L, composer, 48, 24);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Colors colors = FSTheme.getColors(composer);
                    // getClass only null-checks the theme colours. The values actually used are
                    // the static colorBlack and colorWhite constants.
                    colors.getClass();
                    long j = Colors.colorBlack;
                    Colors colors2 = FSTheme.getColors(composer);
                    colors2.getClass();
                    long j2 = Colors.colorWhite;
                    Modifier.Companion companion3 = Modifier.Companion;
                    WindowInsets.Companion insetsCompanion3 = WindowInsets.Companion;
                    // Ids 2 and 3 pass black and white with last flag 0. This call is identical to
                    // the one for id 3, so both ids draw the same overlay bar.
                    TopOverlayBarKt.TopOverlayBar(SizeKt.e(WindowInsetsPaddingKt.b(SizeKt.d(companion3, 1.0f), WindowInsets_androidKt.a(composer)), FSTheme.getDimensions(composer).sizes.topBarHeight), "", this.onBack, j, j2, composer, 48, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            case 3:
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Colors colors3 = FSTheme.getColors(composer);
                    colors3.getClass();
                    long j3 = Colors.colorBlack;
                    Colors colors4 = FSTheme.getColors(composer);
                    colors4.getClass();
                    long j4 = Colors.colorWhite;
                    Modifier.Companion companion4 = Modifier.Companion;
                    WindowInsets.Companion insetsCompanion4 = WindowInsets.Companion;
                    TopOverlayBarKt.TopOverlayBar(SizeKt.e(WindowInsetsPaddingKt.b(SizeKt.d(companion4, 1.0f), WindowInsets_androidKt.a(composer)), FSTheme.getDimensions(composer).sizes.topBarHeight), "", this.onBack, j3, j4, composer, 48, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
            default:
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((ComposerImpl) composer).B()) {
                    Function0 function03 = this.onBack;
                    FSTopAppBarStyle.Companion companion5 = FSTopAppBarStyle.Companion;
                    // Unlike case 0, primaryText is passed both as a plain Color and through
                    // createColor, and the flags are 40 instead of 60.
                    FSTopAppBarKt.FSTopAppBar(null, null, 0, 0, function03, null, false, ((FSTopAppBarStyle.Companion) null).topAppBarStyle(new Color(FSTheme.getColorScheme(composer).backgroundColors.primary), new Color(FSTheme.getColorScheme(composer).textColors.primaryText), PresentationUtilsKt.createColor(FSTheme.getColorScheme(composer).textColors.primaryText, companion5), null, composer, 40), null, null, null, composer, 0, 1903);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).P();
                return Unit.INSTANCE;
        }
    }
}
