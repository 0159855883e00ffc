/*
 * Shows a form where the user enters a license server address, saves it, and manages it, while a
 * loading overlay covers the form whenever the service reports pending activity or a delete
 * request is running. The constructor builds a GroupLayout form inside a LoadingDecorator, wires
 * the buttons to the service, and subscribes to the service's server URL and state values. Two
 * flags, requesting and settingText, keep a URL arriving from the service from being pushed back
 * through runServerRequest, and keep an outgoing push from overwriting the field. Displayed texts
 * come from a static encoded table that decryptString decodes on first use and caches per index.
 */
package com.dalvarel.ui.dialog;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.ui.LoadingDecorator;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.components.JBTextField;
import com.intellij.util.ui.JBUI;
import com.app.util.FeatureFlags;
import com.app.util.MessageFormatter;
import com.app.ui.dialog.BaseView;
import com.app.ui.dialog.UrlValidator;
import com.lorvovel.wizard.LicenseRemoteApi;
import com.lorvovel.wizard.LoginEvent;
import com.lorvovel.wizard.SettingKeys;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The model used by startRequest, runServerRequest and refresh is not declared here, so it is
 * inherited from Registry.
 */
class LicenseServerPanel extends Registry<LicenseRemoteApi> {

  /**
   * Decides the valid flag, which is the only extra gate on the save and delete buttons.
   */
  @NotNull private final UrlValidator validator = new UrlValidator();
  @NotNull private final JButton saveButton;
  /**
   * Nullable because createOptionalButton may return null, so updateButtons checks it before use.
   */
  @Nullable private final JButton testButton;
  @NotNull private final JButton refreshButton;
  @NotNull private final JButton deleteButton;
  @NotNull final JBTextField urlField;
  @NotNull private final JButton browseButton;
  /**
   * Wraps the form panel; only updateLoading starts or stops it, and only when the loading state
   * flips.
   */
  @NotNull private final LoadingDecorator loadingDecorator;

  /**
   * True while runServerRequest is inside model.bind; setUrlText does nothing while it is set, so
   * an echoed URL does not overwrite the field.
   */
  private boolean requesting;
  /**
   * True while setUrlText writes the field; runServerRequest does nothing while it is set, so
   * programmatic text is not sent back to the model.
   */
  private boolean settingText;
  private boolean connected;
  private boolean ready;
  private boolean requestPending;
  /**
   * Last state applied by updateLoading, kept so that repeated calls with an unchanged result do
   * not restart the decorator.
   */
  private boolean loading;
  /**
   * Starts false, so save and delete stay disabled until the first SERVER_URL event carries a URL
   * that passes the validator.
   */
  private boolean valid;

  /**
   * Each key the constructor needs is the seed XORed with its own constant, so one seed controls
   * every derived key and string index.
   */
  LicenseServerPanel(@NotNull final BaseView view,
                     @NotNull final LicenseRemoteApi service,
                     @NotNull final long seed,
                     @NotNull final Disposable parentDisposable) {
    super(service);

    final long saveKey = seed ^ 0x6df8b0f0af9eL;
    final long testKey = seed ^ 0x3bafb1159726L;
    final long infoKey = seed ^ 0x49d8e41ac6b3L;
    final long rowKey = seed ^ 0x730fe7748ffbL;
    // A 64-bit key is split into an int and two 16-bit parts. For 0x1122334455667788 the high part
    // is 0x11223344, the middle part (bits 16 to 31) is 0x5566, and the low part is 0x7788;
    // startRequest and runServerRequest rebuild the exact long from these three values.
    final int rowKeyHigh = (int) (rowKey >>> 32);
    final int rowKeyMiddle = (int) (rowKey << 32 >>> 48);
    final int rowKeyLow = (int) (rowKey << 48 >>> 48);
    final long urlSubscriptionKey = seed ^ 0x14a1d580cf89L;
    final long stateSubscriptionKey = seed ^ 0x6045bc61b74bL;
    final FeatureFlags[] flags = Registry.featureFlags();

    // The form goes into this panel, while the panel added to this component is the decorator's
    // wrapper; GridLayout(1, 1) makes that wrapper fill all the space.
    final JBPanel panel = ComponentFactory.createPanel(new GridBagLayout());
    setLayout(new GridLayout(1, 1));

    // The decorator is tied to parentDisposable's lifetime; 300 is the delay in milliseconds
    // before the overlay is shown.
    loadingDecorator = new LoadingDecorator(panel, parentDisposable, 300);
    loadingDecorator.setLoadingText(MessageFormatter.message(decryptString(1157217030 - 12539, -1157217030 - -5044, (int) seed)));
    add(loadingDecorator.getComponent());

    final GroupLayout layout = new GroupLayout(panel);
    panel.setLayout(layout);

    final GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
    final GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();

    // The groups are registered before they are filled, which works because GroupLayout keeps
    // references to the group objects.
    layout.setHorizontalGroup(horizontal);
    layout.setVerticalGroup(vertical);

    // The string index passed to decryptString is computed from its first argument and the seed,
    // so the text depends on the seed as well as the constant.
    final JLabel serverAddressLabel = new JLabel(MessageFormatter
      .message(decryptString(1157217030 - 12540, 1157217030 + 8284, (int) seed)));

    urlField = new JBTextField(30);
    ComponentFactory.makeTransparent(urlField);
    urlField.getEmptyText().setText(MessageFormatter
      .message(decryptString(1157217030 - 12541, 1157217030 - 9103, (int) seed)));
    serverAddressLabel.setLabelFor(urlField);

    final String saveText = MessageFormatter
      .message(decryptString(1157217030 - 12542, -1157217030 - -7449, (int) seed));

    // static method looked up by key and called reflectively with the service
    final Object[] serviceArgs = MemberNameTable.packArgs(service);
    // A static method is resolved from a key and the seed and then invoked with no receiver; an
    // exception thrown inside it is unwrapped and rethrown unchecked.
    final Method serviceMethod = MemberNameTable.resolveMethod(-1365363325506060626L, seed);
    try {
      serviceMethod.invoke(null, serviceArgs);
    } catch (InvocationTargetException e) {
      // rethrowUnchecked never returns; the throw in front only lets the compiler see that this
      // branch ends.
      throw rethrowUnchecked(e.getTargetException());
    } catch (IllegalAccessException e) {
      throw rethrowUnchecked(e);
    }

    // Disabled until a SERVER_URL event sets valid and updateButtons runs.
    saveButton = createActionButton(saveKey, saveText, () -> service.save());
    saveButton.setEnabled(false);

    testButton = createOptionalButton((int) (testKey >>> 32), (short) (int) (testKey << 32 >>> 48), (char) (int) (testKey << 48 >>> 48));
    refreshButton = createButton(MessageFormatter
      .message(decryptString(1157217030 - 12535, 1157217030 - 10598, (int) seed)));
    deleteButton = createButton(MessageFormatter
      .message(decryptString(1157217030 - 12536, -1157217030 - 16967, (int) seed)));
    deleteButton.setEnabled(false);
    browseButton = ComponentFactory.createInfoLink(infoKey);

    // Both rows are built with the same row key parts.
    final JComponent buttonRow = ComponentFactory
      .createButtonRow(rowKeyHigh, (short) rowKeyMiddle, (char) rowKeyLow, saveButton, testButton);

    final JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
    separator.setForeground(JBUI.CurrentTheme.LicenseDialog.LicenseServer.getSeparatorColor());

    final JComponent bottomRow = ComponentFactory.createButtonRow(rowKeyHigh, (short) rowKeyMiddle, (char) rowKeyLow, deleteButton, refreshButton, browseButton);

    // Horizontally the label comes first, then a scaled 4 pixel gap, then one left-aligned column
    // of field, save row, separator and bottom row.
    horizontal.addComponent(serverAddressLabel)
      .addGap(JBUI.scale(4))
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(urlField)
        .addComponent(buttonRow)
        .addComponent(separator)
        .addComponent(bottomRow));

    // The label and field share a baseline. The sizes -1, -1, -2 are DEFAULT_SIZE for minimum and
    // preferred and PREFERRED_SIZE for maximum, so rows keep their preferred height instead of
    // stretching.
    vertical.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
    .addComponent(serverAddressLabel, -1, -1, -2)
    .addComponent(urlField, -1, -1, -2));
    vertical.addGap(JBUI.scale(8));
    vertical.addComponent(buttonRow, -1, -1, -2);
    vertical.addGap(JBUI.scale(8));
    vertical.addComponent(separator, -1, -1, -2);
    vertical.addGap(JBUI.scale(8));
    vertical.addComponent(bottomRow, -1, -1, -2);

    // Gives the two button rows and the separator the same width.
    layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {buttonRow, separator, bottomRow});

    bindField(urlField);
    // The listener gets this panel, not the field.
    urlField.getDocument().addDocumentListener(new UrlFieldListener(this));

    refreshButton.addActionListener(event -> service.refresh(0x5f7f47b69191L ^ 0x7c77799f785bL));

    deleteButton.addActionListener(event -> {
      // The request key is a constant split into three parts; startRequest rebuilds it and XORs it
      // again before calling the model.
      final long requestKey = 0x170eff6d68daL ^ 0xee3811e7328L;
      startRequest((int) (requestKey >>> 32), (short) (int) (requestKey << 32 >>> 48), (char) (int) (requestKey << 48 >>> 48));
    });

    // A null event or a null value becomes an empty string. valid is recomputed and the buttons
    // are updated before the text is set.
    service.subscribe(LicenseRemoteApi.SERVER_URL, (Consumer<LoginEvent>) urlEvent -> {
      String url = "";
      if (urlEvent != null) {
        final String value = (String) urlEvent.getValue();
        if (value != null) {
          url = value;
        }
      }
      valid = validator.isValidUrl(url);
      updateButtons();
      // Skipped while runServerRequest is running, so the URL this panel just sent is not written
      // back into the field.
      setUrlText(url);
    }, urlSubscriptionKey);

    // One callback sees the pair of both values. Each flag is true only when its side of the pair
    // is present and pending, and either one turns the overlay on.
    service.subscribeBoth(SettingKeys.STATE, stateSubscriptionKey, LicenseRemoteApi.SERVER_URL, (Consumer<Pair>) userData -> {
      final LoginEvent first = (LoginEvent) userData.first;
      final LoginEvent second = (LoginEvent) userData.second;
      connected = first != null && first.isPending();
      ready = second != null && second.isPending();
      updateLoading();
    });

    // The flags array is only checked for null here, and the current global enabled value is
    // written back.
    if (flags != null) {
      FeatureFlags.setEnabled(FeatureFlags.isEnabled());
    }
  }

  /**
   * Rebuilds the 64-bit key from its three parts, XORs it, and marks a request pending before
   * submitting, so the overlay appears at once.
   */
  private void startRequest(final int keyHigh, final short keyMiddle, final char keyLow) {
    final long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    final long requestKey = key ^ 0xfdb8b633b0aL;
    requestPending = true;
    updateLoading();
    final CompletionStage stage = model.submitAsync((int) (requestKey >>> 32), (short) (int) (requestKey << 32 >>> 48), (char) (int) (requestKey << 48 >>> 48));
    // completion callback attached to the stage through a reflectively looked up method
    final Object[] callbackArgs = MemberNameTable.packArgs((BiConsumer<Void, Throwable>) (result, error) -> {
      requestPending = false;
      updateLoading();
    });
    // The method that attaches the callback to the stage is resolved from a key built from the
    // rebuilt request key.
    final Method completionMethod = MemberNameTable.resolveMethod(1982112647370205655L, key);
    try {
      completionMethod.invoke(stage, callbackArgs);
    } catch (InvocationTargetException e) {
      throw rethrowUnchecked(e.getTargetException());
    } catch (IllegalAccessException e) {
      throw rethrowUnchecked(e);
    }
  }

  private void updateLoading() {
    // The overlay is on if either subscription side is pending or a delete request is running.
    final boolean isLoading = connected || ready || requestPending;
    if (loading != isLoading) {
      loading = isLoading;
      updateButtons();
      if (loading)
        loadingDecorator.startLoading(false);
      else
        loadingDecorator.stopLoading();
    }
  }

  /**
   * Save and delete need a valid URL and no loading; the other controls only need no loading. The
   * browse link is made visible on every call.
   */
  private void updateButtons() {
    saveButton.setEnabled(valid && !loading);
    refreshButton.setEnabled(!loading);
    if (testButton != null)
      testButton.setEnabled(!loading);
    urlField.setEnabled(!loading);
    deleteButton.setEnabled(valid && !loading);
    browseButton.setEnabled(!loading);
    browseButton.setVisible(true);
  }

  void runServerRequest(@NotNull final int keyHigh, final short keyMiddle, final char keyLow, @NotNull final String serverUrl) {
    // Rebuilds the key from its three parts and XORs it with a constant, then splits it again for
    // model.bind.
    final long key = ((long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x694e3c884332L;
    // Does nothing if a bind is already running or if the field change came from setUrlText. The
    // finally block clears requesting even if bind throws.
    if (!requesting && !settingText) {
      requesting = true;
      try {
        model.bind((int) (key >>> 32),
                          LicenseRemoteApi.SERVER_URL,
                          LoginEvent.of(serverUrl),
                          (short) (int) (key << 32 >>> 48),
                          (char) (int) (key << 48 >>> 48));
      } finally {requesting = false;}
    }
  }

  private void setUrlText(@NotNull final String url) {
    if (!settingText && !requesting) {
      try {
        // The flag is set inside the try, so it is cleared even if setText throws.
        settingText = true;
        urlField.setText(url);
      } finally {
        settingText = false;
      }
    }
  }

  @Override
  void onStatusChanged(final int keyHigh, final short keyMiddle, final char keyLow) {
  }

  /**
   * The seed is XORed with a constant and split into three parts for model.reload.
   */
  void refresh(final long seed) {
    final long key = seed ^ 0x22c018ad5c78L;
    model.reload((int) (key >>> 32), (short) (int) (key << 32 >>> 48), (char) (int) (key << 48 >>> 48));
  }

  /**
   * Looks up an encoded entry by index and decodes it on first use, returning the cached interned
   * string on later calls. The index is the XOR of indexKey, seed and a constant, masked to 16
   * bits, and it must be below the table length of 16 or the array access throws.
   */
  private static String decryptString(final int indexKey, final int charKey, final int seed) {

    final int index = (indexKey ^ seed ^ 0x675b) & 0xffff;

    if (decodedCache[index] == null) {
      final char[] chars = strings[index].toCharArray();
      // The low byte of the first encoded char picks a shift value from a fixed table; bytes not
      // listed fall to the default.
      final int shift = switch (chars[0] & 0xff) {
        case 0 -> 26;
        case 1 -> 3;
        case 2 -> 92;
        case 3 -> 126;
        case 4 -> 185;
        case 5 -> 244;
        case 6 -> 122;
        case 7 -> 19;
        case 8 -> 196;
        case 9 -> 16;
        case 10 -> 213;
        case 11 -> 106;
        case 12 -> 55;
        case 13 -> 22;
        case 14 -> 13;
        case 15 -> 131;
        case 16 -> 145;
        case 17 -> 153;
        case 18 -> 7;
        case 19 -> 96;
        case 20 -> 27;
        case 21 -> 201;
        case 22 -> 136;
        case 23 -> 246;
        case 24 -> 9;
        case 25 -> 52;
        case 26 -> 227;
        case 27 -> 163;
        case 28 -> 75;
        case 29 -> 58;
        case 30 -> 125;
        case 31 -> 37;
        case 32 -> 168;
        case 33 -> 53;
        case 34 -> 121;
        case 35 -> 223;
        case 36 -> 20;
        case 37 -> 104;
        case 38 -> 123;
        case 39 -> 100;
        case 40 -> 56;
        case 41 -> 127;
        case 42 -> 222;
        case 43 -> 39;
        case 44 -> 161;
        case 45 -> 6;
        case 46 -> 73;
        case 47 -> 143;
        case 48 -> 184;
        case 49 -> 118;
        case 50 -> 71;
        case 51 -> 241;
        case 52 -> 195;
        case 53 -> 216;
        case 54 -> 155;
        case 55 -> 177;
        case 56 -> 219;
        case 57 -> 89;
        case 58 -> 179;
        case 59 -> 202;
        case 60 -> 15;
        case 61 -> 129;
        case 62 -> 215;
        case 63 -> 233;
        case 64 -> 130;
        case 65 -> 82;
        case 66 -> 159;
        case 67 -> 46;
        case 68 -> 67;
        case 69 -> 31;
        case 70 -> 175;
        case 71 -> 209;
        case 72 -> 220;
        case 73 -> 229;
        case 74 -> 95;
        case 75 -> 1;
        case 76 -> 88;
        case 77 -> 21;
        case 78 -> 40;
        case 79 -> 0;
        case 80 -> 12;
        case 81 -> 8;
        case 82 -> 59;
        case 83 -> 167;
        case 84 -> 198;
        case 85 -> 180;
        case 86 -> 81;
        case 87 -> 203;
        case 88 -> 139;
        case 89 -> 206;
        case 90 -> 251;
        case 91 -> 225;
        case 92 -> 102;
        case 93 -> 205;
        case 94 -> 248;
        case 95 -> 134;
        case 96 -> 255;
        case 97 -> 113;
        case 98 -> 226;
        case 99 -> 238;
        case 100 -> 4;
        case 101 -> 57;
        case 102 -> 150;
        case 103 -> 140;
        case 104 -> 119;
        case 105 -> 172;
        case 106 -> 245;
        case 107 -> 68;
        case 108 -> 42;
        case 109 -> 224;
        case 110 -> 49;
        case 111 -> 45;
        case 112 -> 192;
        case 113 -> 2;
        case 114 -> 158;
        case 115 -> 174;
        case 116 -> 47;
        case 117 -> 247;
        case 118 -> 137;
        case 119 -> 25;
        case 120 -> 23;
        case 121 -> 54;
        case 122 -> 188;
        case 123 -> 190;
        case 124 -> 14;
        case 125 -> 114;
        case 126 -> 214;
        case 127 -> 208;
        case 128 -> 166;
        case 129 -> 33;
        case 130 -> 178;
        case 131 -> 189;
        case 132 -> 5;
        case 133 -> 87;
        case 134 -> 240;
        case 135 -> 107;
        case 136 -> 207;
        case 137 -> 181;
        case 138 -> 217;
        case 139 -> 109;
        case 140 -> 41;
        case 141 -> 182;
        case 142 -> 204;
        case 143 -> 138;
        case 144 -> 149;
        case 145 -> 97;
        case 146 -> 98;
        case 147 -> 65;
        case 148 -> 132;
        case 149 -> 101;
        case 150 -> 221;
        case 151 -> 237;
        case 152 -> 30;
        case 153 -> 128;
        case 154 -> 120;
        case 155 -> 124;
        case 156 -> 242;
        case 157 -> 169;
        case 158 -> 28;
        case 159 -> 72;
        case 160 -> 157;
        case 161 -> 10;
        case 162 -> 69;
        case 163 -> 152;
        case 164 -> 171;
        case 165 -> 111;
        case 166 -> 83;
        case 167 -> 43;
        case 168 -> 253;
        case 169 -> 63;
        case 170 -> 51;
        case 171 -> 18;
        case 172 -> 148;
        case 173 -> 250;
        case 174 -> 191;
        case 175 -> 84;
        case 176 -> 249;
        case 177 -> 32;
        case 178 -> 115;
        case 179 -> 200;
        case 180 -> 103;
        case 181 -> 170;
        case 182 -> 186;
        case 183 -> 64;
        case 184 -> 44;
        case 185 -> 35;
        case 186 -> 218;
        case 187 -> 70;
        case 188 -> 34;
        case 189 -> 165;
        case 190 -> 144;
        case 191 -> 146;
        case 192 -> 212;
        case 193 -> 183;
        case 194 -> 252;
        case 195 -> 36;
        case 196 -> 61;
        case 197 -> 254;
        case 198 -> 80;
        case 199 -> 133;
        case 200 -> 60;
        case 201 -> 197;
        case 202 -> 151;
        case 203 -> 160;
        case 204 -> 239;
        case 205 -> 93;
        case 206 -> 112;
        case 207 -> 86;
        case 208 -> 105;
        case 209 -> 117;
        case 210 -> 77;
        case 211 -> 99;
        case 212 -> 193;
        case 213 -> 162;
        case 214 -> 199;
        case 215 -> 85;
        case 216 -> 234;
        case 217 -> 90;
        case 218 -> 147;
        case 219 -> 235;
        case 220 -> 230;
        case 221 -> 110;
        case 222 -> 17;
        case 223 -> 116;
        case 224 -> 74;
        case 225 -> 228;
        case 226 -> 135;
        case 227 -> 141;
        case 228 -> 24;
        case 229 -> 142;
        case 230 -> 79;
        case 231 -> 108;
        case 232 -> 232;
        case 233 -> 62;
        case 234 -> 66;
        case 235 -> 176;
        case 236 -> 29;
        case 237 -> 11;
        case 238 -> 243;
        case 239 -> 173;
        case 240 -> 38;
        case 241 -> 187;
        case 242 -> 154;
        case 243 -> 194;
        case 244 -> 94;
        case 245 -> 210;
        case 246 -> 211;
        case 247 -> 78;
        case 248 -> 236;
        case 249 -> 231;
        case 250 -> 50;
        case 251 -> 156;
        case 252 -> 91;
        case 253 -> 164;
        case 254 -> 48;
        default -> 76;
      };
      // Two 8-bit keys come from the low and high bytes of charKey XOR seed, each reduced by the
      // shift and wrapped into 0 to 255. For example, a low byte of 16 with shift 26 gives minus
      // 10, which wraps to 246.
      final int mixedKey = charKey ^ seed;
      int evenKey = (mixedKey & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixedKey & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use one key and odd positions the other, and every char, including the
      // first, is decoded.
      for (int j = 0; j < chars.length; j++) {
        switch (j % 2) {
          case 0 -> {
            chars[j] = (char) (chars[j] ^ evenKey);
            // After each char the key is rotated right by 3 within 8 bits and XORed with the
            // decoded char, so each key depends on the text decoded so far. Rotating 0x01 gives
            // 0x20.
            evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[j]) & 0xff;
          }
          default -> {
            chars[j] = (char) (chars[j] ^ oddKey);
            oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[j]) & 0xff;
          }
        }
      }
      // Stored only after the whole string is decoded; later calls return this cached value.
      decodedCache[index] = new String(chars).intern();
    }
    return decodedCache[index];
  }

  /**
   * Holds encoded entries, indexed the same way as decodedCache.
   */
  private final static String[] strings;
  private final static String[] decodedCache;

  // Builds the encoded string table from two length-prefixed sources, each with its own xor base
  static {
    // The loop reads length-prefixed segments: the first segment uses an initial length of 0x18,
    // and after each segment the char that follows it gives the next length. index++ at the top of
    // the loop skips that length char.
    final String[] table = new String[16];
    int stringId = 0;
    String b = "";
    int encThreshold = "".length();
    char encryptType = 0x18;
    int index = -1;
    int xorBase = 20;
    boolean secondPass = false;
    while (true) {
      index++;
      // A segment stops at the source end when its stated length would run past it.
      final String encrypted = b.substring(index, Math.min(index + encryptType, encThreshold));
      final char[] decryptedChars = encrypted.toCharArray();
      int position = 0;
      while (position < decryptedChars.length) {
        // Each char is XORed with xorBase XOR a key that repeats every 7 positions, and the
        // position restarts at 0 for each segment.
        final int key = switch (position % 7) {
          case 0 -> 0x53;
          case 1 -> 0x10;
          case 2 -> 0x0b;
          case 3 -> 0x52;
          case 4 -> 0x08;
          case 5 -> 0x1f;
          default -> 0x7b;
        };
        decryptedChars[position] = (char) (decryptedChars[position] ^ (xorBase ^ key));
        position++;
      }
      table[stringId++] = new String(decryptedChars).intern();
      // The stored index plus the segment length gives the position of the next length char; if
      // that is still inside the source, reading continues.
      if ((index += encryptType) < encThreshold) {
        encryptType = b.charAt(index);
        continue;
      }
      if (secondPass) {
        break;
      }
      // When the first source is used up, reading starts again on the second source with xorBase
      // 28; after the second source the loop ends.
      secondPass = true;
      b = "";
      encThreshold = "".length();
      encryptType = 0x18;
      index = -1;
      xorBase = 28;
    }
    strings = table;
    // Filled lazily by decryptString, one slot per table index.
    decodedCache = new String[16];
  }

  /**
   * The cast to T is erased, so a checked Throwable passes through without being declared; the
   * RuntimeException return type lets callers write throw at the call site.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T
  {
      throw (T)ex;
  }


}
