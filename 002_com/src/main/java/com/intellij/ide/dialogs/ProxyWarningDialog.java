/*
 * Builds a modal, IDE-wide dialog whose center is a ProxyForm, whose south row holds an ActionLink
 * to the HTTP proxy settings and a hint label, and whose only visible button is OK, because cancel
 * is disabled and then hidden. Most fields and methods are reached through MemberNameTable, which
 * turns a numeric key plus a 48-bit seed into a reflective Field or Method. The seed travels
 * either as one long or split into int, short and char parts, and each step XORs it with a
 * constant before passing it on. Visible strings come from a static eight-slot table that
 * decodeString decodes on demand and caches. Values from StartupFlags pick the branches, every
 * reflective call goes through invoke, and every failure is rethrown unchanged by sneakyThrow.
 */
package com.intellij.ide.dialogs;

import com.intellij.ide.client.ClientId2;
import com.intellij.ide.client.session.SessionHandle;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.util.Disposer;
import com.intellij.platform.ide.bootstrap.SplashManagerKt;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.ActionLink;
import com.intellij.util.net.HttpConfigurable;
import com.intellij.util.ui.JBUI;

import java.awt.AWTEvent;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callers drive the dialog through the seed-taking overrides showWindow, setConfirmed and
 * setHintText, and through the three-part seed of the constructor.
 */
final class ProxyWarningDialog extends DialogWrapper implements DialogHost {
  private final ProxyForm content;
  private final ClientCallback owner;
  private final JLabel hintLabel;

  private boolean modified;
  private boolean confirmed;

  /**
   * Eight encoded entries set by the static initializer; decodeString reads a slot's chars from
   * here.
   */
  private static final String[] encodedStrings;

  /**
   * Lazy cache parallel to encodedStrings: a null slot has not been decoded yet, and a filled slot
   * is returned as is on later calls.
   */
  private static final String[] decodedStrings;

  ProxyWarningDialog(int seedHigh,
                     short seedMid,
                     ClientCallback callback,
                     char seedLow) {
    super(null, true, IdeModalityType.IDE);
    // Rejoins the seed: seedHigh fills bits 32-63, seedMid bits 16-31 and seedLow bits 0-15. The
    // <<48 >>>32 pair drops the sign extension of a negative short. Example: 1, (short)2, (char)3
    // give 0x100020003, and with seedMid = -1 the middle term is 0xFFFF0000 rather than all ones.
    long seed = (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48;
    // Each derived seed is the base XORed with a fixed constant: formSeed goes to ProxyForm, and
    // labelSeed and stateSeed go to the two OK-text lookups below.
    long formSeed = seed ^ 0x761f5f03d42aL;
    long labelSeed = seed ^ 0x7bdfdebf2fe2L;
    long stateSeed = seed ^ 0x4a995aa0e519L;
    try {
      // A boolean field found by key and seed is written before the flag is read; the OK-text
      // branch below reads the same key back.
      MemberNameTable.resolveField(-5261184003034294967L, seed).setBoolean(this, true);
      int flag = StartupFlags.getFlag();
      MemberNameTable.resolveField(-5261068437841539343L, seed).setBoolean(this, false);

      // Final fields are assigned here, before init(), because init() calls this class's panel
      // factories.
      hintLabel = new JLabel();
      ((JLabel) MemberNameTable.resolveField(-5263812032771106977L, seed).get(this)).setForeground(JBColor.GRAY);

      owner = callback;
      // The form gets the callback, this dialog as host, and formSeed. It is then read back
      // reflectively and given a one-pixel bottom line, from customLine's top, left, bottom, right
      // arguments 0, 0, 1, 0.
      content = new ProxyForm(callback, this, formSeed);
      ((ProxyForm) MemberNameTable.resolveField(-5263761809721361275L, seed).get(this))
          .setBorder(JBUI.Borders.customLine(JBColor.border(), 0, 0, 1, 0));

      // OK text comes from one of two static reflected calls. When the flag is nonzero and the
      // boolean set above is true, the call gets labelSeed, a decoded table entry and an empty
      // argument array; otherwise it gets stateSeed and a reflected field value.
      String okText;
      if (flag != 0 && MemberNameTable.resolveField(-5261184003034294967L, seed).getBoolean(this)) {
        okText = (String) invoke(null,
            MemberNameTable.packArgs(labelSeed,
                decodeString(-2015856600 + -(char) -17304, 2015856600 + (char) -22691, (int) seed),
                new Object[0]),
            MemberNameTable.resolveMethod(-5475705392832079554L, seed));
      } else {
        okText = (String) invoke(null,
            MemberNameTable.packArgs(stateSeed, MemberNameTable.resolveField(-5263700306678711590L, seed).get(this)),
            MemberNameTable.resolveMethod(-5263585140823267016L, seed));
      }
      setOKButtonText(okText);

      // Cancel is disabled before init() and hidden after it, because getButton finds the button
      // only once init() has created the buttons.
      getCancelAction().setEnabled(false);

      // init() must follow the OK text and action setup because it builds the center panel, the
      // south panel and the buttons.
      init();

      getButton(getCancelAction()).setVisible(false);

      // Ties the reflected ProxyForm to the dialog's Disposable, so disposing the dialog disposes
      // the form as well.
      Disposer.register(getDisposable(), (ProxyForm) MemberNameTable.resolveField(-5263761809721361275L, seed).get(this));
    } catch (Throwable t) {
      // Every catch in this class rethrows through sneakyThrow, so checked reflection exceptions
      // leave the method undeclared and unchanged.
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds a link whose text comes from a static reflected call fed a decoded entry and an empty
   * argument array; clicking the link runs openProxySettings.
   */
  private JComponent createHelpLink(int seedHigh,
                                    short seedMid,
                                    char seedLow) {
    try {
      long seed = (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48;
      String text = (String) invoke(null,
          MemberNameTable.packArgs(seed ^ 0x88d03e2e957L,
              decodeString(1518970230 + (char) -10242, 1518970230 + 26264, (int) seed),
              new Object[0]),
          MemberNameTable.resolveMethod(8266095046543040395L, seed));
      return new ActionLink(text, this::openProxySettings);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Forwards to a method on a reflected field of this dialog. It passes the seed XORed with a
   * constant, split back into int, short and char, together with clientId, and casts the result to
   * EditorHost.
   */
  EditorHost getOptionsPanel(int seedHigh,
                             short seedMid,
                             char seedLow,
                             ClientId2 clientId) {
    try {
      long seed = (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48;
      long formSeed = seed ^ 0x22650afbe6d1L;
      // Undoes the packing: high is bits 32-63, mid bits 16-31 and low bits 0-15. Example:
      // 0x100020003 splits into 1, 2 and 3. A mid above 0x7FFF turns negative when cast to short,
      // and the receiver's <<48 >>>32 packing restores it.
      int high = (int) (formSeed >>> 32);
      int mid = (int) (formSeed << 32 >>> 48);
      int low = (int) (formSeed << 48 >>> 48);
      return (EditorHost) invoke(MemberNameTable.resolveField(-3269307933969934121L, seed).get(this),
          MemberNameTable.packArgs(high, (short) mid, (char) low, clientId),
          MemberNameTable.resolveMethod(-3268725352005589083L, seed));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The seed is fixed here, so the key lookup does not depend on any caller. The component comes
   * from a method on a reflected field, called with the derived seed split into three parts.
   */
  @Override
  public @Nullable JComponent getPreferredFocusedComponent() {
    try {
      long seed = 105445658677841L;
      long formSeed = seed ^ 0x6c471ac24de9L;
      int high = (int) (formSeed >>> 32);
      int mid = (int) (formSeed << 32 >>> 48);
      int low = (int) (formSeed << 48 >>> 48);
      int status = StartupFlags.computeStatusCode();
      JComponent component = (JComponent) invoke(MemberNameTable.resolveField(5906804869458205583L, seed).get(this),
          MemberNameTable.packArgs(high, (short) mid, (char) low),
          MemberNameTable.resolveMethod(5907529905960742883L, seed));
      // A nonzero status returns the component even when it is null; only with status 0 does a
      // null fall back to DialogWrapper's default.
      if (status != 0) {
        return component;
      }
      return component != null ? component : super.getPreferredFocusedComponent();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * init() calls this, so the ProxyForm field read here with a fixed key and seed must already be
   * set by the constructor.
   */
  @Override
  protected JComponent createCenterPanel() {
    try {
      return (ProxyForm) MemberNameTable.resolveField(-6437574904548791073L, 92248079049985L).get(this);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Leaves the content pane without a border; the south panel gets the default border instead in
   * createSouthPanel.
   */
  @Override
  protected @Nullable Border createContentPaneBorder() {
    return null;
  }

  @Override
  protected JComponent createSouthPanel() {
    final JComponent panel = super.createSouthPanel();
    panel.setBorder(createDefaultBorder());
    return panel;
  }

  @Override
  protected void createDefaultActions() {
    super.createDefaultActions();
    // Turns off DialogWrapper's automatic size adjustment once the default actions exist.
    setAutoAdjustable(false);
  }

  /**
   * Replaces the listener DialogWrapper uses for cancel with onHelpAction, so that path runs a
   * reflected member instead of closing the dialog.
   */
  @Override
  protected @NotNull ActionListener createCancelAction() {
    return this::onHelpAction;
  }

  /**
   * Three outcomes: with flag 0 the event is ignored and the dialog stays open; a WINDOW_CLOSING
   * event runs a reflected no-argument member of this dialog and leaves closing to it; any other
   * event takes DialogWrapper's normal cancel.
   */
  @Override
  public void doCancelAction(AWTEvent event) {
    try {
      final long seed = 70533533184712L;
      final int flag = StartupFlags.getFlag();
      if (flag == 0) {
        return;
      }
      if (event instanceof WindowEvent && event.getID() == WindowEvent.WINDOW_CLOSING) {
        invoke(this, MemberNameTable.noArgs(), MemberNameTable.resolveMethod(-5664544773930999100L, seed));
        return;
      }
      super.doCancelAction(event);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Never calls super; it only runs a reflected no-argument member, so whether the dialog closes
   * depends on that member.
   */
  @Override
  public void doCancelAction() {
    try {
      long seed = 11441424335318L;
      invoke(this, MemberNameTable.noArgs(), MemberNameTable.resolveMethod(-9044014426118417958L, seed));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The seed is fixed, and seven derived seeds are XORed from it up front for the acceptance
   * check, the session handle, the two apply variants, the save step, finishing the handle and the
   * final notification.
   */
  @Override
  protected void doOKAction() {
    try {
      final long seed = 90621404477906L;
      long checkSeed = seed ^ 0x721470d3e067L;
      long handleSeed = seed ^ 0x302f38e3faafL;
      long acceptSeed = seed ^ 0x6537a0567fd5L;
      long applySeed = seed ^ 0x1bf9da511720L;
      long saveSeed = seed ^ 0x2d7d2eb304afL;
      long finishSeed = seed ^ 0x23c59928feL;
      long notifySeed = seed ^ 0x2cde28084ae0L;
      final int flag = StartupFlags.getFlag();

      // Acceptance starts from a reflected boolean field. Only when the flag is nonzero and the
      // field is false does a static check on the content pane get a chance to accept.
      boolean accepted = MemberNameTable.resolveField(8824235803038489024L, seed).getBoolean(this);
      if (flag != 0 && !accepted) {
        accepted = (Boolean) invoke(null, MemberNameTable.packArgs(checkSeed, getContentPane()),
            MemberNameTable.resolveMethod(8825760868959676261L, seed));
      }
      // Returning here keeps the dialog open and skips the try below with its finally, so the
      // callback is not notified on rejection.
      if (!accepted) {
        return;
      }

      try {
        // The handle is fetched first and finished only after the apply and save steps, so a
        // failure in between leaves it unfinished while the finally still runs.
        final SessionHandle handle = (SessionHandle) invoke(null, MemberNameTable.packArgs(handleSeed),
            MemberNameTable.resolveMethod(8672769655443914370L, seed));
        // The same gate boolean chooses between two static calls that both get a reflected
        // instance field and a static field value; the first also gets a trailing null, and the
        // two put the seed in different argument positions.
        if (flag != 0 && MemberNameTable.resolveField(8824235803038489024L, seed).getBoolean(this)) {
          invoke(null, MemberNameTable.packArgs(acceptSeed,
                  MemberNameTable.resolveField(8825624557772879443L, seed).get(this),
                  MemberNameTable.resolveField(8672673834338709201L, seed).get(null), null),
              MemberNameTable.resolveMethod(8907388674951194007L, seed));
        } else {
          invoke(null, MemberNameTable.packArgs(MemberNameTable.resolveField(8825624557772879443L, seed).get(this),
                  applySeed,
                  MemberNameTable.resolveField(8672673834338709201L, seed).get(null)),
              MemberNameTable.resolveMethod(8907343224004753383L, seed));
        }
        invoke(null, MemberNameTable.packArgs(MemberNameTable.resolveField(8825624557772879443L, seed).get(this), saveSeed),
            MemberNameTable.resolveMethod(8825662759267137904L, seed));
        // The handle is finished before super.doOKAction() closes the dialog with the OK exit
        // code, so the dialog closes only if every step before it succeeded.
        invoke(handle, MemberNameTable.packArgs(finishSeed), MemberNameTable.resolveMethod(8650777538459156113L, seed));
        super.doOKAction();
      } finally {
        // Runs after success or failure of the steps above: it rereads the gate boolean, inverts
        // it when the flag is nonzero, and passes it with notifySeed to a method on the reflected
        // callback field.
        ClientCallback callback = (ClientCallback) MemberNameTable.resolveField(8825624557772879443L, seed).get(this);
        boolean state = MemberNameTable.resolveField(8824235803038489024L, seed).getBoolean(this);
        if (flag != 0) {
          state = !state;
        }
        invoke(callback, MemberNameTable.packArgs(state, notifySeed), MemberNameTable.resolveMethod(8883462869033538835L, seed));
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void showWindow(long seed) {
    try {
      long windowSeed = seed ^ 0x621d6598e607L;
      // The splash is hidden first so it does not cover the dialog. For this modal dialog show()
      // returns only after the dialog closes, so the reflected call must run before it.
      SplashManagerKt.hideSplashBeforeShow(getWindow());
      invoke(null, MemberNameTable.packArgs(MemberNameTable.resolveField(6570691874309412614L, seed).get(this), windowSeed),
          MemberNameTable.resolveMethod(6570050301499015143L, seed));
      show();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Stores value into one reflected boolean field. A nonzero status stops there; otherwise a false
   * value also sets a second field to true, and a reflected member of this dialog is called with
   * textSeed split into int, short and char.
   */
  @Override
  public void setConfirmed(boolean value, long seed) {
    try {
      long textSeed = seed ^ 0x31e4a3f1059eL;
      int high = (int) (textSeed >>> 32);
      int mid = (int) (textSeed << 32 >>> 48);
      int low = (int) (textSeed << 48 >>> 48);
      final int status = StartupFlags.computeStatusCode();
      MemberNameTable.resolveField(-8121483587268875009L, seed).setBoolean(this, value);
      if (status != 0) {
        return;
      }
      if (!value) {
        MemberNameTable.resolveField(-8121438650732923065L, seed).setBoolean(this, true);
      }
      invoke(this, MemberNameTable.packArgs(high, (short) mid, (char) low),
          MemberNameTable.resolveMethod(-8123204452090932197L, seed));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Computes the OK text again in the same way as the constructor, but with its own key set. When
   * the flag is nonzero and the first boolean is true, a second boolean picks which of two decoded
   * entries goes to the same static method.
   */
  private void loadOkButtonText(int seedHigh,
                                short seedMid,
                                char seedLow) {
    try {
      final long seed = (long) seedHigh << 32 | (long) seedMid << 48 >>> 32 | (long) seedLow << 48 >>> 48;
      long labelSeed = seed ^ 0x7e89bfce13caL;
      long stateSeed = seed ^ 0x4fcf3bd1d931L;
      final int flag = StartupFlags.getFlag();
      String str;
      if (flag != 0 && MemberNameTable.resolveField(-8442982318978799263L, seed).getBoolean(this)) {
        Object result;
        if (MemberNameTable.resolveField(-8442864504305437991L, seed).getBoolean(this)) {
          result = invoke(null, MemberNameTable.packArgs(labelSeed,
                  decodeString(-425322150 - -28304, -425322150 - -(char) -19488, (int) seed),
                  new Object[0]),
              MemberNameTable.resolveMethod(-8634975387681774314L, seed));
        } else {
          result = invoke(null, MemberNameTable.packArgs(labelSeed,
                  decodeString(-425322150 - -28305, -425322150 - -(char) -21771, (int) seed),
                  new Object[0]),
              MemberNameTable.resolveMethod(-8634975387681774314L, seed));
        }
        str = (String) result;
      } else {
        // The fallback path passes stateSeed and a reflected field value to another static method,
        // and its result becomes the button text.
        str = (String) invoke(null,
            MemberNameTable.packArgs(stateSeed, MemberNameTable.resolveField(-8440993492884404494L, seed).get(this)),
            MemberNameTable.resolveMethod(-8440879960188168944L, seed));
      }
      setOKButtonText(str);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * With a nonzero flag a null text becomes the empty string; with flag 0 the text reaches the
   * reflected label unchanged, null included.
   */
  @Override
  public void setHintText(@Nullable long seed, @Nullable String text) {
    try {
      final int flag = StartupFlags.getFlag();
      JLabel label = (JLabel) MemberNameTable.resolveField(1887370389214395293L, seed).get(this);
      String value = text;
      if (flag != 0) {
        value = value == null ? "" : text;
      }
      label.setText(value);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public JButton getOKButton() {
    // getButton finds the OK button only after init() has created it.
    return getButton(getOKAction());
  }

  /**
   * Puts a reflected link component, built from the split linkSeed, into a FlowLayout panel.
   */
  protected @NotNull JPanel createSouthAdditionalPanel() {
    try {
      final long seed = 97159454438789L;
      long linkSeed = seed ^ 0x7d7e84ec66bL;
      int high = (int) (linkSeed >>> 32);
      int mid = (int) (linkSeed << 32 >>> 48);
      int low = (int) (linkSeed << 48 >>> 48);
      final int flag = StartupFlags.getFlag();
      final JPanel panel = new JPanel(new FlowLayout());
      JComponent link = (JComponent) invoke(this, MemberNameTable.packArgs(high, (short) mid, (char) low),
          MemberNameTable.resolveMethod(-5318928085020494712L, seed));
      panel.add(link);
      // With flag 0 the panel keeps only the link, and a static reflected member is called with 20
      // instead of adding the 20-pixel strut and the reflected label.
      if (flag == 0) {
        invoke(null, MemberNameTable.packArgs(20), MemberNameTable.resolveMethod(-5319722917815249171L, seed));
        return panel;
      }
      panel.add(Box.createHorizontalStrut(20));
      panel.add((JLabel) MemberNameTable.resolveField(-5319496227709823103L, seed).get(this));
      return panel;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The event is ignored; the handler only runs a reflected no-argument member of this dialog.
   */
  private void onHelpAction(ActionEvent event) {
    try {
      long seed = 75284047992401L;
      invoke(this, MemberNameTable.noArgs(), MemberNameTable.resolveMethod(1583713271927309917L, seed));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Two reflected steps run before the settings open: a static call returns an object, and a
   * method on that object gets a static field value and targetSeed.
   * HttpConfigurable.editConfigurable then opens the proxy settings with this dialog's content
   * panel as parent.
   */
  private void openProxySettings(ActionEvent event) {
    try {
      long seed = 107368655391598L;
      long sourceSeed = seed ^ 0x3e2feec0813L;
      long targetSeed = seed ^ 0x269d0f079e0aL;
      Object source = invoke(null, MemberNameTable.packArgs(sourceSeed),
          MemberNameTable.resolveMethod(-8437513964114768834L, seed));
      invoke(source, MemberNameTable.packArgs(MemberNameTable.resolveField(-8437576181462950803L, seed).get(null), targetSeed),
          MemberNameTable.resolveMethod(-8518137615226922089L, seed));
      HttpConfigurable.editConfigurable(getContentPanel());
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Always ends in IllegalStateException. The message is a decoded format filled with a decoded
   * first argument; the second argument is set only when the flag is nonzero, with code 1 picking
   * one entry and any other code another.
   */
  private static void throwFormattedError(int code) {
    final long seed = 40826865797651L;
    final int flag = StartupFlags.getFlag();
    String format = decodeString(-1093254870 + -(char) -866, -1093385940 - -(char) -3875, (int) seed);
    Object[] args = new Object[2];
    args[0] = decodeString(-1093254870 + -(char) -867, 1093385940 - (char) -10534, (int) seed);
    if (flag != 0) {
      if (code == 1) {
        args[1] = decodeString(-1093254870 + -(char) -869, -1093385940 - -(char) -15392, (int) seed);
      } else {
        args[1] = decodeString(-1093254870 + -(char) -868, 1093385940 - (char) -7984, (int) seed);
      }
    }
    String message = String.format(format, args);
    throw new IllegalStateException(message);
  }

  // Unpacks the class's encrypted string table.
  static {
    // The eight slots match decodedStrings. Packed text is read as chunks: the first chunk's
    // length is preset to 12 ('\f'), and each later length is the char just before its chunk,
    // which pos++ then skips.
    String[] strings = new String[8];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    char chunkLength = '\f';
    int pos = -1;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (packedLength == 0) { java.util.Arrays.fill(strings, ""); encodedStrings = strings; decodedStrings = new String[8]; } else
    outer:
    while (true) {
      // Each chunk char is XORed with key ^ mask, the mask cycling through seven fixed values by
      // position. key is 43 for the first packed text and 93 for the second.
      int key = 43;
      pos++;
      String chunk = packed.substring(pos, pos + chunkLength);
      int stage = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int j = 0;
        do {
          int mask;
          switch (j % 7) {
            case 0:
              mask = 58;
              break;
            case 1:
              mask = 28;
              break;
            case 2:
              mask = 121;
              break;
            case 3:
              mask = 120;
              break;
            case 4:
              mask = 47;
              break;
            case 5:
              mask = 55;
              break;
            default:
              mask = 73;
              break;
          }
          chars[j] = (char) (chars[j] ^ (key ^ mask));
          j++;
        } while (j < chars.length);
        // Decoded chunks are interned, so equal entries share one String instance.
        String decoded = new String(chars).intern();
        switch (stage) {
          case 0:
            strings[count++] = decoded;
            if ((pos += chunkLength) < packedLength) {
              chunkLength = packed.charAt(pos);
              break;
            }
            encodedStrings = strings;
            decodedStrings = new String[8];
            break outer;
          default:
            strings[count++] = decoded;
            if ((pos += chunkLength) < packedLength) {
              chunkLength = packed.charAt(pos);
              continue outer;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0012';
            pos = -1;
            break;
        }
        key = 93;
        pos++;
        chunk = packed.substring(pos, pos + chunkLength);
        stage = 0;
      }
    }
  }

  // Decrypts and caches one entry of the string table.
  private static String decodeString(int index,
                                     int salt,
                                     int seed) {
    // The slot mixes index, the caller's seed and a constant into 16 bits; it must land in 0 to 7,
    // because both arrays hold eight entries and any other value makes the array access throw.
    int slot = (index ^ seed ^ 0xe9b) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int key;
      // The first char's low byte picks a per-entry key from a fixed 256-way table; the cases
      // cover 0 to 254, so the default is reached only for 255.
      switch (chars[0] & 0xff) {
      case 0:
        key = 234;
        break;
      case 1:
        key = 182;
        break;
      case 2:
        key = 122;
        break;
      case 3:
        key = 146;
        break;
      case 4:
        key = 237;
        break;
      case 5:
        key = 201;
        break;
      case 6:
        key = 229;
        break;
      case 7:
        key = 128;
        break;
      case 8:
        key = 109;
        break;
      case 9:
        key = 13;
        break;
      case 10:
        key = 170;
        break;
      case 11:
        key = 202;
        break;
      case 12:
        key = 162;
        break;
      case 13:
        key = 196;
        break;
      case 14:
        key = 250;
        break;
      case 15:
        key = 78;
        break;
      case 16:
        key = 48;
        break;
      case 17:
        key = 226;
        break;
      case 18:
        key = 115;
        break;
      case 19:
        key = 108;
        break;
      case 20:
        key = 96;
        break;
      case 21:
        key = 158;
        break;
      case 22:
        key = 79;
        break;
      case 23:
        key = 185;
        break;
      case 24:
        key = 238;
        break;
      case 25:
        key = 248;
        break;
      case 26:
        key = 163;
        break;
      case 27:
        key = 194;
        break;
      case 28:
        key = 61;
        break;
      case 29:
        key = 252;
        break;
      case 30:
        key = 142;
        break;
      case 31:
        key = 208;
        break;
      case 32:
        key = 204;
        break;
      case 33:
        key = 205;
        break;
      case 34:
        key = 168;
        break;
      case 35:
        key = 25;
        break;
      case 36:
        key = 74;
        break;
      case 37:
        key = 110;
        break;
      case 38:
        key = 120;
        break;
      case 39:
        key = 90;
        break;
      case 40:
        key = 132;
        break;
      case 41:
        key = 255;
        break;
      case 42:
        key = 32;
        break;
      case 43:
        key = 2;
        break;
      case 44:
        key = 80;
        break;
      case 45:
        key = 178;
        break;
      case 46:
        key = 247;
        break;
      case 47:
        key = 203;
        break;
      case 48:
        key = 130;
        break;
      case 49:
        key = 155;
        break;
      case 50:
        key = 63;
        break;
      case 51:
        key = 125;
        break;
      case 52:
        key = 171;
        break;
      case 53:
        key = 215;
        break;
      case 54:
        key = 15;
        break;
      case 55:
        key = 165;
        break;
      case 56:
        key = 12;
        break;
      case 57:
        key = 51;
        break;
      case 58:
        key = 186;
        break;
      case 59:
        key = 253;
        break;
      case 60:
        key = 92;
        break;
      case 61:
        key = 156;
        break;
      case 62:
        key = 19;
        break;
      case 63:
        key = 190;
        break;
      case 64:
        key = 240;
        break;
      case 65:
        key = 20;
        break;
      case 66:
        key = 6;
        break;
      case 67:
        key = 173;
        break;
      case 68:
        key = 21;
        break;
      case 69:
        key = 89;
        break;
      case 70:
        key = 197;
        break;
      case 71:
        key = 86;
        break;
      case 72:
        key = 54;
        break;
      case 73:
        key = 161;
        break;
      case 74:
        key = 181;
        break;
      case 75:
        key = 66;
        break;
      case 76:
        key = 242;
        break;
      case 77:
        key = 160;
        break;
      case 78:
        key = 94;
        break;
      case 79:
        key = 164;
        break;
      case 80:
        key = 220;
        break;
      case 81:
        key = 77;
        break;
      case 82:
        key = 217;
        break;
      case 83:
        key = 117;
        break;
      case 84:
        key = 37;
        break;
      case 85:
        key = 214;
        break;
      case 86:
        key = 228;
        break;
      case 87:
        key = 126;
        break;
      case 88:
        key = 41;
        break;
      case 89:
        key = 111;
        break;
      case 90:
        key = 65;
        break;
      case 91:
        key = 244;
        break;
      case 92:
        key = 216;
        break;
      case 93:
        key = 55;
        break;
      case 94:
        key = 251;
        break;
      case 95:
        key = 60;
        break;
      case 96:
        key = 212;
        break;
      case 97:
        key = 114;
        break;
      case 98:
        key = 30;
        break;
      case 99:
        key = 184;
        break;
      case 100:
        key = 84;
        break;
      case 101:
        key = 38;
        break;
      case 102:
        key = 8;
        break;
      case 103:
        key = 9;
        break;
      case 104:
        key = 249;
        break;
      case 105:
        key = 31;
        break;
      case 106:
        key = 135;
        break;
      case 107:
        key = 68;
        break;
      case 108:
        key = 95;
        break;
      case 109:
        key = 152;
        break;
      case 110:
        key = 50;
        break;
      case 111:
        key = 188;
        break;
      case 112:
        key = 241;
        break;
      case 113:
        key = 107;
        break;
      case 114:
        key = 141;
        break;
      case 115:
        key = 88;
        break;
      case 116:
        key = 100;
        break;
      case 117:
        key = 121;
        break;
      case 118:
        key = 39;
        break;
      case 119:
        key = 119;
        break;
      case 120:
        key = 219;
        break;
      case 121:
        key = 189;
        break;
      case 122:
        key = 82;
        break;
      case 123:
        key = 59;
        break;
      case 124:
        key = 98;
        break;
      case 125:
        key = 1;
        break;
      case 126:
        key = 102;
        break;
      case 127:
        key = 16;
        break;
      case 128:
        key = 143;
        break;
      case 129:
        key = 209;
        break;
      case 130:
        key = 193;
        break;
      case 131:
        key = 127;
        break;
      case 132:
        key = 57;
        break;
      case 133:
        key = 235;
        break;
      case 134:
        key = 3;
        break;
      case 135:
        key = 231;
        break;
      case 136:
        key = 207;
        break;
      case 137:
        key = 139;
        break;
      case 138:
        key = 148;
        break;
      case 139:
        key = 47;
        break;
      case 140:
        key = 56;
        break;
      case 141:
        key = 93;
        break;
      case 142:
        key = 14;
        break;
      case 143:
        key = 123;
        break;
      case 144:
        key = 113;
        break;
      case 145:
        key = 22;
        break;
      case 146:
        key = 172;
        break;
      case 147:
        key = 180;
        break;
      case 148:
        key = 236;
        break;
      case 149:
        key = 81;
        break;
      case 150:
        key = 62;
        break;
      case 151:
        key = 35;
        break;
      case 152:
        key = 192;
        break;
      case 153:
        key = 49;
        break;
      case 154:
        key = 116;
        break;
      case 155:
        key = 131;
        break;
      case 156:
        key = 223;
        break;
      case 157:
        key = 222;
        break;
      case 158:
        key = 28;
        break;
      case 159:
        key = 69;
        break;
      case 160:
        key = 91;
        break;
      case 161:
        key = 211;
        break;
      case 162:
        key = 154;
        break;
      case 163:
        key = 18;
        break;
      case 164:
        key = 191;
        break;
      case 165:
        key = 157;
        break;
      case 166:
        key = 167;
        break;
      case 167:
        key = 169;
        break;
      case 168:
        key = 112;
        break;
      case 169:
        key = 140;
        break;
      case 170:
        key = 153;
        break;
      case 171:
        key = 83;
        break;
      case 172:
        key = 150;
        break;
      case 173:
        key = 45;
        break;
      case 174:
        key = 149;
        break;
      case 175:
        key = 218;
        break;
      case 176:
        key = 103;
        break;
      case 177:
        key = 147;
        break;
      case 178:
        key = 72;
        break;
      case 179:
        key = 245;
        break;
      case 180:
        key = 224;
        break;
      case 181:
        key = 11;
        break;
      case 182:
        key = 195;
        break;
      case 183:
        key = 17;
        break;
      case 184:
        key = 221;
        break;
      case 185:
        key = 133;
        break;
      case 186:
        key = 225;
        break;
      case 187:
        key = 99;
        break;
      case 188:
        key = 36;
        break;
      case 189:
        key = 200;
        break;
      case 190:
        key = 71;
        break;
      case 191:
        key = 106;
        break;
      case 192:
        key = 137;
        break;
      case 193:
        key = 175;
        break;
      case 194:
        key = 27;
        break;
      case 195:
        key = 246;
        break;
      case 196:
        key = 199;
        break;
      case 197:
        key = 46;
        break;
      case 198:
        key = 23;
        break;
      case 199:
        key = 136;
        break;
      case 200:
        key = 174;
        break;
      case 201:
        key = 254;
        break;
      case 202:
        key = 183;
        break;
      case 203:
        key = 73;
        break;
      case 204:
        key = 75;
        break;
      case 205:
        key = 159;
        break;
      case 206:
        key = 198;
        break;
      case 207:
        key = 177;
        break;
      case 208:
        key = 105;
        break;
      case 209:
        key = 43;
        break;
      case 210:
        key = 210;
        break;
      case 211:
        key = 151;
        break;
      case 212:
        key = 230;
        break;
      case 213:
        key = 53;
        break;
      case 214:
        key = 138;
        break;
      case 215:
        key = 70;
        break;
      case 216:
        key = 85;
        break;
      case 217:
        key = 24;
        break;
      case 218:
        key = 64;
        break;
      case 219:
        key = 42;
        break;
      case 220:
        key = 26;
        break;
      case 221:
        key = 67;
        break;
      case 222:
        key = 44;
        break;
      case 223:
        key = 33;
        break;
      case 224:
        key = 5;
        break;
      case 225:
        key = 58;
        break;
      case 226:
        key = 7;
        break;
      case 227:
        key = 87;
        break;
      case 228:
        key = 166;
        break;
      case 229:
        key = 134;
        break;
      case 230:
        key = 232;
        break;
      case 231:
        key = 0;
        break;
      case 232:
        key = 206;
        break;
      case 233:
        key = 10;
        break;
      case 234:
        key = 29;
        break;
      case 235:
        key = 144;
        break;
      case 236:
        key = 97;
        break;
      case 237:
        key = 129;
        break;
      case 238:
        key = 76;
        break;
      case 239:
        key = 243;
        break;
      case 240:
        key = 118;
        break;
      case 241:
        key = 104;
        break;
      case 242:
        key = 176;
        break;
      case 243:
        key = 40;
        break;
      case 244:
        key = 34;
        break;
      case 245:
        key = 145;
        break;
      case 246:
        key = 52;
        break;
      case 247:
        key = 124;
        break;
      case 248:
        key = 101;
        break;
      case 249:
        key = 227;
        break;
      case 250:
        key = 179;
        break;
      case 251:
        key = 213;
        break;
      case 252:
        key = 233;
        break;
      case 253:
        key = 187;
        break;
      case 254:
        key = 239;
        break;
      default:
        key = 4;
        break;
      }

      int mixed;
      // Two key streams start from the low byte and the second byte of salt ^ seed, each reduced
      // by key modulo 256. Example: salt ^ seed ending in 0x0105 with key 16 gives even = 5 - 16 +
      // 256 = 245 and odd = 1 - 16 + 256 = 241.
      int even = ((mixed = salt ^ seed) & 0xff) - key;
      if (even < 0) {
        even += 256;
      }
      int odd = ((mixed & 0xffff) >>> 8) - key;
      if (odd < 0) {
        odd += 256;
      }
      // Even positions use one stream and odd positions the other. After each char the stream
      // rotates right by 3 within 8 bits and XORs in the low byte of the char just decoded, so
      // every output depends on the earlier ones of the same parity. Example: stream 0x01 rotates
      // to 0x20 and, after decoding 0x41, becomes 0x61.
      for (int n = 0; n < chars.length; n++) {
        char c = chars[n];
        if (n % 2 == 0) {
          chars[n] = (char) (c ^ even);
          even = ((even >>> 3 | even << 5) ^ chars[n]) & 0xff;
        } else {
          chars[n] = (char) (c ^ odd);
          odd = ((odd >>> 3 | odd << 5) ^ chars[n]) & 0xff;
        }
      }
      // Caching the interned result means each slot is decoded once and later calls return the
      // same instance.
      decodedStrings[slot] = new String(chars).intern();
    }

    return decodedStrings[slot];
  }

  // Calls a reflected member and rethrows whatever the member itself threw.
  private static Object invoke(Object target, Object[] args, Method method) throws Throwable {
    try {
      // A null target serves static members. Only InvocationTargetException is unwrapped; access
      // and argument errors from Method.invoke propagate as they are.
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check happens and the original throwable is thrown. The
    // RuntimeException return type only lets callers write throw sneakyThrow(t), so the compiler
    // sees the path end.
    throw (T) thrown;
  }
}
