/*
 * Builds a key string "prefix-id" from an Activity and uses the index when the id is null, so
 * prefix "tx" with index 3 gives "tx-3".
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity

internal class TransactionKeyFormatter(private val prefix: String) : Function2<Int, Pair<Activity, *>, String> {

    override fun invoke(index: Int, pair: Pair<Activity, *>): String {
        return "$prefix-${pair.first.id ?: index}"
    }
}
