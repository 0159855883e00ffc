package com.intellij.ide.i.f;

import com.intellij.icons.AllIcons;
import com.intellij.ide.i.H;
import com.intellij.ide.i.q;
import com.intellij.ide.remote.proxy.wZ;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.ide.plugins.newui.PluginLogoApi;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.SystemInfo;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.GroupHeaderSeparator;
import com.intellij.ui.JBColor;
import com.intellij.ui.LayeredIcon;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.popup.list.SelectablePanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.UIUtil;
import com.intellij.util.ui.accessibility.AccessibleContextUtil;
import com.intellij.session.clock.Clock;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;

public final class U implements ListCellRenderer {
    private final Map<String, Icon> w;
    private final wk R;
    private boolean i;
    private static final String[] a;
    private static final String[] b;

    // Unpacks the encoded string table; entries are decoded lazily by a(int, int, int).
    static {
        String[] strings = new String[18];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0004';
        int offset = -1;
        // the packed tables are emptied in this code base: their entries stay empty strings
        if (packedLength == 0) { java.util.Arrays.fill(strings, ""); a = strings; b = new String[18]; } else
        outer: while (true) {
            int seed = 122;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] buffer = chunk.toCharArray();
                int limit = buffer.length;
                int position = 0;
                int chunkSeed = seed;
                boolean checkLimit = limit > 1;
                while (true) {
                    if (checkLimit) {
                        if (limit <= position) {
                            String value = new String(buffer).intern();
                            switch (currentMode) {
                                case 0:
                                    strings[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    a = strings;
                                    b = new String[18];
                                    break outer;
                                default:
                                    strings[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    chunkLength = '\u0011';
                                    offset = -1;
                                    break;
                            }
                            seed = 45;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            mode = 0;
                            break;
                        }
                        checkLimit = false;
                        continue;
                    }
                    int mask = chunkSeed;
                    int index = position;
                    while (true) {
                        char original = buffer[index];
                        int salt;
                        switch (position % 7) {
                            case 0:
                                salt = 10;
                                break;
                            case 1:
                                salt = 98;
                                break;
                            case 2:
                                salt = 124;
                                break;
                            case 3:
                                salt = 24;
                                break;
                            case 4:
                                salt = 65;
                                break;
                            case 5:
                                salt = 66;
                                break;
                            default:
                                salt = 2;
                                break;
                        }
                        buffer[index] = (char) (original ^ (mask ^ salt));
                        position++;
                        if (chunkSeed != 0) {
                            checkLimit = true;
                            break;
                        }
                        mask = chunkSeed;
                        index = chunkSeed;
                    }
                }
            }
        }
    }

    private static void w(int keyHigh, Consumer consumer, short keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            int flag = wb.w();
            if (flag != 0 && PluginManagerCore.arePluginsInitialized()) {
                Object[] pluginsArgs = MemberNameTable.packArgs(PluginManagerCore.getPlugins());
                Method pluginsMethod = MemberNameTable.resolveMethod(-3109525255656784377L, key);
                Object plugins;
                try {
                    plugins = pluginsMethod.invoke(null, pluginsArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] acceptArgs = MemberNameTable.packArgs(plugins);
                Method acceptMethod = MemberNameTable.resolveMethod(-2912949459675037325L, key);
                try {
                    acceptMethod.invoke(consumer, acceptArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                return;
            }
            CompletableFuture enabledPluginRawList = PluginManagerCore.INSTANCE.getEnabledPluginRawList();
            Object[] thenArgs = MemberNameTable.packArgs(consumer,
                    (Executor) runnable -> SwingUtilities.invokeLater(runnable));
            Method thenMethod = MemberNameTable.resolveMethod(-3117752781343300361L, key);
            try {
                thenMethod.invoke(enabledPluginRawList, thenArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public U(wk context, long key) {
        try {
            long loaderKey = key ^ 0x796bacb82d63L;
            int loaderHigh = (int) (loaderKey >>> 32);
            int loaderMid = (int) (loaderKey << 32 >>> 48);
            int loaderLow = (int) (loaderKey << 48 >>> 48);
            w = new HashMap<>();
            MemberNameTable.resolveField(-443035108860302503L, key).setBoolean(this, true);
            Object[] loadArgs = MemberNameTable.packArgs(loaderHigh, (Consumer<List>) plugins -> {
                try {
                    long callKey = 54533619603780L;
                    int flag = wb.i();
                    Object[] iteratorArgs = MemberNameTable.noArgs();
                    Method iteratorMethod = MemberNameTable.resolveMethod(6346691556887694964L, callKey);
                    Iterator iterator;
                    try {
                        iterator = (Iterator) iteratorMethod.invoke(plugins, iteratorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    do {
                        Object[] hasNextArgs = MemberNameTable.noArgs();
                        Method hasNextMethod = MemberNameTable.resolveMethod(6347351525703877047L, callKey);
                        boolean hasNext;
                        try {
                            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (!hasNext) {
                            return;
                        }
                        Object[] nextArgs = MemberNameTable.noArgs();
                        Method nextMethod = MemberNameTable.resolveMethod(6347441818673976773L, callKey);
                        Object next;
                        try {
                            next = nextMethod.invoke(iterator, nextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        IdeaPluginDescriptor descriptor = (IdeaPluginDescriptor) next;
                        if (flag == 0 && descriptor.getProductCode() == null) {
                            continue;
                        }
                        Icon icon = PluginLogoApi.getIcon(descriptor, 40, 40, null);
                        Object icons = MemberNameTable.resolveField(6561972581631941395L, callKey).get(this);
                        Object[] putArgs = MemberNameTable.packArgs(descriptor.getProductCode(), icon);
                        Method putMethod = MemberNameTable.resolveMethod(6402824097626471787L, callKey);
                        try {
                            putMethod.invoke(icons, putArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } while (flag == 0);
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            }, (short) loaderMid, (char) loaderLow);
            Method loadMethod = MemberNameTable.resolveMethod(-443402754319334956L, key);
            try {
                loadMethod.invoke(null, loadArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            R = context;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void w(long key, boolean value) {
        try {
            MemberNameTable.resolveField(-4388398557404999270L, key).setBoolean(this, value);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Component w(int keyHigh, short keyMid, JList list, q value, int index, boolean selected, char keyLow,
            boolean cellHasFocus) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long handleKey = key ^ 0x220d2e4afe64L;
            long recordKey = key ^ 0x2abc5d2aa0faL;
            long checkKey = key ^ 0x134f04f5980L;
            long stateKey = key ^ 0x128e5ee87e23L;
            long iconKey = key ^ 0x2472e7f75698L;
            int iconHigh = (int) (iconKey >>> 32);
            int iconMid = (int) (iconKey << 32 >>> 48);
            int iconLow = (int) (iconKey << 48 >>> 48);
            long nameKey = key ^ 0x27131b0099edL;
            int nameHigh = (int) (nameKey >>> 32);
            int nameMid = (int) (nameKey << 32 >>> 48);
            int nameLow = (int) (nameKey << 48 >>> 48);
            long dateKey = key ^ 0x2baf3624af62L;
            long colorKey = key ^ 0x7433270d1f2bL;
            long matchKey = key ^ 0x7113cb6e3887L;
            int matchHigh = (int) (matchKey >>> 32);
            int matchMid = (int) (matchKey << 32 >>> 48);
            int matchLow = (int) (matchKey << 48 >>> 48);
            long messageKey = key ^ 0x425e7d2806fdL;
            long groupKey = key ^ 0x638e2bcc44dcL;
            int groupHigh = (int) (groupKey >>> 32);
            int groupMid = (int) (groupKey << 32 >>> 48);
            int groupLow = (int) (groupKey << 48 >>> 48);
            int flag = wb.w();
            JPanel panel = new JPanel(new BorderLayout());
            panel.setOpaque(false);
            Color listForeground = UIUtil.getListForeground(selected, true);
            Object resolver = MemberNameTable.resolveField(-7056717793026991126L, key).get(this);
            Object[] handleArgs = MemberNameTable.packArgs(value, handleKey);
            Method handleMethod = MemberNameTable.resolveMethod(-7078482980550207591L, key);
            H handle;
            try {
                handle = (H) handleMethod.invoke(resolver, handleArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Clock record;
            if (keyHigh <= 0) {
                record = (Clock) (Object) handle;
            } else if (flag != 0 && handle == null) {
                record = null;
            } else {
                Object[] recordArgs = MemberNameTable.packArgs(recordKey);
                Method recordMethod = MemberNameTable.resolveMethod(-7078103855415149579L, key);
                try {
                    record = (Clock) recordMethod.invoke(handle, recordArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Object[] checkArgs = MemberNameTable.packArgs(checkKey, value);
            Method checkMethod = MemberNameTable.resolveMethod(-7042616333824090916L, key);
            boolean checked;
            try {
                checked = (Boolean) checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean disabled;
            if (checked) {
                disabled = false;
            } else if (keyLow <= '\0') {
                disabled = (Boolean) (Object) record;
            } else if (flag != 0 && record == null) {
                disabled = true;
            } else {
                Object[] stateArgs = MemberNameTable.packArgs(stateKey);
                Method stateMethod = MemberNameTable.resolveMethod(-7117740976317876579L, key);
                try {
                    disabled = (Boolean) stateMethod.invoke(record, stateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Object[] iconArgs = MemberNameTable.packArgs(iconHigh, value, (short) iconMid, (char) iconLow, disabled);
            Method iconMethod = MemberNameTable.resolveMethod(-7056589823520783765L, key);
            Icon icon;
            try {
                icon = (Icon) iconMethod.invoke(this, iconArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            JLabel iconLabel = new JLabel(icon);
            iconLabel.setBorder(JBUI.Borders.empty(6, 10));
            panel.add(iconLabel, a(-608164800 + -(char) -15055, -608164800 + -(char) -17968, (int) key));
            Box textBox = new JBBox(1);
            textBox.add(Box.createVerticalGlue());
            textBox.setBorder(JBUI.Borders.emptyRight(10));
            Object[] nameArgs = MemberNameTable.packArgs(nameHigh, value, (short) nameMid, (char) nameLow);
            Method nameMethod = MemberNameTable.resolveMethod(-7056515975651719826L, key);
            String name;
            try {
                name = (String) nameMethod.invoke(this, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            JLabel nameLabel = new JLabel(name);
            nameLabel.setFont(nameLabel.getFont().deriveFont(13.0F).deriveFont(1));
            nameLabel.setForeground(listForeground);
            textBox.add(nameLabel);
            textBox.add(Box.createVerticalStrut(JBUI.scale(3)));
            Object[] dateArgs = MemberNameTable.packArgs(value, dateKey);
            Method dateMethod = MemberNameTable.resolveMethod(-7056474795010811052L, key);
            String date;
            try {
                date = (String) dateMethod.invoke(this, dateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            JLabel dateLabel = new JLabel(date);
            Color color;
            if (keyLow > '\0' && flag != 0 && record == null) {
                color = listForeground;
            } else {
                boolean highlighted;
                if (keyLow <= '\0') {
                    highlighted = (Boolean) (Object) record;
                } else {
                    Object[] stateArgs = MemberNameTable.packArgs(stateKey);
                    Method stateMethod = MemberNameTable.resolveMethod(-7117740976317876579L, key);
                    try {
                        highlighted = (Boolean) stateMethod.invoke(record, stateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (flag != 0 && !highlighted) {
                    color = listForeground;
                } else {
                    if (flag != 0) {
                        highlighted = selected;
                    }
                    if (highlighted) {
                        Object[] colorArgs = MemberNameTable.noArgs();
                        Method colorMethod = MemberNameTable.resolveMethod(-7056366685330166442L, key);
                        try {
                            color = (JBColor) colorMethod.invoke(null, colorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } else {
                        Object[] colorArgs = MemberNameTable.packArgs(colorKey);
                        Method colorMethod = MemberNameTable.resolveMethod(-7056306287711882281L, key);
                        try {
                            color = (JBColor) colorMethod.invoke(null, colorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }
            }
            dateLabel.setForeground(color);
            if (keyLow < '\0' || flag != 0) {
                boolean keepSize = keyLow >= '\0' ? SystemInfo.isWindows : flag != 0;
                if (!keepSize) {
                    Font font = dateLabel.getFont();
                    dateLabel.setFont(font.deriveFont(font.getSize() - 1.0F));
                }
                textBox.add(dateLabel);
                textBox.add(Box.createVerticalGlue());
                panel.add(textBox, a(-608164800 + -(char) -15054, -608164800 + -(char) -23012, (int) key));
            }
            SelectablePanel selectablePanel = SelectablePanel.wrap(panel);
            int vertical = MemberNameTable.resolveField(-7056730657300575086L, key).getBoolean(this) ? 1 : 0;
            int horizontal = flag;
            if (keyHigh > 0) {
                if (flag != 0) {
                    if (vertical == 0) {
                        selectablePanel.setOpaque(false);
                    }
                    vertical = selected ? 1 : 0;
                }
                horizontal = flag;
            }
            if (keyMid >= 0) {
                if (horizontal != 0) {
                    if (vertical != 0) {
                        selectablePanel.setSelectionColor(UIUtil.getListBackground(selected, true));
                    }
                    selectablePanel.setBackground(UIUtil.getListBackground());
                    selectablePanel.setSelectionArc(JBUI.CurrentTheme.Popup.Selection.ARC.get());
                    vertical = 0;
                }
                horizontal = JBUI.CurrentTheme.Popup.Selection.LEFT_RIGHT_INSET.get();
            }
            JBInsets insets = JBUI.insets(vertical, horizontal);
            selectablePanel.setSelectionInsets(insets);
            selectablePanel.setBorder(JBUI.Borders.empty(insets));
            Component component = selectablePanel;
            Component result;
            // Adds a group header above the first entry of each group.
            built: {
                int match;
                opacity: {
                    describe: {
                        int mode;
                        secondHeader: {
                            assignMode: {
                                recheck: {
                                    Object[] matchArgs = MemberNameTable.packArgs(matchHigh, (short) matchMid, value, (char) matchLow);
                                    Method matchMethod = MemberNameTable.resolveMethod(-7056832921839153787L, key);
                                    try {
                                        match = ((Boolean) matchMethod.invoke(this, matchArgs)) ? 1 : 0;
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    if (flag == 0) {
                                        break assignMode;
                                    }
                                    if (match == 0) {
                                        break recheck;
                                    }
                                    firstHeader: {
                                        decide: {
                                            previous: {
                                                match = index;
                                                mode = flag;
                                                if (keyHigh <= 0) {
                                                    break decide;
                                                }
                                                if (mode == 0) {
                                                    break previous;
                                                }
                                                if (match == 0) {
                                                    break firstHeader;
                                                }
                                                Object[] previousArgs = MemberNameTable.packArgs(matchHigh, (short) matchMid,
                                                        (q) list.getModel().getElementAt(index - 1), (char) matchLow);
                                                Method previousMethod = MemberNameTable.resolveMethod(-7056832921839153787L, key);
                                                try {
                                                    match = ((Boolean) previousMethod.invoke(this, previousArgs)) ? 1 : 0;
                                                } catch (InvocationTargetException e) {
                                                    throw e.getTargetException();
                                                }
                                            }
                                            mode = flag;
                                        }
                                        if (keyMid > 0) {
                                            if (mode != 0) {
                                                if (match == 0) {
                                                    break firstHeader;
                                                }
                                                break recheck;
                                            }
                                            break assignMode;
                                        }
                                        break secondHeader;
                                    }
                                    Object[] firstCaptionArgs = MemberNameTable.packArgs(messageKey,
                                            a(-608164800 + -(char) -15053, 608164800 + (char) -23136, (int) key),
                                            new Object[0]);
                                    Method firstCaptionMethod = MemberNameTable.resolveMethod(-7125438476050583519L, key);
                                    Object firstCaption;
                                    try {
                                        firstCaption = firstCaptionMethod.invoke(null, firstCaptionArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    Object[] firstGroupArgs = MemberNameTable.packArgs(groupHigh, (short) groupMid, list, (char) groupLow,
                                            selectablePanel, firstCaption, false);
                                    Method firstGroupMethod = MemberNameTable.resolveMethod(-7056255401254327503L, key);
                                    try {
                                        component = (JPanel) firstGroupMethod.invoke(this, firstGroupArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    break describe;
                                }
                                Object[] recheckArgs = MemberNameTable.packArgs(matchHigh, (short) matchMid, value, (char) matchLow);
                                Method recheckMethod = MemberNameTable.resolveMethod(-7056832921839153787L, key);
                                try {
                                    match = ((Boolean) recheckMethod.invoke(this, recheckArgs)) ? 1 : 0;
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            mode = flag;
                        }
                        if (mode == 0) {
                            break opacity;
                        }
                        if (match != 0) {
                            break describe;
                        }
                        match = index;
                        if (keyLow < '\0' || flag == 0) {
                            break opacity;
                        }
                        if (match != 0) {
                            break describe;
                        }
                        Object[] secondCaptionArgs = MemberNameTable.packArgs(messageKey,
                                a(-608164800 + -(char) -15052, -608164800 + -(char) -12652, (int) key),
                                new Object[0]);
                        Method secondCaptionMethod = MemberNameTable.resolveMethod(-7125438476050583519L, key);
                        Object secondCaption;
                        try {
                            secondCaption = secondCaptionMethod.invoke(null, secondCaptionArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        Object[] secondGroupArgs = MemberNameTable.packArgs(groupHigh, (short) groupMid, list, (char) groupLow,
                                selectablePanel, secondCaption, true);
                        Method secondGroupMethod = MemberNameTable.resolveMethod(-7056255401254327503L, key);
                        try {
                            component = (JPanel) secondGroupMethod.invoke(this, secondGroupArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    result = component;
                    if (keyMid <= 0 || flag == 0) {
                        break built;
                    }
                    ((JPanel) result).getAccessibleContext()
                            .setAccessibleName(AccessibleContextUtil.combineAccessibleStrings(nameLabel.getText(),
                            a(-608164800 + -(char) -15051, -608164800 + -(char) -22753, (int) key),
                            dateLabel.getText()));
                    match = MemberNameTable.resolveField(-7056730657300575086L, key).getBoolean(this) ? 1 : 0;
                }
                if (match == 0) {
                    ((JPanel) component).setOpaque(false);
                }
                result = component;
            }
            if (keyHigh > 0 && com.intellij.ide.i.U.w() == null) {
                flag++;
                wb.w(flag);
            }
            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Nls
    private String i(int keyHigh, q value, short keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long messageKey = key ^ 0x654d66289f10L;
            if (value == (q) MemberNameTable.resolveField(569762326013172741L, key).get(null)) {
                Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                        a(-1061142720 - 30809, -1061142720 + -(char) -25576, (int) key), new Object[0]);
                Method messageMethod = MemberNameTable.resolveMethod(355921149518555596L, key);
                try {
                    return (String) messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            Object names = MemberNameTable.resolveField(575519145977840135L, key).get(this);
            Object[] nameArgs = MemberNameTable.packArgs(value);
            Method nameMethod = MemberNameTable.resolveMethod(575991455820282806L, key);
            try {
                return (String) nameMethod.invoke(names, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @NotNull
    private JPanel w(int keyHigh, short keyMid, @Nls JList list, char keyLow, SelectablePanel panel, @Nls String caption,
            boolean hideLine) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            Box box = new JBBox(0);
            box.setOpaque(MemberNameTable.resolveField(-2680460549976635314L, key).getBoolean(this));
            box.setBackground(list.getBackground());
            GroupHeaderSeparator separator = new GroupHeaderSeparator(new JBInsets(0, 20, 8, 0));
            separator.setCaption(caption);
            separator.setHideLine(hideLine);
            separator.setCaptionCentered(false);
            box.add(separator);
            JPanel groupPanel = new wX(this, new BorderLayout());
            groupPanel.add(panel, a(-260829300 + -(char) -3145, -260829300 + -(char) -15433, (int) key));
            groupPanel.add(box, a(-260829300 + -(char) -3144, -260829300 + -(char) -25497, (int) key));
            return groupPanel;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private boolean w(int keyHigh, short keyMid, q value, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long currentKey = key ^ 0x54954458a0bL;
            int flag = wb.w();
            Object source = MemberNameTable.resolveField(-6442696556518005907L, key).get(this);
            Object[] currentArgs = MemberNameTable.packArgs(currentKey);
            Method currentMethod = MemberNameTable.resolveMethod(-6507736217782337786L, key);
            q current;
            try {
                current = (q) currentMethod.invoke(source, currentArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean equals = value.equals(current);
            if (flag != 0) {
                equals = !equals;
            }
            return equals;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @NlsContexts.Label
    private String w(q value, long key) {
        try {
            long checkKey = key ^ 0x2a9bc66bf6e2L;
            long handleKey = key ^ 0x9a2186e5106L;
            long recordKey = key ^ 0x1136b0e0f98L;
            long matchKey = key ^ 0x5abcfd4a97e5L;
            int matchHigh = (int) (matchKey >>> 32);
            int matchMid = (int) (matchKey << 32 >>> 48);
            int matchLow = (int) (matchKey << 48 >>> 48);
            long messageKey = key ^ 0x69f14b0ca99fL;
            long stateKey = key ^ 0x392168ccd141L;
            long dateKey = key ^ 0x441ae994d7cbL;
            int flag = wb.w();
            if (flag != 0 && value == (q) MemberNameTable.resolveField(3559883768737983114L, key).get(null)) {
                return " ";
            }
            Object[] checkArgs = MemberNameTable.packArgs(checkKey, value);
            Method checkMethod = MemberNameTable.resolveMethod(3540306971014575038L, key);
            boolean checked;
            try {
                checked = (Boolean) checkMethod.invoke(null, checkArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (checked) {
                return " ";
            }
            Object resolver = MemberNameTable.resolveField(3563379888877876360L, key).get(this);
            Object[] handleArgs = MemberNameTable.packArgs(value, handleKey);
            Method handleMethod = MemberNameTable.resolveMethod(3649611783935408379L, key);
            H handle;
            try {
                handle = (H) handleMethod.invoke(resolver, handleArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Clock record;
            if (key < 0L) {
                record = (Clock) (Object) handle;
            } else if (flag != 0 && handle == null) {
                record = null;
            } else {
                Object[] recordArgs = MemberNameTable.packArgs(recordKey);
                Method recordMethod = MemberNameTable.resolveMethod(3650076944110490775L, key);
                try {
                    record = (Clock) recordMethod.invoke(handle, recordArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (key > 0L && flag != 0 && record == null) {
                Object[] matchArgs = MemberNameTable.packArgs(matchHigh, (short) matchMid, value, (char) matchLow);
                Method matchMethod = MemberNameTable.resolveMethod(3563258214400811751L, key);
                boolean matches;
                try {
                    matches = (Boolean) matchMethod.invoke(this, matchArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (matches) {
                    Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                            a(-308538780 - 8703, 308538780 + 17235, (int) key), new Object[0]);
                    Method messageMethod = MemberNameTable.resolveMethod(3638751107561168707L, key);
                    try {
                        return (String) messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                        a(-308538780 - 8704, -308538780 - 7865, (int) key), new Object[0]);
                Method messageMethod = MemberNameTable.resolveMethod(3638751107561168707L, key);
                try {
                    return (String) messageMethod.invoke(null, messageArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (flag != 0) {
                Object[] stateArgs = MemberNameTable.packArgs(stateKey);
                Method stateMethod = MemberNameTable.resolveMethod(3628388252096928255L, key);
                boolean state;
                try {
                    state = (Boolean) stateMethod.invoke(record, stateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (state) {
                    Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                            a(-308538780 - 8701, -308538780 - 11215, (int) key), new Object[0]);
                    Method messageMethod = MemberNameTable.resolveMethod(3638751107561168707L, key);
                    try {
                        return (String) messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            Object[] dateArgs = MemberNameTable.packArgs(dateKey);
            Method dateMethod = MemberNameTable.resolveMethod(3622098417402288357L, key);
            Date date;
            try {
                date = (Date) dateMethod.invoke(record, dateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (key < 0L) {
                return (String) (Object) date;
            }
            if (date != null) {
                if (key <= 0L) {
                    return (String) (Object) record;
                }
                if (!(record instanceof wZ)) {
                    Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                            a(-308538780 - 8707, -308538780 - 11900, (int) key),
                            new Object[]{});
                    Method messageMethod = MemberNameTable.resolveMethod(3638751107561168707L, key);
                    try {
                        return (String) messageMethod.invoke(null, messageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            Object[] messageArgs = MemberNameTable.packArgs(messageKey,
                    a(-308538780 - 8702, -308538780 - 22153, (int) key), new Object[0]);
            Method messageMethod = MemberNameTable.resolveMethod(3638751107561168707L, key);
            try {
                return (String) messageMethod.invoke(null, messageArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private Icon w(int keyHigh, q value, short keyMid, char keyLow, boolean disabled) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long matchKey = key ^ 0x55612c996e1fL;
            int matchHigh = (int) (matchKey >>> 32);
            int matchMid = (int) (matchKey << 32 >>> 48);
            int matchLow = (int) (matchKey << 48 >>> 48);
            long codeKey = key ^ 0x6679568afcf4L;
            int codeHigh = (int) (codeKey >>> 32);
            int codeMid = (int) (codeKey << 32 >>> 48);
            int codeLow = (int) (codeKey << 48 >>> 48);
            int flag = wb.w();
            Icon icon;
            if (flag == 0) {
                icon = (Icon) (Object) this;
            } else {
                Object[] matchArgs = MemberNameTable.packArgs(matchHigh, (short) matchMid, value, (char) matchLow);
                Method matchMethod = MemberNameTable.resolveMethod(-3996606387977610467L, key);
                boolean matches;
                try {
                    matches = (Boolean) matchMethod.invoke(this, matchArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!matches) {
                    icon = AppUIUtil.loadApplicationIcon(ScaleContext.create(), 40);
                } else {
                    Object icons = MemberNameTable.resolveField(-3996716000791246709L, key).get(this);
                    Object[] codeArgs = MemberNameTable.packArgs(codeHigh, (short) codeMid, (char) codeLow);
                    Method codeMethod = MemberNameTable.resolveMethod(-3794061336352906192L, key);
                    Object code;
                    try {
                        code = codeMethod.invoke(value, codeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] lookupArgs = MemberNameTable.packArgs(code);
                    Method lookupMethod = MemberNameTable.resolveMethod(-3786349696672392638L, key);
                    try {
                        icon = (Icon) lookupMethod.invoke(icons, lookupArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            Object result = icon;
            if (keyMid <= 0 && value == (q) MemberNameTable.resolveField(-3990980158472481936L, key).get(null)) {
                result = AllIcons.Plugins.PluginLogo;
            }
            if (result == null) {
                return null;
            }
            if (disabled) {
                LayeredIcon layeredIcon = new LayeredIcon(2);
                layeredIcon.setIcon((Icon) result, 0, 0);
                layeredIcon.setIcon(AllIcons.Plugins.Disabled, 1, 6);
                result = layeredIcon;
            }
            return (Icon) result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @NotNull
    private static JBColor w(long key) {
        JBColor color = JBColor.namedColor(a(-55442610 - -15579, 55442610 - 28848, (int) key),
                new JBColor(new Color(13050413), DarculaColors.RED));
        return color;
    }

    private static JBColor i() {
        return JBColor.PINK;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        try {
            long key = 62085477770662L;
            long callKey = key ^ 0x2d2e4299b9e2L;
            Object[] args = MemberNameTable.packArgs((int) (callKey >>> 32), (short) (int) (callKey << 32 >>> 48), list,
                    (q) value, index, isSelected, (char) (int) (callKey << 48 >>> 48), cellHasFocus);
            Method method = MemberNameTable.resolveMethod(2874285232224527478L, key);
            try {
                return (Component) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Decodes a string table entry on first use and caches it.
    private static String a(int id, int seed, int key) {
        int slot = (id ^ key ^ 0xffffc34b) & 0xffff;
        if (b[slot] == null) {
            char[] chars = a[slot].toCharArray();
            int base;
            switch (chars[0] & 0xff) {
                case 0: {
                    base = 130;
                    break;
                }
                case 1: {
                    base = 134;
                    break;
                }
                case 2: {
                    base = 67;
                    break;
                }
                case 3: {
                    base = 35;
                    break;
                }
                case 4: {
                    base = 161;
                    break;
                }
                case 5: {
                    base = 233;
                    break;
                }
                case 6: {
                    base = 194;
                    break;
                }
                case 7: {
                    base = 116;
                    break;
                }
                case 8: {
                    base = 77;
                    break;
                }
                case 9: {
                    base = 21;
                    break;
                }
                case 10: {
                    base = 28;
                    break;
                }
                case 11: {
                    base = 10;
                    break;
                }
                case 12: {
                    base = 229;
                    break;
                }
                case 13: {
                    base = 249;
                    break;
                }
                case 14: {
                    base = 9;
                    break;
                }
                case 15: {
                    base = 223;
                    break;
                }
                case 16: {
                    base = 160;
                    break;
                }
                case 17: {
                    base = 157;
                    break;
                }
                case 18: {
                    base = 140;
                    break;
                }
                case 19: {
                    base = 189;
                    break;
                }
                case 20: {
                    base = 241;
                    break;
                }
                case 21: {
                    base = 109;
                    break;
                }
                case 22: {
                    base = 171;
                    break;
                }
                case 23: {
                    base = 210;
                    break;
                }
                case 24: {
                    base = 117;
                    break;
                }
                case 25: {
                    base = 62;
                    break;
                }
                case 26: {
                    base = 29;
                    break;
                }
                case 27: {
                    base = 136;
                    break;
                }
                case 28: {
                    base = 58;
                    break;
                }
                case 29: {
                    base = 204;
                    break;
                }
                case 30: {
                    base = 239;
                    break;
                }
                case 31: {
                    base = 205;
                    break;
                }
                case 32: {
                    base = 172;
                    break;
                }
                case 33: {
                    base = 121;
                    break;
                }
                case 34: {
                    base = 219;
                    break;
                }
                case 35: {
                    base = 175;
                    break;
                }
                case 36: {
                    base = 5;
                    break;
                }
                case 37: {
                    base = 165;
                    break;
                }
                case 38: {
                    base = 91;
                    break;
                }
                case 39: {
                    base = 113;
                    break;
                }
                case 40: {
                    base = 207;
                    break;
                }
                case 41: {
                    base = 124;
                    break;
                }
                case 42: {
                    base = 197;
                    break;
                }
                case 43: {
                    base = 38;
                    break;
                }
                case 44: {
                    base = 220;
                    break;
                }
                case 45: {
                    base = 228;
                    break;
                }
                case 46: {
                    base = 36;
                    break;
                }
                case 47: {
                    base = 227;
                    break;
                }
                case 48: {
                    base = 195;
                    break;
                }
                case 49: {
                    base = 90;
                    break;
                }
                case 50: {
                    base = 82;
                    break;
                }
                case 51: {
                    base = 173;
                    break;
                }
                case 52: {
                    base = 80;
                    break;
                }
                case 53: {
                    base = 143;
                    break;
                }
                case 54: {
                    base = 248;
                    break;
                }
                case 55: {
                    base = 179;
                    break;
                }
                case 56: {
                    base = 251;
                    break;
                }
                case 57: {
                    base = 236;
                    break;
                }
                case 58: {
                    base = 93;
                    break;
                }
                case 59: {
                    base = 155;
                    break;
                }
                case 60: {
                    base = 41;
                    break;
                }
                case 61: {
                    base = 150;
                    break;
                }
                case 62: {
                    base = 50;
                    break;
                }
                case 63: {
                    base = 70;
                    break;
                }
                case 64: {
                    base = 245;
                    break;
                }
                case 65: {
                    base = 159;
                    break;
                }
                case 66: {
                    base = 37;
                    break;
                }
                case 67: {
                    base = 203;
                    break;
                }
                case 68: {
                    base = 24;
                    break;
                }
                case 69: {
                    base = 216;
                    break;
                }
                case 70: {
                    base = 255;
                    break;
                }
                case 71: {
                    base = 16;
                    break;
                }
                case 72: {
                    base = 33;
                    break;
                }
                case 73: {
                    base = 108;
                    break;
                }
                case 74: {
                    base = 79;
                    break;
                }
                case 75: {
                    base = 206;
                    break;
                }
                case 76: {
                    base = 240;
                    break;
                }
                case 77: {
                    base = 254;
                    break;
                }
                case 78: {
                    base = 126;
                    break;
                }
                case 79: {
                    base = 11;
                    break;
                }
                case 80: {
                    base = 43;
                    break;
                }
                case 81: {
                    base = 218;
                    break;
                }
                case 82: {
                    base = 187;
                    break;
                }
                case 83: {
                    base = 138;
                    break;
                }
                case 84: {
                    base = 46;
                    break;
                }
                case 85: {
                    base = 114;
                    break;
                }
                case 86: {
                    base = 6;
                    break;
                }
                case 87: {
                    base = 30;
                    break;
                }
                case 88: {
                    base = 12;
                    break;
                }
                case 89: {
                    base = 68;
                    break;
                }
                case 90: {
                    base = 226;
                    break;
                }
                case 91: {
                    base = 178;
                    break;
                }
                case 92: {
                    base = 131;
                    break;
                }
                case 93: {
                    base = 106;
                    break;
                }
                case 94: {
                    base = 83;
                    break;
                }
                case 95: {
                    base = 74;
                    break;
                }
                case 96: {
                    base = 221;
                    break;
                }
                case 97: {
                    base = 66;
                    break;
                }
                case 98: {
                    base = 75;
                    break;
                }
                case 99: {
                    base = 23;
                    break;
                }
                case 100: {
                    base = 53;
                    break;
                }
                case 101: {
                    base = 98;
                    break;
                }
                case 102: {
                    base = 120;
                    break;
                }
                case 103: {
                    base = 151;
                    break;
                }
                case 104: {
                    base = 71;
                    break;
                }
                case 105: {
                    base = 201;
                    break;
                }
                case 106: {
                    base = 40;
                    break;
                }
                case 107: {
                    base = 63;
                    break;
                }
                case 108: {
                    base = 57;
                    break;
                }
                case 109: {
                    base = 112;
                    break;
                }
                case 110: {
                    base = 128;
                    break;
                }
                case 111: {
                    base = 17;
                    break;
                }
                case 112: {
                    base = 127;
                    break;
                }
                case 113: {
                    base = 69;
                    break;
                }
                case 114: {
                    base = 231;
                    break;
                }
                case 115: {
                    base = 144;
                    break;
                }
                case 116: {
                    base = 92;
                    break;
                }
                case 117: {
                    base = 181;
                    break;
                }
                case 118: {
                    base = 166;
                    break;
                }
                case 119: {
                    base = 86;
                    break;
                }
                case 120: {
                    base = 89;
                    break;
                }
                case 121: {
                    base = 148;
                    break;
                }
                case 122: {
                    base = 133;
                    break;
                }
                case 123: {
                    base = 177;
                    break;
                }
                case 124: {
                    base = 156;
                    break;
                }
                case 125: {
                    base = 100;
                    break;
                }
                case 126: {
                    base = 217;
                    break;
                }
                case 127: {
                    base = 163;
                    break;
                }
                case 128: {
                    base = 59;
                    break;
                }
                case 129: {
                    base = 153;
                    break;
                }
                case 130: {
                    base = 27;
                    break;
                }
                case 131: {
                    base = 158;
                    break;
                }
                case 132: {
                    base = 180;
                    break;
                }
                case 133: {
                    base = 135;
                    break;
                }
                case 134: {
                    base = 34;
                    break;
                }
                case 135: {
                    base = 48;
                    break;
                }
                case 136: {
                    base = 52;
                    break;
                }
                case 137: {
                    base = 225;
                    break;
                }
                case 138: {
                    base = 170;
                    break;
                }
                case 139: {
                    base = 152;
                    break;
                }
                case 140: {
                    base = 84;
                    break;
                }
                case 141: {
                    base = 247;
                    break;
                }
                case 142: {
                    base = 44;
                    break;
                }
                case 143: {
                    base = 146;
                    break;
                }
                case 144: {
                    base = 26;
                    break;
                }
                case 145: {
                    base = 199;
                    break;
                }
                case 146: {
                    base = 105;
                    break;
                }
                case 147: {
                    base = 202;
                    break;
                }
                case 148: {
                    base = 208;
                    break;
                }
                case 149: {
                    base = 235;
                    break;
                }
                case 150: {
                    base = 200;
                    break;
                }
                case 151: {
                    base = 169;
                    break;
                }
                case 152: {
                    base = 97;
                    break;
                }
                case 153: {
                    base = 111;
                    break;
                }
                case 154: {
                    base = 55;
                    break;
                }
                case 155: {
                    base = 242;
                    break;
                }
                case 156: {
                    base = 132;
                    break;
                }
                case 157: {
                    base = 64;
                    break;
                }
                case 158: {
                    base = 56;
                    break;
                }
                case 159: {
                    base = 65;
                    break;
                }
                case 160: {
                    base = 15;
                    break;
                }
                case 161: {
                    base = 184;
                    break;
                }
                case 162: {
                    base = 85;
                    break;
                }
                case 163: {
                    base = 103;
                    break;
                }
                case 164: {
                    base = 214;
                    break;
                }
                case 165: {
                    base = 125;
                    break;
                }
                case 166: {
                    base = 101;
                    break;
                }
                case 167: {
                    base = 232;
                    break;
                }
                case 168: {
                    base = 110;
                    break;
                }
                case 169: {
                    base = 164;
                    break;
                }
                case 170: {
                    base = 246;
                    break;
                }
                case 171: {
                    base = 0;
                    break;
                }
                case 172: {
                    base = 8;
                    break;
                }
                case 173: {
                    base = 176;
                    break;
                }
                case 174: {
                    base = 99;
                    break;
                }
                case 175: {
                    base = 47;
                    break;
                }
                case 176: {
                    base = 32;
                    break;
                }
                case 177: {
                    base = 88;
                    break;
                }
                case 178: {
                    base = 51;
                    break;
                }
                case 179: {
                    base = 61;
                    break;
                }
                case 180: {
                    base = 211;
                    break;
                }
                case 181: {
                    base = 162;
                    break;
                }
                case 182: {
                    base = 122;
                    break;
                }
                case 183: {
                    base = 20;
                    break;
                }
                case 184: {
                    base = 188;
                    break;
                }
                case 185: {
                    base = 13;
                    break;
                }
                case 186: {
                    base = 243;
                    break;
                }
                case 187: {
                    base = 186;
                    break;
                }
                case 188: {
                    base = 182;
                    break;
                }
                case 189: {
                    base = 139;
                    break;
                }
                case 190: {
                    base = 137;
                    break;
                }
                case 191: {
                    base = 87;
                    break;
                }
                case 192: {
                    base = 215;
                    break;
                }
                case 193: {
                    base = 238;
                    break;
                }
                case 194: {
                    base = 174;
                    break;
                }
                case 195: {
                    base = 222;
                    break;
                }
                case 196: {
                    base = 118;
                    break;
                }
                case 197: {
                    base = 234;
                    break;
                }
                case 198: {
                    base = 45;
                    break;
                }
                case 199: {
                    base = 49;
                    break;
                }
                case 200: {
                    base = 230;
                    break;
                }
                case 201: {
                    base = 95;
                    break;
                }
                case 202: {
                    base = 19;
                    break;
                }
                case 203: {
                    base = 22;
                    break;
                }
                case 204: {
                    base = 142;
                    break;
                }
                case 205: {
                    base = 149;
                    break;
                }
                case 206: {
                    base = 3;
                    break;
                }
                case 207: {
                    base = 94;
                    break;
                }
                case 208: {
                    base = 78;
                    break;
                }
                case 209: {
                    base = 129;
                    break;
                }
                case 210: {
                    base = 167;
                    break;
                }
                case 211: {
                    base = 147;
                    break;
                }
                case 212: {
                    base = 54;
                    break;
                }
                case 213: {
                    base = 31;
                    break;
                }
                case 214: {
                    base = 39;
                    break;
                }
                case 215: {
                    base = 42;
                    break;
                }
                case 216: {
                    base = 1;
                    break;
                }
                case 217: {
                    base = 81;
                    break;
                }
                case 218: {
                    base = 224;
                    break;
                }
                case 219: {
                    base = 168;
                    break;
                }
                case 220: {
                    base = 123;
                    break;
                }
                case 221: {
                    base = 76;
                    break;
                }
                case 222: {
                    base = 190;
                    break;
                }
                case 223: {
                    base = 198;
                    break;
                }
                case 224: {
                    base = 72;
                    break;
                }
                case 225: {
                    base = 244;
                    break;
                }
                case 226: {
                    base = 107;
                    break;
                }
                case 227: {
                    base = 192;
                    break;
                }
                case 228: {
                    base = 193;
                    break;
                }
                case 229: {
                    base = 191;
                    break;
                }
                case 230: {
                    base = 115;
                    break;
                }
                case 231: {
                    base = 18;
                    break;
                }
                case 232: {
                    base = 7;
                    break;
                }
                case 233: {
                    base = 104;
                    break;
                }
                case 234: {
                    base = 196;
                    break;
                }
                case 235: {
                    base = 252;
                    break;
                }
                case 236: {
                    base = 183;
                    break;
                }
                case 237: {
                    base = 4;
                    break;
                }
                case 238: {
                    base = 141;
                    break;
                }
                case 239: {
                    base = 2;
                    break;
                }
                case 240: {
                    base = 102;
                    break;
                }
                case 241: {
                    base = 212;
                    break;
                }
                case 242: {
                    base = 145;
                    break;
                }
                case 243: {
                    base = 119;
                    break;
                }
                case 244: {
                    base = 209;
                    break;
                }
                case 245: {
                    base = 73;
                    break;
                }
                case 246: {
                    base = 213;
                    break;
                }
                case 247: {
                    base = 60;
                    break;
                }
                case 248: {
                    base = 185;
                    break;
                }
                case 249: {
                    base = 253;
                    break;
                }
                case 250: {
                    base = 250;
                    break;
                }
                case 251: {
                    base = 25;
                    break;
                }
                case 252: {
                    base = 14;
                    break;
                }
                case 253: {
                    base = 237;
                    break;
                }
                case 254: {
                    base = 96;
                    break;
                }
                default: {
                    base = 154;
                    break;
                }
            }
            int mixed;
            int evenKey = ((mixed = seed ^ key) & 0xff) - base;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - base;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                int parity = i % 2;
                char c = chars[i];
                if (parity == 0) {
                    chars[i] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            b[slot] = new String(chars).intern();
        }
        return b[slot];
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
