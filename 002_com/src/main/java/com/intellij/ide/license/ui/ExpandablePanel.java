package com.intellij.ide.license.ui;

import com.intellij.icons.AllIcons;
import com.intellij.ide.dialogs.ActionLinkComponent;
import com.intellij.ide.binding.store.Controller;
import com.intellij.ide.license.ui.store.StartupFlags;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBUI;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ExpandablePanel extends JBPanel<ExpandablePanel> {
  @NotNull private final DetailsPanel owner;
  @NotNull private final AtomicBoolean busy = new AtomicBoolean(false);
  @Nullable private ActionLinkComponent toggleLabel;
  @Nullable private JEditorPane hintPane;

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    String[] unpacked = new String[7];
    int count = unpack("", '=', 87, unpacked, 0);
    unpack("", '\u0006', 57, unpacked, count);
    encodedStrings = unpacked;
    decodedStrings = new String[7];
  }

  ExpandablePanel(@NotNull final DetailsPanel owner, long shift, @NotNull final Controller controller) {
    super(new GridBagLayout());

    this.owner = owner;

    long setupKey = shift ^ 0x2de485f02742L;
    int setupHigh = (int) (setupKey >>> 32);
    int setupMid = (int) (setupKey << 32 >>> 48);
    int setupLow = (int) (setupKey << 48 >>> 48);
    long listenerKey = shift ^ 0x1844f3e95316L;

    // members of other classes are resolved through ReflectionAccess by numeric key
    Object[] setupArgs = MemberNameTable.packArgs(setupHigh, this, (short) setupMid, (char) setupLow);
    call(MemberNameTable.resolveMethod(3065524224734521771L, shift), null, setupArgs);

    Object[] listenerArgs = MemberNameTable.packArgs(
      read(MemberNameTable.resolveField(3052773148112229163L, shift), null),
      read(MemberNameTable.resolveField(3051870217888339677L, shift), null),
      listenerKey,
      (Consumer<Pair<List<StartupFlags>, Boolean>>) pair -> applyContent(controller, pair));
    call(MemberNameTable.resolveMethod(3066006962140089496L, shift), controller, listenerArgs);
  }

  private void buildItems(int keyHigh, short keyMid, @NotNull final Controller controller, List<StartupFlags> items, char option, boolean openByDefault) {
    long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) option << 48 >>> 48;
    long headerKey = key ^ 0x4b1faf9f602eL;
    long focusKey = key ^ 0x5052efbee40dL;
    long checkBoxKey = key ^ 0x796b0e8b8b2bL;
    long selectionKey = key ^ 0x4c27b6c67f24L;
    int selectionHigh = (int) (selectionKey >>> 32);
    int selectionMid = (int) (selectionKey << 32 >>> 48);
    int selectionLow = (int) (selectionKey << 48 >>> 48);
    long messageKey = key ^ 0x554e4aca2f15L;
    long paneKey = key ^ 0xceffb11efbbL;
    int paneHigh = (int) (paneKey >>> 32);
    int paneMid = (int) (paneKey << 32 >>> 48);
    int paneLow = (int) (paneKey << 48 >>> 48);
    long linkKey = key ^ 0x6084b4d3eb16L;

    GridBag bag = new GridBag().setDefaultAnchor(GridBagConstraints.NORTHWEST)
      .setDefaultWeightX(1.0)
      .setDefaultFill(GridBagConstraints.HORIZONTAL);

    if (openByDefault) {
      JPanel panel = (JPanel) call(MemberNameTable.resolveMethod(-5227137963390804075L, key), owner, MemberNameTable.packArgs(headerKey));
      add(panel, bag.nextLine().insetBottom(20));
    }

    if (items.isEmpty()) {
      // without items the owner gets its own component instead of the first checkbox
      Object fallback = read(MemberNameTable.resolveField(-5227071217576758499L, key), owner);
      call(MemberNameTable.resolveMethod(-5226220304733251567L, key), owner, MemberNameTable.packArgs(fallback, focusKey));
      return;
    }

    for (int i = 0, lastItem = items.size() - 1; i < items.size(); i += 1) {
      StartupFlags item = items.get(i);

      Object description = call(MemberNameTable.resolveMethod(-5226890886432983303L, key), item, MemberNameTable.noArgs());
      JCheckBox checkbox = (JCheckBox) call(MemberNameTable.resolveMethod(-5227294811977014794L, key), null,
        MemberNameTable.packArgs(checkBoxKey, description));

      Object id = call(MemberNameTable.resolveMethod(-5258120727314204256L, key), item, MemberNameTable.noArgs());
      checkbox.setSelected(
        (Boolean) call(MemberNameTable.resolveMethod(-5227344386592915802L, key), controller,
          MemberNameTable.packArgs(selectionHigh, (short) selectionMid, (char) selectionLow, id))
      );

      checkbox.addActionListener(
        e -> onCheckBoxToggled(controller, item, checkbox, e)
      );

      add(
        checkbox,
        i == lastItem ? bag.nextLine() : bag.nextLine().insetBottom(4)
      );

      if (i == 0) {
        call(MemberNameTable.resolveMethod(-5226220304733251567L, key), owner, MemberNameTable.packArgs(checkbox, focusKey));
      }
    }

    Object hintText = call(MemberNameTable.resolveMethod(-5407331778866669111L, key), null,
      MemberNameTable.packArgs(messageKey, decode(-329444623, -329440878, (int) key), new Object[0]));
    hintPane = (JEditorPane) call(MemberNameTable.resolveMethod(-5227269279313730217L, key), null,
      MemberNameTable.packArgs(paneHigh, hintText, (short) paneMid, JBUI.Fonts.label(), (char) paneLow));
    hintPane.addHyperlinkListener(new BrowserHyperlinkListener());
    hintPane.setVisible(false);
    busy.set(false);

    Object labelText = call(MemberNameTable.resolveMethod(-5407331778866669111L, key), null,
      MemberNameTable.packArgs(messageKey, decode(-329444624, 329437033, (int) key), new Object[0]));
    JEditorPane label = (JEditorPane) call(MemberNameTable.resolveMethod(-5227269279313730217L, key), null,
      MemberNameTable.packArgs(paneHigh, labelText, (short) paneMid, JBUI.Fonts.label(), (char) paneLow));

    label.addHyperlinkListener(new ToggleHyperlinkListener(this));

    label.setFont(JBUI.Fonts.smallFont());

    this.toggleLabel = (ActionLinkComponent) call(MemberNameTable.resolveMethod(-5245939581363490253L, key), null,
      MemberNameTable.packArgs(null, AllIcons.General.ArrowRight, (Runnable) this::onToggle, linkKey));

    Box line = JBBox.createHorizontalBox();

    line.add(this.toggleLabel);
    line.add(label);

    add(line, bag.nextLine().insetTop(15));
    add(hintPane, bag.nextLine().insetTop(10));
  }

  private void updateExpanded() {
    busy.set(!busy.get());

    if (hintPane != null) {
      hintPane.setVisible(busy.get());
    }

    if (toggleLabel != null) {
      toggleLabel.setIcon(busy.get() ? AllIcons.General.ArrowDown: AllIcons.General.ArrowRight);
    }

    owner.revalidate();
    owner.repaint();
  }

  void onToggle() {
    updateExpanded();
  }

  private static void onCheckBoxToggled(@NotNull Controller controller, StartupFlags startup, JCheckBox box, ActionEvent ignore) {
    long key = 81581279419320L;
    long toggleKey = key ^ 0xd49d401f64aL;

    Object id = call(MemberNameTable.resolveMethod(1806840055782561716L, key), startup, MemberNameTable.noArgs());

    call(MemberNameTable.resolveMethod(1829331936924541469L, key), controller,
      MemberNameTable.packArgs(id, toggleKey, box.isSelected()));
  }

  private void applyContent(Controller controller, Pair<List<StartupFlags>, Boolean> content) {
    long key = 3052435900720L ^ 0x8fa0f93c9cL;
    int keyHigh = (int) (key >>> 32);
    int keyMid = (int) (key << 32 >>> 48);
    int keyLow = (int) (key << 48 >>> 48);

    List<StartupFlags> items = content.first;
    boolean expanded = Boolean.TRUE.equals(content.second);

    removeAll();

    buildItems(keyHigh, (short) keyMid, controller, items, (char) keyLow, expanded);

    owner.revalidate();
    owner.repaint();
  }

  // Invokes the method and rethrows whatever the invoked code threw.
  private static Object call(Method method, Object target, Object[] args) {
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw sneakyThrow(e.getTargetException());
    }
    catch (IllegalAccessException e) {
      throw sneakyThrow(e);
    }
  }

  private static Object read(Field field, Object target) {
    try {
      return field.get(target);
    }
    catch (IllegalAccessException e) {
      throw sneakyThrow(e);
    }
  }

  // Splits the packed text into length-prefixed chunks and unmasks each chunk with the given key.
  private static int unpack(String packed, int firstLength, int key, String[] target, int index) {
    int offset = 0;
    int length = firstLength;

    // the packed tables are emptied in this code base: their entries stay empty strings
    if (packed.isEmpty()) { java.util.Arrays.fill(target, index, target.length, ""); return target.length; }
    while (true) {
      char[] chars = packed.substring(offset, offset + length).toCharArray();

      int j = 0;
      do {
        int mask;
        switch (j % 7) {
          case 0: mask = 68; break;
          case 1: mask = 47; break;
          case 2: mask = 82; break;
          case 3: mask = 84; break;
          case 4: mask = 62; break;
          case 5: mask = 58; break;
          default: mask = 45; break;
        }
        chars[j] = (char) (chars[j] ^ (key ^ mask));
        j++;
      } while (j < chars.length);

      target[index++] = new String(chars).intern();

      offset += length;
      if (offset >= packed.length()) {
        return index;
      }
      length = packed.charAt(offset);
      offset++;
    }
  }

  // Decodes one of the unpacked strings on first use and caches the result.
  private static String decode(int A, int s, int f) {
    final int bufferId = ((A ^ f) ^ 0xFFFFA75D) & 0xFFFF;
    final String buffer = decodedStrings[bufferId];

    if (buffer == null) {
      char[] s2 = encodedStrings[bufferId].toCharArray();

      int k1 = 0;
      int k2 = 0;

      final int key;

      switch (0xFF & s2[0]) {
        case 0: key = 0xC2; break;
        case 1: key = 0xE8; break;
        case 2: key = 0x31; break;
        case 3: key = 0xCF; break;
        case 4: key = 0x7F; break;
        case 5: key = 0xCE; break;
        case 6: key = 0x0A; break;
        case 7: key = 0xF6; break;
        case 8: key = 0xDA; break;
        case 9: key = 0xDD; break;
        case 10: key = 0x88; break;
        case 11: key = 0x0D; break;
        case 12: key = 0x63; break;
        case 13: key = 0x28; break;
        case 14: key = 0x58; break;
        case 15: key = 0x9B; break;
        case 16: key = 0xAE; break;
        case 17: key = 0x34; break;
        case 18: key = 0x22; break;
        case 19: key = 0x6B; break;
        case 20: key = 0x33; break;
        case 21: key = 0xC4; break;
        case 22: key = 0xFA; break;
        case 23: key = 0xD1; break;
        case 24: key = 0x86; break;
        case 25: key = 0x52; break;
        case 26: key = 0x6A; break;
        case 27: key = 0x94; break;
        case 28: key = 0xA7; break;
        case 29: key = 0xA0; break;
        case 30: key = 0x9C; break;
        case 31: key = 0xF0; break;
        case 32: key = 0x37; break;
        case 33: key = 0xAF; break;
        case 34: key = 0x9D; break;
        case 35: key = 0xFF; break;
        case 36: key = 0xFE; break;
        case 37: key = 0xD4; break;
        case 38: key = 0x46; break;
        case 39: key = 0x3E; break;
        case 40: key = 0x42; break;
        case 41: key = 0x83; break;
        case 42: key = 0x24; break;
        case 43: key = 0x73; break;
        case 44: key = 0x71; break;
        case 45: key = 0x78; break;
        case 46: key = 0x50; break;
        case 47: key = 0xF4; break;
        case 48: key = 0xA8; break;
        case 49: key = 0x9E; break;
        case 50: key = 0x97; break;
        case 51: key = 0x5C; break;
        case 52: key = 0x6F; break;
        case 53: key = 0xAC; break;
        case 54: key = 0xFD; break;
        case 55: key = 0x0B; break;
        case 56: key = 0xDC; break;
        case 57: key = 0xA3; break;
        case 58: key = 0x03; break;
        case 59: key = 0x70; break;
        case 60: key = 0xB1; break;
        case 61: key = 0x4C; break;
        case 62: key = 0xBE; break;
        case 63: key = 0x7D; break;
        case 64: key = 0xE6; break;
        case 65: key = 0xEB; break;
        case 66: key = 0x91; break;
        case 67: key = 0x80; break;
        case 68: key = 0x2B; break;
        case 69: key = 0x3B; break;
        case 70: key = 0x5E; break;
        case 71: key = 0x01; break;
        case 72: key = 0x30; break;
        case 73: key = 0x38; break;
        case 74: key = 0xC7; break;
        case 75: key = 0xA1; break;
        case 76: key = 0x4E; break;
        case 77: key = 0xF9; break;
        case 78: key = 0x75; break;
        case 79: key = 0x5A; break;
        case 80: key = 0x35; break;
        case 81: key = 0xC8; break;
        case 82: key = 0x4B; break;
        case 83: key = 0x7A; break;
        case 84: key = 0xA9; break;
        case 85: key = 0x8E; break;
        case 86: key = 0x81; break;
        case 87: key = 0x02; break;
        case 88: key = 0x2D; break;
        case 89: key = 0xAD; break;
        case 90: key = 0xB5; break;
        case 91: key = 0xB3; break;
        case 92: key = 0xED; break;
        case 93: key = 0x98; break;
        case 94: key = 0x69; break;
        case 95: key = 0x09; break;
        case 96: key = 0xE4; break;
        case 97: key = 0x92; break;
        case 98: key = 0x68; break;
        case 99: key = 0x23; break;
        case 100: key = 0x90; break;
        case 101: key = 0x0C; break;
        case 102: key = 0x14; break;
        case 103: key = 0x08; break;
        case 104: key = 0xDB; break;
        case 105: key = 0x8A; break;
        case 106: key = 0x82; break;
        case 107: key = 0xE7; break;
        case 108: key = 0x55; break;
        case 109: key = 0xB4; break;
        case 110: key = 0x8F; break;
        case 111: key = 0x84; break;
        case 112: key = 0xF5; break;
        case 113: key = 0x77; break;
        case 114: key = 0x48; break;
        case 115: key = 0x5D; break;
        case 116: key = 0xDE; break;
        case 117: key = 0xE0; break;
        case 118: key = 0x00; break;
        case 119: key = 0x25; break;
        case 120: key = 0xEE; break;
        case 121: key = 0xF2; break;
        case 122: key = 0xB6; break;
        case 123: key = 0x1A; break;
        case 124: key = 0xF3; break;
        case 125: key = 0xC5; break;
        case 126: key = 0x4D; break;
        case 127: key = 0xC9; break;
        case 128: key = 0xB7; break;
        case 129: key = 0x1B; break;
        case 130: key = 0x60; break;
        case 131: key = 0x5F; break;
        case 132: key = 0xEA; break;
        case 133: key = 0x9F; break;
        case 134: key = 0xE1; break;
        case 135: key = 0x51; break;
        case 136: key = 0x0E; break;
        case 137: key = 0x12; break;
        case 138: key = 0xB9; break;
        case 139: key = 0xE5; break;
        case 140: key = 0xE2; break;
        case 141: key = 0xF1; break;
        case 142: key = 0x62; break;
        case 143: key = 0xCC; break;
        case 144: key = 0xC3; break;
        case 145: key = 0xFB; break;
        case 146: key = 0x8D; break;
        case 147: key = 0x43; break;
        case 148: key = 0xAA; break;
        case 149: key = 0x7C; break;
        case 150: key = 0x3C; break;
        case 151: key = 0xBC; break;
        case 152: key = 0x21; break;
        case 153: key = 0x8B; break;
        case 154: key = 0xD3; break;
        case 155: key = 0x1C; break;
        case 156: key = 0x56; break;
        case 157: key = 0x49; break;
        case 158: key = 0xD5; break;
        case 159: key = 0x07; break;
        case 160: key = 0x2C; break;
        case 161: key = 0x95; break;
        case 162: key = 0xD9; break;
        case 163: key = 0x27; break;
        case 164: key = 0x04; break;
        case 165: key = 0xA6; break;
        case 166: key = 0x96; break;
        case 167: key = 0xD0; break;
        case 168: key = 0x1F; break;
        case 169: key = 0xE9; break;
        case 170: key = 0x79; break;
        case 171: key = 0x39; break;
        case 172: key = 0x2E; break;
        case 173: key = 0x11; break;
        case 174: key = 0x3D; break;
        case 175: key = 0x9A; break;
        case 176: key = 0xDF; break;
        case 177: key = 0xA2; break;
        case 178: key = 0x6C; break;
        case 179: key = 0x74; break;
        case 180: key = 0x18; break;
        case 181: key = 0x36; break;
        case 182: key = 0x6E; break;
        case 183: key = 0x65; break;
        case 184: key = 0xC6; break;
        case 185: key = 0x1E; break;
        case 186: key = 0x1D; break;
        case 187: key = 0x54; break;
        case 188: key = 0xEF; break;
        case 189: key = 0xFC; break;
        case 190: key = 0x72; break;
        case 191: key = 0x7E; break;
        case 192: key = 0x67; break;
        case 193: key = 0x05; break;
        case 194: key = 0x59; break;
        case 195: key = 0x93; break;
        case 196: key = 0x53; break;
        case 197: key = 0x5B; break;
        case 198: key = 0x17; break;
        case 199: key = 0x29; break;
        case 200: key = 0xD2; break;
        case 201: key = 0x0F; break;
        case 202: key = 0x3A; break;
        case 203: key = 0xBA; break;
        case 204: key = 0xEC; break;
        case 205: key = 0xA4; break;
        case 206: key = 0xC1; break;
        case 207: key = 0xA5; break;
        case 208: key = 0x20; break;
        case 209: key = 0xD6; break;
        case 210: key = 0xD8; break;
        case 211: key = 0x4A; break;
        case 212: key = 0x2F; break;
        case 213: key = 0x8C; break;
        case 214: key = 0xF8; break;
        case 215: key = 0xE3; break;
        case 216: key = 0xB0; break;
        case 217: key = 0x89; break;
        case 218: key = 0xBD; break;
        case 219: key = 0x41; break;
        case 220: key = 0xD7; break;
        case 221: key = 0xB8; break;
        case 222: key = 0x40; break;
        case 223: key = 0xBF; break;
        case 224: key = 0x47; break;
        case 225: key = 0x32; break;
        case 226: key = 0x44; break;
        case 227: key = 0xCB; break;
        case 228: key = 0x85; break;
        case 229: key = 0x3F; break;
        case 230: key = 0x76; break;
        case 231: key = 0x87; break;
        case 232: key = 0x45; break;
        case 233: key = 0x61; break;
        case 234: key = 0x06; break;
        case 235: key = 0x26; break;
        case 236: key = 0xBB; break;
        case 237: key = 0xCA; break;
        case 238: key = 0xB2; break;
        case 239: key = 0xC0; break;
        case 240: key = 0xCD; break;
        case 241: key = 0x19; break;
        case 242: key = 0x99; break;
        case 243: key = 0xAB; break;
        case 244: key = 0x16; break;
        case 245: key = 0x64; break;
        case 246: key = 0x57; break;
        case 247: key = 0x15; break;
        case 248: key = 0x13; break;
        case 249: key = 0x7B; break;
        case 250: key = 0x6D; break;
        case 251: key = 0xF7; break;
        case 252: key = 0x66; break;
        case 253: key = 0x4F; break;
        case 254: key = 0x10; break;
        default: key = 0x2A; break;
      }

      k1 = f ^ s;
      k2 = (k1 & 0xFFFF) >>> 8;
      k1 &= 0xFF;
      k1 -= key;

      if (k1 < 0) {
        k1 += 0x100;
      }

      k2 -= key;

      if (k2 < 0) {
        k2 += 0x100;
      }

      for (int i = 0; i < s2.length; i += 1) {
        if ((i & 1) == 0) {
          s2[i] = (char) (s2[i] ^ k1);
          k1 = (k1 >>> 3) | (k1 << 5);
          k1 = (k1 ^ s2[i]) & 0xFF;
        }
        else {
          s2[i] = (char) (s2[i] ^ k2);
          k2 = (k2 >>> 3) | (k2 << 5);
          k2 = (k2 ^ s2[i]) & 0xFF;
        }
      }

      decodedStrings[bufferId] = new String(s2).intern();
    }

    return decodedStrings[bufferId];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
