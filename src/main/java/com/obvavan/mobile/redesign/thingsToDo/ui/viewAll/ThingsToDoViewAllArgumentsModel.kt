package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import android.os.Parcelable
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.parcelize.Parcelize

/**
 * Arguments passed to [ThingsToDoViewAllFragment]; [experiences] holds the preselected experience names.
 */
@Parcelize
class ThingsToDoViewAllArgumentsModel(
    val propertyCode: String,
    val confirmationNumber: String,
    val reservationType: ReservationType,
    val showFilters: Boolean,
    val experiences: List<String>,
    val departmentType: String
) : Parcelable
