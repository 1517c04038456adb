/*
 * Maps an index fixed at construction to one home screen action, sending it to the callback on
 * each invoke and returning Unit. Indexes 0 to 7 pick, in order, profile preferences, elite
 * screen, pull to refresh, bottom sheet, chat, search, hiding the onboarding card and tracking
 * onboarding. Any other index sends the profile-preferences-closed action.
 */
package com.obvavan.mobile.redesign.home;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.EliteScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.PullToRefreshActivityAction;
import com.obvavan.mobile.redesign.home.model.SearchScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActivityActionLambda implements Function0 {
    public final int index;
    public final ActivityActionCallback callback;

    public HomeActivityActionLambda(ActivityActionCallback activityActionCallback, int index) {
        this.index = index;
        this.callback = activityActionCallback;
    }

    @Override
    public final Object invoke() {
        // Every action sent is a shared INSTANCE singleton, so repeated clicks deliver the same
        // object and carry no per-click data.
        switch (this.index) {
            case 0:
                this.callback.onAction(HomeViewModel.StartProfilePreferencesAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.onAction(EliteScreenActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.onAction(PullToRefreshActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.onAction(ShowBottomSheetActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.onAction(SearchScreenActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.onAction(HomeViewModel.HideOnboardingCardActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.onAction(HomeViewModel.TrackOnboardingActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default branch takes 8 and every value outside 0 to 7, including negatives,
                // so an unexpected index still sends this action instead of throwing.
                this.callback.onAction(HomeViewModel.ProfilePreferencesClosedAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
