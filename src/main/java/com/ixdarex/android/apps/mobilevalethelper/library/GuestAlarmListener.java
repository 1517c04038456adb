package com.ixdarex.android.apps.mobilevalethelper.library;

/**
 * Told by GuestManager when the guest alarm fires or the guest clock ticks (the application
 * context implements it).
 */
public interface GuestAlarmListener {

    void onGuestAlarmTriggered();

    void onGuestClockUpdate();
}
