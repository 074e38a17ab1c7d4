package app.exposure;

/**
 * Told once when the watched group is first shown on screen.
 */
public interface ExposureListener {
    void onExposure();
}
