package r4;

/**
 * Statistics hooks of the 24-hour strip (BxHour24ItemView): shown, clicked at a position, slid.
 */
public interface DetailStatisticListener {
    void showStatistic();

    void clickStatistic(int position);

    void slidStatistic();
}
