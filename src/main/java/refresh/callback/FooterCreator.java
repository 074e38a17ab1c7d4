package refresh.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import vd.d_2;
import vd.f_2;

// Footer 创建器
public interface FooterCreator {
    // 通过它可以构建一个您需要的 “Footer”
    @NonNull
    d_2 createFooter(@NonNull Context context, @NonNull f_2 layout);

}
