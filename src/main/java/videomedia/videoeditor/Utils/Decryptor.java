/*
 * decrypt never returns: it ignores its input and throws with a fixed message, so callers see the
 * same failure for any string.
 */
package videomedia.videoeditor.Utils;

import java.security.GeneralSecurityException;

/**
 * Reveals the app's hidden strings. Their key is not part of this project, so every call fails
 * and callers keep the string as given.
 */
public class Decryptor {
    public static String decrypt(String encrypted) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key for the hidden string");
    }
}
