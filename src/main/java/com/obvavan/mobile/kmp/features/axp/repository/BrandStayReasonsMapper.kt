/*
 * Declares an empty mapper class with a no-argument constructor and no members.
 */
package com.obvavan.mobile.kmp.features.axp.repository

class BrandStayReasonsMapper()
