package prevent;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.alertDetail.bean.BxPreventGradeBean;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The defence guide and the signal grades of a weather alert, from the app's texts
 * (string-arrays prevent_guide_&lt;type&gt;_&lt;level&gt; and prevent_grade_&lt;type&gt;, one
 * "level|criterion" line per grade).
 */
public class BxPreventUtils {

    /** Alert type as the server names it -> key of its texts. */
    static final Map<String, String> TYPES = new LinkedHashMap<>();
    /** Signal level as the server names it -> key of its texts. */
    static final Map<String, String> LEVELS = new LinkedHashMap<>();

    static {
        TYPES.put("台风", "typhoon");
        TYPES.put("暴雨", "rainstorm");
        TYPES.put("高温", "high_temp");
        TYPES.put("寒潮", "cold_wave");
        TYPES.put("大风", "gale");
        TYPES.put("霾", "haze");
        TYPES.put("大雾", "fog");
        LEVELS.put("蓝色", "blue");
        LEVELS.put("黄色", "yellow");
        LEVELS.put("橙色", "orange");
        LEVELS.put("红色", "red");
    }

    /** What to do against an alert of this type and level; empty when the app has no guide for it. */
    public static List<String> getGuideList(String type, String level) {
        String typeKey = TYPES.get(type);
        String levelKey = LEVELS.get(level);
        if (typeKey == null || levelKey == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(array(context(), "prevent_guide_" + typeKey + "_" + levelKey)));
    }

    /**
     * Every signal grade of the alert's type, weakest first, with its criterion; the alert's own
     * grade carries the alert's icon. Empty for a type the app has no grades for.
     */
    public static List<BxPreventGradeBean> getGradeList(BxWarnWeatherPushEntity entity) {
        List<BxPreventGradeBean> grades = new ArrayList<>();
        if (entity == null || TYPES.get(entity.getType()) == null) {
            return grades;
        }
        for (String line : array(context(), "prevent_grade_" + TYPES.get(entity.getType()))) {
            int bar = line.indexOf('|');
            if (bar < 0) {
                continue;
            }
            String level = line.substring(0, bar);
            BxPreventGradeBean bean = new BxPreventGradeBean();
            bean.setGradeName(entity.getType() + level + "预警");
            bean.setContent(line.substring(bar + 1));
            if (TextUtils.equals(level, entity.getLevel())) {
                bean.setImageUrl(entity.getAlertIconUrl());
            }
            grades.add(bean);
        }
        return grades;
    }

    private static Context context() {
        return BxMainApp.getContext();
    }

    private static String[] array(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "array", context.getPackageName());
        return id == 0 ? new String[0] : res.getStringArray(id);
    }
}
