package com.obvavan.mobile.features.seamlessArrival.firstStep.model

import java.util.ArrayList

data class UiSeamlessArrivalFirstStepPageContent (
    @JvmField
    val dropOffLocationName: String,
    @JvmField
    val pickupLocationPlaceholder: String,
    @JvmField
    val pickupLocationItems: ArrayList<UiSeamlessLocation>,
)
