package callback;

import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;

import razerdp.basepopup.BasePopupWindow;

/**
 * What the cards of a weather list (home page, day detail, voice page, air quality) report to the
 * fragment that shows them. Each screen overrides the events its cards raise; the others do
 * nothing.
 */
public interface FragmentCallback {

    /** The card list's scroll state (RecyclerView.SCROLL_STATE_*). */
    default void onScrollStateChanged(int newState) {
    }

    /** "More" in the news tabs: scroll the news into view. */
    default void onClickTabForMore() {
    }

    default void onWeatherTipClick(BxLivingEntity entity) {
    }

    default void onLivingClick(BxLivingEntity entity) {
    }

    default void onVideoClick(ObnoLorVideoBean video, boolean tipsClick) {
    }

    default void onD15Click(View view, int position) {
    }

    default void onDays45Click(View view, int position) {
    }

    default void onHasSpeech(String senceId, String itemId) {
    }

    default void OnHasSpeech(String senceId) {
    }

    default void onAdClick(View view, BasePopupWindow popupView) {
    }

    default void showPopup(View anchor, BasePopupWindow popup) {
    }

    default void onShowPopup(View anchor, BasePopupWindow popup) {
    }

    default void onChartViewLongClick(ConfigEntity.AttributeMapBean mapBean) {
    }

    default void onOperationClick(ConfigEntity.AttributeMapBean bean) {
    }

    default void onAttributeMapClick(ConfigEntity.AttributeMapBean bean) {
    }

    default void onTabClick(String currentTab, String name) {
    }

    default void onItemExposed(View view, int emptyType) {
    }

    default void onItemClick(View view, int emptyType) {
    }

    default void onDateSelected(String dateStr) {
    }

    default void onUrlClick(String url, String type) {
    }

    default void onMonthFeedback(String feedbackMonth) {
    }

    /** Voice forecast of an area asked from a card; source names the card. */
    default void onVoicePlay(String areaCode, String source) {
    }

    default void playVoice(String areaCode, String source) {
    }

    /** A voice card's play icon asks its broadcast (voiceType) to play: onPlayClick hears it. */
    default void playVoice(View playIcon, int voiceType) {
        onPlayClick(playIcon, voiceType);
    }

    /** A voice card's play icon asks its broadcast to stop: onVoiceStopClick hears it. */
    default void stopVoice(View playIcon, int voiceType) {
        onVoiceStopClick(playIcon, voiceType);
    }

    default void startPlay(View playIcon, int voiceType) {
        onPlayClick(playIcon, voiceType);
    }

    default void stopPlay(View playIcon, int voiceType) {
        onVoiceStopClick(playIcon, voiceType);
    }

    /** A voice broadcast (position: its voice type) is to play. */
    default void onPlayClick(View view, int position) {
    }

    default void onVoiceStopClick(View view, int voiceType) {
    }
}
