/*
 * Declares an abstract class with only an empty companion object, a place to attach companion
 * extensions.
 */
package com.obvavan.mobile.features.requestExperiences.details

abstract class ExperienceDetailsFragmentDirections {

    companion object
}
