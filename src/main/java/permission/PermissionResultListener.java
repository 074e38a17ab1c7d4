/*
 * Receives the outcomes of a permission request: overall success, an ordinary failure, or a
 * never-ask-again failure with the affected names, a cancel, or a grant or denial for a single
 * permission.
 */
package permission;

import java.util.List;

public interface PermissionResultListener {
    void onPermissionSuccess();

    /** 权限申请失败（普通拒绝）的回调 */
    void onPermissionFailure(List<String> failureList);

    /** 权限申请失败（设置为拒绝且不再询问的回调） */
    void onPermissionFailureWithAskNeverAgain(List<String> failureList);

    /** 点击(不再授权)的回调 */
    void clickCancel();

    void onPermissionGranted(String permission);

    void onPermissionDenied(String permission);
}
