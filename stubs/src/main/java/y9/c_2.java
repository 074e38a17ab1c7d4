// Stand-in for OkDownload's BreakpointInfo (com.liulishuo.okdownload.core.breakpoint), under the name the project imports (y9.c_2).
package y9;

/**
 * What is known about a download once its response arrived; l() is the total length in bytes
 * (-1 when the server did not say).
 */
public class c_2 {
    private final String url;
    private final long totalLength;
    private final a_2 block;

    public c_2(String url, long totalLength, a_2 block) {
        this.url = url;
        this.totalLength = totalLength;
        this.block = block;
    }

    public String getUrl() {
        return url;
    }

    public long l() {
        return totalLength;
    }

    public a_2 getBlock(int index) {
        return block;
    }
}
