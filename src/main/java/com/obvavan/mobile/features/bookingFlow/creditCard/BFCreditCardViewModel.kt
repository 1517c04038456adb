/*
 * View model for the credit card screen whose only member is a date formatter, which the click
 * listener uses to parse expiry dates.
 */
package com.obvavan.mobile.features.bookingFlow.creditCard

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel

class BFCreditCardViewModel(val formatter: DateTimeFormatter) : BaseBindingViewModel()
