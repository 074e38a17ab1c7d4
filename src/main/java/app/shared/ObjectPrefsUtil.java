/*
 * Stores arbitrary objects in the "switch_configs" SharedPreferences file by Java-serializing them
 * and saving the bytes as a Base64 string under the given key; getObject decodes and deserializes
 * that string back. Both methods open the preferences lazily and cache them in the static prefs
 * field, so the Context of the first call is the one kept.
 */
package app.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import platform.PreferencesUtils;

/**
 * 以Base64编码的序列化对象形式存取SharedPreferences
 */

public class ObjectPrefsUtil {

    public static final String PREF_NAME = "switch_configs";
    public static SharedPreferences prefs;

    public static Object getObject(Context context, String key) {

        if(prefs==null)
            prefs = PreferencesUtils.getSharedPreferences(context, PREF_NAME, Context.MODE_PRIVATE);

        String base64String = prefs.getString(key, null);

        // A missing or empty value yields null before any decoding is attempted.
        if (TextUtils.isEmpty(base64String))
            return null;

        byte[] data = Base64.decode(base64String.getBytes(), Base64.DEFAULT);

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ObjectInputStream objectInputStream;
        Object object = null;

        // If stream creation or readObject throws, for example because the stored bytes no longer
        // match the class, the error is printed and null is returned.
        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            object = objectInputStream.readObject();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    public static void putObject(Context context, String key, Object object) {

        if(prefs==null)
            prefs = PreferencesUtils.getSharedPreferences(context, PREF_NAME, Context.MODE_PRIVATE);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;

        // Only Serializable objects can be written. Any other object makes writeObject throw
        // NotSerializableException, an IOException, and then nothing is saved, so the key keeps
        // its earlier value.
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            String base64String = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            // commit writes synchronously and returns only once the edit has been stored.
            prefs.edit().putString(key, base64String).commit();
            objectOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
