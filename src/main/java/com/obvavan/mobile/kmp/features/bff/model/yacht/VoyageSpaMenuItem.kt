/*
 * Describes one spa treatment; duration, price and currency stay as text, not numbers.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageSpaMenuItem(val name: String,
                             val description: String,
                             val duration: String,
                             val price: String,
                             val currency: String)
