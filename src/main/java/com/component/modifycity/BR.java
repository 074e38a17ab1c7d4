package com.component.modifycity;

/**
 * Binding variable ids of this module; the same numbers as com.obnolor.shida.app.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int checkedBigFont = 1;

  public static final int viewModel = 9;
}
