/*
 * Describes each navigation away from the arrival checklist screen as a NavDirections object that
 * pairs a navigation-graph action id with a Bundle of arguments. Callers get instances from the
 * companion factories, which return the plain NavDirections type, and pass them to a
 * NavController, which reads actionId and arguments. Each arguments getter builds a new Bundle on
 * every read, so nothing is cached or shared between reads. An object argument is stored as
 * Parcelable or Serializable according to its declared class. Every action whose only argument is
 * data throws UnsupportedOperationException when the bundle is read if that class is neither.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiBoardingPassPageData
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.UiCreditCardDetails
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactArguments
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestListArguments
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireArguments
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinData
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * The abstract modifier and private constructor mean this class can never be instantiated; it only
 * groups the action classes and the companion factories.
 */
abstract class ArrivalChecklistFragmentDirections private constructor() {
    /**
     * Opens the guest list of arrival documents, with the whole argument object stored under the
     * key "data".
     */
    data class ActionArrivalChecklistFragmentToArrivalDocumentUserListFragment(
        val `data`: ArrivalDocumentGuestListArguments
    ) : NavDirections {
        /**
         * Action resource id that navigate looks up; the navigation graph must define this action
         * for the current destination, or navigation fails.
         */
        override val actionId: Int = R.id.action_arrivalChecklistFragment_to_arrivalDocumentUserListFragment

        /**
         * Built anew on each read; the destination must read the value back under the same key
         * with the matching getter, getParcelable or getSerializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test checks the declared class, not the runtime object, so the branch is
                // fixed per type: a class that is both Parcelable and Serializable always takes
                // the Parcelable branch.
                if (Parcelable::class.java.isAssignableFrom(ArrivalDocumentGuestListArguments::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ArrivalDocumentGuestListArguments::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    // Thrown at the point arguments is read, not when the directions object is
                    // constructed.
                    throw UnsupportedOperationException(ArrivalDocumentGuestListArguments::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens voyage check-in, with the check-in data stored under "data" by the same
     * Parcelable-then-Serializable rule.
     */
    data class ActionArrivalChecklistFragmentToVoyageCheckinFragment(
        val `data`: VoyageCheckinData
    ) : NavDirections {
        override val actionId: Int = R.id.action_arrivalChecklistFragment_to_voyageCheckinFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(VoyageCheckinData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoyageCheckinData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(VoyageCheckinData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens voyage details with two optional strings; unlike the object-carrying actions, this one
     * never throws.
     */
    data class ActionArrivalChecklistFragmentToVoyageDetailsFragment(
        val propertyCode: String?,
        val confirmationNumber: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_arrivalChecklistFragment_to_voyageDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString keeps the key even for a null value, so both keys are always present
                // in the bundle and getString returns null for either one when it was not
                // supplied.
                result.putString("propertyCode", this.propertyCode)
                result.putString("confirmationNumber", this.confirmationNumber)
                return result
            }
    }

    /**
     * Opens the credit card form. Because acceptedCreditCards is an array, the data class equals
     * and hashCode compare it by reference, so two instances built from distinct arrays listing
     * the same cards are not equal.
     */
    data class ActionArrivalChecklistFragmentToCreditCardFragment(
        val confirmationNumber: String,
        val acceptedCreditCards: Array<String>,
        val creditCard: UiCreditCardDetails?
    ) : NavDirections {
        override val actionId: Int = R.id.action_arrivalChecklistFragment_to_creditCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmationNumber", this.confirmationNumber)
                // The card is optional, and a null card is stored as a null "creditCard" value.
                // With no else branch, a class that is neither Parcelable nor Serializable leaves
                // the key out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(UiCreditCardDetails::class.java)) {
                    result.putParcelable("creditCard", this.creditCard as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UiCreditCardDetails::class.java)) {
                    result.putSerializable("creditCard", this.creditCard as Serializable?)
                }

                // Added whichever card branch ran, so the accepted card list always reaches the
                // form.
                result.putStringArray("acceptedCreditCards", this.acceptedCreditCards)
                return result
            }
    }

    /**
     * Opens the boarding pass, with the page data stored under "data".
     */
    data class OpenBoardingPass(
        val `data`: UiBoardingPassPageData
    ) : NavDirections {
        override val actionId: Int = R.id.openBoardingPass

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UiBoardingPassPageData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UiBoardingPassPageData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(UiBoardingPassPageData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens a guest's document screen, with its argument model stored under "data".
     */
    data class OpenGuestDocument(
        val `data`: GuestDocumentArgumentsModel
    ) : NavDirections {
        override val actionId: Int = R.id.openGuestDocument

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GuestDocumentArgumentsModel::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GuestDocumentArgumentsModel::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(GuestDocumentArgumentsModel::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the emergency contact form, using the same single "data" key and the same failure rule
     * as the other object actions.
     */
    data class OpenEmergencyContactForm(
        val `data`: EmergencyContactArguments
    ) : NavDirections {
        override val actionId: Int = R.id.openEmergencyContactForm

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EmergencyContactArguments::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmergencyContactArguments::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(EmergencyContactArguments::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens the health questionnaire, with its arguments stored under "data".
     */
    data class OpenHealthQuestionnaire(
        val `data`: HealthQuestionnaireArguments
    ) : NavDirections {
        override val actionId: Int = R.id.openHealthQuestionnaire

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HealthQuestionnaireArguments::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HealthQuestionnaireArguments::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(HealthQuestionnaireArguments::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens identity verification for one guest; both strings are non-null, so both keys always
     * hold values.
     */
    data class OpenIncodeVerificationFragment(
        val confirmationNumber: String,
        val guestId: String
    ) : NavDirections {
        override val actionId: Int = R.id.openIncodeVerificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmationNumber", this.confirmationNumber)
                result.putString("guestId", this.guestId)
                return result
            }
    }

    /**
     * Each factory forwards its parameters unchanged to the matching constructor and returns only
     * the NavDirections interface that NavController.navigate accepts.
     */
    companion object {
        fun actionArrivalChecklistFragmentToArrivalDocumentUserListFragment(`data`: ArrivalDocumentGuestListArguments): NavDirections =
            ActionArrivalChecklistFragmentToArrivalDocumentUserListFragment(`data`)

        fun actionArrivalChecklistFragmentToVoyageCheckinFragment(`data`: VoyageCheckinData): NavDirections =
            ActionArrivalChecklistFragmentToVoyageCheckinFragment(`data`)

        /**
         * Null values pass straight through into the bundle.
         */
        fun actionArrivalChecklistFragmentToVoyageDetailsFragment(propertyCode: String?, confirmationNumber: String?): NavDirections =
            ActionArrivalChecklistFragmentToVoyageDetailsFragment(propertyCode, confirmationNumber)

        /**
         * Passing null for creditCard stores a null "creditCard" value rather than omitting the
         * key.
         */
        fun actionArrivalChecklistFragmentToCreditCardFragment(
            confirmationNumber: String,
            acceptedCreditCards: Array<String>,
            creditCard: UiCreditCardDetails?
        ): NavDirections = ActionArrivalChecklistFragmentToCreditCardFragment(confirmationNumber, acceptedCreditCards, creditCard)

        fun openBoardingPass(`data`: UiBoardingPassPageData): NavDirections = OpenBoardingPass(`data`)

        fun openGuestDocument(`data`: GuestDocumentArgumentsModel): NavDirections = OpenGuestDocument(`data`)

        fun openEmergencyContactForm(`data`: EmergencyContactArguments): NavDirections = OpenEmergencyContactForm(`data`)

        fun openHealthQuestionnaire(`data`: HealthQuestionnaireArguments): NavDirections = OpenHealthQuestionnaire(`data`)

        fun openIncodeVerificationFragment(confirmationNumber: String, guestId: String): NavDirections =
            OpenIncodeVerificationFragment(confirmationNumber, guestId)
    }
}
