/*
 * Declares an empty final class with no fields or methods.
 */
package com.rendania.vpn.data.remote.dto;

public final class UserDtoKt {
}
