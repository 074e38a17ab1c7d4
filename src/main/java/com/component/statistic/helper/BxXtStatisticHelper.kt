/*
 * Builds one BxXtEventBean per business event and passes it to BxXtStatistic's onClick, onShow or
 * onSlide. Every event goes through bean, which fills the event code, page, content and position.
 * Most public methods fix the event code, and often the page, and pass their arguments through. A
 * few set one extra field, the page title or the click content, before reporting.
 */
package com.component.statistic.helper

import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.bean.BxXtEventBean
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.event.BxXtStatisticItem

/**
 * @des 业务埋点：每个方法组装一个事件，交给 BxXtStatistic 上报
 */
object BxXtStatisticHelper {

    /**
     * Null content and position stay null on the bean. The page is resolved at the moment of the
     * call, so a null page reports whatever page is current then.
     */
    private fun bean(eventCode: String, pageId: String?, content: String?, position: String?): BxXtEventBean {
        val bean = BxXtEventBean()
        bean.eventCode = eventCode
        // Without an explicit page the page currently shown is reported.
        bean.pageId = pageId ?: BxXtPageId.instance.getPageId()
        bean.elementContent = content
        bean.elementPosition = position
        return bean
    }

    /**
     * click, show and slide differ only in which BxXtStatistic method receives the bean. Position
     * defaults to null for events that have none.
     */
    private fun click(eventCode: String, pageId: String?, content: String?, position: String? = null) {
        BxXtStatistic.onClick(bean(eventCode, pageId, content, position))
    }

    private fun show(eventCode: String, pageId: String?, content: String?, position: String? = null) {
        BxXtStatistic.onShow(bean(eventCode, pageId, content, position))
    }

    private fun slide(eventCode: String, pageId: String?, content: String?, position: String? = null) {
        BxXtStatistic.onSlide(bean(eventCode, pageId, content, position))
    }

    /**
     * 底部tab点击
     */
    @JvmStatic
    fun tabClick(tabItem: BxXtMainTabItem?) {
        if (tabItem == null) return
        // pageId comes from the tab constant, and while it is still null the current page is
        // reported instead.
        click("tab_click", tabItem.pageId, tabItem.elementContent ?: tabItem.elementName, tabItem.elementPosition)
    }

    @JvmStatic
    fun clickEvent(item: BxXtStatisticItem?) {
        if (item == null) return
        // All three fields come from the constant, and its page is never null, so the current page
        // is never used here.
        click(item.eventCode, item.pageId, item.elementContent)
    }

    @JvmStatic
    fun clickEvent(eventCode: String, position: String?, content: String?) {
        // The arguments arrive as position then content and are passed on in the helper's
        // content-then-position order. No page is given, so the current page is reported.
        click(eventCode, null, content, position)
    }

    @JvmStatic
    fun showEvent(eventCode: String, position: String?, content: String?) {
        show(eventCode, null, content, position)
    }

    /**
     * 弹窗按钮点击：按钮文字和弹窗标题
     */
    @JvmStatic
    fun dialogClick(buttonName: String?, dialogTitle: String?) {
        // The dialog title goes in pageTitle, and the page is the current one.
        val bean = bean("dialog_click", null, buttonName, null)
        bean.pageTitle = dialogTitle
        BxXtStatistic.onClick(bean)
    }

    @JvmStatic
    fun backClick(pageId: String?) {
        // The content is always the back label. A null pageId reports the current page.
        click("back_click", pageId, "返回")
    }

    @JvmStatic
    fun statisticExit(pageId: String?, content: String?) {
        click("exit_click", pageId, content)
    }

    @JvmStatic
    fun addcityClick(content: String?, position: String?) {
        click("addcity_click", "addcity_page", content, position)
    }

    @JvmStatic
    fun editcityClick(content: String?, position: String?) {
        click("editcity_click", "editcity_page", content, position)
    }

    @JvmStatic
    fun setClick(content: String?, position: String?) {
        click("set_click", "set_page", content, position)
    }

    @JvmStatic
    fun pushClick(content: String?, position: String?) {
        // Same event code as the three-argument pushClick below, but this one is fixed to set_page
        // and carries a position.
        click("push_click", "set_page", content, position)
    }

    /**
     * 推送点击：来源、渠道、内容
     */
    @JvmStatic
    fun pushClick(source: String?, channel: String?, content: String?) {
        // Here the source is used as the page, and the channel travels in clickContent. A null
        // source reports the current page.
        val bean = bean("push_click", source, content, null)
        bean.clickContent = channel
        BxXtStatistic.onClick(bean)
    }

    @JvmStatic
    fun fontSettingsClick(content: String?) {
        click("font_settings_click", "font_page", content)
    }

    @JvmStatic
    fun feedbackClick(content: String?, pageTitle: String?) {
        val bean = bean("feedback_click", "feedback_page", content, null)
        bean.pageTitle = pageTitle
        BxXtStatistic.onClick(bean)
    }

    @JvmStatic
    fun helpCenterClick(content: String?) {
        click("helpcenter_click", "helpcenter_page", content)
    }

    @JvmStatic
    fun homeClick(position: String?, content: String?) {
        click("home_click", "home_page", content, position)
    }

    @JvmStatic
    fun switchCitySlide() {
        // Page and content are fixed, so this slide event takes no arguments.
        slide("switchcity_slide", "home_page", "切换城市")
    }

    @JvmStatic
    fun nextClick(pageId: String?, content: String?) {
        click("next_click", pageId, content)
    }

    @JvmStatic
    fun infoClick(pageId: String?, content: String?, position: String?) {
        click("info_click", pageId, content, position)
    }

    @JvmStatic
    fun infoSlide(pageId: String?, channelName: String?, channelPosition: String?) {
        slide("info_slide", pageId, channelName, channelPosition)
    }

    @JvmStatic
    fun hour24Click(pageId: String?, content: String?, position: String?) {
        click("hour24_click", pageId, content, position)
    }

    @JvmStatic
    fun hour24Slide(pageId: String?, content: String?, position: String?) {
        slide("hour24_slide", pageId, content, position)
    }

    @JvmStatic
    fun hour24Show(pageId: String?) {
        // The content is always the 24-hour forecast label; only the page varies.
        show("hour24_show", pageId, "24小时预报")
    }

    @JvmStatic
    fun day15Click(content: String?, position: String?) {
        click("day15_click", "home_page", content, position)
    }

    @JvmStatic
    fun nearbydayClick(content: String?, position: String?) {
        click("nearbyday_click", "home_page", content, position)
    }

    @JvmStatic
    fun dateClick(position: String?, content: String?) {
        // No page is given, so the current page is reported. The arguments arrive as position then
        // content.
        click("date_click", null, content, position)
    }

    @JvmStatic
    fun livingShow(content: String?) {
        show("living_show", null, content)
    }

    @JvmStatic
    fun weatherindexShow() {
        show("weatherindex_show", "edweather_page", "天气指数")
    }

    @JvmStatic
    fun airQualityClick(content: String?) {
        // This reports under the current page. airQuality1Click below sends the same event code
        // fixed to airquality_page.
        click("airquality_click", null, content)
    }

    @JvmStatic
    fun airQuality1Click(content: String?) {
        click("airquality_click", "airquality_page", content)
    }

    @JvmStatic
    fun airqualityShowShow(content: String?) {
        show("airquality_show", null, content)
    }

    @JvmStatic
    fun healthClick(content: String?, position: String?) {
        click("health_click", "airquality_page", content, position)
    }

    @JvmStatic
    fun siteClick(content: String?, position: String?) {
        click("site_click", "airquality_page", content, position)
    }

    @JvmStatic
    fun siteShow(position: String?, content: String?) {
        // The arguments arrive as position then content, the reverse of siteClick.
        show("site_show", "airquality_page", content, position)
    }

    @JvmStatic
    fun airmapClick(content: String?, position: String?) {
        click("airmap_click", "airmap_page", content, position)
    }

    @JvmStatic
    fun fishClick(content: String?, position: String?) {
        click("fish_click", "fish_page", content, position)
    }

    @JvmStatic
    fun voicePageClick(content: String?) {
        click("voice_page_click", "voice_page", content)
    }

    @JvmStatic
    fun voicePageOtherClick(content: String?) {
        click("voice_page_other_click", "voice_page", content)
    }

    @JvmStatic
    fun operationClick(pageId: String?, content: String?) {
        click("operation_click", pageId, content)
    }

    @JvmStatic
    fun fullPageClick(content: String?) {
        click("full_page_click", "full_page", content)
    }

    @JvmStatic
    fun videoPlayClick(pageId: String?, content: String?) {
        click("video_play_click", pageId, content)
    }

    @JvmStatic
    fun farmingPlayClick(pageId: String?, content: String?) {
        click("farming_play_click", pageId, content)
    }

    @JvmStatic
    fun videoClick(pageId: String?, content: String?) {
        click("video_click", pageId, content)
    }

    @JvmStatic
    fun videoEntryShow(entry: String?) {
        show("video_entry_show", null, entry)
    }

    @JvmStatic
    fun videoEntryClick(entry: String?, content: String?) {
        // The entry goes in clickContent here, while videoEntryShow sends the entry as the
        // content.
        val bean = bean("video_entry_click", null, content, null)
        bean.clickContent = entry
        BxXtStatistic.onClick(bean)
    }

    @JvmStatic
    fun weatherVideoClick() {
        // weatherVideoClick and weatherVideoShow send the same fixed page and content, differing
        // only in event code and reporting method.
        click("weather_video_click", "home_page", "天气视频")
    }

    @JvmStatic
    fun weatherVideoShow() {
        show("weather_video_show", "home_page", "天气视频")
    }
}
