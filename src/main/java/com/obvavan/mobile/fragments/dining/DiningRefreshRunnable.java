/*
 * Runnable that pushes DiningFragment state into its adapter, in one of two amounts chosen by
 * mode. Mode 0 only sets the search query from the args' property code. Any other mode copies the
 * view model's sections and loading state, calls showError, then sets the same search query. Each
 * adapter step re-reads getAdapter and is skipped when it returns null.
 */
package com.obvavan.mobile.fragments.dining;

import com.obvavan.mobile.adapters.dining.DiningAdapter;

public final class DiningRefreshRunnable implements Runnable {
    public final int mode;
    public final DiningFragment fragment;

    public DiningRefreshRunnable(DiningFragment diningFragment, int mode) {
        this.mode = mode;
        this.fragment = diningFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final DiningFragment diningFragment = this.fragment;
        switch (this.mode) {
            case 0:
                DiningAdapter diningAdapter = diningFragment.getAdapter();
                if (diningAdapter != null) {
                    diningAdapter.setSearchQuery(diningFragment.getArgs().getIrisPropertyCode());
                    return;
                }
                return;
            default:
                DiningAdapter diningAdapter2 = diningFragment.getAdapter();
                if (diningAdapter2 != null) {
                    diningAdapter2.setSections(diningFragment.getViewModel().getSections());
                }
                DiningAdapter diningAdapter3 = diningFragment.getAdapter();
                if (diningAdapter3 != null) {
                    diningAdapter3.setIrdLoadingState(diningFragment.getViewModel().getLoadingState());
                }
                // showError sits outside the null checks, so it runs whether or not an adapter
                // exists.
                diningFragment.showError();
                DiningAdapter diningAdapter4 = diningFragment.getAdapter();
                if (diningAdapter4 != null) {
                    diningAdapter4.setSearchQuery(diningFragment.getArgs().getIrisPropertyCode());
                    return;
                }
                return;
        }
    }
}
