package unnamed;

/** Stand-in name for material3's ButtonColors as OutlinedButton's colors parameter. */
public interface OutlinedButtonColors {
}
