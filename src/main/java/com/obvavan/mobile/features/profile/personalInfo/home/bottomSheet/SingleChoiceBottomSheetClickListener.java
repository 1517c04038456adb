/*
 * Handles the two buttons of a single-choice bottom sheet. Variant 0 confirms: it reports the
 * first selected option to the sheet's listener and then closes the sheet. Any other variant
 * closes the sheet without reporting anything. The options are read from the sheet's observable
 * value at click time, so the reported choice reflects the latest selection state.
 */
package com.obvavan.mobile.features.profile.personalInfo.home.bottomSheet;

import android.view.View;

import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption;

import java.util.Iterator;

public final class SingleChoiceBottomSheetClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int variant;
    public final SingleChoiceBottomSheet sheet;

    public SingleChoiceBottomSheetClickListener(SingleChoiceBottomSheet singleChoiceBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = singleChoiceBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SingleChoiceBottomSheet singleChoiceBottomSheet = this.sheet;
                // getValue can return null when no options have been set; that case is treated
                // like an empty list, and no option is reported.
                Iterable iterable = singleChoiceBottomSheet.getOptions().getValue();
                UiBottomSheetOption uiBottomSheetOption = null;
                if (iterable != null) {
                    // Take the first selected option
                    Iterator it = iterable.iterator();
                    // Scans the options in order and stops at the first one whose isSelected is
                    // true. If several are marked, only the earliest is sent, and if none are, the
                    // listener is not called. Example: for [A unselected, B selected, C selected],
                    // B is reported.
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((UiBottomSheetOption) next).isSelected()) {
                                uiBottomSheetOption = (UiBottomSheetOption) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                UiBottomSheetOption uiBottomSheetOption2 = uiBottomSheetOption instanceof UiBottomSheetOption ? uiBottomSheetOption : null;
                if (uiBottomSheetOption2 != null) {
                    SingleChoiceBottomSheet.Listener listener = singleChoiceBottomSheet.getListener();
                    // The listener is optional; without one, a confirm still closes the sheet.
                    if (listener != null) {
                        listener.onOptionSelected(uiBottomSheetOption2);
                    }
                }
                // The sheet is dismissed on every confirm, whether or not an option was found or a
                // listener was set.
                singleChoiceBottomSheet.dismiss();
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
