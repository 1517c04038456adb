/*
 * Caller kinds; OperationHandler accepts only a caller named LC.
 */
package com.telmerex.mobile.sdk.control;

public enum CallerType {
    LC,
    SDK
}
