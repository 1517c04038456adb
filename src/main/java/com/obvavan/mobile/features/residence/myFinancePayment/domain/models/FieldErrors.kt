/*
 * Holds an optional error message per validated card field; country has none.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain.models

data class FieldErrors(
  val cardNumberError: String?,
  val expDateError: String?,
  val cvcError: String?,
  val nameError: String?,
  val postalCodeError: String?
)
