/*
 * Resolves this module's five bx_activity layouts to their generated binding classes. A layout
 * resource id is first mapped to a small local constant. The inflated root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId runs the reverse path, from tag to resource id. collectDependencies returns two
 * further mappers, base adapters and the common SDK one.
 */
package com.obnolor.shida.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.obnolor.shida.main.databinding.BxActivityAppwidgetSettingBindingImpl;
import com.obnolor.shida.main.databinding.BxActivityFlashBindingImpl;
import com.obnolor.shida.main.databinding.BxActivityFlashHotBindingImpl;
import com.obnolor.shida.main.databinding.BxActivityLauncherLayoutBindingImpl;
import com.obnolor.shida.main.databinding.BxActivityMasterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, the SparseIntArray default for a missing key, can mean that
   * the layout is not one of this module's.
   */
  public static final int LAYOUT_BXACTIVITYAPPWIDGETSETTING = 1;

  public static final int LAYOUT_BXACTIVITYFLASH = 2;

  public static final int LAYOUT_BXACTIVITYFLASHHOT = 3;

  public static final int LAYOUT_BXACTIVITYLAUNCHERLAYOUT = 4;

  public static final int LAYOUT_BXACTIVITYMASTER = 5;

  /**
   * Filled once in the static block below; the keys are R.layout ids and the values are the local
   * constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_appwidget_setting, LAYOUT_BXACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_flash, LAYOUT_BXACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_flash_hot, LAYOUT_BXACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_launcher_layout, LAYOUT_BXACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_master, LAYOUT_BXACTIVITYMASTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids from other modules look up as 0, skip the tag checks and fall through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.bx_activity_flash maps to 2, and
      // only the tag "layout/bx_activity_flash_0" builds a BxActivityFlashBindingImpl; any other
      // tag throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_BXACTIVITYAPPWIDGETSETTING: {
          if ("layout/bx_activity_appwidget_setting_0".equals(tag)) {
            return new BxActivityAppwidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_appwidget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BXACTIVITYFLASH: {
          if ("layout/bx_activity_flash_0".equals(tag)) {
            return new BxActivityFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_BXACTIVITYFLASHHOT: {
          if ("layout/bx_activity_flash_hot_0".equals(tag)) {
            return new BxActivityFlashHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_flash_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_BXACTIVITYLAUNCHERLAYOUT: {
          if ("layout/bx_activity_launcher_layout_0".equals(tag)) {
            return new BxActivityLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BXACTIVITYMASTER: {
          if ("layout/bx_activity_master_0".equals(tag)) {
            return new BxActivityMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_master is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that check this overload returns null for
      // every layout id, known or not.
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
    // Reverse of the layout lookup: "layout/bx_activity_master_0" gives
    // R.layout.bx_activity_master, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered here; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bx_activity_appwidget_setting_0", R.layout.bx_activity_appwidget_setting);
      sKeys.put("layout/bx_activity_flash_0", R.layout.bx_activity_flash);
      sKeys.put("layout/bx_activity_flash_hot_0", R.layout.bx_activity_flash_hot);
      sKeys.put("layout/bx_activity_launcher_layout_0", R.layout.bx_activity_launcher_layout);
      sKeys.put("layout/bx_activity_master_0", R.layout.bx_activity_master);
    }
  }
}
