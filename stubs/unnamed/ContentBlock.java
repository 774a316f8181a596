package unnamed;

/** Stand-in for Compose UI's Dialog SideEffect: hands the latest onDismiss and properties to the window. */
public final class ContentBlock implements Provider {
    public final ComposeHost host;
    public final Provider onDismiss;
    public final ContextFrame properties;
    public final LayoutDirectionValue direction;

    public ContentBlock(ComposeHost host, Provider onDismiss, ContextFrame properties, LayoutDirectionValue direction) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        host.updateParameters(onDismiss, properties, direction);
        return kotlin.Unit.INSTANCE;
    }
}
