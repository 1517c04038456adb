/*
 * Holds only an empty companion object, which extension functions can attach to.
 */
package com.obvavan.mobile.features.requestExperiences.choosePreferences

abstract class RequestExperiencePreferencesFragmentDirections {
    companion object
}
