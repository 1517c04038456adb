/*
 * Lets one class re-run four different composables. Each constructor fixes kind to 0, 1, 2 or 3
 * and stores its arguments in the same set of untyped Object fields, and invoke switches on kind
 * and casts those fields back to the types that constructor received. The mapping is positional
 * per kind, so heroLayout holds a Modifier for kinds 0 and 3, a UiSelectDiningOptionContent for
 * kind 2 and a State for kind 1. Any change to a constructor's assignments must be matched by the
 * casts in the same case, or invoke fails with a ClassCastException.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsScreenKt;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableDiningOptionPageKt;
import com.obvavan.mobile.redesign.dining.slr.UiSelectDiningOptionContent;
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState;
import com.obvavan.mobile.redesign.exoPlayer.VideoState;
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState;
import com.obvavan.mobile.redesign.home.v2.presentation.ui.HomeScreenV2Kt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda for several composables; kind selects which one is invoked.
public final class ComposableContentLambda implements Function2 {
    /**
     * Set by the constructor, not by the caller: 0 targets AddedPaymentCard, 1
     * NotificationSettingsContent, 2 ReserveTableExperienceSuccessContent, and 3 HomeScreenV2.
     */
    public final int kind;
    /**
     * The content of em, en, textColor, backgroundColor and onClick depends on kind; onClick, for
     * example, holds a String for kinds 0 and 1, a Function0 for kind 2 and a HomeScreenUiState
     * for kind 3.
     */
    public final Object em;
    public final Object en;
    /**
     * For kinds 1 to 3 this holds the caller's changed flags, while for kind 0 it holds a plain
     * int passed to AddedPaymentCard as its third argument.
     */
    public final int changed;
    public final Object heroLayout;
    public final Object textColor;
    public final Object backgroundColor;
    public final Object onClick;
    /**
     * Shared boolean, passed unchanged to every target composable as one of its parameters.
     */
    public final boolean selectioned;

    /**
     * Kind 0 layout: the Modifier goes in heroLayout, the four Strings in onClick, em, en and
     * textColor, and the Function0 in backgroundColor.
     */
    public ComposableContentLambda(Modifier modifier, String onClick, int changed, boolean selectioned, String em, String en, String textColor, Function0 backgroundColor, int unusedChanged) {
        this.kind = 0;
        this.heroLayout = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.selectioned = selectioned;
        this.em = em;
        this.en = en;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Kind 2 layout: the dining content goes in heroLayout, Function0 values in backgroundColor,
     * onClick and textColor, a Function1 in em and a Function2 in en.
     */
    public ComposableContentLambda(UiSelectDiningOptionContent uiSelectDiningOptionContent, Function0 backgroundColor, Function0 onClick, Function1 em, Function2 en, Function0 textColor, boolean selectioned, int changed) {
        this.kind = 2;
        this.heroLayout = uiSelectDiningOptionContent;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.em = em;
        this.en = en;
        this.textColor = textColor;
        this.selectioned = selectioned;
        this.changed = changed;
    }

    /**
     * Kind 3 layout: the UI state goes in onClick and the Modifier in heroLayout, with the
     * Function1 callback in backgroundColor.
     */
    public ComposableContentLambda(HomeScreenUiState homeScreenUiState, TextRepository textRepository, VideoState videoState, StayMediaState stayMediaState, Function1 backgroundColor, Modifier modifier, boolean selectioned, int changed) {
        this.kind = 3;
        this.onClick = homeScreenUiState;
        this.em = textRepository;
        this.en = videoState;
        this.textColor = stayMediaState;
        this.backgroundColor = backgroundColor;
        this.heroLayout = modifier;
        this.selectioned = selectioned;
        this.changed = changed;
    }

    /**
     * Kind 1 layout: the three Strings go in onClick, em and en, the State in heroLayout, the List
     * in textColor and the settings callbacks object in backgroundColor.
     */
    public ComposableContentLambda(boolean selectioned, String onClick, String em, String en, State state, List list, ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callbacks, int changed) {
        this.kind = 1;
        this.selectioned = selectioned;
        this.onClick = onClick;
        this.em = em;
        this.en = en;
        this.heroLayout = state;
        this.textColor = list;
        this.backgroundColor = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean selectioned = this.selectioned;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) this.heroLayout;
                String text = (String) this.onClick;
                String text2 = (String) this.em;
                String text3 = (String) this.en;
                String text4 = (String) this.textColor;
                Function0 action = (Function0) this.backgroundColor;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Fixed changed flags for this composable
                int changedFlags = RecomposeScopeImplKt.a(100687873);
                // Unlike the other cases, the flags here are not derived from this.changed; that
                // field fills AddedPaymentCard's int parameter instead, and the fixed value from
                // RecomposeScopeImplKt.a goes last.
                AddedPaymentCardKt.AddedPaymentCard(modifier, text, this.changed, selectioned, text2, text3, text4, action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                String text5 = (String) this.onClick;
                String text6 = (String) this.em;
                String text7 = (String) this.en;
                State state = (State) this.heroLayout;
                List list = (List) this.textColor;
                ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1 callbacks = (ResidenceNotificationSettingsFragment$onCreateView$1$1$1$1) this.backgroundColor;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kinds 1 to 3 OR the low bit into the saved flags before RecomposeScopeImplKt.a,
                // so saved flags of 6 are passed in as 7.
                int changedFlags2 = RecomposeScopeImplKt.a(this.changed | 1);
                // Argument order matches the kind 1 constructor: the boolean first, then the three
                // Strings, the State, the List and the callbacks.
                ResidenceNotificationSettingsScreenKt.NotificationSettingsContent(selectioned, text5, text6, text7, state, list, callbacks, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                UiSelectDiningOptionContent uiSelectDiningOptionContent = (UiSelectDiningOptionContent) this.heroLayout;
                Function0 action2 = (Function0) this.backgroundColor;
                Function0 action3 = (Function0) this.onClick;
                Function1 callback = (Function1) this.em;
                Function2 callback2 = (Function2) this.en;
                Function0 action4 = (Function0) this.textColor;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags3 = RecomposeScopeImplKt.a(this.changed | 1);
                ReserveTableDiningOptionPageKt.ReserveTableExperienceSuccessContent(uiSelectDiningOptionContent, action2, action3, callback, callback2, action4, selectioned, composer3, changedFlags3);
                return Unit.INSTANCE;
            // Kind 3 arrives here, and since kind is final and the constructors only set 0 to 3,
            // no other value reaches this branch.
            default:
                HomeScreenUiState homeScreenUiState = (HomeScreenUiState) this.onClick;
                TextRepository textRepository = (TextRepository) this.em;
                VideoState videoState = (VideoState) this.en;
                StayMediaState stayMediaState = (StayMediaState) this.textColor;
                Function1 callback3 = (Function1) this.backgroundColor;
                Modifier modifier2 = (Modifier) this.heroLayout;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags4 = RecomposeScopeImplKt.a(this.changed | 1);
                // selectioned is passed just before the composer, after the Modifier.
                HomeScreenV2Kt.HomeScreenV2(homeScreenUiState, textRepository, videoState, stayMediaState, callback3, modifier2, selectioned, composer4, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
