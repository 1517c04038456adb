/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.assaabloy.mobilekeys.api.internal.connection;

public final class Placeholder {
}
