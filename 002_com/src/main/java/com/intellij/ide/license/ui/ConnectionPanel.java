/*
 * Builds a panel whose content is centred on screen: an info section with an icon, a title and a
 * message, stacked above a column of action buttons. Both sections are filled by callbacks
 * registered on the ProxyProvider, so they redraw themselves each time the provider reports new
 * data. Panel factories, getters and the subscribe calls are looked up through MemberNameTable by
 * a numeric id and a key. Each method derives its keys from the one it receives by XOR with a
 * constant. Strings come from a two-level table: packed chunks are unpacked in the static
 * initializer, and single entries are decoded later on demand by decodeString.
 */
package com.intellij.ide.license.ui;

import com.intellij.ide.binding.store.Participant;
import com.intellij.ide.binding.store.ProxyProvider;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;

import com.jetbrains.codeWithMe.model.MemberNameTable;

/**
 * Fixes BasePanel's data type to ProxyProvider; the provider passed to the constructor is what
 * both sections later subscribe to.
 */
class ConnectionPanel extends BasePanel<ProxyProvider> implements com.intellij.ide.remote.binding.ConnectionPanel {
    /**
     * Filled once by the static initializer below, with ten slots that decodeString reads by
     * index.
     */
    private static final String[] ENCODED_STRINGS;
    /**
     * Parallel cache for ENCODED_STRINGS: a null slot means that entry has not been decoded yet.
     */
    private static final String[] DECODED_STRINGS;

    static {
        // Both blocks write through the shared counter count, so together they must yield at most
        // ten chunks, or the store throws ArrayIndexOutOfBoundsException.
        String[] table = new String[10];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0015';
        // Starts at -1 because each pass increments first, which steps over the length char: pass
        // one reads substring(0, 21), then position becomes 21, charAt(21) gives the next length
        // n, and the next pass reads substring(22, 22 + n).
        int position = -1;
        // first block of the string table
        // the packed tables are emptied in this code base: their entries stay empty strings
        if (dataLength == 0) java.util.Arrays.fill(table, ""); else
        while (true) {
            position++;
            table[count++] = decodeChunk(data.substring(position, position + chunkLength), 120);
            // After moving past the chunk, any remaining data means the char at this position is
            // the next chunk's length; otherwise the loop ends.
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            break;
        }
        // second block of the string table
        data = "";
        dataLength = data.length();
        chunkLength = '\u0012';
        position = -1;
        // Unlike the first block, there is no fill branch, so nothing is written when this data is
        // empty.
        if (dataLength != 0)
        while (true) {
            position++;
            table[count++] = decodeChunk(data.substring(position, position + chunkLength), 69);
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            break;
        }
        ENCODED_STRINGS = table;
        // Left all null; decodeString fills each slot the first time it is asked for it.
        DECODED_STRINGS = new String[10];
    }

    ConnectionPanel(long key, @NotNull ProxyProvider dataProvider) {
        // The key is XORed with a constant before it reaches BasePanel, the same way each method
        // below derives the keys it passes on.
        super(key ^ 0x568ba6feba99L, dataProvider);
    }

    @Override
    protected boolean isSingleton() {
        return true;
    }

    @Override
    @NotNull
    JPanel createCenterPanel(long key) {
        try {
            // One key per callee, each the incoming key XORed with its own constant; passing the
            // raw key on would hand the callees different values.
            long panelKey = key ^ 0xfd6e54a1be0L;
            long infoKey = key ^ 0xf882c5ecc32L;
            long buttonsKey = key ^ 0xc36fdddf06eL;
            // the panel factory is resolved through ReflectionAccess by id and key
            Object[] panelArgs = MemberNameTable.packArgs(panelKey);
            // The method is invoked with a null target below, so what resolves here has to be
            // static.
            Method createPanel = MemberNameTable.resolveMethod(8504220365203038801L, key);
            JBPanel panelCenter;
            try {
                panelCenter = (JBPanel) createPanel.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the callee's own exception reaches the
                // outer catch and is rethrown as is.
                throw e.getTargetException();
            }
            GroupLayout layout = new GroupLayout(panelCenter);
            panelCenter.setLayout(layout);
            GroupLayout.SequentialGroup horizontalGroup = layout.createSequentialGroup();
            GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
            layout.setHorizontalGroup(horizontalGroup);
            layout.setVerticalGroup(verticalGroup);
            JComponent panelMain = this.createInfoPanel(infoKey);
            JComponent panelBtn = this.createButtonList(buttonsKey);
            // Horizontally, the flexible gaps (min 0, preferred 0, max 32767) on both sides take
            // up the spare width, which centres the column; the CENTER parallel group aligns the
            // info panel and the buttons on a common axis.
            horizontalGroup.addGap(0, 0, 32767)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(panelMain).addComponent(panelBtn)).addGap(0, 0, 32767);
            // Vertically, equal springs above and below centre the stack: 40 scaled px separate
            // info from buttons, and the extra 14 below the buttons lengthens the stack, which
            // lifts the visible content 7 scaled px above the exact middle.
            verticalGroup.addGap(0, 0, 32767).addComponent(panelMain).addGap(JBUI.scale(40)).addComponent(panelBtn).addGap(JBUI.scale(14)).addGap(0, 0, 32767);
            return panelCenter;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves unchanged without being declared; the throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    @Override
    int getBackgroundType(long key) {
        return 0;
    }

    @NotNull
    private JComponent createInfoPanel(long key) {
        try {
            // Two keys: one for the panel factory, and one that is split into three parts for the
            // subscribe call.
            long panelKey = key ^ 0x5ec914d7d2L;
            long subscribeKey = key ^ 0x702ee8fb22a3L;
            // Top 32 bits as an int; for 0x0000123456789ABC this gives 0x1234.
            int subscribeKeyHigh = (int) (subscribeKey >>> 32);
            // Bits 16 to 31: shifting left 32 then right 48 keeps only them, so the example gives
            // 0x5678.
            int subscribeKeyMiddle = (int) (subscribeKey << 32 >>> 48);
            // Low 16 bits: shifting left 48 then right 48 gives 0x9ABC in the example.
            int subscribeKeyLow = (int) (subscribeKey << 48 >>> 48);
            Object[] panelArgs = MemberNameTable.packArgs(panelKey);
            Method createPanel = MemberNameTable.resolveMethod(-5028549542835966365L, key);
            JBPanel panelInfo;
            try {
                panelInfo = (JBPanel) createPanel.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // get(this) reads an instance field of this panel, and the value is cast to the
            // provider that is subscribed to below.
            ProxyProvider provider = (ProxyProvider) MemberNameTable.resolveField(-5029475147427021057L, key).get(this);
            // Argument order for the subscribe call: a static field's value (get(null)), the high
            // int, the callback, then the middle part as a short and the low part as a char.
            // Reordering would land the values in the wrong parameters.
            Object[] subscribeArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-5030379660191747380L, key).get(null),
                    subscribeKeyHigh, (Consumer<String>) text -> {
                        try {
                            // The callback does not capture the method's key, so it carries a
                            // fixed key of its own and derives the message key from it.
                            long lambdaKey = 5813570301291L;
                            long messageKey = lambdaKey ^ 0x524ecaa277d2L;
                            // Every notification rebuilds the panel from scratch: removeAll plus a
                            // fresh GroupLayout drops the previous labels and constraints, so
                            // repeated callbacks never stack duplicates.
                            panelInfo.removeAll();
                            GroupLayout layoutInfo = new GroupLayout(panelInfo);
                            panelInfo.setLayout(layoutInfo);
                            GroupLayout.ParallelGroup groupH = layoutInfo.createParallelGroup(GroupLayout.Alignment.CENTER);
                            GroupLayout.SequentialGroup groupV = layoutInfo.createSequentialGroup();
                            layoutInfo.setHorizontalGroup(groupH);
                            layoutInfo.setVerticalGroup(groupV);
                            // For null text the panel stays empty, because the removal has already
                            // happened and only revalidate and repaint still run.
                            if (text != null) {
                                // The application icon is loaded at 48 px, scaled for the screen
                                // that panelInfo is on.
                                JLabel labelIcon = new JLabel(AppUIUtil.loadApplicationIcon(ScaleContext.create(panelInfo), 48));
                                JLabel labelTitle = new JLabel(text);
                                // The message getter takes the derived key, a string from
                                // decodeString and an empty Object[] as its last argument;
                                // decodeString caches, so later callbacks reuse the same interned
                                // string.
                                Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                                        decodeString(1815450570 - 32149, -1815450570 - -(char) -28404, (int) lambdaKey), new Object[0]);
                                // Invoked with a null target, so this resolves to a static method.
                                Method getMessage = MemberNameTable.resolveMethod(-1426995230572232434L, lambdaKey);
                                String message;
                                try {
                                    message = (String) getMessage.invoke(null, messageArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                JLabel labelMessage = new JLabel(message);
                                // The title is set 17 points bigger than the regular font and
                                // bold; the message label keeps the default font.
                                labelTitle.setFont(JBFont.regular().biggerOn(17.0F).asBold());
                                groupH.addComponent(labelIcon).addComponent(labelTitle).addComponent(labelMessage);
                                // Top to bottom: 8 px, icon, 14 px, title, 6 px, message, all
                                // scaled; the horizontal group only centres the three labels on
                                // one axis.
                                groupV.addGap(JBUI.scale(8)).addComponent(labelIcon).addGap(JBUI.scale(14)).addComponent(labelTitle).addGap(JBUI.scale(6)).addComponent(labelMessage);
                            }

                            // Required after removeAll: revalidate triggers a new layout pass and
                            // repaint clears what the old components drew.
                            panelInfo.revalidate();
                            panelInfo.repaint();
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }, (short) subscribeKeyMiddle, (char) subscribeKeyLow);
            Method subscribe = MemberNameTable.resolveMethod(-5037143260831959345L, key);
            try {
                subscribe.invoke(provider, subscribeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return panelInfo;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @NotNull
    private JComponent createButtonList(long key) {
        try {
            long panelKey = key ^ 0x3e01897eb8eL;
            // Same key scheme as createInfoPanel: one key for the factory and one split into high,
            // middle and low parts for subscribe.
            long subscribeKey = key ^ 0x739039781effL;
            int subscribeKeyHigh = (int) (subscribeKey >>> 32);
            int subscribeKeyMiddle = (int) (subscribeKey << 32 >>> 48);
            int subscribeKeyLow = (int) (subscribeKey << 48 >>> 48);
            Object[] panelArgs = MemberNameTable.packArgs(panelKey);
            Method createPanel = MemberNameTable.resolveMethod(-8760904889434107329L, key);
            JBPanel panelButtons;
            try {
                panelButtons = (JBPanel) createPanel.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // An instance field read off this, like the provider in createInfoPanel, but resolved
            // under a different id.
            ProxyProvider provider = (ProxyProvider) MemberNameTable.resolveField(-8759584017789500765L, key).get(this);
            Object[] subscribeArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-8756839330653713012L, key).get(null),
                    subscribeKeyHigh, (Consumer<List<Participant>>) items -> {
                        try {
                            // Fixed key, since the lambda does not capture key; the six derived
                            // keys each belong to one reflective call below.
                            long lambdaKey = 12724985803536L;
                            long titleKey = lambdaKey ^ 0x5306b65eeb23L;
                            long descriptionKey = lambdaKey ^ 0x10ed59211c16L;
                            long buttonKey = lambdaKey ^ 0x5bf8ae6c9462L;
                            long prepareKey = lambdaKey ^ 0x3f682f4123d4L;
                            long finishKey = lambdaKey ^ 0x5989385e62b1L;
                            long bottomButtonKey = lambdaKey ^ 0xed6bef90539L;
                            // Rebuilt on every notification, for the same reason as the info
                            // panel, so an updated list replaces the previous buttons.
                            panelButtons.removeAll();
                            GroupLayout layoutBtn = new GroupLayout(panelButtons);
                            panelButtons.setLayout(layoutBtn);
                            GroupLayout.ParallelGroup groupH = layoutBtn.createParallelGroup(GroupLayout.Alignment.CENTER);
                            GroupLayout.SequentialGroup groupV = layoutBtn.createSequentialGroup();
                            layoutBtn.setHorizontalGroup(groupH);
                            layoutBtn.setVerticalGroup(groupV);
                            // Collects only the per-item buttons; the bottom button is never
                            // added, so the width linking below leaves it out.
                            ArrayList listBtn = new ArrayList();
                            // A null list leaves the panel empty. An empty list still gets the 24
                            // px gap and the bottom button.
                            if (items != null) {
                                // Iterates in list order, and that order decides which item counts
                                // as the first button and receives the extra setup.
                                for (int index = 0; index < items.size(); ++index) {
                                    Participant item = (Participant) items.get(index);
                                    Object[] titleArgs = MemberNameTable.packArgs(titleKey);
                                    Method getTitle = MemberNameTable.resolveMethod(3602609464680696672L, lambdaKey);
                                    String title;
                                    try {
                                        // An instance method invoked on the item itself; the
                                        // description getter below works the same way.
                                        title = (String) getTitle.invoke(item, titleArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    Object[] descriptionArgs = MemberNameTable.packArgs(descriptionKey);
                                    Method getDescription = MemberNameTable.resolveMethod(3602736220586139710L, lambdaKey);
                                    String description;
                                    try {
                                        description = (String) getDescription.invoke(item, descriptionArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    // item::execute binds the current item now; execute is not
                                    // called here, only when whoever holds the Supplier calls get.
                                    Object[] buttonArgs = MemberNameTable.packArgs(title, description, buttonKey,
                                            (Supplier<CompletionStage>) item::execute);
                                    Method createButton = MemberNameTable.resolveMethod(3602785865441517835L, lambdaKey);
                                    JButton button;
                                    try {
                                        // Invoked on this, so the button factory is an instance
                                        // method, unlike the static panel factories.
                                        button = (JButton) createButton.invoke(this, buttonArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    // the first button gets extra setup
                                    if (index == 0) {
                                        // The prepare call runs before the finish call. Their
                                        // argument orders differ (key then button, button then
                                        // key), matching the two resolved methods.
                                        Object[] prepareArgs = MemberNameTable.packArgs(prepareKey, button);
                                        Method prepareFirstButton = MemberNameTable.resolveMethod(3586218233496316001L, lambdaKey);
                                        try {
                                            prepareFirstButton.invoke(this, prepareArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                        Object[] finishArgs = MemberNameTable.packArgs(button, finishKey);
                                        Method finishFirstButton = MemberNameTable.resolveMethod(3586190804475993773L, lambdaKey);
                                        try {
                                            finishFirstButton.invoke(this, finishArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    }
                                    listBtn.add(button);
                                    // At scale 1 each button is 286 by 46 px, and at scale 2 it is
                                    // 572 by 92. A minimum of -1 is GroupLayout.DEFAULT_SIZE, and
                                    // setting max equal to preferred stops the buttons from
                                    // growing.
                                    int width = JBUI.scale(286);
                                    int height = JBUI.scale(46);
                                    groupH.addComponent(button, -1, width, width);
                                    groupV.addComponent(button, -1, height, height);
                                    // The 6 px gap goes only between buttons, never after the last
                                    // one, so three items give two gaps.
                                    if (index < items.size() - 1) {
                                        groupV.addGap(JBUI.scale(6));
                                    }
                                }

                                // A 24 px gap separates the item buttons from the bottom button;
                                // it is added once per notification, even when the list is empty.
                                groupV.addGap(JBUI.scale(24));
                                Object[] bottomButtonArgs = MemberNameTable.packArgs(bottomButtonKey);
                                Method createBottomButton = MemberNameTable.resolveMethod(3584561293572639453L, lambdaKey);
                                JButton buttonBottom;
                                try {
                                    // Static, like the panel factories, because the target is
                                    // null.
                                    buttonBottom = (JButton) createBottomButton.invoke(null, bottomButtonArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // Added with default sizes, unlike the fixed 286 by 46 item
                                // buttons.
                                groupH.addComponent(buttonBottom);
                                groupV.addComponent(buttonBottom);
                                groupV.addGap(JBUI.scale(8));
                            }

                            // Axis 0 is SwingConstants.HORIZONTAL, so all item buttons share one
                            // width.
                            layoutBtn.linkSize(0, (JButton[]) listBtn.toArray(new JButton[0]));
                            panelButtons.revalidate();
                            panelButtons.repaint();
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }, (short) subscribeKeyMiddle, (char) subscribeKeyLow);
            Method subscribe = MemberNameTable.resolveMethod(-8771750544665965933L, key);
            try {
                subscribe.invoke(provider, subscribeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return panelButtons;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unpacks one chunk from the static initializer: each char is XORed with key ^ chunkMask(index
     * % 7), so the mask repeats every seven chars.
     */
    private static String decodeChunk(String chunk, int key) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        // The body runs before the length test, so the first char is processed before any bound
        // check.
        do {
            // For key 120, char 9 uses chunkMask(2) = 8, so it is XORed with 120 ^ 8 = 112.
            chars[index] = (char) (chars[index] ^ (key ^ chunkMask(index % 7)));
            index++;
        } while (index < chars.length);
        // Interning lets equal table entries share one String instance.
        return new String(chars).intern();
    }

    /**
     * A seven-step mask cycle; since callers pass index % 7, only 6 reaches the default branch.
     */
    private static int chunkMask(int position) {
        switch (position) {
            case 0:
                return 118;
            case 1:
                return 98;
            case 2:
                return 8;
            case 3:
                return 95;
            case 4:
                return 2;
            case 5:
                return 37;
            default:
                return 100;
        }
    }

    // Decodes an entry of the string table once and caches it.
    private static String decodeString(int first, int second, int third) {
        // Only the low 16 bits of first ^ third ^ 0xfffffb5e are kept; the result has to be 0 to 9
        // to address the two ten-slot tables.
        int index = (first ^ third ^ 0xfffffb5e) & 0xffff;
        if (DECODED_STRINGS[index] == null) {
            char[] chars = ENCODED_STRINGS[index].toCharArray();
            // The low byte of the first, still encoded char picks a shift through substitute; that
            // char is itself decoded in the loop below.
            int shift = substitute(chars[0] & 0xff);
            // second and third combine into a seed: its low byte seeds the even positions and its
            // next byte the odd positions.
            int seed = second ^ third;
            // Subtracting the shift can go negative, and adding 256 wraps it back into 0 to 255;
            // for a low byte of 10 and a shift of 62, 10 - 62 = -52 becomes 204.
            int evenKey = (seed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // Each key rotates right by 3 within a byte, then mixes in the char just
                    // decoded; 204 (0xCC) rotates to 0x99 before the XOR. Each char feeds the next
                    // key of its parity, so decoding has to run in order from index 0.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // Cached and interned, so any later request for this index returns the same instance
            // without decoding again.
            DECODED_STRINGS[index] = new String(chars).intern();
        }
        return DECODED_STRINGS[index];
    }

    /**
     * A fixed 256-entry lookup that turns the low byte of the first char into a shift; callers
     * mask the input to 0 to 255, so the default branch is reached only by 255.
     */
    private static int substitute(int value) {
        switch (value) {
            case 0: return 62;
            case 1: return 25;
            case 2: return 187;
            case 3: return 149;
            case 4: return 64;
            case 5: return 6;
            case 6: return 145;
            case 7: return 57;
            case 8: return 232;
            case 9: return 161;
            case 10: return 72;
            case 11: return 217;
            case 12: return 74;
            case 13: return 170;
            case 14: return 111;
            case 15: return 15;
            case 16: return 179;
            case 17: return 10;
            case 18: return 188;
            case 19: return 118;
            case 20: return 249;
            case 21: return 0;
            case 22: return 239;
            case 23: return 82;
            case 24: return 127;
            case 25: return 203;
            case 26: return 58;
            case 27: return 173;
            case 28: return 224;
            case 29: return 146;
            case 30: return 54;
            case 31: return 88;
            case 32: return 14;
            case 33: return 241;
            case 34: return 238;
            case 35: return 245;
            case 36: return 251;
            case 37: return 83;
            case 38: return 107;
            case 39: return 222;
            case 40: return 75;
            case 41: return 147;
            case 42: return 16;
            case 43: return 159;
            case 44: return 201;
            case 45: return 175;
            case 46: return 208;
            case 47: return 77;
            case 48: return 165;
            case 49: return 1;
            case 50: return 114;
            case 51: return 9;
            case 52: return 156;
            case 53: return 85;
            case 54: return 35;
            case 55: return 56;
            case 56: return 23;
            case 57: return 200;
            case 58: return 60;
            case 59: return 65;
            case 60: return 125;
            case 61: return 108;
            case 62: return 131;
            case 63: return 246;
            case 64: return 26;
            case 65: return 78;
            case 66: return 94;
            case 67: return 216;
            case 68: return 137;
            case 69: return 70;
            case 70: return 46;
            case 71: return 67;
            case 72: return 236;
            case 73: return 212;
            case 74: return 99;
            case 75: return 254;
            case 76: return 199;
            case 77: return 11;
            case 78: return 247;
            case 79: return 133;
            case 80: return 129;
            case 81: return 233;
            case 82: return 244;
            case 83: return 174;
            case 84: return 124;
            case 85: return 84;
            case 86: return 115;
            case 87: return 172;
            case 88: return 160;
            case 89: return 135;
            case 90: return 206;
            case 91: return 61;
            case 92: return 227;
            case 93: return 178;
            case 94: return 151;
            case 95: return 157;
            case 96: return 132;
            case 97: return 4;
            case 98: return 242;
            case 99: return 95;
            case 100: return 12;
            case 101: return 33;
            case 102: return 89;
            case 103: return 198;
            case 104: return 140;
            case 105: return 38;
            case 106: return 47;
            case 107: return 230;
            case 108: return 182;
            case 109: return 42;
            case 110: return 102;
            case 111: return 164;
            case 112: return 141;
            case 113: return 92;
            case 114: return 79;
            case 115: return 229;
            case 116: return 7;
            case 117: return 234;
            case 118: return 162;
            case 119: return 168;
            case 120: return 80;
            case 121: return 34;
            case 122: return 250;
            case 123: return 117;
            case 124: return 194;
            case 125: return 123;
            case 126: return 31;
            case 127: return 211;
            case 128: return 176;
            case 129: return 235;
            case 130: return 43;
            case 131: return 223;
            case 132: return 100;
            case 133: return 105;
            case 134: return 48;
            case 135: return 192;
            case 136: return 29;
            case 137: return 138;
            case 138: return 81;
            case 139: return 240;
            case 140: return 213;
            case 141: return 143;
            case 142: return 177;
            case 143: return 202;
            case 144: return 39;
            case 145: return 243;
            case 146: return 28;
            case 147: return 155;
            case 148: return 51;
            case 149: return 37;
            case 150: return 215;
            case 151: return 87;
            case 152: return 204;
            case 153: return 169;
            case 154: return 90;
            case 155: return 144;
            case 156: return 98;
            case 157: return 186;
            case 158: return 55;
            case 159: return 205;
            case 160: return 3;
            case 161: return 252;
            case 162: return 180;
            case 163: return 134;
            case 164: return 20;
            case 165: return 53;
            case 166: return 119;
            case 167: return 190;
            case 168: return 207;
            case 169: return 86;
            case 170: return 27;
            case 171: return 209;
            case 172: return 128;
            case 173: return 130;
            case 174: return 96;
            case 175: return 181;
            case 176: return 45;
            case 177: return 52;
            case 178: return 63;
            case 179: return 197;
            case 180: return 185;
            case 181: return 154;
            case 182: return 167;
            case 183: return 50;
            case 184: return 121;
            case 185: return 225;
            case 186: return 112;
            case 187: return 2;
            case 188: return 210;
            case 189: return 13;
            case 190: return 184;
            case 191: return 150;
            case 192: return 193;
            case 193: return 163;
            case 194: return 148;
            case 195: return 69;
            case 196: return 66;
            case 197: return 21;
            case 198: return 183;
            case 199: return 152;
            case 200: return 153;
            case 201: return 32;
            case 202: return 237;
            case 203: return 24;
            case 204: return 76;
            case 205: return 120;
            case 206: return 195;
            case 207: return 41;
            case 208: return 110;
            case 209: return 220;
            case 210: return 97;
            case 211: return 158;
            case 212: return 166;
            case 213: return 136;
            case 214: return 40;
            case 215: return 8;
            case 216: return 93;
            case 217: return 248;
            case 218: return 122;
            case 219: return 68;
            case 220: return 189;
            case 221: return 18;
            case 222: return 106;
            case 223: return 17;
            case 224: return 113;
            case 225: return 221;
            case 226: return 44;
            case 227: return 59;
            case 228: return 191;
            case 229: return 142;
            case 230: return 104;
            case 231: return 71;
            case 232: return 49;
            case 233: return 226;
            case 234: return 101;
            case 235: return 228;
            case 236: return 109;
            case 237: return 196;
            case 238: return 30;
            case 239: return 91;
            case 240: return 116;
            case 241: return 219;
            case 242: return 22;
            case 243: return 103;
            case 244: return 19;
            case 245: return 218;
            case 246: return 253;
            case 247: return 36;
            case 248: return 5;
            case 249: return 139;
            case 250: return 231;
            case 251: return 126;
            case 252: return 255;
            case 253: return 171;
            case 254: return 73;
            default: return 214;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables can pass without
     * a throws clause. The declared return type lets callers write throw sneakyThrow(t), so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
