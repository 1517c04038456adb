package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingBedOfferDetailed(
    val title: String,
    val shortDescription: String,
    val longDescription: String,
    val owsCode: String,
    val orsCode: String,
    val cancellationPolicy: String,
    val cancellationBy: String,
    val freeNightsIncluded: Boolean,
    val priceAmount: String,
    val priceAmountWithoutDecimal: Int,
    val priceCurrency: String,
    val disclaimer: String,
    val images: List<String>,
    val bookDirectPhoneNumber: String,
    val displayPrice: String,
    val conditionsTitle: String,
    val conditions: List<String>,
    val inclusionsTitle: String,
    val inclusions: List<String>,
    val priceId: Int,
    val resultId: String,
    val feesDisclaimer: String,
    val offerDisclaimer: String,
    val priceLabel: String
) : Parcelable
