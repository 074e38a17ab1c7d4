// Stand-in for OkDownload's BlockInfo (com.liulishuo.okdownload.core.breakpoint), under the name the project imports (y9.a_2).
package y9;

/**
 * One byte range of a download: where it starts, how long it is and how much of it is done.
 */
public class a_2 {
    private final long startOffset;
    private final long contentLength;
    private long currentOffset;

    public a_2(long startOffset, long contentLength) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public void increaseCurrentOffset(long bytes) {
        currentOffset += bytes;
    }
}
