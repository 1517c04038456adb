/*
 * Marker action whose arrival on actions starts the card fetch in the view model.
 */
package com.obvavan.mobile.features.onBoarding.presentation.model

import com.obvavan.core.presentation.ViewModelAction

object LoadOnBoardingItems : ViewModelAction
