package com.obvavan.core.presentation.base;

/**
 * Data-binding variable ids, as the data-binding compiler writes them. The bindings report a new
 * view model under id 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
