/*
 * Declares a final class with no members of its own.
 */
package com.assaabloy.mobilekeys.api.internal.placeholder;

public final class EmptyHolder {
}
