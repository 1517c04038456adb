/*
 * Wraps a checklist item and an activity callback as a no-argument Kotlin function that passes the
 * item's action to the callback and returns Unit; every mode takes the same path.
 */
package com.obvavan.mobile.redesign.arrivalChecklist;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChecklistItemActionCallback implements Function0 {
    public final ActivityActionCallback callback;
    public final CheckListItem item;
    public final int mode;

    public ChecklistItemActionCallback(ActivityActionCallback activityActionCallback, CheckListItem checkListItem, int mode) {
        this.mode = mode;
        this.callback = activityActionCallback;
        this.item = checkListItem;
    }

    @Override
    public final Object invoke() {
        // The action is read from the item on each call, not captured when the object is built.
        switch (this.mode) {
            case 0:
                this.callback.onAction(this.item.getAction());
                return Unit.INSTANCE;
            default:
                this.callback.onAction(this.item.getAction());
                return Unit.INSTANCE;
        }
    }
}
