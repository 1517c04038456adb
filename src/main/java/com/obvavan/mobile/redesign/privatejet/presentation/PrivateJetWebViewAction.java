/*
 * Marks a PrivateJetWebViewViewModel as loading each time it is invoked. It is a no-argument
 * Kotlin function that UI code can hold and call.
 */
package com.obvavan.mobile.redesign.privatejet.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivateJetWebViewAction implements Function0 {
    public final int classId;
    public final PrivateJetWebViewViewModel viewModel;

    public PrivateJetWebViewAction(PrivateJetWebViewViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PrivateJetWebViewViewModel privateJetWebViewViewModel = this.viewModel;
        // Both branches call setLoading(true), so classId does not change the effect.
        switch (this.classId) {
            case 0:
                privateJetWebViewViewModel.setLoading(true);
                return Unit.INSTANCE;
            default:
                privateJetWebViewViewModel.setLoading(true);
                return Unit.INSTANCE;
        }
    }
}
