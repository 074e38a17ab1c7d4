/*
 * Request lifecycle callbacks keyed by request code: start, result, error, cancel.
 */
package request.callback;

public interface RequestCallback {
    void onStart(int requestCode);
    void onResult(int requestCode);
    void onError(int requestCode, Throwable error);
    void onCancel(int requestCode);
}
