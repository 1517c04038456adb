/*
 * Stand-in for the Google Pay (wallet) client of play-services-pay, which no registry here serves:
 * the members the app calls. The device has a wallet: the pay API reports itself available, and a
 * pass to save is kept in the wallet's list of passes (SAVED_PASSES), in the order saved.
 */
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    java.util.List<String> SAVED_PASSES = new java.util.concurrent.CopyOnWriteArrayList<>();

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);

    final class PayApiAvailabilityStatus {
        public static final int AVAILABLE = 0;
        public static final int NOT_ELIGIBLE = 2;

        private PayApiAvailabilityStatus() {
        }
    }
}
