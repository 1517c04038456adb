/*
 * Turns clicks on the check-in screen into view-model inputs. Each variant pushes one input object
 * into the input subject of the fragment's view model. The exception is variant 0, which triggers
 * the host activity's back handling instead, so it reaches the view model only through whatever
 * that back handling does.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.view.View;

import com.obvavan.mobile.features.checkIn.presentation.model.OnArrivalTimeClickedInput;
import com.obvavan.mobile.features.checkIn.presentation.model.OnCallPropertyClickedInput;
import com.obvavan.mobile.features.checkIn.presentation.model.OnChatClickedInput;
import com.obvavan.mobile.features.checkIn.presentation.model.OnEstimatedTotalClicked;
import com.obvavan.mobile.features.checkIn.presentation.model.OnNextClickedInput;

public final class CheckInFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final CheckInFragment fragment;

    public CheckInFragmentClickListener(CheckInFragment checkInFragment, int variant) {
        this.variant = variant;
        this.fragment = checkInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.requireActivity().onBackPressed();
                return;
            case 1:
                this.fragment.getViewModel().getInputSubject().onNext(OnArrivalTimeClickedInput.INSTANCE);
                return;
            case 2:
                this.fragment.getViewModel().getInputSubject().onNext(OnEstimatedTotalClicked.INSTANCE);
                return;
            case 3:
                CheckInFragment checkInFragment = this.fragment;
                // The next-step input carries the fragment's notification flag as read at click
                // time, so a value set earlier by the permission dialog listener is picked up
                // here.
                checkInFragment.getViewModel().getInputSubject().onNext(new OnNextClickedInput(checkInFragment.isNoticationEnabled()));
                return;
            case 4:
                this.fragment.getViewModel().getInputSubject().onNext(OnCallPropertyClickedInput.INSTANCE);
                return;
            // Variant 5 and any value outside 0 to 4, including negatives, send the chat input.
            default:
                this.fragment.getViewModel().getInputSubject().onNext(OnChatClickedInput.INSTANCE);
                return;
        }
    }
}
