/*
 * Replays one of four booking-page composables with arguments captured at construction. Variant 0
 * shows TermsAndLinks, 1 SectionWithEdit, 2 ReservationFailurePage, and any other value
 * SeatingTypeOptions. The four loosely typed fields are slots whose types change per variant, and
 * invoke casts them back. The variant and the stored types must therefore agree, or a
 * ClassCastException follows. The incoming changed argument is only null-checked, and the flags
 * sent on are built from constants.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReserveTableSectionContent implements Function2 {
    public final int variant;
    public final Object label;
    public final Object onSelect;
    public final Function content;
    public final Object onValueChange;

    /**
     * Always sets variant 2. The view model goes in label, two Function1 callbacks go in onSelect
     * and content, and a Function0 goes in onValueChange.
     */
    public ReserveTableSectionContent(ReserveTableViewModel reserveTableViewModel, Function1 onSelect, Function1 content,
            Function0 onValueChange, int i) {
        this.variant = 2;
        this.label = reserveTableViewModel;
        this.onSelect = onSelect;
        this.content = content;
        this.onValueChange = onValueChange;
    }

    /**
     * Takes the variant from its caller. Its second argument goes to onValueChange and its third
     * to onSelect, not in field order.
     */
    public ReserveTableSectionContent(Object label, Object onValueChange, Object onSelect, Function content, int i,
            int variant) {
        this.variant = variant;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.content = content;
    }

    /**
     * Always sets variant 1. Two strings go in label and onSelect, a Function0 in onValueChange,
     * and the composable lambda in content.
     */
    public ReserveTableSectionContent(String label, String onSelect, Function0 onValueChange,
            ComposableLambdaImpl content, int i) {
        this.variant = 1;
        this.label = label;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 expects summary page content in label and Function0 values in
                // onValueChange, onSelect and content, passed in that order.
                ReserveTableBookingSummaryPageKt.TermsAndLinks((UiReserveTableBookingSummaryPageContent) this.label, (Function0) this.onValueChange, (Function0) this.onSelect, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // 3073 is 1 | 3072, so besides the lowest bit it sets bits 10 and 11 before
                // updateChangedFlags adjusts the mask.
                ReserveTableBookingSummaryPageKt.SectionWithEdit((String) this.label, (String) this.onSelect, (Function0) this.onValueChange, (Function2) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReserveTableBottomSheetKt.ReservationFailurePage((ReserveTableViewModel) this.label, (Function1) this.onSelect, (Function1) this.content, (Function0) this.onValueChange, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                final Modifier modifier = (Modifier) this.label;
                final List options = (List) this.onValueChange;
                final String selected = (String) this.onSelect;
                final Function1 onOptionSelect = (Function1) this.content;
                // The options row takes the selected string, the list and the callback; it has no
                // modifier, so the captured one goes unused.
                ReserveTablePageKt.SeatingTypeOptions(selected, options, onOptionSelect, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
