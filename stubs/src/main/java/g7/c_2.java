// Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula.videocache.file), under the name the project imports (g7.c_2).
package g7;

/**
 * Names the cache file of a url (a).
 */
public interface c_2 {

    String a(String url);
}
