/*
 * Requests licenses of three kinds from a license service, turns each encoded asset in the reply
 * into a license object, and fetches end-user agreement documents. Public entry points check that
 * the account has a name, call RequestGuard.check(), pick one of three obtain methods by
 * ActivationType, and pass the reply to buildLicenseResult, which runs checkResponse, converts
 * assets through toLicenseList, toLicense and createLicense, and packs the list and two long
 * values into a Result. Most getters and service calls are reached through methods and fields that
 * MemberNameTable resolves from number pairs, and message texts come from lookupString, which
 * decodes entries of a table the static initializer builds. Failures reach callers either
 * unchanged through rethrowUnchecked or logged and wrapped by logAndWrap.
 */
package com.dalvarel.activation;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.SmartList;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.Action;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ObtainFreeLicenseResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.ResponseCode;

import com.app.util.ActivationError;
import com.app.util.FeatureFlags;
import com.app.util.LicenseException;
import com.app.util.LicenseState;
import com.app.util.MessageFormatter;
import com.app.util.ProjectNode;
import com.app.ui.dialog.AccountState;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.common.time.DateFormatter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LicenseFetcher {
    /**
     * Assigned only at the end of the static initializer, because its name comes from
     * lookupString, which needs both string arrays to exist first.
     */
    static final Logger LOG;
    /**
     * Source of the current LicenseState; the trial and agreement requests read license info from
     * it, and fetchUserAgreement may ask it for another product's state.
     */
    private final @NotNull FeatureFlags features;
    private final @NotNull String productCode;
    private final int buildNumber;
    /**
     * Derived from issueDate by DateFormatter.formatDate in the constructor; every request to the
     * license service sends this value rather than the Date itself.
     */
    private final long issueStamp;
    private final @NotNull Date issueDate;
    private final @NotNull Date expiryDate;
    /**
     * Holds 56 encoded entries built once in the static initializer; slots past the last decoded
     * chunk are filled with empty strings, so no slot is null.
     */
    private static final String[] encryptedStrings;
    /**
     * Lazy cache with the same indexes as encryptedStrings; a slot stays null until lookupString
     * first decodes that entry.
     */
    private static final String[] decryptedStrings;

    static {
        // Sized to match both string arrays; each chunk of the blobs fills the next slot in order.
        String[] decoded = new String[56];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        char chunkLength = '?';
        // The first chunk's length comes from this initial value; each later chunk's length is
        // read from the character that precedes it in the blob.
        int position = -1;
        int key = 70;
        boolean lastBlob = false;
        // the blobs hold length-prefixed chunks, each masked with the blob key and a 7-step pattern
        while (true) {
            // Steps past the length character, so for the first chunk the start of -1 becomes 0
            // and later chunks begin one past their length character.
            position++;
            // Math.min clips the last chunk at the blob end, so a length that runs past the end
            // yields a shorter chunk instead of an exception.
            char[] chars = blob.substring(position, Math.min(position + chunkLength, blobLength)).toCharArray();
            int index = 0;
            while (index < chars.length) {
                int mask;
                // The mask depends on the character's position within its chunk, not in the blob;
                // for example index 9 takes the case 2 mask because 9 % 7 is 2.
                switch (index % 7) {
                    case 0:
                        mask = 3;
                        break;
                    case 1:
                        mask = 70;
                        break;
                    case 2:
                        mask = 3;
                        break;
                    case 3:
                        mask = 99;
                        break;
                    case 4:
                        mask = 107;
                        break;
                    case 5:
                        mask = 14;
                        break;
                    default:
                        mask = 31;
                        break;
                }
                // Each character is XORed with the blob key combined with the position mask; both
                // blobs share the mask cycle but use different keys.
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
            // Interned so that equal decoded texts share one instance.
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            // While the blob has characters left, the character at the new position gives the next
            // chunk's length and the loop goes on.
            if (position < blobLength) {
                chunkLength = blob.charAt(position);
                continue;
            }
            // The flag is set only after the first blob is used up, so the loop ends after exactly
            // two blobs.
            if (lastBlob) {
                break;
            }
            // Switches to the second blob with its own key and first chunk length; position is
            // reset to -1 so the next increment starts at 0.
            blob = "";
            blobLength = blob.length();
            chunkLength = '\u001b';
            position = -1;
            key = 111;
            lastBlob = true;
        }
        // Unused slots become empty strings, so lookupString can call toCharArray on any index
        // below 56 without a null check.
        java.util.Arrays.fill(decoded, count, decoded.length, "");
        encryptedStrings = decoded;
        decryptedStrings = new String[56];
        // Runs after both arrays are assigned; moving it earlier would make lookupString read a
        // null array.
        LOG = Logger.getInstance(lookupString(1650564510 - 25040, -1650564510 - -12634, (int) 56520119071405L));
    }

    /**
     * Takes the product code, build number and both dates from the node and hands them to the main
     * constructor.
     */
    public LicenseFetcher(@NotNull FeatureFlags flags, @NotNull ProjectNode node) {
        this(flags, node.getProductInfo().getCode(), node.getBuildNumber(), node.getIssueDate(), node.getExpiryDate());
    }

    public LicenseFetcher(
        @NotNull FeatureFlags flags,
        @NotNull String productCode1, int buildNumber1,
        @NotNull Date date, @NotNull Date expiry)
    {
        // The XOR of two constants is passed to DateFormatter.formatDate together with the date to
        // produce issueStamp.
        long seed = 0x139d45a40fbaL ^ 0x1e7c33dc65d5L;
        features = flags;
        productCode = productCode1;
        buildNumber = buildNumber1;
        issueStamp = DateFormatter.formatDate(seed, date);
        issueDate = date;
        expiryDate = expiry;
    }

    /**
     * Unpacks the request's account, type and arguments and forwards them to requestLicenseFor
     * with no handling of its own.
     */
    @NotNull
    public Result requestLicense(@NotNull ActivationRequest request) throws LicenseException {
        List list = request.getArguments();
        ActivationType type = request.getType();
        AccountState account = request.getAccount();
        final Result result = requestLicenseFor(account, type, list);
        return result;
    }

    /**
     * An account without a name fails at once with the default message from createError(null); the
     * key may be null and is passed on as is.
     */
    @NotNull
    public Result requestLicenseFor(
        @NotNull AccountState account,
        @NotNull ActivationType type,
        @NotNull List<String> arguments)
        throws LicenseException
    {
        String name = account.getName();
        if (name == null) {
            throw createError(null);
        }
        String key = account.getKey();
        final Result result = requestLicenseWithOptions(key, name, type, arguments);
        return result;
    }

    /**
     * Always takes the trial path with the flag true and no options. Unlike
     * requestLicenseWithOptions, it catches every throwable, LicenseException included, and
     * returns it wrapped by logAndWrap.
     */
    @NotNull
    public Result fetchLicense(@NotNull AccountState account) throws LicenseException {
        String name = account.getName();
        if (name == null) {
            throw createError(null);
        }
        String key = account.getKey();
        try {
            // Runs before any request goes out, so a guard failure stops the call and is wrapped
            // like any other error.
            RequestGuard.check();
            List<String> options = Collections.emptyList();
            return requestLicenseWith(key, name, true, options);
        }
        catch (Throwable error) {
            throw logAndWrap(error, lookupString(-543416220 + -(char) -24726, 543416220 + (char) -32134, (int) 59425710934419L));
        }
    }

    /**
     * Dispatches by activation type. TRIAL goes to requestLicenseWith with the flag false, FREE to
     * the free-license path with the arguments, and PERPETUAL to the plain license path, which
     * ignores the arguments.
     */
    @NotNull
    public Result requestLicenseWithOptions(
        @Nullable String key, @NotNull String name,
        @NotNull ActivationType type, @NotNull List<String> arguments)
        throws LicenseException
    {
        try {
            RequestGuard.check();
            return switch (type) {
                case TRIAL -> requestLicenseWith(key, name, false, arguments);
                case FREE -> requestLicenseAssetsList(key, name, arguments);
                case PERPETUAL -> requestLicenseAssets(key, name);
            };
        }
        catch (LicenseException error) {
            // Rethrown unchanged so a LicenseException from checkResponse or createError is not
            // wrapped a second time.
            throw error;
        }
        catch (Throwable error) {
            // Any other throwable, such as an IOException from the service call, is logged and
            // turned into a LicenseException.
            throw logAndWrap(error, lookupString(732550230 - (char) -11319, 732550230 - (char) -29264, (int) 28771253389797L));
        }
    }

    /**
     * Returns the wrapped exception instead of throwing it, so callers write throw logAndWrap(...)
     * and the compiler sees the branch end. The log line joins the message, the wrapped detail or
     * an empty string when it is null, a looked-up separator, and the original error's class name.
     */
    private static LicenseException logAndWrap(Throwable error, String message) {
        final LicenseException exception = LicenseException.wrap(error, 95150049415747L ^ 0x530c94aa8e7aL);
        String detail = exception.getDetail();
        Logger logger = LicenseFetcher.LOG;
        String detail2 = detail != null ? detail : "";
        String className = error.getClass().getName();
        logger.info(message + detail2 + lookupString(656136420 - (char) -580, 656136420 - (char) -2848, (int) 95150049415747L) + className + "");
        return exception;
    }

    /**
     * Perpetual path. The second parameter is both the value sent to the service and the name
     * stored in each license built from the reply's assets.
     */
    @NotNull
    private Result requestLicenseAssets(@Nullable String key, @NotNull String licenseKey)
        throws LicenseException, IOException, com.jetbrains.i.verify.Q {
        return buildLicenseResult(
            key,
            licenseKey,
            obtainLicenseResponse(licenseKey),
            ObtainLicenseResponse::getAssets);
    }

    /**
     * The boolean picks which of two service calls obtainTrialResponse makes. The lambda reads one
     * asset from the reply and gives an empty list when it is null, so a reply without an asset
     * yields a Result with no licenses.
     */
    private @NotNull Result requestLicenseWith(@Nullable String key, @NotNull String name, boolean trial, @NotNull List<String> options)
            throws LicenseException, IOException, com.jetbrains.i.verify.Q {
        Function<ObtainTrialResponse, List<EncodedAsset>> function = response
                -> {
            try {
                Method getAsset = MemberNameTable.resolveMethod(-5547097995094310905L, 34658539713351L);
                EncodedAsset asset;
                try {
                    asset = (EncodedAsset) getAsset.invoke(response, MemberNameTable.noArgs());
                } catch (InvocationTargetException e) {
                    // Unwrapping makes the getter's own exception propagate instead of the
                    // reflection wrapper.
                    throw e.getTargetException();
                }
                if (asset == null) {
                    return Collections.emptyList();
                }
                return Collections.singletonList(asset);
            } catch (Throwable error) {
                // Function.apply cannot declare checked exceptions, so rethrowUnchecked passes
                // them through the lambda unchanged to buildLicenseResult's caller.
                throw rethrowUnchecked(error);
            }
        };
        // The reply is fetched before buildLicenseResult runs; it is not checked yet, so an error
        // reply is caught only by checkResponse inside buildLicenseResult.
        ObtainTrialResponse response = obtainTrialResponse(name, trial, options);
        return buildLicenseResult(key, name, response, function);
    }

    /**
     * Free-license path. It works the same way as requestLicenseWith: at most one asset is read
     * from the reply, and a null asset gives an empty list.
     */
    @NotNull
    private Result requestLicenseAssetsList(@Nullable String key, @NotNull String name, @NotNull List<String> list) throws LicenseException, IOException, com.jetbrains.i.verify.Q {
        Function<ObtainFreeLicenseResponse, List<EncodedAsset>> function = response -> {
            try {
                Method getAsset = MemberNameTable.resolveMethod(-549397745256379031L, 124318484396067L);
                EncodedAsset asset;
                try {
                    asset = (EncodedAsset) getAsset.invoke(response, MemberNameTable.noArgs());
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (asset == null) {
                    return Collections.emptyList();
                }
                return Collections.singletonList(asset);
            } catch (Throwable error) {
                throw rethrowUnchecked(error);
            }
        };
        return buildLicenseResult(key, name, obtainFreeLicenseResponse(name, list), function);
    }

    /**
     * Order matters: checkResponse runs first, so an error reply throws before the asset extractor
     * or the two long getters touch it. The extractor's collection is then converted, and the two
     * longs read from the reply are stored next to the list in the Result.
     */
    @NotNull
    private <T extends AbstractResponse> Result buildLicenseResult(
        @Nullable String key, @NotNull String name,
       @NotNull T response, @NotNull Function<? super T, ? extends Collection<EncodedAsset>> result)
        throws LicenseException
    {
        try {
            long seed = 8155505164820L;
            // The failure message is built from a looked-up pattern filled with this fetcher's
            // product code; checkResponse appends the key to it when the key is not null.
            checkResponse(response, MessageFormatter
                .format(lookupString(637655550 + (char) -20096, -637655550 + -(char) -19498, (int) seed), productCode), key);
            // Assets that are expired or fail to convert are dropped here, so the list may be
            // shorter than the reply's assets, or empty.
            List<BinaryResponse> list = toLicenseList(key, name, result.apply(response));
            Method firstGetter = MemberNameTable.resolveMethod(166667485437651572L, seed);
            long processedAt;
            try {
                // The getter's result is cast to Long and unboxed into the primitive.
                processedAt = (Long) firstGetter.invoke(response, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method secondGetter = MemberNameTable.resolveMethod(166762077420199751L, seed);
            long txnNumber;
            try {
                txnNumber = (Long) secondGetter.invoke(response, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return new Result(list, processedAt, txnNumber);
        } catch (Throwable error) {
            // Rethrown unchanged, so a LicenseException from checkResponse reaches the caller as
            // it is.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Keeps only assets that toLicense converts; for example, three assets of which one is expired
     * give a list of two. An empty input returns Collections.emptyList() without allocating a
     * SmartList.
     */
    @NotNull
    private List<@NotNull BinaryResponse> toLicenseList(
        @Nullable String key, @NotNull String name,
        @NotNull Collection<? extends EncodedAsset> assets)
    {
        if (assets.isEmpty()) {
            return Collections.emptyList();
        }
        SmartList list = new SmartList();
        Iterator iterator = assets.iterator();
        while (iterator.hasNext()) {
            EncodedAsset encoded = (EncodedAsset) iterator.next();
            BinaryResponse response = toLicense(key, name, encoded);
            if (response != null) {
                list.add(response);
            }
        }
        return list;
    }

    /**
     * Returns null instead of throwing for an expired license or any conversion failure, after
     * logging why, so one bad asset does not sink the whole list.
     */
    @Nullable
    private BinaryResponse toLicense(
        @Nullable String key, @NotNull String name,
        @NotNull EncodedAsset asset)
    {
        try {
            BinaryResponse response = createLicense(key, name, productCode, issueDate, expiryDate, asset);
            if (!response.isExpired()) {
                return response;
            }
        }
        catch (LicenseException error) {
            // For a LicenseException the log line is the message plus, when a detail exists, a
            // looked-up separator and that detail.
            StringBuilder builder = new StringBuilder(error.getMessage());
            String detail = error.getDetail();
            if (detail != null) {
                builder.append(lookupString(1954777980 + 15158, -1954777980 - 23974, (int) 17976778313695L)).append(detail);
            }
            LOG.info(builder.toString());
        }
        catch (Throwable error) {
            LOG.info(error.getMessage());
        }

        return null;
    }

    /**
     * Decodes the asset into a License and picks the license class. A non-null subscription value
     * gives SubscriptionLicense, which also receives the product code and both dates. Otherwise a
     * null date gives PerpetualLicense and any other date gives TrialLicense. The subscription
     * test comes first, so a license that has both a subscription and a date becomes a
     * SubscriptionLicense.
     */
    @NotNull
    static BinaryResponse createLicense(
        @Nullable String key, @NotNull String name, @NotNull String productCode, @NotNull Date issueDate,
        @NotNull Date expiryDate, @NotNull EncodedAsset asset)
        throws LicenseException, com.jetbrains.i.verify.M
    {
        try {
            long seed = 114294491500957L;
            Method decode = MemberNameTable.resolveMethod(-3325126418771913851L, seed);
            License license;
            try {
                license = (License) decode.invoke(asset, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method subscriptionGetter = MemberNameTable.resolveMethod(-3325160027740694151L, seed);
            String subscription;
            try {
                subscription = (String) subscriptionGetter.invoke(license, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (subscription != null) {
                return new SubscriptionLicense(name, key, productCode, issueDate, expiryDate, asset, license);
            }
            Method dateGetter = MemberNameTable.resolveMethod(-3326636598465757979L, seed);
            Date licenseDate;
            try {
                licenseDate = (Date) dateGetter.invoke(license, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (licenseDate == null) {
                return new PerpetualLicense(name, key, asset, license);
            }

            return new TrialLicense(name, key, asset, license, licenseDate);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Calls the service for a plain license, then reads a text from the reply, derives a label
     * from the reply, and passes both to a reporting call. The reply is returned unchecked;
     * checkResponse in buildLicenseResult decides whether it is usable.
     */
    @NotNull
    private ObtainLicenseResponse obtainLicenseResponse(@NotNull String licenseKey)
            throws IOException, com.jetbrains.i.verify.Q
    {
        try {
            long seed = 12679256325376L;
            // Every value sent along is the method's base seed XORed with its own constant, so
            // each call gets its own values.
            long requestSeed = seed ^ 0x4d7df4a7940L;
            long labelKey = seed ^ 0x3e689e6ca79bL;
            // The 64-bit key is split into three parts passed as int, short and char: bits 32 to
            // 63, bits 16 to 31 and bits 0 to 15. For 0x0000123456789ABC this gives 0x1234, 0x5678
            // and 0x9ABC.
            int keyHigh = (int) (labelKey >>> 32);
            int keyMiddle = (int) (labelKey << 32 >>> 48);
            int keyLow = (int) (labelKey << 48 >>> 48);
            long reportSeed = seed ^ 0xe6de49640cdL;

            // the request and its follow-up calls are resolved from the member table
            Method obtain = MemberNameTable.resolveMethod(-4807979694896296316L, seed);
            ObtainLicenseResponse response;
            try {
                // The argument order must match the resolved method: license key, product code,
                // build number, null, issue stamp, 0, then the request seed.
                response = (ObtainLicenseResponse) obtain.invoke(null, MemberNameTable.packArgs(licenseKey, productCode, buildNumber, null, issueStamp, 0, requestSeed));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method textGetter = MemberNameTable.resolveMethod(-4808150644269831859L, seed);
            String responseText;
            try {
                responseText = (String) textGetter.invoke(response, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method label = MemberNameTable.resolveMethod(-4808043510223075631L, seed);
            String responseLabel;
            try {
                responseLabel = (String) label.invoke(null, MemberNameTable.packArgs(keyHigh, (short) keyMiddle, response, (char) keyLow));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // A null text is reported as an empty string, so the reporting call never receives
            // null details.
            String details = responseText == null ? "" : responseText;
            Method report = MemberNameTable.resolveMethod(-4808184799396467901L, seed);
            try {
                // The reporting call always receives a single-element array holding the K constant
                // of m.
                report.invoke(null, MemberNameTable.packArgs(responseLabel, details, reportSeed, new com.jetbrains.i.w.m[]{com.jetbrains.i.w.m.K}));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return response;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Two request forms share one reply type. When the flag is true the call sends the trial seed
     * and no argument list; when it is false it sends the arguments and the request seed. Both
     * forms send license info taken from the current license state, which may be null. The reply
     * is then reported like the other obtain methods.
     */
    @NotNull
    private ObtainTrialResponse obtainTrialResponse(
        @NotNull String licenseKey,
        Boolean isTrialKey, @NotNull List<String> args)
    throws IOException, com.jetbrains.i.verify.Q
    {
        try {
            long seed = 3075606842424L;
            long trialSeed = seed ^ 0x2f0079bb0e76L;
            long requestSeed = seed ^ 0x70edc5c92c6aL;
            long labelKey = seed ^ 0x372c988916a3L;
            int keyHigh = (int) (labelKey >>> 32);
            int keyMiddle = (int) (labelKey << 32 >>> 48);
            int keyLow = (int) (labelKey << 48 >>> 48);
            long reportSeed = seed ^ 0x729e273f1f5L;
            // extractString yields null unless the current license info is an AssetResponse whose
            // asset resolves to a String, and null is then sent as is.
            final String correctedKey = extractString(features.getLicenseState().getLicenseInfo());
            ObtainTrialResponse response;
            // The Boolean is unboxed here, so a null flag would throw a NullPointerException.
            if (isTrialKey) {
                Method obtain = MemberNameTable.resolveMethod(900385385166755894L, seed);
                try {
                    response = (ObtainTrialResponse) obtain.invoke(null, MemberNameTable.packArgs(licenseKey, productCode, buildNumber, null, issueStamp, trialSeed, correctedKey));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            else {
                Method obtain = MemberNameTable.resolveMethod(900473828627233342L, seed);
                try {
                    response = (ObtainTrialResponse) obtain.invoke(null, MemberNameTable.packArgs(licenseKey, productCode, buildNumber, null, issueStamp, args, correctedKey, requestSeed));
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            Method textGetter = MemberNameTable.resolveMethod(900171486929524853L, seed);
            String responseText;
            try {
                responseText = (String) textGetter.invoke(response, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method label = MemberNameTable.resolveMethod(900276421957367785L, seed);
            String responseLabel;
            try {
                responseLabel = (String) label.invoke(null, MemberNameTable.packArgs(keyHigh, (short) keyMiddle, response, (char) keyLow));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String details = responseText == null ? "" : responseText;
            Method report = MemberNameTable.resolveMethod(900135132918176379L, seed);
            try {
                report.invoke(null, MemberNameTable.packArgs(responseLabel, details, reportSeed, new com.jetbrains.i.w.m[]{com.jetbrains.i.w.m.K}));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return response;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Same steps as obtainLicenseResponse, with a different argument order for the request: the
     * request seed comes second and the argument list last.
     */
    @NotNull
    private ObtainFreeLicenseResponse obtainFreeLicenseResponse(
            @NotNull String licenseKey, @NotNull List<String> args)
            throws IOException, com.jetbrains.i.verify.Q
    {
        try {
            long seed = 88230447881984L;
            long requestSeed = seed ^ 0x1b5f6cf5ad0dL;
            long labelKey = seed ^ 0x65de407c059bL;
            int keyHigh = (int) (labelKey >>> 32);
            int keyMiddle = (int) (labelKey << 32 >>> 48);
            int keyLow = (int) (labelKey << 48 >>> 48);
            long reportSeed = seed ^ 0x55db3a86e2cdL;

            Method obtain = MemberNameTable.resolveMethod(2253797813382031037L, seed);
            final ObtainFreeLicenseResponse response;
            try {
                response = (ObtainFreeLicenseResponse) obtain.invoke(null, MemberNameTable.packArgs(licenseKey, requestSeed, productCode, buildNumber, null, issueStamp, args));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method textGetter = MemberNameTable.resolveMethod(2253593943590275917L, seed);
            String responseText;
            try {
                responseText = (String) textGetter.invoke(response, MemberNameTable.noArgs());
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Method label = MemberNameTable.resolveMethod(2253557177175811281L, seed);
            String responseLabel;
            try {
                responseLabel = (String) label.invoke(null, MemberNameTable.packArgs(keyHigh, (short) keyMiddle, response, (char) keyLow));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String details = responseText == null ? "" : responseText;
            Method report = MemberNameTable.resolveMethod(2253416991406344515L, seed);
            try {
                report.invoke(null, MemberNameTable.packArgs(responseLabel, details, reportSeed, new com.jetbrains.i.w.m[]{com.jetbrains.i.w.m.K}));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return response;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Checks the account name first, as the license entry points do. LicenseException passes
     * through unchanged, and every other throwable is logged and wrapped.
     */
    @Nullable
    public EndUserAgreement.Document getUserAgreement(
        @NotNull AccountState account, @NotNull String selectedKey, @NotNull Version version)
    throws LicenseException {
        String name = account.getName();
        if (name == null) {
            throw createError(null);
        }
        try {
            return fetchUserAgreement(account, selectedKey, version);
        }
        catch (LicenseException error) {
            throw error;
        }
        catch (Throwable error) {
            throw logAndWrap(error, lookupString(-1752274830 - -5270, -1752274830 - 2555, (int) 132827910894692L));
        }
    }

    /**
     * Builds and checks an agreement request for this fetcher's product. The current state's
     * product code is compared with this product's, and the EAP flag is set only when they match
     * and the running application is an EAP build. For a different product the state may come from
     * BaseStartupTask.
     */
    @Nullable
    private EndUserAgreement.Document fetchUserAgreement(
        @NotNull AccountState account, @NotNull String key, @NotNull Version version
    ) throws IOException, com.jetbrains.i.verify.Q, LicenseException {
        try {
            long seed = 109012977267811L;
            long requestSeed = seed ^ 0xa41b1c76389L;

            LicenseState state = features.getLicenseState();
            Method sameProduct = MemberNameTable.resolveMethod(3758184118749730417L, seed);
            boolean equals;
            try {
                // Equality is decided by a reflectively resolved static method, not by
                // String.equals in this code.
                equals = (Boolean) sameProduct.invoke(null, MemberNameTable.packArgs(state.getProductInfo().getCode(), productCode));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean eap = equals && ApplicationInfoImpl.getShadowInstance().isEAP();

            LicenseState productState = null;
            if (!equals) {
                FeatureFlags flags = features;
                // Only a BaseStartupTask can supply another product's state; for any other
                // FeatureFlags, or when it returns null, the current state is used.
                if (flags instanceof BaseStartupTask) {
                    productState = ((BaseStartupTask) flags).getStateFor(productCode);
                }
            }
            if (productState == null) {
                productState = state;
            }
            String info = extractString(productState.getLicenseInfo());
            Method obtain = MemberNameTable.resolveMethod(3758177040785032536L, seed);
            ObtainAgreementResponse response;
            try {
                // Sends the request seed, product code, selected key, version text, license info
                // (possibly null), account name, null and the issue stamp, with the EAP flag last.
                response = (ObtainAgreementResponse) obtain.invoke(null, MemberNameTable.packArgs(requestSeed, productCode, key, version.toString(), info, account.getName(), null, issueStamp, eap));
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String message;
            // The failure message differs by whether the version is unknown; both patterns are
            // filled with the product code.
            if (version.isUnknown()) {
                message = MessageFormatter.format(lookupString(1882689480 - (char) -11588, -1882689480 - -(char) -27407, (int) seed), productCode);
            }
            else {
                message = MessageFormatter.format(lookupString(1882689480 - (char) -11589, 1882558410 + (char) -883, (int) seed), productCode);
            }
            // The account key, not the selected agreement key, is appended to the failure message
            // when present.
            checkResponse(response, message, account.getKey());
            return toAgreementDocument(response);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Gives a document only when both the HTML and the text are present and non-empty; either one
     * missing or empty yields null rather than a partial document.
     */
    @Nullable
    private static EndUserAgreement.Document toAgreementDocument(@NotNull ObtainAgreementResponse response) {
        try {
            String documentHtml = response.getDocumentHtml();
            if (documentHtml == null || documentHtml.isEmpty()) {
                return null;
            }
            else {
                Method textGetter = MemberNameTable.resolveMethod(4766572847952572811L, 68816597238382L);
                String documentText;
                try {
                    documentText = (String) textGetter.invoke(response, MemberNameTable.noArgs());
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (documentText == null || documentText.isEmpty()) {
                    return null;
                }
                else {
                    return new EndUserAgreement.Document(documentText, documentHtml);
                }
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Returns quietly only when the reply code equals the first resolved ResponseCode constant. If
     * it equals the second constant and the reply's action equals the resolved Action constant, it
     * throws createError with the reply's message. Every other reply throws the factory's error
     * for that reply, with the request key appended to the message when it is not null.
     */
    private static <T extends AbstractResponse> void checkResponse(
        @NotNull T response, @NlsSafe @NotNull String responseError, @Nullable String requestKey)
    throws LicenseException {
        try {
            long seed = 108859123227342L;
            // Codes are compared with ==, so the match is on the very instance read from the
            // resolved static field.
            if (response.getResponseCode() == (ResponseCode) MemberNameTable.resolveField(-2668011561485403439L, seed).get(null)) {
                return;
            }
            final String message = response.getMessage();
            if (response.getResponseCode() == (ResponseCode) MemberNameTable.resolveField(-2698997490751784940L, seed).get(null)) {
                Method actionGetter = MemberNameTable.resolveMethod(-2698982108929632641L, seed);
                Action action;
                try {
                    action = (Action) actionGetter.invoke(response, MemberNameTable.noArgs());
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (action == (Action) MemberNameTable.resolveField(-2698801650671278424L, seed).get(null)) {
                    // An empty or blank reply message here turns into the default text inside
                    // createError.
                    throw createError(message);
                }
            }
            if (requestKey != null) {
                responseError = responseError + lookupString(1117896030 - 27055, 1117896030 - 17870, (int) seed) + requestKey;
            }
            throw ResponseErrorFactory.create(responseError, response);
        } catch (Throwable error) {
            // Both errors raised above, and any reflection failure, leave unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * A null, empty or whitespace-only message is replaced by a formatted default text; any other
     * text is used as given.
     */
    @NotNull
    private static ActivationError createError(@NlsSafe String error) {
        String value;
        if (StringUtil.isEmptyOrSpaces(error)) {
            value = MessageFormatter.format(lookupString(-1327345890 - -764, -1327345890 - 2199, (int) 15948540926842L));
        }
        else {
            value = error;
        }
        return new ActivationError(value);
    }

    /**
     * Returns null for null info, for info that is not an AssetResponse, and when the resolved
     * value is not a String.
     */
    @Nullable
    private static String extractString(@Nullable LicenseInfo info) {
        if (!(info instanceof AssetResponse)) {
            return null;
        }
        Object resolved = ((AssetResponse) info).getAssetInfo().resolve(new ValueResolver());
        if (!(resolved instanceof String)) {
            return null;
        }
        return (String) resolved;
    }

    /**
     * Decodes and caches one table entry. The low 16 bits of id ^ seed ^ 0xffff8969 form the
     * index, and callers must choose arguments that make it below 56. On first use, the key offset
     * is taken from the table by the low byte of the entry's first encoded character, with an
     * empty entry counting as 0. Later calls return the cached instance.
     */
    private static String lookupString(int id, int mask, int seed) {
        int index = (id ^ seed ^ 0xffff8969) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            // the first character selects the key offset
            int offset;
            // The offset depends on the still-encoded first character, which is then decoded in
            // the loop like every other character.
            switch (chars.length == 0 ? 0 : chars[0] & 0xff) {
                case 0: offset = 224; break;
                case 1: offset = 49; break;
                case 2: offset = 203; break;
                case 3: offset = 90; break;
                case 4: offset = 21; break;
                case 5: offset = 158; break;
                case 6: offset = 87; break;
                case 7: offset = 130; break;
                case 8: offset = 12; break;
                case 9: offset = 77; break;
                case 10: offset = 226; break;
                case 11: offset = 166; break;
                case 12: offset = 117; break;
                case 13: offset = 3; break;
                case 14: offset = 65; break;
                case 15: offset = 108; break;
                case 16: offset = 58; break;
                case 17: offset = 42; break;
                case 18: offset = 23; break;
                case 19: offset = 64; break;
                case 20: offset = 191; break;
                case 21: offset = 78; break;
                case 22: offset = 109; break;
                case 23: offset = 230; break;
                case 24: offset = 178; break;
                case 25: offset = 99; break;
                case 26: offset = 6; break;
                case 27: offset = 36; break;
                case 28: offset = 210; break;
                case 29: offset = 132; break;
                case 30: offset = 149; break;
                case 31: offset = 118; break;
                case 32: offset = 237; break;
                case 33: offset = 32; break;
                case 34: offset = 144; break;
                case 35: offset = 201; break;
                case 36: offset = 235; break;
                case 37: offset = 218; break;
                case 38: offset = 124; break;
                case 39: offset = 139; break;
                case 40: offset = 253; break;
                case 41: offset = 157; break;
                case 42: offset = 83; break;
                case 43: offset = 38; break;
                case 44: offset = 103; break;
                case 45: offset = 69; break;
                case 46: offset = 236; break;
                case 47: offset = 179; break;
                case 48: offset = 7; break;
                case 49: offset = 154; break;
                case 50: offset = 138; break;
                case 51: offset = 159; break;
                case 52: offset = 243; break;
                case 53: offset = 68; break;
                case 54: offset = 153; break;
                case 55: offset = 189; break;
                case 56: offset = 2; break;
                case 57: offset = 73; break;
                case 58: offset = 66; break;
                case 59: offset = 232; break;
                case 60: offset = 11; break;
                case 61: offset = 152; break;
                case 62: offset = 155; break;
                case 63: offset = 186; break;
                case 64: offset = 16; break;
                case 65: offset = 128; break;
                case 66: offset = 61; break;
                case 67: offset = 202; break;
                case 68: offset = 184; break;
                case 69: offset = 102; break;
                case 70: offset = 181; break;
                case 71: offset = 175; break;
                case 72: offset = 234; break;
                case 73: offset = 92; break;
                case 74: offset = 28; break;
                case 75: offset = 142; break;
                case 76: offset = 0; break;
                case 77: offset = 26; break;
                case 78: offset = 113; break;
                case 79: offset = 188; break;
                case 80: offset = 221; break;
                case 81: offset = 214; break;
                case 82: offset = 56; break;
                case 83: offset = 44; break;
                case 84: offset = 43; break;
                case 85: offset = 242; break;
                case 86: offset = 162; break;
                case 87: offset = 81; break;
                case 88: offset = 105; break;
                case 89: offset = 76; break;
                case 90: offset = 31; break;
                case 91: offset = 246; break;
                case 92: offset = 249; break;
                case 93: offset = 225; break;
                case 94: offset = 94; break;
                case 95: offset = 129; break;
                case 96: offset = 10; break;
                case 97: offset = 123; break;
                case 98: offset = 22; break;
                case 99: offset = 248; break;
                case 100: offset = 220; break;
                case 101: offset = 227; break;
                case 102: offset = 40; break;
                case 103: offset = 15; break;
                case 104: offset = 85; break;
                case 105: offset = 133; break;
                case 106: offset = 71; break;
                case 107: offset = 141; break;
                case 108: offset = 137; break;
                case 109: offset = 171; break;
                case 110: offset = 187; break;
                case 111: offset = 164; break;
                case 112: offset = 161; break;
                case 113: offset = 52; break;
                case 114: offset = 37; break;
                case 115: offset = 34; break;
                case 116: offset = 41; break;
                case 117: offset = 48; break;
                case 118: offset = 254; break;
                case 119: offset = 244; break;
                case 120: offset = 145; break;
                case 121: offset = 93; break;
                case 122: offset = 252; break;
                case 123: offset = 204; break;
                case 124: offset = 84; break;
                case 125: offset = 127; break;
                case 126: offset = 57; break;
                case 127: offset = 193; break;
                case 128: offset = 107; break;
                case 129: offset = 173; break;
                case 130: offset = 240; break;
                case 131: offset = 97; break;
                case 132: offset = 177; break;
                case 133: offset = 60; break;
                case 134: offset = 5; break;
                case 135: offset = 196; break;
                case 136: offset = 110; break;
                case 137: offset = 207; break;
                case 138: offset = 190; break;
                case 139: offset = 33; break;
                case 140: offset = 89; break;
                case 141: offset = 192; break;
                case 142: offset = 29; break;
                case 143: offset = 185; break;
                case 144: offset = 222; break;
                case 145: offset = 156; break;
                case 146: offset = 125; break;
                case 147: offset = 111; break;
                case 148: offset = 13; break;
                case 149: offset = 35; break;
                case 150: offset = 143; break;
                case 151: offset = 194; break;
                case 152: offset = 27; break;
                case 153: offset = 250; break;
                case 154: offset = 172; break;
                case 155: offset = 70; break;
                case 156: offset = 104; break;
                case 157: offset = 72; break;
                case 158: offset = 229; break;
                case 159: offset = 247; break;
                case 160: offset = 212; break;
                case 161: offset = 86; break;
                case 162: offset = 241; break;
                case 163: offset = 51; break;
                case 164: offset = 119; break;
                case 165: offset = 45; break;
                case 166: offset = 30; break;
                case 167: offset = 198; break;
                case 168: offset = 211; break;
                case 169: offset = 213; break;
                case 170: offset = 9; break;
                case 171: offset = 195; break;
                case 172: offset = 50; break;
                case 173: offset = 131; break;
                case 174: offset = 245; break;
                case 175: offset = 182; break;
                case 176: offset = 17; break;
                case 177: offset = 14; break;
                case 178: offset = 79; break;
                case 179: offset = 136; break;
                case 180: offset = 47; break;
                case 181: offset = 95; break;
                case 182: offset = 169; break;
                case 183: offset = 116; break;
                case 184: offset = 74; break;
                case 185: offset = 160; break;
                case 186: offset = 255; break;
                case 187: offset = 168; break;
                case 188: offset = 75; break;
                case 189: offset = 219; break;
                case 190: offset = 165; break;
                case 191: offset = 228; break;
                case 192: offset = 183; break;
                case 193: offset = 20; break;
                case 194: offset = 67; break;
                case 195: offset = 98; break;
                case 196: offset = 18; break;
                case 197: offset = 238; break;
                case 198: offset = 176; break;
                case 199: offset = 135; break;
                case 200: offset = 239; break;
                case 201: offset = 114; break;
                case 202: offset = 205; break;
                case 203: offset = 233; break;
                case 204: offset = 147; break;
                case 205: offset = 174; break;
                case 206: offset = 115; break;
                case 207: offset = 140; break;
                case 208: offset = 19; break;
                case 209: offset = 46; break;
                case 210: offset = 231; break;
                case 211: offset = 80; break;
                case 212: offset = 112; break;
                case 213: offset = 121; break;
                case 214: offset = 101; break;
                case 215: offset = 170; break;
                case 216: offset = 53; break;
                case 217: offset = 62; break;
                case 218: offset = 150; break;
                case 219: offset = 24; break;
                case 220: offset = 180; break;
                case 221: offset = 151; break;
                case 222: offset = 88; break;
                case 223: offset = 8; break;
                case 224: offset = 215; break;
                case 225: offset = 96; break;
                case 226: offset = 120; break;
                case 227: offset = 91; break;
                case 228: offset = 251; break;
                case 229: offset = 167; break;
                case 230: offset = 163; break;
                case 231: offset = 200; break;
                case 232: offset = 122; break;
                case 233: offset = 100; break;
                case 234: offset = 106; break;
                case 235: offset = 134; break;
                case 236: offset = 217; break;
                case 237: offset = 39; break;
                case 238: offset = 1; break;
                case 239: offset = 54; break;
                case 240: offset = 197; break;
                case 241: offset = 126; break;
                case 242: offset = 63; break;
                case 243: offset = 25; break;
                case 244: offset = 4; break;
                case 245: offset = 55; break;
                case 246: offset = 206; break;
                case 247: offset = 209; break;
                case 248: offset = 216; break;
                case 249: offset = 199; break;
                case 250: offset = 148; break;
                case 251: offset = 59; break;
                case 252: offset = 223; break;
                case 253: offset = 82; break;
                case 254: offset = 146; break;
                default: offset = 208; break;
            }
            // Two starting keys come from mask ^ seed less the offset, wrapped into 0 to 255: the
            // low byte for even positions and the next byte for odd ones. For example, a low byte
            // of 16 with offset 49 gives 16 - 49 = -33, and adding 256 makes the even key 223.
            int combined = mask ^ seed;
            int evenKey = (combined & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((combined & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // even and odd positions use separate rolling keys
            for (int position = 0; position < chars.length; position++) {
                char c = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                }
                else {
                    chars[position] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            // Interned and stored, so the slot is never decoded again and every caller gets the
            // same instance.
            decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }

    /**
     * The cast to the type variable is erased, so any throwable, checked or not, is thrown as it
     * is without wrapping. The RuntimeException return type never returns; it only lets callers
     * write throw rethrowUnchecked(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable value) throws T {
        throw (T) value;
    }
}
