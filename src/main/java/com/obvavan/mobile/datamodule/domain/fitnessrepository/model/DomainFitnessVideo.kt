/*
 * Describes a video by id and image URL; title and description may be omitted, defaulting to empty
 * strings.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

data class DomainFitnessVideo(
    val id: String,
    val title: String = "",
    val description: String = "",
    val imageUrl: String,
)
