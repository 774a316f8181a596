/*
 * Runs caller blocks against a lazily built network client, wrapping it in a ClientWrapper that
 * travels in a TokenContext element of the coroutine context. The first withToken call creates the
 * wrapper and runs the block inside that context. Calls made from within the block find the
 * element and reuse the same wrapper, so only the outermost call builds one. close shuts the
 * network client down only if the lazy value was ever initialized.
 */
package unnamed;

public final class AuthedClient implements AuthInterceptor {
    public final HttpClientFactory factory;
    public final String key;
    public final BinaryFunction connect;
    public final LazyValue lazyClient;

    public AuthedClient(HttpClientFactory clientFactory, String key, BinaryFunction connect) {
        this.factory = clientFactory;
        this.key = key;
        this.connect = connect;
        // The network client is built by ClientInitializer on the first getValue call, not when
        // this object is constructed.
        lazyClient = new LazyValue(new ClientInitializer(this, 0));
    }

    @Override // unnamed.AuthInterceptor
    public final Object withToken(boolean refresh, BinaryFunction block, Resumable continuation) {
        // Reuse the client already bound to the current coroutine context, if any
        TokenContext tokenContext = continuation.getContext().get(TokenContext.KEY);
        ClientWrapper existing = tokenContext != null ? tokenContext.client : null;
        // A wrapper in the context means an outer withToken is already running, so the block runs
        // directly with it and no new context is installed.
        if (existing != null) {
            return block.invoke(existing, continuation);
        } else {
            NetworkClient networkClient = (NetworkClient) lazyClient.getValue();
            ClientWrapper client = new ClientWrapper(connect, networkClient);
            SuspendWorkerLambda block2 = new SuspendWorkerLambda(block, client, null, 0);

            // Installing the new TokenContext for block2's run is what lets nested withToken calls
            // take the reuse branch above.
            return CoroutineHelpers.runInContext(new TokenContext(client), block2, continuation);
        }
    }

    @Override // unnamed.AuthInterceptor
    public final void close() throws Exception {
        LazyValue lazyClient = this.lazyClient;

        // Only close the client if it was ever created
        if (lazyClient.storedValue != Markers.UNINITIALIZED) {
            ((NetworkClient) lazyClient.getValue()).close();
        }
    }
}
