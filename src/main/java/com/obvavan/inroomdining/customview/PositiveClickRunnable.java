/*
 * Delivers the user's choice from an IrdBasketAbandonWarning when its delayed post fires. Index 0
 * calls the warning's continue listener and any other index its exit listener. Each listener is
 * fetched at run time, so one set after the click still takes effect, and a null listener makes
 * the run do nothing.
 */
package com.obvavan.inroomdining.customview;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

public final class PositiveClickRunnable implements Runnable {
    public final int caseIndex;    public final IrdBasketAbandonWarning warning;

    public PositiveClickRunnable(IrdBasketAbandonWarning irdBasketAbandonWarning, int caseIndex) {
        this.caseIndex = caseIndex;        this.warning = irdBasketAbandonWarning;
    }
    @Override
    public final void run() {
        OnPositiveButtonClickListener continueListener;
        OnPositiveButtonClickListener exitListener;
        IrdBasketAbandonWarning irdBasketAbandonWarning = this.warning;
        switch (this.caseIndex) {
            case 0:
                continueListener = irdBasketAbandonWarning.getContinueListener();
                if (continueListener != null) {
                    continueListener.onPositiveButtonClick();
                    break;
                }
                break;
            default:
                exitListener = irdBasketAbandonWarning.getExitListener();
                if (exitListener != null) {
                    exitListener.onPositiveButtonClick();
                    break;
                }
                break;
        }

    }
}
