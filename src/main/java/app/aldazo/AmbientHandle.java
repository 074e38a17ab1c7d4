package app.aldazo;

/**
 * A playing background sound (ambience under the voice forecast) that must be released when the
 * voice stops.
 */
public interface AmbientHandle {

    void release();
}
