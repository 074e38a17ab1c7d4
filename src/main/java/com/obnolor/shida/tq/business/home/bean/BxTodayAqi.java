/*
 * Groups three readings for one date, avg, max and min, and each reading is a TemperaEntity
 * holding a chn string and a usa string. It is a plain bean that implements neither Parcelable nor
 * Serializable.
 */
package com.obnolor.shida.tq.business.home.bean;

public class BxTodayAqi {
    private TemperaEntity avg;
    private String date;
    private TemperaEntity max;
    private TemperaEntity min;

    public TemperaEntity getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public TemperaEntity getMax() {
        return max;
    }

    public TemperaEntity getMin() {
        return min;
    }

    public void setAvg(TemperaEntity avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMax(TemperaEntity max) {
        this.max = max;
    }

    public void setMin(TemperaEntity min) {
        this.min = min;
    }

    /**
     * Declared static, so an instance needs no outer BxTodayAqi and Gson-style reflection can
     * create it on its own.
     */
    public static class TemperaEntity {
        private String chn;
        private String usa;

        public String getChn() {
            return chn;
        }

        public String getUsa() {
            return usa;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }

        public void setUsa(String usa) {
            this.usa = usa;
        }
    }
}
