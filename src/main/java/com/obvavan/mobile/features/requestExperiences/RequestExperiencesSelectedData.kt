/*
 * Holds the current experience selection: chosen product and price option plus booking, product
 * and property identifiers; date and time default to null.
 */
package com.obvavan.mobile.features.requestExperiences

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceField

data class RequestExperiencesSelectedData (
        val selectedProduct: SACategoryProduct?,
        val selectedOption: SAPriceField?,
        val bookingId: String?,
        val productId: Int?,
        val propertyCode: String?,
        val selectedDate: String? = null,
        val selectedTime: String? = null
)
