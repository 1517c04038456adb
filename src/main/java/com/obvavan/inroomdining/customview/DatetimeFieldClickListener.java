/*
 * Routes a click on an IrdDatetimeFieldModule view by caseIndex: index 0 opens the date picker
 * through the module's static showDatePicker, and any other index calls its static
 * onSegmentChanged. The clicked view itself is not used.
 */
package com.obvavan.inroomdining.customview;

import android.view.View;

public final class DatetimeFieldClickListener implements View.OnClickListener {
    public final int caseIndex;    public final IrdDatetimeFieldModule module;

    public DatetimeFieldClickListener(IrdDatetimeFieldModule irdDatetimeFieldModule, int caseIndex) {
        this.caseIndex = caseIndex;        this.module = irdDatetimeFieldModule;
    }
    @Override
    public final void onClick(View view) {
        IrdDatetimeFieldModule irdDatetimeFieldModule = this.module;
        switch (this.caseIndex) {
            case 0:
                IrdDatetimeFieldModule.showDatePicker(irdDatetimeFieldModule);
                break;
            default:
                IrdDatetimeFieldModule.onSegmentChanged(irdDatetimeFieldModule);
                break;
        }
    }
}
