package listener;

import java.util.List;

/**
 * What a dialog reports to the screen that asked for it: its buttons (confirm, cancel, go to
 * settings), the permission it asked for, or the result of the work it started (a location).
 * Each caller overrides the events its dialog raises.
 */
public interface DialogCallback {

    default void clickConfirm(String value) {
    }

    default void clickCancel() {
    }

    default void clickSetting(String value) {
    }

    default void clickOk(String value) {
    }

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> deniedPermissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
    }

    default void onSuccess(String result) {
    }

    default void onFailed(String result) {
    }
}
