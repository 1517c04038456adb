/*
 * A stateless singleton ActivityAction with no payload; every dispatch shares this instance.
 */
package com.obvavan.mobile.features.fitness.common.presentation.model

import com.obvavan.core.presentation.ActivityAction

object HandleFitnessDeepLinkActivityAction : ActivityAction
