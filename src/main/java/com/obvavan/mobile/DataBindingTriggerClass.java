/*
 * Declares an empty public class with no fields, methods or behavior of its own.
 */
package com.obvavan.mobile;

public class DataBindingTriggerClass {
}
