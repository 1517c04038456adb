/*
 * Restarts one of two option composables with a captured label, option list, current selection and
 * selection callback; kind 0 renders OptionSelector, while kind 1 and any other value render
 * OptionDropDown.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReserveTablePageLambda2 implements Function2<Composer, Integer, Unit> {
    public final int $kind;
    public final String $label;
    public final List $options;
    public final String $selected;
    public final Function1 $onSelect;

    /**
     * The changed argument is not stored; every restart passes a mask built from the constant 1
     * instead.
     */
    public ReserveTablePageLambda2(String label, List options, String selected, Function1 onSelect, int changed, int kind) {
        this.$kind = kind;
        this.$label = label;
        this.$options = options;
        this.$selected = selected;
        this.$onSelect = onSelect;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.$kind) {
            case 0:
                // Setting bit 1 forces the composable to run rather than skip, since no captured
                // change information is kept to compare against.
                ReserveTablePageKt.OptionSelector(this.$label, this.$options, this.$selected, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ReserveTablePageKt.OptionDropDown(this.$label, this.$options, this.$selected, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ReserveTablePageKt.OptionDropDown(this.$label, this.$options, this.$selected, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
    }
}
