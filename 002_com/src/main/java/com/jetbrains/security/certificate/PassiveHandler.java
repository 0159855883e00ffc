package com.jetbrains.security.certificate;

import com.intellij.ide.remote.AgreementSession;
import com.intellij.session.failure.client.ClientFailure;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.crypto.EncryptedBlob;
import com.jetbrains.crypto.ReflectiveHolder;
import com.jetbrains.crypto.provider.engine.core.cipher.params.RsaParameters;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class PassiveHandler {
  private final EncryptedBlob context;
  private static String tag;
  private static final String[] encryptedStrings;
  private static final String[] decodedStrings;

  // per-string start shift, selected by the first encrypted character
  private static final int[] DECODE_SHIFTS = {
      151, 9, 16, 99, 228, 209, 18, 202, 249, 129, 181, 135, 43, 116, 115, 63,
      224, 13, 128, 215, 23, 191, 102, 174, 71, 204, 162, 250, 61, 80, 95, 152,
      182, 220, 176, 227, 248, 158, 1, 230, 242, 69, 0, 39, 226, 142, 150, 118,
      195, 114, 148, 81, 33, 12, 147, 42, 132, 3, 233, 194, 217, 41, 82, 111,
      4, 167, 15, 56, 98, 201, 254, 40, 193, 205, 170, 58, 27, 229, 188, 31,
      76, 105, 119, 136, 17, 54, 153, 74, 241, 87, 109, 93, 84, 57, 185, 37,
      65, 112, 127, 244, 90, 139, 72, 168, 255, 32, 70, 92, 144, 221, 117, 245,
      138, 177, 10, 34, 157, 133, 110, 7, 155, 52, 20, 25, 28, 130, 77, 66,
      30, 211, 75, 243, 175, 214, 94, 121, 206, 8, 179, 192, 67, 49, 222, 59,
      246, 208, 143, 146, 161, 26, 199, 231, 207, 149, 14, 137, 5, 131, 251, 106,
      124, 186, 55, 21, 183, 104, 239, 22, 178, 173, 2, 35, 86, 108, 219, 252,
      169, 19, 190, 47, 89, 196, 141, 96, 197, 126, 107, 62, 101, 103, 140, 73,
      234, 171, 240, 91, 83, 88, 159, 218, 225, 189, 44, 60, 11, 165, 53, 238,
      123, 164, 235, 145, 223, 154, 51, 180, 120, 113, 38, 203, 6, 253, 78, 64,
      166, 247, 156, 45, 212, 46, 210, 125, 187, 232, 216, 160, 79, 97, 48, 85,
      50, 36, 198, 213, 236, 100, 29, 237, 68, 134, 24, 184, 200, 163, 122, 172
  };

  // unpacks the two length-prefixed blocks of the string table
  static {
    String[] decoded = new String[8];
    int count = 0;
    setTag("");
    String data = "";
    int dataLength = "".length();
    char chunkLength = '\u0005';
    int position = -1;
    int seed = 56;
    boolean lastBlock = false;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (dataLength == 0) java.util.Arrays.fill(decoded, ""); else
    while (true) {
      position++;
      char[] chars = data.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 19;
            break;
          case 1:
            mask = 107;
            break;
          case 2:
            mask = 66;
            break;
          case 3:
            mask = 98;
            break;
          case 4:
            mask = 4;
            break;
          case 5:
            mask = 110;
            break;
          default:
            mask = 116;
            break;
        }
        chars[index] = (char) (chars[index] ^ (seed ^ mask));
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((position += chunkLength) < dataLength) {
        chunkLength = data.charAt(position);
        continue;
      }
      if (lastBlock) {
        break;
      }
      data = "";
      dataLength = "".length();
      chunkLength = 'P';
      position = -1;
      seed = 62;
      lastBlock = true;
    }
    encryptedStrings = decoded;
    decodedStrings = new String[8];
  }

  public PassiveHandler(EncryptedBlob ctx) {
    context = ctx;
  }

  @NotNull
  protected Object loadCertificate(long random0) throws Exception {
    try {
      Object[] factoryArgs = MemberNameTable.packArgs(decodeString(-808439760 - -(char) -7595, 808308690 + (char) -6135, (int) random0));
      Method factoryMethod = MemberNameTable.resolveMethod(-223481024293921007L, random0);
      Object factory;
      try {
        factory = factoryMethod.invoke(null, factoryArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object contextValue = MemberNameTable.resolveField(-223783967352648658L, random0).get(this);
      Object[] generateArgs = MemberNameTable.packArgs(new ByteArrayInputStream((byte[]) MemberNameTable.resolveField(-129210353681893733L, random0).get(contextValue)));
      Method generateMethod = MemberNameTable.resolveMethod(-223282963581434290L, random0);
      try {
        return (Certificate) generateMethod.invoke(factory, generateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public final Object verifyCertificate(byte[] source, long msg, Collection rawCrls, boolean keepDefaults) throws Exception {
    try {
      long aKeyParams = msg ^ 0x51971453990cL;
      long aencAlgo = msg ^ 0x358c274dad86L;
      long anIv = msg ^ 0x6d57676216c6L;
      long aTag = msg ^ 0x3ed0c47fbe44L;
      long aCertificate = msg ^ 0x58363bd09618L;
      String tag = getTag();
      Object[] factoryArgs = MemberNameTable.packArgs(decodeString(-612227970 - -26378, -612227970 - -(char) -18467, (int) msg));
      Method factoryMethod = MemberNameTable.resolveMethod(7343779613723067933L, msg);
      CertificateFactory certificateFactory;
      try {
        certificateFactory = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object contextValue = MemberNameTable.resolveField(7343299777613206818L, msg).get(this);
      Object[] crlArgs = MemberNameTable.packArgs(new ByteArrayInputStream((byte[]) MemberNameTable.resolveField(7439224290815313098L, msg).get(contextValue)));
      Method crlMethod = MemberNameTable.resolveMethod(7343701388494644230L, msg);
      Collection crls;
      try {
        crls = (Collection) crlMethod.invoke(certificateFactory, crlArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] certificateArgs = MemberNameTable.packArgs(new ByteArrayInputStream(source));
      Method certificateMethod = MemberNameTable.resolveMethod(7343942472344969026L, msg);
      Object generated;
      try {
        generated = certificateMethod.invoke(certificateFactory, certificateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      X509Certificate certificate = (X509Certificate) generated;
      Set set2 = new HashSet<>();
      set2.add(certificate);
      boolean keySigned = false;
      int encAlgo = 0;
      try {
        Object[] anchorArgs = MemberNameTable.packArgs(aKeyParams);
        Method anchorMethod = MemberNameTable.resolveMethod(7343509801453536239L, msg);
        Object anchor;
        try {
          anchor = anchorMethod.invoke(this, anchorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        X509Certificate certificate1 = (X509Certificate) anchor;
        X509CertSelector x509CertSelector = new X509CertSelector();
        Object[] selectorArgs = MemberNameTable.packArgs(certificate);
        Method selectorMethod = MemberNameTable.resolveMethod(7343845590275457960L, msg);
        try {
          selectorMethod.invoke(x509CertSelector, selectorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        PKIXBuilderParameters aCertificate1 = new PKIXBuilderParameters(Collections.singleton(new TrustAnchor(certificate1, null)), x509CertSelector);
        configure:
        {
          Object configValue = tag;
          if (msg >= 0L) {
            if (configValue != null) {
              Object[] flagArgs = MemberNameTable.packArgs(false);
              Method flagMethod = MemberNameTable.resolveMethod(7344101338216896327L, msg);
              try {
                flagMethod.invoke(aCertificate1, flagArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              if (keepDefaults) {
                break configure;
              }
            }
            Object[] valueArgs = MemberNameTable.noArgs();
            Method valueMethod = MemberNameTable.resolveMethod(7321989116533875349L, msg);
            try {
              configValue = valueMethod.invoke(certificate, valueArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          Object[] applyArgs = MemberNameTable.packArgs(configValue);
          Method applyMethod = MemberNameTable.resolveMethod(7344017509860454033L, msg);
          try {
            applyMethod.invoke(aCertificate1, applyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Iterator iterator = rawCrls.iterator();
        validation:
        {
          Object builder;
          selectBuilder:
          {
            addStore:
            {
              while (iterator.hasNext()) {
                byte[] crl = (byte[]) iterator.next();
                try {
                  Object[] extraArgs = MemberNameTable.packArgs(new ByteArrayInputStream(crl));
                  Method extraMethod = MemberNameTable.resolveMethod(7343942472344969026L, msg);
                  Certificate cert;
                  try {
                    cert = (Certificate) extraMethod.invoke(certificateFactory, extraArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  set2.add(cert);
                  builder = tag;
                  if (msg <= 0L) {
                    break selectBuilder;
                  }
                  if (builder == null) {
                    break addStore;
                  }
                } catch (Exception e) {
                  throw unlinkException(e);
                }
              }
              Object[] storeArgs = MemberNameTable.packArgs(decodeString(-612227970 - -26381, 612227970 - (char) -18780, (int) msg),
                  new CollectionCertStoreParameters(set2));
              Method storeMethod = MemberNameTable.resolveMethod(7343451752037569749L, msg);
              Object certStore;
              try {
                certStore = storeMethod.invoke(null, storeArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] addStoreArgs = MemberNameTable.packArgs(certStore);
              Method addStoreMethod = MemberNameTable.resolveMethod(7344205030868403678L, msg);
              try {
                addStoreMethod.invoke(aCertificate1, addStoreArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            Object[] builderArgs = MemberNameTable.packArgs(decodeString(-612227970 - -26380, 612227970 - (char) -9883, (int) msg));
            Method builderMethod = MemberNameTable.resolveMethod(7343649955889971741L, msg);
            try {
              builder = builderMethod.invoke(null, builderArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          Object[] buildArgs = MemberNameTable.packArgs(aCertificate1);
          Method buildMethod = MemberNameTable.resolveMethod(7344107829493828778L, msg);
          Object buildResult;
          try {
            buildResult = buildMethod.invoke(builder, buildArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] pathArgs = MemberNameTable.noArgs();
          Method pathMethod = MemberNameTable.resolveMethod(7343232032686430133L, msg);
          CertPath certPath;
          try {
            certPath = (CertPath) pathMethod.invoke(buildResult, pathArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object validator = certPath;
          if (msg >= 0L) {
            if (validator == null) {
              break validation;
            }
            Object[] validatorArgs = MemberNameTable.packArgs(decodeString(-612227970 - -26383, -612227970 - -31602, (int) msg));
            Method validatorMethod = MemberNameTable.resolveMethod(7343543859593853971L, msg);
            try {
              validator = validatorMethod.invoke(null, validatorArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          Object[] validateArgs = MemberNameTable.packArgs(certPath, aCertificate1);
          Method validateMethod = MemberNameTable.resolveMethod(7343164068207408796L, msg);
          try {
            keySigned = (CertPathValidatorResult) validateMethod.invoke(validator, validateArgs) != null;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] chainArgs = MemberNameTable.noArgs();
          Method chainMethod = MemberNameTable.resolveMethod(7322013698012646588L, msg);
          List certs;
          try {
            certs = (List) chainMethod.invoke(certPath, chainArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (tag != null && certs == null) {
            break validation;
          }
          if (!certs.isEmpty()) {
            // each certificate of the path is checked against the public key of the one after it
            List chain = new ArrayList<>(certs);
            chain.add(certificate1);
            X509Certificate certificate0 = null;
            Iterator chainIterator = chain.iterator();
            while (chainIterator.hasNext()) {
              Certificate cert = (Certificate) chainIterator.next();
              X509Certificate cert0 = X509Certificate.class.cast(cert);
              if (msg <= 0L || tag == null) {
                break;
              }
              if (certificate0 == null) {
                certificate0 = cert0;
                continue;
              }
              Object[] keyArgs = MemberNameTable.noArgs();
              Method keyMethod = MemberNameTable.resolveMethod(7322855604112858433L, msg);
              Object issuerKey;
              try {
                issuerKey = keyMethod.invoke(cert0, keyArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              PublicKey publicKey0 = (PublicKey) issuerKey;
              Object[] algorithmArgs = MemberNameTable.noArgs();
              Method algorithmMethod = MemberNameTable.resolveMethod(7344878651290989922L, msg);
              String algo;
              try {
                algo = (String) algorithmMethod.invoke(certificate0, algorithmArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] signerArgs = MemberNameTable.packArgs(algo, aencAlgo);
              Method signerMethod = MemberNameTable.resolveMethod(7340853173013936963L, msg);
              EncryptedBlob signature;
              try {
                signature = (EncryptedBlob) signerMethod.invoke(null, signerArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              verify:
              {
                Object verifier;
                useSignature:
                {
                  fallback:
                  {
                    boolean rsaResult;
                    rsa:
                    {
                      custom:
                      {
                        verifier = signature;
                        if (msg <= 0L) {
                          break useSignature;
                        }
                        if (verifier == null) {
                          break fallback;
                        }
                        rsaResult = publicKey0 instanceof RSAPublicKey;
                        if (tag != null) {
                          if (rsaResult) {
                            break custom;
                          }
                          break fallback;
                        }
                        break rsa;
                      }
                      Object[] modulusArgs = MemberNameTable.noArgs();
                      Method modulusMethod = MemberNameTable.resolveMethod(7339860098143776045L, msg);
                      BigInteger modulus;
                      try {
                        modulus = (BigInteger) modulusMethod.invoke(RSAPublicKey.class.cast(publicKey0), modulusArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] exponentArgs = MemberNameTable.noArgs();
                      Method exponentMethod = MemberNameTable.resolveMethod(7339801563136023976L, msg);
                      BigInteger exponent;
                      try {
                        exponent = (BigInteger) exponentMethod.invoke(RSAPublicKey.class.cast(publicKey0), exponentArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      RsaParameters keyParameters = new RsaParameters(false, modulus, anIv, exponent);
                      Object[] tbsArgs = MemberNameTable.noArgs();
                      Method tbsMethod = MemberNameTable.resolveMethod(7344835527410207992L, msg);
                      byte[] tbs;
                      try {
                        tbs = (byte[]) tbsMethod.invoke(certificate0, tbsArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] signatureArgs = MemberNameTable.noArgs();
                      Method signatureMethod = MemberNameTable.resolveMethod(7345061624696632105L, msg);
                      byte[] signatureBytes;
                      try {
                        signatureBytes = (byte[]) signatureMethod.invoke(certificate0, signatureArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                      Object[] checkArgs = MemberNameTable.packArgs(signature, aTag, keyParameters, tbs, signatureBytes);
                      Method checkMethod = MemberNameTable.resolveMethod(7339986482804614334L, msg);
                      try {
                        rsaResult = (Boolean) checkMethod.invoke(null, checkArgs);
                      } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                      }
                    }
                    keySigned = rsaResult;
                    if (msg < 0L || tag != null) {
                      break verify;
                    }
                  }
                  Object[] instanceArgs = MemberNameTable.packArgs(algo);
                  Method instanceMethod = MemberNameTable.resolveMethod(7237496972324273013L, msg);
                  try {
                    verifier = instanceMethod.invoke(null, instanceArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                }
                Signature verifierSignature = (Signature) verifier;
                Object[] initArgs = MemberNameTable.packArgs(publicKey0);
                Method initMethod = MemberNameTable.resolveMethod(7344951586858180925L, msg);
                try {
                  initMethod.invoke(verifierSignature, initArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] tbsArgs = MemberNameTable.noArgs();
                Method tbsMethod = MemberNameTable.resolveMethod(7344835527410207992L, msg);
                byte[] tbs;
                try {
                  tbs = (byte[]) tbsMethod.invoke(certificate0, tbsArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] updateArgs = MemberNameTable.packArgs(tbs);
                Method updateMethod = MemberNameTable.resolveMethod(7237599782580807702L, msg);
                try {
                  updateMethod.invoke(verifierSignature, updateArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] signatureArgs = MemberNameTable.noArgs();
                Method signatureMethod = MemberNameTable.resolveMethod(7345061624696632105L, msg);
                byte[] signatureBytes;
                try {
                  signatureBytes = (byte[]) signatureMethod.invoke(certificate0, signatureArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] verifyArgs = MemberNameTable.packArgs(signatureBytes);
                Method verifyMethod = MemberNameTable.resolveMethod(7237789898801617476L, msg);
                try {
                  keySigned = (Boolean) verifyMethod.invoke(verifierSignature, verifyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              boolean passed = keySigned;
              if (tag != null) {
                if (passed && publicKey0 instanceof RSAPublicKey) {
                  Object[] exponentArgs = MemberNameTable.noArgs();
                  Method exponentMethod = MemberNameTable.resolveMethod(7339801563136023976L, msg);
                  Object exponent;
                  try {
                    exponent = exponentMethod.invoke(RSAPublicKey.class.cast(publicKey0), exponentArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] modulusArgs = MemberNameTable.noArgs();
                  Method modulusMethod = MemberNameTable.resolveMethod(7339860098143776045L, msg);
                  Object modulus;
                  try {
                    modulus = modulusMethod.invoke(RSAPublicKey.class.cast(publicKey0), modulusArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  Object[] testArgs = MemberNameTable.packArgs(exponent, modulus);
                  Method testMethod = MemberNameTable.resolveMethod(7345178060007842202L, msg);
                  Supplier supplier;
                  try {
                    supplier = (Supplier) testMethod.invoke(null, testArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (!(Boolean) supplier.get()) {
                    keySigned = false;
                    encAlgo = 1;
                  }
                }
                passed = keySigned;
              }
              if (!passed) {
                break;
              }
              certificate0 = cert0;
            }
          }
        }
      } catch (Exception e) {
        keySigned = false;
        encAlgo = 2;
      }
      // every CRL is checked against every collected certificate before the result is produced
      checkRevocation:
      {
        if (msg <= 0L || !keySigned) {
          break checkRevocation;
        }
        Iterator crlIterator = crls.iterator();
        nextCrl:
        while (true) {
          boolean hasNext = crlIterator.hasNext();
          takeCrl:
          while (true) {
            Object current = null;
            boolean finished;
            if (hasNext) {
              current = crlIterator.next();
              finished = false;
            } else {
              finished = true;
            }
            dispatch:
            while (true) {
              if (finished) {
                try {
                  Object[] resultArgs = MemberNameTable.packArgs(certificate, aCertificate);
                  Method resultMethod = MemberNameTable.resolveMethod(7252105494925034050L, msg);
                  try {
                    current = (ReflectiveHolder) resultMethod.invoke(null, resultArgs);
                  } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                  }
                  if (msg >= 0L) {
                    if (AgreementSession.current() == null) {
                      setTag("");
                    }
                    return current;
                  }
                } catch (Exception e) {
                  throw unlinkException(e);
                }
                finished = false;
                continue;
              }
              CRL crl = (CRL) current;
              Iterator certificateIterator = set2.iterator();
              nextCertificate:
              while (true) {
                hasNext = certificateIterator.hasNext();
                while (true) {
                  Object cert = null;
                  boolean noMore;
                  if (hasNext) {
                    cert = certificateIterator.next();
                    noMore = false;
                  } else {
                    noMore = true;
                  }
                  while (true) {
                    if (noMore) {
                      cert = tag;
                      if (msg > 0L) {
                        if (cert == null) {
                          finished = true;
                          continue dispatch;
                        }
                        continue nextCrl;
                      }
                      noMore = false;
                      continue;
                    }
                    Object[] revokedArgs = MemberNameTable.packArgs((Certificate) cert);
                    Method revokedMethod = MemberNameTable.resolveMethod(7343374259057965317L, msg);
                    try {
                      hasNext = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                    } catch (InvocationTargetException e) {
                      throw e.getTargetException();
                    }
                    if (tag == null) {
                      continue takeCrl;
                    }
                    try {
                      if (msg <= 0L) {
                        break;
                      }
                      if (hasNext) {
                        throw new RevocationException(this, decodeString(-612227970 - -26384, -612227970 - -(char) -9846, (int) msg));
                      }
                    } catch (Exception e) {
                      throw unlinkException(e);
                    }
                    if (tag != null) {
                      continue nextCertificate;
                    }
                    noMore = true;
                  }
                }
              }
            }
          }
        }
      }
      String suffix = encAlgo > 0 ? decodeString(-612227970 - -26382, 612227970 - (char) -27306, (int) msg) + encAlgo + "" : "";
      throw new ValidationException(this, decodeString(-612227970 - -26385, 612227970 - (char) -31577, (int) msg) + suffix);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static Supplier<Boolean> createPrimalityTest(BigInteger p, BigInteger q) {
    return () -> {
      try {
        long aRandom = 88938792966700L;
        long powKey = aRandom ^ 0x3bc99f4d5fd1L;
        String tag0 = getTag();
        Object[] bitLengthArgs = MemberNameTable.noArgs();
        Method bitLengthMethod = MemberNameTable.resolveMethod(6434284509699535763L, aRandom);
        int bitLength;
        try {
          bitLength = (Integer) bitLengthMethod.invoke(q, bitLengthArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        BigInteger factor = new BigInteger(Math.max(bitLength >> 1, 128), new Random());
        boolean primes;
        result:
        {
          failed:
          {
            compared:
            {
              try {
                Object[] firstArgs = MemberNameTable.packArgs(factor);
                Method firstMethod = MemberNameTable.resolveMethod(6434456958936860542L, aRandom);
                Object modularity;
                try {
                  modularity = firstMethod.invoke(q, firstArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] secondArgs = MemberNameTable.packArgs(q);
                Method secondMethod = MemberNameTable.resolveMethod(6434048855592587170L, aRandom);
                Object modPow;
                try {
                  modPow = secondMethod.invoke(modularity, secondArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] equalsArgs = MemberNameTable.packArgs(modPow);
                Method equalsMethod = MemberNameTable.resolveMethod(6433951096300580254L, aRandom);
                try {
                  primes = (Boolean) equalsMethod.invoke(factor, equalsArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (tag0 == null) {
                  break compared;
                }
                if (!primes) {
                  break failed;
                }
              } catch (ClientFailure e) {
                throw unlinkException(e);
              }
              // the library result must match the own square-and-multiply implementation
              try {
                Object[] powArgs = MemberNameTable.packArgs(p, q);
                Method powMethod = MemberNameTable.resolveMethod(6434431016215869596L, aRandom);
                Object expected;
                try {
                  expected = powMethod.invoke(factor, powArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] customArgs = MemberNameTable.packArgs(factor, p, q, powKey);
                Method customMethod = MemberNameTable.resolveMethod(6432394907483837617L, aRandom);
                Object actual;
                try {
                  actual = customMethod.invoke(null, customArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] compareArgs = MemberNameTable.packArgs(actual);
                Method compareMethod = MemberNameTable.resolveMethod(6433951096300580254L, aRandom);
                try {
                  primes = (Boolean) compareMethod.invoke(expected, compareArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              } catch (ClientFailure e) {
                throw unlinkException(e);
              }
            }
            if (tag0 == null) {
              break result;
            }
            if (primes) {
              primes = true;
              break result;
            }
          }
          primes = false;
        }
        return primes;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    };
  }

  private static Object modPow(BigInteger aBase, BigInteger aModulo, BigInteger aPower, long aRandom) {
    try {
      String aKey = getTag();
      Object start;
      trivial:
      {
        nonTrivial:
        {
          try {
            start = (BigInteger) MemberNameTable.resolveField(475197074264890278L, aRandom).get(null);
            if (aRandom > 0L) {
              if (aKey == null) {
                break trivial;
              }
              Object[] equalsArgs = MemberNameTable.packArgs(aPower);
              Method equalsMethod = MemberNameTable.resolveMethod(475349282412982863L, aRandom);
              try {
                start = equalsMethod.invoke(start, equalsArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            if (!(Boolean) start) {
              break nonTrivial;
            }
          } catch (ClientFailure e) {
            throw unlinkException(e);
          }
          return (BigInteger) MemberNameTable.resolveField(475292949726042445L, aRandom).get(null);
        }
        start = (BigInteger) MemberNameTable.resolveField(475197074264890278L, aRandom).get(null);
      }
      Object ans = start;
      Object[] reduceArgs = MemberNameTable.packArgs(aPower);
      Method reduceMethod = MemberNameTable.resolveMethod(476095757994659955L, aRandom);
      BigInteger i;
      try {
        i = (BigInteger) reduceMethod.invoke(aBase, reduceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      while (true) {
        Object[] signArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(475292949726042445L, aRandom).get(null));
        Method signMethod = MemberNameTable.resolveMethod(475999616219147150L, aRandom);
        int sign;
        try {
          sign = (Integer) signMethod.invoke(aModulo, signArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        boolean done = sign <= 0;
        while (true) {
          if (!done) {
            Object exponent;
            int bit;
            shift:
            {
              exponent = aModulo;
              if (aKey == null) {
                return exponent;
              }
              bit = 0;
              if (aKey == null) {
                break shift;
              }
              multiply:
              {
                Object[] testArgs = MemberNameTable.packArgs(bit);
                Method testMethod = MemberNameTable.resolveMethod(476242539694263907L, aRandom);
                boolean set;
                try {
                  set = (Boolean) testMethod.invoke(exponent, testArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                if (!set) {
                  break multiply;
                }
                Object[] multiplyArgs = MemberNameTable.packArgs(i);
                Method multiplyMethod = MemberNameTable.resolveMethod(476128590431937956L, aRandom);
                Object product;
                try {
                  product = multiplyMethod.invoke(ans, multiplyArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                Object[] modArgs = MemberNameTable.packArgs(aPower);
                Method modMethod = MemberNameTable.resolveMethod(476095757994659955L, aRandom);
                try {
                  ans = (BigInteger) modMethod.invoke(product, modArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              exponent = aModulo;
              bit = 1;
            }
            Object[] shiftArgs = MemberNameTable.packArgs(bit);
            Method shiftMethod = MemberNameTable.resolveMethod(475821490094780373L, aRandom);
            try {
              aModulo = (BigInteger) shiftMethod.invoke(exponent, shiftArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] squareArgs = MemberNameTable.packArgs(i);
            Method squareMethod = MemberNameTable.resolveMethod(476128590431937956L, aRandom);
            Object square;
            try {
              square = squareMethod.invoke(i, squareArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] squareModArgs = MemberNameTable.packArgs(aPower);
            Method squareModMethod = MemberNameTable.resolveMethod(476095757994659955L, aRandom);
            try {
              i = (BigInteger) squareModMethod.invoke(square, squareModArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (aKey == null) {
              done = true;
              continue;
            }
            break;
          }
          if (aRandom > 0L) {
            return ans;
          }
          done = false;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void setTag(String tag) {
    PassiveHandler.tag = tag;
  }

  public static String getTag() {
    return tag;
  }

  private static Exception unlinkException(Exception e) {
    return e;
  }

  // looks up and caches the string table entry selected by the given keys
  private static String decodeString(int index, int seed, int key) {
    int slot = (index ^ key ^ 0xffffed03) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int shift = DECODE_SHIFTS[chars[0] & 0xff];
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
