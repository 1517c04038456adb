/*
 * Replays one of two reservation composables with its full argument set. Variant 0 shows the
 * bottom sheet content, and variant 1 shows the credit card page. The constructor chosen decides
 * the variant. Three loosely typed fields carry values whose kind depends on the variant and are
 * cast back in invoke. The caller's changed argument is only null-checked, and the flags passed on
 * come from RecomposeScopeImplKt.a applied to 1.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant;
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReserveTableSheetContent implements Function2 {
    public final int variant;
    public final String label;
    public final String secondaryLabel;
    /**
     * This flag is passed third to the bottom sheet in variant 0 and first to the credit card page
     * in variant 1.
     */
    public final boolean isSelected;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onValueChange;
    // Function1 in variant 0, Restaurant in variant 1
    public final Object restaurantOrCallback;
    // Function3 in variant 0, Function2 in variant 1
    public final Function content;
    // Function1 in variant 0, ReserveTableRequest in variant 1
    public final Object requestOrCallback;

    /**
     * Variant 0 constructor. Its arguments map to fields in the same order the bottom sheet call
     * uses later.
     */
    public ReserveTableSheetContent(String label, String secondaryLabel, boolean isSelected, Function0 onDismiss,
            Function1 onSelect, Function1 onValueChange, Function1 restaurantOrCallback, Function3 content,
            Function1 requestOrCallback, int i) {
        this.variant = 0;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.isSelected = isSelected;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.restaurantOrCallback = restaurantOrCallback;
        this.content = content;
        this.requestOrCallback = requestOrCallback;
    }

    /**
     * Variant 1 constructor. isSelected comes first, and the restaurant and request are stored in
     * the two Object slots.
     */
    public ReserveTableSheetContent(boolean isSelected, String label, String secondaryLabel, Restaurant restaurant,
            ReserveTableRequest request, Function1 onSelect, Function0 onDismiss, Function1 onValueChange,
            Function2 content, int i) {
        this.variant = 1;
        this.isSelected = isSelected;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.restaurantOrCallback = restaurant;
        this.requestOrCallback = request;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 are assigned, and the default branch handles variant 1.
        switch (this.variant) {
            case 0: {
                Function1 restaurantCallback = (Function1) this.restaurantOrCallback;
                Function3 sheetContent = (Function3) this.content;
                Function1 requestCallback = (Function1) this.requestOrCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(1);
                // The arguments follow constructor order: label, secondaryLabel, isSelected,
                // onDismiss, onSelect, onValueChange, then the Function3 content between the two
                // Function1 slots.
                ReserveTableBottomSheetKt.ReserveTableBottomSheetContent(this.label, this.secondaryLabel, this.isSelected, this.onDismiss, this.onSelect, this.onValueChange, restaurantCallback, sheetContent, requestCallback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Restaurant restaurant = (Restaurant) this.restaurantOrCallback;
                ReserveTableRequest request = (ReserveTableRequest) this.requestOrCallback;
                Function2 pageContent = (Function2) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(1);
                // Here onSelect precedes onDismiss and the Function2 content comes last, matching
                // the variant 1 constructor rather than the variant 0 order.
                ReserveTableCreditCardPageKt.ReserveTableCreditCardPage(this.isSelected, this.label, this.secondaryLabel, restaurant, request, this.onSelect, this.onDismiss, this.onValueChange, pageContent, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
