package app.shared;

import com.zalrilor.libary.utils.log.TsLog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;

import java.util.List;

import toast.ToastDisplayHelper;

public class UiHelper {

    public static Context context;

    public static Dialog dialog;

    /**
     * 上下文toast
     */
    public static Toast contextToast;

    /**
     * 全局Toast
     */
    public static Toast appToast;

    /**
     * 图片着色：
     * @param context 上下文
     * @param bitmap Bitmap
     * @param color 颜色
     * @return bitmap 返回值
     */
    public static Bitmap tintBitmap(Context context, Bitmap bitmap, int color) {
        // The result is a new ARGB_8888 bitmap of the same size. Only the source's alpha channel
        // is carried over, so every visible pixel takes the given color and transparent areas stay
        // transparent.
        Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        Paint paint = new Paint();
        paint.setColor(color);
        // extractAlpha yields a mask with no color of its own, so drawing it with this Paint fills
        // the mask with paint's color.
        canvas.drawBitmap(bitmap.extractAlpha(), 0, 0, paint);
        return dest;
    }

    /**
     * 资源着色：
     * @param context 上下文
     * @param  drawable 资源drawable
     * @param color 颜色
     * @return drawable 返回值
     */
    public static Drawable createTintedDrawable(Context context, int drawable, int color) {
        Resources resources = context.getResources();
        // The resource must decode to a bitmap, because tintBitmap reads its width and height
        // directly.
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawable);
        Bitmap tintedBitmap = tintBitmap(context, bitmap, color);
        return new BitmapDrawable(resources, tintedBitmap);
    }

    /**
     * 居中显示的Dialog
     * @param context 上下文
     * @param layoutId 布局ID
     * @return dialog 返回值
     */
    public static Dialog createCenteredDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(layoutId);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // The dialog spans the full width and wraps its content's height; CENTER places it in the
        // vertical middle.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    /**
     * 判断TextView的内容是否为空
     * @param textView 控件
     * @return boolean 返回值
     */
    public static boolean isTextViewEmpty(TextView textView) {
        return isBlankString(textView.getText().toString());
    }

    /**
     * 字符串非空校验
     * @param content 字符串
     */
    public static boolean isBlankString(String content) {
        // Null, "", whitespace-only text and the literal text "null" all count as blank. The
        // equals checks are null-tolerant, so a null reference reaches the last line, where the
        // null test runs before trim.
        if ("null".equals(content)) {
            return true;
        }
        if ("".equals(content)) {
            return true;
        }
        return content == null || content.trim().equals("");
    }

    /**
     * 判断集合是否为空
     * @param collection 集合
     * @return boolean 集合
     */
    public static boolean isListEmpty(List<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 展示toast
     */
    public static void showToast(Context context, String text) {
        try {
            // One Toast instance is reused and later calls only replace its text. The application
            // context of the context given on the first call stays bound to it for every later call.
            if (contextToast == null) {
                contextToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            } else {
                contextToast.setText(text);
            }
            ToastDisplayHelper.show(contextToast);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 空实现
     * @param messageId 字符串资源ID
     */
    public static void showToastByRes(@StringRes int messageId){

    }

    /**
     * 空实现
     * @param message 文本
     */
    public static void showToastMessage(String message){

    }

    //显示APP上Toast
    public static void showAppToast(String text) {
        try {
            if (appToast == null) {
                // The shared toast is built once, from BxMainApp.getContext() rather than from any
                // caller's context.
                synchronized (UiHelper.class) {
                    if (appToast == null) {
                        appToast = Toast.makeText(BxMainApp.getContext(), text, Toast.LENGTH_SHORT);
                    }
                }

            } else {
                appToast.setText(text);
            }
            ToastDisplayHelper.show(appToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Debug log of the weather module's screens.
     */
    public static void logDebug(String message) {
        TsLog.d("UiHelper", message);
    }
}
