package com.lorvovel.wizard;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.net.HttpConfigurable;
import com.app.util.LicenseException;
import com.app.util.License2;
import com.app.util.MessageFormatter;
import com.app.util.FeatureFlags;
import com.app.util.Item;
import com.app.ui.dialog.LicenseSource;
import com.app.ui.dialog.ItemDescriptor;
import com.app.ui.dialog.AccountState;
import com.app.util.stats.EventGroup;
import com.app.util.stats.EventType;
import com.app.util.stats.TrialErrorKind;
import com.app.util.stats.UsageEventLogger;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.activation.ActivationRequest;
import com.dalvarel.activation.ActivationType;
import com.dalvarel.activation.EventCategory;
import com.dalvarel.activation.BinaryResponse;
import com.dalvarel.activation.LicensedProduct;
import com.dalvarel.activation.AssetCache;
import com.w.x.w.task.DefaultListenerHub;
import com.app.plugin.core.account.LicenseHolder;
import com.w.x.w.task.LoginState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TrialActivator {
    private static final Logger LOG;
    private final List<Consumer<String>> listeners = new ArrayList<>();
    @NotNull
    private final LicenseSource session;
    @NotNull
    private final LicenseHolder licenseHolder;
    @NotNull
    final UsageEventLogger tracker;
    @NotNull
    final Runnable onTrialStarted;
    @Nullable
    ItemDescriptor trialSession;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public TrialActivator(@NotNull LicenseSource session, @NotNull UsageEventLogger tracker, @NotNull Runnable onTrialStarted) {
        this.session = session;
        this.licenseHolder = new DefaultListenerHub(session.getContext(), EventCategory.OTHER);
        this.onTrialStarted = onTrialStarted;
        this.tracker = tracker;
    }

    @Nullable
    public ItemDescriptor getTrialSession() {
        return this.trialSession;
    }

    @NlsSafe
    @NotNull
    public String getFullApplicationName2() {
        String name = ApplicationInfoImpl.getShadowInstance().getFullApplicationName();
        return name;
    }

    @NotNull
    public String getVersionName2() {
        String version = ApplicationInfoImpl.getShadowInstance().getVersionName();
        return version;
    }

    public List createActions(long key) {
        AbstractAction startAction = new StartTrialAction(this, MessageFormatter.message(decodeString(695981700 + 15518, 695981700 + 29234, (int) key)));
        int flag = ControlState.current();
        ExtendTrialAction extendAction = new ExtendTrialAction(this, MessageFormatter.message(decodeString(695981700 + 15519, 695981700 + (char) -24855, (int) key)));
        AbstractAction feedbackAction = new FeedbackAction(this, MessageFormatter.message(decodeString(695981700 + 15516, -695981700 + -(char) -23676, (int) key), this.getVersionName2()));
        License2 license = this.session.getLicense();
        if (flag == 0) {
            if (license != null && license.isActive()) {
                feedbackAction.putValue(decodeString(695981700 + 15517, -695981700 - 17702, (int) key), true);
                return (List) invoke(MemberNameTable.resolveMethod(-8274260977752157389L, key), null, MemberNameTable.packArgs(new Action[]{feedbackAction, startAction, extendAction}));
            }

            startAction.putValue(decodeString(695981700 + 15522, 695981700 + (char) -28247, (int) key), true);
        }

        return (List) invoke(MemberNameTable.resolveMethod(-8274260977752157389L, key), null, MemberNameTable.packArgs(new Action[]{startAction, extendAction}));
    }

    public void openTrialPage(long key) {
        this.tracker.logOther(EventGroup.StartTrialDialog, key ^ 0x4c0387ebd150L, EventType.TrialWizard);
        String url = FeatureFlags.getInstance().getUrlProvider().getTrialUrl(this.session.getLicense(), false);
        BrowserUtil.browse(url);
    }

    public void startTrial(Runnable onStart, long key, Runnable onFinished) {
        long startKey = key ^ 0x1412c6056c3aL;
        long callbackKey = key ^ 0x38a4fc4343e9L;
        int callbackKeyHigh = (int) (callbackKey >>> 32);
        int callbackKeyMiddle = (int) (callbackKey << 32 >>> 48);
        int callbackKeyLow = (int) (callbackKey << 48 >>> 48);
        this.tracker.logTimestampOnly(startKey);
        onStart.run();
        runInBackground(() -> {
            return this.findTrialContext(0x6ee989201042L ^ 0x76b348cac678L);
        }, (Consumer<TrialContext>) context -> {
            long messageKey = 102849425274660L;
            long errorKey = messageKey ^ 0x16f86edd08bL;
            int errorKeyHigh = (int) (errorKey >>> 32);
            int errorKeyMiddle = (int) (errorKey << 32 >>> 48);
            int errorKeyLow = (int) (errorKey << 48 >>> 48);
            long pageKey = messageKey ^ 0x46b745c0ede4L;
            int flag = ControlState.current();
            if (flag != 0) {
                return;
            }

            if (context.item == null) {
                LOG.error(decodeString(-2138407050 - -27139, -2138407050 - -15622, (int) messageKey));
                this.notifyListeners(errorKeyHigh, (short) errorKeyMiddle, MessageFormatter.message(decodeString(-2138407050 - -27136, 2138407050 - 14091, (int) messageKey)), (char) errorKeyLow, TrialErrorKind.Other);
                return;
            }

            try {
                this.session.updateLicense(this.session.getLicense(), context.result);
                this.onTrialStarted.run();
                this.openFeedbackPage(pageKey);
                this.session.setTrialAvailable(false);
            } catch (Exception e) {
                LOG.error(e);
                this.notifyListeners(errorKeyHigh, (short) errorKeyMiddle, e.getMessage(), (char) errorKeyLow, TrialErrorKind.Other);
            } finally {
                onFinished.run();
            }
        }, callbackKeyHigh, (short) callbackKeyMiddle, (Consumer<Exception>) error -> {
            long errorKey = 0x75070301c975L ^ 0x29e2fa996edaL;
            int errorKeyHigh = (int) (errorKey >>> 32);
            int errorKeyMiddle = (int) (errorKey << 32 >>> 48);
            int errorKeyLow = (int) (errorKey << 48 >>> 48);
            int flag = ControlState.current();
            LOG.error(error);
            String message = error.getMessage();
            boolean notSupported;
            if (flag == 0) {
                if (error instanceof LicenseException && !StringUtil.isEmpty(((LicenseException) error).getUserMessage())) {
                    message = ((LicenseException) error).getUserMessage();
                }

                notSupported = error instanceof LicenseNotFoundException;
            } else {
                notSupported = error instanceof LicenseException;
            }

            TrialErrorKind kind;
            if (notSupported) {
                kind = TrialErrorKind.TrialNotSupported;
            } else {
                kind = TrialErrorKind.Other;
            }

            this.notifyListeners(errorKeyHigh, (short) errorKeyMiddle, message, (char) errorKeyLow, kind);
            onFinished.run();
        }, (char) callbackKeyLow);
    }

    private void openFeedbackPage(long key) {
        long urlKey = key ^ 0x4eef78c04adcL;
        int flag = ControlState.current();
        FeatureFlags flags = FeatureFlags.getInstance();
        String buildNumber = Integer.toString(flags.getBuildInfo().getBuildNumber());
        License2 license = this.session.getLicense();
        String licenseId = null;
        if (flag != 0 || license != null) {
            licenseId = license.getLicenseId();
        }

        String accountId = this.licenseHolder.getAccountState().getAccountId();
        String url = flags.getUrlProvider().getFeedbackUrls().buildUrl(licenseId, buildNumber, accountId, urlKey);
        if (flag != 0 || url != null) {
            BrowserUtil.browse(url);
        }

    }

    public void editProxySettings(JComponent component, long key) {
        this.tracker.logBasic(EventGroup.StartTrialDialog, key ^ 0x76b4e4328c4cL);
        HttpConfigurable.editConfigurable(component);
    }

    public void addListener(long key, Consumer listener) {
        List list = this.listeners;
        invoke(MemberNameTable.resolveMethod(7396865585709152282L, key), list, MemberNameTable.packArgs(listener));
    }

    private TrialContext findTrialContext(long key) throws LicenseException {
        long trialKey = key ^ 0x2a49f65ea701L;
        long productKey = key ^ 0x25faacfddf14L;
        int flag = ControlState.current();
        if (flag == 0 && this.licenseHolder.getLoginState() == LoginState.LOGGED_IN) {
            AssetCache cache = findTrialLicense(trialKey, this.session);
            if (cache == null) {
                throw new LicenseNotFoundException(MessageFormatter.message(decodeString(1041613290 - 31109, -1041613290 - -24452, (int) key)));
            } else {
                AccountState account = this.licenseHolder.getAccountState();
                List list = (List) invoke(MemberNameTable.resolveMethod(-2992068581423473390L, key), null, MemberNameTable.noArgs());
                cache.fetch(new ActivationRequest(account, ActivationType.TRIAL, list));
                BinaryResponse response = cache.getCurrent();
                return new TrialContext(cache, response);
            }
        } else {
            LicensedProduct product = findLicenseProduct(productKey, this.session);
            if (flag == 0) {
                if (product == null) {
                    throw new LicenseNotFoundException(MessageFormatter.message(decodeString(1041613290 - 31108, -1041613290 - -(char) -22647, (int) key)));
                }

                product.selectPlan(product.getDefaultPlan());
            }

            LicenseInfo info = product.getInfo();
            return new TrialContext(product, info);
        }
    }

    private void notifyListeners(int keyHigh, short keyMiddle, String message, char keyLow, TrialErrorKind kind) {
        long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        this.tracker.logWithWrapper(key ^ 0x393776c7d2e7L, kind);
        this.listeners.forEach((listener) -> {
            invoke(MemberNameTable.resolveMethod(-2319863407755702421L, 120490327859188L), listener, MemberNameTable.packArgs(message));
        });
    }

    private static AssetCache findTrialLicense(long key, LicenseSource session) {
        return (AssetCache) invoke(MemberNameTable.resolveMethod(8169177637824817171L, key),
                invoke(MemberNameTable.resolveMethod(8168961320546614223L, key),
                        invoke(MemberNameTable.resolveMethod(8174770956189929625L, key),
                                invoke(MemberNameTable.resolveMethod(8176101084921278107L, key),
                                        invoke(MemberNameTable.resolveMethod(8176011889507770193L, key), session.getItems(session.getLicense()), MemberNameTable.noArgs()),
                                        MemberNameTable.packArgs((Predicate<Item>) (item) -> {
                                            return item instanceof AssetCache;
                                        })),
                                MemberNameTable.packArgs((Function<Item, AssetCache>) (item) -> {
                                    return (AssetCache) item;
                                })),
                        MemberNameTable.noArgs()),
                MemberNameTable.packArgs(null));
    }

    private static LicensedProduct findLicenseProduct(long key, LicenseSource session) {
        return (LicensedProduct) invoke(MemberNameTable.resolveMethod(669822985401503750L, key),
                invoke(MemberNameTable.resolveMethod(669053621777023962L, key),
                        invoke(MemberNameTable.resolveMethod(677670162677295244L, key),
                                invoke(MemberNameTable.resolveMethod(676198746803426958L, key),
                                        invoke(MemberNameTable.resolveMethod(676112573234964292L, key), session.getItems(session.getLicense()), MemberNameTable.noArgs()),
                                        MemberNameTable.packArgs((Predicate<Item>) (item) -> {
                                            return item instanceof LicensedProduct;
                                        })),
                                MemberNameTable.packArgs((Function<Item, LicensedProduct>) (item) -> {
                                    return (LicensedProduct) item;
                                })),
                        MemberNameTable.noArgs()),
                MemberNameTable.packArgs(null));
    }

    private static void runInBackground(Callable task, Consumer onSuccess, int keyHigh, short keyMiddle, Consumer onError, char keyLow) {
        Application application = ApplicationManager.getApplication();
        long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        Object[] args = MemberNameTable.packArgs((Runnable) () -> {
            long callKey = 66934393401181L;
            try {
                Object result = invoke(MemberNameTable.resolveMethod(-1208653346007447764L, callKey), task, MemberNameTable.noArgs());
                SwingUtilities.invokeLater(() -> {
                    invoke(MemberNameTable.resolveMethod(-3513898031598706791L, 137764631138054L), onSuccess, MemberNameTable.packArgs(result));
                });
            } catch (Exception e) {
                SwingUtilities.invokeLater(() -> {
                    invoke(MemberNameTable.resolveMethod(-1596212564639843972L, 70580956817891L), onError, MemberNameTable.packArgs(e));
                });
            }
        });

        invoke(MemberNameTable.resolveMethod(2788552291190234682L, key), application, args);
    }

    // Calls the method and rethrows whatever it throws without wrapping.
    private static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Unpacks the string table that decodeString reads from.
    static {
        long key = 16888046051495L;
        String[] strings = new String[20];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0018';
        int position = -1;
        int mask = 97;
        boolean lastPart = false;

        while (true) {
            position++;
            char[] chars = data.substring(position, Math.min(position + chunkLength, dataLength)).toCharArray();
            int index = 0;
            while (index < chars.length) {
                int salt;
                switch (index % 7) {
                    case 0:
                        salt = 123;
                        break;
                    case 1:
                        salt = 116;
                        break;
                    case 2:
                        salt = 81;
                        break;
                    case 3:
                        salt = 51;
                        break;
                    case 4:
                        salt = 115;
                        break;
                    case 5:
                        salt = 47;
                        break;
                    default:
                        salt = 3;
                        break;
                }

                chars[index] = (char) (chars[index] ^ (mask ^ salt));
                index++;
            }

            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }

            if (lastPart) {
                break;
            }

            data = "";
            dataLength = "".length();
            chunkLength = '\u000f';
            position = -1;
            mask = 16;
            lastPart = true;
        }

        java.util.Arrays.fill(strings, count, strings.length, "");
        encodedStrings = strings;
        decodedStrings = new String[20];
        LOG = Logger.getInstance(decodeString(-234615300 - 3848, -234615300 - 13520, (int) key));
    }

    private static String decodeString(int id, int keyPair, int seed) {
        int slot = (id ^ seed ^ 0xffff9e5a) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int offset;
            switch (chars.length == 0 ? 0 : chars[0] & 0xff) {
                case 0:
                    offset = 90;
                    break;
                case 1:
                    offset = 120;
                    break;
                case 2:
                    offset = 197;
                    break;
                case 3:
                    offset = 196;
                    break;
                case 4:
                    offset = 116;
                    break;
                case 5:
                    offset = 139;
                    break;
                case 6:
                    offset = 159;
                    break;
                case 7:
                    offset = 152;
                    break;
                case 8:
                    offset = 239;
                    break;
                case 9:
                    offset = 72;
                    break;
                case 10:
                    offset = 134;
                    break;
                case 11:
                    offset = 119;
                    break;
                case 12:
                    offset = 145;
                    break;
                case 13:
                    offset = 70;
                    break;
                case 14:
                    offset = 69;
                    break;
                case 15:
                    offset = 25;
                    break;
                case 16:
                    offset = 137;
                    break;
                case 17:
                    offset = 54;
                    break;
                case 18:
                    offset = 153;
                    break;
                case 19:
                    offset = 4;
                    break;
                case 20:
                    offset = 129;
                    break;
                case 21:
                    offset = 89;
                    break;
                case 22:
                    offset = 103;
                    break;
                case 23:
                    offset = 247;
                    break;
                case 24:
                    offset = 198;
                    break;
                case 25:
                    offset = 229;
                    break;
                case 26:
                    offset = 126;
                    break;
                case 27:
                    offset = 85;
                    break;
                case 28:
                    offset = 29;
                    break;
                case 29:
                    offset = 6;
                    break;
                case 30:
                    offset = 30;
                    break;
                case 31:
                    offset = 167;
                    break;
                case 32:
                    offset = 62;
                    break;
                case 33:
                    offset = 65;
                    break;
                case 34:
                    offset = 101;
                    break;
                case 35:
                    offset = 20;
                    break;
                case 36:
                    offset = 2;
                    break;
                case 37:
                    offset = 194;
                    break;
                case 38:
                    offset = 68;
                    break;
                case 39:
                    offset = 207;
                    break;
                case 40:
                    offset = 172;
                    break;
                case 41:
                    offset = 51;
                    break;
                case 42:
                    offset = 67;
                    break;
                case 43:
                    offset = 141;
                    break;
                case 44:
                    offset = 240;
                    break;
                case 45:
                    offset = 21;
                    break;
                case 46:
                    offset = 143;
                    break;
                case 47:
                    offset = 220;
                    break;
                case 48:
                    offset = 127;
                    break;
                case 49:
                    offset = 95;
                    break;
                case 50:
                    offset = 97;
                    break;
                case 51:
                    offset = 93;
                    break;
                case 52:
                    offset = 59;
                    break;
                case 53:
                    offset = 64;
                    break;
                case 54:
                    offset = 55;
                    break;
                case 55:
                    offset = 241;
                    break;
                case 56:
                    offset = 222;
                    break;
                case 57:
                    offset = 41;
                    break;
                case 58:
                    offset = 147;
                    break;
                case 59:
                    offset = 244;
                    break;
                case 60:
                    offset = 74;
                    break;
                case 61:
                    offset = 8;
                    break;
                case 62:
                    offset = 132;
                    break;
                case 63:
                    offset = 230;
                    break;
                case 64:
                    offset = 115;
                    break;
                case 65:
                    offset = 40;
                    break;
                case 66:
                    offset = 226;
                    break;
                case 67:
                    offset = 81;
                    break;
                case 68:
                    offset = 233;
                    break;
                case 69:
                    offset = 174;
                    break;
                case 70:
                    offset = 150;
                    break;
                case 71:
                    offset = 18;
                    break;
                case 72:
                    offset = 82;
                    break;
                case 73:
                    offset = 184;
                    break;
                case 74:
                    offset = 118;
                    break;
                case 75:
                    offset = 158;
                    break;
                case 76:
                    offset = 166;
                    break;
                case 77:
                    offset = 16;
                    break;
                case 78:
                    offset = 253;
                    break;
                case 79:
                    offset = 92;
                    break;
                case 80:
                    offset = 76;
                    break;
                case 81:
                    offset = 71;
                    break;
                case 82:
                    offset = 28;
                    break;
                case 83:
                    offset = 83;
                    break;
                case 84:
                    offset = 135;
                    break;
                case 85:
                    offset = 98;
                    break;
                case 86:
                    offset = 154;
                    break;
                case 87:
                    offset = 107;
                    break;
                case 88:
                    offset = 228;
                    break;
                case 89:
                    offset = 50;
                    break;
                case 90:
                    offset = 49;
                    break;
                case 91:
                    offset = 165;
                    break;
                case 92:
                    offset = 209;
                    break;
                case 93:
                    offset = 214;
                    break;
                case 94:
                    offset = 36;
                    break;
                case 95:
                    offset = 162;
                    break;
                case 96:
                    offset = 177;
                    break;
                case 97:
                    offset = 63;
                    break;
                case 98:
                    offset = 112;
                    break;
                case 99:
                    offset = 148;
                    break;
                case 100:
                    offset = 212;
                    break;
                case 101:
                    offset = 1;
                    break;
                case 102:
                    offset = 183;
                    break;
                case 103:
                    offset = 252;
                    break;
                case 104:
                    offset = 11;
                    break;
                case 105:
                    offset = 210;
                    break;
                case 106:
                    offset = 234;
                    break;
                case 107:
                    offset = 44;
                    break;
                case 108:
                    offset = 9;
                    break;
                case 109:
                    offset = 87;
                    break;
                case 110:
                    offset = 181;
                    break;
                case 111:
                    offset = 224;
                    break;
                case 112:
                    offset = 217;
                    break;
                case 113:
                    offset = 122;
                    break;
                case 114:
                    offset = 110;
                    break;
                case 115:
                    offset = 189;
                    break;
                case 116:
                    offset = 123;
                    break;
                case 117:
                    offset = 238;
                    break;
                case 118:
                    offset = 109;
                    break;
                case 119:
                    offset = 24;
                    break;
                case 120:
                    offset = 173;
                    break;
                case 121:
                    offset = 185;
                    break;
                case 122:
                    offset = 12;
                    break;
                case 123:
                    offset = 243;
                    break;
                case 124:
                    offset = 149;
                    break;
                case 125:
                    offset = 246;
                    break;
                case 126:
                    offset = 79;
                    break;
                case 127:
                    offset = 47;
                    break;
                case 128:
                    offset = 157;
                    break;
                case 129:
                    offset = 57;
                    break;
                case 130:
                    offset = 175;
                    break;
                case 131:
                    offset = 151;
                    break;
                case 132:
                    offset = 221;
                    break;
                case 133:
                    offset = 251;
                    break;
                case 134:
                    offset = 26;
                    break;
                case 135:
                    offset = 144;
                    break;
                case 136:
                    offset = 104;
                    break;
                case 137:
                    offset = 156;
                    break;
                case 138:
                    offset = 237;
                    break;
                case 139:
                    offset = 231;
                    break;
                case 140:
                    offset = 200;
                    break;
                case 141:
                    offset = 130;
                    break;
                case 142:
                    offset = 114;
                    break;
                case 143:
                    offset = 10;
                    break;
                case 144:
                    offset = 58;
                    break;
                case 145:
                    offset = 208;
                    break;
                case 146:
                    offset = 35;
                    break;
                case 147:
                    offset = 19;
                    break;
                case 148:
                    offset = 0;
                    break;
                case 149:
                    offset = 223;
                    break;
                case 150:
                    offset = 66;
                    break;
                case 151:
                    offset = 22;
                    break;
                case 152:
                    offset = 187;
                    break;
                case 153:
                    offset = 86;
                    break;
                case 154:
                    offset = 94;
                    break;
                case 155:
                    offset = 169;
                    break;
                case 156:
                    offset = 190;
                    break;
                case 157:
                    offset = 124;
                    break;
                case 158:
                    offset = 193;
                    break;
                case 159:
                    offset = 146;
                    break;
                case 160:
                    offset = 5;
                    break;
                case 161:
                    offset = 14;
                    break;
                case 162:
                    offset = 34;
                    break;
                case 163:
                    offset = 161;
                    break;
                case 164:
                    offset = 232;
                    break;
                case 165:
                    offset = 201;
                    break;
                case 166:
                    offset = 32;
                    break;
                case 167:
                    offset = 15;
                    break;
                case 168:
                    offset = 131;
                    break;
                case 169:
                    offset = 245;
                    break;
                case 170:
                    offset = 199;
                    break;
                case 171:
                    offset = 102;
                    break;
                case 172:
                    offset = 218;
                    break;
                case 173:
                    offset = 202;
                    break;
                case 174:
                    offset = 37;
                    break;
                case 175:
                    offset = 46;
                    break;
                case 176:
                    offset = 27;
                    break;
                case 177:
                    offset = 138;
                    break;
                case 178:
                    offset = 188;
                    break;
                case 179:
                    offset = 39;
                    break;
                case 180:
                    offset = 42;
                    break;
                case 181:
                    offset = 48;
                    break;
                case 182:
                    offset = 255;
                    break;
                case 183:
                    offset = 73;
                    break;
                case 184:
                    offset = 23;
                    break;
                case 185:
                    offset = 53;
                    break;
                case 186:
                    offset = 205;
                    break;
                case 187:
                    offset = 60;
                    break;
                case 188:
                    offset = 80;
                    break;
                case 189:
                    offset = 215;
                    break;
                case 190:
                    offset = 180;
                    break;
                case 191:
                    offset = 96;
                    break;
                case 192:
                    offset = 142;
                    break;
                case 193:
                    offset = 113;
                    break;
                case 194:
                    offset = 52;
                    break;
                case 195:
                    offset = 250;
                    break;
                case 196:
                    offset = 88;
                    break;
                case 197:
                    offset = 192;
                    break;
                case 198:
                    offset = 61;
                    break;
                case 199:
                    offset = 160;
                    break;
                case 200:
                    offset = 178;
                    break;
                case 201:
                    offset = 235;
                    break;
                case 202:
                    offset = 91;
                    break;
                case 203:
                    offset = 136;
                    break;
                case 204:
                    offset = 227;
                    break;
                case 205:
                    offset = 121;
                    break;
                case 206:
                    offset = 105;
                    break;
                case 207:
                    offset = 140;
                    break;
                case 208:
                    offset = 111;
                    break;
                case 209:
                    offset = 195;
                    break;
                case 210:
                    offset = 100;
                    break;
                case 211:
                    offset = 186;
                    break;
                case 212:
                    offset = 133;
                    break;
                case 213:
                    offset = 43;
                    break;
                case 214:
                    offset = 108;
                    break;
                case 215:
                    offset = 249;
                    break;
                case 216:
                    offset = 254;
                    break;
                case 217:
                    offset = 106;
                    break;
                case 218:
                    offset = 164;
                    break;
                case 219:
                    offset = 182;
                    break;
                case 220:
                    offset = 171;
                    break;
                case 221:
                    offset = 236;
                    break;
                case 222:
                    offset = 155;
                    break;
                case 223:
                    offset = 117;
                    break;
                case 224:
                    offset = 170;
                    break;
                case 225:
                    offset = 31;
                    break;
                case 226:
                    offset = 168;
                    break;
                case 227:
                    offset = 213;
                    break;
                case 228:
                    offset = 163;
                    break;
                case 229:
                    offset = 13;
                    break;
                case 230:
                    offset = 7;
                    break;
                case 231:
                    offset = 56;
                    break;
                case 232:
                    offset = 77;
                    break;
                case 233:
                    offset = 225;
                    break;
                case 234:
                    offset = 84;
                    break;
                case 235:
                    offset = 17;
                    break;
                case 236:
                    offset = 216;
                    break;
                case 237:
                    offset = 179;
                    break;
                case 238:
                    offset = 125;
                    break;
                case 239:
                    offset = 176;
                    break;
                case 240:
                    offset = 38;
                    break;
                case 241:
                    offset = 211;
                    break;
                case 242:
                    offset = 248;
                    break;
                case 243:
                    offset = 191;
                    break;
                case 244:
                    offset = 99;
                    break;
                case 245:
                    offset = 204;
                    break;
                case 246:
                    offset = 78;
                    break;
                case 247:
                    offset = 33;
                    break;
                case 248:
                    offset = 219;
                    break;
                case 249:
                    offset = 242;
                    break;
                case 250:
                    offset = 3;
                    break;
                case 251:
                    offset = 128;
                    break;
                case 252:
                    offset = 206;
                    break;
                case 253:
                    offset = 45;
                    break;
                case 254:
                    offset = 75;
                    break;
                default:
                    offset = 203;
            }

            int combined = keyPair ^ seed;
            int evenKey = (combined & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }

            int oddKey = ((combined & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int index = 0; index < chars.length; ++index) {
                if (index % 2 == 0) {
                    chars[index] = (char) (chars[index] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
                } else {
                    chars[index] = (char) (chars[index] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
                }
            }

            decodedStrings[slot] = (new String(chars)).intern();
        }

        return decodedStrings[slot];
    }
}
