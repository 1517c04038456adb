/*
 * Turns the voyage top bar's buttons into no-argument callbacks: each instance holds an id, the
 * shared callback and a TopBarData, and invoke reads that data at call time to build one activity
 * action and pass it to the callback. Id 0 places a call, id 1 opens chat or email, and any other
 * id opens the itinerary.
 */
package com.obvavan.mobile.redesign.voyage;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.core.presentation.model.CallActivityAction;
import com.obvavan.mobile.core.presentation.model.ChatActivityAction;
import com.obvavan.mobile.core.presentation.model.EmailActivityAction;
import com.obvavan.mobile.redesign.stay.model.OpenItinerary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopBarActionLambda implements Function0 {
    // Selects which action invoke dispatches
    public final int id;
    public final ActivityActionCallback callback;
    public final TopBarData topBarData;

    public TopBarActionLambda(ActivityActionCallback activityActionCallback, TopBarData topBarData, int id) {
        this.id = id;
        this.callback = activityActionCallback;
        this.topBarData = topBarData;
    }

    /**
     * Shortcut for the contact button: the id is fixed to 1, so invoke takes the chat-or-email
     * branch.
     */
    public TopBarActionLambda(TopBarData topBarData, ActivityActionCallback activityActionCallback) {
        this.id = 1;
        this.topBarData = topBarData;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                CallActivityAction callActivityAction = new CallActivityAction(this.topBarData.getPhoneNumber());
                this.callback.onAction(callActivityAction);
                return Unit.INSTANCE;
            case 1:
                // Chat wins when isChatAvailable is true: only the property code is sent and the
                // email is ignored; otherwise an email action is sent.
                boolean chatAvailable = this.topBarData.isChatAvailable();
                ActivityActionCallback activityActionCallback = this.callback;
                if (chatAvailable) {
                    activityActionCallback.onAction(new ChatActivityAction(this.topBarData.getPropertyCode()));
                } else {
                    activityActionCallback.onAction(new EmailActivityAction(this.topBarData.getEmail()));
                }
                return Unit.INSTANCE;
            // Handles every id other than 0 and 1; for example, ids 2 and 7 both open the
            // itinerary by confirmation number.
            default:
                OpenItinerary openItinerary = new OpenItinerary(this.topBarData.getConfirmationNumber());
                this.callback.onAction(openItinerary);
                return Unit.INSTANCE;
        }
    }
}
