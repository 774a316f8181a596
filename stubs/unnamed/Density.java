package unnamed;

/** Stand-in for Compose UI's Density (LoginScreens' name): toPx(dp). */
public interface Density {
    float toPx(float dp);

    float fontScale();
}
