/*
 * Plain holder for a spoken-weather record: an area code, a merged audio URL, per-part content
 * URLs and a merged segment list. Its getters and setters store and return the given references as
 * they are.
 */
package com.obnolor.shida.tq.main.bean;

import java.util.List;

import app.speech.SpeechSegment;

public class BxSpeechAudioEntity {
    private String areaCode;
    private String mergeUrl;
    private List<String> speechContentUrls;
    private List<SpeechSegment> speechMergeList;

    public String getAreaCode() {
        return areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<SpeechSegment> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechMergeList(List<SpeechSegment> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }

}
