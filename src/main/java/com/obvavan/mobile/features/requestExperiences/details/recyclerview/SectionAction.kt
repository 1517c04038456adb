/*
 * Click action that carries only an integer position.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SectionAction(
    val position: Int
): ClickAction
