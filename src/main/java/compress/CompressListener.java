package compress;

import java.io.File;

/**
 * Progress of one ImageCompressor run, reported on the main thread.
 */
public interface CompressListener {
    void onStart();

    /** The compressed file, or the original when it was small enough or filtered out. */
    void onSuccess(File file);

    void onError(Throwable throwable);
}
