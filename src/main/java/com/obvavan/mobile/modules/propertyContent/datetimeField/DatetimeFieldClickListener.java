/*
 * Routes clicks on a datetime field to its module; one listener class serves more than one view,
 * told apart by the mode fixed at construction.
 */
package com.obvavan.mobile.modules.propertyContent.datetimeField;

import android.view.View;

public final class DatetimeFieldClickListener implements View.OnClickListener {
    public final int mode;
    public final DatetimeFieldModule module;

    public DatetimeFieldClickListener(DatetimeFieldModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        DatetimeFieldModule datetimeFieldModule = this.module;
        // Mode 0 opens the date picker; every other mode, not only 1, falls through to
        // onSegmentSelected.
        switch (this.mode) {
            case 0:
                datetimeFieldModule.showDatePicker();
                return;
            default:
                datetimeFieldModule.onSegmentSelected();
                return;
        }
    }
}
