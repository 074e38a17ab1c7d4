/*
 * Holds a list of static_config entries, each pairing a dictCode string with a dictValue string.
 * The list is null until setStatic_config is called.
 */
package com.obnolor.shida.main.modules.feedback.bean;

import java.util.List;

/**
 * <pre>
 *     desc   : qq 群组实体
 * </pre>
 */
public class BxQQGroupEntity {
    private List<StaticConfigBean> static_config;

    public List<StaticConfigBean> getStatic_config() {
        return static_config;
    }

    public void setStatic_config(List<StaticConfigBean> static_config) {
        this.static_config = static_config;
    }

    /**
     * One code/value pair; neither field has a default, so unset values read as null.
     */
    public static class StaticConfigBean {
        private String dictCode;
        private String dictValue;

        public String getDictCode() {
            return dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
