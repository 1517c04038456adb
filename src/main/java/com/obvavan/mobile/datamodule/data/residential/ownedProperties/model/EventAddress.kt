/*
 * Holds an event's address and location name; each field defaults to empty, so callers pass only
 * the parts they know.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

data class EventAddress(val street: String = "",
                        val province: String = "",
                        val postalCode: String = "",
                        val locationName: String = "",
                        val country: String = "",
                        val city: String = "")
