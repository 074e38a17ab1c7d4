package shareoption;

/**
 * One channel offered in the share dialog, by channel type (1 to 6).
 */
public class ShareItem {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
