package com.obvavan.mobile.redesign.arrivalDocument.incode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the Incode verification screen. Variant 0 applies the theme and nests
 * variant 1; any other variant draws the page itself.
 */
public final class IncodeVerificationComposableLambda implements Function2 {
    public final int variant;
    public final IncodeVerificationFragment fragment;

    public IncodeVerificationComposableLambda(IncodeVerificationFragment incodeVerificationFragment, int i) {
        this.variant = i;
        this.fragment = incodeVerificationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit themeResult;
        Unit pageResult;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    themeResult = Unit.INSTANCE;
                } else {
                    // The first argument passes false as the dark-mode flag. The nested lambda
                    // gets the same fragment with variant 1, so the page is drawn inside this
                    // theme.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(27213912, new IncodeVerificationComposableLambda(this.fragment, 1), composer), composer, 48, 1);
                    themeResult = Unit.INSTANCE;
                }
                return themeResult;
            default:
                Composer composer2 = (Composer) obj;
                // Skip this group when nothing changed and the composer allows skipping
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).P();
                    pageResult = Unit.INSTANCE;
                } else {
                    // The view model is taken from the fragment's lazy holder on each composition.
                    // The web client and camera permission handler are the fragment's own fields,
                    // so the page shares state with the fragment.
                    IncodeVerificationFragment incodeVerificationFragment = this.fragment;
                    IncodeVerificationPageKt.IncodeVerificationPage((IncodeVerificationViewModel) ((Lazy) incodeVerificationFragment.viewModelLazy).getValue(), incodeVerificationFragment.webChromeClient, incodeVerificationFragment.cameraPermissionHandler, composer2, 0);
                    pageResult = Unit.INSTANCE;
                }
                return pageResult;
        }
    }
}
