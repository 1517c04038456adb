package com.obvavan.mobile.fragments.residenceWeb

/**
 * The private constructor leaves only the companion functions. The global actions are built
 * through NavHomeDirections directly.
 */
class ResidenceWebFragmentDirections private constructor() {
    companion object
}
