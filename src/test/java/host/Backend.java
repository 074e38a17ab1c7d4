package host;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;

/** Starts the backend stand-in once per JVM and points the app's domains at it (the backend.url setting). */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            File store = new File(System.getProperty("java.io.tmpdir"), "shida-backend-" + ProcessHandle.current().pid());
            server = BackendServer.start(0, new File(System.getProperty("backend.data", "../src/main/backend-data")), store);
            System.setProperty("backend.url", server.url());
        }
        return server.url();
    }
}
