/*
 * Enumerates the two top-level filters for the experience list.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

enum class MainFilter {
    Experiences,
    CulinaryExperiences
}
