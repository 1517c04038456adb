package com.obvavan.mobile.redesign.arrivalDocument

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks to contact the property.
 */
object OnContactAction : ActivityAction
