/*
 * Packs four no-argument actions for the book transport screen into one class selected by
 * lambdaId, with the type of target depending on the id. Ids 0 to 2 treat target as an
 * ActivityActionCallback and send it a back-navigation action, a TravelArrangements booking or a
 * DepartureTransportation booking. Any other id treats target as a Function0 and invokes it.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId;
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeamlessBookTransportActionLambda implements Function0 {
    public final int lambdaId;
    /**
     * Must match lambdaId: an ActivityActionCallback for ids 0 to 2 and a Function0 otherwise, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public SeamlessBookTransportActionLambda(Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.lambdaId;
        Object target = this.target;
        switch (id) {
            case 0:
                ActivityActionCallback backCallback = (ActivityActionCallback) target;
                backCallback.onAction(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ActivityActionCallback arrivalCallback = (ActivityActionCallback) target;
                arrivalCallback.onAction(new BookTransportAction(SeamlessArrivalCategoryId.TravelArrangements));
                return Unit.INSTANCE;
            case 2:
                ActivityActionCallback departureCallback = (ActivityActionCallback) target;
                departureCallback.onAction(new BookTransportAction(SeamlessArrivalCategoryId.DepartureTransportation));
                return Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
