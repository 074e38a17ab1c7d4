// Stand-in for AndroidVideoCache's SourceInfoStorage (com.danikula.videocache.sourcestorage), under the name the project imports (i7.c_2).
package i7;

/**
 * Remembers what is known about each source url (length, mime type); release frees it.
 */
public interface c_2 {

    void release();
}
