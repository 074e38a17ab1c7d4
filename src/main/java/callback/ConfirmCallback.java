package callback;

import java.util.List;

/**
 * The two buttons of a yes/no dialog (e.g. the updated protocol: agree or disagree), and the
 * permission asked along with it.
 */
public interface ConfirmCallback {

    void onYesClick();

    void onNoClick();

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> deniedPermissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
    }
}
