package unnamed;

/** Stand-in for Compose graphics' Painter (from painterResource): the stand-in keeps the resource id only. */
public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }
}
