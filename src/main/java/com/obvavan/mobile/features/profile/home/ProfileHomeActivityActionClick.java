/*
 * Adapts a click into a Kotlin no-argument function that forwards one activity action to the
 * handler. Kind 0 sends the show-bottom-sheet action, and any other kind, such as 1 or -1, sends
 * the chat action. It returns Unit as Kotlin callers expect.
 */
package com.obvavan.mobile.features.profile.home;

import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileHomeActivityActionClick implements Function0 {
    public final int kind;
    public final ProfileHomeActivityActionCallback handler;

    public ProfileHomeActivityActionClick(ProfileHomeActivityActionCallback handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.handler.onAction(ShowBottomSheetActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
