/*
 * Builds the navigation actions that leave the checkout screen, each pairing a navigation-graph
 * action id with the arguments its destination expects. Actions with arguments get their own
 * NavDirections class that packs them into a Bundle and compares them by value. Actions without
 * arguments use ActionOnlyNavDirections. Callers go through the companion factories, which return
 * the plain NavDirections type.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * The private constructor allows no instances; the companion builds the actions.
 */
internal class BFCheckoutFragmentDirections private constructor() {
  internal class ActionBFCheckoutFragmentToBFCheckoutConfirmationFragment(
    public val sendConfirmationToMainGuest: Boolean,
    public val bookingId: String,
    public val bookingForSomeone: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_BFCheckoutFragment_to_BFCheckoutConfirmationFragment

    /**
     * A new Bundle is built on each read, and its keys must match the argument names declared for
     * the destination in the navigation graph.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("sendConfirmationToMainGuest", this.sendConfirmationToMainGuest)
        result.putString("bookingId", this.bookingId)
        result.putBoolean("bookingForSomeone", this.bookingForSomeone)
        return result
      }

    /**
     * Equal only when all three arguments match; the action id is fixed for each class and is not
     * compared.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBFCheckoutFragmentToBFCheckoutConfirmationFragment) return false

      if (this.sendConfirmationToMainGuest != other.sendConfirmationToMainGuest) return false
      if (this.bookingId != other.bookingId) return false
      if (this.bookingForSomeone != other.bookingForSomeone) return false
      return true
    }

    public override fun hashCode(): Int {
      // Starts from bookingId although it is the second constructor argument; the order changes
      // only the hash value, and equal objects still hash alike.
      var result = bookingId.hashCode()
      result = 31 * result + sendConfirmationToMainGuest.hashCode()
      result = 31 * result + bookingForSomeone.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionBFCheckoutFragmentToBFCheckoutConfirmationFragment(bookingId=$bookingId, sendConfirmationToMainGuest=$sendConfirmationToMainGuest, bookingForSomeone=$bookingForSomeone)"
    }
  }

  internal class ActionBFCheckoutFragmentToBFCreditCardFragment(
    public val bookingForMyself: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_BFCheckoutFragment_to_BFCreditCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("bookingForMyself", this.bookingForMyself)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBFCheckoutFragmentToBFCreditCardFragment) return false

      if (this.bookingForMyself != other.bookingForMyself) return false
      return true
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so this hash can take only those
     * two values.
     */
    public override fun hashCode(): Int = bookingForMyself.hashCode()

    public override fun toString(): String =
        "ActionBFCheckoutFragmentToBFCreditCardFragment(bookingForMyself=$bookingForMyself)"
  }

  internal class ActionBFCheckoutFragmentToBFAddGuestDetailsFragment(
    public val productId: Int,
    public val bookingForMyself: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_BFCheckoutFragment_to_BFAddGuestDetailsFragment

    /**
     * Stores productId with putInt, so the destination reads it as an Int under the key productId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        result.putBoolean("bookingForMyself", this.bookingForMyself)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBFCheckoutFragmentToBFAddGuestDetailsFragment) return false

      if (this.productId != other.productId) return false
      if (this.bookingForMyself != other.bookingForMyself) return false
      return true
    }

    /**
     * For example, productId 5 with bookingForMyself true gives 31 × 5 + 1231 = 1386.
     */
    public override fun hashCode(): Int {
      var result = productId
      result = 31 * result + bookingForMyself.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionBFCheckoutFragmentToBFAddGuestDetailsFragment(productId=$productId, bookingForMyself=$bookingForMyself)"
    }
  }

  /**
   * Each factory returns NavDirections, so callers pass the result straight to
   * NavController.navigate without knowing the concrete class.
   */
  public companion object {
    public fun actionBFCheckoutFragmentToBFCheckoutConfirmationFragment(sendConfirmationToMainGuest: Boolean, bookingId: String, bookingForSomeone: Boolean): NavDirections =
        ActionBFCheckoutFragmentToBFCheckoutConfirmationFragment(sendConfirmationToMainGuest, bookingId, bookingForSomeone)

    public fun actionBFCheckoutFragmentToBFCreditCardFragment(bookingForMyself: Boolean): NavDirections =
        ActionBFCheckoutFragmentToBFCreditCardFragment(bookingForMyself)

    public fun actionBFCheckoutFragmentToBFAddGuestDetailsFragment(productId: Int, bookingForMyself: Boolean): NavDirections =
        ActionBFCheckoutFragmentToBFAddGuestDetailsFragment(productId, bookingForMyself)

    /**
     * These two destinations take no arguments; ActionOnlyNavDirections carries just the action id
     * and an empty Bundle, and compares by action id.
     */
    public fun actionBFCheckoutFragmentToBFAddPrimaryGuestDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BFCheckoutFragment_to_BFAddPrimaryGuestDetailsFragment)

    public fun actionBFCheckoutFragmentToBFAgentDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_BFCheckoutFragment_to_BFAgentDetailsFragment)
  }
}
