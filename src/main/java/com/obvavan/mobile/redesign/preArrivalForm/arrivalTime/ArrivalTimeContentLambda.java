/*
 * Stores the arguments of one of five composable calls so they can be run later as a Function2 of
 * a Composer and an integer. kind selects the target: 0 EtaUpdateContent, 1
 * TermsAndConditionsContent, 2 DetailsWithIcon, 3 UnderlineButton, and any other value
 * FSTimeField. Every branch casts the three Object slots to its own types and passes the composer,
 * updateChangedFlags of maybeFlag with bit 0 set, and changedFlags unchanged.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.obvavan.mobile.redesign.registration.createProfile.RegistrationTermsAndConditionsBottomSheetKt;
import com.obvavan.mobile.theme.FSDetailsWithIconKtKt;
import com.obvavan.mobile.theme.FSUnderlineButtonKt;
import com.obvavan.mobile.widget.compose.FSTimeFieldKt;
import com.obvavan.mobile.widget.compose.FSTimeFieldUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArrivalTimeContentLambda implements Function2 {
    public final int kind;

    public final Modifier modifier;

    /**
     * These carry different types per kind, as read by each branch; a non-null value of the wrong
     * type for the chosen kind throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sent on with bit 0 set through updateChangedFlags; for example 6 becomes 7 before the call.
     */
    public final int maybeFlag;
    /**
     * Forwarded untouched as the last argument of every target.
     */
    public final int changedFlags;

    /**
     * Stores arguments in order, so arg2 lands in second and arg3 in third; kind 0 casts these two
     * to Function0 and kind 2 casts them to String.
     */
    public ArrivalTimeContentLambda(
        Modifier modifier,
        Object arg1,
        Object arg2,
        Object arg3,
        int flags,
        int secondFlag,
        int kind
    ) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.maybeFlag = flags;
        this.changedFlags = secondFlag;
    }

    /**
     * Puts arg2 in third and arg3 in second, the crosswise layout kinds 1 and 3 read back: the
     * Function0 from second and the String or TextStyle from third.
     */
    public ArrivalTimeContentLambda(
        Modifier modifier,
        String arg1,
        Object arg2,
        Function0<Unit> arg3,
        int changedFlag,
        int changedFlags2,
        int kind
    ) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = arg1;
        this.third = arg2;
        this.second = arg3;
        this.maybeFlag = changedFlag;
        this.changedFlags = changedFlags2;
    }

    /**
     * Fixes kind to 4, which reaches the default branch; onTimeChange goes to third and onClick to
     * second, matching the casts there.
     */
    public ArrivalTimeContentLambda(
        FSTimeFieldUiModel uiModel,
        Modifier modifier,
        Function1 onTimeChange,
        Function0<Unit> onClick,
        int changedFlag,
        int changedFlags2
    ) {
        this.kind = 4;
        this.first = uiModel;
        this.modifier = modifier;
        this.third = onTimeChange;
        this.second = onClick;
        this.maybeFlag = changedFlag;
        this.changedFlags = changedFlags2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                // The model is cast to UiEtaUpdateModel, and the two Function0 slots go out in
                // second-then-third order.
                EtaUpdateScreenContentKt.EtaUpdateContent(
                    this.modifier,
                    (UiEtaUpdateModel) this.first,
                    (Function0<Unit>) this.second,
                    (Function0<Unit>) this.third,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.maybeFlag | 1),
                    this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                // The two strings come from first and third, so the Function0 in second is passed
                // after them as the last content argument.
                RegistrationTermsAndConditionsBottomSheetKt.TermsAndConditionsContent(
                    this.modifier,
                    (String) this.first,
                    (String) this.third,
                    (Function0<Unit>) this.second,
                    composer2,
                    RecomposeScopeImplKt.updateChangedFlags(this.maybeFlag | 1),
                    this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) rawComposer;
                ((Number) changed).intValue();
                FSDetailsWithIconKtKt.DetailsWithIcon(
                    this.modifier,
                    (Painter) this.first,
                    (String) this.second,
                    (String) this.third,
                    composer3,
                    RecomposeScopeImplKt.updateChangedFlags(this.maybeFlag | 1),
                    this.changedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) rawComposer;
                ((Number) changed).intValue();
                // The TextStyle sits in third, so only the crosswise constructor can supply it
                // without a cast failure here.
                FSUnderlineButtonKt.UnderlineButton(
                    this.modifier,
                    (String) this.first,
                    (TextStyle) this.third,
                    (Function0<Unit>) this.second,
                    composer4,
                    RecomposeScopeImplKt.updateChangedFlags(this.maybeFlag | 1),
                    this.changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) rawComposer;
                ((Number) changed).intValue();
                // The only target that takes the modifier second, after the ui model.
                FSTimeFieldKt.FSTimeField(
                    (FSTimeFieldUiModel) this.first,
                    this.modifier,
                    (Function1) this.third,
                    (Function0<Unit>) this.second,
                    composer5,
                    RecomposeScopeImplKt.updateChangedFlags(this.maybeFlag | 1),
                    this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
