/*
 * Forwards each click on the view it is attached to into the fitness bio fragment's goBack(). The
 * clicked view itself is ignored.
 */
package com.obvavan.mobile.features.fitness.bio.presentation;

import android.view.View;

public final class FitnessBioBackClickListener implements View.OnClickListener {
    public final FitnessBioFragment fragment;

    public FitnessBioBackClickListener(FitnessBioFragment fitnessBioFragment) {
        this.fragment = fitnessBioFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.goBack();
    }
}
