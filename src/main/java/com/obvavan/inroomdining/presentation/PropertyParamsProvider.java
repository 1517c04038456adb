/*
 * Builds the two Koin parameters for the in-room dining section screen from that activity's launch
 * intent. The PROPERTY_CODE extra comes first, then CONFIRMATION_NUMBER, and each is replaced by
 * an empty string when absent. The action code only chooses a branch; both branches read the same
 * extras in the same order.
 */
package com.obvavan.inroomdining.presentation;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class PropertyParamsProvider implements Function0 {
    public final InRoomDiningSectionActivity activity;

    public final int action;

    public PropertyParamsProvider(InRoomDiningSectionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        String extra;
        ParametersHolder parametersHolder;
        switch (action) {
            case 0:
                InRoomDiningSectionActivity sectionActivity = activity;
                extra = (extra = sectionActivity.getIntent().getStringExtra("PROPERTY_CODE")) == null ? "" : extra;
                // Java evaluates arguments left to right, so the property code is already held
                // before extra is reused for the confirmation number. For example, a missing
                // property code with a confirmation number of "X1" yields the parameters ("",
                // "X1").
                parametersHolder = ParametersHolderKt.parametersOf(extra, (extra = sectionActivity.getIntent().getStringExtra("CONFIRMATION_NUMBER")) == null ? "" : extra);
                return parametersHolder;
            default:
                InRoomDiningSectionActivity sectionActivity2 = activity;
                extra = (extra = sectionActivity2.getIntent().getStringExtra("PROPERTY_CODE")) == null ? "" : extra;
                parametersHolder = ParametersHolderKt.parametersOf(extra, (extra = sectionActivity2.getIntent().getStringExtra("CONFIRMATION_NUMBER")) == null ? "" : extra);
                return parametersHolder;
        }
    }
}
