package com.obvavan.mobile.features.residence.myfinance.presentation

import android.net.Uri

sealed class MyFinanceScreen {
    companion object {
        /**
         * Encoding keeps slashes in either value from splitting the route segments.
         */
        fun buildTransactionDetailsRoute(activityId: String, activityDate: String): String =
            "transaction_details/${Uri.encode(activityId)}/${Uri.encode(activityDate)}"

        /** The payment form of one house account. */
        fun buildMakeAPaymentRoute(houseAccountId: String): String =
            "make_a_payment/${Uri.encode(houseAccountId)}"

        /** The dues page of one house account. */
        fun createRouteWithAccountNumbers(houseAccountId: String): String =
            "house_account_dues/${Uri.encode(houseAccountId)}"
    }
}
