/*
 * Builds the verification screen's Compose content in two layers chosen by variant. Variant 0
 * wraps the content in the FS theme with dark mode off and nests a remembered instance of this
 * same class with variant 1. Variant 1 renders IncodeVerificationPage with the fragment's view
 * model, web chrome client and camera permission handler. Both variants run the same skip check
 * before doing any work.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncodeVerificationComposableLambda implements Function2 {
    public final int variant;
    /**
     * Both variants use this field, and the inner variant-1 instance gets the same fragment, so
     * the page reads from the fragment that applied the theme.
     */
    public final IncodeVerificationFragment fragment;

    public IncodeVerificationComposableLambda(IncodeVerificationFragment incodeVerificationFragment, int variant) {
        this.variant = variant;
        this.fragment = incodeVerificationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        Unit themeResult;
        Unit pageResult;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Integer) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    themeResult = Unit.INSTANCE;
                } else {
                    // The nested content is remembered under a fixed key, so recomposing the theme
                    // does not build a new page lambda each time.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(27213912, true, new IncodeVerificationComposableLambda(this.fragment, 1), composer, 54), composer, 48, 0);
                    themeResult = Unit.INSTANCE;
                }
                return themeResult;
            default:
                Composer composer2 = (Composer) rawComposer;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Integer) changed).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    pageResult = Unit.INSTANCE;
                } else {
                    IncodeVerificationFragment incodeVerificationFragment = this.fragment;
                    // Dependencies are fetched from the fragment's getters at composition time
                    // instead of being stored here, so the page gets whatever the fragment returns
                    // at that moment.
                    IncodeVerificationPageKt.IncodeVerificationPage(incodeVerificationFragment.getViewModel(), incodeVerificationFragment.getWebChromeClient$main(), incodeVerificationFragment.getCameraPermissionHandler$main(), composer2, 0);
                    pageResult = Unit.INSTANCE;
                }
                return pageResult;
        }
    }
}
