package unnamed;

/** Stand-in name for material3's Shape type as OutlinedButton's shape parameter. */
public interface ButtonShape {
}
