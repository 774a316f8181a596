package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's Android keystore, which does not exist under Robolectric: it keeps one
 * AES-256 key per alias for the life of the process, as the keystore keeps it for the device.
 */
public final class AndroidKeys {
    private static final Map<String, SecretKey> KEYS = new HashMap<>();

    private AndroidKeys() {
    }

    public static synchronized SecretKey getOrCreate(String alias) {
        SecretKey key = KEYS.get(alias);
        if (key == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            KEYS.put(alias, key);
        }
        return key;
    }
}
