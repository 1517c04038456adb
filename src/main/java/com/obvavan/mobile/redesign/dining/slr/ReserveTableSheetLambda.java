/*
 * Restarts one of three composables (the reservation bottom sheet, a dining option item, or the
 * page header) with values captured at construction. Each constructor fixes $kind and spreads its
 * arguments over the shared slots, and invoke casts them back. The masks passed on restart are
 * fixed constants for each kind, not the constructor's changed argument.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReserveTableSheetLambda implements Function2<Composer, Integer, Unit> {
    public final int $kind;
    /**
     * Shared slots: $first, $second and $third change type with the kind, while $action always
     * holds a Function0 and $flag a boolean.
     */
    public final Object $first;
    public final boolean $flag;
    public final Function0 $action;
    public final Object $second;
    public final Object $third;

    /**
     * Kind 0 keeps the view model in $first, onRetry in $action, and the two Function1 callbacks
     * in $second then $third.
     */
    public ReserveTableSheetLambda(int changed, ReserveTableViewModel reserveTableViewModel, Function0 onRetry, Function1 onSpecialRequestChange, Function1 onSelect, boolean flag) {
        this.$kind = 0;
        this.$first = reserveTableViewModel;
        this.$flag = flag;
        this.$action = onRetry;
        this.$second = onSpecialRequestChange;
        this.$third = onSelect;
    }

    public ReserveTableSheetLambda(int changed, String title, String subtitle, String description, Function0 onClick, boolean selected) {
        this.$kind = 1;
        this.$first = title;
        this.$second = subtitle;
        this.$third = description;
        this.$flag = selected;
        this.$action = onClick;
    }

    /**
     * Kind 2 puts the click handler in $action and the subtitle in $third, so the header receives
     * title, subtitle, then handler.
     */
    public ReserveTableSheetLambda(Modifier modifier, String title, Function0 onClick, boolean enabled, String subtitle, int changed) {
        this.$kind = 2;
        this.$first = modifier;
        this.$second = title;
        this.$action = onClick;
        this.$flag = enabled;
        this.$third = subtitle;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Each target takes its mask and the composer ahead of the captured values.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.$kind) {
            case 0:
                ReserveTableBottomSheetKt.ReserveTableBottomSheet(RecomposeScopeImplKt.updateChangedFlags(3073), composer, (ReserveTableViewModel) this.$first, this.$action, (Function1) this.$second, (Function1) this.$third, this.$flag);
                break;
            case 1:
                ReserveTableDiningOptionPageKt.DiningOptionItem(RecomposeScopeImplKt.updateChangedFlags(1), composer, (String) this.$first, (String) this.$second, (String) this.$third, this.$action, this.$flag);
                break;
            default:
                ReserveTablePageKt.ReserveTableHeader(RecomposeScopeImplKt.updateChangedFlags(28033), composer, (Modifier) this.$first, (String) this.$second, (String) this.$third, this.$action, this.$flag);
                break;
        }
    }
}
