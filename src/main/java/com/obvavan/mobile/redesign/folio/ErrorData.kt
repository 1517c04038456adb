/*
 * Holds the title, description and button text of an error message.
 */
package com.obvavan.mobile.redesign.folio

data class ErrorData(val title:String, val description:String, val buttonText:String)
