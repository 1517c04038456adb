package com.obvavan.mobile.widget

/**
 * Declares no members, so it serves only as a type.
 */
interface FabStackController
