/*
 * Holds an article's sections, display order, ship timezone and optional availability period;
 * equality is by identity.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class YachtIRDArticle(
    val articleGroup: String,
    val code: String,
    val imageUrl: String,
    val displayOrder: Int,
    val sections: ArrayList<YachtIRDSection>,
    val shipTimezone: String,
    val availabilityPeriod: YachtIRDAvailabilityPeriod?
)
