package com.obvavan.mobile.features.deleteAccount.presentation.navigation

/**
 * Represents the collection of navigation routes within the account deletion feature.
 *
 * This object defines the paths used by the Navigation component to move between different
 * screens during the delete account workflow.
 */
object Route {
    const val ROUTE_DELETE_ACCOUNT_LANDING = "DeleteAccountLanding"
    const val ROUTE_DELETE_ACCOUNT_VERIFICATION = "DeleteAccountVerification"
    /**
     * {userNameType} and {status} are path placeholders. Callers must fill them in, and each
     * destination must declare an argument with the same name.
     */
    const val ROUTE_DELETE_ACCOUNT_ENTER_CODE = "DeleteAccountEnterCode/{userNameType}"
    const val ROUTE_DELETE_ACCOUNT_REQUEST_STATUS = "DeleteAccountRequestStatus/{status}"
}
