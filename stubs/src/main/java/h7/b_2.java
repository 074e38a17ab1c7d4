// Stand-in for AndroidVideoCache's HeaderInjector (com.danikula.videocache.headers), under the name the project imports (h7.b_2).
package h7;

import java.util.Map;

/**
 * Extra request headers for a url (a).
 */
public interface b_2 {

    Map<String, String> a(String url);
}
