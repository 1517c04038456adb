/*
 * Holds an intro text, a prompt text and an enabled flag.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class OptOut(
    val intro: String,
    val prompt: String,
    val enabled: Boolean,
)
