package com.obvavan.mobile.features.residence.eventDetails

/**
 * Not instantiable. Every function forwards to the NavHomeDirections global action of the same
 * name, so these actions can be reached from this screen.
 */
class ResidenceEventDetailsFragmentDirections private constructor() {
    companion object
}
