/*
 * Holds bio texts, one image URL and a list of social links.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

data class DomainFitnessBio(
    val title: String,
    val description: String,
    val imageUrl: String,
    val socialLinks: List<DomainFitnessSocialLink>,
)
