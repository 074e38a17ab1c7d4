package binding;

/**
 * Binding variable ids of the voice broadcast module's layouts. Ids 0 to 9 are the ones
 * InnerBrLookup in com.module.voicebroadcast.DataBinderMapperImpl maps; item, itemClickListener
 * (the news rows) and click (bx_activity_voice_main) follow them.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int currentType = 2;

  public static final int dataBean = 3;

  public static final int isChecked = 4;

  public static final int onClickListener = 5;

  public static final int timeEntity = 6;

  public static final int type = 7;

  public static final int viewModel = 8;

  public static final int voicePlayActivity = 9;

  public static final int item = 10;

  public static final int itemClickListener = 11;

  public static final int click = 12;
}
