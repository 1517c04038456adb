/*
 * Declares an empty class with no members, which the Koin module registers as a factory.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

class AddAmenityItemToCartUseCase
