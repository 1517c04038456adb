/*
 * Unsubscribes only a non-null subscription that is still active, so null or already ended ones
 * are skipped.
 */
package com.obvavan.mobile.datamodule.utilities.rx;

import rx.Subscription;

public class RxUtils {

    public static void unSubscribeIfNotNull(Subscription subscription) {

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
