/*
 * Holds a filter for in-room dining as an id and a display title.
 */
package com.obvavan.inroomdining.providers.otalio

data class IrdFilter(val id: String, val title: String)
