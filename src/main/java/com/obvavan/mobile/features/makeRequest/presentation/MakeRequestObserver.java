/*
 * Kotlin callbacks for the make-request fragment. Variant 0 receives housekeeping-order update
 * events, replaces the fragment's order list and redraws it. Any other variant receives a Resource
 * load state and toggles the fragment's loading and error views. The Resource branch reads the
 * dataLoaded flag that MakeRequestDialogListener's retry sets. An Error while dataLoaded is false
 * calls loadData, and an Error after the flag is set shows the error view.
 */
package com.obvavan.mobile.features.makeRequest.presentation;

import android.view.View;
import com.obvavan.mobile.datamodule.data.architecture.Resource;
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MakeRequestObserver implements Function1 {
    public final MakeRequestFragment fragment;
    public final int variant;

    public MakeRequestObserver(MakeRequestFragment makeRequestFragment, int variant) {
        this.variant = variant;
        this.fragment = makeRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emitted) {
        switch (this.variant) {
            case 0:
                RxEvent.HousekeepingOrdersUpdateRxEvent it = (RxEvent.HousekeepingOrdersUpdateRxEvent) emitted;
                MakeRequestFragment makeRequestFragment = this.fragment;
                ArrayList arrayList = it.getHousekeepingOrders();
                // A missing order list is treated as empty
                makeRequestFragment.setHouseKeepingOrders(arrayList == null ? new ArrayList<>() : arrayList);
                // refreshOrders runs only after the list is replaced, so it draws the new orders.
                makeRequestFragment.refreshOrders();
                return Unit.INSTANCE;
            default:
                Resource resource = (Resource) emitted;
                // The three Resource subtypes are tested in turn, and any other subtype throws
                // NoWhenBranchMatchedException, as an exhaustive Kotlin when would.
                boolean isSuccess = resource instanceof Resource.Success;
                MakeRequestFragment makeRequestFragment2 = this.fragment;
                // Success hides the spinner and loads the data.
                if (isSuccess) {
                    makeRequestFragment2.getBinding().loadingView.setVisibility(View.GONE);
                    makeRequestFragment2.loadData();
                } else if (resource instanceof Resource.Error) {
                    // Error results are ignored while the fragment is not added, so no binding
                    // views are touched when it is detached.
                    boolean isAdded = makeRequestFragment2.isAdded();
                    if (isAdded) {
                        // Example: with dataLoaded true, an Error shows errorView and hides the
                        // spinner; with it false, loadData is called and both views stay as they
                        // were.
                        boolean dataLoaded = makeRequestFragment2.getDataLoaded();
                        if (dataLoaded) {
                            makeRequestFragment2.getBinding().errorView.setVisibility(View.VISIBLE);
                            makeRequestFragment2.getBinding().loadingView.setVisibility(View.GONE);
                        } else {
                            makeRequestFragment2.loadData();
                        }
                    }
                } else if (resource instanceof Resource.Loading) {
                    // Loading shows the spinner and hides the error view, the reverse of the Error
                    // case with dataLoaded set.
                    makeRequestFragment2.getBinding().loadingView.setVisibility(View.VISIBLE);
                    makeRequestFragment2.getBinding().errorView.setVisibility(View.GONE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
