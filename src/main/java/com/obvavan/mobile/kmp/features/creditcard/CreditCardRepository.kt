/*
 * Empty contract that DefaultCreditCardRepository implements; it declares no methods.
 */
package com.obvavan.mobile.kmp.features.creditcard

interface CreditCardRepository {

}
