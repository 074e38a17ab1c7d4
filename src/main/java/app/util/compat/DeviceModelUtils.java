/*
 * Reports whether Build.MODEL matches either of two fixed model strings, ignoring case.
 */
package app.util.compat;

import android.os.Build;

import kotlin.text.StringsKt;

public final class DeviceModelUtils {
   public static final boolean isSpecialModel() {
      String model = android.os.Build.MODEL;

      return StringsKt.equals(model, "ALP-L29", true) || StringsKt.equals(model, "IN2020", true);
   }
}
