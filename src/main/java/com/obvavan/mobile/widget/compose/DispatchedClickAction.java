/*
 * One click action class serves three uses, told apart by kind, with two untyped slots whose
 * meaning depends on kind. Kind 0 forwards an expandable card item to an optional callback. Kind 1
 * clears a state flag and opens the photo and video picker. Any other kind handles back navigation
 * on the pre-arrival form according to the top bar style.
 */
package com.obvavan.mobile.widget.compose;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchedClickAction implements Function0 {
    public final int kind;
    /**
     * first and second are cast inside each branch; objects of the wrong type for a kind throw
     * ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;

    public DispatchedClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Function1 onItemClick = (Function1) first;
                FSExpandableCardItemModel item = (FSExpandableCardItemModel) second;
                // A null callback makes the click do nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                return unit;
            case 1:
                // The state held in second is set to false before the launch, so its flag is
                // already off when the picker opens.
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                // The request limits the picker to images and videos.
                launcher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE));
                return unit;
            default:
                FSTopBarWithProgressModel model = (FSTopBarWithProgressModel) first;
                PreArrivalFormActivity activity = (PreArrivalFormActivity) second;
                int ordinal = model.getTopBarStyle().ordinal();
                // Ordinal 0 goes through the activity's back handling and ordinal 1 calls
                // finish(); any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        activity.finish();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    activity.onBackPressed();
                }
                return unit;
        }
    }
}
