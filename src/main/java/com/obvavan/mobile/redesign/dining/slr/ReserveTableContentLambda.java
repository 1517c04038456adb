/*
 * Captures every argument of a ReserveTablePageContent call so the Compose runtime can re-run that
 * call when the page's restart scope is invalidated. The constructor only stores values. The typed
 * invoke rebuilds the change masks and forwards the captured fields unchanged, in the order the
 * target expects, together with the composer the runtime hands in.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class ReserveTableContentLambda implements Function2<Composer, Integer, Unit> {
    public final LazyListState $listState;
    public final UiReserveTablePageContent $uiTableText;
    public final boolean $showSummaryPage;
    public final DateTime $availabilityDate;
    public final boolean $isLoading;
    public final Function0 $onNavigateBack;
    public final Function1 $onPartySizeChange;
    public final Function1 $onSelect;
    public final Function1 $onError;
    public final Function1 $onDismiss;
    public final Function1 $onPopupStateChange;
    public final Function0 $onRetry;
    public final Function1 $onDateChange;
    public final Function0 $onClose;
    public final Function2 $onConfirm;
    public final Function1 $onSpecialRequestChange;
    public final ReserveTableRequest $tableRequest;
    /**
     * Compose change masks: $$changed covers the leading parameters and $$changed1 the rest,
     * because one int holds change bits for only a limited number of parameters.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Bit mask of parameters that took their default values; it is passed through exactly as
     * captured.
     */
    public final int $$default;

    public ReserveTableContentLambda(LazyListState listState, UiReserveTablePageContent uiReserveTablePageContent, boolean showSummaryPage, DateTime availabilityDate, boolean isLoading, Function0 onNavigateBack, Function1 onPartySizeChange,
            Function1 onSelect, Function1 onError, Function1 onDismiss, Function1 onPopupStateChange, Function0 onRetry, Function1 onDateChange, Function0 onClose, Function2 onConfirm,
            Function1 onSpecialRequestChange, ReserveTableRequest reserveTableRequest, int changed, int changed1, int defaults) {
        this.$listState = listState;
        this.$uiTableText = uiReserveTablePageContent;
        this.$showSummaryPage = showSummaryPage;
        this.$availabilityDate = availabilityDate;
        this.$isLoading = isLoading;
        this.$onNavigateBack = onNavigateBack;
        this.$onPartySizeChange = onPartySizeChange;
        this.$onSelect = onSelect;
        this.$onError = onError;
        this.$onDismiss = onDismiss;
        this.$onPopupStateChange = onPopupStateChange;
        this.$onRetry = onRetry;
        this.$onDateChange = onDateChange;
        this.$onClose = onClose;
        this.$onConfirm = onConfirm;
        this.$onSpecialRequestChange = onSpecialRequestChange;
        this.$tableRequest = reserveTableRequest;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Bridges the boxed Function2 signature to the primitive overload; the int the runtime
        // supplies plays no part in the forwarded call.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the first mask gets bit 1 ORed in, which forces the restarted call to run instead
        // of skipping; updateChangedFlags then normalizes the mask for reuse.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask is normalized without the force bit, which belongs only in the first
        // mask.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        ReserveTablePageKt.ReserveTablePageContent(this.$listState, this.$uiTableText, this.$showSummaryPage, this.$availabilityDate, this.$isLoading, this.$onNavigateBack, this.$onPartySizeChange, this.$onSelect, this.$onError, this.$onDismiss, this.$onPopupStateChange, this.$onRetry, this.$onDateChange, this.$onClose, this.$onConfirm, this.$onSpecialRequestChange, this.$tableRequest, composer, a, a2, this.$$default);
    }
}
