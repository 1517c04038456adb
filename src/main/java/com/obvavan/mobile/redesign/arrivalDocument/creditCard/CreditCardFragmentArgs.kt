/*
 * Holds the three navigation arguments of the credit card screen and rebuilds them from a Bundle.
 * fromBundle requires confirmationNumber and acceptedCreditCards to be present and non-null,
 * throwing IllegalArgumentException otherwise. creditCard is optional and falls back to null.
 * hashCode is overridden to hash the card array by its contents.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class CreditCardFragmentArgs(
  public val confirmationNumber: String,
  public val acceptedCreditCards: Array<String>,
  public val creditCard: UiCreditCardDetails?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditCardFragmentArgs {
      // Setting the class loader lets the bundle unmarshal app-defined Parcelable or Serializable
      // values such as UiCreditCardDetails.
      bundle.classLoader = CreditCardFragmentArgs::class.java.classLoader
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
        if (__confirmationNumber == null) {
          throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
      }
      val __creditCard : UiCreditCardDetails?
      if (bundle.containsKey("creditCard")) {
        // A runtime type check: a present creditCard key still fails with
        // UnsupportedOperationException if the type is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(UiCreditCardDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(UiCreditCardDetails::class.java)) {
          // A present key holding null gives a null creditCard, unlike the two required arguments.
          __creditCard = bundle.get("creditCard") as UiCreditCardDetails?
        } else {
          throw UnsupportedOperationException(UiCreditCardDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is allowed for this argument only and yields null.
        __creditCard = null
      }
      val __acceptedCreditCards : Array<String>?
      if (bundle.containsKey("acceptedCreditCards")) {
        __acceptedCreditCards = bundle.getStringArray("acceptedCreditCards")
        if (__acceptedCreditCards == null) {
          throw IllegalArgumentException("Argument \"acceptedCreditCards\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"acceptedCreditCards\" is missing and does not have an android:defaultValue")
      }
      // Values are read in a different order than declared but are passed here in declaration
      // order.
      return CreditCardFragmentArgs(__confirmationNumber, __acceptedCreditCards, __creditCard)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as CreditCardFragmentArgs

    if (confirmationNumber != other.confirmationNumber) return false
    if (acceptedCreditCards != other.acceptedCreditCards) return false
    if (creditCard != other.creditCard) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines field hashes with the factor 31. With a confirmation hash h, an array content hash
    // c and a null card, the result is 31 * (31 * h + c) + 0.
    var result = confirmationNumber.hashCode()
    result = 31 * result + acceptedCreditCards.contentHashCode()
    result = 31 * result + (creditCard?.hashCode() ?: 0)
    return result
  }
}
