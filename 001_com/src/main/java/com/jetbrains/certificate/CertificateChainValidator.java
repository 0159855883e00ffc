package com.jetbrains.certificate;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.jetbrains.i.verify.BaseParser;
import com.jetbrains.i.verify.Holder;
import com.jetbrains.security.verify.Pair;
import com.jetbrains.security.verify.crypto.rsa.key.spec.RsaKeyInfo;
import com.app.util.FeatureFlags;
import com.app.errors.handling.internal.ExceptionWrapper;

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

public class CertificateChainValidator {

    private final Pair certificateData;

    public CertificateChainValidator(Pair certificateData) {
        this.certificateData = certificateData;
    }

    /**
     * Validates the given certificate against the bundled CA certificate, the given intermediate
     * certificates and the bundled revocation lists.
     *
     * @return holder of the validated certificate
     * @throws SessionException if the certificate chain is invalid
     * @throws HandshakeException if a certificate has been revoked
     */
    @NotNull
    public final Object validateChain(byte[] certChainBytes, Collection chain, long expirationTime, boolean strictMode)
        throws Exception {
        try {
            long caKey = expirationTime ^ 0x7cca5a75a9b5L;
            int caKeyHigh = (int) (caKey >>> 32);
            int caKeyMiddle = (int) (caKey << 32 >>> 48);
            int caKeyLow = (int) (caKey << 48 >>> 48);
            long algorithmKey = expirationTime ^ 0x684418050d2eL;
            long rsaKey = expirationTime ^ 0x7b182f88fb90L;
            int rsaKeyHigh = (int) (rsaKey >>> 32);
            int rsaKeyMiddle = (int) (rsaKey << 32 >>> 48);
            int rsaKeyLow = (int) (rsaKey << 48 >>> 48);
            long verifyKey = expirationTime ^ 0x6b50f237e035L;
            FeatureFlags[] guards = getGuards();

            Object[] factoryArgs = MemberNameTable.packArgs(decryptString(-653515020 - -(char) -27760, 653515020 - (char) -10062, (int) expirationTime));
            Method factoryMethod = MemberNameTable.resolveMethod(-6064983470481512583L, expirationTime);
            CertificateFactory certificateFactory;
            try {
                certificateFactory = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] crlArgs = MemberNameTable.packArgs(new ByteArrayInputStream((byte[]) certificateData.second));
            Method crlMethod = MemberNameTable.resolveMethod(-6063130164260890190L, expirationTime);
            Collection certRevokeListCollection;
            try {
                certRevokeListCollection = (Collection) crlMethod.invoke(certificateFactory, crlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] certificateArgs = MemberNameTable.packArgs(new ByteArrayInputStream(certChainBytes));
            Method certificateMethod = MemberNameTable.resolveMethod(-6065021312793273512L, expirationTime);
            X509Certificate certificate;
            try {
                certificate = (X509Certificate) certificateMethod.invoke(certificateFactory, certificateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Set<Certificate> certificates = new HashSet<>();
            certificates.add(certificate);
            boolean valid = false;
            int errorCode = 0;

            try {

                X509Certificate caCertificate = (X509Certificate)
                    loadCertificate(caKeyHigh, (short) caKeyMiddle, (char) caKeyLow);

                X509CertSelector targetConstraints = new X509CertSelector();
                Object[] selectorArgs = MemberNameTable.packArgs(certificate);
                Method selectorMethod = MemberNameTable.resolveMethod(-6063208705118654368L, expirationTime);
                try {
                    selectorMethod.invoke(targetConstraints, selectorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                PKIXBuilderParameters params = new PKIXBuilderParameters(
                    Collections.singleton(new TrustAnchor(caCertificate, null)), targetConstraints);
                if (guards == null) {
                    Object[] flagArgs = MemberNameTable.packArgs(false);
                    Method flagMethod = MemberNameTable.resolveMethod(-6062974803446361044L, expirationTime);
                    try {
                        flagMethod.invoke(params, flagArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (guards != null || !strictMode) {
                    // Outside strict mode the parameters take a value read from the target certificate
                    Object[] readArgs = MemberNameTable.noArgs();
                    Method readMethod = MemberNameTable.resolveMethod(-6063061041870038494L, expirationTime);
                    Object certificateValue;
                    try {
                        certificateValue = readMethod.invoke(certificate, readArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] applyArgs = MemberNameTable.packArgs(certificateValue);
                    Method applyMethod = MemberNameTable.resolveMethod(-6063418605416390237L, expirationTime);
                    try {
                        applyMethod.invoke(params, applyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                // Process intermediate certificates
                boolean addIntermediates = true;
                Iterator iterator = chain.iterator();
                while (iterator.hasNext()) {
                    byte[] certBytes = (byte[]) iterator.next();
                    try {
                        Object[] chainArgs = MemberNameTable.packArgs(new ByteArrayInputStream(certBytes));
                        Method chainMethod = MemberNameTable.resolveMethod(-6065021312793273512L, expirationTime);
                        Certificate chainCert;
                        try {
                            chainCert = (Certificate) chainMethod.invoke(certificateFactory, chainArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        certificates.add(chainCert);
                    } catch (Exception e) {
                        throw wrapException(e);
                    }
                    if (guards != null) {
                        addIntermediates = false;
                        break;
                    }
                }
                if (addIntermediates) {
                    Object[] storeArgs = MemberNameTable.packArgs(decryptString(-653515020 - -(char) -27757, 653515020 - (char) -16330, (int) expirationTime),
                        new CollectionCertStoreParameters(certificates));
                    Method storeMethod = MemberNameTable.resolveMethod(-6063515893460498244L, expirationTime);
                    Object intermediates;
                    try {
                        intermediates = storeMethod.invoke(null, storeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] addStoreArgs = MemberNameTable.packArgs(intermediates);
                    Method addStoreMethod = MemberNameTable.resolveMethod(-6063289410737964622L, expirationTime);
                    try {
                        addStoreMethod.invoke(params, addStoreArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                // Build the certification path
                Object[] builderArgs = MemberNameTable.packArgs(decryptString(-653515020 - -(char) -27758, 653515020 - (char) -14127, (int) expirationTime));
                Method builderMethod = MemberNameTable.resolveMethod(-6063357455678110484L, expirationTime);
                Object pathBuilder;
                try {
                    pathBuilder = builderMethod.invoke(null, builderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] buildArgs = MemberNameTable.packArgs(params);
                Method buildMethod = MemberNameTable.resolveMethod(-6063702516915694639L, expirationTime);
                Object buildResult;
                try {
                    buildResult = buildMethod.invoke(pathBuilder, buildArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] pathArgs = MemberNameTable.noArgs();
                Method pathMethod = MemberNameTable.resolveMethod(-6063805929574570528L, expirationTime);
                CertPath path;
                try {
                    path = (CertPath) pathMethod.invoke(buildResult, pathArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                if (path != null) {
                    // validation
                    Object[] validatorArgs = MemberNameTable.packArgs(decryptString(-653515020 - -(char) -27763, 653515020 - 24759, (int) expirationTime));
                    Method validatorMethod = MemberNameTable.resolveMethod(-6063565528348792197L, expirationTime);
                    Object pathValidator;
                    try {
                        pathValidator = validatorMethod.invoke(null, validatorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] validateArgs = MemberNameTable.packArgs(path, params);
                    Method validateMethod = MemberNameTable.resolveMethod(-6063605636164905915L, expirationTime);
                    try {
                        valid = (CertPathValidatorResult) validateMethod.invoke(pathValidator, validateArgs) != null;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    Object[] pathCertificatesArgs = MemberNameTable.noArgs();
                    Method pathCertificatesMethod = MemberNameTable.resolveMethod(-6064005628933452896L, expirationTime);
                    List pathCertificates;
                    try {
                        pathCertificates = (List) pathCertificatesMethod.invoke(path, pathCertificatesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    if (guards != null || pathCertificates != null) {
                        if (!pathCertificates.isEmpty()) {
                            List allCertificates = new ArrayList<>(pathCertificates);
                            allCertificates.add(caCertificate);

                            // Each certificate must be signed by the key of the certificate after it
                            X509Certificate previousCert = null;
                            Iterator certIterator = allCertificates.iterator();
                            while (certIterator.hasNext()) {
                                X509Certificate x509Cert = X509Certificate.class.cast(certIterator.next());
                                if (guards != null) {
                                    break;
                                }

                                if (previousCert == null) {
                                    previousCert = x509Cert;
                                    continue;
                                }

                                PublicKey publicKey = x509Cert.getPublicKey();

                                Object[] sigAlgArgs = MemberNameTable.noArgs();
                                Method sigAlgMethod = MemberNameTable.resolveMethod(-6064075539647053156L, expirationTime);
                                String sigAlgName;
                                try {
                                    sigAlgName = (String) sigAlgMethod.invoke(previousCert, sigAlgArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                Pair pair = BaseParser.findAlgorithm(algorithmKey, sigAlgName);
                                if (pair != null && publicKey instanceof RSAPublicKey) {

                                    // * rsa *
                                    RsaKeyInfo verifyCertRequirementCA =
                                        new RsaKeyInfo(false, rsaKeyHigh, (short) rsaKeyMiddle, (char) rsaKeyLow,
                                            RSAPublicKey.class.cast(publicKey).getModulus(),
                                            RSAPublicKey.class.cast(publicKey).getPublicExponent());
                                    Object[] signedArgs = MemberNameTable.noArgs();
                                    Method signedMethod = MemberNameTable.resolveMethod(-6063868834011305746L, expirationTime);
                                    byte[] signedBytes;
                                    try {
                                        signedBytes = (byte[]) signedMethod.invoke(previousCert, signedArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    Object[] signatureArgs = MemberNameTable.noArgs();
                                    Method signatureMethod = MemberNameTable.resolveMethod(-6063895013267020442L, expirationTime);
                                    byte[] signatureBytes;
                                    try {
                                        signatureBytes = (byte[]) signatureMethod.invoke(previousCert, signatureArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    valid = BaseParser.verify(pair, verifyKey, verifyCertRequirementCA, signedBytes, signatureBytes);

                                } else {
                                    // * others *
                                    Signature signature = Signature.getInstance(sigAlgName);
                                    Object[] initArgs = MemberNameTable.packArgs(publicKey);
                                    Method initMethod = MemberNameTable.resolveMethod(-6062024061948296507L, expirationTime);
                                    try {
                                        initMethod.invoke(signature, initArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    Object[] signedArgs = MemberNameTable.noArgs();
                                    Method signedMethod = MemberNameTable.resolveMethod(-6063868834011305746L, expirationTime);
                                    byte[] signedBytes;
                                    try {
                                        signedBytes = (byte[]) signedMethod.invoke(previousCert, signedArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    signature.update(signedBytes);
                                    Object[] signatureArgs = MemberNameTable.noArgs();
                                    Method signatureMethod = MemberNameTable.resolveMethod(-6063895013267020442L, expirationTime);
                                    byte[] signatureBytes;
                                    try {
                                        signatureBytes = (byte[]) signatureMethod.invoke(previousCert, signatureArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    valid = signature.verify(signatureBytes);
                                }

                                if (valid && publicKey instanceof RSAPublicKey
                                    && !probablePrimeCheck(RSAPublicKey.class.cast(publicKey).getPublicExponent(),
                                    RSAPublicKey.class.cast(publicKey).getModulus()).get()) {
                                    valid = false;
                                    errorCode = 1;
                                }
                                if (!valid) {
                                    break;
                                }
                                previousCert = x509Cert;
                            }
                        }
                    }
                }

            } catch (Exception ex) {
                valid = false;
                errorCode = 2;
            }

            if (!valid) {
                StringBuilder errorSuffix = new StringBuilder();
                if (errorCode > 0) {
                    errorSuffix.append(decryptString(-653515020 - -(char) -27764, -653515020 - -30256, (int) expirationTime) + errorCode + "");
                }
                throw new SessionException(this, (decryptString(-653515020 - -(char) -27761, -653515020 - -27057, (int) expirationTime) + errorSuffix.toString()));
            }

            // Check certificate revocation
            Iterator revokedIterator = certRevokeListCollection.iterator();
            crlLoop:
            while (true) {
                boolean hasNext = revokedIterator.hasNext();
                revokedLoop:
                while (hasNext) {
                    CRL crl = (CRL) revokedIterator.next();

                    for (Certificate cert : certificates) {
                        Object[] revokedArgs = MemberNameTable.packArgs(cert);
                        Method revokedMethod = MemberNameTable.resolveMethod(-6062097102461158124L, expirationTime);
                        try {
                            hasNext = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (guards != null) {
                            continue revokedLoop;
                        }
                        try {
                            if (hasNext) {
                                throw new HandshakeException(this, decryptString(-653515020 - -(char) -27762, -653515020 - -27657, (int) expirationTime));
                            }
                        } catch (Exception e) {
                            throw wrapException(e);
                        }
                    }
                    if (guards == null) {
                        continue crlLoop;
                    }
                    break;
                }
                try {
                    Holder holder = Holder.of(certificate);
                    if (FeatureFlags.isActive()) {
                        setGuards(new FeatureFlags[3]);
                    }
                    return holder;
                } catch (Exception e) {
                    throw wrapException(e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Checks the RSA key by comparing two ways of raising a random number to the public exponent
    private static Supplier<Boolean> probablePrimeCheck(final BigInteger exponent, final BigInteger modulus) {
        return () -> {
            try {
                long key = 15681298377225L;
                long modPowKey = key ^ 0x6541a50eb53dL;
                FeatureFlags[] guards = getGuards();
                Object[] bitLengthArgs = MemberNameTable.noArgs();
                Method bitLengthMethod = MemberNameTable.resolveMethod(3064619540579586593L, key);
                int bitLength;
                try {
                    bitLength = (Integer) bitLengthMethod.invoke(modulus, bitLengthArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                BigInteger random = new BigInteger(Math.max(bitLength >> 1, 128), new Random());
                boolean result;
                try {
                    Object[] firstArgs = MemberNameTable.packArgs(random);
                    Method firstMethod = MemberNameTable.resolveMethod(3064652771729578920L, key);
                    Object first;
                    try {
                        first = firstMethod.invoke(modulus, firstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] secondArgs = MemberNameTable.packArgs(modulus);
                    Method secondMethod = MemberNameTable.resolveMethod(3063663635476038531L, key);
                    Object second;
                    try {
                        second = secondMethod.invoke(first, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] compareArgs = MemberNameTable.packArgs(second);
                    Method compareMethod = MemberNameTable.resolveMethod(3064091316286632439L, key);
                    try {
                        result = (Boolean) compareMethod.invoke(random, compareArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (ExceptionWrapper e) {
                    throw wrapException(e);
                }
                if (guards != null) {
                    return result;
                }
                if (!result) {
                    return false;
                }
                try {
                    Object[] powArgs = MemberNameTable.packArgs(exponent, modulus);
                    Method powMethod = MemberNameTable.resolveMethod(3064196499927128440L, key);
                    Object expected;
                    try {
                        expected = powMethod.invoke(random, powArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] matchArgs = MemberNameTable.packArgs(modPow(random, exponent, modulus, modPowKey));
                    Method matchMethod = MemberNameTable.resolveMethod(3064091316286632439L, key);
                    try {
                        result = (Boolean) matchMethod.invoke(expected, matchArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } catch (ExceptionWrapper e) {
                    throw wrapException(e);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        };
    }

    // Square-and-multiply exponentiation over the given modulus
    private static Object modPow(BigInteger base, BigInteger exponent, BigInteger modulus, long key) {
        try {
            FeatureFlags[] guards = getGuards();
            BigInteger result;
            try {
                result = (BigInteger) MemberNameTable.resolveField(-6937577442865002811L, key).get(null);
                if (guards == null) {
                    Object[] checkArgs = MemberNameTable.packArgs(modulus);
                    Method checkMethod = MemberNameTable.resolveMethod(-6937597791559416630L, key);
                    boolean matches;
                    try {
                        matches = (Boolean) checkMethod.invoke(result, checkArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (matches) {
                        return (BigInteger) MemberNameTable.resolveField(-6937375078283195421L, key).get(null);
                    }
                    result = (BigInteger) MemberNameTable.resolveField(-6937577442865002811L, key).get(null);
                }
            } catch (ExceptionWrapper e) {
                throw wrapException(e);
            }
            Object[] reduceArgs = MemberNameTable.packArgs(modulus);
            Method reduceMethod = MemberNameTable.resolveMethod(-6937455916923324738L, key);
            BigInteger power;
            try {
                power = (BigInteger) reduceMethod.invoke(base, reduceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            do {
                Object[] signArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-6937375078283195421L, key).get(null));
                Method signMethod = MemberNameTable.resolveMethod(-6937236256555355904L, key);
                int sign;
                try {
                    sign = (Integer) signMethod.invoke(exponent, signArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (sign <= 0) {
                    break;
                }
                if (guards != null) {
                    return exponent;
                }
                Object[] bitArgs = MemberNameTable.packArgs(0);
                Method bitMethod = MemberNameTable.resolveMethod(-6937309296631234264L, key);
                boolean bitSet;
                try {
                    bitSet = (Boolean) bitMethod.invoke(exponent, bitArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (bitSet) {
                    Object[] multiplyArgs = MemberNameTable.packArgs(power);
                    Method multiplyMethod = MemberNameTable.resolveMethod(-6937094339926605768L, key);
                    Object product;
                    try {
                        product = multiplyMethod.invoke(result, multiplyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] productModArgs = MemberNameTable.packArgs(modulus);
                    Method productModMethod = MemberNameTable.resolveMethod(-6937455916923324738L, key);
                    try {
                        result = (BigInteger) productModMethod.invoke(product, productModArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                Object[] shiftArgs = MemberNameTable.packArgs(1);
                Method shiftMethod = MemberNameTable.resolveMethod(-6937222783104291223L, key);
                try {
                    exponent = (BigInteger) shiftMethod.invoke(exponent, shiftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] squareArgs = MemberNameTable.packArgs(power);
                Method squareMethod = MemberNameTable.resolveMethod(-6937094339926605768L, key);
                Object square;
                try {
                    square = squareMethod.invoke(power, squareArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] squareModArgs = MemberNameTable.packArgs(modulus);
                Method squareModMethod = MemberNameTable.resolveMethod(-6937455916923324738L, key);
                try {
                    power = (BigInteger) squareModMethod.invoke(square, squareModArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } while (guards == null);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    protected Object loadCertificate(int part3, short part5, char part7) throws Exception {
        try {
            long value = (long) part3 << 32
                | ((long) part5 << 48 >>> 32)
                | ((long) part7 << 48 >>> 48);

            Object[] factoryArgs = MemberNameTable.packArgs(decryptString(-2089255800 - -(char) -26968, -2089255800 - -(char) -1209, (int) value));
            Method factoryMethod = MemberNameTable.resolveMethod(171600094886416076L, value);
            Object factory;
            try {
                factory = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] generateArgs = MemberNameTable.packArgs(new ByteArrayInputStream((byte[]) certificateData.first));
            Method generateMethod = MemberNameTable.resolveMethod(171642516859073261L, value);
            try {
                return (Certificate) generateMethod.invoke(factory, generateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static FeatureFlags[] guards;private static final String[] encodedStrings;private static final String[] decodedStrings;

    public static void setGuards(final FeatureFlags[] guards) {
        CertificateChainValidator.guards = guards;
    }

    public static FeatureFlags[] getGuards() {
        return CertificateChainValidator.guards;
    }

    // Returns the given exception unchanged so that it can be rethrown
    private static Exception wrapException(final Exception exception) {
        return exception;
    }

    // Decodes the string at the slot selected by the arguments and caches it
    private static String decryptString(final int id, final int seed, final int key) {
        final int slot = (id ^ key ^ 0x11D6) & 0xFFFF;
        if (CertificateChainValidator.decodedStrings[slot] == null) {
            final char[] chars = CertificateChainValidator.encodedStrings[slot].toCharArray();
            int shift = 88;
            switch ((chars[0] & '\u00ff')) {
                case 0: {
                    shift = 227;
                    break;
                }
                case 1: {
                    shift = 150;
                    break;
                }
                case 2: {
                    shift = 12;
                    break;
                }
                case 3: {
                    shift = 131;
                    break;
                }
                case 4: {
                    shift = 18;
                    break;
                }
                case 5: {
                    shift = 88;
                    break;
                }
                case 6: {
                    shift = 109;
                    break;
                }
                case 7: {
                    shift = 41;
                    break;
                }
                case 8: {
                    shift = 241;
                    break;
                }
                case 9: {
                    shift = 103;
                    break;
                }
                case 10: {
                    shift = 63;
                    break;
                }
                case 11: {
                    shift = 51;
                    break;
                }
                case 12: {
                    shift = 213;
                    break;
                }
                case 13: {
                    shift = 220;
                    break;
                }
                case 14: {
                    shift = 187;
                    break;
                }
                case 15: {
                    shift = 254;
                    break;
                }
                case 16: {
                    shift = 184;
                    break;
                }
                case 17: {
                    shift = 79;
                    break;
                }
                case 18: {
                    shift = 117;
                    break;
                }
                case 19: {
                    shift = 20;
                    break;
                }
                case 20: {
                    shift = 231;
                    break;
                }
                case 21: {
                    shift = 191;
                    break;
                }
                case 22: {
                    shift = 54;
                    break;
                }
                case 23: {
                    shift = 120;
                    break;
                }
                case 24: {
                    shift = 183;
                    break;
                }
                case 25: {
                    shift = 215;
                    break;
                }
                case 26: {
                    shift = 56;
                    break;
                }
                case 27: {
                    shift = 101;
                    break;
                }
                case 28: {
                    shift = 225;
                    break;
                }
                case 29: {
                    shift = 149;
                    break;
                }
                case 30: {
                    shift = 86;
                    break;
                }
                case 31: {
                    shift = 136;
                    break;
                }
                case 32: {
                    shift = 50;
                    break;
                }
                case 33: {
                    shift = 242;
                    break;
                }
                case 34: {
                    shift = 199;
                    break;
                }
                case 35: {
                    shift = 80;
                    break;
                }
                case 36: {
                    shift = 93;
                    break;
                }
                case 37: {
                    shift = 230;
                    break;
                }
                case 38: {
                    shift = 134;
                    break;
                }
                case 39: {
                    shift = 202;
                    break;
                }
                case 40: {
                    shift = 45;
                    break;
                }
                case 41: {
                    shift = 216;
                    break;
                }
                case 42: {
                    shift = 44;
                    break;
                }
                case 43: {
                    shift = 250;
                    break;
                }
                case 44: {
                    shift = 9;
                    break;
                }
                case 45: {
                    shift = 239;
                    break;
                }
                case 46: {
                    shift = 26;
                    break;
                }
                case 47: {
                    shift = 130;
                    break;
                }
                case 48: {
                    shift = 143;
                    break;
                }
                case 49: {
                    shift = 248;
                    break;
                }
                case 50: {
                    shift = 195;
                    break;
                }
                case 51: {
                    shift = 99;
                    break;
                }
                case 52: {
                    shift = 92;
                    break;
                }
                case 53: {
                    shift = 164;
                    break;
                }
                case 54: {
                    shift = 189;
                    break;
                }
                case 55: {
                    shift = 159;
                    break;
                }
                case 56: {
                    shift = 32;
                    break;
                }
                case 57: {
                    shift = 162;
                    break;
                }
                case 58: {
                    shift = 243;
                    break;
                }
                case 59: {
                    shift = 210;
                    break;
                }
                case 60: {
                    shift = 1;
                    break;
                }
                case 61: {
                    shift = 57;
                    break;
                }
                case 62: {
                    shift = 232;
                    break;
                }
                case 63: {
                    shift = 122;
                    break;
                }
                case 64: {
                    shift = 153;
                    break;
                }
                case 65: {
                    shift = 245;
                    break;
                }
                case 66: {
                    shift = 198;
                    break;
                }
                case 67: {
                    shift = 106;
                    break;
                }
                case 68: {
                    shift = 170;
                    break;
                }
                case 69: {
                    shift = 73;
                    break;
                }
                case 70: {
                    shift = 203;
                    break;
                }
                case 71: {
                    shift = 81;
                    break;
                }
                case 72: {
                    shift = 49;
                    break;
                }
                case 73: {
                    shift = 100;
                    break;
                }
                case 74: {
                    shift = 178;
                    break;
                }
                case 75: {
                    shift = 185;
                    break;
                }
                case 76: {
                    shift = 118;
                    break;
                }
                case 77: {
                    shift = 182;
                    break;
                }
                case 78: {
                    shift = 142;
                    break;
                }
                case 79: {
                    shift = 124;
                    break;
                }
                case 80: {
                    shift = 48;
                    break;
                }
                case 81: {
                    shift = 226;
                    break;
                }
                case 82: {
                    shift = 111;
                    break;
                }
                case 83: {
                    shift = 224;
                    break;
                }
                case 84: {
                    shift = 157;
                    break;
                }
                case 85: {
                    shift = 59;
                    break;
                }
                case 86: {
                    shift = 6;
                    break;
                }
                case 87: {
                    shift = 235;
                    break;
                }
                case 88: {
                    shift = 22;
                    break;
                }
                case 89: {
                    shift = 147;
                    break;
                }
                case 90: {
                    shift = 96;
                    break;
                }
                case 91: {
                    shift = 228;
                    break;
                }
                case 92: {
                    shift = 46;
                    break;
                }
                case 93: {
                    shift = 176;
                    break;
                }
                case 94: {
                    shift = 35;
                    break;
                }
                case 95: {
                    shift = 84;
                    break;
                }
                case 96: {
                    shift = 194;
                    break;
                }
                case 97: {
                    shift = 160;
                    break;
                }
                case 98: {
                    shift = 253;
                    break;
                }
                case 99: {
                    shift = 229;
                    break;
                }
                case 100: {
                    shift = 236;
                    break;
                }
                case 101: {
                    shift = 207;
                    break;
                }
                case 102: {
                    shift = 192;
                    break;
                }
                case 103: {
                    shift = 38;
                    break;
                }
                case 104: {
                    shift = 148;
                    break;
                }
                case 105: {
                    shift = 204;
                    break;
                }
                case 106: {
                    shift = 108;
                    break;
                }
                case 107: {
                    shift = 186;
                    break;
                }
                case 108: {
                    shift = 36;
                    break;
                }
                case 109: {
                    shift = 133;
                    break;
                }
                case 110: {
                    shift = 5;
                    break;
                }
                case 111: {
                    shift = 146;
                    break;
                }
                case 112: {
                    shift = 75;
                    break;
                }
                case 113: {
                    shift = 249;
                    break;
                }
                case 114: {
                    shift = 58;
                    break;
                }
                case 115: {
                    shift = 115;
                    break;
                }
                case 116: {
                    shift = 85;
                    break;
                }
                case 117: {
                    shift = 219;
                    break;
                }
                case 118: {
                    shift = 244;
                    break;
                }
                case 119: {
                    shift = 8;
                    break;
                }
                case 120: {
                    shift = 34;
                    break;
                }
                case 121: {
                    shift = 129;
                    break;
                }
                case 122: {
                    shift = 76;
                    break;
                }
                case 123: {
                    shift = 247;
                    break;
                }
                case 124: {
                    shift = 28;
                    break;
                }
                case 125: {
                    shift = 19;
                    break;
                }
                case 126: {
                    shift = 135;
                    break;
                }
                case 127: {
                    shift = 78;
                    break;
                }
                case 128: {
                    shift = 237;
                    break;
                }
                case 129: {
                    shift = 181;
                    break;
                }
                case 130: {
                    shift = 47;
                    break;
                }
                case 131: {
                    shift = 139;
                    break;
                }
                case 132: {
                    shift = 173;
                    break;
                }
                case 133: {
                    shift = 123;
                    break;
                }
                case 134: {
                    shift = 193;
                    break;
                }
                case 135: {
                    shift = 126;
                    break;
                }
                case 136: {
                    shift = 206;
                    break;
                }
                case 137: {
                    shift = 10;
                    break;
                }
                case 138: {
                    shift = 97;
                    break;
                }
                case 139: {
                    shift = 113;
                    break;
                }
                case 140: {
                    shift = 89;
                    break;
                }
                case 141: {
                    shift = 218;
                    break;
                }
                case 142: {
                    shift = 105;
                    break;
                }
                case 143: {
                    shift = 7;
                    break;
                }
                case 144: {
                    shift = 107;
                    break;
                }
                case 145: {
                    shift = 42;
                    break;
                }
                case 146: {
                    shift = 112;
                    break;
                }
                case 147: {
                    shift = 145;
                    break;
                }
                case 148: {
                    shift = 71;
                    break;
                }
                case 149: {
                    shift = 4;
                    break;
                }
                case 150: {
                    shift = 174;
                    break;
                }
                case 151: {
                    shift = 90;
                    break;
                }
                case 152: {
                    shift = 240;
                    break;
                }
                case 153: {
                    shift = 165;
                    break;
                }
                case 154: {
                    shift = 180;
                    break;
                }
                case 155: {
                    shift = 158;
                    break;
                }
                case 156: {
                    shift = 200;
                    break;
                }
                case 157: {
                    shift = 65;
                    break;
                }
                case 158: {
                    shift = 155;
                    break;
                }
                case 159: {
                    shift = 144;
                    break;
                }
                case 160: {
                    shift = 64;
                    break;
                }
                case 161: {
                    shift = 119;
                    break;
                }
                case 162: {
                    shift = 246;
                    break;
                }
                case 163: {
                    shift = 197;
                    break;
                }
                case 164: {
                    shift = 55;
                    break;
                }
                case 165: {
                    shift = 27;
                    break;
                }
                case 166: {
                    shift = 125;
                    break;
                }
                case 167: {
                    shift = 209;
                    break;
                }
                case 168: {
                    shift = 252;
                    break;
                }
                case 169: {
                    shift = 238;
                    break;
                }
                case 170: {
                    shift = 102;
                    break;
                }
                case 171: {
                    shift = 223;
                    break;
                }
                case 172: {
                    shift = 16;
                    break;
                }
                case 173: {
                    shift = 52;
                    break;
                }
                case 174: {
                    shift = 255;
                    break;
                }
                case 175: {
                    shift = 156;
                    break;
                }
                case 176: {
                    shift = 91;
                    break;
                }
                case 177: {
                    shift = 13;
                    break;
                }
                case 178: {
                    shift = 211;
                    break;
                }
                case 179: {
                    shift = 179;
                    break;
                }
                case 180: {
                    shift = 67;
                    break;
                }
                case 181: {
                    shift = 208;
                    break;
                }
                case 182: {
                    shift = 0;
                    break;
                }
                case 183: {
                    shift = 188;
                    break;
                }
                case 184: {
                    shift = 196;
                    break;
                }
                case 185: {
                    shift = 83;
                    break;
                }
                case 186: {
                    shift = 74;
                    break;
                }
                case 187: {
                    shift = 68;
                    break;
                }
                case 188: {
                    shift = 205;
                    break;
                }
                case 189: {
                    shift = 175;
                    break;
                }
                case 190: {
                    shift = 166;
                    break;
                }
                case 191: {
                    shift = 31;
                    break;
                }
                case 192: {
                    shift = 121;
                    break;
                }
                case 193: {
                    shift = 140;
                    break;
                }
                case 194: {
                    shift = 190;
                    break;
                }
                case 195: {
                    shift = 39;
                    break;
                }
                case 196: {
                    shift = 87;
                    break;
                }
                case 197: {
                    shift = 29;
                    break;
                }
                case 198: {
                    shift = 37;
                    break;
                }
                case 199: {
                    shift = 77;
                    break;
                }
                case 200: {
                    shift = 169;
                    break;
                }
                case 201: {
                    shift = 23;
                    break;
                }
                case 202: {
                    shift = 94;
                    break;
                }
                case 203: {
                    shift = 17;
                    break;
                }
                case 204: {
                    shift = 11;
                    break;
                }
                case 205: {
                    shift = 40;
                    break;
                }
                case 206: {
                    shift = 14;
                    break;
                }
                case 207: {
                    shift = 214;
                    break;
                }
                case 208: {
                    shift = 127;
                    break;
                }
                case 209: {
                    shift = 60;
                    break;
                }
                case 210: {
                    shift = 2;
                    break;
                }
                case 211: {
                    shift = 151;
                    break;
                }
                case 212: {
                    shift = 43;
                    break;
                }
                case 213: {
                    shift = 66;
                    break;
                }
                case 214: {
                    shift = 152;
                    break;
                }
                case 215: {
                    shift = 110;
                    break;
                }
                case 216: {
                    shift = 98;
                    break;
                }
                case 217: {
                    shift = 154;
                    break;
                }
                case 218: {
                    shift = 161;
                    break;
                }
                case 219: {
                    shift = 168;
                    break;
                }
                case 220: {
                    shift = 15;
                    break;
                }
                case 221: {
                    shift = 163;
                    break;
                }
                case 222: {
                    shift = 70;
                    break;
                }
                case 223: {
                    shift = 201;
                    break;
                }
                case 224: {
                    shift = 234;
                    break;
                }
                case 225: {
                    shift = 251;
                    break;
                }
                case 226: {
                    shift = 114;
                    break;
                }
                case 227: {
                    shift = 217;
                    break;
                }
                case 228: {
                    shift = 95;
                    break;
                }
                case 229: {
                    shift = 62;
                    break;
                }
                case 230: {
                    shift = 33;
                    break;
                }
                case 231: {
                    shift = 69;
                    break;
                }
                case 232: {
                    shift = 82;
                    break;
                }
                case 233: {
                    shift = 221;
                    break;
                }
                case 234: {
                    shift = 24;
                    break;
                }
                case 235: {
                    shift = 104;
                    break;
                }
                case 236: {
                    shift = 172;
                    break;
                }
                case 237: {
                    shift = 128;
                    break;
                }
                case 238: {
                    shift = 61;
                    break;
                }
                case 239: {
                    shift = 53;
                    break;
                }
                case 240: {
                    shift = 21;
                    break;
                }
                case 241: {
                    shift = 132;
                    break;
                }
                case 242: {
                    shift = 171;
                    break;
                }
                case 243: {
                    shift = 167;
                    break;
                }
                case 244: {
                    shift = 233;
                    break;
                }
                case 245: {
                    shift = 177;
                    break;
                }
                case 246: {
                    shift = 212;
                    break;
                }
                case 247: {
                    shift = 138;
                    break;
                }
                case 248: {
                    shift = 116;
                    break;
                }
                case 249: {
                    shift = 222;
                    break;
                }
                case 250: {
                    shift = 72;
                    break;
                }
                case 251: {
                    shift = 25;
                    break;
                }
                case 252: {
                    shift = 30;
                    break;
                }
                case 253: {
                    shift = 141;
                    break;
                }
                case 254: {
                    shift = 3;
                    break;
                }
                case 255: {
                    shift = 137;
                    break;
                }
            }
            final int offset = shift;
            final int mixed = seed ^ key;
            int evenKey = (mixed & 0xFF) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xFFFF) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] ^= (char)evenKey;
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                }
                else {
                    chars[i] ^= (char)oddKey;
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }
            CertificateChainValidator.decodedStrings[slot] = new String(chars).intern();
        }
        return CertificateChainValidator.decodedStrings[slot];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Unpacks the two encoded string tables used by decryptString
        String[] strings = new String[8];
        int count = 0;
        setGuards(null);
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0005';
        int offset = -1;
        int key = 4;
        boolean lastTable = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, Math.min(offset + chunkLength, packedLength)).toCharArray();
            int index = 0;
            while (index < chars.length) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 4;
                        break;
                    case 1:
                        mask = 15;
                        break;
                    case 2:
                        mask = 53;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 48;
                        break;
                    case 5:
                        mask = 122;
                        break;
                    default:
                        mask = 86;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
            strings[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (lastTable) {
                break;
            }
            packed = "";
            packedLength = ""
                    .length();
            chunkLength = 'P';
            offset = -1;
            key = 117;
            lastTable = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[8];
    }
}
