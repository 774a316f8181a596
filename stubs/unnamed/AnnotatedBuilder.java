package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose text's AnnotatedString.Builder: text, pushStyle/pushLink returning an index, pop(index). */
public final class AnnotatedBuilder {
    public final StringBuilder text = new StringBuilder();
    private final ArrayList<Object[]> annotations = new ArrayList<>();

    public int pushStyle(Object annotation) {
        annotations.add(new Object[] {annotation, text.length(), -1});
        return annotations.size() - 1;
    }

    /**
     * Sets only this entry's end; Compose also closes every later push.
     */
    public void pop(int index) {
        annotations.get(index)[2] = text.length();
    }

    public AnnotatedString toAnnotatedString() {
        return new AnnotatedString(text.toString(), new ArrayList<>(annotations));
    }
}
