/*
 * Responds to a tap on a row of the make-request list by fetching that row's item from the
 * fragment's adapter and opening a screen based on its type. Service rows and residential
 * request-type rows both lead to the service request form with the property code. For request-type
 * rows, the request type is first mapped to a service through the fragment's text repository, and
 * extra context is added. The chat row opens the property's pre-conversation screen. A missing
 * item, or a fragment with no activity, opens nothing.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import com.obvavan.mobile.adapters.makeRequest.MakeRequestType
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestTypeToServiceMapper
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderAddListener

class MakeRequestOrderAddListener(val fragment: MakeRequestFragment) :
    OnHouseKeepingOrderAddListener {
    override fun onHouseKeepingOrderAdded(position: Int) {
        // getItem may yield null, in which case the when below falls through to its else branch.
        val orderData = fragment.adapter?.getItem(position)
        // Services open their request form, residential request types open the request form
        // for that type, and the chat entry opens the property chat. Other rows do nothing.
        when (orderData?.type) {
            MakeRequestType.AmenitiesIcon, MakeRequestType.AmenitiesText -> {
                val viewModel = fragment.viewModel
                val context = fragment.activity ?: return
                // Rows of these types that carry no service start nothing.
                orderData?.service?.let { service ->
                    val propertyCode = viewModel.property?.propertyCode.orEmpty()
                    context.startActivity(
                        ServiceRequestActivity.createIntent(
                            context,
                            service,
                            propertyCode
                        )
                    )
                }
            }
            MakeRequestType.RequestTypeIcon -> {
                val viewModel = fragment.viewModel
                val context = fragment.activity
                // The mapper may return null for a request type it cannot map; then, as with a
                // missing activity, no screen is opened.
                val serviceRequest = MCMRequestTypeToServiceMapper(
                    fragment.textRepository.value
                ).map(orderData.mcmRequestType)
                val propertyOwnedId = fragment.arguments?.getString("propertyOwnedId").orEmpty()
                if (context != null && serviceRequest != null) {
                    val propertyCode = viewModel.property?.propertyCode.orEmpty()
                    context.startActivity(
                        ServiceRequestActivity.createIntent(
                            context,
                            serviceRequest,
                            propertyCode
                        ).apply {
                            // These extras mark the launch as coming from the residential
                            // make-request list and pass the owned-property id and chat
                            // availability; the last is null when the property is not loaded.
                            putExtra("source", "ResiMakeRequest")
                            putExtra("propertyOwnedId", propertyOwnedId)
                            putExtra("isChatAvailable", viewModel.property?.isChatAvailable)
                        }
                    )
                }
            }
            MakeRequestType.Chat -> {
                val context = fragment.activity ?: return
                context.startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        context,
                        fragment.viewModel.property?.propertyCode.orEmpty(),
                        true
                    )
                )
            }
            else -> Unit
        }
    }
}
