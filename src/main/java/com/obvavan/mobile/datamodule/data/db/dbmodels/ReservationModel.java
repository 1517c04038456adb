/*
 * Decides whether a reservation is still available by comparing the current time in the property's
 * time zone with a cutoff on the departure date. The reservation overload works out the
 * private-residence and yacht flags, returns false for null, and delegates the time comparison to
 * the flag-based overload.
 */
package com.obvavan.mobile.datamodule.data.db.dbmodels;

import com.obvavan.mobile.datamodule.data.db.model.Reservation;
import com.obvavan.mobile.datamodule.utilities.DateUtil;
import com.obvavan.mobile.kmp.features.bff.model.ReservationType;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class ReservationModel {
    public static final String TAG = "ReservationModel";

    public boolean isReservationAvailable(Reservation reservation, boolean checkPrivateResidence) {
        if (reservation != null) {
            return isReservationAvailable(isPrivateResidenceReservation(reservation, checkPrivateResidence), reservation.getType() == ReservationType.YACHT, reservation.getPropertyTimeZone(), reservation.mDepartureDate);
        }
        return false;
    }

    public boolean isPrivateResidenceReservation(Reservation reservation, boolean checkPrivateResidence) {
        // A reservation counts as a private residence only when the caller asks for the check and
        // the room type code starts with OWR.
        return checkPrivateResidence && reservation.getReservationRoomTypeCode().startsWith("OWR");
    }

    // Regular stays end at 18:00 on the departure date; private residences and yachts at the end of that day.
    public boolean isReservationAvailable(boolean isPrivateResidence, boolean isYacht, String timeZone, String departureDate) {
        DateTimeZone propertyZone = DateUtil.parseZone(timeZone);
        // Joda parses departureDate as a date-time string, and withTime then replaces its time
        // part, so any time given in the input is ignored.
        LocalDateTime departureCutoff = !isPrivateResidence && !isYacht ? new LocalDateTime(departureDate, propertyZone).withTime(18, 0, 0, 0) : new LocalDateTime(departureDate, propertyZone).withTime(23, 59, 59, 999);
        LocalDateTime currentTime = new LocalDateTime(propertyZone);
        // The cutoff itself still counts: for a regular stay, a current time of 18:00:00.000
        // returns true and 18:00:00.001 returns false.
        if (currentTime.compareTo(departureCutoff) <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Current local time in the zone given by timeZone.
     */
    public LocalDateTime now(String timeZone) {
        return new LocalDateTime(DateUtil.parseZone(timeZone));
    }
}
