package unnamed;

/** Stand-in name for Compose foundation's BorderStroke as OutlinedButton's border parameter. */
public interface BorderStrokeType {
}
