/*
 * Holds one bed package option as a recycler row, registered with the superclass under its own id
 * and the BFBedPackageOption view type. It carries display strings, an isLast flag and two click
 * handlers. Two rows are equal only when all eleven fields match, and hashCode folds the same
 * eleven fields so that equal rows hash alike. Any field added to the constructor must be added to
 * equals, hashCode and toString together, or equal rows could hash differently.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel

class UiBFBedPackageOption(
    override val id: String,
    val title: String,
    val price: String,
    val feeDisclaimer: String,
    val priceLabel: String,
    val shortDescription: String,
    val select: String,
    val cancellation: String,
    val isLast: Boolean,
    val selectClickAction: SelectBookingBedViewModel.BFSelectClick,
    val detailClickAction: BFPackageDetailClick,
) : StringIdRecyclerItem(id, RecyclerViewType.BFBedPackageOption) {

    /**
     * The two click actions are compared with ==, so whether two separately built rows count as
     * equal depends on how those action types define equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFBedPackageOption) return false
        return id == other.id &&
                title == other.title &&
                price == other.price &&
                feeDisclaimer == other.feeDisclaimer &&
                priceLabel == other.priceLabel &&
                shortDescription == other.shortDescription &&
                select == other.select &&
                cancellation == other.cancellation &&
                isLast == other.isLast &&
                selectClickAction == other.selectClickAction &&
                detailClickAction == other.detailClickAction
    }

    /**
     * Each step computes 31 times the running value plus the next field's hash, and Int overflow
     * wraps silently. For example, an id hash of 1 and a title hash of 2 give 31 * 1 + 2 = 33
     * before price is folded in.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + feeDisclaimer.hashCode()
        result = 31 * result + priceLabel.hashCode()
        result = 31 * result + shortDescription.hashCode()
        result = 31 * result + select.hashCode()
        result = 31 * result + cancellation.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + selectClickAction.hashCode()
        result = 31 * result + detailClickAction.hashCode()
        return result
    }

    /**
     * The click actions appear through their own toString.
     */
    override fun toString(): String =
        "UiBFBedPackageOption(id=$id, title=$title, price=$price, feeDisclaimer=$feeDisclaimer" +
                ", priceLabel=$priceLabel, shortDescription=$shortDescription, select=$select" +
                ", cancellation=$cancellation, isLast=$isLast, selectClickAction=$selectClickAction" +
                ", detailClickAction=$detailClickAction)"
}
