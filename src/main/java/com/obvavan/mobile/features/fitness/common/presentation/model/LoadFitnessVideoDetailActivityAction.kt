/*
 * An ActivityAction carrying one video id string, with a new instance per request.
 */
package com.obvavan.mobile.features.fitness.common.presentation.model

import com.obvavan.core.presentation.ActivityAction

class LoadFitnessVideoDetailActivityAction(val videoId: String) : ActivityAction
