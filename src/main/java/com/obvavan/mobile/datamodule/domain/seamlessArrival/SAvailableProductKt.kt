/*
 * Formats product and price-field amounts as currency text and fills in defaults for product
 * fields. Every price formatter here goes through the nullable Double extension, which returns an
 * empty string for missing or zero amounts.
 */
@file:JvmName("SAvailableProductKt")

package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.obvavan.mobile.datamodule.extensions.formatCurrency

fun SACategoryProduct.getFormattedPrice(): String {
    return this.firstOptionPrice.getFormattedPrice(this.currencyCode)
}

fun SACategoryProduct.getFormattedPrice(currencyCode: String): String {
    return this.firstOptionPrice.getFormattedPrice(currencyCode)
}

fun SAPriceField.getFormattedPrice(): String {
    return this.amount.getFormattedPrice(this.currencyCode)
}

/**
 * A null or 0.0 amount gives "", and a null currency code is passed on as "".
 */
fun Double?.getFormattedPrice(currencyCode: String?): String {
    return if (this == null || this == 0.0) "" else this.formatCurrency(currencyCode ?: "")
}

/**
 * Only a Number field with an empty value takes min as text; any other field is returned
 * unchanged.
 */
fun SAProductField.considerSettingDefaultValue(): SAProductField {
    return when (this.type) {
        SAProductFieldType.Number -> {
            if (this.value.isEmpty()) {
                this.copy(value = this.min.toString())
            } else {
                this
            }
        }
        else -> this
    }
}
