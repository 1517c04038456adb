/*
 * Captures all the inputs of the change-payment-method bottom sheet and replays them into
 * ChangePaymentMethodBottomSheetContent whenever it is invoked with a Composer. Every field is set
 * once in the constructor and passed on unchanged, so each invocation draws the sheet with the
 * same selection, callbacks and height. The second invoke argument must be an Integer. It serves
 * only as a type check, and the flags sent on are always the result of updateChangedFlags(1).
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangePaymentMethodSheetContent implements Function2 {
    public final UiMyFinanceInformationContent content;
    public final ResiGetPaymentMethodsResponse paymentMethods;
    public final String selectedMethodId;
    public final Function0 onDismiss;
    /**
     * Receives whatever ChangePaymentMethodBottomSheetContent passes when a method is picked; this
     * class never calls it itself.
     */
    public final Function1 onSelect;
    public final Function0 onConfirm;
    /**
     * Passed through as a plain float; this class applies no range check or default to the height.
     */
    public final float sheetHeight;

    public ChangePaymentMethodSheetContent(UiMyFinanceInformationContent uiMyFinanceInformationContent, ResiGetPaymentMethodsResponse resiGetPaymentMethodsResponse, String str, Function0 function0, Function1 function1, Function0 function02, float f, int i) {
        this.content = uiMyFinanceInformationContent;
        this.paymentMethods = resiGetPaymentMethodsResponse;
        this.selectedMethodId = str;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.onConfirm = function02;
        this.sheetHeight = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are positional, so their order must match the parameter order of
        // ChangePaymentMethodBottomSheetContent; swapping onDismiss and onConfirm would still
        // compile, since both are Function0.
        ChangePaymentMethodBottomSheetKt.ChangePaymentMethodBottomSheetContent(this.content, this.paymentMethods, this.selectedMethodId, this.onDismiss, this.onSelect, this.onConfirm, this.sheetHeight, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
