package unnamed;

/** Stand-in for Compose UI's ContentDataType values that the shrinker merged here. */
public final class ContentDataTypes {
    private ContentDataTypes() {
    }

    /** Compose UI's ContentDataType.Text and .Toggle, merged here (AutofillNotifier). */
    public static final ContentDataTypeRef contentDataTypeText = new ContentDataTypeRef();
    public static final ContentDataTypeRef contentDataTypeToggle = new ContentDataTypeRef();
}
