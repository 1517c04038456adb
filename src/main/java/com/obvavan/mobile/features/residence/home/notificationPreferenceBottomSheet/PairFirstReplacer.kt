/*
 * Replaces the first flag of a Boolean pair with newFirst and keeps the second flag, whatever the
 * kind.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import java.util.function.UnaryOperator

class PairFirstReplacer(private val newFirst: Boolean, private val kind: Int) : UnaryOperator<Pair<Boolean, Boolean>> {
    override fun apply(item: Pair<Boolean, Boolean>): Pair<Boolean, Boolean> =
        when (kind) {
            0 -> Pair(newFirst, item.second)
            else -> Pair(newFirst, item.second)
        }
}
