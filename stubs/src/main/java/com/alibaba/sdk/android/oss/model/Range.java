// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.Range): a byte range of an object.
package com.alibaba.sdk.android.oss.model;

/** Bytes begin..end inclusive; INFINITE (-1) as end means to the end of the object. */
public class Range {
    public static final long INFINITE = -1;

    private long begin;
    private long end;

    public Range(long begin, long end) {
        this.begin = begin;
        this.end = end;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "bytes=" + (begin == INFINITE ? "" : String.valueOf(begin)) + "-" + (end == INFINITE ? "" : String.valueOf(end));
    }
}
