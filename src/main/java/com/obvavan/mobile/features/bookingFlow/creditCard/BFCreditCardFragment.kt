/*
 * Builds the booking-flow screen where the user enters payment card details. It fills the labels
 * from the text repository and shows the property's accepted card types in a wrapping flex grid.
 * It sets up the name, card number and expiry fields, prefilling them from a snapshot of the
 * checkout shared view model's content. The navigation argument picks which stored card applies:
 * the one for booking for myself or the one for booking for someone else. A valid card number
 * moves focus to the expiry field after a short pause, and the done button hands control to
 * CreditCardClickListener with this fragment.
 */
package com.obvavan.mobile.features.bookingFlow.creditCard

import android.text.InputType
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.databinding.FragmentBfCreditCardBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFAcceptedCard
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview.UiBFCreditCardType
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingHomeAdapter
import com.obvavan.mobile.modules.propertyContent.textField.CardNumberValidationListener
import com.obvavan.mobile.modules.propertyContent.textField.ValidCharactersInputFilter
import com.obvavan.mobile.modules.propertyContent.textField.simpleSetup
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class BFCreditCardFragment :
    ViewBindingFragment<FragmentBfCreditCardBinding>(FragmentBfCreditCardBinding::inflate) {

    companion object

    val creditCardViewModel by viewModel<BFCreditCardViewModel>()
    /**
     * Scoped to the host activity rather than this fragment, so its content outlives this screen
     * and supplies the accepted cards, user name and stored cards read below.
     */
    val checkoutSharedViewModel by activityViewModel<BFCheckoutSharedViewModel>()
    val textRepository by inject<TextRepository>()
    private val bookingHomeAdapter by inject<BFBookingHomeAdapter>()

    val navArgs by navArgs<BFCreditCardFragmentArgs>()

    override fun initViews() = with(binding) {
        title.text = textRepository.getPlain("bookingFlow", "paymentInformation")
        acceptedCardLabel.text = textRepository.getPlain("bookingFlow", "acceptedCards")
        doneButton.text = textRepository.getText("global", "done")
        closeButton.contentDescription = textRepository.getPlain("global", "close")

        closeButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Setup accepted cards list
        cardTypeRecyclerView.apply {
            // Card icons wrap onto new rows, with free space spread around each item and items
            // aligned to the top of their row.
            this.layoutManager = FlexboxLayoutManager(this.context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.SPACE_AROUND
                alignItems = AlignItems.FLEX_START
            }
            this.adapter = bookingHomeAdapter
        }

        // A missing content value or missing property info gives an empty list, so the adapter
        // receives no items instead of failing.
        val cards: List<BFAcceptedCard> = checkoutSharedViewModel.content.value?.propertyInfo?.acceptedCards
            ?: emptyList()
        bookingHomeAdapter.submitItems(cards.map { card ->
            UiBFCreditCardType(card.id, card.iconUrl)
        })

        // Setup Textfields
        nameOnCard.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        nameOnCard.simpleSetup(
            label = textRepository.getPlain("bookingFlow", "nameOnCard"),
            isRequired = true,
        )
        nameOnCard.setMaxLength(40)
        // Drops every character other than letters, digits, space, hyphen, dot, comma and apostrophe
        nameOnCard.setInoutFilter(ValidCharactersInputFilter(Regex("[^A-Za-z0-9 \\-.,']")))

        cardNumber.simpleSetup(
            label = textRepository.getPlain("bookingFlow", "cardNumber").uppercase(Locale.ROOT),
            isRequired = true,
        )
        cardNumber.setExpandedHintEnabled(false)
        // Placeholder in digit groups of four; it stays unless a stored card replaces it with the
        // masked number below.
        cardNumber.label = "0000 0000 0000 0000"

        cardNumber.disableCopyPaste()
        cardNumber.setCardValidationListener(object : CardNumberValidationListener {
            override fun onCardNumberValid() {
                binding.cardNumber.resetStyle()
                // Transition focus to next field
                lifecycleScope.launch {
                    // Waits 500 ms before moving focus; the coroutine runs in the fragment's
                    // lifecycle scope, so it is cancelled if the fragment is destroyed first.
                    delay(500)
                    binding.expDate.requestFocus()
                }
            }
        })

        expDate.simpleSetup(
            label = textRepository.getPlain("bookingFlow", "cardExpirationDate").uppercase(Locale.ROOT),
            isRequired = true,
        )
        expDate.setExpandedHintEnabled(false)
        expDate.label = textRepository.getPlain("bookingFlow", "cardExpirationDateFormat")

        val userName = checkoutSharedViewModel.content.value?.domainUser?.fullName
        // Reads the stored card for the current mode from the same snapshot; either may be null
        // when nothing was saved yet.
        val payment =
            if (navArgs.bookingForMyself) checkoutSharedViewModel.content.value?.selectedCreditCardBookingForMyself else checkoutSharedViewModel.content.value?.selectedCreditCardBookingForSomeone

        // For example, booking for myself with no stored card and a non-empty full name fills only
        // the name. Booking for someone else with no stored card leaves every field empty.
        if (payment == null && navArgs.bookingForMyself && !userName.isNullOrEmpty()) {
            binding.nameOnCard.setText(userName)
        } else if (payment != null) {
            binding.nameOnCard.setText(payment.nameOnCard)
            // The stored number goes only into the label in masked form; the card number field's
            // own text stays empty.
            binding.cardNumber.label =
                CreditCardUtils.formatMaskedCardNumber(
                    payment.cardNumber,
                    payment.cardType
                )
            binding.cardNumber.setExpandedHintEnabled(false)
            binding.expDate.setText(payment.expDate)
        }

        // The click handling lives in CreditCardClickListener, which receives this fragment and
        // the value 1.
        doneButton.setOnClickListener(CreditCardClickListener(this@BFCreditCardFragment, 1))

        // Runs on every initViews call, so the page view is tracked each time the view is rebuilt.
        checkoutSharedViewModel.trackPageView("checkout_credit_card_details_page")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
