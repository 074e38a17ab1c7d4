package listener;

/**
 * Told when the device's connectivity changes; isAvailable is whether a network is connected now.
 */
public interface NetworkListener {

    void onNetworkChanged(boolean isAvailable);
}
