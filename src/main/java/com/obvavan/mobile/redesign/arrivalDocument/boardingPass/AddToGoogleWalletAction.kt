package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import com.obvavan.core.presentation.ActivityAction

/**
 * Action to initiate adding a pass to Google Wallet
 * @param jwt The JWT token for the pass
 */
data class AddToGoogleWalletAction(
    val jwt: String
) : ActivityAction
