/*
 * Supplies the three navigation actions the edit screen can take. Each is a NavDirections whose
 * action id targets one edit page and whose arguments set isOpenedFromEdit to true.
 * PreArrivalFormEditActionCallback calls the companion factories. The nested classes hold no
 * fields, so equality goes by class alone.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class PreArrivalFormEditFragmentDirections {
    /**
     * Targets the arrival time page.
     */
    class ActionPreArrivalFormEditFragmentToPreArrivalTimeFragment : NavDirections {
        override val actionId: Int
            get() = R.id.action_preArrivalFormEditFragment_to_preArrivalTimeFragment

        /**
         * A new Bundle is built on every read, so changes made to one returned Bundle never reach
         * the next navigation.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isOpenedFromEdit", true)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any two instances of this class are equal because it has no fields. The type check
            // keeps the three direction classes unequal to each other.
            return other is ActionPreArrivalFormEditFragmentToPreArrivalTimeFragment
        }

        /**
         * Returns the hash of the constant true, so all three direction classes share one hash
         * code. equals still tells them apart.
         */
        override fun hashCode(): Int = true.hashCode()

        override fun toString(): String = "ActionPreArrivalFormEditFragmentToPreArrivalTimeFragment(isOpenedFromEdit=true)"
    }

    /**
     * Targets the stay reason page, with the same arguments and equality as the arrival time
     * direction.
     */
    class ActionPreArrivalFormEditFragmentToPreArrivalReasonForStayFragment : NavDirections {
        override val actionId: Int
            get() = R.id.action_preArrivalFormEditFragment_to_preArrivalReasonForStayFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isOpenedFromEdit", true)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionPreArrivalFormEditFragmentToPreArrivalReasonForStayFragment
        }

        override fun hashCode(): Int = true.hashCode()

        override fun toString(): String = "ActionPreArrivalFormEditFragmentToPreArrivalReasonForStayFragment(isOpenedFromEdit=true)"
    }

    /**
     * Targets the guests page and is built the same way.
     */
    class ActionPreArrivalFormEditFragmentToPreArrivalGuestsFragment : NavDirections {
        override val actionId: Int
            get() = R.id.action_preArrivalFormEditFragment_to_preArrivalGuestsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isOpenedFromEdit", true)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ActionPreArrivalFormEditFragmentToPreArrivalGuestsFragment
        }

        override fun hashCode(): Int = true.hashCode()

        override fun toString(): String = "ActionPreArrivalFormEditFragmentToPreArrivalGuestsFragment(isOpenedFromEdit=true)"
    }

    companion object {
        /**
         * Each factory returns a new instance typed as NavDirections.
         */
        fun actionPreArrivalFormEditFragmentToPreArrivalTimeFragment(): NavDirections =
            ActionPreArrivalFormEditFragmentToPreArrivalTimeFragment()

        fun actionPreArrivalFormEditFragmentToPreArrivalReasonForStayFragment(): NavDirections =
            ActionPreArrivalFormEditFragmentToPreArrivalReasonForStayFragment()

        fun actionPreArrivalFormEditFragmentToPreArrivalGuestsFragment(): NavDirections =
            ActionPreArrivalFormEditFragmentToPreArrivalGuestsFragment()
    }
}
