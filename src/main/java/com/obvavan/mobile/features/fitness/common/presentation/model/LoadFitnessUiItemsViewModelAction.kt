/*
 * A payload-free singleton ViewModelAction; all senders share this single instance.
 */
package com.obvavan.mobile.features.fitness.common.presentation.model

import com.obvavan.core.presentation.ViewModelAction

object LoadFitnessUiItemsViewModelAction : ViewModelAction
