/*
 * Captures every argument of the successful home screen content composable, plus its two
 * changed-flag words. Invoking it with a composer replays that call once and returns Unit. The
 * composer's own changed value is read but ignored, so recomposition reuses the flags stored at
 * construction.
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

public final class HomeScreenContentLambda implements Function2 {
    public final HomeUiModel homeUiModel;
    public final IntroCardState introCardState;
    public final VideoState videoState;
    public final boolean isRefreshing;
    public final boolean isChatEnabled;
    public final boolean isSearchEnabled;
    public final boolean isEliteEnabled;
    public final boolean isOnboardingVisible;
    public final ActivityActionCallback actionCallback;
    public final ActivityActionCallback cardActionCallback;
    public final boolean isPreferencesVisible;
    public final TextRepository textRepository;
    /**
     * First changed-flag word of the captured call; invoke ORs in bit 0 before passing it on.
     */
    public final int changed;
    /**
     * Second changed-flag word, passed through updateChangedFlags with no extra bits.
     */
    public final int changed1;

    public HomeScreenContentLambda(HomeUiModel homeUiModel, IntroCardState introCardState, VideoState videoState, boolean isRefreshing, boolean isBottomSheetEnable, boolean shouldShowOnboarding, boolean trackingNotificationPermissionStatus, boolean isDarkMode, ActivityActionCallback introCardActionCallback, ActivityActionCallback activityActionCallback, boolean shouldShowLoader, TextRepository textRepository, int changed, int changed1) {
        this.homeUiModel = homeUiModel;
        this.introCardState = introCardState;
        this.videoState = videoState;
        this.isRefreshing = isRefreshing;
        // Constructor parameters pass through by position, not by name: isBottomSheetEnable,
        // shouldShowOnboarding, trackingNotificationPermissionStatus and isDarkMode fill
        // isChatEnabled, isSearchEnabled, isEliteEnabled and isOnboardingVisible.
        this.isChatEnabled = isBottomSheetEnable;
        this.isSearchEnabled = shouldShowOnboarding;
        this.isEliteEnabled = trackingNotificationPermissionStatus;
        this.isOnboardingVisible = isDarkMode;
        this.actionCallback = introCardActionCallback;
        this.cardActionCallback = activityActionCallback;
        // shouldShowLoader is stored as isPreferencesVisible and becomes the eleventh argument of
        // SuccessScreenContent.
        this.isPreferencesVisible = shouldShowLoader;
        this.textRepository = textRepository;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Only the first word gets bit 0 added: for example changed = 4 gives
        // updateChangedFlags(5), while changed1 = 4 goes in as updateChangedFlags(4).
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        HomeUiModel homeUiModel = this.homeUiModel;
        // Arguments follow field order, with introCardState before videoState and the two computed
        // flag words last.
        HomeScreenKt.SuccessScreenContent(homeUiModel, this.introCardState, this.videoState, this.isRefreshing, this.isChatEnabled, this.isSearchEnabled, this.isEliteEnabled, this.isOnboardingVisible, this.actionCallback, this.cardActionCallback, this.isPreferencesVisible, this.textRepository, composer, a, a2);
        return Unit.INSTANCE;
    }
}
