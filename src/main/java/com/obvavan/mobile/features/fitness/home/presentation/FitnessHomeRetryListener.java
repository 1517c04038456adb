/*
 * Retries loading the fitness home screen when the alert's positive button is pressed, by pushing
 * a new LoadFitnessHomeUiItemsInput into the view model's input subject.
 */
package com.obvavan.mobile.features.fitness.home.presentation;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.features.fitness.home.presentation.model.LoadFitnessHomeUiItemsInput;

public final class FitnessHomeRetryListener implements OnPositiveButtonClickListener {
    public final FitnessHomeFragment fragment;

    public FitnessHomeRetryListener(FitnessHomeFragment fitnessHomeFragment) {
        this.fragment = fitnessHomeFragment;
    }

    @Override
    public final void onPositiveButtonClick() {
        FitnessHomeFragment fitnessHomeFragment = this.fragment;
        // The YouTube video id is read from the navigation arguments on every retry, so the reload
        // uses the same argument the screen was opened with.
        fitnessHomeFragment.getViewModel().getInputSubject().onNext(new LoadFitnessHomeUiItemsInput(fitnessHomeFragment.getNavArgs().getYoutubeVideoId()));
    }
}
