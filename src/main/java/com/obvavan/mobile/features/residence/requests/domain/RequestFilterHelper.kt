/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.obvavan.mobile.features.residence.requests.domain

class RequestFilterHelper
