/*
 * Forwards each click on the view it is attached to into the fitness home fragment's goBack(). The
 * clicked view itself is ignored.
 */
package com.obvavan.mobile.features.fitness.home.presentation;

import android.view.View;

public final class FitnessHomeBackClickListener implements View.OnClickListener {
    public final FitnessHomeFragment fragment;

    public FitnessHomeBackClickListener(FitnessHomeFragment fitnessHomeFragment) {
        this.fragment = fitnessHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.goBack();
    }
}
