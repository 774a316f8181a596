package unnamed;

import com.rendania.vpn.domain.model.ServerConfig;

import java.util.Locale;

/** A server location as home shows it: ISO country code, display name and flag emoji. */
public final class ServerLocation {
    /** No location chosen yet: the server tile reads "choose a location". */
    public static final ServerLocation NONE = new ServerLocation("??", "", null);

    public final String code;
    public final String name;
    public final String flag;

    public ServerLocation(String code, String name, String flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    /** The location of a country code (CountryFlags name and flag), or NONE for null. */
    public static ServerLocation of(String code) {
        if (code == null) {
            return NONE;
        }
        return new ServerLocation(code, CountryFlags.displayName(code, Locale.getDefault()), CountryFlags.flagEmoji(code));
    }

    /** The location of a provisioned server: its remark's leading country code ("DE Frankfurt"), or null without one. */
    public static ServerLocation of(ServerConfig config) {
        String code = config == null ? "" : config.getRemark().split(" ", 2)[0];
        return code.matches("[A-Za-z]{2}") ? of(code) : null;
    }
}
