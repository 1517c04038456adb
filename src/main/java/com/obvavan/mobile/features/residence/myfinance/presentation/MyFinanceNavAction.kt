/*
 * Routes a tap to a finance destination chosen by kind. Kinds 0 and 2 expect a String and open the
 * make-a-payment route or the account-numbers route; every other kind expects an Activity and
 * opens its transaction details.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.navigation.NavHostController

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity

internal class MyFinanceNavAction(
    private val navController: NavHostController,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(activity: Any?) {
        when (kind) {
            0 -> {
                // A null or mismatched argument throws at the cast, so callers must pair each kind
                // with the matching type.
                activity as String
                navController.navigate(MyFinanceScreen.buildMakeAPaymentRoute(activity))
            }
            1 -> {
                activity as Activity
                val id = activity.id
                // A route needs both the activity's id and its date; if either is null the tap is
                // ignored without navigating.
                if (id != null) {
                    val date = activity.date
                    if (date != null) {
                        navController.navigate(MyFinanceScreen.buildTransactionDetailsRoute(id, date))
                    }
                }
            }
            2 -> {
                activity as String
                navController.navigate(MyFinanceScreen.createRouteWithAccountNumbers(activity))
            }
            else -> {
                activity as Activity
                val id = activity.id
                if (id != null) {
                    val date = activity.date
                    if (date != null) {
                        navController.navigate(MyFinanceScreen.buildTransactionDetailsRoute(id, date))
                    }
                }
            }
        }
    }
}
