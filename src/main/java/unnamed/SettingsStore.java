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
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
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

    // --- unlocking ---

    /** Wrong PINs allowed before each lockout; from there each one locks out 30 s, doubling. */
    public static final int ALLOWED_FAILURES = 5;
    public static final long LOCKOUT_MS = 30000L;
    public static final String BIOMETRIC_KEY = "talkctrl_lock_biometric";

    /**
     * Tries the PIN: -1 when it unwrapped the data key (unlocked), 0 when it was wrong, otherwise
     * the lockout in ms during which no PIN is tried. Failures and the lockout are kept in the
     * vault ("pin_failed", "lockout_remaining" from "lockout_base_elapsed" in the boot
     * "lockout_boot"), so a restart does not clear them. Slow (PBKDF2): not on the main thread.
     */
    public long unlockWithPin(String pin) {
        long wait = lockoutRemaining();
        if (wait > 0L) {
            return wait;
        }
        byte[] record = Base64.decode(prefs.getString("pin_wrapped_key", ""), 2);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, pinKey(pin, java.util.Arrays.copyOf(record, SALT_BYTES)), new GCMParameterSpec(128, record, SALT_BYTES, IV_BYTES));
            unlocked(cipher.doFinal(record, SALT_BYTES + IV_BYTES, record.length - SALT_BYTES - IV_BYTES));
            return -1L;
        } catch (GeneralSecurityException e) {
            int failed = prefs.getInt("pin_failed", 0) + 1;
            long lockout = failed < ALLOWED_FAILURES ? 0L : LOCKOUT_MS << Math.min(failed - ALLOWED_FAILURES, 6);
            prefs.edit().putInt("pin_failed", failed).putLong("lockout_remaining", lockout)
                    .putLong("lockout_base_elapsed", SystemClock.elapsedRealtime()).putInt("lockout_boot", bootCount()).commit();
            return lockout;
        }
    }

    /** What is left of the lockout, in ms; after a reboot the whole lockout counts again from now. */
    public long lockoutRemaining() {
        long remaining = prefs.getLong("lockout_remaining", 0L);
        long now = SystemClock.elapsedRealtime();
        long base = prefs.getLong("lockout_base_elapsed", now);
        if (remaining > 0L && (prefs.getInt("lockout_boot", 0) != bootCount() || base > now)) {
            prefs.edit().putLong("lockout_base_elapsed", now).putInt("lockout_boot", bootCount()).commit();
            base = now;
        }
        return Math.max(0L, remaining - (now - base));
    }

    private int bootCount() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 0);
    }

    /** Unwraps the data key with the cipher the fingerprint prompt unlocked; false when that fails. */
    public boolean unlockWithCipher(Cipher cipher) {
        try {
            byte[] record = Base64.decode(prefs.getString("bio_wrapped_key", ""), 2);
            unlocked(cipher.doFinal(record, IV_BYTES, record.length - IV_BYTES));
            return true;
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    private void unlocked(byte[] key) {
        dataKey = key;
        prefs.edit().remove("pin_failed").remove("lockout_remaining").remove("lockout_base_elapsed").remove("lockout_boot").commit();
        publishState();
    }

    /**
     * A cipher over the biometric key for the prompt to unlock. ENCRYPT_MODE makes a new key, usable
     * only after a strong biometric and void once a finger is enrolled; DECRYPT_MODE takes the
     * stored key with the IV of "bio_wrapped_key". null without a key store or a valid key.
     */
    public Cipher biometricCipher(int mode) {
        prepare();
        if (keyStore == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (mode == Cipher.ENCRYPT_MODE) {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(BIOMETRIC_KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256).setUserAuthenticationRequired(true)
                        .setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                        .setInvalidatedByBiometricEnrollment(true).build());
                cipher.init(mode, generator.generateKey());
            } else {
                byte[] record = Base64.decode(prefs.getString("bio_wrapped_key", ""), 2);
                cipher.init(mode, keyStore.getKey(BIOMETRIC_KEY, null), new GCMParameterSpec(128, record, 0, IV_BYTES));
            }
            return cipher;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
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
