package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    /**
     * Installs MergedUiHelpers.EMPTY_STACK_TRACE as the trace instead of walking the stack, so construction stays cheap.
     */
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(MergedUiHelpers.EMPTY_STACK_TRACE);
        return this;
    }
}
