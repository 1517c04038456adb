/*
 * Plain mutable message about a change to one itinerary entry: its index and whether it was
 * cancelled or modified.
 */
package com.obvavan.mobile.utilities.events;

public class ItineraryUpdatedEvent {

    public int mIndexInItinerary;
    public boolean mIsCancelled;
    public boolean mIsModified;

    public ItineraryUpdatedEvent() {
    }
}
