/*
 * The app-lock vault: a private preferences file ("app_lock_vault") holding the app's data key
 * wrapped twice, once with a key derived from the PIN ("pin_wrapped_key") and once with the
 * biometric key of the platform key store ("bio_wrapped_key", written when fingerprint unlock is
 * set up), plus the failed-attempt and lockout entries. pinConfigured and biometricEnabled are
 * states the UI reads; dataKey is the data key while the app is unlocked. The lock is on while a
 * PIN is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class SettingsStore {
    /** PBKDF2 rounds for the PIN key. */
    public static final int PIN_ITERATIONS = 100000;
    public static final int SALT_BYTES = 16;
    public static final int IV_BYTES = 12;

    public Context context;
    public SharedPreferences prefs;
    public SecureRandom random;
    /** Boolean state: a PIN-wrapped key is stored. */
    public AnimatableState pinConfigured;
    /** Boolean state: a biometric-wrapped key is stored. */
    public AnimatableState biometricEnabled;
    /** The data key while unlocked; null while locked. */
    public byte[] dataKey;
    /** The platform key store, once prepare has loaded it; stays null where there is none. */
    public KeyStore keyStore;

    public boolean isLockEnabled() {
        return Boolean.TRUE.equals(pinConfigured.getValue());
    }

    /** Loads the platform key store that holds the biometric key, if the device has one. */
    public void prepare() {
        if (keyStore == null) {
            keyStore = loadKeyStore();
        }
    }

    /** Deletes a key of the platform key store; nothing happens where there is none. */
    public static void deleteKey(String alias) {
        KeyStore store = loadKeyStore();
        if (store == null) {
            return;
        }
        try {
            store.deleteEntry(alias);
        } catch (GeneralSecurityException e) {
            // no such entry: nothing to delete
        }
    }

    private static KeyStore loadKeyStore() {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            return store;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Wraps the data key with a key derived from the PIN (PBKDF2-HMAC-SHA256 over a fresh salt,
     * then AES-GCM under a fresh IV) and writes Base64(salt + IV + ciphertext) synchronously.
     */
    public void storeWrappedKey(String pin, byte[] dataKey) {
        byte[] salt = new byte[SALT_BYTES];
        random.nextBytes(salt);
        byte[] iv = new byte[IV_BYTES];
        random.nextBytes(iv);
        byte[] wrapped;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, pinKey(pin, salt), new GCMParameterSpec(128, iv));
            wrapped = cipher.doFinal(dataKey);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not wrap the data key", e);
        }
        byte[] record = new byte[salt.length + iv.length + wrapped.length];
        System.arraycopy(salt, 0, record, 0, salt.length);
        System.arraycopy(iv, 0, record, salt.length, iv.length);
        System.arraycopy(wrapped, 0, record, salt.length + iv.length, wrapped.length);
        // flag 2 is NO_WRAP
        prefs.edit().putString("pin_wrapped_key", Base64.encodeToString(record, 2)).commit();
    }

    private static SecretKeySpec pinKey(String pin, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), salt, PIN_ITERATIONS, 256);
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return new SecretKeySpec(key, "AES");
        } finally {
            spec.clearPassword();
        }
    }

    /**
     * Publishes the vault's state to the UI after a change made while unlocked: the session stays
     * unlocked exactly while the data key is in memory.
     */
    public void publishState() {
        BiometricAuth.authInProgress.setValue(dataKey != null ? Boolean.TRUE : Boolean.FALSE);
    }
}
