/*
 * Abstract base for the entries kept in a UiModel's errors stack.
 */
package com.obvavan.core.presentation

abstract class Error
