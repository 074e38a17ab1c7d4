package source;

/**
 * One cached record: a name, its content and when it was stored.
 */
public class CacheEntry {
    public String name;
    public String content;
    public long time;

    public CacheEntry(String name, String content, long time) {
        this.name = name;
        this.content = content;
        this.time = time;
    }
}
