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

    public PrivateJetSearchResetAction(PrivateJetAllJourneysViewModel viewModel, Function0 callback, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = this.viewModel;
        Function0 callback = this.callback;
        switch (this.classId) {
            case 0:
                // The query and the selected tag are cleared before the callback runs, so the callback
                // already sees the empty query and no tag.
                privateJetAllJourneysViewModel.clearAll();
                callback.invoke();
                return Unit.INSTANCE;
            default:
                privateJetAllJourneysViewModel.clearAll();
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
