/*
 * Wraps a list of external events, which is empty when omitted.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.model

data class ExternalEventsWrapper (
    val externalEvents: List<ExternalEvent> = emptyList()
)
