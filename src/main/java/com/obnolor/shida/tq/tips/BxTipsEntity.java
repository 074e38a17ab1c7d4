package com.obnolor.shida.tq.tips;

/**
 * One tip of the home title bar: which one, its level (see BxTipsStatus) and whether its condition
 * currently holds.
 */
public class BxTipsEntity {

    public boolean show;
    public int level;
    public BxTipsStatus status;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BxTipsEntity)) {
            return false;
        }
        return status == ((BxTipsEntity) o).status;
    }

    @Override
    public int hashCode() {
        return status == null ? 0 : status.hashCode();
    }
}
