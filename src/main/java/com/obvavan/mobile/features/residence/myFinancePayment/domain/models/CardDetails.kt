/*
 * Holds the raw text of each card entry field as strings.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain.models

data class CardDetails(
  val number: String,
  val expDate: String,
  val cvc: String,
  val name: String,
  val country: String,
  val postalCode: String
)
