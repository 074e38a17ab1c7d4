/*
 * A FrameLayout whose background becomes a blurred snapshot of a window's decor view. startBlur
 * draws the decor at one-eighth size into a bitmap, blurs it with a horizontal and a vertical box
 * pass, darkens it and sets it as the background. setWindow must be called first. Without a
 * window, or before the decor has a size, startBlur does nothing. After lockView, a call that
 * finds a bitmap background already present keeps it.
 */
package com.jalriria.component.regular.blurkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Window
import android.widget.FrameLayout

/**
 * 以所在窗口的内容为模糊背景的布局。lockView 后 startBlur 只截取一次窗口内容，
 * 缩小后做均值模糊并叠一层半透明黑色作为背景；pauseBlur 后不再更新。
 */
class OsBlurLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var window: Window? = null
    private var locked = false
    private var running = false

    fun setWindow(window: Window?) {
        this.window = window
    }

    /** 截取一次后保持不变 */
    fun lockView() {
        locked = true
    }

    fun startBlur() {
        running = true
        val decor = window?.decorView ?: return
        val w = decor.width
        val h = decor.height
        // The decor has zero size before its first layout, so an early call draws nothing.
        if (w <= 0 || h <= 0) return
        // The lock only skips the redraw once a bitmap background exists, so the first call after
        // lockView still draws.
        if (locked && background is BitmapDrawable) return
        try {
            // For example, a 1080×2340 decor gives a 135×292 bitmap. The minimum of 1 keeps a very
            // small window from producing a zero-sized bitmap.
            val small = Bitmap.createBitmap(
                (w / SCALE).coerceAtLeast(1),
                (h / SCALE).coerceAtLeast(1),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(small)
            // Scaling the canvas shrinks the decor's drawing to fit the small bitmap, so the blur
            // works on 1/64 of the pixels.
            canvas.scale(1f / SCALE, 1f / SCALE)
            decor.draw(canvas)
            boxBlur(small, RADIUS)
            // A black layer at alpha 96 is drawn over the blurred pixels to darken them.
            Canvas(small).drawColor(Color.argb(96, 0, 0, 0))
            background = BitmapDrawable(resources, small)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseBlur() {
        running = false
    }

    companion object {
        private const val SCALE = 8
        private const val RADIUS = 4

        /**
         * 横向、纵向各做一次半径为 radius 的均值模糊。
         */
        private fun boxBlur(bitmap: Bitmap, radius: Int) {
            val w = bitmap.width
            val h = bitmap.height
            val src = IntArray(w * h)
            bitmap.getPixels(src, 0, w, 0, 0, w, h)
            val tmp = IntArray(w * h)
            // The first pass averages along rows into tmp and the second along columns back into
            // src, so src holds the result.
            blurPass(src, tmp, w, h, radius, true)
            blurPass(tmp, src, w, h, radius, false)
            bitmap.setPixels(src, 0, w, 0, 0, w, h)
        }

        private fun blurPass(input: IntArray, output: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
            val lines = if (horizontal) h else w
            val len = if (horizontal) w else h
            for (line in 0 until lines) {
                for (i in 0 until len) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    // The window is clipped at the edges and n counts only the pixels actually
                    // summed. For example, radius 4 averages 5 pixels at i = 0 and 9 in the
                    // middle.
                    for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(len - 1)) {
                        val c = if (horizontal) input[line * w + k] else input[k * w + line]
                        // ushr keeps the alpha byte's top bit from spreading a sign.
                        a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                        n++
                    }
                    val idx = if (horizontal) line * w + i else i * w + line
                    // Each channel is averaged separately with integer division, which rounds
                    // down, and the channels are packed back into one colour.
                    output[idx] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }
    }
}
