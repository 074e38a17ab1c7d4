/*
 * Single-method callback that signals a task has ended.
 */
package task.callback;

public interface TaskEndListener {
    void taskEnd();
}
