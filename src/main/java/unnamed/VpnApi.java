/*
 * Retrofit interface for the app's backend. Each method maps to a relative path, so requests
 * resolve against the Retrofit base URL. The trailing Continuation makes Retrofit treat each
 * method as a suspend call, whose Object return may be the suspended marker. Calls typed with a
 * plain DTO throw on a non-2xx status, while logout's Response wrapper hands the status back
 * instead.
 */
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method takes a Continuation last, typed with the response it resolves to.
 */
public interface VpnApi {

    @POST("api/auth/apple/bridge/exchange")
    Object exchangeAppleBridge(@Body AppleBridgeExchangeRequest appleBridgeExchangeRequest, Continuation<? super AppleBridgeExchangeResponse> continuation);

    @POST("api/auth/anonymous")
    Object anonymousAuth(@Body AnonymousAuthRequest anonymousAuthRequest, Continuation<? super AnonymousAuthResponse> continuation);

    /**
     * Posts the checkout request and resolves to an order, the same CryptoOrderDto that the order
     * lookup and submission return.
     */
    @POST("api/payments/crypto/checkout")
    Object createCryptoCheckout(@Body CryptoCheckoutRequest cryptoCheckoutRequest, Continuation<? super CryptoOrderDto> continuation);

    /**
     * Resolves to LocationsDto, the same type getLocations returns, though it is read from the
     * config path.
     */
    @GET("api/config")
    Object getAppConfig(Continuation<? super LocationsDto> continuation);

    /**
     * Retrofit substitutes id into {id} and URL-encodes it, so an id of "a b" requests the order
     * path with a%20b.
     */
    @GET("api/payments/crypto/orders/{id}")
    Object getCryptoOrder(@Path("id") String id, Continuation<? super CryptoOrderDto> continuation);

    @GET("api/payments/crypto/plans")
    Object getCryptoPlans(Continuation<? super CryptoPlansResponse> continuation);

    @GET("api/vpn/fastest")
    Object getFastestVpn(Continuation<? super FastestVpnDto> continuation);

    @GET("api/locations")
    Object getLocations(Continuation<? super LocationsDto> continuation);

    @GET("api/user/me/referral")
    Object getReferralOverview(Continuation<? super ReferralOverviewDto> continuation);

    @GET("api/user/me")
    Object getUser(Continuation<? super UserDto> continuation);

    /**
     * country is passed through Query and is not part of the path.
     */
    @GET("api/vpn/config")
    Object getVpnConfig(@Query("country") String country, Continuation<? super VpnConfigDto> continuation);

    /**
     * Only logout wraps its result in Response, around Unit and not a response DTO.
     */
    @POST("api/auth/logout")
    Object logout(@Body LogoutRequest logoutRequest, Continuation<? super Response<Unit>> continuation);

    /**
     * The request object goes in the body, and a failed status throws instead of resolving to a
     * RefreshResponse.
     */
    @POST("api/auth/refresh")
    Object refreshToken(@Body RefreshRequest refreshRequest, Continuation<? super RefreshResponse> continuation);

    @POST("api/auth/google")
    Object signInGoogle(@Body SignInRequest signInRequest, Continuation<? super SignInResponse> continuation);

    /**
     * Sends no body; only the path carries the order id, substituted the same way as in
     * getCryptoOrder.
     */
    @POST("api/payments/crypto/orders/{id}/submitted")
    Object submitCryptoOrder(@Path("id") String id, Continuation<? super CryptoOrderDto> continuation);
}
