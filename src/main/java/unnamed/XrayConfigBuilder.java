/*
 * Builds an Xray JSON configuration string from a ServerConfig. The result has a local SOCKS
 * inbound, a VLESS proxy outbound with its transport plus TLS or Reality settings, and a blackhole
 * outbound. buildXrayConfig first calls validateConfig, which throws on a blank address or id, a
 * port outside 1..65535, or Reality without a publicKey. It then assembles the JSON objects,
 * taking the stream settings from buildStreamSettings, which uses isIpAddress to keep IP literals
 * out of the server name. Routing sends the allowed domain to the proxy and drops all other TCP
 * and UDP traffic.
 */
package unnamed;

import com.rendania.vpn.domain.model.ServerConfig;

import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class XrayConfigBuilder {

    public static final Pattern ipPattern = Pattern.compile(
            "^(\\d{1,3}\\.){3}\\d{1,3}$"
    );

    public static String buildXrayConfig(ServerConfig config)
            throws JSONException {
        validateConfig(config);

        String allowedDomain = "service.example";
        // The blank check runs before any JSON is built, so a blank domain never yields a partial
        // config.
        if (StringsKt.isBlank(allowedDomain)) {
            throw new IllegalArgumentException("connector allowedDomain is blank");
        }

        JSONObject inbound = new JSONObject()
                .put("tag", "connector-in")
                .put("port", 10809)
                .put("listen", "127.0.0.1")
                .put("protocol", "socks")
                .put("settings", new JSONObject()
                        .put("auth", "noauth")
                        .put("udp", false)
                        .put("ip", "127.0.0.1"));

        JSONObject user = new JSONObject().put("id", config.getId());
        String encryption = config.getEncryption();
        // A blank encryption defaults to "none"; level is always 0.
        if (StringsKt.isBlank(encryption)) encryption = "none";
        user.put("encryption", encryption).put("level", 0);
        // flow is written only when it is set; otherwise the key is left out of the user object.
        if (!StringsKt.isBlank(config.getFlow())) {
            user.put("flow", config.getFlow());
        }

        JSONObject vnextServer = new JSONObject()
                .put("address", config.getAddress())
                .put("port", config.getPort())
                .put("users", new JSONArray().put(user));

        // Transport and security details for the proxy come from buildStreamSettings, which can
        // throw JSONException like the rest of this method.
        JSONObject proxy = new JSONObject()
                .put("tag", "proxy")
                .put("protocol", "vless")
                .put("settings", new JSONObject().put("vnext", new JSONArray().put(vnextServer)))
                .put("streamSettings", buildStreamSettings(config));

        JSONObject blocked = new JSONObject().put("tag", "blocked").put("protocol", "blackhole");

        // Rule order matters because Xray applies the first rule that matches. Traffic to
        // allowedDomain and its subdomains reaches the proxy before the second rule sends all
        // remaining TCP and UDP to blackhole.
        JSONArray rules = new JSONArray()
                .put(new JSONObject()
                        .put("type", "field")
                        .put("domain", new JSONArray().put("domain:" + allowedDomain))
                        .put("outboundTag", "proxy"))
                .put(new JSONObject()
                        .put("type", "field")
                        .put("network", "tcp,udp")
                        .put("outboundTag", "blocked"));

        return new JSONObject()
                .put("log", new JSONObject().put("loglevel", "warning"))
                .put("inbounds", new JSONArray().put(inbound))
                .put("outbounds", new JSONArray().put(proxy).put(blocked))
                .put("routing", new JSONObject()
                        .put("domainStrategy", "AsIs")
                        .put("rules", rules))
                .toString();
    }

    public static JSONObject buildStreamSettings(ServerConfig config)
            throws JSONException {
        // A blank network defaults to tcp, and a blank security defaults to none, the same
        // security default validateConfig applies.
        String network = config.getNetwork();
        if (StringsKt.isBlank(network)) network = "tcp";
        String security = config.getSecurity();
        if (StringsKt.isBlank(security)) security = "none";

        // sockopt turns on TCP keepalive, with the first probe after 30 seconds idle and later
        // probes every 15 seconds.
        JSONObject stream = new JSONObject().put("network", network).put("security", security)
                .put("sockopt", new JSONObject()
                        .put("tcpKeepAliveIdle", 30)
                        .put("tcpKeepAliveInterval", 15));

        // Only ws, grpc, h2/http and tcp add a transport block. Any other network value leaves
        // just network, security and sockopt.
        switch (network) {
            case "ws":
                JSONObject ws = new JSONObject();
                if (!StringsKt.isBlank(config.getPath())) ws.put("path", config.getPath());
                if (!StringsKt.isBlank(config.getHost())) {
                    ws.put("headers", new JSONObject().put("Host", config.getHost()));
                }
                stream.put("wsSettings", ws);
                break;
            case "grpc":
                JSONObject grpc = new JSONObject();
                if (!StringsKt.isBlank(config.getServiceName())) {
                    grpc.put("serviceName", config.getServiceName());
                }
                stream.put("grpcSettings", grpc);
                break;
            case "h2":
            // h2 and http share one httpSettings block, where host is an array rather than a
            // header.
            case "http":
                JSONObject http = new JSONObject();
                if (!StringsKt.isBlank(config.getPath())) http.put("path", config.getPath());
                if (!StringsKt.isBlank(config.getHost())) {
                    http.put("host", new JSONArray().put(config.getHost()));
                }
                stream.put("httpSettings", http);
                break;
            case "tcp":
                // tcp gets tcpSettings only when the header type is http. Objects.equals keeps a
                // null header type from throwing.
                if (java.util.Objects.equals(config.getHeaderType(), "http")) {
                    JSONObject tcpFlow = new JSONObject();
                    JSONObject header = new JSONObject().put("type", "http");
                    JSONObject request = new JSONObject();
                    if (!StringsKt.isBlank(config.getPath())) {
                        request.put("path", new JSONArray().put(config.getPath()));
                    }
                    if (!StringsKt.isBlank(config.getHost())) {
                        request.put("headers",
                                new JSONObject().put("Host", new JSONArray().put(config.getHost())));
                    }
                    header.put("request", request);
                    tcpFlow.put("header", header);
                    stream.put("tcpSettings", tcpFlow);
                }
                break;
        }

        String sni = (!StringsKt.isBlank(config.getSni()) && !isIpAddress(config.getSni()))
                ? config.getSni()
                : !isIpAddress(config.getAddress()) ? config.getAddress() : "";
        String fp = config.getFingerprint();
        // A blank fingerprint defaults to chrome for both Reality and TLS.
        if (StringsKt.isBlank(fp)) fp = "chrome";

        // Reality and TLS exclude each other, and any other security value adds neither settings
        // block.
        if (security.equals("reality")) {
            JSONObject rlys = new JSONObject().put("show", false)
                    .put("publicKey", config.getPublicKey())
                    .put("shortId", config.getShortId());

            // An empty sni leaves serverName out rather than writing an empty string.
            if (!StringsKt.isBlank(sni)) rlys.put("serverName", sni);
            rlys.put("fingerprint", fp);
            if (!StringsKt.isBlank(config.getSpiderX())) {
                rlys.put("spiderX", config.getSpiderX());
            }
            stream.put("realitySettings", rlys);
        } else {
            if (security.equals("tls")) {
                // allowInsecure is copied from the config without any check.
                JSONObject tls = new JSONObject().put("allowInsecure", config.getAllowInsecure());
                if (!StringsKt.isBlank(sni)) tls.put("serverName", sni);
                // alpn is written only when the list has entries, and they are copied in list
                // order.
                if (!config.getAlpn().isEmpty()) {
                    JSONArray alp = new JSONArray();
                    Iterator<String> iterator = config.getAlpn().iterator();
                    while (iterator.hasNext()) {
                        String alpn = iterator.next();
                        alp.put(alpn);
                    }
                    tls.put("alpn", alp);
                }
                tls.put("fingerprint", fp);
                stream.put("tlsSettings", tls);
            }
        }

        return stream;
    }


    public static boolean isIpAddress(String value) {
        if (StringsKt.isBlank(value)) return false;
        String trimmed = StringsKt.trim(value).toString();
        char[] leading = {'['};
        int length = trimmed.length();
        int i = 0;
        CharSequence rest;
        // skip the leading '[' of a bracketed IPv6 address
        while (true) {
            if (i >= length) {
                rest = "";
                break;
            }
            // Every leading '[' is dropped, not just one, so "[[::1]" becomes "::1]".
            if (!ArraysKt.contains(leading, trimmed.charAt(i))) {
                rest = trimmed.subSequence(i, trimmed.length());
                break;
            }
            i++;
        }
        // trimEnd removes all trailing ']' characters.
        String clean = StringsKt.trimEnd(rest.toString(), ']');
        boolean body = ipPattern.matcher(clean).matches() || StringsKt.contains(clean, ':', false);
        if (body) {
            return true;
        } else {
            return false;
        }
    }

    public static void validateConfig(ServerConfig config) {
        if (StringsKt.isBlank(config.getAddress())) {
            throw new IllegalArgumentException("ServerConfig.address is blank");
        }
        int port = config.getPort();
        // Accepts 1..65535, so 0 and 65536 both throw. Unlike the other checks, this one throws
        // IllegalStateException.
        if (port < 1 || port >= 65536) {
            throw new IllegalStateException(
                    "ServerConfig.port out of range: " + config.getPort());
        }
        if (StringsKt.isBlank(config.getId())) {
            throw new IllegalArgumentException("ServerConfig.id (uuid) is blank");
        }
        String security = config.getSecurity();
        // Uses the same blank-to-none default as buildStreamSettings, so the Reality check sees
        // the security value the stream settings will use.
        if (StringsKt.isBlank(security)) security = "none";
        if (security.equals("reality") && StringsKt.isBlank(config.getPublicKey())) {
            throw new IllegalArgumentException("Reality requires publicKey");
        }

    }


}
