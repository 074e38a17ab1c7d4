package com.zalrilor.libary.download;

/**
 * Progress of one file download: start, bytes so far out of the total, and the end (true when the
 * file is complete).
 */
public interface TsDownLoadListener {

    void taskStart();

    void progress(long currentOffset, long totalLength);

    void taskEnd(boolean success);
}
