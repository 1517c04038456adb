package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

/**
 * Declares no subtypes; any implementation has to live in this package and module.
 */
sealed interface DeleteAccountEnterCodeCallback {

}
