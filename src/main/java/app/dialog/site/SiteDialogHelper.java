/*
 * Builds and shows a bottom dialog with one row for each entry of a map from package key to
 * display label, and handles clicks on those rows and on the cancel view. Each row's TextView
 * carries its key as a tag and gets a SiteClickListener. A row click reads the tag back, records a
 * statistic, shows a short toast when no installed app matches, then still opens navigation and
 * dismisses the dialog. The cancel view only records a statistic and dismisses.
 */
package app.dialog.site;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolor.shida.R;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsToastUtils;

import dialog.BottomDialog;
import navigation.MapNavigationUtils;

import java.util.Map;

public class SiteDialogHelper {

    public static void handleSiteClick(Context context, String name, Double longitude, Double latitude, String address, BottomDialog dialog, View v) {
        onSiteItemClick(context, name, longitude, latitude, address, dialog, v);
    }

    public static void onSiteItemClick(Context context, String name, Double longitude, Double latitude, String address, BottomDialog dialog, View v) {
        // Relies on the tag set in showSiteDialog; the clicked view must carry that String key.
        String pkg = (String) v.getTag();
        BxXtStatisticHelper.fishClick(MapNavigationUtils.getMapName(pkg), "1");
        if (MapNavigationUtils.queryInstalledApps(context, pkg).size() <= 0) {
            TsToastUtils.setToastStrShortCenter("未安装" + name);
        }
        MapNavigationUtils.openNavigation(context, longitude, latitude, address, pkg);
        dialog.dismiss();
    }

    public static void onMapNavClick(BottomDialog dialog, View view) {
        BxXtStatisticHelper.fishClick("地图导航", "2");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static BottomDialog showSiteDialog(Context context, Map<String, String> siteMap, Double longitude, Double latitude, String address) {
        // A null map gives no dialog and a null return, so callers must check the result.
        if (siteMap == null) {
            return null;
        }
        BottomDialog siteDailog = new BottomDialog(context, R.layout.bx_angling_site_select_diglog, false);
        // Only an Activity context supplies a Window here; other contexts skip this step.
        if (context instanceof Activity) {
            siteDailog.setWindow(((Activity) context).getWindow());
        }
        LinearLayout layout = (LinearLayout) siteDailog.getView(R.id.dialog_item);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView canle = (TextView) siteDailog.getView(R.id.canle);

        // Rows follow the map's key iteration order: a LinkedHashMap keeps insertion order, while
        // a HashMap gives no fixed order.
        for (String key : siteMap.keySet()) {
            View view = LayoutInflater.from(context).inflate(R.layout.bx_angling_dialog_item_layout, null, false);

            // -2 is WRAP_CONTENT for both width and height.
            ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
            view.setLayoutParams(params);
            TextView tv_place = (TextView) view.findViewById(R.id.tv_place);
            String value = siteMap.get(key);
            tv_place.setTag(key);
            tv_place.setText(value);
            layout.addView(view);
            // The label, not the key, is passed as the name, so the toast names the displayed
            // entry.
            tv_place.setOnClickListener(new SiteClickListener(context, value, longitude, latitude, address, siteDailog));
        }

        canle.setOnClickListener(view -> {
            onMapNavClick(siteDailog, view);
        });


        siteDailog.setCancel(true);
        siteDailog.show();
        return siteDailog;
    }
}
