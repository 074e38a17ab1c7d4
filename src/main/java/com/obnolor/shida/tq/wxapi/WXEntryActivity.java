/*
 * Extends WXCallbackActivity. After the base class handles a returned activity result, it passes
 * the same request code, result code and Intent on to UMShareAPI as well.
 */
package com.obnolor.shida.tq.wxapi;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    UMShareAPI umShareAPI = UMShareAPI.get(this);
    umShareAPI.onActivityResult(requestCode,resultCode,data);
  }

}
