/*
 * Carries the title, description and button text shown on success.
 */
package com.obvavan.mobile.widget

data class SuccessState(val title: String, val description: String, val buttonText: String) : RequestState()
