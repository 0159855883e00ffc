package com.jetbrains.codeWithMe.certificates;

import com.jetbrains.codeWithMe.model.ReflectionHelper;
import com.jetbrains.rd.platform.codeWithMe.flow.FlowMarker;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.CertStoreCollectionSpi;
import org.bouncycastle.jce.provider.PKIXCertPathBuilderSpi;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;
import org.jetbrains.annotations.NotNull;

/**
 * A CertificateChainValidator checks whether a chain of X509 certificates is acceptable.
 *
 * <p>If it does not throw a StacklessException, the certificate is connected by a valid, trusted chain
 * to a trust anchor.
 */
public class CertificateChainValidator {

    private static final BouncyCastleProvider provider;

    public static final String marker;

    private final boolean enabled;

    @NotNull
    public final CertificateChecker validateChain(
            byte[] certificateToValidateBytes,
            Collection<byte[]> extraCertificateBytes,
            boolean caseSensitiveMatch)
            throws StacklessException {
        long key = 63955509972607L;
        int mode = CertificateChecker.mode();
        try {
            // Create a factory that can turn bytes into certificates
            Object[] factoryArgs = ReflectionHelper.args(decodeString(-848022900 - -18896, -848022900 - -3800, (int) key));
            Method factoryMethod = ReflectionHelper.method(945474479951277800L, key);
            CertificateFactory certificateFactory;
            try {
                certificateFactory = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Parse the revocation lists from their bytes
            Object[] crlArgs = ReflectionHelper.args(new ByteArrayInputStream((byte[]) ReflectionHelper.field(765601755377408099L, key).get(this)));
            Method crlMethod = ReflectionHelper.method(945554852800187635L, key);
            Collection<?> crls;
            try {
                crls = (Collection<?>) crlMethod.invoke(certificateFactory, crlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Parse the certificate to validate from its bytes
            Object[] certificateArgs = ReflectionHelper.args(new ByteArrayInputStream(certificateToValidateBytes));
            Method certificateMethod = ReflectionHelper.method(945672793227261879L, key);
            Object parsedCertificate;
            try {
                parsedCertificate = certificateMethod.invoke(certificateFactory, certificateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            X509Certificate certificateToValidate = (X509Certificate) parsedCertificate;
            // Parse the trust anchor certificates from their bytes
            Set<X509Certificate> trustAnchorCertificates = new HashSet<>();
            for (byte[] trustAnchorBytes : (Collection<byte[]>) ReflectionHelper.field(765118487994738978L, key).get(this)) {
                Object[] trustAnchorArgs = ReflectionHelper.args(new ByteArrayInputStream(trustAnchorBytes));
                Method trustAnchorMethod = ReflectionHelper.method(945672793227261879L, key);
                Object trustAnchor;
                try {
                    trustAnchor = trustAnchorMethod.invoke(certificateFactory, trustAnchorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                trustAnchorCertificates.add((X509Certificate) trustAnchor);
                if (mode != 0) {
                    FlowMarker.mark(new FlowMarker[4]);
                    break;
                }
            }

            // Set up parameters for building X509 certificate path
            final X509CertSelector targetConstraints = new X509CertSelector();
            Object[] selectorArgs = ReflectionHelper.args(certificateToValidate);
            Method selectorMethod = ReflectionHelper.method(945698774065965917L, key);
            try {
                selectorMethod.invoke(targetConstraints, selectorArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Wrap the trust anchors in TrustAnchor objects and add them to the parameters
            final PKIXBuilderParameters params = new PKIXBuilderParameters(trustAnchorCertificates.stream()
                    .map(certificate -> new TrustAnchor(certificate, null)).collect(Collectors.toSet()), targetConstraints);

            boolean noExtraCertificates;
            decide:
            {
                validity:
                {
                    Object[] revocationArgs = ReflectionHelper.args(false);
                    Method revocationMethod = ReflectionHelper.method(945234617070976946L, key);
                    try {
                        revocationMethod.invoke(params, revocationArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (mode == 0 && !caseSensitiveMatch) {
                        // Validate the path at a date taken from the certificate instead of now
                        Object[] dateArgs = ReflectionHelper.noArgs();
                        Method dateMethod = ReflectionHelper.method(966504733689662048L, key);
                        Object certificateDate;
                        try {
                            certificateDate = dateMethod.invoke(certificateToValidate, dateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] setDateArgs = ReflectionHelper.args(certificateDate);
                        Method setDateMethod = ReflectionHelper.method(945309117280568932L, key);
                        try {
                            setDateMethod.invoke(params, setDateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        break validity;
                    }

                    // Check the validity period of the certificate against the current date
                    Date now = new Date();
                    Object[] startArgs = ReflectionHelper.noArgs();
                    Method startMethod = ReflectionHelper.method(966504733689662048L, key);
                    Date checkedDate;
                    try {
                        checkedDate = (Date) startMethod.invoke(certificateToValidate, startArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (mode == 0) {
                        if (checkedDate != null) {
                            checkedDate = now;
                            Object[] validFromArgs = ReflectionHelper.noArgs();
                            Method validFromMethod = ReflectionHelper.method(966504733689662048L, key);
                            Date validFrom;
                            try {
                                validFrom = (Date) validFromMethod.invoke(certificateToValidate, validFromArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (checkedDate.before(validFrom)) {
                                throw identity(new StacklessException(decodeString(-848022900 - -18897, 848022900 + 8402, (int) key)));
                            }
                        }
                        Object[] endArgs = ReflectionHelper.noArgs();
                        Method endMethod = ReflectionHelper.method(966530040751668228L, key);
                        try {
                            checkedDate = (Date) endMethod.invoke(certificateToValidate, endArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (checkedDate == null) {
                            break validity;
                        }
                        checkedDate = now;
                    }
                    Object[] validUntilArgs = ReflectionHelper.noArgs();
                    Method validUntilMethod = ReflectionHelper.method(966530040751668228L, key);
                    Date validUntil;
                    try {
                        validUntil = (Date) validUntilMethod.invoke(certificateToValidate, validUntilArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    noExtraCertificates = checkedDate.before(validUntil);
                    if (mode != 0) {
                        break decide;
                    }
                    if (!noExtraCertificates) {
                        throw identity(new StacklessException(decodeString(-848022900 - -18886, 848022900 + 10101, (int) key)));
                    }
                }
                noExtraCertificates = extraCertificateBytes.isEmpty();
            }

            // Make a cert store just to contain the extras
            Set<Certificate> extraCertificateSet;
            collect:
            {
                if (noExtraCertificates) {
                    // If there's no extra certificates, we can just use the certificate itself
                    extraCertificateSet = Collections.singleton(certificateToValidate);
                    if (mode == 0) {
                        break collect;
                    }
                }
                extraCertificateSet = new HashSet<>();
                extraCertificateSet.add(certificateToValidate);
                // Add all the extras that are not trust anchors
                for (byte[] certificateBytes : extraCertificateBytes) {
                    Object[] extraArgs = ReflectionHelper.args(new ByteArrayInputStream(certificateBytes));
                    Method extraMethod = ReflectionHelper.method(945672793227261879L, key);
                    Certificate certificate;
                    try {
                        certificate = (Certificate) extraMethod.invoke(certificateFactory, extraArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    boolean isTrustAnchor = trustAnchorCertificates.contains(certificate);
                    if (mode == 0 && !isTrustAnchor) {
                        extraCertificateSet.add(certificate);
                    }
                    if (mode != 0) {
                        break;
                    }
                }
            }
            final CollectionCertStoreParameters certSelectorParams = new CollectionCertStoreParameters(extraCertificateSet);
            final CertStoreCollectionSpi certStoreSpi = new CertStoreCollectionSpi(certSelectorParams);
            // Hand over the certificates to the parameters
            Object[] certStoreArgs = ReflectionHelper.args(new CertStoreWrapper(this, certStoreSpi,
                    (BouncyCastleProvider) ReflectionHelper.field(765181121637779924L, key).get(null),
                    decodeString(-848022900 - -18887, 848022900 + 6808, (int) key), certSelectorParams));
            Method certStoreMethod = ReflectionHelper.method(945337220947324203L, key);
            try {
                certStoreMethod.invoke(params, certStoreArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Set up the path builder
            final PKIXCertPathBuilderSpi certPathBuilderSpi = new PKIXCertPathBuilderSpi();
            final CertPathBuilderWrapper builder = new CertPathBuilderWrapper(this, certPathBuilderSpi,
                    (BouncyCastleProvider) ReflectionHelper.field(765181121637779924L, key).get(null),
                    decodeString(-848022900 - -18884, -848022900 - 29, (int) key));

            // Set up the path validator
            final PKIXCertPathValidatorSpi certPathValidatorSpi = new PKIXCertPathValidatorSpi();
            final CertPathValidatorWrapper validator = new CertPathValidatorWrapper(this, certPathValidatorSpi,
                    (BouncyCastleProvider) ReflectionHelper.field(765181121637779924L, key).get(null),
                    decodeString(-848022900 - -18885, 848022900 - 18139, (int) key));

            // Perform the actual validation: Build the chain, then check it
            Object[] buildArgs = ReflectionHelper.args(params);
            Method buildMethod = ReflectionHelper.method(945434352851641439L, key);
            Object buildResult;
            try {
                buildResult = buildMethod.invoke(builder, buildArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] pathArgs = ReflectionHelper.noArgs();
            Method pathMethod = ReflectionHelper.method(944979671949393728L, key);
            final CertPath bestCertPath;
            try {
                bestCertPath = (CertPath) pathMethod.invoke(buildResult, pathArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            CertPathValidatorResult validationResult = null;
            if (bestCertPath != null) {
                Object[] validateArgs = ReflectionHelper.args(bestCertPath, params);
                Method validateMethod = ReflectionHelper.method(945035130100211305L, key);
                try {
                    validationResult = (CertPathValidatorResult) validateMethod.invoke(validator, validateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (validationResult == null) {
                throw identity(new StacklessException(decodeString(-848022900 - -18890, 848022900 + 6847, (int) key)));
            }

            // Optionally require a certificate authority in the path with the expected common name
            boolean requireIssuer = ReflectionHelper.field(765200364368660593L, key).getBoolean(this);
            if (mode != 0 || requireIssuer) {
                boolean issuerMatched = mode != 0 && requireIssuer;
                Object[] certificatesArgs = ReflectionHelper.noArgs();
                Method certificatesMethod = ReflectionHelper.method(966123325868729417L, key);
                List<?> pathCertificates;
                try {
                    pathCertificates = (List<?>) certificatesMethod.invoke(bestCertPath, certificatesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Iterator<?> iterator = pathCertificates.iterator();
                scan:
                while (iterator.hasNext()) {
                    Certificate pathCertificate = (Certificate) iterator.next();
                    if (mode == 0 && !(pathCertificate instanceof X509Certificate)) {
                        continue;
                    }
                    X509Certificate issuerCertificate = (X509Certificate) pathCertificate;
                    Object[] keyUsageArgs = ReflectionHelper.noArgs();
                    Method keyUsageMethod = ReflectionHelper.method(966199943940364252L, key);
                    boolean[] keyUsage;
                    try {
                        keyUsage = (boolean[]) keyUsageMethod.invoke(issuerCertificate, keyUsageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Bit 5 of the key usage marks a certificate that may sign certificates
                    int canSignCertificates;
                    if (mode == 0 && keyUsage == null) {
                        canSignCertificates = 0;
                    } else {
                        canSignCertificates = keyUsage[5] ? 1 : 0;
                    }
                    Object[] constraintsArgs = ReflectionHelper.noArgs();
                    Method constraintsMethod = ReflectionHelper.method(966297120981451859L, key);
                    int basicConstraints;
                    try {
                        basicConstraints = (Integer) constraintsMethod.invoke(issuerCertificate, constraintsArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    int pathLength = canSignCertificates;
                    if (mode == 0) {
                        if (pathLength == 0) {
                            continue;
                        }
                        pathLength = basicConstraints;
                    }
                    // Only certificate authorities are checked
                    if (pathLength >= 0) {
                        Object[] subjectArgs = ReflectionHelper.noArgs();
                        Method subjectMethod = ReflectionHelper.method(965759996860627110L, key);
                        X500Principal subject;
                        try {
                            subject = (X500Principal) subjectMethod.invoke(issuerCertificate, subjectArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] encodedArgs = ReflectionHelper.args(subject.getEncoded());
                        Method encodedMethod = ReflectionHelper.method(965839012814581727L, key);
                        Object subjectObject;
                        try {
                            subjectObject = encodedMethod.invoke(null, encodedArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] nameArgs = ReflectionHelper.args(subjectObject);
                        Method nameMethod = ReflectionHelper.method(965932693085953185L, key);
                        final X500Name subjectName;
                        try {
                            subjectName = (X500Name) nameMethod.invoke(null, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] rdnArgs = ReflectionHelper.args(BCStyle.CN);
                        Method rdnMethod = ReflectionHelper.method(965966380467132410L, key);
                        RDN[] commonNames;
                        try {
                            commonNames = (RDN[]) rdnMethod.invoke(subjectName, rdnArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        for (RDN rdn : commonNames) {
                            Object[] valuesArgs = ReflectionHelper.noArgs();
                            Method valuesMethod = ReflectionHelper.method(965526166406523808L, key);
                            AttributeTypeAndValue[] typesAndValues;
                            try {
                                typesAndValues = (AttributeTypeAndValue[]) valuesMethod.invoke(rdn, valuesArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (mode != 0) {
                                break scan;
                            }
                            for (AttributeTypeAndValue typeAndValue : typesAndValues) {
                                Object[] valueArgs = ReflectionHelper.noArgs();
                                Method valueMethod = ReflectionHelper.method(965533360817657283L, key);
                                final ASN1Encodable value;
                                try {
                                    value = (ASN1Encodable) valueMethod.invoke(typeAndValue, valueArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // We only care about string types, which have a getString() method.
                                if (value instanceof ASN1String) {
                                    String expectedName = decodeString(-848022900 - -18891, -848022900 - -14748, (int) key);
                                    Object[] stringArgs = ReflectionHelper.noArgs();
                                    Method stringMethod = ReflectionHelper.method(965614583896800177L, key);
                                    String commonName;
                                    try {
                                        commonName = (String) stringMethod.invoke((ASN1String) value, stringArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    if (expectedName.equals(commonName)) {
                                        issuerMatched = true;
                                    }
                                }
                            }
                        }
                    }
                    if (mode != 0) {
                        break;
                    }
                }
                if (!issuerMatched) {
                    throw identity(new StacklessException(decodeString(-848022900 - -18888, 848022900 - 3333, (int) key)));
                }
            }

            // Reject the chain if any of the collected certificates is revoked
            Iterator<?> crlIterator = crls.iterator();
            boolean checkNext = crlIterator.hasNext();
            crlLoop:
            while (checkNext) {
                CRL crl = (CRL) crlIterator.next();
                for (Certificate cert : extraCertificateSet) {
                    Object[] revokedArgs = ReflectionHelper.args(cert);
                    Method revokedMethod = ReflectionHelper.method(945121893221716464L, key);
                    try {
                        checkNext = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (mode != 0) {
                        continue crlLoop;
                    }
                    if (checkNext) {
                        throw identity(new StacklessException(decodeString(-848022900 - -18889, 848022900 - 8966, (int) key)));
                    }
                }
                if (mode != 0) {
                    break;
                }
                checkNext = crlIterator.hasNext();
            }
            // Return the valid certificate chain
            return new CertificateChecker(certificateToValidate, bestCertPath);
        } catch (StacklessException exception) {
            // Rethrow this one directly
            throw exception;
        } catch (Throwable throwable) {
            // Wrap any other throwable into a StacklessException
            final String message = throwable.getMessage();
            throw new StacklessException(decodeString(-848022900 - -18878, -848022900 - 2884, (int) key) + message, throwable);
        }
    }

    private static final String[] encodedStrings;
}
