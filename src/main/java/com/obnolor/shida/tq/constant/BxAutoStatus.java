package com.obnolor.shida.tq.constant;

//自动刷新的状态
public interface BxAutoStatus {
  /**
   * Only two states exist; any other int, including 0, matches neither.
   */
  int REFRESH_FINISH = 1;// 刷新完成
  int REFRESH_LOADING = 2;// 正在刷新
}
