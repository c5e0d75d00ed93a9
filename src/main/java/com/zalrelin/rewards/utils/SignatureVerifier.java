/*
 * Checks an RSA signature over a string against a Base64-encoded X.509 public key. The key is
 * decoded first, then the signature, then both go to a SHA1withRSA Signature. Bad input yields
 * false, a malformed key raises IOException, and a missing algorithm becomes a RuntimeException.
 */
package com.zalrelin.rewards.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class SignatureVerifier {

    public static boolean verifySignature(String base64PublicKey, String data, String signature) throws IOException {

        // An empty or null argument is rejected before any decoding.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }

        PublicKey key;
        try {
            byte[] decodedKey = android.util.Base64.decode(base64PublicKey, android.util.Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        } catch (InvalidKeySpecException ex) {
            final String message = "Invalid key specification: " + ex;
            // A key that decodes but is not a valid X.509 RSA key raises IOException instead of
            // returning false.
            throw new IOException(message);
        }

        byte[] signatureBytes;
        try {
            signatureBytes = android.util.Base64.decode(signature, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // A signature that is not valid Base64 counts as a failed verification.
            return false;
        }

        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The data is hashed as its default-charset bytes, so the signer must sign the same
            // byte encoding.
            sig.update(data.getBytes());
            if (!sig.verify(signatureBytes)) {
                return false;
            }
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        } catch (InvalidKeyException | SignatureException ex) {
            // A key that cannot be used for verifying, or a malformed signature, also counts as a
            // failed verification.
            return false;
        }
        return true;
    }


}
