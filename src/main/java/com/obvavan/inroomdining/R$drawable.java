/*
 * Declares an empty abstract class in this package with no fields or methods.
 */
package com.obvavan.inroomdining;

public abstract class R$drawable {}
