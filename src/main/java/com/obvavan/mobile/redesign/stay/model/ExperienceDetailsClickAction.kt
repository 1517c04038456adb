/*
 * A ClickAction carrying the selected SACategoryProduct together with a confirmation number and a
 * property code.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct

data class ExperienceDetailsClickAction(
    val selectedProduct: SACategoryProduct,
    val confirmationNumber: String,
    val propertyCode: String
) : ClickAction
