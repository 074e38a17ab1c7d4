package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses one image file before upload: the picture is scaled so that its longer side is at
 * most {@link #MAX_SIDE} pixels and written as JPEG at {@link #QUALITY}, into the app's cache
 * folder. Files not larger than the ignoreBy size (KB), and files the filter refuses, are handed
 * back unchanged. The work runs on a background thread; the listener hears on the main thread.
 *
 * <pre>
 * ImageCompressor.with(context).load(path).ignoreBy(100).filter(f).setCompressListener(l).launch();
 * </pre>
 */
public final class ImageCompressor {
    /** Longest side, in pixels, of a compressed picture. */
    public static final int MAX_SIDE = 1280;
    /** JPEG quality of a compressed picture. */
    public static final int QUALITY = 75;
    static final String CACHE_FOLDER = "image_compress";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "image-compress");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private String path;
    private int ignoreSizeKb = 100;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    /** Files of at most this many KB are not compressed. */
    public ImageCompressor ignoreBy(int sizeKb) {
        this.ignoreSizeKb = sizeKb;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the run; the listener gets onStart, then onSuccess or onError. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final CompressListener l = listener;
        main.post(() -> {
            if (l != null) {
                l.onStart();
            }
        });
        EXECUTOR.execute(() -> {
            try {
                final File result = get();
                main.post(() -> {
                    if (l != null) {
                        l.onSuccess(result);
                    }
                });
            } catch (final Exception e) {
                main.post(() -> {
                    if (l != null) {
                        l.onError(e);
                    }
                });
            }
        });
    }

    /** Runs the compression on the calling thread and returns the resulting file. */
    public File get() throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("no image path");
        }
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such image: " + path);
        }
        if (filter != null && !filter.apply(path)) {
            return source;
        }
        if (source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        return compress(source, new File(context.getCacheDir(), CACHE_FOLDER));
    }

    static File compress(File source, File folder) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, MAX_SIDE);
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        Bitmap scaled = scaleAndRotate(bitmap, MAX_SIDE, rotation(source));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File out = new File(folder, System.currentTimeMillis() + "_" + Math.abs(source.getPath().hashCode()) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }

    /** The largest power of two that keeps the decoded longer side at least maxSide. */
    static int sampleSize(int width, int height, int maxSide) {
        int longer = Math.max(width, height);
        int sample = 1;
        while (longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scaleAndRotate(Bitmap bitmap, int maxSide, int degrees) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float scale = longer > maxSide ? (float) maxSide / longer : 1f;
        if (scale == 1f && degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static int rotation(File file) {
        try {
            int o = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (o == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            }
            if (o == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            }
            if (o == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException | RuntimeException ignored) {
            // no orientation: keep as is
        }
        return 0;
    }
}
