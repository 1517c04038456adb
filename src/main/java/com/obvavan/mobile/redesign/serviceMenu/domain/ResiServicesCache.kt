/*
 * Declares a member-less interface; GetResiServicesUseCase casts it to InMemoryResiServicesCache
 * to reach its entries.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

interface ResiServicesCache
