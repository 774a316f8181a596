package unnamed;

/** Stand-in for a Compose Saver (merged class; kind as the shrunk constructor has it), as MotionController keeps one. */
public final class SpecHolder {
    public final int kind;
    public final Object save;
    public final Object restore;
    public final boolean flag;

    public SpecHolder(int kind, Object save, Object restore, boolean flag) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
        this.flag = flag;
    }
}
