/*
 * The header row of a room's details: title, description, image URLs, price texts, the select
 * button label, a fee disclaimer, a phone number, an offer flag and the button's click action. Its
 * id is always the fixed "header". Equality, hashing and the text form cover that id and all
 * eleven constructor values, so any change in content makes two headers differ.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

import java.util.ArrayList

class UiBFRoomDetailsHeader(
    val title: String,
    val description: String,
    val images: ArrayList<String>,
    val from: String,
    val priceStart: String,
    val selectCtaText: String,
    val feeDisclaimer: String,
    val priceLabel: String,
    val phoneNumber: String,
    val hasOffer: Boolean,
    val buttonAction: ClickAction
) : StringIdRecyclerItem("header", RecyclerViewType.BFBookingDetailsHeader) {
    /**
     * Matches the literal given to the superclass. Every instance has this same id, so two headers
     * can only be told apart by their content.
     */
    override val id = "header"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFRoomDetailsHeader) return false
        // images is an ArrayList, so it is compared element by element in order. buttonAction is
        // compared with ClickAction's own equals.
        return id == other.id &&
                title == other.title &&
                description == other.description &&
                images == other.images &&
                from == other.from &&
                priceStart == other.priceStart &&
                selectCtaText == other.selectCtaText &&
                feeDisclaimer == other.feeDisclaimer &&
                priceLabel == other.priceLabel &&
                phoneNumber == other.phoneNumber &&
                hasOffer == other.hasOffer &&
                buttonAction == other.buttonAction
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash. Int overflow simply wraps, so a
     * large result becoming negative is expected.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + priceStart.hashCode()
        result = 31 * result + selectCtaText.hashCode()
        result = 31 * result + feeDisclaimer.hashCode()
        result = 31 * result + priceLabel.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + hasOffer.hashCode()
        result = 31 * result + buttonAction.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFRoomDetailsHeader(id=$id, title=$title, description=$description, images=$images, from=$from, " +
            "priceStart=$priceStart, selectCtaText=$selectCtaText, feeDisclaimer=$feeDisclaimer, " +
            "priceLabel=$priceLabel, phoneNumber=$phoneNumber, hasOffer=$hasOffer, buttonAction=$buttonAction)"
}
