/*
 * Three per-index yes/no checks that an implementation answers for its caller.
 */
package app.ui.widget;

/*
 * 过滤接口
 */
public interface IndexFilter {
    /**
     * 是否到特定Index
     */
    boolean isIndexSticky(int index);

    /**
     * 获取是否支持
     */
    boolean isIndexEnabled(int index);

    boolean isIndexHidden(int index);
}
