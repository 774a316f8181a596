package unnamed;

/** Stand-in for Play services' TaskApiCall / RegisterListenerMethod shape: its body, features and auto-resolve flag. */
public class RegistrationMethod {
    public boolean autoResolveMissingFeatures;
    public Object inner;
    public Object content;
}
