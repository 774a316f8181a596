package unnamed;

/** Stand-in for material3's ButtonColors; withColors is copy(...) with an unspecified colour keeping the old one. */
public final class ButtonColorSet {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public ButtonColorSet(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }

    public ButtonColorSet withColors(long container, long content, long disabledContainer, long disabledContent) {
        return new ButtonColorSet(pick(container, this.container), pick(content, this.content),
                pick(disabledContainer, this.disabledContainer), pick(disabledContent, this.disabledContent));
    }

    private static long pick(long value, long old) {
        return ColorValues.isSpecified(value) ? value : old;
    }
}
