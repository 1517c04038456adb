/*
 * Handles clicks on the two buttons of an IrdBasketAbandonWarning. Either index slides the warning
 * down, hides it, and then posts a PositiveClickRunnable on a button 200 ms later. Index 0 posts
 * on continueButton with runnable index 0, which calls the continue listener. Any other index
 * posts on leaveButton with index 1, which calls the exit listener.
 */
package com.obvavan.inroomdining.customview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvavan.mobileapp.R;
import com.obvavan.style.extensions.ViewExtensionKtKt;

public final class BasketAbandonClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final IrdBasketAbandonWarning warning;

    public BasketAbandonClickListener(IrdBasketAbandonWarning irdBasketAbandonWarning, int caseIndex) {
        this.caseIndex = caseIndex;        this.warning = irdBasketAbandonWarning;
    }
    @Override
    public final void onClick(View view) {
        IrdBasketAbandonWarning irdBasketAbandonWarning = this.warning;
        switch (this.caseIndex) {
            case 0:
                Animation loadAnimation = AnimationUtils.loadAnimation(irdBasketAbandonWarning.getContext(), R.anim.slide_down);
                irdBasketAbandonWarning.startAnimation(loadAnimation);
                // The listener is not called here but posted with a delay, so it runs after the
                // hide has taken effect and the slide-down has started.
                ViewExtensionKtKt.hide(irdBasketAbandonWarning);
                irdBasketAbandonWarning.binding.continueButton.postDelayed(new PositiveClickRunnable(irdBasketAbandonWarning, 0), 200L);
                break;
            default:
                Animation loadAnimation2 = AnimationUtils.loadAnimation(irdBasketAbandonWarning.getContext(), R.anim.slide_down);
                irdBasketAbandonWarning.startAnimation(loadAnimation2);
                ViewExtensionKtKt.hide(irdBasketAbandonWarning);
                irdBasketAbandonWarning.binding.leaveButton.postDelayed(new PositiveClickRunnable(irdBasketAbandonWarning, 1), 200L);
                break;
        }
    }
}
