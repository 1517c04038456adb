/*
 * A payload-free singleton ActivityAction, so every use shares one instance.
 */
package com.obvavan.mobile.features.fitness.common.presentation.model

import com.obvavan.core.presentation.ActivityAction

object LoadFitnessBioActivityAction : ActivityAction
