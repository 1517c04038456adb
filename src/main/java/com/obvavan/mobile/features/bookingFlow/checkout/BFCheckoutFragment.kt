/*
 * Runs the booking checkout screen. initViews wires the close, book, error-close and chat buttons
 * to CheckoutClickListener with integer codes from the companion object, fills labels from
 * TextRepository and attaches a BFRecyclerAdapter whose single action listener routes item actions
 * to navigation, the policy sheet or state on BFCheckoutViewModel. Three LiveData sources, the
 * fragment's page content and the activity-scoped shared content and UI state, are rendered
 * through CheckoutStateObserver, told apart by the tags 2, 0 and 1. showCancellationPolicy builds
 * text rows from the booked hotel products and swaps out any open sheet, and onDestroyView
 * dismisses that sheet before the view goes away.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.databinding.FragmentBfCheckoutBinding
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.adapter.BFRadioGroupSelection
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BookingByCustHelper
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemActionClick
import com.obvavan.mobile.features.seamlessArrival.adapter.CheckboxItemChanged
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BFCheckoutFragment :
    ViewBindingFragment<FragmentBfCheckoutBinding>(FragmentBfCheckoutBinding::inflate) {
    val viewModel by viewModel<BFCheckoutViewModel>()
    /**
     * Scoped to the activity through Koin, so other fragments of the same activity share this
     * instance, unlike viewModel, which belongs to this fragment.
     */
    val sharedViewModel by activityViewModel<BFCheckoutSharedViewModel>()
    val navigation by inject<Navigation>()
    private val textRepository: TextRepository by inject()
    /**
     * The policy sheet currently shown, or null; kept so that a new sheet can replace it and so
     * that onDestroyView can dismiss it.
     */
    private var termsBottomSheet: BFTermsAndCondRecyclerBottomSheet? = null

    /**
     * Created with the fragment rather than the view, so the same adapter and its items are
     * reattached at each initViews.
     */
    val adapter: BFRecyclerAdapter = BFRecyclerAdapter()

    override fun initViews() {
        // Each button shares one listener class; the fragment reference lets it call back in, and
        // the integer code chooses the behaviour.
        binding.closeButton.setOnClickListener(
            CheckoutClickListener(
                this,
                CLOSE_ACTION
            )
        )
        binding.bookButton.setOnClickListener(CheckoutClickListener(this, BOOK_ACTION))

        binding.bookButton.text = textRepository.getPlain("bookingFlow", "book")
        binding.title.text = textRepository.getPlain("bookingFlow", "completeBooking")
        binding.chatButton.text = textRepository.getPlain("global", "chatCTA")
        binding.closeButton.contentDescription = textRepository.getPlain("global", "close")
        binding.errorView.setCloseButtonClickListener(
            CheckoutClickListener(
                this,
                ERROR_VIEW_ACTION
            )
        )

        // Data-carrying actions are matched by type with is, single-object actions by equality;
        // anything unmatched does nothing.
        adapter.actionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                item?.clickAction?.let {
                    when {
                        it is BFCheckoutViewModel.AddGuestDetails -> {
                            val productId = it.productId
                            // The product id and the current loading flag become navigation
                            // arguments; unboxOrTrue turns the nullable LiveData value into the
                            // Boolean the direction takes.
                            val action =
                                BFCheckoutFragmentDirections.actionBFCheckoutFragmentToBFAddGuestDetailsFragment(
                                    productId,
                                    viewModel.loadingState.value.unboxOrTrue()
                                )
                            // requireView throws if the fragment has no view, so this only works
                            // while the view is attached, which holds for clicks on its own items.
                            navigation.navigateToDirections(
                                requireView(),
                                ArchComponentsNavigationDirections(action)
                            )
                        }

                        it == BFCheckoutViewModel.AddPrimaryGuestDetails -> {
                            val action =
                                BFCheckoutFragmentDirections.actionBFCheckoutFragmentToBFAddPrimaryGuestDetailsFragment()
                            navigation.navigateToDirections(
                                requireView(),
                                ArchComponentsNavigationDirections(action)
                            )
                        }

                        it == BFCheckoutViewModel.AddAgentDetails -> {
                            val action =
                                BFCheckoutFragmentDirections.actionBFCheckoutFragmentToBFAgentDetailsFragment()
                            navigation.navigateToDirections(
                                requireView(),
                                ArchComponentsNavigationDirections(action)
                            )
                        }

                        it == BFCheckoutViewModel.AddCreditCard -> {
                            val loading = viewModel.loadingState.value.unboxOrTrue()
                            val action =
                                BFCheckoutFragmentDirections.actionBFCheckoutFragmentToBFCreditCardFragment(
                                    loading
                                )
                            navigation.navigateToDirections(
                                requireView(),
                                ArchComponentsNavigationDirections(action)
                            )
                        }

                        // The policy, terms and checkbox-link actions all open the same bottom
                        // sheet built by showCancellationPolicy.
                        it == BFCheckoutViewModel.OpenCancellationPolicy -> {
                            showCancellationPolicy()
                        }

                        it == BFCheckoutViewModel.OpenTermsAndConditions -> {
                            showCancellationPolicy()
                        }

                        it is BFRadioGroupSelection -> {
                            // The radio choice is stored in loadingState, and the guest-details
                            // and credit-card branches above read it back as their navigation
                            // argument.
                            viewModel.loadingState.value = it.firstSelected
                        }

                        it == CheckboxItemActionClick -> {
                            showCancellationPolicy()
                        }

                        it is CheckboxItemChanged -> {
                            // Ids are matched as literal strings; a checkbox with any other id
                            // changes nothing.
                            when (it.id) {
                                "TRAVEL_AGENT_CHECKBOX_ID" -> {
                                    // The flag is set on the view model and on the current page
                                    // content, and the same object is then assigned back so
                                    // uiStateLiveData observers are notified; changing the object
                                    // in place alone does not dispatch.
                                    viewModel.isSubmitting = it.checked

                                    viewModel.uiStateLiveData.value?.let { pageContent ->
                                        pageContent.isSubmitting = it.checked
                                        viewModel.uiStateLiveData.value = pageContent
                                    }
                                }
                                "TERM_AND_COND_CHECKBOX_ID" -> {

                                    // Here the checkbox drives isPaymentRequired and the
                                    // dismissed-view bookkeeping for this id, after which the
                                    // current value is reassigned to trigger observers.
                                    viewModel.isAgentBooking = it.checked
                                    viewModel.uiStateLiveData.value?.let { pageContent ->
                                        pageContent.isPaymentRequired = viewModel.isAgentBooking
                                    }
                                    viewModel.removeDismissedView(it.id)
                                    viewModel.uiStateLiveData.value?.let {
                                        viewModel.uiStateLiveData.value = it
                                    }
                                }
                                "COMMUNICATION_CHECKBOX_ID" -> {
                                    // This branch updates the page content in place without
                                    // reassigning the LiveData, so observers see isTermsAccepted
                                    // only on the next emission.
                                    viewModel.isFirstLoad = it.checked
                                    viewModel.uiStateLiveData.value?.let { pageContent ->
                                        pageContent.isTermsAccepted = viewModel.isFirstLoad
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        // The second argument tells the shared observer class which source an update came from.
        viewModel.pageContentLiveData.observe(viewLifecycleOwner, CheckoutStateObserver(this, 2))
        sharedViewModel.content.observe(viewLifecycleOwner, CheckoutStateObserver(this, 0))
        sharedViewModel.uiState.observe(viewLifecycleOwner, CheckoutStateObserver(this, 1))

        binding.chatButton.setOnClickListener(
            CheckoutClickListener(
                this,
                CHAT_ACTION
            )
        )

        // Runs on every initViews, so a recreated view logs another checkout page view.
        sharedViewModel.trackPageView("checkout_page")
    }

    // Returns the position of the item with the given id if it comes before current (or current is null), else current.
    fun findItemPosition(current: Int?, itemId: String): Int? {
        // For example, if the id sits at index 3, current 5 gives 3, current 2 keeps 2, current
        // null gives 3, and an id not found returns current unchanged.
        val position = adapter.items.indexOfFirst {
            it is StringIdRecyclerItem && it.id == itemId
        }
        if (position != -1) {
            if (current == null) return position
            if (position <= current) return position
        }
        return current
    }

    fun openChat() {
        // With no property, or no chat code, the conversation screen gets an empty code.
        startActivity(
            PreConversationActivity.buildIntent(
                requireContext(),
                sharedViewModel.getProperty()?.chatCode.orEmpty()
            )
        )
    }

    fun showCancellationPolicy() {
        val title: String = textRepository.getPlain("bookingFlow", "cancellationPolicy")
        val item = viewModel.uiStateLiveData.value
        val descriptions = mutableListOf<UiStyleableText>()

        // With no bookingByCust or no hotel products, no rows are added, yet a sheet with only the
        // title is still shown.
        item?.bookingByCust?.also { bookingByCust ->
            if (bookingByCust.hotelProducts.isNotEmpty()) {
                // The policies are reduced to a set to count distinct values: two products with
                // the same policy give one row, while three products with two distinct policies
                // give each product its own room-name header and policy, up to six rows.
                bookingByCust.hotelProducts
                    .map { it.roomRate.fsRoomOfferCancellationPolicy }
                    .toSet().also { result ->
                        if (result.size > 1) {
                            bookingByCust.hotelProducts.forEach {
                                // Only the first room type names the product; with none, the
                                // header is skipped but the policy row is still added.
                                val roomName = it.roomTypes.firstOrNull()?.name ?: ""
                                val style = R.style.fs2_c4_overlay_text_view
                                if (roomName.isNotEmpty())
                                    descriptions.add(
                                        UiStyleableText(
                                            id = roomName,
                                            text = roomName,
                                            style = style,
                                            paddingTop = R.dimen.spacing_default,
                                            paddingStart = R.dimen.spacing_default,
                                            paddingEnd = R.dimen.spacing_default,
                                        )
                                    )

                                descriptions.add(BookingByCustHelper.createOverlayText(it.roomRate.fsRoomOfferCancellationPolicy))
                            }
                        } else {
                            // With a single distinct policy, the first product's text is shown
                            // once, falling back to an empty string if its room rate or policy is
                            // missing.
                            descriptions.add(
                                BookingByCustHelper.createOverlayText(
                                    bookingByCust.hotelProducts.firstOrNull()?.roomRate?.fsRoomOfferCancellationPolicy
                                        ?: ""
                                )
                            )
                        }
                    }
            }
        }

        // The previous sheet is dismissed before the new one is built, so repeated taps leave one
        // sheet open and the field always points at the visible one.
        termsBottomSheet?.dismiss()
        termsBottomSheet = BFTermsAndCondRecyclerBottomSheet(title, descriptions)
        // Shown in the child fragment manager, so the sheet is tied to this fragment and found
        // under this tag.
        termsBottomSheet?.show(
            childFragmentManager,
            "CancellationPolicyBottomSheet"
        )
    }

    override fun onDestroyView() {
        // Dismiss and drop the sheet before the view is torn down so it is not kept past this
        // view. The state may already be saved here (rotation), so the dismissal allows its loss.
        termsBottomSheet?.run {
            dismissAllowingStateLoss()
            termsBottomSheet = null
        }
        super.onDestroyView()

    }

    companion object {
        /**
         * These codes are what CheckoutClickListener receives from the buttons in initViews to
         * tell chat, book, error close and close apart.
         */
        const val CHAT_ACTION = 4
        const val BOOK_ACTION = 0
        const val ERROR_VIEW_ACTION = 3
        const val CLOSE_ACTION = 1
    }
}
