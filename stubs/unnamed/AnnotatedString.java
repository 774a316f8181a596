package unnamed;

import java.util.List;

/** Stand-in for Compose text's AnnotatedString: the text and its annotation ranges. */
public final class AnnotatedString {
    public final String text;
    public final List<Object[]> annotations;

    public AnnotatedString(String text, List<Object[]> annotations) {
        this.text = text;
        this.annotations = annotations;
    }
}
