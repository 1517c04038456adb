/*
 * Supplies the Compose content for the emergency contact form screen in two stages that call each
 * other. Variant 0 wraps the screen in the app theme with dark mode forced off and passes in a
 * remembered lambda built from variant 1 of this same class. Variant 1 then renders the form page
 * with the fragment's view model and action callback. The fragment is only read when a body
 * composes, so it must be able to supply those objects at that time.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmergencyContactContent implements Function2 {
    // Selects which composable body this instance runs
    public final int classId;
    public final ArrivalDocumentGuestInfoFormFragment fragment;

    public EmergencyContactContent(ArrivalDocumentGuestInfoFormFragment arrivalDocumentGuestInfoFormFragment, int classId) {
        this.classId = classId;
        this.fragment = arrivalDocumentGuestInfoFormFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The second argument is the Compose changed-flags integer; only its low two bits are
        // tested below.
        int changed = ((Integer) rawChanged).intValue();
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                // Skip when inputs are unchanged and the composer allows skipping
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Both stages share the same fragment reference, so the inner page always
                    // reads the fragment this outer body was built with.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1137243490, true, new EmergencyContactContent(this.fragment, 1), composer, 54), composer, 48, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) rawComposer;
                if ((changed & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    EmergencyContactPageKtKt.ArrivalDocumentGuestInfoFormPage(this.fragment.getViewModel$main(), this.fragment.getActionCallback$main(), composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
