/*
 * Holds a pair of non-null strings: a title and its value.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

data class DomainFitnessAttribute(
    val title: String,
    val value: String,
)
