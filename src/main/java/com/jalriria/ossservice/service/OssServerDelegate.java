/*
 * Service contract for the announcement resources, looked up through ARouter. initOss sets up
 * access, and four assemble methods take a day or month model and report through
 * OsVoiceDownListener. downLoadVideoInfo reports through OsVideoDownListener, and the check
 * methods fetch files. The boolean queries expose download state per resource kind, and the last
 * three methods give the built-in and downloaded background assets.
 */
package com.jalriria.ossservice.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.listener.OsVideoDownListener;
import com.jalriria.ossservice.listener.OsVoiceDownListener;

/**
 * 语音播报资源（OSS 上的模板音频、背景音乐、背景动画、视频）服务。
 */
public interface OssServerDelegate extends IProvider {

    /**
     * Takes the same values as OsOssTokenManager.init, with an Application in place of a generic
     * Context.
     */
    void initOss(Application application, String appCode, int env, boolean isOpenDoor);

    /** 组装今明两天播报 */
    void assembleDayInfo(String waistcoatName, OsSpeechDayModel speechDayModel, OsVoiceDownListener voiceDownListener);

    void assembleDayAndTommoryInfo(String waistcoatName, OsSpeechDayModel speechDayModel, OsVoiceDownListener voiceDownListener);

    /** 组装 15 天趋势播报 */
    void assembleDay15Info(String waistcoatName, OsSpeechMonthModel speechMonthModel, OsVoiceDownListener voiceDownListener);

    /** 组装 45 天趋势播报 */
    void assembleMonthInfo(String waistcoatName, OsSpeechMonthModel speechMonthModel, OsVoiceDownListener voiceDownListener);

    void downLoadVideoInfo(String videoUrl, OsVideoDownListener videoDownListener);

    /** 检查并下载模板音频、背景音乐和背景动画 */
    void checkUpdateOrDownloadFiles(Context context, String skinType);

    /**
     * Takes a skinType, like checkUpdateOrDownloadFiles, while checkUpdateOrDownloadVoiceFiles
     * needs only a Context.
     */
    void checkUpdateOrDownloadBackGroundFiles(Context context, String skinType);

    void checkUpdateOrDownloadVoiceFiles(Context context);

    boolean isAudioDownloadState();

    boolean isBackGroundDownloadState();

    boolean isDayDownloading();

    boolean isMonthDownloading();

    boolean isVideoDownloading();

    /** 内置的背景音乐 */
    AssetFileDescriptor openAssetFileDescriptor(Context context);

    /** 下载的背景音乐文件 */
    String getBgFilePathName();

    /** 下载的背景动画目录 */
    String getBgLottieFilePathName();
}
