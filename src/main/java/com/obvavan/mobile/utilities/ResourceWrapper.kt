/*
 * Declares an empty ResourceWrapper class with no members or behavior.
 */
package com.obvavan.mobile.utilities

class ResourceWrapper
