package download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer. From Android 7 the file is shared through the
 * app's FileProvider ("<package>.fileprovider").
 */
public final class ApkInstaller {
    public static final String APK_MIME = "application/vnd.android.package-archive";
    private static final ApkInstaller INSTANCE = new ApkInstaller();

    private ApkInstaller() {
    }

    public static ApkInstaller getInstance() {
        return INSTANCE;
    }

    /** False when the file does not exist; otherwise the installer screen is started. */
    public boolean install(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
        return true;
    }
}
