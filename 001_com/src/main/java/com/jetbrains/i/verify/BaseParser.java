package com.jetbrains.i.verify;

import com.jetbrains.security.verify.Pair;
import com.jetbrains.security.verify.crypto.rsa.key.spec.RsaKeyInfo;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

/** Parses a signed licence key; finds and checks certificate signature algorithms. */
public abstract class BaseParser {
    /** The bundled CA certificate and revocation list the certificate chain is checked against. */
    protected Pair<byte[], byte[]> factoryContext;

    public abstract com.jetbrains.i.verify.Pair parse(String licenseKey, long key, String version) throws GuardException;

    /** The RSA signature algorithm a certificate names, or null for any other. */
    public static Pair<String, String> findAlgorithm(long key, String signatureAlgorithm) {
        int with = signatureAlgorithm.toUpperCase().indexOf("WITHRSA");
        return with > 0 ? new Pair<>(signatureAlgorithm, signatureAlgorithm.substring(0, with)) : null;
    }

    /** Checks an RSA signature over the signed bytes with the algorithm found by findAlgorithm. */
    public static boolean verify(Pair<String, String> algorithm, long key, RsaKeyInfo rsaKey, byte[] signed, byte[] signatureBytes) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(rsaKey.getModulus(), rsaKey.getExponent()));
        Signature signature = Signature.getInstance(algorithm.first);
        signature.initVerify(publicKey);
        signature.update(signed);
        return signature.verify(signatureBytes);
    }
}
