/*
 * A plain experience reference with a required id and a list of attribute strings.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class ExperienceRef(
    val id: String,
    val attributes: List<String>
)
