package unnamed;

import com.rendania.vpn.data.remote.dto.AnonymousAuthRequest;
import com.rendania.vpn.data.remote.dto.AnonymousAuthResponse;
import com.rendania.vpn.data.remote.dto.AppleBridgeExchangeRequest;
import com.rendania.vpn.data.remote.dto.AppleBridgeExchangeResponse;
import com.rendania.vpn.data.remote.dto.CryptoCheckoutRequest;
import com.rendania.vpn.data.remote.dto.CryptoOrderDto;
import com.rendania.vpn.data.remote.dto.CryptoPlansResponse;
import com.rendania.vpn.data.remote.dto.FastestVpnDto;
import com.rendania.vpn.data.remote.dto.LocationsDto;
import com.rendania.vpn.data.remote.dto.LogoutRequest;
import com.rendania.vpn.data.remote.dto.ReferralOverviewDto;
import com.rendania.vpn.data.remote.dto.RefreshRequest;
import com.rendania.vpn.data.remote.dto.RefreshResponse;
import com.rendania.vpn.data.remote.dto.SignInRequest;
import com.rendania.vpn.data.remote.dto.SignInResponse;
import com.rendania.vpn.data.remote.dto.UserDto;
import com.rendania.vpn.data.remote.dto.VpnConfigDto;

/**
 * Each method takes a j00 continuation last, typed with the response it resolves to.
 */
public interface VpnApi {

    @pq1("api/auth/apple/bridge/exchange")
    Object exchangeAppleBridge(@dm AppleBridgeExchangeRequest appleBridgeExchangeRequest, j00<? super AppleBridgeExchangeResponse> continuation);

    @pq1("api/auth/anonymous")
    Object anonymousAuth(@dm AnonymousAuthRequest anonymousAuthRequest, j00<? super AnonymousAuthResponse> continuation);

    @pq1("api/payments/crypto/checkout")
    Object createCryptoCheckout(@dm CryptoCheckoutRequest cryptoCheckoutRequest, j00<? super CryptoOrderDto> continuation);

    /**
     * getAppConfig and getLocations both resolve to LocationsDto.
     */
    @zo0("api/config")
    Object getAppConfig(j00<? super LocationsDto> continuation);

    /**
     * The id argument fills the {id} segment of the path.
     */
    @zo0("api/payments/crypto/orders/{id}")
    Object getCryptoOrder(@os1("id") String str, j00<? super CryptoOrderDto> continuation);

    @zo0("api/payments/crypto/plans")
    Object getCryptoPlans(j00<? super CryptoPlansResponse> continuation);

    @zo0("api/vpn/fastest")
    Object getFastestVpn(j00<? super FastestVpnDto> continuation);

    @zo0("api/locations")
    Object getLocations(j00<? super LocationsDto> continuation);

    @zo0("api/user/me/referral")
    Object getReferralOverview(j00<? super ReferralOverviewDto> continuation);

    @zo0("api/user/me")
    Object getUser(j00<? super UserDto> continuation);

    /**
     * country is passed through f02 and is not part of the path.
     */
    @zo0("api/vpn/config")
    Object getVpnConfig(@f02("country") String str, j00<? super VpnConfigDto> continuation);

    /**
     * Only logout wraps its result in z32, around kw2 and not a response DTO.
     */
    @pq1("api/auth/logout")
    Object logout(@dm LogoutRequest logoutRequest, j00<? super z32<kw2>> continuation);

    @pq1("api/auth/refresh")
    Object refreshToken(@dm RefreshRequest refreshRequest, j00<? super RefreshResponse> continuation);

    @pq1("api/auth/google")
    Object signInGoogle(@dm SignInRequest signInRequest, j00<? super SignInResponse> continuation);

    /**
     * Same {id} path as getCryptoOrder with a submitted suffix, and it sends no body.
     */
    @pq1("api/payments/crypto/orders/{id}/submitted")
    Object submitCryptoOrder(@os1("id") String str, j00<? super CryptoOrderDto> continuation);
}
