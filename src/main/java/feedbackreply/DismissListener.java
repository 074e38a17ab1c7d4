/*
 * One-method callback, so a lambda can implement it.
 */
package feedbackreply;

/**
 * 反馈回复弹窗关闭监听。
 */
public interface DismissListener {
    void onDismiss();
}
