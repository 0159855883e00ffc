package com.lorvovel.wizard;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.app.common.data.Details;
import com.app.util.CacheService;
import com.app.util.FeatureFlags;
import com.app.util.License2;
import com.dalvarel.ui.dialog.EventBus;
import com.app.plugin.core.event.StatusEvent;
import com.app.plugin.core.ui.ContextBuilder;
import com.app.plugin.core.ui.DisplayMode;
import com.app.ui.dialog.ItemDescriptor;
import com.app.ui.dialog.LicenseSource;
import com.w.x.w.task.EapConsentDialogs;
import com.app.plugin.core.view.LicenseView;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.concurrency.AppExecutorUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

public class LinkDialogPresenter extends BasePresenter implements LicenseSelectionModel {
    private static final Logger logger;

    private final Map<License2, LicenseKind> panelsByKey;
    private final LicenseSource selectionModel;
    private final LicenseView view;

    /**
     * Runs the link lookup and browser opening off the calling thread.
     */
    private final Executor executor = AppExecutorUtil.getAppExecutorService();

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] table = new String[9];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '+';
        int pos = -1;
        // Each chunk is preceded by its length; the first length is fixed.
        while (true) {
            String chunk = data.substring(++pos, Math.min(pos + chunkLength, dataLength));
            table[count++] = unmask(chunk, 48);
            if ((pos += chunkLength) >= dataLength) {
                break;
            }
            chunkLength = data.charAt(pos);
        }
        data = "";
        dataLength = "".length();
        chunkLength = '\u0006';
        pos = -1;
        while (true) {
            String chunk = data.substring(++pos, Math.min(pos + chunkLength, dataLength));
            table[count++] = unmask(chunk, 112);
            if ((pos += chunkLength) >= dataLength) {
                break;
            }
            chunkLength = data.charAt(pos);
        }
        java.util.Arrays.fill(table, count, table.length, "");
        encodedStrings = table;
        decodedStrings = new String[9];
        logger = Logger.getInstance(LinkDialogPresenter.class);
    }

    private static String unmask(String chunk, int salt) {
        char[] chars = chunk.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 12;
                    break;
                case 1:
                    mask = 75;
                    break;
                case 2:
                    mask = 34;
                    break;
                case 3:
                    mask = 60;
                    break;
                case 4:
                    mask = 19;
                    break;
                case 5:
                    mask = 127;
                    break;
                default:
                    mask = 81;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (salt ^ mask));
        }
        return new String(chars).intern();
    }

    LinkDialogPresenter(int keyHigh, @NotNull LicenseView view, short keyMid, char keyLow, @NotNull LicenseSource model, @NotNull Map<License2, LicenseKind> panelsByKey) {
        super(DisplayMode.DIALOG);
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        long checkKey = key ^ 0x72f1dea9adcL;
        int checkHigh = (int) (checkKey >>> 32);
        int checkMid = (int) (checkKey << 32 >>> 48);
        int checkLow = (int) (checkKey << 48 >>> 48);
        long buildKey = key ^ 0x5ec4916bae00L;
        this.panelsByKey = panelsByKey;
        selectionModel = model;
        this.view = view;
        register(checkHigh, (short) checkMid, (char) checkLow);
        build(buildKey);
    }

    @Override
    public void reload(long key) {
        view.load((com.jetbrains.i.w.n) null, key ^ 0x55db61620f5L);
    }

    @Override
    public void showDetails(long key) {
        EapConsentDialogs.showRequest(view, true, key ^ 0x3cddf45b2b48L, null);
    }

    @Override
    public void close() {
        view.dismiss();
    }

    @Override
    public void openInBrowser(int keyHigh, short keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            Executor executor = this.executor;
            Object[] taskArgs = MemberNameTable.packArgs((Runnable) () -> {
                try {
                    long lambdaKey = 128216543531560L;
                    long urlKey = lambdaKey ^ 0x16fb6832f69fL;
                    try {
                        Object[] urlArgs = MemberNameTable.packArgs(urlKey);
                        Method urlMethod = MemberNameTable.resolveMethod(1328761620494737306L, lambdaKey);
                        String url;
                        try {
                            url = (String) urlMethod.invoke(null, urlArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        BrowserUtil.browse(url);
                    } catch (Exception e) {
                        logger.error(e);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });
            Method executeMethod = MemberNameTable.resolveMethod(-1705534120371925893L, key);
            try {
                executeMethod.invoke(executor, taskArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void register(int keyHigh, short keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            License2 current = selectionModel.getLicense();
            if (current == null) {
                return;
            }
            Map panels = this.panelsByKey;
            Object[] checkArgs = MemberNameTable.packArgs(current);
            Method checkMethod = MemberNameTable.resolveMethod(-4215819176014262358L, key);
            boolean known;
            try {
                known = (Boolean) checkMethod.invoke(panels, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (known) {
                return;
            }
            throw new IllegalStateException(decrypt(809750460 - 18741, -809750460 - 8839, (int) key));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void build(long key) {
        try {
            long valueKey = key ^ 0x73265394c926L;
            int valueHigh = (int) (valueKey >>> 32);
            int valueMid = (int) (valueKey << 32 >>> 48);
            int valueLow = (int) (valueKey << 48 >>> 48);
            long selectionKey = key ^ 0x42355c0fef8aL;
            long optionKey = key ^ 0x295b445aab84L;
            long statusKey = key ^ 0x5dbf2dbbd346L;
            long panelKey = key ^ 0x7ebe94084f04L;
            long descriptorKey = key ^ 0x73265394c926L;
            int descriptorHigh = (int) (descriptorKey >>> 32);
            int descriptorMid = (int) (descriptorKey << 32 >>> 48);
            int descriptorLow = (int) (descriptorKey << 48 >>> 48);
            long contextKey = key ^ 0x5dbf2dbbd346L;
            long attachKey = key ^ 0x1e86300267afL;
            int guard = Guard.state();
            bind(valueHigh, licenseTypes, ItemLists.toList(view.getItems()), (short) valueMid, (char) valueLow);
            bind(valueHigh, licenses, ItemLists.toList(view.getOther()), (short) valueMid, (char) valueLow);
            updateSelection(selectedPanel, selectionKey, selectedLicense, (Function<License2, LicenseKind>) license -> {
                try {
                    long lambdaKey = 104157470114017L;
                    long refreshKey = lambdaKey ^ 0x7199e48fca33L;
                    int lambdaGuard = Guard.state();
                    Map panels = this.panelsByKey;
                    Object[] getArgs = MemberNameTable.packArgs(license);
                    Method getMethod = MemberNameTable.resolveMethod(-4550367622751384377L, lambdaKey);
                    Object found;
                    try {
                        found = getMethod.invoke(panels, getArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    LicenseKind panel = (LicenseKind) found;
                    if (lambdaGuard == 0 && panel instanceof LicenseEntry) {
                        ((LicenseEntry) panel).refresh(refreshKey);
                    }
                    return panel;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            });

            License2 current = selectionModel.getLicense();
            if (guard == 0 && current == null) {
                bind(valueHigh, accepted, Boolean.valueOf(true), (short) valueMid, (char) valueLow);
            } else {
                Object found;
                if (guard != 0) {
                    found = current;
                } else {
                    Map panels = this.panelsByKey;
                    Object[] getArgs = MemberNameTable.packArgs(current);
                    Method getMethod = MemberNameTable.resolveMethod(-1033607393760232007L, key);
                    try {
                        found = getMethod.invoke(panels, getArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                LicenseEntry entry = (LicenseEntry) found;
                entry.subscribeBoth(Keys.OPTION, optionKey, Keys.DETAILS, (Consumer<Pair>) pair -> {
                    long pairKey = 0x982bbf839a6L ^ 0x1f5354ae011fL;
                    int pairHigh = (int) (pairKey >>> 32);
                    int pairMid = (int) (pairKey << 32 >>> 48);
                    int pairLow = (int) (pairKey << 48 >>> 48);
                    int pairGuard = Guard.state();
                    Choice option = (Choice) pair.first;
                    Details details = (Details) pair.second;
                    boolean enabled;
                    if (pairGuard != 0) {
                        enabled = option != null || details != null;
                    } else if (option.isPlaceholder()) {
                        enabled = details != null;
                    } else {
                        enabled = option.getValue() != null || details != null;
                    }
                    bind(pairHigh, accepted, Boolean.valueOf(enabled), (short) pairMid, (char) pairLow);
                });
                entry.subscribe(Keys.STATUS, (Consumer<StatusEvent>) event -> {
                    long eventKey = 0x1e54b13de042L ^ 0x8855e6bd8fbL;
                    bind((int) (eventKey >>> 32), Keys.STATUS, event, (short) (int) (eventKey << 32 >>> 48),
                            (char) (int) (eventKey << 48 >>> 48));
                }, statusKey);
                if (guard != 0) {
                    bind(valueHigh, accepted, Boolean.valueOf(true), (short) valueMid, (char) valueLow);
                }
            }

            Map allPanels = this.panelsByKey;
            Object[] keysArgs = MemberNameTable.noArgs();
            Method keysMethod = MemberNameTable.resolveMethod(-1018207619848230027L, key);
            Object licenseKeys;
            try {
                licenseKeys = keysMethod.invoke(allPanels, keysArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] listArgs = MemberNameTable.packArgs(licenseKeys);
            Method listMethod = MemberNameTable.resolveMethod(-1010780663074455024L, key);
            List licenseList;
            try {
                licenseList = (List) listMethod.invoke(null, listArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            bind(valueHigh, availableLicenses, licenseList, (short) valueMid, (char) valueLow);

            // Prefer the fallback license, then the current one, then the first available one.
            License2 selected = selectionModel.getDefaultLicense();
            if (guard == 0 && selected == null) {
                selected = current;
            }
            if (selected == null) {
                if (guard != 0) {
                    selected = (License2) (Object) licenseList;
                } else {
                    Object[] emptyArgs = MemberNameTable.noArgs();
                    Method emptyMethod = MemberNameTable.resolveMethod(-1018162251715755698L, key);
                    boolean empty;
                    try {
                        empty = (Boolean) emptyMethod.invoke(licenseList, emptyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (!empty) {
                        Object[] firstArgs = MemberNameTable.packArgs(0);
                        Method firstMethod = MemberNameTable.resolveMethod(-1024163383377630191L, key);
                        try {
                            selected = (License2) firstMethod.invoke(licenseList, firstArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }
            }
            bind(valueHigh, selectedLicense, selected, (short) valueMid, (char) valueLow);

            ItemDescriptor descriptor = selectionModel.currentDescriptor();
            LicenseKind panel = (LicenseKind) EventBus.get(selectedPanel, panelKey);
            if (guard != 0) {
                return;
            }
            if (panel instanceof LicenseEntry) {
                ((LicenseEntry) panel).bind(descriptorHigh, LicenseEntry.DESCRIPTOR, descriptor, (short) descriptorMid, (char) descriptorLow);
            }

            subscribe(Keys.CONTEXT, (Consumer<ContextBuilder>) context -> {
                try {
                    long lambdaKey = 34531206052732L;
                    context.put(lambdaKey ^ 0x31b8ecc9f852L, ContextBuilder.ORIGIN, () -> DisplayMode.DIALOG);
                    Map panels = this.panelsByKey;
                    Object[] valuesArgs = MemberNameTable.noArgs();
                    Method valuesMethod = MemberNameTable.resolveMethod(4273711179224664729L, lambdaKey);
                    Collection collection;
                    try {
                        collection = (Collection) valuesMethod.invoke(panels, valuesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    collection.forEach((Consumer<LicenseKind>) item -> {
                        long bindKey = 0x508e33b0f0d6L ^ 0x465fdce6c86fL;
                        item.bind((int) (bindKey >>> 32), Keys.CONTEXT, context, (short) (int) (bindKey << 32 >>> 48),
                                (char) (int) (bindKey << 48 >>> 48));
                    });
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }, contextKey);
            DialogBinder.attach(attachKey, this, view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void selectItem(int keyHigh, short keyMid, char keyLow) {
        long key = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x3332f8692ecL;
        int guard = Guard.state();
        CacheService cache = FeatureFlags.getInstance().getCache();
        License2 license = (License2) EventBus.get(selectedLicense, key);
        boolean isPrioritized = isSelected(license);
        if (guard == 0) {
            isPrioritized = !isPrioritized;
        }
        String url = cache.buildUrl(license, isPrioritized);
        BrowserUtil.browse(url);
    }

    private boolean isSelected(@NotNull License2 license) {
        return license.equals(selectionModel.getLicense());
    }

    private static String decrypt(int offset, int los, int key) {
        int slot = (offset ^ key ^ 0x43c4) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] passArray = encodedStrings[slot].toCharArray();
            int mask;
            switch (passArray.length == 0 ? 0 : passArray[0] & 0xff) {
                case 0:
                    mask = 153;
                    break;
                case 1:
                    mask = 80;
                    break;
                case 2:
                    mask = 248;
                    break;
                case 3:
                    mask = 12;
                    break;
                case 4:
                    mask = 148;
                    break;
                case 5:
                    mask = 199;
                    break;
                case 6:
                    mask = 216;
                    break;
                case 7:
                    mask = 172;
                    break;
                case 8:
                    mask = 221;
                    break;
                case 9:
                    mask = 223;
                    break;
                case 10:
                    mask = 42;
                    break;
                case 11:
                    mask = 235;
                    break;
                case 12:
                    mask = 218;
                    break;
                case 13:
                    mask = 117;
                    break;
                case 14:
                    mask = 251;
                    break;
                case 15:
                    mask = 96;
                    break;
                case 16:
                    mask = 125;
                    break;
                case 17:
                    mask = 147;
                    break;
                case 18:
                    mask = 197;
                    break;
                case 19:
                    mask = 4;
                    break;
                case 20:
                    mask = 242;
                    break;
                case 21:
                    mask = 227;
                    break;
                case 22:
                    mask = 198;
                    break;
                case 23:
                    mask = 29;
                    break;
                case 24:
                    mask = 192;
                    break;
                case 25:
                    mask = 92;
                    break;
                case 26:
                    mask = 5;
                    break;
                case 27:
                    mask = 47;
                    break;
                case 28:
                    mask = 136;
                    break;
                case 29:
                    mask = 169;
                    break;
                case 30:
                    mask = 123;
                    break;
                case 31:
                    mask = 109;
                    break;
                case 32:
                    mask = 175;
                    break;
                case 33:
                    mask = 104;
                    break;
                case 34:
                    mask = 110;
                    break;
                case 35:
                    mask = 232;
                    break;
                case 36:
                    mask = 252;
                    break;
                case 37:
                    mask = 194;
                    break;
                case 38:
                    mask = 152;
                    break;
                case 39:
                    mask = 127;
                    break;
                case 40:
                    mask = 39;
                    break;
                case 41:
                    mask = 119;
                    break;
                case 42:
                    mask = 86;
                    break;
                case 43:
                    mask = 10;
                    break;
                case 44:
                    mask = 98;
                    break;
                case 45:
                    mask = 18;
                    break;
                case 46:
                    mask = 141;
                    break;
                case 47:
                    mask = 97;
                    break;
                case 48:
                    mask = 189;
                    break;
                case 49:
                    mask = 183;
                    break;
                case 50:
                    mask = 182;
                    break;
                case 51:
                    mask = 184;
                    break;
                case 52:
                    mask = 70;
                    break;
                case 53:
                    mask = 140;
                    break;
                case 54:
                    mask = 224;
                    break;
                case 55:
                    mask = 219;
                    break;
                case 56:
                    mask = 19;
                    break;
                case 57:
                    mask = 133;
                    break;
                case 58:
                    mask = 190;
                    break;
                case 59:
                    mask = 60;
                    break;
                case 60:
                    mask = 200;
                    break;
                case 61:
                    mask = 226;
                    break;
                case 62:
                    mask = 90;
                    break;
                case 63:
                    mask = 89;
                    break;
                case 64:
                    mask = 115;
                    break;
                case 65:
                    mask = 99;
                    break;
                case 66:
                    mask = 215;
                    break;
                case 67:
                    mask = 48;
                    break;
                case 68:
                    mask = 74;
                    break;
                case 69:
                    mask = 222;
                    break;
                case 70:
                    mask = 181;
                    break;
                case 71:
                    mask = 177;
                    break;
                case 72:
                    mask = 61;
                    break;
                case 73:
                    mask = 228;
                    break;
                case 74:
                    mask = 233;
                    break;
                case 75:
                    mask = 247;
                    break;
                case 76:
                    mask = 31;
                    break;
                case 77:
                    mask = 168;
                    break;
                case 78:
                    mask = 234;
                    break;
                case 79:
                    mask = 53;
                    break;
                case 80:
                    mask = 78;
                    break;
                case 81:
                    mask = 245;
                    break;
                case 82:
                    mask = 9;
                    break;
                case 83:
                    mask = 57;
                    break;
                case 84:
                    mask = 239;
                    break;
                case 85:
                    mask = 132;
                    break;
                case 86:
                    mask = 116;
                    break;
                case 87:
                    mask = 88;
                    break;
                case 88:
                    mask = 246;
                    break;
                case 89:
                    mask = 135;
                    break;
                case 90:
                    mask = 241;
                    break;
                case 91:
                    mask = 206;
                    break;
                case 92:
                    mask = 166;
                    break;
                case 93:
                    mask = 73;
                    break;
                case 94:
                    mask = 162;
                    break;
                case 95:
                    mask = 49;
                    break;
                case 96:
                    mask = 71;
                    break;
                case 97:
                    mask = 157;
                    break;
                case 98:
                    mask = 134;
                    break;
                case 99:
                    mask = 188;
                    break;
                case 100:
                    mask = 146;
                    break;
                case 101:
                    mask = 118;
                    break;
                case 102:
                    mask = 208;
                    break;
                case 103:
                    mask = 128;
                    break;
                case 104:
                    mask = 106;
                    break;
                case 105:
                    mask = 154;
                    break;
                case 106:
                    mask = 178;
                    break;
                case 107:
                    mask = 50;
                    break;
                case 108:
                    mask = 108;
                    break;
                case 109:
                    mask = 130;
                    break;
                case 110:
                    mask = 44;
                    break;
                case 111:
                    mask = 64;
                    break;
                case 112:
                    mask = 124;
                    break;
                case 113:
                    mask = 170;
                    break;
                case 114:
                    mask = 2;
                    break;
                case 115:
                    mask = 167;
                    break;
                case 116:
                    mask = 1;
                    break;
                case 117:
                    mask = 207;
                    break;
                case 118:
                    mask = 231;
                    break;
                case 119:
                    mask = 67;
                    break;
                case 120:
                    mask = 138;
                    break;
                case 121:
                    mask = 62;
                    break;
                case 122:
                    mask = 139;
                    break;
                case 123:
                    mask = 159;
                    break;
                case 124:
                    mask = 173;
                    break;
                case 125:
                    mask = 17;
                    break;
                case 126:
                    mask = 236;
                    break;
                case 127:
                    mask = 46;
                    break;
                case 128:
                    mask = 16;
                    break;
                case 129:
                    mask = 145;
                    break;
                case 130:
                    mask = 137;
                    break;
                case 131:
                    mask = 131;
                    break;
                case 132:
                    mask = 149;
                    break;
                case 133:
                    mask = 209;
                    break;
                case 134:
                    mask = 243;
                    break;
                case 135:
                    mask = 22;
                    break;
                case 136:
                    mask = 103;
                    break;
                case 137:
                    mask = 87;
                    break;
                case 138:
                    mask = 211;
                    break;
                case 139:
                    mask = 11;
                    break;
                case 140:
                    mask = 191;
                    break;
                case 141:
                    mask = 202;
                    break;
                case 142:
                    mask = 25;
                    break;
                case 143:
                    mask = 38;
                    break;
                case 144:
                    mask = 3;
                    break;
                case 145:
                    mask = 179;
                    break;
                case 146:
                    mask = 158;
                    break;
                case 147:
                    mask = 244;
                    break;
                case 148:
                    mask = 14;
                    break;
                case 149:
                    mask = 63;
                    break;
                case 150:
                    mask = 120;
                    break;
                case 151:
                    mask = 54;
                    break;
                case 152:
                    mask = 121;
                    break;
                case 153:
                    mask = 40;
                    break;
                case 154:
                    mask = 174;
                    break;
                case 155:
                    mask = 214;
                    break;
                case 156:
                    mask = 93;
                    break;
                case 157:
                    mask = 180;
                    break;
                case 158:
                    mask = 144;
                    break;
                case 159:
                    mask = 203;
                    break;
                case 160:
                    mask = 230;
                    break;
                case 161:
                    mask = 13;
                    break;
                case 162:
                    mask = 213;
                    break;
                case 163:
                    mask = 65;
                    break;
                case 164:
                    mask = 45;
                    break;
                case 165:
                    mask = 43;
                    break;
                case 166:
                    mask = 28;
                    break;
                case 167:
                    mask = 77;
                    break;
                case 168:
                    mask = 164;
                    break;
                case 169:
                    mask = 220;
                    break;
                case 170:
                    mask = 105;
                    break;
                case 171:
                    mask = 195;
                    break;
                case 172:
                    mask = 185;
                    break;
                case 173:
                    mask = 69;
                    break;
                case 174:
                    mask = 52;
                    break;
                case 175:
                    mask = 83;
                    break;
                case 176:
                    mask = 8;
                    break;
                case 177:
                    mask = 217;
                    break;
                case 178:
                    mask = 66;
                    break;
                case 179:
                    mask = 186;
                    break;
                case 180:
                    mask = 151;
                    break;
                case 181:
                    mask = 23;
                    break;
                case 182:
                    mask = 255;
                    break;
                case 183:
                    mask = 55;
                    break;
                case 184:
                    mask = 193;
                    break;
                case 185:
                    mask = 156;
                    break;
                case 186:
                    mask = 176;
                    break;
                case 187:
                    mask = 21;
                    break;
                case 188:
                    mask = 33;
                    break;
                case 189:
                    mask = 126;
                    break;
                case 190:
                    mask = 82;
                    break;
                case 191:
                    mask = 15;
                    break;
                case 192:
                    mask = 100;
                    break;
                case 193:
                    mask = 35;
                    break;
                case 194:
                    mask = 250;
                    break;
                case 195:
                    mask = 72;
                    break;
                case 196:
                    mask = 84;
                    break;
                case 197:
                    mask = 165;
                    break;
                case 198:
                    mask = 94;
                    break;
                case 199:
                    mask = 56;
                    break;
                case 200:
                    mask = 26;
                    break;
                case 201:
                    mask = 129;
                    break;
                case 202:
                    mask = 34;
                    break;
                case 203:
                    mask = 20;
                    break;
                case 204:
                    mask = 114;
                    break;
                case 205:
                    mask = 68;
                    break;
                case 206:
                    mask = 229;
                    break;
                case 207:
                    mask = 51;
                    break;
                case 208:
                    mask = 95;
                    break;
                case 209:
                    mask = 79;
                    break;
                case 210:
                    mask = 142;
                    break;
                case 211:
                    mask = 225;
                    break;
                case 212:
                    mask = 240;
                    break;
                case 213:
                    mask = 27;
                    break;
                case 214:
                    mask = 102;
                    break;
                case 215:
                    mask = 155;
                    break;
                case 216:
                    mask = 111;
                    break;
                case 217:
                    mask = 112;
                    break;
                case 218:
                    mask = 237;
                    break;
                case 219:
                    mask = 85;
                    break;
                case 220:
                    mask = 238;
                    break;
                case 221:
                    mask = 30;
                    break;
                case 222:
                    mask = 249;
                    break;
                case 223:
                    mask = 171;
                    break;
                case 224:
                    mask = 58;
                    break;
                case 225:
                    mask = 24;
                    break;
                case 226:
                    mask = 81;
                    break;
                case 227:
                    mask = 143;
                    break;
                case 228:
                    mask = 201;
                    break;
                case 229:
                    mask = 0;
                    break;
                case 230:
                    mask = 41;
                    break;
                case 231:
                    mask = 75;
                    break;
                case 232:
                    mask = 205;
                    break;
                case 233:
                    mask = 76;
                    break;
                case 234:
                    mask = 101;
                    break;
                case 235:
                    mask = 32;
                    break;
                case 236:
                    mask = 7;
                    break;
                case 237:
                    mask = 253;
                    break;
                case 238:
                    mask = 161;
                    break;
                case 239:
                    mask = 210;
                    break;
                case 240:
                    mask = 212;
                    break;
                case 241:
                    mask = 113;
                    break;
                case 242:
                    mask = 254;
                    break;
                case 243:
                    mask = 6;
                    break;
                case 244:
                    mask = 107;
                    break;
                case 245:
                    mask = 150;
                    break;
                case 246:
                    mask = 204;
                    break;
                case 247:
                    mask = 36;
                    break;
                case 248:
                    mask = 187;
                    break;
                case 249:
                    mask = 91;
                    break;
                case 250:
                    mask = 160;
                    break;
                case 251:
                    mask = 163;
                    break;
                case 252:
                    mask = 196;
                    break;
                case 253:
                    mask = 59;
                    break;
                case 254:
                    mask = 122;
                    break;
                default:
                    mask = 37;
                    break;
            }
            int seed = los ^ key;
            int step1 = (seed & 0xff) - mask;
            if (step1 < 0) {
                step1 += 256;
            }
            int step2 = ((seed & 0xffff) >>> 8) - mask;
            if (step2 < 0) {
                step2 += 256;
            }
            for (int i = 0; i < passArray.length; i++) {
                if (i % 2 == 0) {
                    passArray[i] = (char) (passArray[i] ^ step1);
                    step1 = ((step1 >>> 3 | step1 << 5) ^ passArray[i]) & 0xff;
                } else {
                    passArray[i] = (char) (passArray[i] ^ step2);
                    step2 = ((step2 >>> 3 | step2 << 5) ^ passArray[i]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(passArray).intern();
        }
        return decodedStrings[slot];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
