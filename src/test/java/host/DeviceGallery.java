/*
 * Stands in for the device's photo gallery in Robolectric runs. install writes three solid-colour
 * JPEGs into DCIM/Camera on external storage and registers this class as the provider for the
 * media store authority. query then answers any query, whatever its uri, selection or sort order,
 * by walking external storage and listing each picture file it finds. Rows are built anew on each
 * query, so files written to storage later also appear. insert, delete and update do nothing.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's gallery, the host's part: a few plain pictures in the device's camera folder, and the system's media
 * store (authority "media") answering image queries from the picture files that the device's storage holds.
 */
public class DeviceGallery extends ContentProvider {

    /** Writes the device's pictures (one solid colour each) and registers the media store. */
    public static void install() throws IOException {
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.mkdirs();
        int[] colours = {Color.rgb(230, 120, 60), Color.rgb(70, 150, 90), Color.rgb(80, 110, 200)};
        for (int i = 0; i < colours.length; i++) {
            Bitmap picture = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            // The names differ only in the final digit, i + 1, so the sorted scan returns them in
            // the order they were written.
            File file = new File(camera, "IMG_2026121" + (i + 1) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Modification times step one minute per picture, so date_added in query differs by 60
            // seconds between neighbours (60 000 ms / 1000 = 60).
            file.setLastModified(1_797_000_000_000L + i * 60_000L);
        }
        // Registering under MediaStore.AUTHORITY sends content resolver queries on media URIs to
        // this class's query method.
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Every image file on the device's storage: _id, _data (its path), date_added (seconds), and the asked columns. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The column order here matches the row array built for each file below; indexOf into this
        // list maps a requested column to its value.
        List<String> all = Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME);
        // A null projection means all four columns.
        String[] columns = projection == null ? all.toArray(new String[0]) : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> images = new ArrayList<>();
        images(Environment.getExternalStorageDirectory(), images);
        // Ids are 1-based positions in the sorted scan, so a file's id holds only while the set of
        // files on storage stays the same.
        for (int id = 1; id <= images.size(); id++) {
            File image = images.get(id - 1);
            Object[] row = {id, image.getAbsolutePath(), image.lastModified() / 1000, image.getName()};
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                int known = all.indexOf(columns[c]);
                // Requested columns outside the four known ones get null; for example, a
                // projection of {_data, width} yields rows of {path, null}.
                values[c] = known < 0 ? null : row[known];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /**
     * Depth-first walk that appends matching files to out; each folder's entries are sorted first,
     * so the order is the same on every run.
     */
    private static void images(File dir, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory; that folder then
        // adds nothing.
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            // The name test is case-insensitive and matches the whole name, so only names ending
            // in .jpg, .jpeg, .png or .webp are kept.
            if (f.isDirectory() && !f.getName().equals("Android")) images(f, out); // apps' own folders are not scanned
            else if (f.getName().matches("(?i).*\\.(jpe?g|png|webp)")) out.add(f);
        }
    }

    @Override
    public String getType(Uri uri) {
        // One MIME type for every uri: the directory type, matching query returning many rows.
        return "vnd.android.cursor.dir/image";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
