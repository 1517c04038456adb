/*
 * Supplies the Compose content for the arrival document guest list screen in two stages. Variant 0
 * wraps everything in the app theme with dark mode off and passes in a remembered lambda built
 * from variant 1 of this class. Variant 1 renders the guest list page with the fragment's view
 * model, a step type and the fragment's result listener. The step type comes from the fragment's
 * navigation arguments, so those arguments must be readable whenever the page composes.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType;
import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuestListContent implements Function2 {
    // Selects which composable body this instance runs
    public final int classId;
    public final ArrivalDocumentGuestListFragment fragment;

    public GuestListContent(ArrivalDocumentGuestListFragment arrivalDocumentGuestListFragment, int classId) {
        this.classId = classId;
        this.fragment = arrivalDocumentGuestListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The second argument is the Compose changed-flags integer; only its low two bits decide
        // whether a body may skip.
        int changed = ((Integer) rawChanged).intValue();
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                // Skip when inputs are unchanged and the composer allows skipping
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The inner variant-1 body captures this same fragment, so the page and its
                    // result listener belong to the fragment that built the outer body.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(364311494, true, new GuestListContent(this.fragment, 1), composer, 54), composer, 48, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            // Every variant other than 0 renders the page itself, so only 0 and 1 are meaningful
            // values here.
            default:
                Composer composer2 = (Composer) rawComposer;
                if ((changed & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ArrivalDocumentGuestListFragment arrivalDocumentGuestListFragment = this.fragment;
                    // The step type is resolved from the navigation data type on each composition
                    // that is not skipped, so the page follows whatever type the arguments carry.
                    ArrivalDocumentGuestListPageKt.ArrivalDocumentGuestListPage(arrivalDocumentGuestListFragment.getViewModel$main(), ArrivalChecklistStepType.Companion.fromValue(arrivalDocumentGuestListFragment.getNavArgs().getData().getType()), arrivalDocumentGuestListFragment.getResultListener$main(), composer2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
