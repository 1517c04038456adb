/*
 * Serves as a click action that sends exactly one activity action: the bottom sheet when showSheet
 * is true, otherwise a back navigation.
 */
package com.obvavan.mobile.redesign.stay;

import com.obvavan.core.presentation.ActivityAction;
import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StayBackOrSheetAction implements Function0 {

    public final ActivityActionCallback callback;
    public final boolean showSheet;

    @Override
    public Object invoke() {
        // The flag is read at click time, but it is final, so an instance always sends the same
        // action; a different choice needs a new instance.
        ActivityAction action = this.showSheet ? (ActivityAction) ShowBottomSheetActivityAction.INSTANCE : (ActivityAction)NavigateBackActivityAction.INSTANCE;
        callback.onAction(action);
        return Unit.INSTANCE;
    }

    public StayBackOrSheetAction(ActivityActionCallback callback, boolean showSheet) {
        this.callback = callback;
        this.showSheet = showSheet;
    }
}
