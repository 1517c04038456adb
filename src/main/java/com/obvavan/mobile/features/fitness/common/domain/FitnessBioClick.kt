/*
 * Singleton click action that FitnessHeaderViewHolder emits when its download full pass button is
 * tapped.
 */
package com.obvavan.mobile.features.fitness.common.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object FitnessBioClick :  ClickAction
