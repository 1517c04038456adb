/*
 * Immutable holder that keeps the PrimaryOpenCallback that started an RTC update together with its
 * tracking data and device list, so the update's error tasks and completion handler can reach them
 * later.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

/**
 * Container class that stores data required for PrimaryOpen
 */
class PrimaryOpenData
{
    public final PrimaryOpenCallback owner;
    public final DKTracking tracking;
    public final ArrayList devices;

    public PrimaryOpenData(PrimaryOpenCallback owner, DKTracking tracking, ArrayList devices) {
        this.owner = owner;
        this.tracking = tracking;
        this.devices = devices;
    }
}
