package unnamed;

/** Stand-in for Play services' GoogleApiManager client holder: the connected client. */
public class ApiCallContext {
    public Object client;
}
