package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ReserveTableBottomButton with the captured title, enabled, loading and click handler.
 * $$changed gets the force bit on each restart; the button has no defaults, so $$default is not
 * passed.
 */
public final class ReserveTableFooterLambda implements Function2<Composer, Integer, Unit> {
    public final String $title;
    public final boolean $enabled;
    public final boolean $isLoading;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public ReserveTableFooterLambda(String title, boolean enabled, boolean isLoading, Function0 onClick, int changed, int defaultFlags) {
        this.$title = title;
        this.$enabled = enabled;
        this.$isLoading = isLoading;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ReserveTableControlsKt.ReserveTableBottomButton(this.$title, this.$enabled, this.$isLoading, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
