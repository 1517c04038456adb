/*
 * Captures the arguments for one of seven composable calls and replays that call when invoked with
 * a Composer and an int, returning Unit. The targets are notification preferences content, a stay
 * card, an onboarding page, the pre-arrival reason-for-stay screen, search screen content, a
 * service request form field and a circular icon button. Each constructor fixes variant from 0 to
 * 6 and writes its arguments into shared untyped slots in its own order. The matching switch
 * branch casts them back, so changing one side without the other leads to a ClassCastException
 * when the lambda runs.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.media3.common.Player;

import com.obvavan.mobile.redesign.home.ui.StayCardKt;
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel;
import com.obvavan.mobile.redesign.onboarding.OnBoardingComposableKt;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayScreenKt;
import com.obvavan.mobile.redesign.search.SearchScreenComposableKt;
import com.obvavan.mobile.redesign.search.SearchScreenFragment$onCreateView$1$1$1$1;
import com.obvavan.mobile.redesign.search.ui.FilterItemType;
import com.obvavan.mobile.redesign.serviceMenu.model.DateFieldLabels;
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField;
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormFieldKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.CircularIconButtonKt;
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.CircularIconButtonStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2 lets one class replace seven differently typed lambdas; variant is the only link
 * ensuring the casts in invoke match what was stored.
 */
public final class ContentLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * Slot meaning depends on variant: first is a Modifier in most variants, but holds a
     * ServiceRequestFormField in variant 5 and the first text in variant 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The single boolean each target composable takes, passed at a different argument position per
     * call.
     */
    public final boolean flag;
    public final Object fifth;
    /**
     * fourth holds a Function0 action in variants 0, 2, 3, 5 and 6, a Function1 in variant 1 and a
     * FilterItemType in variant 4.
     */
    public final Object fourth;
    // Recomposition flags for the composable; the defaults mask for variant 5.
    public final int flags;

    /**
     * Variant 3: the listener goes to fifth and the action to fourth, which invoke passes as the
     * fifth and sixth arguments of PreArrivalFormReasonForStayScreen.
     */
    public ContentLambda(Modifier modifier, String firstText, String secondText, boolean flag, PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1 listener, Function0 action, int flags) {
        this.variant = 3;
        this.first = modifier;
        this.second = firstText;
        this.third = secondText;
        this.flag = flag;
        this.fifth = listener;
        this.fourth = action;
        this.flags = flags;
    }

    /**
     * Variant 0: content sits in third and the two actions in fourth then fifth, keeping their
     * order for NotificationPreferencesContent.
     */
    public ContentLambda(Modifier modifier, List items, boolean flag, Function2 content, Function0 firstAction, Function0 secondAction, int flags) {
        this.variant = 0;
        this.first = modifier;
        this.second = items;
        this.flag = flag;
        this.third = content;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.flags = flags;
    }

    /**
     * Variant 2: the texts fill second and third, so OnBoardingPage receives them after the
     * boolean.
     */
    public ContentLambda(Modifier modifier, boolean flag, String firstText, String secondText, Function0 firstAction, Function0 secondAction, int flags) {
        this.variant = 2;
        this.first = modifier;
        this.flag = flag;
        this.second = firstText;
        this.third = secondText;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.flags = flags;
    }

    /**
     * Variant 6: the Modifier is the last parameter but is stored in first; invoke passes it last
     * again to CircularIconButton.
     */
    public ContentLambda(ImageVector icon, String text, boolean flag, Function0 action, CircularIconButtonStyle style, Modifier modifier, int flags) {
        this.variant = 6;
        this.second = icon;
        this.third = text;
        this.flag = flag;
        this.fourth = action;
        this.fifth = style;
        this.first = modifier;
        this.flags = flags;
    }

    /**
     * Variant 1: the model goes into second and the Modifier into first, the reverse of their
     * parameter order; invoke casts them back in StayCard order.
     */
    public ContentLambda(StayCardUiModel model, Modifier modifier, Player player, boolean flag, Function1 firstCallback, Function1 secondCallback, int flags) {
        this.variant = 1;
        this.second = model;
        this.first = modifier;
        this.third = player;
        this.flag = flag;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.flags = flags;
    }

    /**
     * Variant 5: the changed parameter is not stored; flags keeps the defaults mask instead, and
     * invoke builds the changed flags itself.
     */
    public ContentLambda(ServiceRequestFormField field, Function2 onChange, Integer value, DateFieldLabels labels, Function0 action, boolean flag, int changed, int defaults) {
        this.variant = 5;
        this.first = field;
        this.third = onChange;
        this.second = value;
        this.fifth = labels;
        this.fourth = action;
        this.flag = flag;
        this.flags = defaults;
    }

    /**
     * Variant 4: the list goes into second and the second text into third, so invoke reads second
     * as the fifth argument of SearchScreenContent.
     */
    public ContentLambda(String firstText, boolean flag, String secondText, FilterItemType filterType, List items, SearchScreenFragment$onCreateView$1$1$1$1 listener, int flags) {
        this.variant = 4;
        this.first = firstText;
        this.flag = flag;
        this.third = secondText;
        this.fourth = filterType;
        this.second = items;
        this.fifth = listener;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // In every branch rawChanged must be a Number or the cast throws; its value is read and
        // dropped, and the changed flags come from the stored field with bit 0 set, e.g. flags 6
        // becomes 7 before updateChangedFlags.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean flag = this.flag;
                NotificationPreferencesBottomSheetKt.NotificationPreferencesContent((Modifier) this.first, (List) this.second, flag, (Function2) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean flag2 = this.flag;
                StayCardKt.StayCard((StayCardUiModel) this.second, (Modifier) this.first, (Player) this.third, flag2, (Function1) this.fourth, (Function1) this.fifth, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                OnBoardingComposableKt.OnBoardingPage((Modifier) this.first, this.flag, (String) this.second, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                boolean flag3 = this.flag;
                PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1 listener = (PreArrivalFormReasonForStayFragment$onCreateView$1$1$1$1) this.fifth;
                PreArrivalFormReasonForStayScreenKt.PreArrivalFormReasonForStayScreen((Modifier) this.first, firstText, secondText, flag3, listener, (Function0) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                SearchScreenComposableKt.SearchScreenContent((String) this.first, this.flag, (String) this.third, (FilterItemType) this.fourth, (List) this.second, (SearchScreenFragment$onCreateView$1$1$1$1) this.fifth, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // Here the changed value is built from the constant 1 alone, and the stored flags
                // go unchanged into the final defaults position.
                ServiceRequestFormFieldKt.ServiceRequestFormFieldItem((ServiceRequestFormField) this.first, (Function2) this.third, (Integer) this.second, (DateFieldLabels) this.fifth, (Function0) this.fourth, this.flag, composer6, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            // Serves variant 6, the only value outside 0 to 5 that a constructor sets.
            default:
                Composer composer7 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                CircularIconButtonKt.CircularIconButton((ImageVector) this.second, (String) this.third, this.flag, (Function0) this.fourth, (CircularIconButtonStyle) this.fifth, (Modifier) this.first, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
