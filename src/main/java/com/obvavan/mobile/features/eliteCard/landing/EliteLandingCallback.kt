/*
 * Routes values from one observer-style callback into the elite landing fragment, where kind
 * selects how the value is handled: as list content to render, as a one-shot action to react to,
 * or as a pay API status that starts loading. Each branch works through the fragment's adapter,
 * pay client, view model and lazy text and alert helpers.
 */
package com.obvavan.mobile.features.eliteCard.landing

import com.google.android.gms.pay.PayClient
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.state.Resource

/**
 * kind picks the source: 0 is content, 1 is actions, and any other value reloads with the pay API
 * available when the status it is given is AVAILABLE.
 */
class EliteLandingCallback(private val fragment: EliteLandingFragment,
                           private val kind: Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(fragment) {
                // A Resource whose data is not a list, such as the LOADING one with no data,
                // submits nothing.
                var resource = value as Resource<List<StringIdRecyclerItem>>
                (resource.data as? List<StringIdRecyclerItem>)?.let { adapter.submitItems(it) }
            }
            1 -> with(fragment) {
                // A null result skips both branches below.
                var action = (value as Event<ActivityAction>).getContentIfNotHandled()
                if (action != null) {
                    if (action is EliteLandingViewModel.PassJwtReceivedAction) {
                        // Redraws the card row so its new state shows before the wallet save flow
                        // starts.
                        adapter.notifyItemChanged(action.position)
                        // 100 is the request code passed with the save; requireActivity throws if
                        // the fragment is detached.
                        payClient.savePassesJwt(action.jwt, requireActivity(), 100)
                    } else if (action is EliteLandingViewModel.PassJwtFailureAction) {
                        adapter.notifyItemChanged(action.position)

                        val fetchError = textRepositoryLazy.value.getText("elite", "fetchError")
                        // The dialog has an empty title and uses the text looked up under "elite"
                        // and "fetchError".
                        alertControllerLazy.value.showDialogWithDefaults(requireActivity(), "", fetchError)
                    }
                }
            }
            else -> fragment.viewModel.loadContent(value == PayClient.PayApiAvailabilityStatus.AVAILABLE, fragment.viewLifecycleOwner)
        }
    }
}
