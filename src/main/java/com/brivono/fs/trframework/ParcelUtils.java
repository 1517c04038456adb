/*
 * Recycles a Parcel when one is given. Null is ignored, and any exception thrown by recycle is
 * swallowed so the caller never sees it.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;

abstract class ParcelUtils {
    public static void recycle(Parcel parcel) {
        if (parcel != null) {
            try {
                parcel.recycle();
            } catch (Exception e) {
                // Recycle failures are ignored
                int logLevel = AppConstants.logLevel;
                synchronized (AppConstants.class) {
                }
            }
        }
    }
}
