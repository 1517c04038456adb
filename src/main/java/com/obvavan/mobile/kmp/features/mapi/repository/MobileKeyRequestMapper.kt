/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.obvavan.mobile.kmp.features.mapi.repository

class MobileKeyRequestMapper
