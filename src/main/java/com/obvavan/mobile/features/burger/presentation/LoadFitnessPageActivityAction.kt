/*
 * Parameterless action pushed by LoadFitnessPageInput to open the fitness page.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.ActivityAction

object LoadFitnessPageActivityAction : ActivityAction
