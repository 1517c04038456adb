/*
 * Holds the find-reservation screen state: the sign-in flag, the loaded user, properties and
 * reservations, the entered form fields and the found reservation. It also holds the error and
 * action stacks passed to the UiModel base. The Input reducers in this package build a new
 * instance for each change and copy only the fields they keep. pushActivityAction and
 * pushViewModelAction instead add to the stacks of an existing instance. equals, hashCode and
 * toString are written by hand over every field, including the three stacks, so two models with
 * the same data but different pending actions are unequal.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

import java.util.Stack

/**
 * Default stacks are created fresh on each construction, so a rebuilt model starts with no pending
 * errors or actions unless stacks are passed in.
 */
class FindReservationUiModel(
    val isSignedIn: Boolean = false,
    val domainUser: DomainUser? = null,
    val propertyList: List<Property> = emptyList(),
    val reservationList: List<DomainReservation> = emptyList(),
    val lastName: String = "",
    val propertyCode: String = "",
    val confirmNumber: String = "",
    val reservation: Reservation? = null,
    errors: Stack<Error> = Stack(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack()
) : UiModel(errors, viewModelActions, activityActions) {
    /**
     * Returns the same stack instance rather than a copy, so pushes made through it change this
     * model.
     */
    fun viewModelActionStack(): Stack<ViewModelAction> = viewModelActions
    fun activityActionStack(): Stack<ActivityAction> = activityActions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindReservationUiModel) return false

        if (isSignedIn != other.isSignedIn) return false
        if (domainUser != other.domainUser) return false
        if (propertyList != other.propertyList) return false
        if (reservationList != other.reservationList) return false
        if (lastName != other.lastName) return false
        if (propertyCode != other.propertyCode) return false
        if (confirmNumber != other.confirmNumber) return false
        if (reservation != other.reservation) return false
        // errors is the property inherited from the UiModel base.
        if (errors != other.errors) return false
        // Stack is a Vector, so stacks compare element by element in order, and pending actions
        // affect equality.
        if (viewModelActions != other.viewModelActions) return false
        if (activityActions != other.activityActions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSignedIn.hashCode()
        // Null nested values contribute 0. For example, with isSignedIn true (1231) and a null
        // user, the result is 31 * 1231 + 0 = 38161.
        result = 31 * result + (domainUser?.hashCode() ?: 0)
        result = 31 * result + propertyList.hashCode()
        result = 31 * result + reservationList.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + propertyCode.hashCode()
        result = 31 * result + confirmNumber.hashCode()
        result = 31 * result + (reservation?.hashCode() ?: 0)
        // Pushing onto a stack changes the hash, so a model held in a hash set or map must not be
        // pushed to while it is stored there.
        result = 31 * result + errors.hashCode()
        result = 31 * result + viewModelActions.hashCode()
        result = 31 * result + activityActions.hashCode()
        return result
    }

    override fun toString(): String {
        return "FindReservationUiModel(isSignedIn=$isSignedIn, domainUser=$domainUser, " +
                "propertyList=$propertyList, reservationList=$reservationList, lastName=$lastName, " +
                "propertyCode=$propertyCode, confirmNumber=$confirmNumber, reservation=$reservation, " +
                "errors=$errors, viewModelActions=$viewModelActions, activityActions=$activityActions)"
    }
}
