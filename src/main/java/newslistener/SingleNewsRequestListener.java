package newslistener;

/**
 * 单个信息流的首屏数据请求结果。
 */
public interface SingleNewsRequestListener {

    /**
     * @param isEmpty 是否没有取到数据
     */
    void onRequestResult(boolean isEmpty);

    /**
     * 信息流列表首页的结果，与 {@link #onRequestResult(boolean)} 相同。
     */
    default void onNewsResult(boolean isEmpty) {
        onRequestResult(isEmpty);
    }
}
