package bindings;

/**
 * Binding variable ids of the voice settings layouts (bx_activity_voice_setting and its included
 * switches). _all and viewModel have the numbers binding.BR gives them; the switches' own
 * variables (checkedType, switchChecked, timingType) follow binding.BR's last id.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 8;

  public static final int checkedType = 13;

  public static final int switchChecked = 14;

  public static final int timingType = 15;
}
