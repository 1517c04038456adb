/*
 * Packs six unrelated restartable composable calls into one Function2 so the Compose runtime can
 * re-invoke any of them on recomposition. Each constructor fixes $kind and places its arguments in
 * the generic slots in its own order, and invoke casts each slot back to the type that kind stored
 * there. Because a slot holds a different type for each kind, a constructor and its matching
 * switch case must always be changed together.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.model.UiState;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryScreenKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.ui.components.ThingsToDoBottomSheetComponentsKt;
import com.obvavan.mobile.redesign.preArrivalForm.guests.PreArrivalGuestsScreenKt;
import com.obvavan.mobile.widget.compose.FSOtpInputKt;
import com.obvavan.mobile.widget.compose.FSSingleLineDropDownKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of several composables; {@code $kind} picks the composable and how the captured values are read.
 */
public final class ReserveTableDeferredLambda implements Function2<Composer, Integer, Unit> {
    public final int $kind;
    /**
     * Generic slots whose meaning depends on $kind; read them only through the matching case in
     * invoke, or a cast will fail.
     */
    public final boolean $flag;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    /**
     * Change mask captured at construction; invoke ORs in 1 before normalizing it, so kinds 0 to 4
     * always restart with the force bit set.
     */
    public final int $$changed;

    /**
     * Kind 0 keeps the view model in $first, the three callbacks in order in $second to $fourth,
     * and the boolean in $flag.
     */
    public ReserveTableDeferredLambda(int changed, ReserveTableViewModel viewModel, Function0 onShowBillingWebView, Function1 onSelect, Function1 onDismiss, boolean useApiDialogContent) {
        this.$kind = 0;
        this.$flag = useApiDialogContent;
        this.$first = viewModel;
        this.$second = onShowBillingWebView;
        this.$third = onSelect;
        this.$fourth = onDismiss;
        this.$$changed = changed;
    }

    public ReserveTableDeferredLambda(Modifier modifier, String title, String subtitle, boolean enabled, ActivityActionCallback callback, int changed) {
        this.$kind = 3;
        this.$first = modifier;
        this.$second = title;
        this.$third = subtitle;
        this.$flag = enabled;
        this.$fourth = callback;
        this.$$changed = changed;
    }

    /**
     * Kind 4 stores the code in $third and onComplete in $second, against the parameter order, and
     * case 4 reads them back from those same slots.
     */
    public ReserveTableDeferredLambda(Modifier modifier, String code, boolean isError, Function2 onCodeChange, Function0 onComplete, int changed) {
        this.$kind = 4;
        this.$first = modifier;
        this.$third = code;
        this.$flag = isError;
        this.$fourth = onCodeChange;
        this.$second = onComplete;
        this.$$changed = changed;
    }

    /**
     * Kind 1 puts the action callback in $third and the second text in $fourth, so case 1 reads
     * $second, $fourth, then $third to restore the constructor's parameter order.
     */
    public ReserveTableDeferredLambda(UiState uiState, boolean flag, String firstText, String secondText, Function1 onAction, int changed) {
        this.$kind = 1;
        this.$first = uiState;
        this.$flag = flag;
        this.$second = firstText;
        this.$fourth = secondText;
        this.$third = onAction;
        this.$$changed = changed;
    }

    /**
     * Kind 2 keeps the sheet state in $third and onDismiss in $second, matching the casts in case
     * 2.
     */
    public ReserveTableDeferredLambda(String title, SheetState sheetState, Function0 onDismiss, boolean visible, Function0 onConfirm, int changed) {
        this.$kind = 2;
        this.$first = title;
        this.$third = sheetState;
        this.$second = onDismiss;
        this.$flag = visible;
        this.$fourth = onConfirm;
        this.$$changed = changed;
    }

    public ReserveTableDeferredLambda(String label, ArrayList options, boolean enabled, String selected, Function2 onSelect, int changed, int defaults) {
        this.$kind = 5;
        this.$first = label;
        this.$second = options;
        this.$flag = enabled;
        this.$third = selected;
        this.$fourth = onSelect;
        // The changed argument is not stored here, so a kind 5 restart builds its change mask from
        // the constant 1 alone.
        this.$$changed = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.$kind) {
            case 0:
                // ReserveTableSheet takes the mask and composer first and the captured values
                // after them, unlike most other cases in this switch.
                ReserveTablePageKt.ReserveTableSheet(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, (ReserveTableViewModel) this.$first, (Function0) this.$second, (Function1) this.$third, (Function1) this.$fourth, this.$flag);
                break;
            case 1:
                ItineraryScreenKt.ItineraryContent((UiState) this.$first, this.$flag, (String) this.$second, (String) this.$fourth, (Function1) this.$third, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                ThingsToDoBottomSheetComponentsKt.ThingsToDoBottomSheet((String) this.$first, (SheetState) this.$third, (Function0) this.$second, this.$flag, (Function0) this.$fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 3:
                PreArrivalGuestsScreenKt.PreArrivalGuestsScreen((Modifier) this.$first, (String) this.$second, (String) this.$third, this.$flag, (ActivityActionCallback) this.$fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 4:
                // As in kind 0, the mask and composer lead the argument list here.
                FSOtpInputKt.FSOtpInput(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, (Modifier) this.$first, (String) this.$third, (Function0) this.$second, (Function2) this.$fourth, this.$flag);
                break;
            default:
                // here $$changed holds the default-argument mask
                FSSingleLineDropDownKt.FSSingleLineDropDown((String) this.$first, (ArrayList) this.$second, this.$flag, (String) this.$third, (Function2) this.$fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
                break;
        }
    }
}
