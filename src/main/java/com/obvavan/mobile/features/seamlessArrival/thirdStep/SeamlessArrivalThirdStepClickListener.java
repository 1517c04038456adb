/*
 * Routes taps from the third seamless-arrival step to one of two fragment actions, chosen by the
 * type given at construction.
 */
package com.obvavan.mobile.features.seamlessArrival.thirdStep;

import android.view.View;

import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel;

import kotlin.Lazy;

public final class SeamlessArrivalThirdStepClickListener implements View.OnClickListener {

    /**
     * 0 sends the shared view model's request; any other value, not only 1, makes the fragment go
     * back.
     */
    public final int type;

    public final SeamlessArrivalThirdStepFragment fragment;

    public SeamlessArrivalThirdStepClickListener(SeamlessArrivalThirdStepFragment seamlessArrivalThirdStepFragment, int type) {
        this.type = type;
        this.fragment = seamlessArrivalThirdStepFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SeamlessArrivalThirdStepFragment seamlessArrivalThirdStepFragment = this.fragment;
                // The arrival flag comes from the fragment's navigation arguments, so this one
                // call covers both values of that flag.
                seamlessArrivalThirdStepFragment.getSharedViewModel$main().sendRequest(seamlessArrivalThirdStepFragment.getNavArgs$main().isForArrival$main());
                break;
            default:
                this.fragment.goBack();
                break;
        }
    }
}
