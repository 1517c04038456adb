/*
 * Declares UiCurrencyMapper with no members, parameters or behavior.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

class UiCurrencyMapper
