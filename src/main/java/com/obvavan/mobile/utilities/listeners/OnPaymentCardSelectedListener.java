/*
 * Callback through which a chosen PaymentCard is handed to its listener.
 */
package com.obvavan.mobile.utilities.listeners;

import com.obvavan.mobile.datamodule.data.db.model.PaymentCard;

public interface OnPaymentCardSelectedListener {
    void paymentCardSelected(PaymentCard paymentCard);
}
