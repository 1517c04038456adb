/*
 * Captures every argument of StatementPaymentHistoryScreenContent, including two changed-flag
 * words and a defaults value, and calls that composable again when invoked with a Composer and a
 * number. It has a single body and typed fields, so the stored values need no casts. The number
 * argument is cast to Number, but the flags passed on come from the stored fields.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.FilterType;
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatementPaymentHistoryLambda implements Function2 {
    public final UiMyFinanceInformationContent content;
    public final FilterType statusFilter;
    public final int year;
    /**
     * The fields follow the parameter order of the target call, so invoke passes them straight
     * through in declaration order.
     */
    public final List data;
    public final Function2 listHeader;
    public final Modifier modifier;
    public final List items;
    public final String label;
    public final boolean enabled;
    public final Function1 onFilterChange;
    public final Function1 onItemClick;
    public final Function0 onBack;
    /**
     * The target receives twelve value parameters, and its flags arrive as two words, changed and
     * changed1; defaults is passed through unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public StatementPaymentHistoryLambda(UiMyFinanceInformationContent content, FilterType statusFilter, int year, List data, Function2 listHeader, Modifier modifier, List items, String label, boolean enabled, Function1 onFilterChange, Function1 onItemClick, Function0 onBack, int changed, int changed1, int defaults) {
        this.content = content;
        this.statusFilter = statusFilter;
        this.year = year;
        this.data = data;
        this.listHeader = listHeader;
        this.modifier = modifier;
        this.items = items;
        this.label = label;
        this.enabled = enabled;
        this.onFilterChange = onFilterChange;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed has bit 0 forced on before updateChangedFlags, so 8 becomes 9; changed1
        // goes to updateChangedFlags unmodified.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        MyFinanceStatementPaymentHistoryScreenKt.StatementPaymentHistoryScreenContent(this.content, this.statusFilter, this.year, this.data, this.listHeader, this.modifier, this.items, this.label, this.enabled, this.onFilterChange, this.onItemClick, this.onBack, composer, updatedChanged, updatedChanged1, this.defaults);
        return unit;
    }
}
