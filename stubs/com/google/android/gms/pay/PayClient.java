/*
 * Stand-in for the Google Pay (wallet) client of play-services-pay, which no registry here serves:
 * the members the app calls. There is no wallet on this machine: the pay API reports itself not
 * eligible, and a pass to save is not saved.
 */
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);

    final class PayApiAvailabilityStatus {
        public static final int AVAILABLE = 0;
        public static final int NOT_ELIGIBLE = 2;

        private PayApiAvailabilityStatus() {
        }
    }
}
