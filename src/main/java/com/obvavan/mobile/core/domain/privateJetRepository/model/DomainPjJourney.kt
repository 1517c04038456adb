/*
 * Holds a journey's name, description and two URL strings, all non-null and compared by value.
 */
package com.obvavan.mobile.core.domain.privateJetRepository.model

data class DomainPjJourney(
    val name: String,
    val description: String,
    val contentUrl: String,
    val imageUrl: String,
)
