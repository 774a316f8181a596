/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.rendania.vpn.data.remote.dto;

public final class VpnConfigParseException extends RuntimeException {
    public static final int $stable = 8;

    public VpnConfigParseException(String message) {
        super(message);
    }
}
