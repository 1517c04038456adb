/*
 * Pairs an overall validity flag with the per-field error messages.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain.models

data class ValidationResult(
  val isValid: Boolean,
  val errors: FieldErrors
)
