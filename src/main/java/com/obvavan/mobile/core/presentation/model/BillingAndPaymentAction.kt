/*
 * Click action bundling a property name, unit number and residence code, all non-null strings.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BillingAndPaymentAction(
    val propertyName: String,
    val unitNumber: String,
    val propertyResidenceCode: String
) : ClickAction
