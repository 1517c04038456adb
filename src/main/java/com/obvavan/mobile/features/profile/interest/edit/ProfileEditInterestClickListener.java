/*
 * Routes clicks on the interest-editing screen to one of two actions, chosen by the variant given
 * at construction. Variants 0 and 1 both hand the press to the host activity's back dispatcher.
 * Any other value builds an update request from the fragment's edit view model and submits it
 * through the shared profile view model. The fragment is held by reference, so each click reads
 * the current view models and the current user rather than values captured when the listener was
 * made.
 */
package com.obvavan.mobile.features.profile.interest.edit;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest;
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel;
import com.obvavan.mobile.features.profile.home.UpdateProfileType;

import kotlin.Lazy;

public final class ProfileEditInterestClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int variant;
    public final ProfileEditInterestFragment fragment;

    public ProfileEditInterestClickListener(ProfileEditInterestFragment profileEditInterestFragment, int variant) {
        this.variant = variant;
        this.fragment = profileEditInterestFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditInterestFragment profileEditInterestFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this listener must only fire while the fragment is attached.
                OnBackPressedDispatcher onBackPressedDispatcher = profileEditInterestFragment.requireActivity().getOnBackPressedDispatcher();
                onBackPressedDispatcher.onBackPressed();
                return;
            case 1:
                OnBackPressedDispatcher onBackPressedDispatcher2 = profileEditInterestFragment.requireActivity().getOnBackPressedDispatcher();
                onBackPressedDispatcher2.onBackPressed();
                return;
            default:
                ProfileSharedViewModel sharedViewModel = profileEditInterestFragment.getSharedViewModel();
                DomainUser user = sharedViewModel.getUser().getValue();
                // If no user has been loaded yet, the save click is silently ignored and no
                // request is built.
                if (user != null) {
                    UpdateProfileSubRequest request = profileEditInterestFragment.getEditViewModel().buildUpdateRequest(user);
                    // InterestUpdated is the type tag for this update; the boolean and string
                    // arguments are fixed on this path and never depend on the user or the
                    // request.
                    sharedViewModel.updateProfile(UpdateProfileType.InterestUpdated, request, false, "");
                    return;
                }
                return;
        }
    }
}
