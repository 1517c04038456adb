/*
 * Describes the navigation from the reservation sheet to the dining screen. The nested action
 * class supplies the action id and packs three nullable strings into a Bundle under fixed keys,
 * which the destination reads back under the same names. The private constructor means the outer
 * class cannot be instantiated and only groups the action. The action compares and hashes by its
 * three values.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class ReserveTableFragmentDirections private constructor() {

    class ActionReserveTableToDiningFragment(
        val propertyCode: String?,
        val propertyTimeZone: String?,
        val irisPropertyCode: String?
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_reserveTable_to_diningFragment

        /**
         * Each read builds a new Bundle. A null field is still written under its key, so the
         * destination finds the key present with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("propertyCode", propertyCode)

                result.putString("propertyTimeZone", propertyTimeZone)

                result.putString("irisPropertyCode", irisPropertyCode)

                return result
            }

        /**
         * Two actions are equal only when all three strings match, and two nulls count as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is ActionReserveTableToDiningFragment) {
                return false
            }
            if (propertyCode != other.propertyCode) {
                return false
            }

            if (propertyTimeZone != other.propertyTimeZone) {
                return false
            }

            if (irisPropertyCode != other.irisPropertyCode) {
                return false
            }

            return true
        }

        /**
         * Each null field contributes 0. For example, if all three fields are null the hash is 31
         * * (31 * 0 + 0) + 0 = 0. Equal actions always produce equal hashes, which matches equals.
         */
        override fun hashCode(): Int {
            var result = propertyCode?.hashCode() ?: 0

            result = 31 * result + (propertyTimeZone?.hashCode() ?: 0)

            result = 31 * result + (irisPropertyCode?.hashCode() ?: 0)

            return result
        }

        /**
         * The text lists every field, and null fields print as "null".
         */
        override fun toString(): String {
            return "ActionReserveTableToDiningFragment(propertyCode=$propertyCode, propertyTimeZone=$propertyTimeZone, irisPropertyCode=$irisPropertyCode)"
        }
    }

    companion object

}
