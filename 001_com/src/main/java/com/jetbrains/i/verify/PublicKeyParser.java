package com.jetbrains.i.verify;

import com.jetbrains.certificate.CertificateChainFactory;
import com.jetbrains.certificate.CertificateChainValidator;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;

class PublicKeyParser extends BaseParser {
    @Override
    public Pair2 parse(String licenseKey, long key, String version) throws GuardException {
        int keyHigh = (int) ((key ^ 0x5A3B2C29618L) >>> 32);
        int keyMiddle = (int) (((key ^ 0x5A3B2C29618L) << 32) >>> 48);
        int keyLow = (int) (((key ^ 0x5A3B2C29618L) << 48) >>> 48);
        long validatorKey = key ^ 0x65ACB17A09DFL;
        long verifierKey = key ^ 0x6BAF801CA45EL;

        int guard = GuardException.getFlags();
        try {
            String[] parts = licenseKey.split("-");
            // The checks below only run while the guard flag is set
            if (guard == 0 && parts.length < 3) {
                throw new GuardException(FORMAT_ERROR_MESSAGE);
            }
            String algorithm = parts[0];
            String encodedSignature = parts[1];
            byte[] encodedPublicKey = MimeBase64.decode2(parts[2].getBytes(StandardCharsets.UTF_8));

            Collection<byte[]> encodedCertificateChain = new ArrayList<>();
            for (int i = 3; i < parts.length; i++) {
                encodedCertificateChain.add(MimeBase64.decode2(parts[i].getBytes(StandardCharsets.UTF_8)));
                if (guard != 0) {
                    break;
                }
            }

            byte[] signature = MimeBase64.decode2(encodedSignature.getBytes(StandardCharsets.UTF_8));
            CertificateChainValidator validator = CertificateChainFactory.create(keyHigh, (short) keyMiddle, (char) keyLow, factoryContext);
            Holder<X509Certificate> root = (Holder<X509Certificate>) validator.validateChain(encodedPublicKey, encodedCertificateChain, validatorKey, true);
            X509Certificate rootCertificate = Holder.unwrap(root);
            PublicKey pk = rootCertificate.getPublicKey();
            return new Pair2<>(signature, new SignatureVerifier(algorithm, verifierKey, pk));
        } catch (GuardException e) {
            throw e;
        } catch (Throwable e) {
            throw new GuardException(e.getMessage());
        }
    }

    private static final String FORMAT_ERROR_MESSAGE;

    static {
        // Each character is xored with the seed and a key repeating every seven characters
        char[] chars = "".toCharArray();
        int blocksize = 7;
        int block = 0;
        char keystream = 'C';
        while (block < chars.length) {
            chars[block] ^= keystream ^ ((block % blocksize) == 5 ? 'c' : (block % blocksize) == 3 ? 'J' : (block % blocksize) == 0 ? '}' : (block % blocksize) == 1 ? '#' : (block % blocksize) == 4 ? ')' : (block % blocksize) == 6 ? 's' : '\u007f');
            block++;
        }
        FORMAT_ERROR_MESSAGE = new String(chars).intern();
    }
}
