/*
 * Immutable summary of one private-retreats property: id, name, hotel code and hero.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

data class PrivateRetreatsPropertyResult(
    val id: String,
    val name: String,
    val hotelCode: String,
    val hero: String
)
