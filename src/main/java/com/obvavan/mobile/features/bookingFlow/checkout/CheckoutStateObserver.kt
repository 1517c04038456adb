/*
 * Reacts to checkout live data and works both as a LiveData Observer and as a plain function,
 * since onChanged forwards to invoke. Code 0 takes shared content, sets up the error overlay's
 * buttons and listeners, copies the content into a new page content on uiStateLiveData and rewires
 * pageContentLiveData's sources to CheckoutContentUpdater. Code 1 renders a UiState into the
 * overlay, or navigates to the confirmation screen on success. Other codes push a built item list
 * into the adapter.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageContent
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.toVisibility

/**
 * Observer callbacks of the checkout fragment. [callbackType] selects the handling:
 * 0 applies the shared page content, 1 renders a [UiState], any other value submits list items.
 */
class CheckoutStateObserver(
    val fragment: BFCheckoutFragment,
    val callbackType: Int
) : Function1<Any?, Unit>, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                 // A null shared content returns without touching the views.
                 val sharedContent = p1 as BFCheckoutPageSharedContent? ?: return
                 with(fragment) {
                     val binding = this.binding
                     val errorViewBinding = binding.errorView.binding
                     val content = sharedContent.domainProperty
                     val isChatAvailable = content.isChatAvailable
                     binding.chatView.visibility = isChatAvailable.toVisibility()
                     // These buttons are only ever hidden here and never shown again, so later
                     // content that has chat, e-mail or a phone number does not restore them; the
                     // chat view itself follows each value.
                     if (!isChatAvailable) {
                         errorViewBinding.chatButton.makeInvisible()
                     }
                     if (content.email.isEmpty()) {
                         errorViewBinding.emailButton.makeInvisible()
                     }
                     if (content.phoneNumber.isEmpty()) {
                         errorViewBinding.callUsButton.makeInvisible()
                     }
                     // Codes 5 and 2 open the chat and go back; ContactClickListener 0 dials and 1
                     // e-mails, using this sharedContent as captured now.
                     binding.errorView.setChatButtonClickListener(
                         CheckoutClickListener(
                             this@with,
                             5
                         )
                     )
                     binding.errorView.setCallUsButtonClickListener(
                         ContactClickListener(
                             this@with,
                             sharedContent,
                             0
                         )
                     )
                     binding.errorView.setEmailButtonClickListener(
                         ContactClickListener(
                             this@with,
                             sharedContent,
                             1
                         )
                     )
                     binding.errorView.setReturnToPropertyButtonClickListener(
                         CheckoutClickListener(
                             this@with,
                             2
                         )
                     )
                     // viewsWithErrorSet is a copy made by toSet, so ids added by later clicks do
                     // not change this content.
                     val data = BFCheckoutPageContent(
                         travelAgentDetails = sharedContent.travelAgentDetails,
                         mainGuestDetails = sharedContent.mainGuestDetails,
                         selectedCreditCardBookingForMyself = sharedContent.selectedCreditCardBookingForMyself,
                         selectedCreditCardBookingForSomeone = sharedContent.selectedCreditCardBookingForSomeone,
                         propertyInfo = sharedContent.propertyInfo,
                         bookingByCust = sharedContent.bookingByCust,
                         domainProperty = sharedContent.domainProperty,
                         domainUser = sharedContent.domainUser,
                         bookingId = sharedContent.bookingId,
                         bookerCountry = sharedContent.bookerCountry,
                         bookingForMyselfOptionalGuests = sharedContent.bookingForMyselfOptionalGuests,
                         bookingForSomeoneOptionalGuests = sharedContent.bookingForSomeoneOptionalGuests,
                         viewsWithErrorSet = viewModel.dismissedErrorViewIds.toSet()
                         )
                     // Set before the sources are added, so the new updaters see this content as
                     // the current value.
                     viewModel.uiStateLiveData.value = data
                     // MediatorLiveData rejects adding a source that is already registered with a
                     // different observer, and each call here creates new updaters, so the old
                     // registrations are removed first; repeated shared updates therefore keep one
                     // updater per source.
                     viewModel.pageContentLiveData.apply {
                         removeSource(viewModel.uiStateLiveData)
                         removeSource(viewModel.loadingState)
                         addSource(viewModel.uiStateLiveData, CheckoutContentUpdater(viewModel, 0))
                         addSource(viewModel.loadingState, CheckoutContentUpdater(viewModel, 1))
                     }
                 }
            }
            1 -> {
                when (val state = p1 as UiState) {
                    UiState.Loading -> fragment.binding.errorView.setState(BFOverlayErrorState.Loading)
                    UiState.DataLoaded -> fragment.binding.errorView.makeInvisible()
                    is UiState.BookingSuccess -> {
                        with(fragment) {
                            sharedViewModel.initialized = true
                            sharedViewModel.updateBooking(state.bookingByCust)
                            // A false loadingState means booking for someone else. Example: a
                            // false flag with the booker's sendEmailNotification true gives
                            // isNotificationSent true; a true flag gives false whatever the
                            // notification setting.
                            val isOnBehalfOfSomeoneElse = !viewModel.loadingState.value.unboxOrTrue()
                            val isNotificationSent =
                                sharedViewModel.getBookerDetails()?.sendEmailNotification.unboxOrFalse() && isOnBehalfOfSomeoneElse
                            // Falls back to an empty id when the shared content is null.
                            val bookingId = sharedViewModel.content.value?.bookingId ?: ""
                            val navDirection =
                                BFCheckoutFragmentDirections.actionBFCheckoutFragmentToBFCheckoutConfirmationFragment(
                                    isNotificationSent,
                                    bookingId,
                                    isOnBehalfOfSomeoneElse
                                )
                            navigation.navigateToDirections(
                                requireView(),
                                ArchComponentsNavigationDirections(navDirection)
                            )
                        }
                    }
                    is UiState.Error -> {
                        // A null message becomes empty, and every error is tracked as a server
                        // error whatever its message.
                        val message = state.message ?: ""
                        fragment.binding.errorView.setState(
                            BFOverlayErrorState.Failure(message)
                        )
                        fragment.sharedViewModel.trackError(
                            screenTitle = "checkout_page",
                            errorDetails = "server error"
                        )
                    }
                    is UiState.DialogError -> Unit
                }
            }
            else -> {
                 val items = p1 as List<*>?
                 with(fragment) {
                     // RecyclerView does not allow adapter updates while it is computing a layout,
                     // so the list is skipped then and not queued for later; a null list throws at
                     // !!.
                     if (!binding.recyclerView.isComputingLayout) adapter.submitItems(items!! as List<RecyclerItem>)
                 }
            }
        }
    }
}
