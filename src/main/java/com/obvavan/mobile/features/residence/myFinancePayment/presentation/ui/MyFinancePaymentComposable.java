/*
 * One restart lambda class shared by five unrelated composables, from the payment methods home
 * content to a search bar, a date-time picker, an experience carousel and an activity card. Each
 * constructor fixes variant and stores its arguments in the generic content, extra, option and
 * callback fields. invoke casts those fields back to the types its variant needs and calls the
 * matching composable with the composer it receives. Four variants set bit 0 of the stored flags
 * before passing them on, while the carousel variant passes flags as an ordinary argument.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse;
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel;
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperiencesCarouselKt;
import com.obvavan.mobile.widget.compose.FSSearchBarKt;
import com.obvavan.mobile.widget.compose.FsDateTimePickerKt;
import com.obvavan.mobile.widget.compose.FsDateTimePickerState;
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardComposableKt;
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardMode;
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class MyFinancePaymentComposable implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the variant's main value, such as a payment methods response, a query string or a
     * picker state; invoke casts it back, so a value of the wrong type throws ClassCastException
     * there.
     */
    public final Object content;
    public final Object extra;
    /**
     * Typed per variant like content: in variant 3 it holds the DateTime, while extra holds the
     * Function0.
     */
    public final Object option;
    /**
     * A Function1 whichever constructor ran, so invoke uses it without a cast.
     */
    public final Function1 callback;
    // Restart flags; the experience variant passes it through as a plain argument instead
    public final int flags;
    /**
     * Forwarded unchanged by every variant.
     */
    public final int defaultFlags;

    public MyFinancePaymentComposable(Modifier modifier, ResiGetPaymentMethodsResponse content, Function0 extra, Function0 option, Function1 callback, int flags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = content;
        this.extra = extra;
        this.option = option;
        this.callback = callback;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    public MyFinancePaymentComposable(Modifier modifier, ThingsToDoExperienceUiModel.Experience content, int flags, Dp extra, Function1 callback, Function1 option, int changed, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
        this.callback = callback;
        this.option = option;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant numbers do not follow constructor order: this one sets 3 and the next sets 2; invoke
     * dispatches on the stored number only.
     */
    public MyFinancePaymentComposable(Modifier modifier, FsDateTimePickerState content, DateTime option, Function1 callback, Function0 extra, int flags, int defaultFlags) {
        this.variant = 3;
        this.modifier = modifier;
        this.content = content;
        this.option = option;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    public MyFinancePaymentComposable(Modifier modifier, String content, Function1 callback, Function1 extra, String option, int flags, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.option = option;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes content before modifier, matching the ActivityCard call, which also puts the model
     * first.
     */
    public MyFinancePaymentComposable(ActivityCardUiModel content, Modifier modifier, ActivityCardMode option, Function1 callback, Function0 extra, int flags, int defaultFlags) {
        this.variant = 4;
        this.content = content;
        this.modifier = modifier;
        this.option = option;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any value other than 0 to 3 reaches the activity card branch; since only the
        // constructors set variant, that means 4.
        switch (this.variant) {
            case 0:
                ResiGetPaymentMethodsResponse response = (ResiGetPaymentMethodsResponse) this.content;
                Function0 extraAction = (Function0) this.extra;
                Function0 optionAction = (Function0) this.option;
                ((Integer) flagsArg).intValue();
                // With flags 4 the argument becomes 5; bit 0 is set before the value goes through
                // RecomposeScopeImplKt.a.
                MyFinancePaymentMethodsHomeScreenKt.MyFinancePaymentMethodsHomeContent(this.modifier, response, extraAction, optionAction, this.callback, (Composer) composerArg, RecomposeScopeImplKt.a(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ThingsToDoExperienceUiModel.Experience experience = (ThingsToDoExperienceUiModel.Experience) this.content;
                Dp dp = (Dp) this.extra;
                Function1 optionCallback = (Function1) this.option;
                ((Integer) flagsArg).intValue();
                // The stored flags travel as the carousel's third argument, and the flag word
                // built for the composer call comes from the constant 1 alone.
                ExperiencesCarouselKt.ExperienceCardCarousel(this.modifier, experience, this.flags, dp, this.callback, optionCallback, (Composer) composerArg, RecomposeScopeImplKt.a(1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                String query = (String) this.content;
                Function1 extraCallback = (Function1) this.extra;
                String hint = (String) this.option;
                ((Integer) flagsArg).intValue();
                // The search bar takes the query, then the Function1 from callback, then the
                // Function1 held in extra, then the hint string held in option.
                FSSearchBarKt.SearchBar(this.modifier, query, this.callback, extraCallback, hint, (Composer) composerArg, RecomposeScopeImplKt.a(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                FsDateTimePickerState pickerState = (FsDateTimePickerState) this.content;
                DateTime dateTime = (DateTime) this.option;
                Function0 pickerAction = (Function0) this.extra;
                ((Integer) flagsArg).intValue();
                // Here option holds the DateTime and extra the Function0, whereas in variant 0
                // both fields hold Function0 values.
                FsDateTimePickerKt.FsDateTimePicker(this.modifier, pickerState, dateTime, this.callback, pickerAction, (Composer) composerArg, RecomposeScopeImplKt.a(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ActivityCardUiModel activityCardUiModel = (ActivityCardUiModel) this.content;
                ActivityCardMode activityCardMode = (ActivityCardMode) this.option;
                Function0 cardAction = (Function0) this.extra;
                ((Integer) flagsArg).intValue();
                ActivityCardComposableKt.ActivityCard(activityCardUiModel, this.modifier, activityCardMode, this.callback, cardAction, (Composer) composerArg, RecomposeScopeImplKt.a(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
