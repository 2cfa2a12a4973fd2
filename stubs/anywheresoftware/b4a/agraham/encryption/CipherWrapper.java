package anywheresoftware.b4a.agraham.encryption;

import java.security.MessageDigest;

/** Replacement for the Encryption library; the app uses its message digest. */
public class CipherWrapper {
	public static class MessageDigestWrapper {
		public byte[] GetMessageDigest(byte[] data, String algorithm) throws Exception {
			return MessageDigest.getInstance(algorithm).digest(data);
		}
	}
}
