/*
 * Holds one of five restartable composable calls, chosen by lambdaId, together with two ints and
 * either a Modifier or a String. invoke ignores its second argument and forwards the stored values
 * with the given composer. Ids 0 and 4 treat changed as a change mask and set its lowest bit
 * before updateChangedFlags. Ids 1 to 3 instead pass changed as an ordinary second int and use a
 * fixed mask of 1.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.home.ui.StayCardCarouselKt;
import com.obvavan.mobile.redesign.home.ui.StayCardKt;
import com.obvavan.mobile.widget.FSLoginOtpInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final int lambdaId;
    /**
     * Used as HeaderIcon's first int for id 0, as the first int of the indicator calls for ids 1
     * to 3, and as FSLoginOtpInput's int for id 4.
     */
    public final int notificationPreferenceIconResId;
    public final int changed;
    /**
     * Holds a Modifier for ids 0 to 3 and a String for id 4; a mismatch throws ClassCastException
     * in invoke.
     */
    public final Object argument;

    /**
     * Takes lambdaId last, so callers pick ids 1 to 3 through this constructor.
     */
    public BottomSheetContentLambda(int i, int i2, Modifier modifier, int i3, int i4) {
        this.lambdaId = i4;
        this.notificationPreferenceIconResId = i;
        this.changed = i2;
        this.argument = modifier;
    }

    /**
     * Fixes id 0, the HeaderIcon call.
     */
    public BottomSheetContentLambda(Modifier modifier, int i, int i2) {
        this.lambdaId = 0;
        this.argument = modifier;
        this.notificationPreferenceIconResId = i;
        this.changed = i2;
    }

    /**
     * Fixes id 4 so the default branch finds a String in argument.
     */
    public BottomSheetContentLambda(int i, String str, int i2) {
        this.lambdaId = 4;
        this.notificationPreferenceIconResId = i;
        this.argument = str;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int i2 = this.changed;
        switch (i) {
            case 0:
                BottomSheetItemsKt.HeaderIcon(this.notificationPreferenceIconResId, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer, (Modifier) this.argument);
                return unit;
            case 1:
                StayCardCarouselKt.PageIndicator(this.notificationPreferenceIconResId, i2, RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) this.argument);
                return unit;
            case 2:
                // Ids 2 and 3 make the same PagerIndicator call, so either id gives identical
                // output.
                StayCardKt.PagerIndicator(this.notificationPreferenceIconResId, i2, RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) this.argument);
                return unit;
            case 3:
                StayCardKt.PagerIndicator(this.notificationPreferenceIconResId, i2, RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) this.argument);
                return unit;
            default:
                FSLoginOtpInputKt.FSLoginOtpInput(this.notificationPreferenceIconResId, (String) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
