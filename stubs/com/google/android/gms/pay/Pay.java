/*
 * Stand-in for com.google.android.gms.pay.Pay of play-services-pay (not served here): hands out a
 * PayClient for a device with a wallet (see PayClient).
 */
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(PayClient.PayApiAvailabilityStatus.AVAILABLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                PayClient.SAVED_PASSES.add(jwt);
                System.out.println("wallet: pass saved " + jwt);
            }
        };
    }
}
