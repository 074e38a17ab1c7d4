package com.module.voicenew.bean;

import java.util.List;

/**
 * The lines of one voice broadcast, shown one at a time as the speech goes on.
 */
public class BxXtVoiceWordEntity {
    private List<String> contentDescList;

    public List<String> getContentDescList() {
        return contentDescList;
    }

    public void setContentDescList(List<String> contentDescList) {
        this.contentDescList = contentDescList;
    }
}
