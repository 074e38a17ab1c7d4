package event;

/**
 * Closes every open screen of the image chooser.
 */
public class FinishEvent {
}
