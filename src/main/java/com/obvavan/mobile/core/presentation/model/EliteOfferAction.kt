/*
 * Activity action carrying one content URL string, which drives its equality.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class EliteOfferAction(val contentUrl: String) : ActivityAction
