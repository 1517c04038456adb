/*
 * Holds one shared composable lambda whose body emits no UI.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
    }
}
