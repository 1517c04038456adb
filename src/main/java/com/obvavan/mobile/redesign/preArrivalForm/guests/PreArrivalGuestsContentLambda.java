package com.obvavan.mobile.redesign.preArrivalForm.guests;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the guests fragment. Variant 0 provides the theme around a variant 1
 * instance built from the same fragment.
 */
public final class PreArrivalGuestsContentLambda implements Function2 {
    // 0 wraps the content in the theme, 1 renders the guests screen.
    public final int variant;
    public final PreArrivalGuestsFragment fragment;

    public PreArrivalGuestsContentLambda(PreArrivalGuestsFragment preArrivalGuestsFragment, int variant) {
        this.variant = variant;
        this.fragment = preArrivalGuestsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        int changedFlags = ((Integer) changed).intValue();
        PreArrivalGuestsFragment preArrivalGuestsFragment = this.fragment;
        switch (variant) {
            case 0:
                ComposerImpl composerImpl;
                // Rendering is skipped only when the low two bits of the argument equal 2 and getSkipping()
                // returns true. For 6 (binary 110) the bits are 2; for 3 they are 3, so the theme
                // is provided.
                if ((changedFlags & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(189157461, true, new PreArrivalGuestsContentLambda(preArrivalGuestsFragment, 1), composer, 54), composer, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2;
                if ((changedFlags & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The view model and tablet flag are read from the fragment on every
                    // render, and a new action handler is built each time too.
                    PreArrivalGuestsScreenKt.PreArrivalGuestsScreen(preArrivalGuestsFragment.getGuestsViewModelLazy().getValue(), preArrivalGuestsFragment.getResources().getConfiguration().smallestScreenWidthDp >= 600, new PreArrivalGuestsActionCallback(preArrivalGuestsFragment), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
