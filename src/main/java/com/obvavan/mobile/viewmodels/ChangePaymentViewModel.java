/*
 * Holds a list of payment cards and wraps it in a PaymentCardAdapter on request. loadData does
 * nothing.
 */
package com.obvavan.mobile.viewmodels;

import android.content.Context;

import com.obvavan.mobile.adapters.PaymentCardAdapter;
import com.obvavan.mobile.base.BaseViewModel;
import com.obvavan.mobile.datamodule.data.db.model.PaymentCard;
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener;

import java.util.List;

public class ChangePaymentViewModel extends BaseViewModel {

    /**
     * Must be assigned by the caller before an adapter is requested.
     */
    public List<PaymentCard> mPaymentCards;

    @Override
    public void loadData(Context context, OnDataLoadedListener onDataLoadedListener) {

    }

    public PaymentCardAdapter getPaymentCardAdapter(Context context) {

        // A new adapter is built on each call from whatever mPaymentCards holds at that moment,
        // which is null if nothing assigned it.
        return new PaymentCardAdapter(context, mPaymentCards);
    }
}
