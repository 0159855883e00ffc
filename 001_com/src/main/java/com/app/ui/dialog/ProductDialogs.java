/*
 * Chooses which license dialog to show when a license source reports in, builds that dialog, and
 * records afterwards whether the source counts as licensed. handle splits its one long key into
 * derived keys by XOR with fixed constants and passes them to createDialog or createFrameDialog.
 * Each of those asks the shared WizardHelper for a model, binds it to an ActionSource with
 * SettingKeys.DEFAULT, and wraps it in a sized dialog. Mapping flags choose between branch sets
 * throughout. Message texts come from a 15-entry table that the static initializer fills and
 * decodeString unpacks on first use into a cache of the same length.
 */
package com.app.ui.dialog;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.util.ui.JBUI;
import com.app.util.License2;
import com.app.plugin.license.LicenseSettings;
import com.app.util.LicenseState;
import com.app.util.MessageFormatter;
import com.lorvovel.wizard.ActionHost;
import com.lorvovel.wizard.LicenseKind;
import com.app.plugin.license.dialog.wizard.LicenseLookup;
import com.lorvovel.wizard.LicenseSelectionModel;
import com.lorvovel.wizard.SettingKeys;
import com.app.plugin.license.dialog.wizard.WizardHelper;
import com.app.plugin.license.dialog.wizard.event.WizardEvent;
import com.app.plugin.license.model.StepResult;
import com.app.runtime.keys.KeySource;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductDialogs implements ResultCallback {
    /**
     * Minimum size for the frame dialog. createFrameDialog keeps the larger value in each
     * dimension, so a packed size of 700x600 becomes 860x600.
     */
    private static final Dimension size = new Dimension(860, 580);
    /**
     * Posts each runnable to the Swing event thread with invokeLater, so work the helper submits
     * runs later on that thread, not on the caller's thread.
     */
    private static final Executor executor = runnable -> SwingUtilities.invokeLater(runnable);
    /**
     * Filled once by the static initializer with 15 interned parts. Each part still needs a
     * decodeString pass before it is readable text.
     */
    private static final String[] decodedStrings;
    /**
     * Parallel to decodedStrings. A slot stays null until decodeString first unpacks it, and after
     * that it holds the result.
     */
    private static final String[] stringCache;
    /**
     * One helper per instance, and every task it runs goes through the shared executor.
     */
    private final WizardHelper helper = new WizardHelper(executor);

    // Builds the encrypted string table from two packed blocks.
    static {
        // Parts from both blocks share this array, so the two blocks together can supply at most
        // 15 parts. A sixteenth part would throw ArrayIndexOutOfBoundsException.
        String[] decoded = new String[15];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        // Length of the first part of the current block. Each later part's length is read from the
        // character that comes just before it.
        char partLength = '!';
        // Starts at -1 because the loop increments it before each read, so the first substring
        // begins at index 0.
        int position = -1;
        int key = 59;
        boolean lastBlock = false;
        while (true) {
            position++;
            // Math.min clips the last part so that a length running past the end of the data
            // cannot overrun it.
            char[] chars = data.substring(position, Math.min(position + partLength, dataLength)).toCharArray();
            int i = 0;
            while (i < chars.length) {
                int mask;
                // The mask repeats every 7 positions. Each character is XORed with key ^ mask: for
                // index 8 in the first block, 8 % 7 = 1 gives mask 22, and 59 ^ 22 = 45.
                switch (i % 7) {
                    case 0:
                        mask = 107;
                        break;
                    case 1:
                        mask = 22;
                        break;
                    case 2:
                        mask = 83;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 6;
                        break;
                    case 5:
                        mask = 34;
                        break;
                    default:
                        mask = 39;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            }
            // Interning lets equal decoded parts share one String instance.
            decoded[count++] = new String(chars).intern();
            // Moves past the part just read so that position sits on the next length character.
            // The loop's position++ then steps over that character.
            position += partLength;
            // If data remains, the character at position gives the next part's length and the same
            // block continues.
            if (position < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            // Once both blocks are used up the loop ends. Otherwise it switches to the second
            // block, which has its own first length (25) and key 29.
            if (lastBlock) {
                break;
            }
            lastBlock = true;
            data = "";
            dataLength = ""
                    .length();
            partLength = '\u0019';
            position = -1;
            key = 29;
        }
        decodedStrings = decoded;
        stringCache = new String[15];
    }

    @Override
    public void handle(LicenseSource source, long key) {
        // Each callee gets its own key, made by XORing the caller's key with a fixed constant.
        // Changing a constant changes only what that one callee receives.
        long settingsKey = key ^ 0xae27a1acb27L;
        long frameKey = key ^ 0x21f1c50282caL;
        long lookupKey = key ^ 0x1ec01fbc06b7L;
        long dialogKey = key ^ 0xbf87cf1917cL;
        // Splits the key into a 32-bit high part, a 16-bit middle and a 16-bit low part, which
        // createDialog puts back together. For 0x0ABC12345678 the parts are 0xABC, 0x1234 and
        // 0x5678.
        int dialogHigh = (int) (dialogKey >>> 32);
        int dialogMid = (int) (dialogKey << 32 >>> 48);
        int dialogLow = (int) (dialogKey << 48 >>> 48);
        long noticeCheckKey = key ^ 0x333e443b6c03L;
        long noticeKey = key ^ 0x1c4dc9c41ec5L;
        int noticeHigh = (int) (noticeKey >>> 32);
        int noticeMid = (int) (noticeKey << 32 >>> 48);
        int noticeLow = (int) (noticeKey << 48 >>> 48);
        // Picks which branch set the rest of the method follows.
        boolean normal = Mapping.isDefault();
        LicenseSettings settings = LicenseSettings.getInstance();
        try {
            ActionSource actionSource = new ActionSource();
            boolean enabled = settings.isEnabled(settingsKey);
            // In default mode, an enabled setting goes straight to the frame dialog. Otherwise the
            // activation dialog appears only when activation is required and no license resolves;
            // if neither applies, control falls through.
            if (normal) {
                if (enabled) {
                    createFrameDialog(source, actionSource, frameKey).show();
                    return;
                }
                if (LicensePolicy.requiresActivation() && !hasResolvedLicense(lookupKey, source)) {
                    createDialog(dialogHigh, (short) dialogMid, source, actionSource, (char) dialogLow).show();
                    return;
                }
            } else if (!enabled) {
                createDialog(dialogHigh, (short) dialogMid, source, actionSource, (char) dialogLow).show();
                return;
            }
            License2 license = source.getLicense();
            // Outside default mode, the method stops here without showing a dialog; the finally
            // block still runs.
            if (!normal) {
                return;
            }
            // The notice appears before the frame dialog, and only when needsLicense reports false
            // and LicenseNotice.shouldShow agrees for this license.
            if (!needsLicense(source) && LicenseNotice.shouldShow(license, noticeCheckKey)) {
                new LicenseNotice(source.noticeFor(license), noticeHigh, (short) noticeMid, (char) noticeLow).show();
            }
            createFrameDialog(source, actionSource, frameKey).show();
        } finally {
            // Runs on every exit, including early returns and exceptions from a dialog. In default
            // mode the flag is the inverse of needsLicense, so a valid key source marks the source
            // as licensed.
            boolean licensed = needsLicense(source);
            if (normal) {
                licensed = !licensed;
            }
            source.setLicensed(licensed);
        }
    }

    @NotNull
    private DialogWrapper createDialog(int keyHigh, @NotNull short keyMid, LicenseSource source, @NotNull ActionSource actionSource, char keyLow) {
        // Rebuilds the long key from the parts handle split off. keyMid is sign-extended as a
        // short, so << 48 >>> 32 clears those extra bits and moves it to bits 16–31. keyLow is
        // masked to its 16 bits the same way. For 0xABC, 0x1234 and 0x5678 the result is
        // 0x0ABC12345678.
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        long wizardKey = key ^ 0x461c4478a0fL;
        int wizardHigh = (int) (wizardKey >>> 32);
        int wizardMid = (int) (wizardKey << 32 >>> 48);
        int wizardLow = (int) (wizardKey << 48 >>> 48);
        long bindKey = key ^ 0xe15ce2455d3L;
        int bindHigh = (int) (bindKey >>> 32);
        int bindMid = (int) (bindKey << 32 >>> 48);
        int bindLow = (int) (bindKey << 48 >>> 48);
        boolean alternate = Mapping.isAlternate();

        // throwError never returns; index 0 makes it throw IllegalArgumentException before any
        // wizard is built.
        if (actionSource == null) {
            throwError(0);
        }

        // The wizard starts from the source's current license, which may be null, and receives its
        // key as three parts.
        ActionHost host = helper.createActivationWizard(source, wizardHigh, (short) wizardMid, (char) wizardLow, source.getLicense());
        host.bind(bindHigh, SettingKeys.DEFAULT, actionSource, (short) bindMid, (char) bindLow);
        ActionDialog dialog = new ActionDialog(host, source);

        // JBUI.scale turns 720x562 logical pixels into device pixels, so the dialog keeps its
        // proportions on high-DPI screens.
        int width = JBUI.scale(720);
        if (alternate) {
            throwError(width);
            return dialog;
        }
        // Setting the size after the dialog is built overrides whatever size its content would
        // pick.
        dialog.setSize(width, JBUI.scale(562));
        return dialog;
    }

    @NotNull
    private DialogWrapper createFrameDialog(LicenseSource source, @NotNull ActionSource actionSource, long key) {
        // Wraps the whole body so that any throwable, including one unwrapped from a reflective
        // call, leaves through sneakyThrow unchanged and undeclared.
        try {
            long wizardKey = key ^ 0x16928fe69831L;
            long bindKey = key ^ 0x241c77d74665L;
            int bindHigh = (int) (bindKey >>> 32);
            int bindMid = (int) (bindKey << 32 >>> 48);
            int bindLow = (int) (bindKey << 48 >>> 48);
            long frameKey = key ^ 0x667644991ab5L;
            boolean normal = Mapping.isDefault();

            // throwError(2) throws IllegalArgumentException, so a null actionSource never reaches
            // the wizard.
            if (actionSource == null) {
                throwError(2);
            }
            // Collects the licenses the selection wizard will offer. Outside default mode it stays
            // empty.
            ArrayList list = new ArrayList<>();
            License2 license = source.getLicense();
            // In default mode the current license, if present, is handed over first, and then the
            // source's default license. Each call goes to a method that MemberNameTable resolves
            // from a numeric id and the key, invoked on the list with arguments packed by
            // MemberNameTable.
            if (normal) {
                if (license != null) {
                    Object[] args = MemberNameTable.packArgs(license);
                    Method method = MemberNameTable.resolveMethod(9123980861416497186L, key);
                    try {
                        method.invoke(list, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that the outer catch sees the
                        // exception the invoked method actually threw.
                        throw e.getTargetException();
                    }
                }
                Object[] args = MemberNameTable.packArgs(source.getDefaultLicense());
                Method method = MemberNameTable.resolveMethod(9120567402021503228L, key);
                try {
                    method.invoke(list, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            LicenseSelectionModel model = helper.createLicenseWizard(source, list, wizardKey);
            model.bind(bindHigh, SettingKeys.DEFAULT, actionSource, (short) bindMid, (char) bindLow);
            FrameDialog dialog = new FrameDialog(model, frameKey, source);
            // pack computes the preferred size first, so the enlargement below only grows the
            // dialog to at least 860x580 and never shrinks content that needs more room.
            dialog.pack();
            Dimension dim = dialog.getSize();
            dialog.setSize(Math.max(dim.width, size.width), Math.max(dim.height, size.height));
            if (!normal) {
                throwError(1);
                return dialog;
            }
            // A modal DialogWrapper makes show() block until the user closes it. handle's finally
            // block therefore runs only after the dialog is gone.
            dialog.setModal(true);
            return dialog;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean needsLicense(LicenseSource source) {
        // In the default (non-alternate) mode it returns true with no license or no license state,
        // false when the state has no key source, and otherwise the inverse of isValid. With a
        // license, a state and a valid key source, the result is false.
        boolean alternate = Mapping.isAlternate();
        License2 license = source.getLicense();
        if (license == null) {
            return true;
        }
        LicenseState state = source.getState(license);
        if (!alternate && state == null) {
            return true;
        }
        KeySource keySource = state.getKeySource();
        if (!alternate && keySource == null) {
            return false;
        }
        boolean valid = keySource.isValid();
        // In alternate mode the validity flag is returned as it is, without inversion.
        if (alternate) {
            return valid;
        }
        return !valid;
    }

    private static boolean hasResolvedLicense(@NotNull long key, @NotNull LicenseSource source) {
        // Only this derived key reaches LicenseLookup; the caller's key is never passed on.
        long lookupKey = key ^ 0x37515f761aecL;
        boolean alternate = Mapping.isAlternate();
        // A null source makes throwError(4) throw IllegalArgumentException, so getLicense is not
        // reached.
        if (!alternate && source == null) {
            throwError(4);
        }
        License2 license = source.getLicense();
        // No current license means nothing can resolve, so the method answers false without
        // calling the lookup.
        if (!alternate && license == null) {
            return false;
        }
        // Resolved means LicenseLookup.find returned a non-null result for this license and
        // source.
        return LicenseLookup.find(lookupKey, license, source) != null;
    }

    static boolean confirmAction(LicenseSource source, Component component, long key) {
        // Outside default mode the skip flag is returned as the answer, with no dialog shown.
        boolean normal = Mapping.isDefault();
        boolean skipped = source.isConfirmationSkipped();
        if (!normal) {
            return skipped;
        }
        // When confirmation is skipped the action counts as confirmed, and nothing is shown.
        if (skipped) {
            return true;
        }
        String productName = ApplicationNamesInfo.getInstance().getFullProductName();
        // Each text key comes from decodeString with a fixed index and seed, plus the low 32 bits
        // of key. The product name fills the message's placeholder.
        String message = MessageFormatter.message(decodeString(-1446095310 - -(char) -4508, 1446095310 - (char) -19732, (int) key), productName);
        String title = MessageFormatter.message(decodeString(-1446095310 - -(char) -4507, -1446095310 - -(char) -12165, (int) key));
        String okText = MessageFormatter.message(decodeString(-1446095310 - -(char) -4510, -1446095310 - -(char) -16565, (int) key));
        String cancelText = MessageFormatter.message(decodeString(-1446095310 - -(char) -4509, -1446095310 - -(char) -13842, (int) key));
        // Cancel is the default button, so pressing Enter declines. The result is true only when
        // the chosen button's text equals the OK text.
        return okText.equals(new MessageDialogBuilder.Message(title, message).buttons(new String[]{okText, cancelText}).defaultButton(cancelText)
                .show(null, component));
    }

    @Nullable
    private static StepResult unwrap(LicenseKind kind, long key) {
        // The event receives its own derived key, not the caller's.
        long resultKey = key ^ 0x526221f67809L;
        boolean alternate = Mapping.isAlternate();
        // In non-alternate mode anything that is not a WizardEvent yields null, so the cast below
        // only runs on a WizardEvent.
        if (!alternate && !(kind instanceof WizardEvent)) {
            return null;
        }
        return ((WizardEvent) kind).getResult(resultKey);
    }

    private static void throwError(int index) {
        // Fixed key, so every message this method builds decodes the same way on each call.
        long key = 44729153190119L;
        boolean alternate = Mapping.isAlternate();
        String format;
        // Indexes 1 and 3 share one format; the other indexes use a second format.
        switch (index) {
            case 1:
            case 3:
                format = decodeString(1363783350 - 27327, 1363783350 - 14059, (int) key);
                break;
            default:
                format = decodeString(1363783350 - 27328, 1363783350 - 18880, (int) key);
                break;
        }
        // In non-alternate mode, indexes 1 and 3 take two format arguments and the rest take
        // three. The array size has to match how many slots the switches below fill.
        int length;
        if (alternate) {
            length = index;
        } else if (index == 1 || index == 3) {
            length = 2;
        } else {
            length = 3;
        }
        Object[] args = new Object[length];
        if (!alternate) {
            // In non-alternate mode the first argument depends on the index group: 1 or 3, 4, or
            // anything else.
            switch (index) {
                case 1:
                case 3:
                    args[0] = decodeString(1363783350 - 27329, 1363783350 - 32642, (int) key);
                    break;
                case 4:
                    args[0] = decodeString(1363783350 - 27324, 1363783350 - 29813, (int) key);
                    break;
                default:
                    args[0] = decodeString(1363783350 - 27330, 1363783350 - (char) -32707, (int) key);
                    break;
            }
        }
        // In non-alternate mode each case sets the second argument and breaks. Index 1 gets its
        // own text; 0, 2 and 4 share the default text.
        switch (index) {
            default:
                args[1] = decodeString(1363783350 - 27323, -1363783350 - -23007, (int) key);
                if (!alternate) {
                    break;
                }
            case 1:
                args[1] = decodeString(1363783350 - 27326, -1363783350 - -28979, (int) key);
                if (!alternate) {
                    break;
                }
            case 3:
                args[1] = decodeString(1363783350 - 27325, -1363783350 - -27872, (int) key);
        }
        // In non-alternate mode index 0 gets the default third argument, 2 and 4 get their own,
        // and 1 and 3 set nothing, which fits their two-slot array. For example, index 4 yields
        // its own first argument, the default second and its own third.
        switch (index) {
            default:
                args[2] = decodeString(1363783350 - 27320, 1363783350 - 29337, (int) key);
                if (!alternate) {
                    break;
                }
            case 1:
            case 3:
                if (!alternate) {
                    break;
                }
            case 2:
                args[2] = decodeString(1363783350 - 27319, 1363783350 - (char) -26963, (int) key);
                if (!alternate) {
                    break;
                }
            case 4:
                args[2] = decodeString(1363783350 - 27322, -1363783350 - -24395, (int) key);
        }
        String message = String.format(format, args);
        RuntimeException ex;
        // Indexes 1 and 3 throw IllegalStateException; all others throw IllegalArgumentException.
        // The method therefore ends only by throwing.
        switch (index) {
            case 1:
            case 3:
                ex = new IllegalStateException(message);
                break;
            default:
                ex = new IllegalArgumentException(message);
                break;
        }
        throw ex;
    }

    private static String decodeString(int index, int seed, int key) {
        // The slot is index ^ key ^ 0x3B15, cut to 16 bits. It must land between 0 and 14, or the
        // array access throws ArrayIndexOutOfBoundsException.
        int slot = (index ^ key ^ 0x3B15) & 0xFFFF;
        // Each slot is decoded once. Later calls return the cached text for that slot even if they
        // pass a different seed.
        if (ProductDialogs.stringCache[slot] == null) {
            char[] chars = ProductDialogs.decodedStrings[slot].toCharArray();
            int shift;
            // The low byte of the first packed character chooses a value from a 256-entry table,
            // in which each value from 0 to 255 appears once; the default covers 255.
            switch (chars[0] & 0xFF) {
                case 0: shift = 107; break;
                case 1: shift = 38; break;
                case 2: shift = 110; break;
                case 3: shift = 177; break;
                case 4: shift = 14; break;
                case 5: shift = 130; break;
                case 6: shift = 78; break;
                case 7: shift = 217; break;
                case 8: shift = 24; break;
                case 9: shift = 18; break;
                case 10: shift = 74; break;
                case 11: shift = 180; break;
                case 12: shift = 237; break;
                case 13: shift = 156; break;
                case 14: shift = 152; break;
                case 15: shift = 11; break;
                case 16: shift = 146; break;
                case 17: shift = 221; break;
                case 18: shift = 141; break;
                case 19: shift = 108; break;
                case 20: shift = 253; break;
                case 21: shift = 33; break;
                case 22: shift = 134; break;
                case 23: shift = 36; break;
                case 24: shift = 9; break;
                case 25: shift = 12; break;
                case 26: shift = 52; break;
                case 27: shift = 193; break;
                case 28: shift = 43; break;
                case 29: shift = 165; break;
                case 30: shift = 51; break;
                case 31: shift = 135; break;
                case 32: shift = 125; break;
                case 33: shift = 97; break;
                case 34: shift = 240; break;
                case 35: shift = 20; break;
                case 36: shift = 111; break;
                case 37: shift = 144; break;
                case 38: shift = 142; break;
                case 39: shift = 235; break;
                case 40: shift = 238; break;
                case 41: shift = 161; break;
                case 42: shift = 104; break;
                case 43: shift = 66; break;
                case 44: shift = 119; break;
                case 45: shift = 59; break;
                case 46: shift = 5; break;
                case 47: shift = 172; break;
                case 48: shift = 222; break;
                case 49: shift = 155; break;
                case 50: shift = 23; break;
                case 51: shift = 121; break;
                case 52: shift = 68; break;
                case 53: shift = 92; break;
                case 54: shift = 100; break;
                case 55: shift = 212; break;
                case 56: shift = 175; break;
                case 57: shift = 10; break;
                case 58: shift = 50; break;
                case 59: shift = 22; break;
                case 60: shift = 214; break;
                case 61: shift = 228; break;
                case 62: shift = 98; break;
                case 63: shift = 27; break;
                case 64: shift = 63; break;
                case 65: shift = 45; break;
                case 66: shift = 72; break;
                case 67: shift = 7; break;
                case 68: shift = 199; break;
                case 69: shift = 227; break;
                case 70: shift = 86; break;
                case 71: shift = 88; break;
                case 72: shift = 94; break;
                case 73: shift = 216; break;
                case 74: shift = 178; break;
                case 75: shift = 79; break;
                case 76: shift = 196; break;
                case 77: shift = 21; break;
                case 78: shift = 226; break;
                case 79: shift = 245; break;
                case 80: shift = 95; break;
                case 81: shift = 207; break;
                case 82: shift = 28; break;
                case 83: shift = 102; break;
                case 84: shift = 188; break;
                case 85: shift = 49; break;
                case 86: shift = 56; break;
                case 87: shift = 133; break;
                case 88: shift = 17; break;
                case 89: shift = 190; break;
                case 90: shift = 101; break;
                case 91: shift = 247; break;
                case 92: shift = 127; break;
                case 93: shift = 16; break;
                case 94: shift = 243; break;
                case 95: shift = 197; break;
                case 96: shift = 126; break;
                case 97: shift = 6; break;
                case 98: shift = 166; break;
                case 99: shift = 160; break;
                case 100: shift = 223; break;
                case 101: shift = 153; break;
                case 102: shift = 239; break;
                case 103: shift = 184; break;
                case 104: shift = 211; break;
                case 105: shift = 0; break;
                case 106: shift = 159; break;
                case 107: shift = 87; break;
                case 108: shift = 230; break;
                case 109: shift = 137; break;
                case 110: shift = 225; break;
                case 111: shift = 241; break;
                case 112: shift = 181; break;
                case 113: shift = 198; break;
                case 114: shift = 139; break;
                case 115: shift = 164; break;
                case 116: shift = 162; break;
                case 117: shift = 151; break;
                case 118: shift = 200; break;
                case 119: shift = 106; break;
                case 120: shift = 232; break;
                case 121: shift = 4; break;
                case 122: shift = 191; break;
                case 123: shift = 143; break;
                case 124: shift = 123; break;
                case 125: shift = 236; break;
                case 126: shift = 173; break;
                case 127: shift = 195; break;
                case 128: shift = 131; break;
                case 129: shift = 194; break;
                case 130: shift = 8; break;
                case 131: shift = 231; break;
                case 132: shift = 234; break;
                case 133: shift = 171; break;
                case 134: shift = 65; break;
                case 135: shift = 248; break;
                case 136: shift = 201; break;
                case 137: shift = 179; break;
                case 138: shift = 82; break;
                case 139: shift = 148; break;
                case 140: shift = 75; break;
                case 141: shift = 69; break;
                case 142: shift = 67; break;
                case 143: shift = 44; break;
                case 144: shift = 89; break;
                case 145: shift = 117; break;
                case 146: shift = 185; break;
                case 147: shift = 58; break;
                case 148: shift = 209; break;
                case 149: shift = 250; break;
                case 150: shift = 40; break;
                case 151: shift = 158; break;
                case 152: shift = 90; break;
                case 153: shift = 77; break;
                case 154: shift = 129; break;
                case 155: shift = 71; break;
                case 156: shift = 42; break;
                case 157: shift = 96; break;
                case 158: shift = 249; break;
                case 159: shift = 37; break;
                case 160: shift = 124; break;
                case 161: shift = 60; break;
                case 162: shift = 122; break;
                case 163: shift = 210; break;
                case 164: shift = 55; break;
                case 165: shift = 208; break;
                case 166: shift = 251; break;
                case 167: shift = 220; break;
                case 168: shift = 61; break;
                case 169: shift = 48; break;
                case 170: shift = 13; break;
                case 171: shift = 174; break;
                case 172: shift = 80; break;
                case 173: shift = 204; break;
                case 174: shift = 132; break;
                case 175: shift = 109; break;
                case 176: shift = 99; break;
                case 177: shift = 244; break;
                case 178: shift = 70; break;
                case 179: shift = 26; break;
                case 180: shift = 252; break;
                case 181: shift = 19; break;
                case 182: shift = 57; break;
                case 183: shift = 136; break;
                case 184: shift = 182; break;
                case 185: shift = 105; break;
                case 186: shift = 255; break;
                case 187: shift = 114; break;
                case 188: shift = 242; break;
                case 189: shift = 246; break;
                case 190: shift = 233; break;
                case 191: shift = 150; break;
                case 192: shift = 168; break;
                case 193: shift = 31; break;
                case 194: shift = 116; break;
                case 195: shift = 215; break;
                case 196: shift = 140; break;
                case 197: shift = 202; break;
                case 198: shift = 83; break;
                case 199: shift = 62; break;
                case 200: shift = 25; break;
                case 201: shift = 187; break;
                case 202: shift = 169; break;
                case 203: shift = 120; break;
                case 204: shift = 115; break;
                case 205: shift = 84; break;
                case 206: shift = 176; break;
                case 207: shift = 34; break;
                case 208: shift = 112; break;
                case 209: shift = 219; break;
                case 210: shift = 29; break;
                case 211: shift = 35; break;
                case 212: shift = 186; break;
                case 213: shift = 39; break;
                case 214: shift = 145; break;
                case 215: shift = 203; break;
                case 216: shift = 3; break;
                case 217: shift = 147; break;
                case 218: shift = 2; break;
                case 219: shift = 138; break;
                case 220: shift = 128; break;
                case 221: shift = 167; break;
                case 222: shift = 154; break;
                case 223: shift = 81; break;
                case 224: shift = 46; break;
                case 225: shift = 163; break;
                case 226: shift = 53; break;
                case 227: shift = 103; break;
                case 228: shift = 32; break;
                case 229: shift = 205; break;
                case 230: shift = 213; break;
                case 231: shift = 73; break;
                case 232: shift = 85; break;
                case 233: shift = 192; break;
                case 234: shift = 189; break;
                case 235: shift = 170; break;
                case 236: shift = 224; break;
                case 237: shift = 218; break;
                case 238: shift = 1; break;
                case 239: shift = 118; break;
                case 240: shift = 91; break;
                case 241: shift = 113; break;
                case 242: shift = 47; break;
                case 243: shift = 157; break;
                case 244: shift = 93; break;
                case 245: shift = 54; break;
                case 246: shift = 15; break;
                case 247: shift = 41; break;
                case 248: shift = 254; break;
                case 249: shift = 76; break;
                case 250: shift = 30; break;
                case 251: shift = 229; break;
                case 252: shift = 206; break;
                case 253: shift = 64; break;
                case 254: shift = 183; break;
                default: shift = 149; break;
            }
            // The even-position key is the low byte of seed ^ key minus shift, wrapped back into
            // 0–255. A low byte of 16 with shift 38 gives -22, which becomes 234.
            int mixed = seed ^ key;
            int evenKey = (mixed & 0xFF) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The odd-position key is built the same way from the second byte of seed ^ key.
            int oddKey = ((mixed & 0xFFFF) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each use their own key. After every character its key is
            // rotated right by 3 within 8 bits and then XORed with the character just decoded. So
            // 0x01 rotates to 0x20 before the XOR, and characters must be processed in order from
            // index 0.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
            }
            // Interned, so the same text decoded through different slots shares one String
            // instance.
            ProductDialogs.stringCache[slot] = new String(chars).intern();
        }
        return ProductDialogs.stringCache[slot];
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased. The original
        // throwable, checked or not, therefore propagates unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(x) so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
