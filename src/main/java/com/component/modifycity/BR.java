/*
 * Integer ids of bindable variables, matched in setVariable.
 */
package com.component.modifycity;

public class BR {
  public static final int _all = 0;

  public static final int checkedBigFont = 1;

  public static final int viewModel = 2;
}
