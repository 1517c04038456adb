/*
 * Captures the arguments of the HomeScreen composable and replays the call with them when invoked
 * with a composer, returning Unit. Unlike the content lambda it keeps no changed flags. It passes
 * flags derived from the constant 1 and a second flag word of 0.
 */
package com.obvavan.mobile.redesign.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;
import com.obvavan.mobile.redesign.exoPlayer.VideoState;
import com.obvavan.mobile.redesign.home.model.HomeUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLambda implements Function2 {
    public final HomeUiModel homeUiModel;
    public final VideoState videoState;
    public final IntroCardState introCardState;
    public final boolean isRefreshing;
    public final boolean isChatEnabled;
    public final boolean isSearchEnabled;
    public final boolean isEliteEnabled;
    public final boolean isOnboardingVisible;
    /**
     * Set from introCardActionCallback; cardActionCallback below is set from
     * activityActionCallback.
     */
    public final ActivityActionCallback actionCallback;
    public final ActivityActionCallback cardActionCallback;
    public final boolean isPreferencesVisible;
    public final TextRepository textRepository;

    /**
     * Parameters map by position: isBottomSheetEnable, shouldShowOnboarding,
     * trackingNotificationPermissionStatus and isDarkMode fill isChatEnabled, isSearchEnabled,
     * isEliteEnabled and isOnboardingVisible, and shouldShowLoader fills isPreferencesVisible.
     */
    public HomeScreenLambda(HomeUiModel homeUiModel, VideoState videoState, IntroCardState introCardState, boolean isRefreshing, boolean isBottomSheetEnable, boolean shouldShowOnboarding, boolean trackingNotificationPermissionStatus, boolean isDarkMode, ActivityActionCallback introCardActionCallback, ActivityActionCallback activityActionCallback, boolean shouldShowLoader, TextRepository textRepository, int i) {
        this.homeUiModel = homeUiModel;
        this.videoState = videoState;
        this.introCardState = introCardState;
        this.isRefreshing = isRefreshing;
        this.isChatEnabled = isBottomSheetEnable;
        this.isSearchEnabled = shouldShowOnboarding;
        this.isEliteEnabled = trackingNotificationPermissionStatus;
        this.isOnboardingVisible = isDarkMode;
        this.actionCallback = introCardActionCallback;
        this.cardActionCallback = activityActionCallback;
        this.isPreferencesVisible = shouldShowLoader;
        this.textRepository = textRepository;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Flags come from the constant 1, not from changedValue, so every invocation hands
        // HomeScreen the same flags.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeUiModel homeUiModel = this.homeUiModel;
        // videoState comes before introCardState here, the reverse of the SuccessScreenContent
        // call, matching this class's constructor order.
        HomeScreenKt.HomeScreen(homeUiModel, this.videoState, this.introCardState, this.isRefreshing, this.isChatEnabled, this.isSearchEnabled, this.isEliteEnabled, this.isOnboardingVisible, this.actionCallback, this.cardActionCallback, this.isPreferencesVisible, this.textRepository, composer, a, 0);
        return Unit.INSTANCE;
    }
}
