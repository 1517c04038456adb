/*
 * Declares an empty abstract class with no members, so it cannot be instantiated and holds no
 * values.
 */
package com.obvavan.mobile;

public abstract class R$drawable {}
