/*
 * Singleton click action emitted on a header subtitle tap and on a tap anywhere on a video row.
 */
package com.obvavan.mobile.features.fitness.common.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object FitnessVideoClick :  ClickAction
