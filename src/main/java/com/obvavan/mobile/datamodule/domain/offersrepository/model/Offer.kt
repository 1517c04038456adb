/*
 * Holds one offer as returned by OffersRepository; minimum and maximum stay are plain strings,
 * while inclusions and conditions are lists of Information groups.
 */
package com.obvavan.mobile.datamodule.domain.offersrepository.model

data class Offer(
    val id: String,
    val title: String,
    val description: String,
    val propertyPhoneNumber: String,
    val isBookableOnline: Boolean,
    val imageUrl: String,
    val validDates: List<ValidDate>,
    val minimumStay: String,
    val maximumStay: String,
    val inclusions: List<Information>,
    val conditions: List<Information>,
    val owsCode: String,
    val disclaimer: String
)
