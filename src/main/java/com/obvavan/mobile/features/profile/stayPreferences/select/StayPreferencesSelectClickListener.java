/*
 * Handles clicks on the stay-preferences selection screen, with the branch fixed by an integer
 * given at construction. Id 0 goes back through the activity's back dispatcher. Any other id reads
 * the current user from the shared profile view model and has the screen's own view model build an
 * update request for the preference type named in the fragment's arguments. It then hands that
 * request to the shared model as a preference update.
 */
package com.obvavan.mobile.features.profile.stayPreferences.select;

import android.view.View;

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest;
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel;
import com.obvavan.mobile.features.profile.home.UpdateProfileType;

import kotlin.Lazy;

public final class StayPreferencesSelectClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means go back, and every other value means save.
     */
    public final int actionId;
    public final ProfileStayPreferencesSelectFragment fragment;

    public StayPreferencesSelectClickListener(ProfileStayPreferencesSelectFragment profileStayPreferencesSelectFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileStayPreferencesSelectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling; requireActivity throws if the fragment is not attached.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                ProfileStayPreferencesSelectFragment selectFragment = this.fragment;
                ProfileSharedViewModel sharedViewModel = selectFragment.getSharedViewModel();
                DomainUser user = sharedViewModel.getUser().getValue();
                // Without a loaded user there is nothing to build the request from, so the click
                // does nothing.
                if (user != null) {
                    UpdateProfileSubRequest request = selectFragment.getViewModel().buildUpdateRequest(selectFragment.getArgs().getType(), user);
                    // PreferenceUpdated tags the update for observers of the shared model; false
                    // and the empty string are passed as fixed values.
                    sharedViewModel
                            .updateProfile(UpdateProfileType.PreferenceUpdated, request, false, "");
                }
                return;
            }
            // Any id other than 0 and 1 takes the same save path as 1.
            default: {
                ProfileStayPreferencesSelectFragment selectFragment = this.fragment;
                ProfileSharedViewModel sharedViewModel = selectFragment.getSharedViewModel();
                DomainUser user = sharedViewModel.getUser().getValue();
                if (user != null) {
                    UpdateProfileSubRequest request = selectFragment.getViewModel().buildUpdateRequest(selectFragment.getArgs().getType(), user);
                    sharedViewModel
                            .updateProfile(UpdateProfileType.PreferenceUpdated, request, false, "");
                }
                return;
            }
        }
    }
}
