// Stand-in for OkDownload's DownloadListener4WithSpeed (com.liulishuo.okdownload.core.listener), under the name the project imports (ha.e_2).
package ha;

import java.util.List;
import java.util.Map;

import u9.g_2;
import u9.l_2;

/**
 * Callbacks of one download, all on the main thread, in this order: a (task start), g (connect
 * start), u (connect end, with the HTTP code), m (info ready), then i/l (progress of the block and
 * of the task) repeatedly, n (block end) and q (task end with its cause).
 */
public abstract class e_2 {

    public abstract void a(g_2 task);

    public abstract void g(g_2 task, int blockIndex, Map<String, List<String>> requestHeaders);

    public abstract void u(g_2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);

    public abstract void m(g_2 task, y9.c_2 info, boolean fromBreakpoint, ia.c_2.b_2 model);

    public abstract void i(g_2 task, int blockIndex, long currentBlockOffset, l_2 blockSpeed);

    public abstract void l(g_2 task, long currentOffset, l_2 taskSpeed);

    public abstract void n(g_2 task, int blockIndex, y9.a_2 info, l_2 blockSpeed);

    public abstract void q(g_2 task, z9.a_2 cause, Exception realCause, l_2 taskSpeed);
}
