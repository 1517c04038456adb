/*
 * Supplies the Compose content of the IRD preference fragment in two nested layers, chosen by the
 * type code. Type 0 wraps the content in ProvideFSTheme and builds the inner layer as a remembered
 * composable lambda of this same class with type 1. Type 1 draws IrdPreferencePage with the
 * fragment's view model and back-press callback.
 */
package com.obvavan.mobile.features.ird.preference;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IrdPreferenceContentLambda implements Function2 {
    public final IrdPreferenceFragment fragment;
    public final int type;

    public IrdPreferenceContentLambda(IrdPreferenceFragment irdPreferenceFragment, int type) {
        this.type = type;
        this.fragment = irdPreferenceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        IrdPreferenceFragment irdPreferenceFragment = this.fragment;
        Composer composer = (Composer) obj;
        switch (this.type) {
            case 0:
                // Skip recomposition when inputs are unchanged and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one inner lambda across recompositions of
                    // this group, so the theme's content argument stays stable.
                    FSThemeKtKt.ProvideFSTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-725292243, true, new IrdPreferenceContentLambda(irdPreferenceFragment, 1), composer, 54), composer, 6);
                }
                break;
            default:
                // This uses the same skip rule as type 0. A changed value of 2 gives 2 & 3 = 2, so
                // with skipping on, the group ends without drawing. A value of 3 gives 3 and
                // forces IrdPreferencePage to run.
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    IrdPreferencePageKtKt.IrdPreferencePage(irdPreferenceFragment.getViewModel(), irdPreferenceFragment.getBackPressCallback(), composer, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
