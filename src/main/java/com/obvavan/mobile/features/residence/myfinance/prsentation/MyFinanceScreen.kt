/*
 * Defines the two finance screens as a closed set, each with a fixed route string.
 */
package com.obvavan.mobile.features.residence.myfinance.prsentation

sealed class MyFinanceScreen(val route: String) {
    data object HouseAccountDues : MyFinanceScreen("house_account_dues")
    data object BillingAndPayment : MyFinanceScreen("billing_and_payment")
}
