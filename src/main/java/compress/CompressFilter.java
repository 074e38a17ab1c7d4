package compress;

/**
 * Decides per file whether ImageCompressor compresses it; a file it refuses is handed back as it is.
 */
public interface CompressFilter {
    boolean apply(String path);
}
