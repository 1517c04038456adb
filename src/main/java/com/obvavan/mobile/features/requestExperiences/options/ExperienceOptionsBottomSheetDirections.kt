/*
 * Abstract holder with an empty companion object and no members.
 */
package com.obvavan.mobile.features.requestExperiences.options

abstract class ExperienceOptionsBottomSheetDirections {
    companion object {
    }
}
