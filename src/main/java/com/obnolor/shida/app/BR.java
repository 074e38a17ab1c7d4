/*
 * Integer ids for the bindable variable names, numbered 0 to 10; the app-level mapper's
 * InnerBrLookup turns each id back into the same name.
 */
package com.obnolor.shida.app;

public class BR {
  public static final int _all = 0;

  public static final int checkedBigFont = 1;

  public static final int clickListener = 2;

  public static final int currentType = 3;

  public static final int dataBean = 4;

  public static final int isChecked = 5;

  public static final int onClickListener = 6;

  public static final int timeEntity = 7;

  public static final int type = 8;

  public static final int viewModel = 9;

  public static final int voicePlayActivity = 10;
}
