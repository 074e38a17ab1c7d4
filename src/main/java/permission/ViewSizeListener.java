/*
 * Callback that receives a view's new width and height in pixels.
 */
package permission;

public interface ViewSizeListener {
    void onSizeChanged(int w, int h);
}
