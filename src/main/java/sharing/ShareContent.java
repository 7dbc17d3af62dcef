package sharing;

/**
 * What a share sends: its type (reported with the chooser's result) and the text.
 */
public final class ShareContent {
    private final ShareType type;
    private final String text;

    public ShareContent(ShareType type, String text) {
        this.type = type;
        this.text = text;
    }

    public ShareType getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
