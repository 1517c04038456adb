/*
 * Supplies two composable bodies for the legal and privacy screen, and both share one UI state and
 * one activity callback. Kind 0 draws the top app bar with the state's title, the back icon and a
 * click handler kept across compositions. Kind 1 calls LegalAndPrivacyContent again with the same
 * state and callback. The constructor used, not an argument value, fixes the kind.
 */
package com.obvavan.mobile.redesign.legalandprivacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.FSTheme;
import com.obvavan.mobile.widget.compose.FSTopAppBarKt;
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LegalAndPrivacyScreenLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ LegalAndPrivacyUiState uiState;
    public final /* synthetic */ ActivityActionCallback activityCallback;

    public /* synthetic */ LegalAndPrivacyScreenLambda(LegalAndPrivacyUiState legalAndPrivacyUiState, ActivityActionCallback activityActionCallback) {
        this.kind = 0;
        this.uiState = legalAndPrivacyUiState;
        this.activityCallback = activityActionCallback;
    }

    /**
     * The trailing int only selects this overload, which gives kind 1; its value is never stored.
     */
    public /* synthetic */ LegalAndPrivacyScreenLambda(LegalAndPrivacyUiState legalAndPrivacyUiState, ActivityActionCallback activityActionCallback, int i) {
        this.kind = 1;
        this.uiState = legalAndPrivacyUiState;
        this.activityCallback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    String str = this.uiState.title;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    ActivityActionCallback activityActionCallback = this.activityCallback;
                    // The click handler from K() is reused unless h(callback) returns true or the
                    // stored value equals Composer.Companion.b. In either of those cases a new
                    // LegalAndPrivacyClickAction for the current callback is built and passed to
                    // g0, so a changed callback always gets a fresh handler.
                    boolean h = composerImpl2.h(activityActionCallback);
                    Object rememberedValue = composerImpl2.K();
                    if (h || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new LegalAndPrivacyClickAction(activityActionCallback, 1);
                        composerImpl2.g0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The background and both text colours come from the theme's custom palette,
                    // and the title style comes from its typography; all of them are read again on
                    // each run of this body.
                    FSTopAppBarStyle fSTopAppBarStyle = new FSTopAppBarStyle(FSTheme.getCustomColorsPalette(composerImpl2).backgroundColors.primary, FSTheme.getCustomColorsPalette(composerImpl2).textColors.primary, FSTheme.getCustomColorsPalette(composerImpl2).textColors.primary, FSTheme.getFSTypography(composerImpl2).topBarTitle, false);
                    FSTopAppBarKt.FSTopAppBar(null, str, com.obvavan.mobileapp.R.drawable.ic_back, 0, function0, null, false, fSTopAppBarStyle, null, null, null, composerImpl2, 0, 1897);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LegalAndPrivacyPageKt.LegalAndPrivacyContent(this.uiState, this.activityCallback, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
