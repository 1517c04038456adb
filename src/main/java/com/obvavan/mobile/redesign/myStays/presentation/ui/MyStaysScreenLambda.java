/*
 * Captures every argument of a MyStaysTab call so the same call can be made again later with a
 * composer supplied at that time. invoke ignores its own changed argument. It repeats the call
 * with the stored status, player, media state, auto-play flag, action callback, modifier and
 * default flags.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.obvavan.mobile.redesign.exoPlayer.StayMediaState;
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyStaysScreenLambda implements Function2 {
    public final /* synthetic */ MyStaysUiStatus.Success status;
    public final /* synthetic */ Player player;
    public final /* synthetic */ StayMediaState mediaState;
    public final /* synthetic */ boolean autoPlay;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ Modifier modifier;
    /**
     * Changed flags from the captured call; they are used only after an OR with 1.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ MyStaysScreenLambda(MyStaysUiStatus.Success status, Player player, StayMediaState mediaState, boolean autoPlay, Function1 onAction, Modifier modifier, int changedFlags, int defaultFlags) {
        this.status = status;
        this.player = player;
        this.mediaState = mediaState;
        this.autoPlay = autoPlay;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed flags get bit 0 set before updateChangedFlags, so 6 becomes 7 and 7
        // stays 7. The default flags pass through unchanged.
        MyStaysScreenKt.MyStaysTab(this.status, this.player, this.mediaState, this.autoPlay, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
