// Stand-in for OkDownload's Listener4Assist (com.liulishuo.okdownload.core.listener.assist), under the name the project imports (ia.c_2).
package ia;

/**
 * Holder of the per-task model that listeners receive with infoReady.
 */
public class c_2 {

    /**
     * The per-task model: the download's info.
     */
    public static class b_2 {
        private final y9.c_2 info;

        public b_2(y9.c_2 info) {
            this.info = info;
        }

        public y9.c_2 getInfo() {
            return info;
        }
    }
}
