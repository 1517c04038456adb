/*
 * Value holding one experience's id, name, description and image string.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

data class PrivateRetreatsExperienceResult(
    val id: String,
    val name: String,
    val description: String,
    val image: String
)
