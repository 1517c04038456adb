/*
 * Describes a social link by id and URL, plus an Int image resource.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

data class DomainFitnessSocialLink(
    val id: String,
    val url: String,
    val imageResource: Int,
)
