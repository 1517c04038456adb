/*
 * Wraps the choose-vacation page's items as a list of any element type.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

class UiPRChooseVacationPageContent(val allItems: ArrayList<*>)
