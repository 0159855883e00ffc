/*
 * Validates an encoded certificate against configured trust anchors and revocation lists, and
 * returns a CertificateChecker holding the parsed certificate and the path built for it.
 * validateChain parses every input with one CertificateFactory and checks validity dates. It then
 * puts the target and any extras that are not anchors into a collection store, and builds and
 * validates a PKIX path with Bouncy Castle SPIs. After that it can require a path certificate that
 * may sign certificates and carries a given common name, and finally asks each CRL about every
 * stored certificate. Most library calls go through MemberNameTable, which packs arguments and
 * resolves methods and fields by numeric id with a shared key. Message and name strings come from
 * decryptString, which transforms slots of a static table and caches the results; failed checks
 * throw StacklessException, and any other throwable is wrapped into one.
 */
package com.jetbrains.codeWithMe.certificates;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.rd.platform.codeWithMe.flow.FlowMarker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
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
import java.util.Arrays;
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

    /**
     * Created once in the static initializer and shared by every instance of the class.
     */
    private static final BouncyCastleProvider provider;

    public static final String marker;

    private final boolean enabled;

    // The trust anchors and the revocation lists, both as encoded bytes; read through the member table
    private final Collection<byte[]> rootCertificates;
    /**
     * Parsed again on each validateChain call, so one validator can be reused for many checks.
     */
    private final byte[] revocationLists;

    static {
        // Created eagerly, so loading the class creates the provider even if validateChain is
        // never called.
        provider = new BouncyCastleProvider();
        marker = "";
        // the packed table is emptied in this build: its entries are ""
        String[] encrypted = new String[18];
        // Both tables have 18 slots, so decryptString can only serve slot indexes 0 to 17; any
        // other computed index throws ArrayIndexOutOfBoundsException.
        String[] decrypted = new String[18];
        Arrays.fill(encrypted, "");
        // Because the cache array is filled with non-null entries here, the null test in
        // decryptString is false for every slot, and it returns the stored entry without running
        // its transform loop.
        Arrays.fill(decrypted, "");
        // The two static finals declared near the end of the class are assigned exactly once,
        // here, as the language requires of a blank static final.
        encryptedStrings = encrypted;
        decryptedStrings = decrypted;
    }

    /**
     * Keeps the caller's collection and array by reference with no copy, so changes the caller
     * makes later are seen by validateChain; nothing here checks for null, and a null argument
     * fails only inside validateChain, where it is wrapped into a StacklessException.
     */
    public CertificateChainValidator(Collection<byte[]> rootCertificates, byte[] revocationLists, boolean enabled) {
        this.rootCertificates = rootCertificates;
        this.revocationLists = revocationLists;
        this.enabled = enabled;
    }

    /**
     * Parses the target, each anchor and each extra with one CertificateFactory, then runs the
     * date checks, path building, path validation, the optional issuer-name check and the CRL
     * check in that order, stopping at the first failure. With mode zero and caseSensitiveMatch
     * false, the current-date checks are replaced by a date read from the certificate and set on
     * the parameters.
     */
    @NotNull
    public final CertificateChecker validateChain(
            byte[] certificateToValidateBytes,
            Collection<byte[]> extraCertificateBytes,
            boolean caseSensitiveMatch)
            throws StacklessException {
        // Passed unchanged to every MemberNameTable lookup; its low 32 bits, through the int cast,
        // are the seed for every decryptString call in this method.
        long key = 63955509972607L;
        // Read once per call; each branch below takes its full-check path only when this is zero,
        // and with any other value the anchor, extras and path-certificate loops stop after their
        // first item.
        int mode = CertificateChecker.mode();
        try {
            // Create a factory that can turn bytes into certificates
            Object[] factoryArgs = MemberNameTable.packArgs(decryptString(-848022900 - -18896, -848022900 - -3800, (int) key));
            Method factoryMethod = MemberNameTable.resolveMethod(945474479951277800L, key);
            CertificateFactory certificateFactory;
            try {
                certificateFactory = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing the target hands the real cause, such as a parse error, to the outer
                // catch, so the wrapped message carries that cause's text rather than the
                // reflection wrapper's; this compiles despite the narrow throws clause because the
                // catch of Throwable below handles it.
                throw e.getTargetException();
            }
            // Parse the revocation lists from their bytes
            Object[] crlArgs = MemberNameTable.packArgs(new ByteArrayInputStream((byte[]) MemberNameTable.resolveField(765601755377408099L, key).get(this)));
            Method crlMethod = MemberNameTable.resolveMethod(945554852800187635L, key);
            Collection<?> crls;
            try {
                // The elements are cast one by one to CRL in the revocation loop at the end, so
                // any other element type fails there with ClassCastException.
                crls = (Collection<?>) crlMethod.invoke(certificateFactory, crlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Parse the certificate to validate from its bytes
            Object[] certificateArgs = MemberNameTable.packArgs(new ByteArrayInputStream(certificateToValidateBytes));
            Method certificateMethod = MemberNameTable.resolveMethod(945672793227261879L, key);
            Object parsedCertificate;
            try {
                parsedCertificate = certificateMethod.invoke(certificateFactory, certificateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // A parsed certificate that is not X.509 fails this cast with ClassCastException,
            // which the outer catch wraps.
            X509Certificate certificateToValidate = (X509Certificate) parsedCertificate;
            // Parse the trust anchor certificates from their bytes
            Set<X509Certificate> trustAnchorCertificates = new HashSet<>();
            // Uses the same method id as the target parse, so anchors and target go through one
            // parsing routine.
            for (byte[] trustAnchorBytes : (Collection<byte[]>) MemberNameTable.resolveField(765118487994738978L, key).get(this)) {
                Object[] trustAnchorArgs = MemberNameTable.packArgs(new ByteArrayInputStream(trustAnchorBytes));
                Method trustAnchorMethod = MemberNameTable.resolveMethod(945672793227261879L, key);
                Object trustAnchor;
                try {
                    trustAnchor = trustAnchorMethod.invoke(certificateFactory, trustAnchorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                trustAnchorCertificates.add((X509Certificate) trustAnchor);
                // With a nonzero mode only the first anchor is parsed and kept.
                if (mode != 0) {
                    FlowMarker.mark(new FlowMarker[4]);
                    break;
                }
            }

            // Set up parameters for building X509 certificate path
            final X509CertSelector targetConstraints = new X509CertSelector();
            // The parsed target is passed into the selector through a reflective call, and that
            // selector becomes the builder's target constraints, so building looks for a path that
            // ends at this certificate.
            Object[] selectorArgs = MemberNameTable.packArgs(certificateToValidate);
            Method selectorMethod = MemberNameTable.resolveMethod(945698774065965917L, key);
            try {
                selectorMethod.invoke(targetConstraints, selectorArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Wrap the trust anchors in TrustAnchor objects and add them to the parameters
            final PKIXBuilderParameters params = new PKIXBuilderParameters(trustAnchorCertificates.stream()
                    .map(certificate -> new TrustAnchor(certificate, null)).collect(Collectors.toSet()), targetConstraints);

            // Holds two meanings in turn: first whether now is before the end of validity, then,
            // with mode zero, whether the caller passed no extras. With mode zero the validity
            // block either throws or is left, so the assignment after it always runs and only the
            // second meaning reaches the collect block.
            boolean noExtraCertificates;
            decide:
            {
                validity:
                {
                    // Runs on every path through this block, before any date is chosen, and
                    // applies the single argument false to the builder parameters.
                    Object[] revocationArgs = MemberNameTable.packArgs(false);
                    Method revocationMethod = MemberNameTable.resolveMethod(945234617070976946L, key);
                    try {
                        revocationMethod.invoke(params, revocationArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // With mode zero and the flag false, this branch replaces every current-date
                    // check: a date read from the certificate is set on the parameters, and the
                    // break goes straight to the extras check.
                    if (mode == 0 && !caseSensitiveMatch) {
                        // Validate the path at a date taken from the certificate instead of now
                        Object[] dateArgs = MemberNameTable.noArgs();
                        // Same method id as the start-of-validity read below, so the date set on
                        // the parameters is the one compared there as the earliest valid date.
                        Method dateMethod = MemberNameTable.resolveMethod(966504733689662048L, key);
                        Object certificateDate;
                        try {
                            certificateDate = dateMethod.invoke(certificateToValidate, dateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] setDateArgs = MemberNameTable.packArgs(certificateDate);
                        Method setDateMethod = MemberNameTable.resolveMethod(945309117280568932L, key);
                        try {
                            setDateMethod.invoke(params, setDateArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        break validity;
                    }

                    // Check the validity period of the certificate against the current date
                    Date now = new Date();
                    // With mode zero, a non-null start date is compared with the current time;
                    // Date.before is strict, so a certificate whose start equals now passes, while
                    // one starting a millisecond later is rejected.
                    Object[] startArgs = MemberNameTable.noArgs();
                    Method startMethod = MemberNameTable.resolveMethod(966504733689662048L, key);
                    Date checkedDate;
                    try {
                        checkedDate = (Date) startMethod.invoke(certificateToValidate, startArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (mode == 0) {
                        if (checkedDate != null) {
                            // The fetched start date served only as a null test; from here on,
                            // checkedDate holds the current time for both comparisons.
                            checkedDate = now;
                            Object[] validFromArgs = MemberNameTable.noArgs();
                            Method validFromMethod = MemberNameTable.resolveMethod(966504733689662048L, key);
                            Date validFrom;
                            try {
                                validFrom = (Date) validFromMethod.invoke(certificateToValidate, validFromArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (checkedDate.before(validFrom)) {
                                throw identity(new StacklessException(decryptString(-848022900 - -18897, 848022900 + 8402, (int) key)));
                            }
                        }
                        // A null end date leaves the block without the expiry test and goes on to
                        // the extras check.
                        Object[] endArgs = MemberNameTable.noArgs();
                        Method endMethod = MemberNameTable.resolveMethod(966530040751668228L, key);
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
                    // Example: for a certificate valid from T1 to T2 with T1 <= now < T2, before()
                    // is true and the check passes; with now equal to T2 or later it is false and
                    // the method throws, so the end instant itself counts as expired.
                    Object[] validUntilArgs = MemberNameTable.noArgs();
                    Method validUntilMethod = MemberNameTable.resolveMethod(966530040751668228L, key);
                    Date validUntil;
                    try {
                        validUntil = (Date) validUntilMethod.invoke(certificateToValidate, validUntilArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    noExtraCertificates = checkedDate.before(validUntil);
                    // With a nonzero mode the flag keeps this comparison result, and the
                    // extras-emptiness step after the block is skipped.
                    if (mode != 0) {
                        break decide;
                    }
                    if (!noExtraCertificates) {
                        throw identity(new StacklessException(decryptString(-848022900 - -18886, 848022900 + 10101, (int) key)));
                    }
                }
                // Reached on every mode-zero path that did not throw, including both early breaks
                // above.
                noExtraCertificates = extraCertificateBytes.isEmpty();
            }

            // Make a cert store just to contain the extras
            Set<Certificate> extraCertificateSet;
            collect:
            {
                // With mode zero and no extras, the store holds only the target in an immutable
                // singleton set; otherwise a mutable set starts with the target and gains the
                // extras.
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
                    Object[] extraArgs = MemberNameTable.packArgs(new ByteArrayInputStream(certificateBytes));
                    Method extraMethod = MemberNameTable.resolveMethod(945672793227261879L, key);
                    Certificate certificate;
                    try {
                        certificate = (Certificate) extraMethod.invoke(certificateFactory, extraArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Extras equal to an anchor stay out of the store set, and the revocation loop
                    // at the end only asks about that set; the target is always in it.
                    boolean isTrustAnchor = trustAnchorCertificates.contains(certificate);
                    if (mode == 0 && !isTrustAnchor) {
                        extraCertificateSet.add(certificate);
                    }
                    // With a nonzero mode only the first extra is parsed, and it is not added.
                    if (mode != 0) {
                        break;
                    }
                }
            }
            // The same set backs this store and the revocation loop, so both see exactly the
            // target plus the extras that are not anchors.
            final CollectionCertStoreParameters certSelectorParams = new CollectionCertStoreParameters(extraCertificateSet);
            final CertStoreCollectionSpi certStoreSpi = new CertStoreCollectionSpi(certSelectorParams);
            // Hand over the certificates to the parameters
            Object[] certStoreArgs = MemberNameTable.packArgs(new CertStoreWrapper(this, certStoreSpi,
                    (BouncyCastleProvider) MemberNameTable.resolveField(765181121637779924L, key).get(null),
                    decryptString(-848022900 - -18887, 848022900 + 6808, (int) key), certSelectorParams));
            Method certStoreMethod = MemberNameTable.resolveMethod(945337220947324203L, key);
            try {
                certStoreMethod.invoke(params, certStoreArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Set up the path builder
            final PKIXCertPathBuilderSpi certPathBuilderSpi = new PKIXCertPathBuilderSpi();
            // The builder and validator wrappers are built alike, each from a fresh SPI, the same
            // statically read provider and its own name string, so nothing from one call's
            // building is reused in the next.
            final CertPathBuilderWrapper builder = new CertPathBuilderWrapper(this, certPathBuilderSpi,
                    (BouncyCastleProvider) MemberNameTable.resolveField(765181121637779924L, key).get(null),
                    decryptString(-848022900 - -18884, -848022900 - 29, (int) key));

            // Set up the path validator
            final PKIXCertPathValidatorSpi certPathValidatorSpi = new PKIXCertPathValidatorSpi();
            final CertPathValidatorWrapper validator = new CertPathValidatorWrapper(this, certPathValidatorSpi,
                    (BouncyCastleProvider) MemberNameTable.resolveField(765181121637779924L, key).get(null),
                    decryptString(-848022900 - -18885, 848022900 - 18139, (int) key));

            // Perform the actual validation: Build the chain, then check it
            Object[] buildArgs = MemberNameTable.packArgs(params);
            // A failure to find a path arrives here as the target exception and is wrapped by the
            // outer catch with its message.
            Method buildMethod = MemberNameTable.resolveMethod(945434352851641439L, key);
            Object buildResult;
            try {
                buildResult = buildMethod.invoke(builder, buildArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] pathArgs = MemberNameTable.noArgs();
            // The path is taken from the builder's result; a null path skips validation and leads
            // to the no-result exception below.
            Method pathMethod = MemberNameTable.resolveMethod(944979671949393728L, key);
            final CertPath bestCertPath;
            try {
                bestCertPath = (CertPath) pathMethod.invoke(buildResult, pathArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            CertPathValidatorResult validationResult = null;
            if (bestCertPath != null) {
                // The same parameters, with their anchors, store and date settings, drive both
                // building and validation.
                Object[] validateArgs = MemberNameTable.packArgs(bestCertPath, params);
                Method validateMethod = MemberNameTable.resolveMethod(945035130100211305L, key);
                try {
                    validationResult = (CertPathValidatorResult) validateMethod.invoke(validator, validateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // Reached when no path came back or the validator returned null; both cases raise the
            // same StacklessException.
            if (validationResult == null) {
                throw identity(new StacklessException(decryptString(-848022900 - -18890, 848022900 + 6847, (int) key)));
            }

            // Optionally require a certificate authority in the path with the expected common name
            boolean requireIssuer = MemberNameTable.resolveField(765200364368660593L, key).getBoolean(this);
            if (mode != 0 || requireIssuer) {
                // With mode zero the flag starts false, and only a matching common name sets it.
                boolean issuerMatched = mode != 0 && requireIssuer;
                Object[] certificatesArgs = MemberNameTable.noArgs();
                Method certificatesMethod = MemberNameTable.resolveMethod(966123325868729417L, key);
                List<?> pathCertificates;
                try {
                    pathCertificates = (List<?>) certificatesMethod.invoke(bestCertPath, certificatesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Every certificate of the path is scanned and the loop does not stop at a match,
                // so a later certificate cannot undo one.
                Iterator<?> iterator = pathCertificates.iterator();
                scan:
                while (iterator.hasNext()) {
                    Certificate pathCertificate = (Certificate) iterator.next();
                    // Under mode zero, entries that are not X.509 are skipped and so cannot
                    // satisfy the check.
                    if (mode == 0 && !(pathCertificate instanceof X509Certificate)) {
                        continue;
                    }
                    X509Certificate issuerCertificate = (X509Certificate) pathCertificate;
                    Object[] keyUsageArgs = MemberNameTable.noArgs();
                    Method keyUsageMethod = MemberNameTable.resolveMethod(966199943940364252L, key);
                    boolean[] keyUsage;
                    try {
                        keyUsage = (boolean[]) keyUsageMethod.invoke(issuerCertificate, keyUsageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Bit 5 of the key usage marks a certificate that may sign certificates
                    int canSignCertificates;
                    // A certificate with no key usage data counts as unable to sign certificates
                    // and is skipped under mode zero.
                    if (mode == 0 && keyUsage == null) {
                        canSignCertificates = 0;
                    } else {
                        canSignCertificates = keyUsage[5] ? 1 : 0;
                    }
                    Object[] constraintsArgs = MemberNameTable.noArgs();
                    Method constraintsMethod = MemberNameTable.resolveMethod(966297120981451859L, key);
                    int basicConstraints;
                    try {
                        // The result is unboxed, so a null return would throw
                        // NullPointerException, which the outer catch wraps.
                        basicConstraints = (Integer) constraintsMethod.invoke(issuerCertificate, constraintsArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // With mode zero the value tested next is the integer just read, after
                    // certificates without the signing bit were skipped; for example, -1 fails the
                    // test and the certificate is ignored, while 0 or more lets its subject be
                    // examined.
                    int pathLength = canSignCertificates;
                    if (mode == 0) {
                        if (pathLength == 0) {
                            continue;
                        }
                        pathLength = basicConstraints;
                    }
                    // Only certificate authorities are checked
                    if (pathLength >= 0) {
                        Object[] subjectArgs = MemberNameTable.noArgs();
                        Method subjectMethod = MemberNameTable.resolveMethod(965759996860627110L, key);
                        X500Principal subject;
                        try {
                            subject = (X500Principal) subjectMethod.invoke(issuerCertificate, subjectArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // The subject's encoded form passes through two static calls that end in a
                        // Bouncy Castle X500Name, so the attribute scan below works on parsed
                        // RDNs.
                        Object[] encodedArgs = MemberNameTable.packArgs(subject.getEncoded());
                        Method encodedMethod = MemberNameTable.resolveMethod(965839012814581727L, key);
                        Object subjectObject;
                        try {
                            subjectObject = encodedMethod.invoke(null, encodedArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] nameArgs = MemberNameTable.packArgs(subjectObject);
                        Method nameMethod = MemberNameTable.resolveMethod(965932693085953185L, key);
                        final X500Name subjectName;
                        try {
                            subjectName = (X500Name) nameMethod.invoke(null, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // Passes the common-name attribute type, and only the RDNs returned for it
                        // are scanned.
                        Object[] rdnArgs = MemberNameTable.packArgs(BCStyle.CN);
                        Method rdnMethod = MemberNameTable.resolveMethod(965966380467132410L, key);
                        RDN[] commonNames;
                        try {
                            commonNames = (RDN[]) rdnMethod.invoke(subjectName, rdnArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        for (RDN rdn : commonNames) {
                            Object[] valuesArgs = MemberNameTable.noArgs();
                            Method valuesMethod = MemberNameTable.resolveMethod(965526166406523808L, key);
                            AttributeTypeAndValue[] typesAndValues;
                            try {
                                typesAndValues = (AttributeTypeAndValue[]) valuesMethod.invoke(rdn, valuesArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            // Under a nonzero mode, the whole path scan ends at the first RDN
                            // reached.
                            if (mode != 0) {
                                break scan;
                            }
                            // Every type-and-value pair in each returned RDN is compared, and only
                            // values that are ASN.1 strings take part.
                            for (AttributeTypeAndValue typeAndValue : typesAndValues) {
                                Object[] valueArgs = MemberNameTable.noArgs();
                                Method valueMethod = MemberNameTable.resolveMethod(965533360817657283L, key);
                                final ASN1Encodable value;
                                try {
                                    value = (ASN1Encodable) valueMethod.invoke(typeAndValue, valueArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // We only care about string types, which have a getString() method.
                                if (value instanceof ASN1String) {
                                    String expectedName = decryptString(-848022900 - -18891, -848022900 - -14748, (int) key);
                                    Object[] stringArgs = MemberNameTable.noArgs();
                                    Method stringMethod = MemberNameTable.resolveMethod(965614583896800177L, key);
                                    String commonName;
                                    try {
                                        commonName = (String) stringMethod.invoke((ASN1String) value, stringArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    // String.equals makes the match exact and case-sensitive, with
                                    // no trimming; calling it on the expected name means a null
                                    // common name simply fails to match.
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
                // When no certificate in the path matched, the chain is rejected even though it
                // built and validated.
                if (!issuerMatched) {
                    throw identity(new StacklessException(decryptString(-848022900 - -18888, 848022900 - 3333, (int) key)));
                }
            }

            // Reject the chain if any of the collected certificates is revoked
            Iterator<?> crlIterator = crls.iterator();
            boolean checkNext = crlIterator.hasNext();
            crlLoop:
            while (checkNext) {
                CRL crl = (CRL) crlIterator.next();
                // Each CRL is asked about every certificate in the store set, the target included;
                // under mode zero the first true answer throws.
                for (Certificate cert : extraCertificateSet) {
                    Object[] revokedArgs = MemberNameTable.packArgs(cert);
                    Method revokedMethod = MemberNameTable.resolveMethod(945121893221716464L, key);
                    try {
                        // checkNext is reused as the per-certificate answer; under mode zero the
                        // inner loop can only end normally with it false, which is why it is reset
                        // from the iterator afterwards.
                        checkNext = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (mode != 0) {
                        // With a nonzero mode, the first certificate's answer becomes the outer
                        // loop's condition.
                        continue crlLoop;
                    }
                    if (checkNext) {
                        throw identity(new StacklessException(decryptString(-848022900 - -18889, 848022900 - 8966, (int) key)));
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
            // StacklessException is caught first so the checks' own exceptions pass through
            // unwrapped; everything else, including reflection, parse and path errors, is wrapped
            // here with the cause attached, and string concatenation turns a null message into the
            // text null.
            throw new StacklessException(decryptString(-848022900 - -18878, -848022900 - 2884, (int) key) + message, throwable);
        }
    }

  /**
   * Returns its argument unchanged; the thrown object keeps its runtime type StacklessException,
   * so the first catch in validateChain rethrows it as is.
   */
  private static Exception identity(Exception e) {
    return e;
  }

  // Concatenates the given byte arrays and appends a fixed encoded suffix.
  private static byte[] concatBytes(Collection<byte[]> c) {
    try {
      // The arrays are written in the collection's iteration order with no separators, and a null
      // element throws NullPointerException.
      var outputStream = new ByteArrayOutputStream();
      for (byte[] b : c) {
        outputStream.write(b);
      }
      // The suffix is a constant from decryptString turned into UTF-8 bytes and always written
      // after the last array, so an empty collection yields only the suffix.
      outputStream.write(decryptString(-1923059040 + -(char) -9899, 1923059040 + (char) -29312, (int) 109983599422335L).getBytes(StandardCharsets.UTF_8));
      return outputStream.toByteArray();
    }
    catch (IOException e) {
      // The checked IOException comes from the signature of the inherited write(byte[]); it is
      // rethrown unchecked so callers need not declare it.
      throw new RuntimeException(e);
    }
  }

  /**
   * The cast to T is unchecked and erased, so any Throwable passes through unwrapped, while a call
   * site that infers T as an unchecked type declares nothing.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
  /**
   * Parallel tables indexed by the same slot: the first holds the stored form, and the second
   * caches the string returned for that slot.
   */
  private static final String[] encryptedStrings, decryptedStrings;

  // Decodes an obfuscated string constant by index and caches the result.
  private static String decryptString(int a, int b, int k) {
    String[] a2 = encryptedStrings;
    // The slot is the low 16 bits of a XOR k XOR a fixed mask, so callers choose a slot through a
    // and the shared seed k; the value can reach 65535 but must fall within the table's 18
    // entries.
    int o = (a ^ k ^ 0x7225) & 0xFFFF;
    // Each slot is transformed at most once; later calls return the cached string.
    if (decryptedStrings[o] == null) {
      char[] c = a2[o].toCharArray();
      // The low byte of the first character picks a seed byte from a fixed 256-way table; the
      // masking limits that byte to 0 to 255, so the default arm covers only 255.
      int k2 = switch (c[0] & 0xFF) {
        case 0 -> 243;
        case 1 -> 118;
        case 2 -> 102;
        case 3 -> 93;
        case 4 -> 111;
        case 5 -> 58;
        case 6 -> 164;
        case 7 -> 250;
        case 8 -> 44;
        case 9 -> 252;
        case 10 -> 181;
        case 11 -> 238;
        case 12 -> 115;
        case 13 -> 84;
        case 14 -> 162;
        case 15 -> 92;
        case 16 -> 131;
        case 17 -> 170;
        case 18 -> 45;
        case 19 -> 144;
        case 20 -> 87;
        case 21 -> 53;
        case 22 -> 32;
        case 23 -> 80;
        case 24 -> 35;
        case 25 -> 52;
        case 26 -> 230;
        case 27 -> 191;
        case 28 -> 210;
        case 29 -> 41;
        case 30 -> 29;
        case 31 -> 7;
        case 32 -> 133;
        case 33 -> 192;
        case 34 -> 149;
        case 35 -> 113;
        case 36 -> 90;
        case 37 -> 142;
        case 38 -> 107;
        case 39 -> 229;
        case 40 -> 94;
        case 41 -> 8;
        case 42 -> 139;
        case 43 -> 91;
        case 44 -> 4;
        case 45 -> 46;
        case 46 -> 242;
        case 47 -> 75;
        case 48 -> 153;
        case 49 -> 49;
        case 50 -> 38;
        case 51 -> 251;
        case 52 -> 106;
        case 53 -> 72;
        case 54 -> 96;
        case 55 -> 216;
        case 56 -> 114;
        case 57 -> 101;
        case 58 -> 152;
        case 59 -> 203;
        case 60 -> 42;
        case 61 -> 176;
        case 62 -> 51;
        case 63 -> 105;
        case 64 -> 110;
        case 65 -> 16;
        case 66 -> 83;
        case 67 -> 223;
        case 68 -> 59;
        case 69 -> 130;
        case 70 -> 221;
        case 71 -> 134;
        case 72 -> 120;
        case 73 -> 21;
        case 74 -> 231;
        case 75 -> 79;
        case 76 -> 182;
        case 77 -> 199;
        case 78 -> 98;
        case 79 -> 60;
        case 80 -> 177;
        case 81 -> 234;
        case 82 -> 156;
        case 83 -> 71;
        case 84 -> 245;
        case 85 -> 180;
        case 86 -> 17;
        case 87 -> 23;
        case 88 -> 127;
        case 89 -> 190;
        case 90 -> 89;
        case 91 -> 255;
        case 92 -> 226;
        case 93 -> 233;
        case 94 -> 61;
        case 95 -> 95;
        case 96 -> 237;
        case 97 -> 128;
        case 98 -> 201;
        case 99 -> 47;
        case 100 -> 140;
        case 101 -> 33;
        case 102 -> 20;
        case 103 -> 207;
        case 104 -> 158;
        case 105 -> 103;
        case 106 -> 247;
        case 107 -> 194;
        case 108 -> 160;
        case 109 -> 119;
        case 110 -> 24;
        case 111 -> 57;
        case 112 -> 168;
        case 113 -> 63;
        case 114 -> 27;
        case 115 -> 22;
        case 116 -> 151;
        case 117 -> 31;
        case 118 -> 236;
        case 119 -> 211;
        case 120 -> 200;
        case 121 -> 220;
        case 122 -> 69;
        case 123 -> 66;
        case 124 -> 189;
        case 125 -> 81;
        case 126 -> 19;
        case 127 -> 99;
        case 128 -> 159;
        case 129 -> 240;
        case 130 -> 39;
        case 131 -> 175;
        case 132 -> 169;
        case 133 -> 137;
        case 134 -> 86;
        case 135 -> 40;
        case 136 -> 143;
        case 137 -> 15;
        case 138 -> 54;
        case 139 -> 112;
        case 140 -> 148;
        case 141 -> 249;
        case 142 -> 204;
        case 143 -> 124;
        case 144 -> 108;
        case 145 -> 222;
        case 146 -> 68;
        case 147 -> 56;
        case 148 -> 13;
        case 149 -> 217;
        case 150 -> 166;
        case 151 -> 171;
        case 152 -> 141;
        case 153 -> 116;
        case 154 -> 48;
        case 155 -> 10;
        case 156 -> 205;
        case 157 -> 132;
        case 158 -> 85;
        case 159 -> 76;
        case 160 -> 14;
        case 161 -> 155;
        case 162 -> 253;
        case 163 -> 136;
        case 164 -> 218;
        case 165 -> 179;
        case 166 -> 88;
        case 167 -> 213;
        case 168 -> 26;
        case 169 -> 197;
        case 170 -> 228;
        case 171 -> 100;
        case 172 -> 9;
        case 173 -> 146;
        case 174 -> 117;
        case 175 -> 1;
        case 176 -> 6;
        case 177 -> 125;
        case 178 -> 178;
        case 179 -> 163;
        case 180 -> 219;
        case 181 -> 25;
        case 182 -> 67;
        case 183 -> 18;
        case 184 -> 235;
        case 185 -> 0;
        case 186 -> 188;
        case 187 -> 2;
        case 188 -> 186;
        case 189 -> 157;
        case 190 -> 254;
        case 191 -> 241;
        case 192 -> 248;
        case 193 -> 55;
        case 194 -> 109;
        case 195 -> 195;
        case 196 -> 36;
        case 197 -> 65;
        case 198 -> 161;
        case 199 -> 227;
        case 200 -> 185;
        case 201 -> 173;
        case 202 -> 209;
        case 203 -> 11;
        case 204 -> 70;
        case 205 -> 43;
        case 206 -> 123;
        case 207 -> 5;
        case 208 -> 30;
        case 209 -> 196;
        case 210 -> 3;
        case 211 -> 208;
        case 212 -> 174;
        case 213 -> 225;
        case 214 -> 145;
        case 215 -> 78;
        case 216 -> 206;
        case 217 -> 244;
        case 218 -> 34;
        case 219 -> 183;
        case 220 -> 165;
        case 221 -> 172;
        case 222 -> 198;
        case 223 -> 28;
        case 224 -> 184;
        case 225 -> 62;
        case 226 -> 193;
        case 227 -> 202;
        case 228 -> 82;
        case 229 -> 214;
        case 230 -> 37;
        case 231 -> 77;
        case 232 -> 246;
        case 233 -> 239;
        case 234 -> 167;
        case 235 -> 126;
        case 236 -> 147;
        case 237 -> 232;
        case 238 -> 121;
        case 239 -> 212;
        case 240 -> 154;
        case 241 -> 215;
        case 242 -> 97;
        case 243 -> 64;
        case 244 -> 224;
        case 245 -> 135;
        case 246 -> 74;
        case 247 -> 12;
        case 248 -> 73;
        case 249 -> 150;
        case 250 -> 187;
        case 251 -> 50;
        case 252 -> 104;
        case 253 -> 122;
        case 254 -> 138;
        default -> 129;
      };
      // b XOR k supplies two key bytes, bits 0 to 7 for even positions and bits 8 to 15 for odd
      // positions, each reduced by the seed modulo 256.
      int v = b ^ k;
      int k3 = (v & 0xFF) - k2;
      // Example: a low byte of 16 with a seed of 32 gives 16 - 32 = -16, and adding 256 yields
      // 240.
      if (k3 < 0) k3 += 256;
      int k4 = ((v & 0xFFFF) >>> 8) - k2;
      if (k4 < 0) k4 += 256;
      for (int i = 0; i < c.length; i++) {
        int j;
        // Even positions XOR with k3 and odd positions with k4, so each half of the string has its
        // own running key; position 0 is transformed too, after its original value chose the seed.
        c[i] ^= ((j = i & 1) == 0) ? k3 : k4;
        if (j == 0) {
          // Rotates the key right by three bits within a byte, so 1 becomes 32 and 8 becomes 1,
          // then mixes in the character just produced, so each output depends on every earlier one
          // in the same half.
          k3 = ((k3 >>> 3) | (k3 << 5)) & 0xFF;
          k3 ^= c[i];
          // The mask drops any high bits the character brought in and keeps the key within 0 to
          // 255.
          k3 &= 0xFF;
        } else {
          k4 = ((k4 >>> 3) | (k4 << 5)) & 0xFF;
          k4 ^= c[i];
          k4 &= 0xFF;
        }
      }
      // Interning makes equal results share one String instance.
      decryptedStrings[o] = new String(c).intern();
    }
    return decryptedStrings[o];
  }

}
