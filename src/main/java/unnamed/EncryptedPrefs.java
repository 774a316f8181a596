/*
 * Keeps one SharedPreferences file in which strings written through write() are stored as Base64
 * of a random 12-byte IV plus AES-GCM ciphertext and tag, and read() reverses that. The key lives
 * in the Android keystore under the file's name and is created on first use. Numbers and booleans
 * put through the editor also become sealed strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SharedPreferences whose string values are sealed with AES-GCM under a key held by the device
 * keystore. Writes go through an editor that encrypts each string it is given.
 */
public final class EncryptedPrefs {
    public final SharedPreferences sharedPreferences;
    /**
     * The constructor fetches this once, and every encrypt and decrypt on this instance uses it.
     */
    private final SecretKey key;

    public EncryptedPrefs(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The keystore alias is the preferences name, so each file has its own key. A keystore
        // failure surfaces here as IllegalStateException.
        key = deviceKey(name);
    }

    /** The AES key under alias in the device keystore, generated there on first use. */
    private static synchronized SecretKey deviceKey(String alias) {
        try {
            // static synchronized locks on the class. The check for an existing key and its
            // generation therefore cannot interleave across instances, and two first uses of one
            // name do not both create a key.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore must be loaded with load(null) before use; it takes no stream or
            // password.
            keyStore.load(null);
            Key existing = keyStore.getKey(alias, null);
            if (existing instanceof SecretKey) {
                return (SecretKey) existing;
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The IV is the app's own (encrypt below), so the keystore must accept a caller-provided one.
            generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            return generator.generateKey();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The decrypted value, or null when it is missing or cannot be decrypted. */
    public String read(String name) {
        String raw = sharedPreferences.getString(name, null);
        if (raw == null) {
            return null;
        }
        // Bad Base64 throws IllegalArgumentException. A wrong key or altered bytes fail the GCM
        // tag check with a GeneralSecurityException. Both make the value read as absent.
        try {
            return decrypt(raw);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public String decrypt(String value) throws GeneralSecurityException {
        // Bytes 0 to 11 are the IV, and the rest is ciphertext followed by the 16-byte tag. For
        // example, a sealed "42" is 12 + 2 + 16 = 30 bytes, which is 40 Base64 characters.
        byte[] sealed = Base64.getDecoder().decode(value);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, sealed, 0, 12));
        return new String(cipher.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8);
    }

    String encrypt(String value) {
        try {
            // Each value gets a fresh random IV, since reusing an IV under one GCM key breaks both
            // secrecy and the tag.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] sealed = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, sealed, 0, iv.length);
            System.arraycopy(body, 0, sealed, iv.length, body.length);
            return Base64.getEncoder().encodeToString(sealed);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the edit against an encrypting editor and commits it. */
    public synchronized void write(Function1<? super SharedPreferences.Editor, Unit> edit) {
        // The caller's edit sees only the sealing wrapper. Its changes land in this editor, which
        // is committed synchronously afterwards, so callers need not commit. synchronized
        // serialises write() calls on one instance.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        edit.invoke(new SealingEditor(editor));
        editor.commit();
    }

    private final class SealingEditor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor;

        SealingEditor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override public SharedPreferences.Editor putString(String name, String value) {
            // A null value is passed on unsealed, which removes the key at commit.
            editor.putString(name, value == null ? null : encrypt(value));
            return this;
        }
        @Override public SharedPreferences.Editor putStringSet(String name, Set<String> values) {
            editor.putStringSet(name, values);
            return this;
        }
        @Override public SharedPreferences.Editor putInt(String name, int value) {
            // Numbers are stored as sealed decimal text, e.g. 7 as the string "7". getInt on the
            // raw preferences cannot read them, so use read() and parse the result.
            return putString(name, String.valueOf(value));
        }
        @Override public SharedPreferences.Editor putLong(String name, long value) {
            return putString(name, String.valueOf(value));
        }
        @Override public SharedPreferences.Editor putFloat(String name, float value) {
            return putString(name, String.valueOf(value));
        }
        @Override public SharedPreferences.Editor putBoolean(String name, boolean value) {
            return putString(name, String.valueOf(value));
        }
        @Override public SharedPreferences.Editor remove(String name) {
            editor.remove(name);
            return this;
        }
        @Override public SharedPreferences.Editor clear() {
            editor.clear();
            return this;
        }
        @Override public boolean commit() {
            return editor.commit();
        }
        @Override public void apply() {
            editor.apply();
        }
    }
}
