/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.obvavan.style;

public abstract class R$drawable {
}
