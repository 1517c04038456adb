/*
 * Handles the two buttons of the delete room selection dialog. Variant 0 confirms: it notifies the
 * fragment's helper, if one is set, and then dismisses. Any other variant only dismisses.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection;

import android.view.View;

public final class BFDeleteRoomSelectionClickListener implements View.OnClickListener {
    public final int variant;
    public final BFDeleteRoomSelectionDialogFragment fragment;

    public BFDeleteRoomSelectionClickListener(BFDeleteRoomSelectionDialogFragment bFDeleteRoomSelectionDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = bFDeleteRoomSelectionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BFDeleteRoomSelectionDialogFragment bFDeleteRoomSelectionDialogFragment = this.fragment;
                RoomRemovalConfirmListener roomRemovalConfirmListener = bFDeleteRoomSelectionDialogFragment.helper;
                // When the helper is unset, confirming still closes the dialog but nobody is
                // notified.
                if (roomRemovalConfirmListener != null) {
                    roomRemovalConfirmListener.onPositiveButtonClick();
                }
                // Dismiss runs after the helper call, so the listener acts while the dialog is
                // still shown.
                bFDeleteRoomSelectionDialogFragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
