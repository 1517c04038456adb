/*
 * Turns a no-argument callback into an activity action sent to the owner's onAction: mode 0 sends
 * NavigateBackActivityAction, any other mode sends ChatActivityAction, and Unit is returned in
 * both cases.
 */
package com.obvavan.mobile.fragments.spa.service;

import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpaServiceActionCallback implements Function0 {
    public final int mode;
    /**
     * Receives the action in both modes; each call passes a shared singleton action instance
     * rather than a new object.
     */
    public final SpaServiceComposeFragment$onCreateView$1$1$1$1 owner;

    public SpaServiceActionCallback(SpaServiceComposeFragment$onCreateView$1$1$1$1 callback, int i) {
        this.mode = i;
        this.owner = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        SpaServiceComposeFragment$onCreateView$1$1$1$1 callback = this.owner;
        switch (i) {
            case 0:
                callback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                callback.onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
