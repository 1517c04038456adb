/*
 * Holds every argument of one HouseAccountDuesScreenContent call so Compose can run it again as a
 * Function2 of a Composer and an Integer. The constructor captures the content, the activities,
 * the layout inputs, six callbacks and three int flag words. invoke forwards them in the same
 * order. The two change words are first passed through RecomposeScopeImplKt.updateChangedFlags,
 * and $defaultBit is passed as it is.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.ProcessedActivities;
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HouseAccountDuesComposable implements Function2
{

    /**
     * First flag word. invoke sets its lowest bit before it calls updateChangedFlags.
     */
    public final int $changedPrimary;
    public final ProcessedActivities activities;
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final boolean showHeader;
    public final UiMyFinanceInformationContent content;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function1 onChange;
    /**
     * Second flag word. It goes through updateChangedFlags with no other change.
     */
    public final int $changedSecondary;
    /**
     * Reaches the target call unchanged as its last argument.
     */
    public final int $defaultBit;
    public final Function0 onConfirm;
    public final Function0 onDismiss;



    /**
     * The parameter order differs from the field declaration order. onDismiss comes before
     * onConfirm here and in the forwarded call, so swapping the two arguments would swap the
     * callbacks without any type error.
     */
    public HouseAccountDuesComposable(UiMyFinanceInformationContent content, ProcessedActivities activities, Modifier modifier,
                                      List items, String title, boolean showHeader, Function0 onBack, Function0 onRetry,
                                      Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onConfirm, int $changedPrimary, int $changedSecondary,
                                      int $defaultBit) {
        this.content = content;
        this.activities = activities;
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.showHeader = showHeader;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.$changedPrimary = $changedPrimary;
        this.$changedSecondary = $changedSecondary;
        this.$defaultBit = $defaultBit;


    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong argument type throws here. changedArg must be a non-null Integer, and its value is
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // Example: a captured value of 4 becomes 4 | 1 = 5 before updateChangedFlags. A value
        // whose lowest bit is already set is left as it is by the OR.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($changedPrimary | 1);
        int $default = RecomposeScopeImplKt.updateChangedFlags($changedSecondary);
        // Captured values go in constructor order, with the composer and the three flag ints
        // appended last.
        MyFinanceHouseAccountDuesScreenKt.HouseAccountDuesScreenContent(content, activities, modifier,
                items,
                title,
                showHeader,
                onBack,
                onRetry, onSelect, onChange, onDismiss, onConfirm,composer,
                ($changed),$default,$defaultBit);
        return Unit.INSTANCE;
    }
}
