/*
 * Declares a directions type with no actions, only an empty companion object.
 */
package com.obvavan.mobile.redesign.newItinerary

abstract class ItineraryFragmentDirections {
    companion object
}
