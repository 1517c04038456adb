/*
 * Supplies a Joda-Time formatter for dates written as year/month/day with slashes.
 */
package com.obvavan.mobile.features.offers.domain

import org.joda.time.format.DateTimeFormat

class OfferDetailsDateFormatter {
    val dateFormatter = DateTimeFormat.forPattern("yyyy/MM/dd")
}
