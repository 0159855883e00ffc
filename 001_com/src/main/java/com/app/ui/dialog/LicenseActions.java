/*
 * Runs license operations for one license on the application's shared executor and hands back each
 * result as a CompletableFuture. The constructor takes from the store's items for that license the
 * first handler of each kind, and every public method first checks that its handler exists; if
 * not, it logs and returns a future failed with ConfigException. Otherwise the work runs through
 * runAsync, and most tasks change the handler's state and then call findItem, which writes the
 * handler into the store and reads back the license's resulting LicenseInfo. Message texts come
 * from a static string table filled at class load and decoded on demand by decryptString, using
 * the seed each caller passes.
 */
package com.app.ui.dialog;

import com.dalvarel.account.model.LicenseInfo;
import com.app.plugin.util.ComputeException;
import com.app.util.Item;
import com.app.util.License2;
import com.app.util.LicenseException;
import com.app.util.LicenseState;
import com.app.util.MessageFormatter;
import com.app.util.FeatureFlags;
import com.app.plugin.util.TicketException;
import com.dalvarel.activation.ActivationRequest;
import com.dalvarel.activation.ActivationType;
import com.dalvarel.activation.AssetCache;
import com.dalvarel.activation.AssetResponse;
import com.dalvarel.activation.BinaryResponse;
import com.dalvarel.activation.EItem;
import com.dalvarel.activation.EqualsCheck;
import com.dalvarel.activation.LicensedProduct;
import com.dalvarel.activation.Subscription;
import com.dalvarel.activation.TicketClient;
import com.dalvarel.activation.BundledPluginRecord;
import com.app.plugin.util.task.LoginSession;
import com.w.x.w.task.LoginState;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.ThrowableComputable;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LicenseActions {
    private static final Logger LOG = Logger.getInstance(LicenseActions.class);
    @NotNull
    private final ExecutorService executor = AppExecutorUtil.getAppExecutorService();
    /**
     * Gives the login state and account state used to build activation requests; its session is
     * reset when a task fails with ComputeException.
     */
    @NotNull private final LoginSession account;
    /**
     * Supplies the handler items at construction, then receives each updated handler and reports
     * the license state that results.
     */
    @NotNull private final LicenseSource store;
    /**
     * Key for every store lookup and update; its code also goes into the link built by
     * processPurchase.
     */
    @NotNull private final License2 license;
    /**
     * This and the three handler fields below are null when the store offered no item of that
     * type; each method that needs one checks it and fails with ConfigException instead of
     * running.
     */
    @Nullable private final AssetCache trialProduct;
    @Nullable private final LicensedProduct purchaseProduct;
    @Nullable private final TicketClient notifier;
    @Nullable private final EItem eItem;
    /**
     * Raw table entries, indexed the same way as DECRYPTED_STRINGS.
     */
    private static final String[] ENCRYPTED_STRINGS;
    /**
     * Decoded results cached per index; a slot stays null until decryptString first asks for it.
     */
    private static final String[] DECRYPTED_STRINGS;

    static {
        // Both tables have 18 slots, so an index valid in one is valid in the other.
        final String[] strings = new String[18];
        // The first block fills slots from 0 upward, and the returned count is the next free slot.
        final int count = unpackStrings("", '0', 127, strings, 0);
        // The second block continues at that slot, and Arrays.fill pads every slot after its last
        // entry with empty strings so no raw entry is left null.
        java.util.Arrays.fill(strings, unpackStrings("", '\u0010', 88, strings, count), strings.length, "");
        ENCRYPTED_STRINGS = strings;
        DECRYPTED_STRINGS = new String[18];
    }
    
    /**
     * The handler fields are final, so they are chosen once here and later changes to the store's
     * items do not reach this instance.
     */
    public LicenseActions(@NotNull LoginSession account, @NotNull LicenseSource store, @NotNull License2 resource) {
        this.account = account;
        this.store = store;
        this.license = resource;
        // If several items share a type, ContainerUtil.find keeps the first one in the
        // collection's iteration order.
        final Collection items = store.getItems(resource);
        this.purchaseProduct = (LicensedProduct)ContainerUtil.find(items, item -> item instanceof LicensedProduct);
        this.trialProduct = (AssetCache)ContainerUtil.find(items, item -> item instanceof AssetCache);
        this.notifier = (TicketClient)ContainerUtil.find(items, item -> item instanceof TicketClient);
        this.eItem = (EItem)ContainerUtil.find(items, item -> item instanceof EItem);
    }
    
    /**
     * Does not change the handler before syncing it; the task only pushes its current state into
     * the store and returns the license info the store then reports.
     */
    public CompletableFuture<LicenseInfo> fetchEItem(final long seed) {
        if (this.eItem == null) {
            // Logged rather than thrown, so the caller gets a failed future instead of an
            // exception from this call.
            LicenseActions.LOG.error(new IllegalStateException(decryptString(-282586920 - -6428, 282586920 - 18755, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        return this.runAsync(() -> this.findItem(this.eItem));
    }
    
    /**
     * Checks run in a fixed order: handler present, filters containing a required table entry,
     * user logged in. Only the first failure is logged; the other two return an
     * IllegalStateException carrying a formatted message.
     */
    public CompletableFuture<LicenseInfo> activateFree(final List filters, final long seed) {
        if (this.trialProduct == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(-644340120 - -13358, 644340120 - 7783, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        if (!filters.contains(decryptString(-644340120 - -13359, 644340120 - 230, (int) seed))) {
            return CompletableFuture.failedFuture(new IllegalStateException(MessageFormatter.format(decryptString(-644340120 - -13356, 644340120 - 13854, (int) seed))));
        }
        if (this.account.getLoginState() != LoginState.LOGGED_IN) {
            return CompletableFuture.failedFuture(new IllegalStateException(MessageFormatter.format(decryptString(-644340120 - -13357, 644340120 - 11911, (int) seed))));
        }
        // Built on the calling thread, so the account state is read when the method is called, not
        // when the task runs.
        final ActivationRequest key = new ActivationRequest(this.account.getAccountState(), ActivationType.FREE, filters);
        return this.runAsync(() -> {
            // The fetch must come before findItem so the store records the handler after
            // activation, not before it.
            this.trialProduct.fetch(key);
            return this.findItem(this.trialProduct);
        });
    }
    
    /**
     * Same flow as activateFree with the TRIAL type, but without the filter and login checks.
     */
    public CompletableFuture<LicenseInfo> activateTrial(final List filters, final long seed) {
        if (this.trialProduct == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(-1828164360 - -23790, 1828164360 - 30703, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        final ActivationRequest key = new ActivationRequest(this.account.getAccountState(), ActivationType.TRIAL, filters);
        return this.runAsync(() -> {
            this.trialProduct.fetch(key);
            return this.findItem(this.trialProduct);
        });
    }
    
    /**
     * Sets the handler's key to its next state, syncs it into the store, then lets processPurchase
     * open a link if the handler's info qualifies.
     */
    public CompletableFuture<LicenseInfo> restorePurchase(final long seed) {
        if (this.purchaseProduct == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(-293465730 - 15481, 293465730 + 6520, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        return this.runAsync(() -> {
            this.purchaseProduct.setKey(this.purchaseProduct.getNextState());
            final LicenseInfo item = this.findItem(this.purchaseProduct);
            // Runs after the store update on the same pool thread; the info returned to the caller
            // is the one read before this step.
            this.processPurchase(this.purchaseProduct);
            return item;
        });
    }
    
    /**
     * Stores the trimmed key, then inspects the handler's info; unless it is an AssetResponse
     * whose asset matches an EqualsCheck, the handler is cleared and the task waits up to 5000 ms
     * for that to finish. The store is then synced either way.
     */
    public CompletableFuture<LicenseInfo> activateKey(@NotNull final String key, final long seed) {
        if (this.purchaseProduct == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(-941475810 + -(char) -11497, 941475810 + (char) -4074, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        return this.runAsync(() -> {
            this.purchaseProduct.setKey(key.trim());
            LicenseException error = null;
            try {
                final LicenseInfo item = this.purchaseProduct.getInfo();
                if (!(item instanceof AssetResponse)
                        || !Boolean.TRUE.equals(((AssetResponse)item).getAsset().matches(new EqualsCheck()))) {
                    // The clear runs as its own task and returns its LicenseException as a value
                    // rather than throwing it, so the outer task can rethrow exactly that
                    // exception.
                    final CompletableFuture future = this.runAsync(() -> {
                        try {
                            this.purchaseProduct.clear();
                            return null;
                        }
                        catch (LicenseException ex) {
                            return ex;
                        }
                    });
                    // A successful clear yields null and leaves error unset; an ExecutionException
                    // or TimeoutException from get falls into the catch below.
                    error = (LicenseException)future.get(5000L, TimeUnit.MILLISECONDS);
                }
            }
            catch (Throwable ignored) {
                // a failed or timed-out clear is not reported
            }
            // Only a LicenseException handed back by the clear is rethrown, and runAsync then
            // completes the caller's future with it.
            if (error != null) {
                throw error;
            }
            return this.findItem(this.purchaseProduct);
        });
    }
    
    /**
     * Prepares the notifier and registers a subscription under the key, then syncs the notifier
     * into the store and returns its info cast to BundledPluginRecord.
     */
    public CompletableFuture<BundledPluginRecord> runWhenReady(@NotNull final String key, final long seed, @Nullable final Runnable runnable) {
        if (this.notifier == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(1416604560 - 25039, -1416604560 - -18126, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        return this.runAsync(() -> {
            try {
                this.notifier.prepare();
                this.notifier.register(new Subscription(key, notification -> {
                    // Null notifications and a null runnable are both ignored; otherwise the
                    // runnable runs on whichever thread invokes this callback, which need not be
                    // the caller's.
                    if (notification == null) {
                        return;
                    }
                    if (runnable == null) {
                        return;
                    }
                    runnable.run();
                }));
                return (BundledPluginRecord)this.findItem(this.notifier);
            }
            catch (TicketException ex) {
                // A TicketException causes a renewal only when it is retryable or has no reason;
                // either way it is rethrown so the future fails.
                if (ex.isRetryable() || ex.getReason() == null) {
                    this.notifier.renewTicket();
                }
                throw ex;
            }
            catch (Throwable ex) {
                // Any other failure always renews the ticket before it is rethrown.
                this.notifier.renewTicket();
                throw ex;
            }
        });
    }
    
    /**
     * Makes the order the handler's current entry, syncs it into the store and returns the stored
     * info cast to BinaryResponse.
     */
    public CompletableFuture<BinaryResponse> submitOrder(@NotNull final BinaryResponse order, final long seed) {
        if (this.trialProduct == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(2026342200 - 10518, -2026342200 - -5141, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        return this.runAsync(() -> {
            this.trialProduct.setCurrent(order);
            return (BinaryResponse)this.findItem(this.trialProduct);
        });
    }
    
    /**
     * Unlike the other tasks this one never calls findItem, so the store is not updated; it
     * fetches with a request built from the account state alone and returns the handler's entries.
     */
    public CompletableFuture<List<BinaryResponse>> loadItems(final long seed) {
        if (this.trialProduct == null) {
            LicenseActions.LOG.error(new IllegalStateException(decryptString(752866080 + 2648, -752866080 - 7513, (int) seed)));
            return CompletableFuture.failedFuture(new ConfigException());
        }
        return this.runAsync(() -> {
            // The current entry is saved first and set back after the entries are read, so when
            // the task succeeds the handler's current entry is what it was before the call.
            final BinaryResponse data = this.trialProduct.getCurrent();
            this.trialProduct.fetch(new ActivationRequest(this.account.getAccountState()));
            final List<BinaryResponse> data2 = (List<BinaryResponse>)this.trialProduct.getEntries();
            this.trialProduct.setCurrent(data);
            return data2;
        });
    }
    
    // Opens the link built for the product's edition when its license info carries a matching asset.
    private void processPurchase(final LicensedProduct product) {
        // Any null step empties the Optional, so a null info or a failed match opens nothing. The
        // info is read fresh from the handler here.
        Optional.of(product)
                .map(entry -> entry.getInfo())
                .filter(info -> info instanceof AssetResponse
                        && Boolean.TRUE.equals(((AssetResponse)info).getAsset().matches(new EqualsCheck())))
                .ifPresent(info -> {
                    // The edition id is passed as its decimal string.
                    final String productId = Integer.toString(product.getEdition().getId());
                    final String code = this.license.getCode();
                    final String url = FeatureFlags.getInstance().getUrlProvider().getBuilder()
                            .build(code, productId, null, 0x14861487c5c0L ^ 0x415456f215dcL);
                    // A null link means nothing is opened.
                    if (url == null) {
                        return;
                    }
                    BrowserUtil.browse(url);
                });
    }
    
    /**
     * A manual future is used because compute may throw checked exceptions. The task's return
     * value, null included, completes the future. On ComputeException the session is reset before
     * the future fails, so callbacks attached by the caller already see the reset session. Other
     * throwables only fail the future.
     */
    private CompletableFuture runAsync(final ThrowableComputable<?, Exception> throwableComputable) {
        final CompletableFuture<Object> future = new CompletableFuture<Object>();
        this.executor.execute(() -> {
            try {
                future.complete(throwableComputable.compute());
            }
            catch (ComputeException ex) {
                this.account.resetSession();
                future.completeExceptionally(ex);
            }
            catch (Throwable ex2) {
                future.completeExceptionally(ex2);
            }
        });
        return future;
    }
    
    @Nullable
    private LicenseInfo findItem(final Item<?> object) throws Exception {
        this.store.updateLicense(this.license, object);
        final LicenseState state = this.store.getState(this.license);
        if (state == null) {
            return null;
        }
        return state.getLicenseInfo();
    }

    // Splits a length-prefixed block into its encoded strings.
    private static int unpackStrings(final String data, int length, final int key, final String[] target, int count) {
        int position = 0;
        while (true) {
            // Math.min clamps the last chunk when the data ends before the stated length.
            final char[] chars = data.substring(position, Math.min(position + length, data.length())).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 68;
                        break;
                    case 1:
                        mask = 103;
                        break;
                    case 2:
                        mask = 98;
                        break;
                    case 3:
                        mask = 31;
                        break;
                    case 4:
                        mask = 112;
                        break;
                    case 5:
                        mask = 105;
                        break;
                    default:
                        mask = 60;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            // Each chunk fills the next slot; the count returned is the slot after the last one
            // written.
            target[count++] = new String(chars).intern();
            position += length;
            // The loop ends once position reaches or passes the end of data, so no length char is
            // read beyond it.
            if (position >= data.length()) {
                return count;
            }
            length = data.charAt(position);
            // Skips the length char so the next substring starts at the chunk's first char.
            position++;
        }
    }

    // Decodes one entry of the string table and caches the result.
    private static String decryptString(final int id, final int mask, final int seed) {
        // Only the low 16 bits of id ^ seed ^ the constant are kept, and the callers' id and seed
        // must make this land within the 18 slots, or the array access throws
        // ArrayIndexOutOfBoundsException.
        final int index = (id ^ seed ^ 0xffffac74) & 0xffff;
        // The first decode for an index is cached and returned from then on, whatever mask and
        // seed later calls pass.
        if (DECRYPTED_STRINGS[index] == null) {
            final char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
            final int shift;
            // The low byte of the entry's first char picks a shift from a 256-entry table; an
            // empty entry uses case 0, and the default covers 255.
            switch (chars.length == 0 ? 0 : chars[0] & 0xff) {
                case 0: shift = 167; break;
                case 1: shift = 242; break;
                case 2: shift = 141; break;
                case 3: shift = 27; break;
                case 4: shift = 219; break;
                case 5: shift = 145; break;
                case 6: shift = 67; break;
                case 7: shift = 121; break;
                case 8: shift = 177; break;
                case 9: shift = 155; break;
                case 10: shift = 154; break;
                case 11: shift = 41; break;
                case 12: shift = 23; break;
                case 13: shift = 102; break;
                case 14: shift = 192; break;
                case 15: shift = 240; break;
                case 16: shift = 236; break;
                case 17: shift = 224; break;
                case 18: shift = 210; break;
                case 19: shift = 246; break;
                case 20: shift = 160; break;
                case 21: shift = 56; break;
                case 22: shift = 200; break;
                case 23: shift = 218; break;
                case 24: shift = 112; break;
                case 25: shift = 163; break;
                case 26: shift = 12; break;
                case 27: shift = 71; break;
                case 28: shift = 205; break;
                case 29: shift = 230; break;
                case 30: shift = 38; break;
                case 31: shift = 182; break;
                case 32: shift = 165; break;
                case 33: shift = 40; break;
                case 34: shift = 234; break;
                case 35: shift = 98; break;
                case 36: shift = 25; break;
                case 37: shift = 94; break;
                case 38: shift = 193; break;
                case 39: shift = 197; break;
                case 40: shift = 103; break;
                case 41: shift = 248; break;
                case 42: shift = 8; break;
                case 43: shift = 171; break;
                case 44: shift = 129; break;
                case 45: shift = 60; break;
                case 46: shift = 127; break;
                case 47: shift = 26; break;
                case 48: shift = 90; break;
                case 49: shift = 217; break;
                case 50: shift = 222; break;
                case 51: shift = 158; break;
                case 52: shift = 57; break;
                case 53: shift = 174; break;
                case 54: shift = 62; break;
                case 55: shift = 223; break;
                case 56: shift = 55; break;
                case 57: shift = 64; break;
                case 58: shift = 63; break;
                case 59: shift = 250; break;
                case 60: shift = 216; break;
                case 61: shift = 9; break;
                case 62: shift = 134; break;
                case 63: shift = 181; break;
                case 64: shift = 22; break;
                case 65: shift = 164; break;
                case 66: shift = 133; break;
                case 67: shift = 146; break;
                case 68: shift = 58; break;
                case 69: shift = 138; break;
                case 70: shift = 252; break;
                case 71: shift = 0; break;
                case 72: shift = 107; break;
                case 73: shift = 152; break;
                case 74: shift = 82; break;
                case 75: shift = 195; break;
                case 76: shift = 204; break;
                case 77: shift = 5; break;
                case 78: shift = 48; break;
                case 79: shift = 39; break;
                case 80: shift = 50; break;
                case 81: shift = 245; break;
                case 82: shift = 88; break;
                case 83: shift = 65; break;
                case 84: shift = 199; break;
                case 85: shift = 241; break;
                case 86: shift = 21; break;
                case 87: shift = 162; break;
                case 88: shift = 15; break;
                case 89: shift = 113; break;
                case 90: shift = 87; break;
                case 91: shift = 176; break;
                case 92: shift = 95; break;
                case 93: shift = 244; break;
                case 94: shift = 85; break;
                case 95: shift = 36; break;
                case 96: shift = 149; break;
                case 97: shift = 243; break;
                case 98: shift = 161; break;
                case 99: shift = 231; break;
                case 100: shift = 215; break;
                case 101: shift = 54; break;
                case 102: shift = 166; break;
                case 103: shift = 53; break;
                case 104: shift = 101; break;
                case 105: shift = 92; break;
                case 106: shift = 35; break;
                case 107: shift = 186; break;
                case 108: shift = 14; break;
                case 109: shift = 123; break;
                case 110: shift = 221; break;
                case 111: shift = 194; break;
                case 112: shift = 142; break;
                case 113: shift = 44; break;
                case 114: shift = 132; break;
                case 115: shift = 173; break;
                case 116: shift = 4; break;
                case 117: shift = 7; break;
                case 118: shift = 61; break;
                case 119: shift = 150; break;
                case 120: shift = 227; break;
                case 121: shift = 19; break;
                case 122: shift = 238; break;
                case 123: shift = 69; break;
                case 124: shift = 229; break;
                case 125: shift = 189; break;
                case 126: shift = 212; break;
                case 127: shift = 175; break;
                case 128: shift = 47; break;
                case 129: shift = 45; break;
                case 130: shift = 159; break;
                case 131: shift = 59; break;
                case 132: shift = 124; break;
                case 133: shift = 120; break;
                case 134: shift = 214; break;
                case 135: shift = 10; break;
                case 136: shift = 116; break;
                case 137: shift = 136; break;
                case 138: shift = 226; break;
                case 139: shift = 178; break;
                case 140: shift = 207; break;
                case 141: shift = 30; break;
                case 142: shift = 84; break;
                case 143: shift = 6; break;
                case 144: shift = 115; break;
                case 145: shift = 49; break;
                case 146: shift = 184; break;
                case 147: shift = 232; break;
                case 148: shift = 42; break;
                case 149: shift = 153; break;
                case 150: shift = 254; break;
                case 151: shift = 31; break;
                case 152: shift = 202; break;
                case 153: shift = 17; break;
                case 154: shift = 249; break;
                case 155: shift = 247; break;
                case 156: shift = 201; break;
                case 157: shift = 126; break;
                case 158: shift = 170; break;
                case 159: shift = 72; break;
                case 160: shift = 185; break;
                case 161: shift = 172; break;
                case 162: shift = 179; break;
                case 163: shift = 147; break;
                case 164: shift = 106; break;
                case 165: shift = 78; break;
                case 166: shift = 233; break;
                case 167: shift = 105; break;
                case 168: shift = 73; break;
                case 169: shift = 13; break;
                case 170: shift = 122; break;
                case 171: shift = 203; break;
                case 172: shift = 143; break;
                case 173: shift = 76; break;
                case 174: shift = 235; break;
                case 175: shift = 33; break;
                case 176: shift = 140; break;
                case 177: shift = 211; break;
                case 178: shift = 135; break;
                case 179: shift = 68; break;
                case 180: shift = 139; break;
                case 181: shift = 169; break;
                case 182: shift = 148; break;
                case 183: shift = 20; break;
                case 184: shift = 125; break;
                case 185: shift = 188; break;
                case 186: shift = 96; break;
                case 187: shift = 79; break;
                case 188: shift = 75; break;
                case 189: shift = 151; break;
                case 190: shift = 11; break;
                case 191: shift = 190; break;
                case 192: shift = 255; break;
                case 193: shift = 28; break;
                case 194: shift = 209; break;
                case 195: shift = 93; break;
                case 196: shift = 237; break;
                case 197: shift = 114; break;
                case 198: shift = 2; break;
                case 199: shift = 119; break;
                case 200: shift = 213; break;
                case 201: shift = 180; break;
                case 202: shift = 253; break;
                case 203: shift = 91; break;
                case 204: shift = 239; break;
                case 205: shift = 77; break;
                case 206: shift = 191; break;
                case 207: shift = 206; break;
                case 208: shift = 111; break;
                case 209: shift = 66; break;
                case 210: shift = 70; break;
                case 211: shift = 81; break;
                case 212: shift = 117; break;
                case 213: shift = 183; break;
                case 214: shift = 51; break;
                case 215: shift = 118; break;
                case 216: shift = 74; break;
                case 217: shift = 32; break;
                case 218: shift = 104; break;
                case 219: shift = 196; break;
                case 220: shift = 251; break;
                case 221: shift = 34; break;
                case 222: shift = 137; break;
                case 223: shift = 29; break;
                case 224: shift = 18; break;
                case 225: shift = 225; break;
                case 226: shift = 208; break;
                case 227: shift = 108; break;
                case 228: shift = 43; break;
                case 229: shift = 109; break;
                case 230: shift = 228; break;
                case 231: shift = 24; break;
                case 232: shift = 110; break;
                case 233: shift = 52; break;
                case 234: shift = 220; break;
                case 235: shift = 83; break;
                case 236: shift = 99; break;
                case 237: shift = 46; break;
                case 238: shift = 80; break;
                case 239: shift = 168; break;
                case 240: shift = 130; break;
                case 241: shift = 157; break;
                case 242: shift = 198; break;
                case 243: shift = 37; break;
                case 244: shift = 86; break;
                case 245: shift = 89; break;
                case 246: shift = 156; break;
                case 247: shift = 97; break;
                case 248: shift = 187; break;
                case 249: shift = 144; break;
                case 250: shift = 16; break;
                case 251: shift = 131; break;
                case 252: shift = 100; break;
                case 253: shift = 128; break;
                case 254: shift = 3; break;
                default: shift = 1; break;
            }
            // The low byte of mask ^ seed minus the shift gives the even-position key, and the
            // next byte minus the shift gives the odd-position key, each wrapped into 0 to 255.
            // For example, a low byte of 10 with shift 167 gives 10 - 167 = -157, and -157 + 256 =
            // 99.
            final int keys = mask ^ seed;
            int evenKey = (keys & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((keys & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions keep separate running keys. After each char is XORed, its key
            // is rotated right by 3 within 8 bits and mixed with the decoded char, so each output
            // depends on every earlier char of the same parity. For example, key 99 rotates to 12
            // | 96 = 108 before that mixing.
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            // Interning makes every call for this index return the same String instance.
            DECRYPTED_STRINGS[index] = new String(chars).intern();
        }
        return DECRYPTED_STRINGS[index];
    }
}
