package com.obvavan.mobile.redesign.privatejet.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Search reset action; both classId branches behave the same.
 */
public final class PrivateJetSearchResetAction implements Function0 {
    public final int classId;
    public final Function0 callback;
    public final PrivateJetAllJourneysViewModel viewModel;

    public PrivateJetSearchResetAction(PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel, Function0 function0, int i) {
        this.classId = i;
        this.viewModel = privateJetAllJourneysViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = this.viewModel;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                // The query and the selected tag are cleared before the callback runs, so the callback
                // already sees the empty query and no tag.
                privateJetAllJourneysViewModel.clearAll();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                privateJetAllJourneysViewModel.clearAll();
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
