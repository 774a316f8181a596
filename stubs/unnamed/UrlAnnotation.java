package unnamed;

/** Stand-in for Compose text's LinkAnnotation.Url(url, styles). */
public final class UrlAnnotation {
    public final String url;
    public final StyleRange styles;

    public UrlAnnotation(String url, StyleRange styles) {
        this.url = url;
        this.styles = styles;
    }
}
