/*
 * Resolves data-binding classes for nine voice-broadcast layouts. A layout resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 9. The root view's tag
 * must then match that layout's expected tag string before the matching BindingImpl is built.
 * getLayoutId runs the reverse path from tag to resource id, convertBrIdToString turns binding
 * property ids into names, and collectDependencies lists two other mappers. Unknown ids yield null
 * or 0 rather than an exception.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.module.voicebroadcast.databinding.BxActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.BxActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.BxActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.BxLayoutViewGuideBottomBindingImpl;
import com.module.voicebroadcast.databinding.BxVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.BxVoiceNewsBigImageBindingImpl;
import com.module.voicebroadcast.databinding.BxVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.BxVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.BxVoiceSwitchTimingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static, so every instance of this mapper shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * a layout this mapper does not own.
   */
  public static final int LAYOUT_BXACTIVITYVOICEMAIN = 1;

  public static final int LAYOUT_BXACTIVITYVOICEPLAYDETAIL = 2;

  public static final int LAYOUT_BXACTIVITYVOICESETTING = 3;

  public static final int LAYOUT_BXLAYOUTVIEWGUIDEBOTTOM = 4;

  public static final int LAYOUT_BXVOICELAYOUTITEMREPEAT = 5;

  public static final int LAYOUT_BXVOICENEWSBIGIMAGE = 6;

  public static final int LAYOUT_BXVOICENEWSTEXT = 7;

  public static final int LAYOUT_BXVOICEREMINDSWITCH = 8;

  public static final int LAYOUT_BXVOICESWITCHTIMING = 9;

  /**
   * Keys are layout resource ids; the capacity matches the nine entries put in the static block
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_voice_main, LAYOUT_BXACTIVITYVOICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_voice_play_detail, LAYOUT_BXACTIVITYVOICEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_voice_setting, LAYOUT_BXACTIVITYVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_layout_view_guide_bottom, LAYOUT_BXLAYOUTVIEWGUIDEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_voice_layout_item_repeat, LAYOUT_BXVOICELAYOUTITEMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_voice_news_big_image, LAYOUT_BXVOICENEWSBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_voice_news_text, LAYOUT_BXVOICENEWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_voice_remind_switch, LAYOUT_BXVOICEREMINDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_voice_switch_timing, LAYOUT_BXVOICESWITCHTIMING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bx_voice_news_text gives 7, while a resource id not in the table gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without its binding tag cannot be matched to a layout, so this fails before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string recorded for that layout. For case 7 the view
      // must carry "layout/bx_voice_news_text_0", and any other tag throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BXACTIVITYVOICEMAIN: {
          if ("layout/bx_activity_voice_main_0".equals(tag)) {
            return new BxActivityVoiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_voice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BXACTIVITYVOICEPLAYDETAIL: {
          if ("layout/bx_activity_voice_play_detail_0".equals(tag)) {
            return new BxActivityVoicePlayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_voice_play_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BXACTIVITYVOICESETTING: {
          if ("layout/bx_activity_voice_setting_0".equals(tag)) {
            return new BxActivityVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BXLAYOUTVIEWGUIDEBOTTOM: {
          if ("layout/bx_layout_view_guide_bottom_0".equals(tag)) {
            return new BxLayoutViewGuideBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_layout_view_guide_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BXVOICELAYOUTITEMREPEAT: {
          if ("layout/bx_voice_layout_item_repeat_0".equals(tag)) {
            return new BxVoiceLayoutItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_voice_layout_item_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_BXVOICENEWSBIGIMAGE: {
          if ("layout/bx_voice_news_big_image_0".equals(tag)) {
            return new BxVoiceNewsBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_voice_news_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BXVOICENEWSTEXT: {
          if ("layout/bx_voice_news_text_0".equals(tag)) {
            return new BxVoiceNewsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_voice_news_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BXVOICEREMINDSWITCH: {
          if ("layout/bx_voice_remind_switch_0".equals(tag)) {
            return new BxVoiceRemindSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_voice_remind_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_BXVOICESWITCHTIMING: {
          if ("layout/bx_voice_switch_timing_0".equals(tag)) {
            return new BxVoiceSwitchTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_voice_switch_timing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, since every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is inspected below, so at least one view is needed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must still carry a tag, but no binding is built for any
      // of the nine layouts, so this method returns null on every path that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup uses the exact tag string; for example "layout/bx_voice_news_text_0" returns
    // R.layout.bx_voice_news_text, and an unknown tag returns 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on each call: one is the androidx base-adapters mapper, the
    // other comes from the common_sdk package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding property ids to their names: id 0 is "_all", and ids 1 to 9 follow the names in
   * alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "currentType");
      sKeys.put(3, "dataBean");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "timeEntity");
      sKeys.put(7, "type");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "voicePlayActivity");
    }
  }

  /**
   * This table runs from tag to resource id. Each tag is the same one that getDataBinder checks
   * for that layout's local constant, so the nine keys here must stay in step with the switch
   * cases.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bx_activity_voice_main_0", R.layout.bx_activity_voice_main);
      sKeys.put("layout/bx_activity_voice_play_detail_0", R.layout.bx_activity_voice_play_detail);
      sKeys.put("layout/bx_activity_voice_setting_0", R.layout.bx_activity_voice_setting);
      sKeys.put("layout/bx_layout_view_guide_bottom_0", R.layout.bx_layout_view_guide_bottom);
      sKeys.put("layout/bx_voice_layout_item_repeat_0", R.layout.bx_voice_layout_item_repeat);
      sKeys.put("layout/bx_voice_news_big_image_0", R.layout.bx_voice_news_big_image);
      sKeys.put("layout/bx_voice_news_text_0", R.layout.bx_voice_news_text);
      sKeys.put("layout/bx_voice_remind_switch_0", R.layout.bx_voice_remind_switch);
      sKeys.put("layout/bx_voice_switch_timing_0", R.layout.bx_voice_switch_timing);
    }
  }
}
