/*
 * Maps this module's layout resource ids and layout tags to their generated binding classes for
 * the data binding library. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then compared with the expected "layout/<name>_0"
 * string before the matching BindingImpl is built. Tag-to-id lookups go the other way through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the base adapters library and the
 * common SDK module.
 */
package com.module.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolor.shida.R;
import com.module.video.databinding.BxActivityVideoLayoutBindingImpl;
import com.module.video.databinding.BxIncludeBottomCtrlLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_BXACTIVITYVIDEOLAYOUT = 1;

  public static final int LAYOUT_BXINCLUDEBOTTOMCTRLLAYOUT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_activity_video_layout, LAYOUT_BXACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bx_include_bottom_ctrl_layout, LAYOUT_BXINCLUDEBOTTOMCTRLLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids not registered above, so layouts outside this module
    // skip the checks and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BXACTIVITYVIDEOLAYOUT: {
          // Only the exact tag string matches; a view of this layout that carries any other tag
          // throws IllegalArgumentException instead of returning null.
          if ("layout/bx_activity_video_layout_0".equals(tag)) {
            return new BxActivityVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_activity_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BXINCLUDEBOTTOMCTRLLAYOUT: {
          if ("layout/bx_include_bottom_ctrl_layout_0".equals(tag)) {
            return new BxIncludeBottomCtrlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bx_include_bottom_ctrl_layout is invalid. Received: " + tag);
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
    // Checks the tag of the first view only and then returns null in every case; no binding is
    // ever built from an array of roots.
    if(localizedLayoutId > 0) {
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
    // Reverse of the tag check: "layout/bx_include_bottom_ctrl_layout_0" gives
    // R.layout.bx_include_bottom_ctrl_layout, while an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Layouts that belong to these dependencies are resolved through their own mappers rather than
    // through this class.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bx_activity_video_layout_0", com.obnolor.shida.R.layout.bx_activity_video_layout);
      sKeys.put("layout/bx_include_bottom_ctrl_layout_0", com.obnolor.shida.R.layout.bx_include_bottom_ctrl_layout);
    }
  }
}
