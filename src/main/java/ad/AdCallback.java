package ad;

/**
 * Outcome of an ad load.
 */
public interface AdCallback {

    void loadSuccess();

    void loadFailure(String message);
}
