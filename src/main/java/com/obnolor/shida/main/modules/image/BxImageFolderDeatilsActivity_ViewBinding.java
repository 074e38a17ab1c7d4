/*
 * Binds the folder detail screen's views for ButterKnife. The constructor finds each required view
 * by id in the source view, casts it into the matching activity field, and hooks the four
 * clickable views to the activity's onClick through debouncing listeners. Those four views are
 * kept so unbind can detach their listeners. unbind nulls every bound field and works once; a
 * second call throws IllegalStateException.
 */
package com.obnolor.shida.main.modules.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolor.shida.R;

public class BxImageFolderDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which also uses it as the marker that bindings were already cleared.
   */
  public BxImageFolderDeatilsActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  public View btnSendView;

  public View btnLookView;

  public View tvOriginView;

  public View btnCancelView;

  @UiThread
  public BxImageFolderDeatilsActivity_ViewBinding(BxImageFolderDeatilsActivity target) {
    // Binds against the window's decor view, so ids are found anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BxImageFolderDeatilsActivity_ViewBinding(final BxImageFolderDeatilsActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has the wrong type, and the quoted text
    // names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // Each click is forwarded to the activity's single onClick, which switches on the view id. The
    // debouncing listener drops rapid repeated taps instead of calling onClick for each.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // toolBar, gv and the remaining three views have no click handler, so only their fields are
    // set.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", TextView.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'onClick'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    tvOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvImagenums = Utils.findRequiredViewAsType(source, R.id.tv_imagenums, "field 'tvImagenums'", TextView.class);
    target.flHaschooseimage = Utils.findRequiredViewAsType(source, R.id.fl_haschooseimage, "field 'flHaschooseimage'", FrameLayout.class);
    target.tvDissend = Utils.findRequiredViewAsType(source, R.id.tv_dissend, "field 'tvDissend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxImageFolderDeatilsActivity target = this.target;
    // target is cleared right after this guard, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity reads null from every bound field.
    target.tvTitle = null;
    target.btnCancel = null;
    target.toolBar = null;
    target.gv = null;
    target.btnLook = null;
    target.tvOrigin = null;
    target.btnSend = null;
    target.tvImagenums = null;
    target.flHaschooseimage = null;
    target.tvDissend = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    tvOriginView.setOnClickListener(null);
    tvOriginView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
