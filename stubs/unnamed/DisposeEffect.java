package unnamed;

/** Stand-in for Compose UI's Dialog DisposableEffect body (kind 0): show the window; on dispose dismiss it. */
public final class DisposeEffect implements ConsentCallback {
    public final ComposeHost host;
    public final int kind;

    public DisposeEffect(ComposeHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        host.show();
        return (kotlin.jvm.functions.Function0) () -> {
            host.dismiss();
            return kotlin.Unit.INSTANCE;
        };
    }
}
