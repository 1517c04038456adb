/*
 * A parcelable, Gson-mapped reservation record that keeps booking fields and derives guest, room,
 * date and payment answers from them. Property-based values such as check-out time, departure date
 * and time zone go through reservationProperty, which looks the property up by mPropertyCode on
 * each read. Room and guest answers use the first entry of their lists, and null lists count as
 * empty. getGuestProfileId and getPrimaryGuest assign mGuests when it is null, so after either
 * call it holds an empty list instead of null.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcelable
import com.obvavan.mobile.datamodule.data.db.dbmodels.PropertyModel
import com.obvavan.mobile.datamodule.data.db.enums.PaymentType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Parcelize
public class Reservation(
    @SerializedName("confirmationNumber") @JvmField var mConfirmationNumber: String = "",
    @SerializedName("status") @JvmField var mStatus: ReservationStatusType? = null,
    @SerializedName("arrivalDate") @JvmField var mArrivalDate: String? = null,
    @SerializedName("departureDate") @JvmField var mDepartureDate: String? = null,
    @SerializedName("givenName") var mReservationFirstName: String? = null,
    @SerializedName("surname") var mReservationLastName: String? = null,
    @SerializedName("eta") var mEta: String? = null,
    @SerializedName("checkInTime") var mReservationCheckInTime: String? = null,
    @SerializedName("propertyCode") @JvmField var mPropertyCode: String? = null,
    @SerializedName("reservationIds") var reservationIds: List<ReservationId>? = emptyList(),
    @SerializedName(value = "roomStays") private var mRooms: List<ReservationRoom>? = null,
    @SerializedName(value = "guests") private var mGuests: List<ReservationGuest>? = null,
    @SerializedName(value = "paymentCard") var mPaymentCard: PaymentCard? = null,
    @SerializedName("mobileKeyRequest") var mMobileKey: ReservationMobileKey? = null,
    @SerializedName("guarantees") var mGuarantees: List<ReservationGuarantee>? = null,
    var type: ReservationType? = null,
    val yachtItineraryId: String? = null,
    val hasDetail: Boolean = false,
    // reservation details
    val reservationHolderFirstName: String? = null,
    val reservationHolderLastName: String? = null,
    val reservationHolderTitle: String? = null,
    val isVoyageMainGuest: Boolean? = null
) : Parcelable {

    // Uppercases the property's check-out text and parses it as a US-locale "h:mm a" time, so
    // "11:00 am" gives 11:00 with only the time fields meaningful. If parsing fails for any
    // reason, the result is noon on the current day in the property's time zone.
    val checkOutTime: DateTime
        get() {
            return try {
                val formatter = DateTimeFormat.forPattern("h:mm a").withLocale(Locale.US)
                formatter.parseDateTime(reservationProperty.mCheckOutTime.uppercase(Locale.getDefault()))
            } catch (e: Exception) {
                DateTime(DateUtil.parseZone(getPropertyTimeZone())).withTime(12, 0, 0, 0)
            }
        }

    fun getConfirmationNumberPropertyCodeCombination(): String {
        // Joins the two parts with a colon, so "ABC123" and "XYZ" give "ABC123:XYZ". A null
        // property code gives "ABC123:null".
        return (mConfirmationNumber + ":" + mPropertyCode)
    }

    fun getDepartureDate(): DateTime {
        // Joda parses the stored date string in the property's zone. A null string yields the
        // current instant.
        return DateTime(mDepartureDate, DateUtil.parseZone(getPropertyTimeZone()))
    }

    private fun getGuestCount(): List<ReservationGuestCount>? {

        val reservationRoom = getReservationRooms().firstOrNull()

        // Null when the reservation has no rooms.
        return reservationRoom?.reservationGuestCounts
    }

    fun getGuestFullName(isChineseLanguageSelected: Boolean): String {
        return if (isChineseLanguageSelected) {
            // Surname comes first when Chinese is selected. Null name parts show up as "null"
            // through string concatenation.
            mReservationLastName + " " + mReservationFirstName
        } else {
            mReservationFirstName + " " + mReservationLastName
        }
    }

    fun getGuestProfileId(): String? {
        // When mGuests is null, the empty list from getReservationGuests is stored in it.
        val guestsList: List<ReservationGuest> = mGuests ?: getReservationGuests().also {
            mGuests = it
        }

        val guest = guestsList.firstOrNull()

        return guest?.mUniqueId
    }

    fun getNumberOfAdults(): Int {
        // Returns the count from the first ADULT entry of the first room. The result is 0 when
        // there is no room, no counts or no adult entry.
        getGuestCount()?.let {
            for (guestCount in it) {
                if (ReservationGuestType.ADULT == guestCount.type) {
                    return guestCount.mCount
                }
            }
        }

        return 0
    }

    fun getPrimaryGuest(): ReservationGuest? {
        val guestsList: List<ReservationGuest> = mGuests ?: getReservationGuests().also {
            mGuests = it
        }

        return guestsList.firstOrNull()
    }

    fun getPropertyTimeZone(): String? {
        return reservationProperty.mTimeZone
    }

    fun getReservationGuests(): List<ReservationGuest> {
        return mGuests ?: listOf()
    }

    fun getReservationIdForGNR(gnrSourceName: String): ReservationId? {
        for (reservationId in reservationIds ?: listOf()) {
            // Returns the first identifier whose source exactly equals the given name. Entries
            // with a null source are skipped.
            if (reservationId.mSource != null && reservationId.mSource == gnrSourceName) {
                return reservationId
            }
        }
        return null
    }

    // Not cached: each read calls PropertyModel again, so checkOutTime and getPropertyTimeZone do
    // separate lookups.
    val reservationProperty: Property
        get() = PropertyModel().fetchPropertyByCodeFromCache(mPropertyCode)

    fun getReservationRoomTypeCode(): String {
        val reservationRooms = getReservationRooms()
        // Gives the uppercased, trimmed type code of the first room's rate, so " dlx " becomes
        // "DLX". It is empty when there is no room, rate or code.
        return if (reservationRooms.isNotEmpty() && reservationRooms[0].mRoomRate != null && reservationRooms[0].mRoomRate?.mTypeCode != null) {
            reservationRooms[0].mRoomRate?.mTypeCode?.uppercase(Locale.getDefault()).orEmpty().trim()
        } else {
            ""
        }
    }

    fun getReservationRooms(): List<ReservationRoom> {
        return mRooms ?: listOf()
    }

    fun guestInHouse(): Boolean {
        // Both checked-in and checked-out statuses count as in house.
        return mStatus == ReservationStatusType.CHECKEDIN || mStatus == ReservationStatusType.CHECKEDOUT
    }

    fun hasPaymentCard(): Boolean {
        // Needs a card whose type is not UNKNOWN. A card with a null type still counts.
        return mPaymentCard != null && (PaymentType.UNKNOWN != mPaymentCard?.mCardType)
    }
}
