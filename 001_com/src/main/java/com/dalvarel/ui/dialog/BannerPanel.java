package com.dalvarel.ui.dialog;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.ide.IdeBundle;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.accessibility.AccessibleAnnouncerUtil;
import com.app.ui.dialog.ActionSource;
import com.lorvovel.wizard.CloseHandler;
import com.lorvovel.wizard.LicenseKind;
import com.lorvovel.wizard.Notification;
import com.lorvovel.wizard.NotificationAction;
import com.lorvovel.wizard.SettingKeys;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract class BannerPanel<T extends LicenseKind> extends ModelPanel<T> {

  @NlsContexts.DialogTitle
  @Nullable
  private final String title;

  private JLabel titleLabel;

  private static final String[] encryptedStrings;
  private static final String[] decodedStrings;

  // Unpacks the two encrypted string blobs into length-prefixed chunks
  static {
    String[] strings = new String[17];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    char chunkLength = '\u0005';
    int index = -1;
    int key = 97;
    boolean secondBlob = false;
    while (true) {
      index++;
      char[] chars = blob.substring(index, Math.min(index + chunkLength, blobLength)).toCharArray();
      int j = 0;
      while (j < chars.length) {
        int mix;
        switch (j % 7) {
          case 0:
            mix = 30;
            break;
          case 1:
            mix = 109;
            break;
          case 2:
            mix = 41;
            break;
          case 3:
            mix = 117;
            break;
          case 4:
            mix = 26;
            break;
          case 5:
            mix = 58;
            break;
          default:
            mix = 78;
            break;
        }
        chars[j] = (char) (chars[j] ^ (key ^ mix));
        j++;
      }
      strings[count++] = new String(chars).intern();
      if ((index += chunkLength) < blobLength) {
        chunkLength = blob.charAt(index);
        continue;
      }
      if (secondBlob) {
        break;
      }
      blob = "";
      blobLength = "".length();
      chunkLength = '\u0006';
      index = -1;
      key = 51;
      secondBlob = true;
    }
    encryptedStrings = strings;
    decodedStrings = new String[17];
  }

  BannerPanel(@NotNull T model) {
    this(model, null);
  }

  BannerPanel(@NotNull T model, @NlsContexts.DialogTitle @Nullable String title) {
    super(model);
    this.title = title;
    setLayout(new BorderLayout());
  }

  @NotNull
  static JBFont createTitleFont() {
    return JBFont.regular().biggerOn(7).asBold();
  }

  void setTitleVisible(boolean visible) {
    titleLabel.setVisible(visible && titleLabel.getText() != null);
  }

  @Override
  final void initComponents(int context, short modifiers, char keyCode) {
    long preMask = (long) context << 32 | (long) modifiers << 48 >>> 32 | (long) keyCode << 48 >>> 48;
    long titleLabelMask = preMask ^ 0x64558b0423e0L;
    long contentPanelMask = preMask ^ 0x76b34e28a7cfL;
    long bannerPanelMask = preMask ^ 0x58522b882590L;

    titleLabel = createTitleLabel(titleLabelMask);
    add(titleLabel, decodeString(2002880670 + (char) -30804, 2002880670 + 32713, (int) preMask));

    JPanel contentPanel = createContentPanel(contentPanelMask);
    add(contentPanel, decodeString(2002880670 + (char) -30803, -2002880670 + -(char) -22499, (int) preMask));

    JPanel bannerPanel = createBannerPanel(contentPanel, bannerPanelMask);
    if (bannerPanel != null) {
      add(bannerPanel, decodeString(2002880670 + (char) -30806, -2002880670 + -(char) -5200, (int) preMask));
    }
  }

  @NotNull
  JLabel createTitleLabel(long mask) {
    JLabel label = new JLabel(title);
    label.setFont(createTitleFont());
    label.setBorder(JBUI.Borders.empty(24, getHorizontalInset(), 20, 0));
    label.setVisible(false);
    return label;
  }

  @NotNull
  abstract JPanel createContentPanel(long mask);

  protected boolean hasContentBorder() {
    return false;
  }

  @Nullable
  JPanel createBannerPanel(@Nullable JPanel contentPanel, long mask) {
    long eventMask = mask ^ 0x65605b8daba1L;
    JBPanel bannerPanel = PanelUtil.createInvisiblePanel();
    EventBus.subscribe(SettingKeys.ERROR_MESSAGE, eventMask, SettingKeys.INFO_MESSAGE, (Consumer<Pair>) pair -> {
      long args = 0x1bed8666156bL ^ 0x48940af23891L;
      int ctx = (int) (args >>> 32), mods = (int) (args << 32 >>> 48), keyCode = (int) (args << 48 >>> 48);
      Notification errorMessage = (Notification) pair.first;
      Notification infoMessage = (Notification) pair.second;
      if (errorMessage != null) {
        addBanner(ctx, errorMessage, bannerPanel, (short) mods, contentPanel, SettingKeys.ERROR_MESSAGE,
            EditorNotificationPanel.Status.Error, (char) keyCode);
      }
      else if (infoMessage != null) {
        addBanner(ctx, infoMessage, bannerPanel, (short) mods, contentPanel, SettingKeys.INFO_MESSAGE,
            EditorNotificationPanel.Status.Info, (char) keyCode);
      }
      else {
        addBanner(ctx, null, bannerPanel, (short) mods, contentPanel, null, null, (char) keyCode);
      }
    });
    bannerPanel.setBorder(JBUI.Borders.empty(1));
    return bannerPanel;
  }

  private void addBanner(int mask, @Nullable Notification notification, @NotNull JPanel bannerPanel,
    short modifiers, @Nullable JComponent panel, @Nullable CloseHandler handler,
    @Nullable EditorNotificationPanel.Status status, char keyCode) {
    long borderMask = (long) mask << 32 | (long) modifiers << 48 >>> 32 | (long) keyCode << 48 >>> 48;
    bannerPanel.removeAll();
    GroupLayout bannerLayout = new GroupLayout(bannerPanel);
    bannerPanel.setLayout(bannerLayout);
    GroupLayout.SequentialGroup bannerHorizontalGroup = bannerLayout.createSequentialGroup();
    GroupLayout.SequentialGroup bannerVerticalGroup = bannerLayout.createSequentialGroup();
    bannerLayout.setHorizontalGroup(bannerHorizontalGroup);
    bannerLayout.setVerticalGroup(bannerVerticalGroup);
    int contentBorderLeftBottomRight = isBorderless() ? 0 : getHorizontalInset();
    if (panel != null) {
      panel.setBorder(JBUI.Borders.empty(0, contentBorderLeftBottomRight));
    }
    if (notification != null && handler != null && status != null) {
      int maxWidth = switch (target) {
        case CarApp -> 660;
        case Main -> 480;
      };

      int w = JBUI.scale(maxWidth);

      int actionInset = switch (target) {
        case CarApp -> 450;
        case Main -> 320;
      };
      String message = notification.getMessage();
      String htmlText = HtmlChunk.raw(message)
          .wrapWith(HtmlChunk.div(decodeString(1936428180 + 23813, 1936428180 + 11772, (int) borderMask) + actionInset +
              decodeString(1936428180 + 23818, 1936428180 + 25784, (int) borderMask))
          )
          .wrapWith(HtmlChunk.html())
          .toString();
      InlineBanner banner = new Banner(this, htmlText, status);
      NotificationAction[] messageActions = notification.getActions();
      for (NotificationAction action : messageActions) {
        // Invokes the action's handler reflectively with the current action source
        banner.addAction(action.getText(), () -> {
          try {
            long methodKey = 99473552142706L;
            long sourceKey = methodKey ^ 0x41315577cfe9L;
            Consumer callback = action.getHandler();
            Object[] arguments = MemberNameTable.packArgs((ActionSource) EventBus.get(SettingKeys.ACTION_SOURCE, sourceKey));
            Method method = MemberNameTable.resolveMethod(8162782468937015789L, methodKey);
            try {
              method.invoke(callback, arguments);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable t) {
            throw sneakyThrow(t);
          }
        });
      }
      PanelUtil.setupBanner(banner);
      boolean closable = notification.isClosable();
      if (closable) {
        banner.setCloseAction(() -> {
          long args = 0x2c0c71e67455L ^ 0x3add9eb04cecL;
          EventBus.publish((int) (args >>> 32), handler, null, (short) (int) (args << 32 >>> 48),
              (char) (int) (args << 48 >>> 48));
        });
      }
      banner.showCloseButton(closable);
      bannerHorizontalGroup.addComponent(banner, w, w, w);
      bannerVerticalGroup.addComponent(banner);

      if (panel != null && hasContentBorder()) {
        panel.setBorder(JBUI.Borders.empty(
            JBInsets.create(() -> new Insets(bannerPanel.getHeight(), contentBorderLeftBottomRight, 0, contentBorderLeftBottomRight),
                new Insets(0, 0, 0, 0))));
      }
      if (AccessibleAnnouncerUtil.isAnnouncingAvailable()) {
        AccessibleAnnouncerUtil.announce(banner,
            IdeBundle.message(decodeString(1936428180 + 23819, 1936428180 - 1015, (int) borderMask))
                + decodeString(1936428180 + 23816, -1936428180 - 21196, (int) borderMask) + message,
            false);
      }
    }

    revalidate();
    repaint();
  }

  // Decrypts the string at the slot selected by id and key, caching the result
  private static String decodeString(int id, int seed, int key) {
    int index = (id ^ key ^ 0xffffc460) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encryptedStrings[index].toCharArray();
      int offset;
      switch (chars[0] & 0xff) {
        case 0: offset = 21; break;
        case 1: offset = 89; break;
        case 2: offset = 194; break;
        case 3: offset = 148; break;
        case 4: offset = 48; break;
        case 5: offset = 11; break;
        case 6: offset = 172; break;
        case 7: offset = 226; break;
        case 8: offset = 115; break;
        case 9: offset = 228; break;
        case 10: offset = 32; break;
        case 11: offset = 66; break;
        case 12: offset = 203; break;
        case 13: offset = 182; break;
        case 14: offset = 202; break;
        case 15: offset = 251; break;
        case 16: offset = 63; break;
        case 17: offset = 122; break;
        case 18: offset = 217; break;
        case 19: offset = 116; break;
        case 20: offset = 82; break;
        case 21: offset = 13; break;
        case 22: offset = 142; break;
        case 23: offset = 118; break;
        case 24: offset = 74; break;
        case 25: offset = 69; break;
        case 26: offset = 224; break;
        case 27: offset = 41; break;
        case 28: offset = 7; break;
        case 29: offset = 0; break;
        case 30: offset = 1; break;
        case 31: offset = 22; break;
        case 32: offset = 175; break;
        case 33: offset = 153; break;
        case 34: offset = 215; break;
        case 35: offset = 130; break;
        case 36: offset = 126; break;
        case 37: offset = 222; break;
        case 38: offset = 132; break;
        case 39: offset = 135; break;
        case 40: offset = 124; break;
        case 41: offset = 184; break;
        case 42: offset = 99; break;
        case 43: offset = 170; break;
        case 44: offset = 137; break;
        case 45: offset = 94; break;
        case 46: offset = 190; break;
        case 47: offset = 186; break;
        case 48: offset = 242; break;
        case 49: offset = 27; break;
        case 50: offset = 31; break;
        case 51: offset = 39; break;
        case 52: offset = 248; break;
        case 53: offset = 117; break;
        case 54: offset = 16; break;
        case 55: offset = 179; break;
        case 56: offset = 23; break;
        case 57: offset = 138; break;
        case 58: offset = 86; break;
        case 59: offset = 104; break;
        case 60: offset = 8; break;
        case 61: offset = 120; break;
        case 62: offset = 243; break;
        case 63: offset = 38; break;
        case 64: offset = 3; break;
        case 65: offset = 129; break;
        case 66: offset = 233; break;
        case 67: offset = 231; break;
        case 68: offset = 17; break;
        case 69: offset = 167; break;
        case 70: offset = 188; break;
        case 71: offset = 9; break;
        case 72: offset = 121; break;
        case 73: offset = 193; break;
        case 74: offset = 71; break;
        case 75: offset = 196; break;
        case 76: offset = 255; break;
        case 77: offset = 171; break;
        case 78: offset = 30; break;
        case 79: offset = 96; break;
        case 80: offset = 214; break;
        case 81: offset = 168; break;
        case 82: offset = 119; break;
        case 83: offset = 206; break;
        case 84: offset = 90; break;
        case 85: offset = 164; break;
        case 86: offset = 2; break;
        case 87: offset = 52; break;
        case 88: offset = 155; break;
        case 89: offset = 46; break;
        case 90: offset = 143; break;
        case 91: offset = 140; break;
        case 92: offset = 20; break;
        case 93: offset = 250; break;
        case 94: offset = 29; break;
        case 95: offset = 65; break;
        case 96: offset = 43; break;
        case 97: offset = 108; break;
        case 98: offset = 136; break;
        case 99: offset = 37; break;
        case 100: offset = 234; break;
        case 101: offset = 102; break;
        case 102: offset = 77; break;
        case 103: offset = 93; break;
        case 104: offset = 98; break;
        case 105: offset = 97; break;
        case 106: offset = 162; break;
        case 107: offset = 146; break;
        case 108: offset = 72; break;
        case 109: offset = 54; break;
        case 110: offset = 161; break;
        case 111: offset = 88; break;
        case 112: offset = 51; break;
        case 113: offset = 56; break;
        case 114: offset = 189; break;
        case 115: offset = 180; break;
        case 116: offset = 75; break;
        case 117: offset = 208; break;
        case 118: offset = 221; break;
        case 119: offset = 58; break;
        case 120: offset = 141; break;
        case 121: offset = 187; break;
        case 122: offset = 159; break;
        case 123: offset = 220; break;
        case 124: offset = 241; break;
        case 125: offset = 61; break;
        case 126: offset = 173; break;
        case 127: offset = 174; break;
        case 128: offset = 154; break;
        case 129: offset = 197; break;
        case 130: offset = 218; break;
        case 131: offset = 44; break;
        case 132: offset = 183; break;
        case 133: offset = 152; break;
        case 134: offset = 60; break;
        case 135: offset = 200; break;
        case 136: offset = 249; break;
        case 137: offset = 26; break;
        case 138: offset = 157; break;
        case 139: offset = 55; break;
        case 140: offset = 34; break;
        case 141: offset = 209; break;
        case 142: offset = 195; break;
        case 143: offset = 244; break;
        case 144: offset = 254; break;
        case 145: offset = 83; break;
        case 146: offset = 49; break;
        case 147: offset = 169; break;
        case 148: offset = 106; break;
        case 149: offset = 35; break;
        case 150: offset = 239; break;
        case 151: offset = 236; break;
        case 152: offset = 14; break;
        case 153: offset = 57; break;
        case 154: offset = 147; break;
        case 155: offset = 114; break;
        case 156: offset = 40; break;
        case 157: offset = 84; break;
        case 158: offset = 235; break;
        case 159: offset = 125; break;
        case 160: offset = 133; break;
        case 161: offset = 95; break;
        case 162: offset = 245; break;
        case 163: offset = 79; break;
        case 164: offset = 191; break;
        case 165: offset = 28; break;
        case 166: offset = 211; break;
        case 167: offset = 199; break;
        case 168: offset = 230; break;
        case 169: offset = 232; break;
        case 170: offset = 19; break;
        case 171: offset = 212; break;
        case 172: offset = 62; break;
        case 173: offset = 181; break;
        case 174: offset = 47; break;
        case 175: offset = 67; break;
        case 176: offset = 227; break;
        case 177: offset = 131; break;
        case 178: offset = 253; break;
        case 179: offset = 110; break;
        case 180: offset = 178; break;
        case 181: offset = 149; break;
        case 182: offset = 101; break;
        case 183: offset = 12; break;
        case 184: offset = 87; break;
        case 185: offset = 213; break;
        case 186: offset = 59; break;
        case 187: offset = 10; break;
        case 188: offset = 64; break;
        case 189: offset = 134; break;
        case 190: offset = 18; break;
        case 191: offset = 151; break;
        case 192: offset = 223; break;
        case 193: offset = 107; break;
        case 194: offset = 45; break;
        case 195: offset = 36; break;
        case 196: offset = 176; break;
        case 197: offset = 70; break;
        case 198: offset = 158; break;
        case 199: offset = 81; break;
        case 200: offset = 207; break;
        case 201: offset = 150; break;
        case 202: offset = 92; break;
        case 203: offset = 111; break;
        case 204: offset = 112; break;
        case 205: offset = 240; break;
        case 206: offset = 42; break;
        case 207: offset = 201; break;
        case 208: offset = 229; break;
        case 209: offset = 225; break;
        case 210: offset = 205; break;
        case 211: offset = 177; break;
        case 212: offset = 156; break;
        case 213: offset = 166; break;
        case 214: offset = 216; break;
        case 215: offset = 80; break;
        case 216: offset = 76; break;
        case 217: offset = 144; break;
        case 218: offset = 85; break;
        case 219: offset = 238; break;
        case 220: offset = 160; break;
        case 221: offset = 219; break;
        case 222: offset = 204; break;
        case 223: offset = 73; break;
        case 224: offset = 185; break;
        case 225: offset = 145; break;
        case 226: offset = 50; break;
        case 227: offset = 33; break;
        case 228: offset = 105; break;
        case 229: offset = 53; break;
        case 230: offset = 15; break;
        case 231: offset = 192; break;
        case 232: offset = 103; break;
        case 233: offset = 109; break;
        case 234: offset = 237; break;
        case 235: offset = 252; break;
        case 236: offset = 247; break;
        case 237: offset = 246; break;
        case 238: offset = 210; break;
        case 239: offset = 165; break;
        case 240: offset = 128; break;
        case 241: offset = 24; break;
        case 242: offset = 100; break;
        case 243: offset = 91; break;
        case 244: offset = 6; break;
        case 245: offset = 198; break;
        case 246: offset = 78; break;
        case 247: offset = 25; break;
        case 248: offset = 4; break;
        case 249: offset = 139; break;
        case 250: offset = 163; break;
        case 251: offset = 127; break;
        case 252: offset = 68; break;
        case 253: offset = 123; break;
        case 254: offset = 5; break;
        default: offset = 113; break;
      }
      int seedKey = seed ^ key;
      int evenMask = (seedKey & 0xff) - offset;
      if (evenMask < 0) {
        evenMask += 256;
      }
      int oddMask = ((seedKey & 0xffff) >>> 8) - offset;
      if (oddMask < 0) {
        oddMask += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        char c = chars[i];
        if (i % 2 == 0) {
          chars[i] = (char) (c ^ evenMask);
          evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[i]) & 0xff;
        }
        else {
          chars[i] = (char) (c ^ oddMask);
          oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  // Rethrows a checked exception without declaring it
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
