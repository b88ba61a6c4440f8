package com.wellelin.moon;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the protocol's 16-byte key; output is Base64 text.
 */
public class AesCipher {

	/**
	 * Exactly 16 ASCII bytes, which makes this AES-128.
	 */
	private static final byte[] KEY = "mO5iNjgBaoPpb49d".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

	public String encrypt(byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
			// Standard Base64 alphabet with padding and no line breaks.
			return Base64.getEncoder().encodeToString(cipher.doFinal(data));
		} catch (Exception e) {
			// AES/ECB/PKCS5Padding is always present.
			throw new IllegalStateException(e);
		}
	}
}
