package com.obvavan.mobile.redesign.home;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.EliteScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.PullToRefreshActivityAction;
import com.obvavan.mobile.redesign.home.model.SearchScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps the index to the home action sent to callback: 0 starts preferences, 1 elite screen, 2
 * pull-to-refresh, 3 bottom sheet, 4 chat, 5 search, 6 hides the onboarding card, 7 tracks
 * onboarding.
 */
public final class HomeActivityActionLambda implements Function0 {
    public final int index;
    public final ActivityActionCallback callback;

    public HomeActivityActionLambda(ActivityActionCallback activityActionCallback, int index) {
        this.index = index;
        this.callback = activityActionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                HomeViewModel.StartProfilePreferencesAction startProfilePreferencesAction = HomeViewModel.StartProfilePreferencesAction.INSTANCE;
                this.callback.onAction(startProfilePreferencesAction);
                return Unit.INSTANCE;
            case 1:
                EliteScreenActivityAction eliteScreenActivityAction = EliteScreenActivityAction.INSTANCE;
                this.callback.onAction(eliteScreenActivityAction);
                return Unit.INSTANCE;
            case 2:
                PullToRefreshActivityAction pullToRefreshActivityAction = PullToRefreshActivityAction.INSTANCE;
                this.callback.onAction(pullToRefreshActivityAction);
                return Unit.INSTANCE;
            case 3:
                ShowBottomSheetActivityAction showBottomSheetActivityAction = ShowBottomSheetActivityAction.INSTANCE;
                this.callback.onAction(showBottomSheetActivityAction);
                return Unit.INSTANCE;
            case 4:
                ChatActivityAction chatActivityAction = ChatActivityAction.INSTANCE;
                this.callback.onAction(chatActivityAction);
                return Unit.INSTANCE;
            case 5:
                SearchScreenActivityAction searchScreenActivityAction = SearchScreenActivityAction.INSTANCE;
                this.callback.onAction(searchScreenActivityAction);
                return Unit.INSTANCE;
            case 6:
                HomeViewModel.HideOnboardingCardActivityAction hideOnboardingCardActivityAction = HomeViewModel.HideOnboardingCardActivityAction.INSTANCE;
                this.callback.onAction(hideOnboardingCardActivityAction);
                return Unit.INSTANCE;
            case 7:
                HomeViewModel.TrackOnboardingActivityAction trackOnboardingActivityAction = HomeViewModel.TrackOnboardingActivityAction.INSTANCE;
                this.callback.onAction(trackOnboardingActivityAction);
                return Unit.INSTANCE;
            // Every index outside 0 to 7, including negative ones, lands here. An unexpected index
            // therefore sends the preferences-closed action instead of failing.
            default:
                HomeViewModel.ProfilePreferencesClosedAction profilePreferencesClosedAction = HomeViewModel.ProfilePreferencesClosedAction.INSTANCE;
                this.callback.onAction(profilePreferencesClosedAction);
                return Unit.INSTANCE;
        }
    }
}
