package refresh.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import vd.c_2;
import vd.f_2;

/**
 * Builds the header c_2 for the given f_2 and must never return null.
 */
public interface HeaderCreator {

    @NonNull
    c_2 createHeader(@NonNull Context context, @NonNull f_2 refreshLayout);
}
