/*
 * Declares a set of native cryptographic routines: Base64, private and public key loading, signing
 * and verification, RSA and DES operations, and certificate-based encryption. All of them are
 * implemented in the infosecapi library, which is loaded when the class is initialised. Most are
 * static and pass raw byte arrays or primitives.
 */
package cn.com.brivotia.icbc;

public class ReturnValue {
	static {
		System.loadLibrary("infosecapi");
	}
	
	public static native byte[] base64enc( byte[] input);
	public static native byte[] base64dec( byte[] input);
	public static native byte[] getPrivateKey(byte[] input,char[] password);
	public static native byte[] getPublicKey(byte[] b);
	public static native byte[] sign(byte[] bt,int digestAlg,byte[] keyValue,char[]  prikPass);
	public static native int verifySign(byte[] origData, int digestAlg, byte[] signData, byte[] pubKey);
	public static native String getCertID(byte[] b);
	/**
	 * Unlike the rest, these two are instance methods, so they need an object of this class, and
	 * they return an int rather than key bytes.
	 */
	public  native int genRSAKey(int keyLen, byte[] password);	
	public  native int genRSAKeyPwd(int keyLen, byte[] password);

	public static native byte[] privateEncrypt(byte[] data,byte[] privateKey);
	public static native byte[] privateEncryptPwd(byte[] data,byte[] privateKey,char[] oldPassword);
	public static native byte[] privateDecrypt(byte[] data,byte[] privateKey);
	public static native byte[] privateDecryptPwd(byte[] data,byte[] privateKey,char[] oldPassword);
	public static native byte[] publicEncrypt(byte[] data,byte[] pubKey);
	public static native byte[] publicDecrypt(byte[] data,byte[] pubKey);
	public static native byte[] decPrivateKey(byte[] sm2PrivateKeyInfo, char[] pwd);
	public static native byte[] changePrivateKeyPass(byte[] input, char[] passWd, char[] newPasswd);
	
	public static native byte[] genDESKey(byte[] b,int size);
	public static native byte[] desEncDec(byte[] input,byte[] key, int mode);	
	public static native byte[] publicEncryptCert(byte[] data, byte[] cert);
	public static native byte[] publicDecryptCert(byte[] data, byte[] cert);	
	public static native int rv(int b,int keySize);
	
	public  byte[] privateKey;
	public  byte[] publicKey;
}
