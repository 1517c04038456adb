/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int, returning Unit. Each constructor fixes the variant: 0 for the notification
 * preferences sheet body, 1 for the stay card carousel and 2 for the time field. The argument
 * slots are shared untyped fields whose meaning changes per variant, so a constructor and its
 * matching switch branch must agree on slot order.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import com.obvavan.mobile.redesign.home.ui.StayCardCarouselKt;
import com.obvavan.mobile.redesign.home.v2.model.StayCarouselUiModel;
import com.obvavan.mobile.widget.compose.FSTimeFieldKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

/**
 * Raw Function2 lets one class stand in for three differently typed composables; the casts in
 * invoke only hold for the slot layout written by the constructor of the same variant.
 */
public final class BodyLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * Generic argument slots: first is a BoxScope in variant 0, a StayCarouselUiModel in variant 1
     * and a Modifier in variant 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Function0 action;
    /**
     * Flags captured at construction; invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Variant 0: fifth holds the Function2 content and sixth the last text, matching the argument
     * order of NotificationPreferencesSheetBody.
     */
    public BodyLambda(BoxScope boxScope, String firstText, String secondText, List items, boolean flag, Function2 content, String thirdText, Function0 action, int flags) {
        this.variant = 0;
        this.first = boxScope;
        this.second = firstText;
        this.third = secondText;
        this.fourth = items;
        this.flag = flag;
        this.fifth = content;
        this.sixth = thirdText;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Variant 2: the two DateTime values go into fourth and fifth and the composable content into
     * sixth, and invoke reads them back in that order for FSTimeField.
     */
    public BodyLambda(Modifier modifier, TimePickerState timePickerState, Function1 onChange, Function0 action, ComposableLambdaImpl content, DateTime firstTime, DateTime secondTime, boolean flag, int flags) {
        this.variant = 2;
        this.first = modifier;
        this.second = timePickerState;
        this.third = onChange;
        this.action = action;
        this.sixth = content;
        this.fourth = firstTime;
        this.fifth = secondTime;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Variant 1: the first callback lands in sixth while the second and third take fourth and
     * fifth; invoke restores their order for StayCardCarousel.
     */
    public BodyLambda(StayCarouselUiModel model, Modifier modifier, Player player, boolean flag, Function1 firstCallback, Function0 action, Function1 secondCallback, Function1 thirdCallback, int flags) {
        this.variant = 1;
        this.first = model;
        this.second = modifier;
        this.third = player;
        this.flag = flag;
        this.sixth = firstCallback;
        this.action = action;
        this.fourth = secondCallback;
        this.fifth = thirdCallback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // rawChanged must be a Number or the cast throws; its value is read, but the flags passed
        // on come from the stored field with bit 0 set, e.g. flags 4 becomes 5.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                NotificationPreferencesBottomSheetKt.NotificationPreferencesSheetBody((BoxScope) this.first, (String) this.second, (String) this.third, (List) this.fourth, this.flag, (Function2) this.fifth, (String) this.sixth, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                StayCardCarouselKt.StayCardCarousel((StayCarouselUiModel) this.first, (Modifier) this.second, (Player) this.third, this.flag, (Function1) this.sixth, this.action, (Function1) this.fourth, (Function1) this.fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Serves variant 2, the only other value a constructor sets.
            default:
                Composer composer3 = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                FSTimeFieldKt.FSTimeField((Modifier) this.first, (TimePickerState) this.second, (Function1) this.third, this.action, (ComposableLambdaImpl) this.sixth, (DateTime) this.fourth, (DateTime) this.fifth, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
