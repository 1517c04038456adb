/*
 * Supplies the handler interface with its default methods unchanged, overriding neither.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.delegate

class DefaultServiceRequestFormResultHandlerImpl : ServiceRequestFormResultHandler
