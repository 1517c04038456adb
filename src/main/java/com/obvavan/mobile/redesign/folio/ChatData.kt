/*
 * Holds whether chat is available together with a property code.
 */
package com.obvavan.mobile.redesign.folio

data class ChatData(val isChatAvailable:Boolean, val propertyCode:String)
