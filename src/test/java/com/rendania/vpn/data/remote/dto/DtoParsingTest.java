package com.rendania.vpn.data.remote.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.rendania.vpn.domain.model.ServerConfig;
import com.rendania.vpn.domain.model.User;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DtoParsingTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void fastestResponseBecomesServerConfig() throws Exception {
        // The unknown key inside config checks that extra fields are ignored rather than rejected.
        FastestVpnDto dto = moshi.adapter(FastestVpnDto.class).fromJson("{\"country_code\":\"DE\",\"reason\":\"lowest_latency\","
                + "\"config\":{\"address\":\"de1.rendania.test\",\"port\":443,\"id\":\"u-1\",\"security\":\"tls\","
                + "\"alpn\":[\"h2\"],\"unknown\":{\"x\":1}}}");
        ServerConfig config = dto.toDomain();
        // The remark comes from the top-level country_code.
        assertEquals("DE", config.getRemark());
        assertEquals("de1.rendania.test", config.getAddress());
        assertEquals(443, config.getPort());
        assertEquals("tls", config.getSecurity());
        // The JSON has no encryption, so the mapped value is the default mlkem768x25519plus.
        assertEquals("mlkem768x25519plus", config.getEncryption());
        assertEquals(List.of("h2"), config.getAlpn());
    }

    @Test
    public void userWithSubscriptionMapsToDomain() throws Exception {
        User user = moshi.adapter(UserDto.class).fromJson("{\"id\":\"u1\",\"email\":null,\"display_name\":null,\"status\":\"active\","
                + "\"created_at\":\"2026-01-01T00:00:00Z\",\"subscription\":{\"status\":\"trial\",\"plan\":\"trial\","
                + "\"started_at\":\"2026-01-01T00:00:00Z\",\"expires_at\":\"2999-01-01T00:00:00Z\"}}").toDomain();
        // A null email maps to an empty string.
        assertEquals("", user.getEmail());
        // Trial status with a far-future expires_at counts as an active subscription.
        assertTrue(user.hasActiveSubscription());
        assertTrue(user.getSubscription().isTrial());
    }

    @Test
    public void missingRequiredFieldsAreRefused() throws Exception {
        // No id: Moshi refuses the missing required field with JsonDataException.
        assertThrows(JsonDataException.class, () -> moshi.adapter(UserDto.class)
                .fromJson("{\"email\":null,\"status\":\"active\",\"created_at\":\"x\"}"));
        // A null refresh_token is refused the same way.
        assertThrows(JsonDataException.class, () -> moshi.adapter(AnonymousAuthResponse.class)
                .fromJson("{\"access_token\":\"a\",\"refresh_token\":null}"));
        FastestVpnDto noAddress = moshi.adapter(FastestVpnDto.class).fromJson("{\"config\":{\"port\":443,\"id\":\"u\"}}");
        assertThrows(IllegalStateException.class, noAddress::toDomain);
        FastestVpnDto noConfig = moshi.adapter(FastestVpnDto.class).fromJson("{\"country_code\":\"DE\"}");
        assertNull(noConfig.getConfig());
        assertThrows(VpnConfigParseException.class, noConfig::toDomain);
    }
}
