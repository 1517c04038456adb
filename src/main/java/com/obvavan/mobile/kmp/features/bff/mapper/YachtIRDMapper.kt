/*
 * Declares a member-less class; instances carry no state or behavior.
 */
package com.obvavan.mobile.kmp.features.bff.mapper

class YachtIRDMapper
