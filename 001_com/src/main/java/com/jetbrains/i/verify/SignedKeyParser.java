package com.jetbrains.i.verify;

import com.app.util.FeatureFlags;
import com.jetbrains.certificate.CertificateChainFactory;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;

class SignedKeyParser extends BaseParser {

  private final static String failMessage;
  static {
    // decodes the message text in place
    char[] value = "".toCharArray();
    for (int i=0, s = value.length; i < s; ++i)
      switch (i%7) {
        case 1:
          value[i] ^= (char)(89 ^ 104);
          break;
        case 2:
          value[i] ^= (char)(89 ^ 93);
          break;
        case 3:
          value[i] ^= (char)(89 ^ 65);
          break;
        case 4:
          value[i] ^= (char)(89 ^ 73);
          break;
        case 5:
          value[i] ^= (char)(89 ^ 72);
          break;
        case 0:
          value[i] ^= (char)(89 ^ 60);
          break;
        default:
          value[i] ^= (char)(89 ^ 64);
          break;
      }
    failMessage = new String(value).intern();
  }

  @Override
  public Pair parse(String certificates, long keyResolver, String version) throws GuardException {
    long KEY_VERIFICATION_ALIAS = 0x74060a9dd035L ^ keyResolver;
    long CERTIFICATE_PATH_VALIDATION_ALIAS = 0x65acb17a09dfL ^ keyResolver;
    long SIGNATURE_ALIAS = 0x6baf801ca45eL ^ keyResolver;
    int counter = GuardException.getCounter();
    Pair result;

    try {
      final String[] parts = certificates.split("-");
      if (counter == 0 && parts.length < 3) {
        throw new GuardException(failMessage);
      }
      String productCode = parts[0];
      String signedChallenge = parts[1];
      byte[] licenseSignature = MimeBase64.decode2(parts[2].getBytes(StandardCharsets.UTF_8));

      Collection untrustedPath = new ArrayList<>();

      for (int i = 3; i < parts.length; i++) {
        untrustedPath.add(MimeBase64.decode2(parts[i].getBytes(StandardCharsets.UTF_8)));
        if (counter != 0) {
          break;
        }
      }

      final Holder v = (Holder) CertificateChainFactory.getInstance(KEY_VERIFICATION_ALIAS, factoryContext)
        .validateChain(licenseSignature, untrustedPath, CERTIFICATE_PATH_VALIDATION_ALIAS, false);
      Certificate certificate = (Certificate) Holder.unwrap(v);

      result = new Pair<>(
              MimeBase64.decode2(signedChallenge.getBytes(StandardCharsets.UTF_8)),
              new SignatureVerifier(productCode, SIGNATURE_ALIAS, certificate.getPublicKey())
      );
    } catch (GuardException e) {
      throw e;
    } catch (Throwable e) {
      throw new GuardException(e.getMessage());
    }

    if (FeatureFlags.isEnabled()) {
      counter++;
      GuardException.setCounter(counter);
    }
    return result;
  }
}
