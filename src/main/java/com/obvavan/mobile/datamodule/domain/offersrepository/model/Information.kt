/*
 * Groups a titled list of strings, used for offer inclusions and conditions.
 */
package com.obvavan.mobile.datamodule.domain.offersrepository.model

data class Information(
    val title: String,
    val informationList: List<String>
)
