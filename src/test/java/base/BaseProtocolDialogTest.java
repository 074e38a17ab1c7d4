/*
 * Shows the protocol dialog on a Robolectric FragmentActivity after putting the application and a
 * bean of permission texts into the OsRegularConfig singleton. show() fills an OsDialogBean from
 * string resources and registers a callback. The callback appends one tag per event to a list, so
 * each test checks both the dialog's showing state and exactly which callbacks fired, in order.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalriria.component.regular.OsBaseDialog;
import com.jalriria.component.regular.OsDialogHelper;
import com.jalriria.component.regular.OsRegularConfig;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.obnolor.shida.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy protocol dialog shown on first start: its texts (with the app name and permission
 * texts filled in), agree and disagree, and the two document links in its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseProtocolDialogTest {

    private FragmentActivity activity;
    /**
     * JUnit creates a fresh instance for each test, so this list starts empty every time; it
     * collects "ok", "never", "protocol" or "policy".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        OsRegularBean regularBean = new OsRegularBean();
        regularBean.permissionInfo = "位置信息：提高定位准确度";
        regularBean.permissionShort = "GPS";
        // This must run before any dialog is built, because the content asserted later contains
        // these two permission strings.
        OsRegularConfig.Companion.getInstance().setApplication(app).setRegularBean(regularBean);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    private OsBaseDialog show() {
        OsDialogBean bean = new OsDialogBean();
        bean.isBlur = false;
        // The raw title resource is a format pattern; the title check expects the dialog to show
        // it formatted with the configured app name.
        bean.title = activity.getString(R.string.regular_protocal_title);
        bean.content = activity.getString(R.string.regular_protocal_content);
        bean.ok = activity.getString(R.string.regular_protocal_agree_signin);
        bean.cancel = activity.getString(R.string.regular_protocal_disagree);
        return OsDialogHelper.showProtocolDialog(activity, bean, new OsDialogCallback() {
            @Override
            public void onOkClick(View view) {
                events.add("ok");
            }

            @Override
            public void onNeverClick(View view) {
                events.add("never");
            }

            @Override
            public void onProtocalClick() {
                events.add("protocol");
            }

            @Override
            public void onPolicyClick() {
                events.add("policy");
            }
        });
    }

    private static String text(OsBaseDialog dialog, int id) {
        // getView looks the child up by id and is cast to TextView, so the id must point to a text
        // view.
        return ((TextView) dialog.getView(id)).getText().toString();
    }

    @Test
    public void showsTheProtocolTextsWithTheAppNameFilledIn() {
        OsBaseDialog dialog = show();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        String appName = OsRegularConfig.Companion.getInstance().getAppName();

        // The expected title is rebuilt the same way, as the title resource formatted with the app
        // name read back from the config.
        assertEquals(String.format(activity.getString(R.string.regular_protocal_title), appName),
                text(dialog, R.id.tv_regular_title));
        String content = text(dialog, R.id.tv_regular_describe);
        assertTrue(content.startsWith("感谢您信任并使用" + appName));
        assertTrue(content.contains("位置信息：提高定位准确度"));
        assertTrue(content.contains("GPS"));
        assertTrue(content.contains("《用户协议》"));
        assertTrue(content.contains("《隐私政策》"));
        assertEquals("同意并继续", text(dialog, R.id.tv_regular_positive));
        assertEquals("不同意", text(dialog, R.id.tv_regular_negative));
    }

    @Test
    public void agreeingClosesTheDialogAndReportsOk() {
        OsBaseDialog dialog = show();
        dialog.getView(R.id.tv_regular_positive).performClick();
        // Idling the main looper runs any posted dismiss or callback work before the state is
        // checked.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // Exactly one "ok" is expected, so a click must not also report "never" or fire twice.
        assertEquals(List.of("ok"), events);
    }

    @Test
    public void disagreeingClosesTheDialogAndReportsNever() {
        OsBaseDialog dialog = show();
        dialog.getView(R.id.tv_regular_negative).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(List.of("never"), events);
    }

    @Test
    public void theDocumentLinksOpenTheirDocumentsAndKeepTheDialogOpen() {
        OsBaseDialog dialog = show();
        TextView describe = (TextView) dialog.getView(R.id.tv_regular_describe);
        Spanned spanned = (Spanned) describe.getText();
        String content = spanned.toString();

        // Asking for spans over the first character of each bracketed title returns the clickable
        // span covering that link; exactly one per link is required.
        ClickableSpan[] protocol = spanned.getSpans(content.indexOf("《用户协议》"), content.indexOf("《用户协议》") + 1, ClickableSpan.class);
        ClickableSpan[] policy = spanned.getSpans(content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》") + 1, ClickableSpan.class);
        assertEquals(1, protocol.length);
        assertEquals(1, policy.length);
        // Calling onClick directly skips touch handling, so the check covers only what each span
        // does: report its event and leave the dialog showing.
        protocol[0].onClick(describe);
        policy[0].onClick(describe);

        assertTrue(dialog.isShowing());
        assertEquals(List.of("protocol", "policy"), events);
    }
}
