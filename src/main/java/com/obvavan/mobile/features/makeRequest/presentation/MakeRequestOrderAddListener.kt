package com.obvavan.mobile.features.makeRequest.presentation

import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestTypeToServiceMapper
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderAddListener

internal class MakeRequestOrderAddListener(private val fragment: MakeRequestFragment) :
    OnHouseKeepingOrderAddListener {
    override fun onHouseKeepingOrderAdded(position: Int) {
        val orderData = fragment.adapter?.getItem(position)
        // Maps the item type to its 1-based enum position, e.g. ordinal 2 gives 3. A null item or
        // type gives -1, which matches no branch, so nothing opens.
        when (orderData?.type?.let { it.ordinal + 1 } ?: -1) {
            // The first two types open the item's own service. Without a service or an activity,
            // nothing happens.
            1, 2 -> {
                val viewModel = fragment.viewModel
                val context = fragment.activity ?: return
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
            3 -> {
                val viewModel = fragment.viewModel
                val context = fragment.activity
                // Reaching this branch means orderData was non-null, because a null item yields -1
                // above.
                val serviceRequest = MCMRequestTypeToServiceMapper(
                    fragment.textRepository.value
                ).map(orderData!!.mcmRequestType)
                val propertyOwnedId = fragment.arguments?.getString("propertyOwnedId").orEmpty()
                // An unmapped request type produces null, and then nothing is launched.
                if (context != null && serviceRequest != null) {
                    val propertyCode = viewModel.property?.propertyCode.orEmpty()
                    context.startActivity(
                        ServiceRequestActivity.createIntent(
                            context,
                            serviceRequest,
                            propertyCode
                        ).apply {
                            putExtra("source", "ResiMakeRequest")
                            putExtra("propertyOwnedId", propertyOwnedId)
                            putExtra("isChatAvailable", viewModel.property?.isChatAvailable)
                        }
                    )
                }
            }
            // The fourth type opens the property's pre-conversation screen.
            4 -> {
                val context = fragment.activity ?: return
                context.startActivity(
                    PreConversationActivity.buildIntentForProperty(
                        context,
                        fragment.viewModel.property?.propertyCode.orEmpty(),
                        true
                    )
                )
            }
        }
    }
}
