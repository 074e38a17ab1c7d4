/*
 * Captures, picks and crops photos, turns activity results into bitmaps or file paths, and saves
 * bitmaps as JPEG files under TimeUtils.imageDir. takePhoto creates an empty file, records its
 * path in the static currentPhotoPath and starts the camera with that file as output; pickImage
 * opens the gallery. On return, decodeBitmapResult or getPathFromResult pick the source by request
 * code: currentPhotoPath for the camera, getRealPath2 for a gallery URI, the "data" extra for a
 * crop. A createImageFile or takePhoto call before the result arrives replaces the path it is read
 * from.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.obnolor.shida.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtils {
    /**
     * Distinct request codes let the result methods tell camera, gallery and crop results apart;
     * callers must pass the same code back unchanged.
     */
    public static final int REQUEST_TAKE_PHOTO = 0x2121;
    public static final int REQUEST_PICK_IMAGE = 0x2131;
    public static final int REQUEST_CROP = 0x2112;
    /**
     * Written by createImageFile and both takePhoto variants and read for REQUEST_TAKE_PHOTO
     * results; while it is null those results give null.
     */
    public static String currentPhotoPath;
    /**
     * Set by showPhotoDialog(Activity) and takePhoto(Activity). No method in this class reads it.
     */
    public static Context context;

    /**
     * The name is dirPath + current millis + ".jpg" with no separator added, so dirPath must end
     * in one: "/a/img/" and 123 give "/a/img/123.jpg". Errors are only printed; the returned File
     * may then not exist, or is null if the failure came before it was created.
     */
    public static File saveBitmapToFile(String dirPath, Bitmap bitmap) {
        File f = null;
        try {
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = dirPath + System.currentTimeMillis() + ".jpg";
            f = new File(fileName);
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            // Quality 100 keeps the most detail JPEG allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    public static String saveBitmapToDefaultDir(Bitmap bitmap) {
        return saveBitmap(TimeUtils.imageDir, bitmap);
    }

    /**
     * Same naming as saveBitmapToFile, but returns the path string, or "" when anything fails, so
     * callers should test for an empty result.
     */
    public static String saveBitmap(String dirPath, Bitmap bitmap) {
        try {
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = dirPath + System.currentTimeMillis() + ".jpg";
            File f = new File(fileName);
            // Two saves in one millisecond pick the same name; createNewFile then returns false
            // and the stream overwrites the first file.
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Removes the image directory itself along with its contents; createImageFile and takePhoto
     * recreate it with mkdir on next use.
     */
    public static void clearCacheDir() {
        File dir = new File(TimeUtils.imageDir);
        deleteRecursively(dir);
    }

    public static File createImageFile() {
        String suffix = "jpg";
        return createImageFile(suffix);
    }

    /**
     * currentPhotoPath is set to the new path before the file exists. mkdir creates only the last
     * directory level, so the parent of imageDir must exist. An existing file is returned as is;
     * an IOException from createNewFile gives null.
     */
    public static File createImageFile(String suffix) {
        String imageFileName = System.currentTimeMillis() + "";
        currentPhotoPath = TimeUtils.imageDir + imageFileName + "." + suffix;
        File file = new File(currentPhotoPath);
        if (!file.exists()) {
            File dir = new File(TimeUtils.imageDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    /**
     * Starts the system crop activity with a square aspect and the given output size, asking for
     * the result bitmap in the returned intent; decodeBitmapResult reads it back under
     * REQUEST_CROP.
     */
    public static void startCrop(Uri data, int width, int height, Activity context) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", true);
        // The source URI is also given as the output target.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, data);
        context.startActivityForResult(intent, REQUEST_CROP);
    }

    public static void startCropDefault(Uri data, Activity context) {
        // Square 320 x 320 output.
        startCrop(data, 320, 320, context);
    }

    /**
     * Passes widthArgs true, under which only a REQUEST_CROP result yields a bitmap; camera and
     * gallery results skip the decode branches and fall through to null.
     */
    public static Bitmap getBitmapFromResult(Activity context, int requestCode, int resultCode, Intent data) {
        return decodeBitmapResult(context, requestCode, resultCode, data, true);
    }

    /**
     * Any result code other than RESULT_OK, or an unknown request code, gives null.
     */
    public static Bitmap decodeBitmapResult(Activity context, int requestCode, int resultCode, Intent data,
                                            boolean widthArgs) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP) {
                if (data == null) {
                    CommonUtils.showToast(context, context.getResources().getString(R.string.xt_cropFail));
                    return null;
                }
                Bitmap bitmap = data.getParcelableExtra("data");
                return bitmap;
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                // Null when no capture path was set since the class was loaded.
                if (currentPhotoPath == null) {
                    return null;
                }
                File file = new File(currentPhotoPath);
                if (file.exists()) {
                    if (widthArgs == false) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 4 decodes a quarter of the width and height: a 4000 x 3000
                        // photo becomes 1000 x 750, a sixteenth of the pixels.
                        options.inSampleSize = 4;
                        String device_model = Build.MODEL;            //获取当前手机型号
                        // Only device models whose name contains "SM" get the EXIF-based rotation;
                        // the rest decode the image unrotated.
                        if (device_model != null && device_model.indexOf("SM") != -1) {
                            int degree = getExifRotation(currentPhotoPath);
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degree);
                            Bitmap bm = BitmapFactory.decodeFile(currentPhotoPath, options);
                            if (bm == null) {
                                return null;
                            }
                            // Applies the EXIF rotation with filtering; a 90 or 270 degree turn
                            // swaps width and height.
                            Bitmap bb = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                            return bb;
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, options);
                            return bitmap;
                        }
                    }
                } else {
                    CommonUtils.showToast(context, context.getResources().getString(R.string.xt_noSdcard));
                    return null;
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                if (data == null) {
                    return null;
                }
                // Gallery images are decoded at full size, with no sample options.
                Uri fileUrl = data.getData();
                if (widthArgs == false) {
                    try {
                        String device_model = Build.MODEL;            //获取当前手机型号
                        if (device_model != null && device_model.indexOf("SM") != -1) {
                            int degree = getExifRotation(getRealPath2(context, fileUrl));
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degree);
                            Bitmap bm = BitmapFactory.decodeFile(getRealPath2(context, fileUrl));
                            // A null decode makes bm.getWidth throw, which the catch below turns
                            // into a null result.
                            Bitmap bb = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
                            return bb;
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeFile(getRealPath2(context, fileUrl));
                            return bitmap;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Deletes depth first and stops at the first failure, leaving the remaining entries in place;
     * the directory itself is deleted last. A missing path or a plain file returns false without
     * deleting anything.
     */
    public static boolean deleteRecursively(File dirFile) {
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean success = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                success = files[i].delete();
                if (!success) {
                    break;
                }
            } else {
                success = deleteRecursively(files[i]);
                if (!success) {
                    break;
                }
            }
        }
        if (!success) {
            return false;
        }
        return dirFile.delete();
    }

    public static int getExifRotation(String filepath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            // A missing tag defaults to ORIENTATION_NORMAL.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.e("photo", "orientation" + orientation);
            // Only the three pure rotations map to degrees; normal, mirrored and transposed
            // orientations, and a file that cannot be read, leave 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * The local name shadows the static field, so this only builds the path and leaves
     * currentPhotoPath unchanged.
     */
    public static String getImagePath(String imageFileName) {
        String currentPhotoPath = TimeUtils.imageDir + imageFileName + ".jpg";
        return currentPhotoPath;
    }

    /**
     * Same as getImagePath with a caller-chosen suffix: "abc" and "png" give imageDir + "abc.png".
     */
    public static String getFilePath(String imageFileName, String suffix) {
        String currentPhotoPath = TimeUtils.imageDir + imageFileName + "." + suffix;
        return currentPhotoPath;
    }

    /**
     * Returns the camera file path only if the file exists; it does not check whether the camera
     * wrote anything into the file created beforehand. Gallery results go through getRealPath2,
     * and any exception there, such as a provider without a DATA column, gives null.
     */
    public static String getPathFromResult(Activity context, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                if (currentPhotoPath == null) {
                    return null;
                }
                File file = new File(currentPhotoPath);
                if (file.exists()) {
                    return currentPhotoPath;
                } else {
                    CommonUtils.showToast(context, context.getResources().getString(R.string.xt_noSdcard));
                    return null;
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                if (data == null) {
                    return null;
                }
                Uri uri = data.getData();
                try {
                    CommonUtils.log("uri.getPath():" + uri.getPath());
                    String path = getRealPath2(context, uri);
                    CommonUtils.log("getRealPath(uri):" + path);
                    return path;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * A content URI is resolved through the DATA column of the first row. A file URI is resolved
     * to its decoded path. Other schemes, or an empty cursor, give null. getColumnIndexOrThrow
     * throws IllegalArgumentException when the provider has no DATA column.
     */
    public static String getRealPath2(Activity mcontext, Uri fileUrl) {
        CommonUtils.log("fileUrl.getScheme():" + fileUrl.getScheme());
        String fileName = null;
        Uri filePathUri = fileUrl;
        if (fileUrl.getScheme().equals("content")) {
            CommonUtils.log("mcontext=" + mcontext);
            Cursor cursor = mcontext.getContentResolver().query(fileUrl, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        fileName = cursor.getString(column_index);
                    }
                } finally {
                    // Closing in finally also releases the cursor when getColumnIndexOrThrow
                    // throws.
                    cursor.close();
                }
            }
        } else if (fileUrl.getScheme().equals("file")) {
            fileName = filePathUri.getPath();
        }

        return fileName;
    }

    /**
     * Builds a plain Dialog from the same layout BottomPhotoDialog uses, full width and wrapped
     * height at the bottom, and wires its buttons to pickImage and takePhoto for this activity,
     * which then receives the result under REQUEST_PICK_IMAGE or REQUEST_TAKE_PHOTO.
     */
    public static final void showPhotoDialog(final Activity activity) {
        context = activity;
        final Dialog dialog = new Dialog(activity, R.style.dialog_style);
        dialog.setContentView(R.layout.bx_layout_getphoto_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.fromphoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(activity);
                // The dialog is dismissed after the picker is started; the result goes to the
                // activity, not to the dialog.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.takephoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(activity);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same dialog as the Activity overload, but starts the pickers from the fragment, so results
     * reach the fragment's onActivityResult; the fragment must be attached, because its activity
     * hosts the dialog.
     */
    public static final void showPhotoDialog(final Fragment fragment) {
        final Dialog dialog = new Dialog(fragment.getActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.bx_layout_getphoto_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.fromphoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(fragment);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.takephoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(fragment);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void pickImage(Activity activity) {
        pickImage(activity, REQUEST_PICK_IMAGE);
    }

    /**
     * ACTION_PICK on external image content returns a content URI in the result data, which
     * getRealPath2 resolves.
     */
    public static void pickImage(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    public static void pickImage(Fragment fragment) {
        pickImage(fragment, REQUEST_PICK_IMAGE);
    }

    public static void pickImage(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    public static void takePhoto(Activity activity) {
        context = activity;
        takePhoto(activity, REQUEST_TAKE_PHOTO);
    }

    /**
     * Works like createImageFile, but on failure shows the no-storage toast and returns without
     * opening the camera.
     */
    public static void takePhoto(Activity activity, int requestCode) {
        // The camera writes into this path and the REQUEST_TAKE_PHOTO result is later read back
        // from currentPhotoPath, so no second capture may start in between.
        currentPhotoPath = TimeUtils.imageDir + System.currentTimeMillis() + ".jpg";
        File file = new File(currentPhotoPath);
        if (!file.exists()) {
            File dir = new File(TimeUtils.imageDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                CommonUtils.showToast(activity, activity.getResources().getString(R.string.xt_noSdcard));
                e.printStackTrace();
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture intent gets a file URI for the pre-created file as its output.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void takePhoto(Fragment fragment) {
        // Unlike the Activity overload, does not set the static context field.
        takePhoto(fragment, REQUEST_TAKE_PHOTO);
    }

    /**
     * The error toast takes its string from the fragment's activity.
     */
    public static void takePhoto(Fragment fragment, int requestCode) {
        currentPhotoPath = TimeUtils.imageDir + System.currentTimeMillis() + ".jpg";
        File file = new File(currentPhotoPath);
        if (!file.exists()) {
            File dir = new File(TimeUtils.imageDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                CommonUtils.showToast(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.xt_noSdcard));
                e.printStackTrace();
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // Started from the fragment, so the fragment receives the result with this request code.
        fragment.startActivityForResult(intent, requestCode);
    }
}
