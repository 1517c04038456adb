/*
 * Builds the navigation action from the service request form to the confirmation destination. The
 * companion factory wraps six caller values in a NavDirections. Its arguments getter builds a new
 * Bundle on every read, using the keys ServiceRequestConfirmFragmentArgs.fromBundle looks up. It
 * fills screenName and houseKeepingOrders with fixed values. The outer class can't be
 * instantiated; callers go through the companion or the nested action type.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

public class ServiceRequestFormFragmentDirections private constructor() {
    public data class ActionServiceRequestFormFragmentToServiceRequestConfirmFragment(
        public val title: String?,
        public val propertyCode: String?,
        public val propertyOwnedId: String?,
        public val residentialReqiestTypeId: String?,
        public val source: String?,
        public val isResidences: Boolean
    ) : NavDirections {
        /**
         * The action id comes from the app's generated resources and must match an action defined
         * in the navigation graph.
         */
        public override val actionId: Int = R.id.action_serviceRequestFormFragment_to_serviceRequestConfirmFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("propertyCode", this.propertyCode)
                result.putString("propertyOwnedId", this.propertyOwnedId)
                // screenName is written rather than omitted, so the confirmation side always finds
                // the key present.
                result.putString("screenName", "")
                result.putString("residentialReqiestTypeId", this.residentialReqiestTypeId)
                result.putString("source", this.source)
                result.putBoolean("isResidences", this.isResidences)
                // Writing the key with null makes fromBundle find it present, read a null array
                // and set the orders to null.
                result.putParcelableArray("houseKeepingOrders", null)
                return result
            }

        // screenName is always "" and houseKeepingOrders always null for this action
        override fun hashCode(): Int {
            // Fields are combined in argument order with multiplier 31, and a null nullable field
            // contributes 0.
            var result = title?.hashCode() ?: 0
            result = 31 * result + (propertyCode?.hashCode() ?: 0)
            result = 31 * result + (propertyOwnedId?.hashCode() ?: 0)
            result = 31 * result + "".hashCode()
            result = 31 * result + (residentialReqiestTypeId?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + isResidences.hashCode()
            // The final multiply by 31 folds in the always-null houseKeepingOrders as 0, giving
            // the same form as a hash over all eight arguments.
            return 31 * result
        }

        /**
         * The fixed screenName and houseKeepingOrders values are printed literally rather than
         * read from fields.
         */
        override fun toString(): String =
            "ActionServiceRequestFormFragmentToServiceRequestConfirmFragment(title=" + title +
                ", propertyCode=" + propertyCode + ", propertyOwnedId=" + propertyOwnedId +
                ", screenName=, residentialReqiestTypeId=" + residentialReqiestTypeId +
                ", source=" + source + ", isResidences=" + isResidences +
                ", houseKeepingOrders=null)"
    }

    public companion object {
        /**
         * residentialRequestTypeId is passed by position into the residentialReqiestTypeId
         * property. A caller that swaps two String arguments compiles without error.
         */
        public fun actionToServiceRequestConfirmFragment(
            title: String?,
            propertyCode: String?,
            propertyOwnedId: String?,
            residentialRequestTypeId: String?,
            source: String?,
            isResidences: Boolean
        ): NavDirections =
                ActionServiceRequestFormFragmentToServiceRequestConfirmFragment(title, propertyCode,
                propertyOwnedId, residentialRequestTypeId, source, isResidences)
    }
}
