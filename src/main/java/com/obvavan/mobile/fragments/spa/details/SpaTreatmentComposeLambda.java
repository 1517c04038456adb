/*
 * Supplies the spa treatment screen's compose content through one class whose mode picks its role.
 * Mode 0 wraps a new mode-1 instance in FSTheme. Mode 1, and any value other than 0, takes the
 * view model from the fragment's lazy holder and renders SpaTreatmentPage with an action callback
 * that is kept across recompositions.
 */
package com.obvavan.mobile.fragments.spa.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsActivityActionCallback;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaTreatmentComposeLambda implements Function2 {
    public final int mode;
    public final SpaTreatmentComposeFragment fragment;

    public SpaTreatmentComposeLambda(SpaTreatmentComposeFragment spaTreatmentComposeFragment, int i) {
        this.mode = i;
        this.fragment = spaTreatmentComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.mode;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        switch (i) {
            case 0:
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer check is true; for example, flags 6 give 6 & 3 = 2, while flags 1
                // give 1 and always draw.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-957811552, new SpaTreatmentComposeLambda(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Reading the Lazy value creates the view model on first use, so
                    // fragment.viewModel must hold a Lazy or the cast fails.
                    SpaTreatmentViewModel spaTreatmentViewModel = (SpaTreatmentViewModel) ((Lazy) this.fragment.viewModel).getValue();
                    final SpaTreatmentComposeFragment spaTreatmentComposeFragment = this.fragment;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean changed = composerImpl.h(spaTreatmentComposeFragment);
                    Object remembered = composerImpl.K();
                    // The callback is rebuilt only when the fragment check is true or the slot
                    // holds the Composer.Companion marker, so one DetailsActivityActionCallback
                    // with mode 2 serves repeated recompositions of the same fragment.
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new DetailsActivityActionCallback(spaTreatmentComposeFragment, 2);
                        composerImpl.g0(remembered);
                    }
                    ActivityActionCallback activityActionCallback = (ActivityActionCallback) remembered;
                    SpaTreatmentPageKt.SpaTreatmentPage(spaTreatmentViewModel, activityActionCallback, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
        }
    }
}
