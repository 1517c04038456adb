/*
 * Builds the spa service screen's compose content with one class whose mode picks its role. Mode 0
 * provides the FS theme with dark mode off and nests a remembered mode-1 instance inside it. Any
 * other mode renders SpaServicePage with the fragment's view model and a SpaServiceActionCallback
 * for its actions.
 */
package com.obvavan.mobile.fragments.spa.service;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaServiceComposeLambda implements Function2 {
    public final int mode;
    public final SpaServiceComposeFragment fragment;

    public SpaServiceComposeLambda(SpaServiceComposeFragment spaServiceComposeFragment, int mode) {
        this.mode = mode;
        this.fragment = spaServiceComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        switch (this.mode) {
            case 0:
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the group is skipped; so flags 2 with skipping active skip, while flags 0 or 1
                // always draw.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1991206835, true, new SpaServiceComposeLambda(this.fragment, 1), composer, 54), composer, 48, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The view model is fetched from the fragment each time this mode draws its
                    // content.
                    SpaServiceViewModel spaServiceViewModel = this.fragment.getViewModel$main();
                    SpaServicePageKt.SpaServicePage(spaServiceViewModel, new SpaServiceActionCallback(this.fragment), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
