/*
 * Holds a single private string constant and has no methods.
 */
package com.rendania.vpn.data.remote.dto;

public final class VpnConfigDtoKt {
    private static final String TAG = "VpnConfigDto";
}
