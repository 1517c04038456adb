/*
 * Draws the reason-for-stay screen for its fragment in two nested steps. Instance 0 provides the
 * theme with dark mode off and hands it a remembered lambda, which is a second instance of this
 * class with variant 1. That inner instance reads the view model and the edit flag from the
 * fragment and renders the screen. Both branches use the same test to decide whether to skip.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreArrivalReasonForStayContentLambda implements Function2 {
    // 0 wraps the content in the theme, 1 renders the reason-for-stay screen.
    public final int variant;
    public final PreArrivalFormReasonForStayFragment fragment;

    public PreArrivalReasonForStayContentLambda(PreArrivalFormReasonForStayFragment preArrivalFormReasonForStayFragment, int variant) {
        this.variant = variant;
        this.fragment = preArrivalFormReasonForStayFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        // Only the low two bits of this value are tested. For example, 6 gives 2 and allows
        // skipping, while 0, 1 or 3 force rendering.
        int changedFlags = ((Integer) changed).intValue();
        PreArrivalFormReasonForStayFragment preArrivalFormReasonForStayFragment = this.fragment;
        switch (variant) {
            case 0:
                ComposerImpl composerImpl;
                if ((changedFlags & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The inner lambda is remembered under key 766747566, so recompositions reuse
                    // it instead of building a new instance each time.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(766747566, true, new PreArrivalReasonForStayContentLambda(preArrivalFormReasonForStayFragment, 1), composer, 54), composer, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2;
                // The inner lambda applies its own skip test, because it receives its own changed
                // value separate from the outer call.
                if ((changedFlags & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The edit flag comes from getArgs() here. A fresh action handler wrapping the
                    // fragment is created on each render.
                    PreArrivalFormReasonForStayScreenKt.ReasonForStayScreen(preArrivalFormReasonForStayFragment.getReasonForStayViewModel(), preArrivalFormReasonForStayFragment.getArgs().isOpenedFromEdit(), new OnCreateViewActionCallback(preArrivalFormReasonForStayFragment), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
