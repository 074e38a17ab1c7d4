/*
 * Static bitmap helpers. One decodes a Base64 string into a Bitmap and returns null instead of
 * throwing on empty or undecodable input. The other draws a rounded-corner copy of a bitmap.
 */
package share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.Base64;

public class BitmapUtils {
    /**
     * 将Base64编码的字符串解码为Bitmap图像
     *
     * @param base64Bitmap 需要解码的Base64字符串
     * @return 解码后的Bitmap图像，如果解码失败或输入为空，则返回null
     */
    public static Bitmap decodeBase64Bitmap(String base64Bitmap) {
        // 初始化Bitmap对象为null，用于存储解码后的图像
        Bitmap bitmap = null;
        // 检查输入字符串是否为空，若为空则直接返回null
        if (TextUtils.isEmpty(base64Bitmap)) {
            return null;
        }
        try {
            // 将Base64编码的字符串解码为字节数组
            byte[] imageAsBytes = Base64.decode(base64Bitmap, Base64.DEFAULT);
            // 将字节数组解码为Bitmap图像
            bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        } catch (Exception e) {
            // 打印解码过程中出现的异常信息
            e.printStackTrace();
        }
        // 返回解码后的Bitmap图像，或者在出现异常时返回null
        return bitmap;
    }

    /**
     * 圆角图片：按 radius（像素）裁出圆角，返回新的 Bitmap
     */
    public static Bitmap roundCorners(Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle stays
        // transparent. The source bitmap is left unchanged.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The CLAMP shader paints source pixels at the same coordinates, and the same radius is
        // used for both corner axes.
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }
}
