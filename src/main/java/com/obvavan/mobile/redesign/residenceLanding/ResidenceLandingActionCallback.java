/*
 * Wraps one of three screen actions as a no-argument callback: invoke() reads the stored code,
 * passes the matching action object to the handler's handleAction, and returns Unit.
 */
package com.obvavan.mobile.redesign.residenceLanding;

import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResidenceLandingActionCallback implements Function0 {

    // Selects which action invoke() sends to the handler.
    public final int action;

    public final ResidenceLandingScreenFragment$onCreateView$1$1$1$1 handler;

    public ResidenceLandingActionCallback(ResidenceLandingScreenFragment$onCreateView$1$1$1$1 handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        ResidenceLandingScreenFragment$onCreateView$1$1$1$1 handler = this.handler;
        // Code 0 sends the retry action and code 1 the bottom-sheet action. Any other value, such
        // as 2, 7 or a negative code, falls to the chat action.
        switch (action) {
            case 0:
                handler.handleAction(ResidenceLandingViewModel.OnRetryActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                handler.handleAction(ShowBottomSheetActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.handleAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
