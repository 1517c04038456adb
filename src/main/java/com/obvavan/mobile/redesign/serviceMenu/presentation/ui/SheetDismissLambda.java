/*
 * A one-argument callback that sets visibleState to false when sheetState reports the sheet is not
 * visible. While the sheet is still visible it leaves the flag as it is.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Clears the visibility flag once the sheet is no longer visible.
public final class SheetDismissLambda implements Function1 {

    public final SheetState sheetState;
    public final MutableState visibleState;

    /**
     * Both branches run identical code, so the value of _id does not change the outcome.
     */
    public final int _id;

    public SheetDismissLambda(SheetState sheetState, MutableState visibleState, int i) {
        this._id = i;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override public Object invoke(Object p0) {
        switch (_id) {
            case 0:
                // p0 is ignored and only the sheet's current visibility decides. A call made while
                // the sheet is shown keeps visibleState unchanged.
                if (!sheetState.isVisible()) {
                    visibleState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                if (!sheetState.isVisible()) {
                    visibleState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
