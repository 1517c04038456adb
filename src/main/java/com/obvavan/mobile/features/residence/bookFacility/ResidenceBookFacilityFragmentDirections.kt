package com.obvavan.mobile.features.residence.bookFacility

/**
 * Only the companion functions can be used, because the private constructor blocks instances.
 * Every function passes its arguments straight to NavHomeDirections, so that call fixes the
 * destination and argument set of each action.
 */
class ResidenceBookFacilityFragmentDirections private constructor() {
    companion object
}
