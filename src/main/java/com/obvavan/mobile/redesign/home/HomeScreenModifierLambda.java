/*
 * Captures the arguments of the promo card pager composable, including a modifier, header text and
 * changed flags, and replays the call when invoked with a composer. Both index values lead to the
 * same PromoCardPager call with the same arguments. The composer's own changed value is read but
 * not used.
 */
package com.obvavan.mobile.redesign.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;
import com.obvavan.mobile.redesign.exoPlayer.VideoState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeScreenModifierLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final VideoState videoState;
    public final boolean autoPlay;
    public final boolean isMuted;
    public final IntroCardState introCardState;
    public final ActivityActionCallback actionCallback;
    public final ActivityActionCallback cardActionCallback;
    public final boolean showIndicators;
    public final String label;
    public final TextRepository textRepository;
    /**
     * Changed flags of the captured call; invoke ORs in bit 0 first, so a stored 6 is passed as
     * updateChangedFlags(7).
     */
    public final int changed;

    /**
     * isScrollEnabled fills autoPlay, isHomeIntroCardScreenshotProvider fills isMuted,
     * shouldShowLoader fills showIndicators and headerText fills label, and they reach
     * PromoCardPager in that positional order.
     */
    public HomeScreenModifierLambda(Modifier modifier, VideoState videoState, boolean isScrollEnabled, boolean isHomeIntroCardScreenshotProvider, IntroCardState introCardState, ActivityActionCallback introCardActionCallback, ActivityActionCallback activityAction, boolean shouldShowLoader, String headerText, TextRepository textRepository, int changed, int index) {
        this.index = index;
        this.modifier = modifier;
        this.videoState = videoState;
        this.autoPlay = isScrollEnabled;
        this.isMuted = isHomeIntroCardScreenshotProvider;
        this.introCardState = introCardState;
        this.actionCallback = introCardActionCallback;
        this.cardActionCallback = activityAction;
        this.showIndicators = shouldShowLoader;
        this.label = headerText;
        this.textRepository = textRepository;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (this.index) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The false before the composer and the trailing 0 are fixed values, not taken
                // from any field.
                HomeScreenKt.PromoCardPager(this.modifier, this.videoState, this.autoPlay, this.isMuted, this.introCardState, this.actionCallback, this.cardActionCallback, this.showIndicators, this.label, this.textRepository, false, composer, a, 0);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.PromoCardPager(this.modifier, this.videoState, this.autoPlay, this.isMuted, this.introCardState, this.actionCallback, this.cardActionCallback, this.showIndicators, this.label, this.textRepository, false, composer, a2, 0);
                return Unit.INSTANCE;
        }
    }
}
