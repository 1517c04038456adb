/*
 * Holds one selectable language with its id, its names and several separate code forms.
 */
package com.obvavan.mobile.datamodule.domain.languageRepository.model

data class Language(
    val id: String,
    val code: String,
    val localeCode: String,
    val irdCode: String,
    val name: String,
    val displayName: String,
    val tRetailCode: String,
)
