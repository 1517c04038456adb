package com.obvavan.mobile.redesign.arrivalDocument.guestList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the arrival guest list. Id 0 is the themed root, and any other id is the
 * page inside it.
 */
public final class GuestListContent implements Function2 {
    // Selects which composable body this instance runs
    public final int classId;
    public final ArrivalDocumentGuestListFragment fragment;

    public GuestListContent(ArrivalDocumentGuestListFragment arrivalDocumentGuestListFragment, int i) {
        this.classId = i;
        this.fragment = arrivalDocumentGuestListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int changed = ((Integer) arg2).intValue();
        switch (this.classId) {
            case 0:
                Composer composerB = (Composer) arg1;
                // Skip when inputs are unchanged and the composer allows skipping
                if ((changed & 3) != 2 || !((ComposerImpl) composerB).B()) {
                    // Nests an id-1 instance for the same fragment, so the page renders inside the
                    // theme with dark mode passed as false.
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(364311494, new GuestListContent(this.fragment, 1), composerB), composerB, 48, 1);
                    break;
                } else {
                    ((ComposerImpl) composerB).P();
                    break;
                }
            default:
                Composer it = (Composer) arg1;
                if ((changed & 3) != 2 || !((ComposerImpl) it).B()) {
                    ArrivalDocumentGuestListFragment arrivalDocumentGuestListFragment = this.fragment;
                    // The step type is resolved from the navigation data id on each composition
                    // that is not skipped, so the page follows whatever id the arguments carry.
                    ArrivalDocumentGuestListPageKt.ArrivalDocumentGuestListPage(arrivalDocumentGuestListFragment.getViewModel(), ArrivalChecklistStepType.Companion.fromValue(arrivalDocumentGuestListFragment.getNavArgs().data.id), arrivalDocumentGuestListFragment.resultListener, it, 0);
                    break;
                } else {
                    ((ComposerImpl) it).P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
