package com.obvavan.mobile.redesign.residenceLanding

/**
 * Not instantiable. Each function passes its arguments unchanged and in the same order to the
 * NavHomeDirections action of the same name.
 */
class ResidenceLandingScreenFragmentDirections private constructor() {
    companion object
}
