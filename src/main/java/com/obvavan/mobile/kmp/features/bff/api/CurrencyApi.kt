/*
 * Declares the currency API type that DefaultCurrencyApi implements; it has no members.
 */
package com.obvavan.mobile.kmp.features.bff.api

interface CurrencyApi
