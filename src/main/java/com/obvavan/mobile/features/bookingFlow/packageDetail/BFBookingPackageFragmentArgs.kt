/*
 * Builds the package screen's navigation arguments from a Bundle, requiring all three keys and a
 * non-null value for each. Checks run in a fixed order, bedCustOffer, then roomOwsCode, then
 * roomName, and the first failure throws, so only one problem is reported per call. A missing key
 * and a key present with a null value raise different IllegalArgumentException messages.
 */
package com.obvavan.mobile.features.bookingFlow.packageDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import java.io.Serializable

data class BFBookingPackageFragmentArgs(
    val bedCustOffer: BookingBedOfferDetailed,
    val roomOwsCode: String,
    val roomName: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BFBookingPackageFragmentArgs {
            // The Bundle's class loader is set before any read so the offer object can be rebuilt
            // with this app's classes.
            bundle.classLoader = BFBookingPackageFragmentArgs::class.java.classLoader
            val bedCustOffer: BookingBedOfferDetailed?
            val roomOwsCode: String?
            val roomName: String?
            if (!bundle.containsKey("bedCustOffer")) {
                throw IllegalArgumentException("Required argument \"bedCustOffer\" is missing and does not have an android:defaultValue")
            } else {
                // This type check runs on every call; if the offer class implements neither
                // Parcelable nor Serializable, it throws UnsupportedOperationException before any
                // value is read.
                if (!Parcelable::class.java.isAssignableFrom(BookingBedOfferDetailed::class.java) && !Serializable::class.java.isAssignableFrom(
                        BookingBedOfferDetailed::class.java,
                    )
                ) {
                    throw UnsupportedOperationException(BookingBedOfferDetailed::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast to a nullable type lets a stored null through without a cast
                    // failure, so null is rejected by the explicit check that follows.
                    bedCustOffer = bundle.get("bedCustOffer") as BookingBedOfferDetailed?
                    if (bedCustOffer == null) {
                        throw IllegalArgumentException("Argument \"bedCustOffer\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("roomOwsCode")) {
                        throw IllegalArgumentException("Required argument \"roomOwsCode\" is missing and does not have an android:defaultValue")
                    } else {
                        // getString yields null for a stored null, so a present-but-null key is
                        // caught separately from a missing one.
                        roomOwsCode = bundle.getString("roomOwsCode")
                        if (roomOwsCode == null) {
                            throw IllegalArgumentException("Argument \"roomOwsCode\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("roomName")) {
                            throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
                        } else {
                            roomName = bundle.getString("roomName")
                            if (roomName == null) {
                                throw IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.")
                            } else {
                                // Reached only when all three values are non-null, e.g. a Bundle
                                // holding an offer, "K1" and "Deluxe" produces args(offer, "K1",
                                // "Deluxe").
                                return BFBookingPackageFragmentArgs(bedCustOffer, roomOwsCode, roomName)
                            }
                        }
                    }
                }
            }
        }
    }
}
