package com.obvavan.mobile.features.requestExperiences.view

/**
 * Represents all possible button actions for the experience request flow.
 */
enum class ExperienceRequestButtonAction {
    CloseAction,
    ChatAction,
    CallAction,
    BookAnotherAction,
    HideAction,
}
