/*
 * Checked IOException subclass that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class TunnelException extends IOException {
    public TunnelException(String message) {
        super(message);
    }
}
