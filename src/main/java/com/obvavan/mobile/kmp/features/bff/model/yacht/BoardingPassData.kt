/*
 * Carries an Apple Wallet pass string, a Google Pay JWT and an AxpPass as arrival checklist data,
 * where the AxpPass may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.AxpPass

class BoardingPassData(
    val appleWalletPass: String,
    val googlePayPassJwt: String,
    val axpPass: AxpPass?
) : ArrivalChecklistData
