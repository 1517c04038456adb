/*
 * Groups the arrival and transportation action rows under one titled section.
 */
package com.obvavan.mobile.redesign.newItinerary.model

data class PrepareForArrivalUiModel(
    val title: String,
    val subtitle: String,
    val arrivalAction: ArrivalActionRowUiModel,
    val transportationAction: TransportationActionRowUiModel
)
