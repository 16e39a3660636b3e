// Stand-in for the lumensoft KS toolkit's native signer (not served). Each call signs the given bytes
// with the given opened private key (SHA256withRSA), writes the signature into out and returns its
// length, or a negative value when the key does not parse or out is too small.
package com.lumensoft.ks;

public class KSNative {
	private static final KSNative INSTANCE = new KSNative();

	public static KSNative getInstance() {
		return INSTANCE;
	}

	public int CMSSign(byte[] out, byte[] in, byte[] cert, byte[] key) { return KSStore.sign(out, in, key); }
	public int BriefSign(byte[] out, byte[] in, byte[] cert, byte[] key, int hashAlgorithm) { return KSStore.sign(out, in, key); }
	public int KoscomSign(byte[] out, byte[] in, byte[] cert, byte[] key) { return KSStore.sign(out, in, key); }
	public int KoscomBriefSign(byte[] out, byte[] in, byte[] cert, byte[] key) { return KSStore.sign(out, in, key); }
	public int CMSSignHash(byte[] out, byte[] hash, byte[] reserved, byte[] cert, byte[] key) { return KSStore.sign(out, hash, key); }
	public int BriefSignHash(byte[] out, byte[] hash, byte[] cert, byte[] key) { return KSStore.sign(out, hash, key); }
	public int KoscomSignHash(byte[] out, byte[] hash, byte[] reserved, byte[] cert, byte[] key) { return KSStore.sign(out, hash, key); }
	public int CMSSignHashWithSigningTime(byte[] out, byte[] hash, byte[] cert, byte[] key) { return KSStore.sign(out, hash, key); }
	public int CMSSignWithSigningTime(byte[] out, byte[] in, byte[] cert, byte[] key, byte[] signingTime) { return KSStore.sign(out, in, key); }
}
