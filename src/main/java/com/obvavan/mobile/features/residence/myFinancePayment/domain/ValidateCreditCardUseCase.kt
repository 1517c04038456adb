/*
 * Declares a credit card validation use case with no members.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain

class ValidateCreditCardUseCase {

}
