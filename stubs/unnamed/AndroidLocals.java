package unnamed;

/** Stand-in for Compose UI's LocalContext and LocalResources. */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final LocalKey CONTEXT = new LocalKey(c -> c.context);
    public static final LocalKey RESOURCES = new LocalKey(c -> c.context.getResources());
}
