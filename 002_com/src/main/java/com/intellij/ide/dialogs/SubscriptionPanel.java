/*
 * Builds a Swing panel with up to two checkboxes, a hidden HTML details pane and a link row that
 * toggles it, and then reports which options the user selected. The constructor derives keys from
 * its long argument and uses them to resolve fields and methods through MemberNameTable. It gets
 * label text and client data through ClientCallback, and it returns early, leaving the panel
 * empty, when the client is not accepted. Boolean fields are reset at the start of construction
 * and set to true as parts are added; the query methods read them back before they read any
 * checkbox. Strings come from a table prepared in the static initializer and decoded on demand by
 * decodeString.
 */
package com.intellij.ide.dialogs;

import com.intellij.icons.AllIcons;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.HtmlBuilder;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBBox;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.SwingHelper;
import com.intellij.util.ui.UIUtil;
import com.intellij.ide.subscription.ClientId;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Fields and methods are reached through ReflectionAccess by numeric keys.
class SubscriptionPanel extends JPanel {
  /**
   * Label comes from a message looked up without parameters; it is added to the layout only when
   * the computed tips value is nonzero.
   */
  private final JCheckBox tipsCheckBox;
  /**
   * Label comes from a message lookup whose single parameter is the client name returned by
   * ClientCallback.
   */
  private final JCheckBox subscriptionCheckBox;
  private boolean initialized;
  private boolean tipsEnabled;
  private boolean ready;
  /**
   * Created empty in the constructor; the toggle runnable runs every runnable in a list read from
   * a field, in insertion order, each time the link is clicked.
   */
  private final List<Runnable> pendingActions;
  /**
   * Source table of 11 entries, indexed by decodeString; an entry is never changed after the
   * static initializer assigns the table.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings with the same 11 slots; a null slot means that entry has not
   * been decoded yet, so each entry is decoded at most once.
   */
  private static final String[] decodedStrings;

  // Decodes the encoded string table in two passes with different keys.
  static {
    // Both tables must be assigned exactly once on every path, because they are static final; the
    // fill branch and each exit of the loop do this.
    String[] tempStrings = new String[11];
    int count = 0;
    String decodeStr = "";
    int decodeStrLen = "".length();
    // Length of the first chunk; later chunk lengths are read from the character that follows each
    // chunk.
    char chunkInfo = '\u0015';
    int offset = -1;

    // the packed tables are emptied in this code base: their entries stay empty strings
    if (decodeStrLen == 0) { java.util.Arrays.fill(tempStrings, ""); encodedStrings = tempStrings; decodedStrings = new String[11]; } else
    l1: while (true) {
      // First pass uses base key 22; after the first packed string is used up, the second pass
      // switches to base key 12.
      int xorKey = 22;
      offset++;
      String currentChunk = decodeStr.substring(offset, offset + chunkInfo);
      // Selects the switch branch: -1 during the first packed string, 0 during the second, so the
      // second exhausting its data ends the whole loop.
      int tempString = -1;

      while (true) {
        char[] toDecode = currentChunk.toCharArray();
        int index = 0;
        do {
          int mask;
          // Per-character mask cycles with period 7 and is XORed with the pass key, so the
          // character at index 8 uses the mask 8 combined with the pass key.
          switch (index % 7) {
            case 0:
              mask = 126;
              break;
            case 1:
              mask = 8;
              break;
            case 2:
              mask = 28;
              break;
            case 3:
              mask = 28;
              break;
            case 4:
              mask = 47;
              break;
            case 5:
              mask = 71;
              break;
            default:
              mask = 24;
              break;
          }
          toDecode[index] = (char) (toDecode[index] ^ (xorKey ^ mask));
          index++;
        } while (index < toDecode.length);
        // Interned, so equal decoded strings share one instance.
        String decoded = new String(toDecode).intern();

        switch (tempString) {
          case 0:
            tempStrings[count++] = decoded;
            // Advance past this chunk; if data remains, the next character gives the following
            // chunk's length and decoding continues in the same pass.
            if ((offset += chunkInfo) < decodeStrLen) {
              chunkInfo = decodeStr.charAt(offset);
              break;
            }
            // Second pass finished: publish the collected strings and allocate an empty cache of
            // the same size.
            encodedStrings = tempStrings;
            decodedStrings = new String[11];
            break l1;

          default:
            tempStrings[count++] = decoded;
            if ((offset += chunkInfo) < decodeStrLen) {
              chunkInfo = decodeStr.charAt(offset);
              continue l1;
            }
            // First pass finished: reset the cursor state so the inner loop continues with the
            // second packed string.
            decodeStr = "";
            decodeStrLen = "".length();
            chunkInfo = '\u0016';
            offset = -1;
            break;
        }
        // Prepares the next chunk of the second pass; offset is incremented to skip the length
        // character just read.
        xorKey = 12;
        offset++;
        currentChunk = decodeStr.substring(offset, offset + chunkInfo);
        tempString = 0;
      }
    }
  }

  @NotNull
  private static JBColor loadNamedColor(long l) {
    try {
      try {
        // Looks up a theme color by a name from the string table, falling back to a fixed
        // light/dark pair when the theme defines none.
        JBColor color = JBColor.namedColor(decodeString(1002685500 - 1655, 1002685500 - 2431, (int)l), new JBColor(new Color(2388147), DarculaColors.BLUE));
        // Only when l is non-negative and the lookup gave null is an extra static method invoked;
        // its result is discarded and the color is still returned.
        if (l >= 0L && color == null) {
          Object[] args = MemberNameTable.packArgs(0);
          Method method = MemberNameTable.resolveMethod(-2581228227538651046L, l);
          try {
            method.invoke(null, args);
          }
          catch (InvocationTargetException e) {
            // Unwraps reflective call failures so the caller sees the original exception, not
            // InvocationTargetException.
            throw e.getTargetException();
          }
        }
        return color;
      }
      catch (IllegalStateException e) {
        // IllegalStateException is rethrown as itself; any other throwable reaches the outer catch
        // and is rethrown unchanged by sneakyThrow.
        throw passThrough(e);
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  SubscriptionPanel(long l, ClientCallback clientCallback, ClientId clientId) {
    super(new GridBagLayout());
    // Each sub-key is l XORed with its own constant; the resolved methods receive these as their
    // first argument.
    long nameKey = l ^ 0x3BD8A46457BDL;
    long messageKey = l ^ 0x6B174100836AL;
    long clientKey = l ^ 0x5D13A303371BL;
    long appInfoKey = l ^ 0x5A119CBE7BC8L;
    long acceptKey = l ^ 0x29A9656C27BBL;
    long paneKey = l ^ 0x620DAE0E1D89L;
    // Splits paneKey into its top 32 bits, bits 16–31 and bits 0–15 so it fits the int, short and
    // char parameters of createHtmlPane, which reassembles it.
    int paneKeyHigh = (int)(paneKey >>> 32);
    int paneKeyMid = (int)(paneKey << 32 >>> 48);
    int paneKeyLow = (int)(paneKey << 48 >>> 48);
    long linkKey = l ^ 0x5EDDBF194769L;
    int flag = StartupFlags.getFlag();
    try {
      // The three boolean state fields are reset first, so that an early return below leaves every
      // query method seeing false.
      MemberNameTable.resolveField(1967526250241599164L, l).setBoolean(this, false);
      MemberNameTable.resolveField(1967645029326222139L, l).setBoolean(this, false);
      MemberNameTable.resolveField(1967944877547576439L, l).setBoolean(this, false);
      this.pendingActions = new ArrayList<>();
      String subscriptionText = decodeString(409462680 + (char) -27892, -409462680 - 19822, (int)l);
      Object[] messageParams = new Object[1];
      Object[] nameArgs = MemberNameTable.packArgs(nameKey, clientId);
      Method nameMethod = MemberNameTable.resolveMethod(1778984151529848788L, l);
      String clientName;
      try {
        // Client name is requested from clientCallback for the given clientId and becomes the
        // single message parameter of the subscription label.
        clientName = (String)nameMethod.invoke(clientCallback, nameArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      messageParams[0] = clientName;
      Object[] subscriptionArgs = MemberNameTable.packArgs(messageKey, subscriptionText, messageParams);
      Method subscriptionMethod = MemberNameTable.resolveMethod(1768351407635838390L, l);
      String subscriptionLabel;
      try {
        subscriptionLabel = (String)subscriptionMethod.invoke(null, subscriptionArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.subscriptionCheckBox = new JCheckBox(subscriptionLabel);
      Object[] tipsArgs = MemberNameTable.packArgs(messageKey, decodeString(409462680 + (char) -27889, 409462680 + 16618, (int)l), new Object[0]);
      Method tipsMethod = MemberNameTable.resolveMethod(1768351407635838390L, l);
      String tipsLabel;
      try {
        tipsLabel = (String)tipsMethod.invoke(null, tipsArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.tipsCheckBox = new JCheckBox(tipsLabel);
      int tipsAvailable = 1;
      Object[] clientArgs = MemberNameTable.packArgs(clientKey);
      Method clientMethod = MemberNameTable.resolveMethod(1783346533897667094L, l);
      ClientId currentClient;
      try {
        currentClient = (ClientId)clientMethod.invoke(clientCallback, clientArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // True only when the callback's current client equals the panel's clientId; this decides
      // which branch below runs.
      boolean accepted = clientId.equals(currentClient);
      if (flag != 0 && accepted) {
        Object[] appInfoArgs = MemberNameTable.packArgs(appInfoKey);
        Method appInfoMethod = MemberNameTable.resolveMethod(1967667111743954913L, l);
        ApplicationInfoEx appInfo;
        try {
          appInfo = (ApplicationInfoEx)appInfoMethod.invoke(null, appInfoArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // With a non-negative l, a missing subscription form id ends construction here with no
        // components added and the flags still false.
        if (l >= 0L) {
          if (appInfo.getSubscriptionFormId() == null) {
            return;
          }
          tipsAvailable = appInfo.areSubscriptionTipsAvailable() ? 1 : 0;
        }
        if (l > 0L) {
          MemberNameTable.resolveField(1967944877547576439L, l).setBoolean(this, true);
        }
      }
      else {
        // For a client other than the current one, the callback decides acceptance; when flag is
        // zero the equality result stands, so a different client returns early.
        if (flag != 0) {
          Object[] acceptArgs = MemberNameTable.packArgs(acceptKey, clientId);
          Method acceptMethod = MemberNameTable.resolveMethod(1968069600150938113L, l);
          try {
            accepted = (Boolean)acceptMethod.invoke(clientCallback, acceptArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (!accepted) {
          return;
        }
        MemberNameTable.resolveField(1967944877547576439L, l).setBoolean(this, true);
      }
      // Anchor 18 and fill 2 are GridBagConstraints.NORTHWEST and HORIZONTAL, so rows hug the
      // top-left and stretch across the width.
      GridBag grid = new GridBag().setDefaultAnchor(18).setDefaultWeightX(1.0).setDefaultFill(2);
      // Checkbox rows are added only when l is not positive or flag is nonzero; otherwise the
      // panel shows just the link row and details pane.
      if (l <= 0L || flag != 0) {
        // Example: with l positive and tips unavailable, showTips is 0, so only the second
        // checkbox row is added and only its flag becomes true.
        int showTips = l > 0L ? tipsAvailable : flag;
        if (showTips != 0) {
          // Top checkbox row with a 15-pixel gap below; the boolean set after it records that it
          // is on screen.
          add((JCheckBox)MemberNameTable.resolveField(1967759517070487146L, l).get(this), grid.nextLine().insetBottom(15));
          MemberNameTable.resolveField(1967526250241599164L, l).setBoolean(this, true);
        }
        add((JCheckBox)MemberNameTable.resolveField(1967288993284541775L, l).get(this), grid.nextLine());
        MemberNameTable.resolveField(1967645029326222139L, l).setBoolean(this, true);
      }
      Object[] detailsArgs = MemberNameTable.packArgs(messageKey, decodeString(409462680 + (char) -27890, 409462680 + 8331, (int)l), new Object[0]);
      Method detailsMethod = MemberNameTable.resolveMethod(1768351407635838390L, l);
      Object detailsText;
      try {
        detailsText = detailsMethod.invoke(null, detailsArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] detailsPaneArgs = MemberNameTable.packArgs(paneKeyHigh, detailsText, (short)paneKeyMid, (char)paneKeyLow);
      Method detailsPaneMethod = MemberNameTable.resolveMethod(1967313771337044489L, l);
      JEditorPane detailsPane;
      try {
        detailsPane = (JEditorPane)detailsPaneMethod.invoke(null, detailsPaneArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      JEditorPane htmlPane1 = detailsPane;
      htmlPane1.addHyperlinkListener(new BrowserHyperlinkListener());
      // Starts hidden; the link runnable below shows or hides it from the expanded state.
      htmlPane1.setVisible(false);
      // Shared between the link listener and the toggle runnable; it starts collapsed, matching
      // the hidden pane.
      AtomicBoolean expanded = new AtomicBoolean(false);
      Object[] linkTextArgs = MemberNameTable.packArgs(messageKey, decodeString(409462680 + (char) -27895, 409462680 + 17110, (int)l), new Object[0]);
      Method linkTextMethod = MemberNameTable.resolveMethod(1768351407635838390L, l);
      Object linkText;
      try {
        linkText = linkTextMethod.invoke(null, linkTextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] linkPaneArgs = MemberNameTable.packArgs(paneKeyHigh, linkText, (short)paneKeyMid, (char)paneKeyLow);
      Method linkPaneMethod = MemberNameTable.resolveMethod(1967313771337044489L, l);
      JEditorPane linkPane;
      try {
        linkPane = (JEditorPane)linkPaneMethod.invoke(null, linkPaneArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      JEditorPane htmlPane2 = linkPane;
      htmlPane2.addHyperlinkListener(new SubscriptionLinkListener(this, expanded, htmlPane1));
      htmlPane2.setFont(JBUI.Fonts.smallFont());
      // Action link with no text and a down-arrow icon; the runnable is its click action and
      // linkKey is passed as the last argument.
      Object[] actionLinkArgs = MemberNameTable.packArgs(null, AllIcons.General.ArrowDown, (Runnable)() -> {
        try {
          // The lambda uses its own fixed key for member lookups, independent of the constructor's
          // l.
          long toggleKey = 85152116142430L;
          int toggleFlag = StartupFlags.getFlag();
          boolean newValue;
          try {
            Object[] getArgs = MemberNameTable.noArgs();
            Method getMethod = MemberNameTable.resolveMethod(8135150652800646951L, toggleKey);
            try {
              newValue = (Boolean)getMethod.invoke(expanded, getArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // The value is inverted only when the startup flag is nonzero; with a zero flag the
            // stored value is written back unchanged and nothing toggles.
            if (toggleFlag != 0) {
              newValue = !newValue;
            }
          }
          catch (IllegalStateException e) {
            throw passThrough(e);
          }
          Object[] setArgs = MemberNameTable.packArgs(newValue);
          Method setMethod = MemberNameTable.resolveMethod(8079755623849677855L, toggleKey);
          try {
            setMethod.invoke(expanded, setArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object[] readArgs = MemberNameTable.noArgs();
          Method readMethod = MemberNameTable.resolveMethod(8135150652800646951L, toggleKey);
          boolean visible;
          try {
            // Re-reads the stored value after writing it, so the pane visibility follows exactly
            // what was written.
            visible = (Boolean)readMethod.invoke(expanded, readArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          htmlPane1.setVisible(visible);
          ((List)MemberNameTable.resolveField(8341251260341993811L, toggleKey).get(this)).forEach((Consumer<Runnable>)Runnable::run);
        }
        catch (Throwable e) {
          throw sneakyThrow(e);
        }
      }
      , linkKey);
      Method actionLinkMethod = MemberNameTable.resolveMethod(1967391235670826572L, l);
      ActionLinkComponent createdLink;
      try {
        createdLink = (ActionLinkComponent)actionLinkMethod.invoke(null, actionLinkArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Link and link text sit side by side in one horizontal row, 15 pixels below the checkboxes,
      // with the details pane 10 pixels under that row.
      ActionLinkComponent actionLink = createdLink;
      Box hBox = JBBox.createHorizontalBox();
      hBox.add(actionLink);
      hBox.add(htmlPane2);
      add(hBox, grid.nextLine().insetTop(15));
      add(htmlPane1, grid.nextLine().insetTop(10));
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  boolean isFirstOptionSelected(long l) {
    try {
      int statusCode = StartupFlags.computeStatusCode();
      // Starts from a stored boolean; only when l is non-negative and the status code is zero is
      // the checkbox consulted as well.
      boolean selected = MemberNameTable.resolveField(7360913150391180245L, l).getBoolean(this);

      if (l >= 0L && statusCode == 0) {
        // Example: boolean true and checkbox unticked gives false; boolean false gives false
        // regardless of the checkbox.
        if (selected) {
          selected = ((JCheckBox)MemberNameTable.resolveField(7361093920372560643L, l).get(this)).isSelected();
        } else {
          selected = false;
        }
      }
      // When the guard fails, the stored boolean is returned as is, without reading the checkbox.
      return selected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  boolean isSecondOptionSelected(long l) {
    try {
      int flag1 = StartupFlags.getFlag();
      // Same pattern as isFirstOptionSelected, but the checkbox is read only for positive l and a
      // nonzero startup flag.
      boolean selected = MemberNameTable.resolveField(-1528596603323120964L, l).getBoolean(this);

      if (l > 0L && flag1 != 0) {
        if (selected) {
          selected = ((JCheckBox)MemberNameTable.resolveField(-1528381443275670328L, l).get(this)).isSelected();
        } else {
          selected = false;
        }
      }
      return selected;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  void addPendingAction(long l, Runnable runnable) {
    try {
      // The runnable is passed to a resolved method called on the object held in a field; a
      // failure there is rethrown unchanged.
      Object actions = MemberNameTable.resolveField(8687760735204264448L, l).get(this);
      Object[] args = MemberNameTable.packArgs(runnable);
      Method method = MemberNameTable.resolveMethod(8887738900222662858L, l);
      try {
        method.invoke(actions, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Nullable
  List collectSelectedItems(long l) {
    try {
      long firstKey = l ^ 0x39C6C1398702L;
      long secondKey = l ^ 0x2F310E430BECL;
      int statusCode = StartupFlags.computeStatusCode();
      // Returns null, not an empty list, when the stored boolean is false, so callers must handle
      // null.
      if (!MemberNameTable.resolveField(-2223498900545395172L, l).getBoolean(this)) {
        return null;
      }

      List<String> items = new ArrayList<>();
      boolean selected;
      Object[] firstArgs = MemberNameTable.packArgs(firstKey);
      Method firstMethod = MemberNameTable.resolveMethod(-2147299829366139143L, l);
      try {
        // Calls a resolved method on this panel with a derived key and treats its Boolean result
        // as the first selection state.
        selected = (Boolean)firstMethod.invoke(this, firstArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Under this guard, a string is added for the first selection, and then the second selection
      // replaces selected.
      if (l >= 0L && statusCode == 0) {
        if (selected) {
          Object[] addArgs = MemberNameTable.packArgs(decodeString(1227339480 + (char) -13837, -1227470550 - -(char) -16259, (int)l));
          Method addMethod = MemberNameTable.resolveMethod(-2097879809167015553L, l);
          try {
            addMethod.invoke(items, addArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] secondArgs = MemberNameTable.packArgs(secondKey);
        Method secondMethod = MemberNameTable.resolveMethod(-2147201564945456077L, l);
        try {
          selected = (Boolean)secondMethod.invoke(this, secondArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Example: with l negative and status zero, the first selection alone decides whether the
      // second string is added.
      if (statusCode != 0 || !selected) {
        return items;
      }
      // With status zero and selected true, a second table string is appended, so the list holds
      // zero, one or two entries in a fixed order.
      Object[] addArgs = MemberNameTable.packArgs(decodeString(1227339480 + (char) -13840, -1227339480 + -(char) -2794, (int)l));
      Method addMethod = MemberNameTable.resolveMethod(-2097879809167015553L, l);
      try {
        ((Boolean)addMethod.invoke(items, addArgs)).booleanValue();
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return items;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private static JEditorPane createHtmlPane(@NlsContexts.DetailedDescription int keyHigh, @NlsContexts.DetailedDescription String html, short keyMid, char keyLow) {
    try {
      // Reassembles the long key: keyHigh fills bits 32–63, keyMid bits 16–31 and keyLow bits
      // 0–15; the shift left by 48 discards the sign extension of the short and the char. For
      // example, parts 1, 0x1234 and 0x5678 give 0x0000000112345678.
      long key = (long)keyHigh << 32 | (long)keyMid << 48 >>> 32 | (long)keyLow << 48 >>> 48;
      long colorKey = key ^ 0x4938DA5DAE9L;
      JEditorPane pane = new SwingHelper.HtmlViewerBuilder().create();
      HtmlBuilder builder = new HtmlBuilder();
      // Opening element whose raw content is a CSS font declaration: small font, disabled-label
      // foreground, and a link color from a resolved static method.
      HtmlChunk.Element div = HtmlChunk.tag(decodeString(-1234810470 - -7569, 1234810470 - 7467, (int)key));
      JBFont font = JBUI.Fonts.smallFont();
      Color labelDisabledForeground = UIUtil.getLabelDisabledForeground();
      Object[] colorArgs = MemberNameTable.packArgs(colorKey);
      Method colorMethod = MemberNameTable.resolveMethod(487879192711049284L, key);
      JBColor linkColor;
      try {
        linkColor = (JBColor)colorMethod.invoke(null, colorArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      builder.append(div.addRaw(UIUtil.getCssFontDeclaration(font, labelDisabledForeground, linkColor, null)));
      // Caller HTML is inserted raw, without escaping, inside the body; the whole result is
      // wrapped in an html element before being set as the pane text.
      builder.append(HtmlChunk.raw(html).wrapWith(HtmlChunk.body()));
      pane.setText(builder.wrapWith(HtmlChunk.html()).toString());
      return pane;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private static ApplicationInfoEx getApplicationInfo(long l) {
    int flag1 = StartupFlags.getFlag();
    ApplicationInfo info = null;
    // ApplicationInfo.getInstance is used only when an Application exists.
    if (ApplicationManager.getApplication() != null) {
      info = ApplicationInfo.getInstance();
    }
    // The shadow instance is a fallback only when the flag is nonzero; with a zero flag and no
    // application this returns null.
    if (flag1 != 0 && info == null) {
      info = ApplicationInfoImpl.getShadowInstance();
    }
    return (ApplicationInfoEx)info;
  }

  private static void throwUnavailable(int stateId) {
    long key = 33747645039216L;
    // The message comes from String.format with one table string as the format and two others as
    // its arguments.
    String message = String.format(decodeString(2087027610 - 8844, -2087027610 - -19169, (int)key), decodeString(2087027610 - 8843, 2087027610 - 12854, (int)key), decodeString(2087027610 - 8846, 2087027610 - 6326, (int)key));
    throw new IllegalStateException(message);
  }

  /**
   * Returns its argument so callers can write throw passThrough(e) as a single statement.
   */
  private static IllegalStateException passThrough(IllegalStateException e) {
    return e;
  }

  private static String decodeString(int selector, int stringArrayIndex, int key) {
    // The slot is selector XOR key XOR 0x6376, kept to 16 bits; it must fall below 11, the table
    // size, or the array access throws.
    int stringIndex = (selector ^ key ^ 0x6376) & 0xffff;

    if (decodedStrings[stringIndex] == null) {
      char[] chars = encodedStrings[stringIndex].toCharArray();
      int shift;
      // The first character's low byte picks a value from a fixed 256-entry permutation; the value
      // is used only to offset both starting keys.
      switch (chars[0] & 0xff) {
        case 0: shift = 73; break;
        case 1: shift = 198; break;
        case 2: shift = 223; break;
        case 3: shift = 69; break;
        case 4: shift = 252; break;
        case 5: shift = 8; break;
        case 6: shift = 130; break;
        case 7: shift = 74; break;
        case 8: shift = 151; break;
        case 9: shift = 101; break;
        case 10: shift = 152; break;
        case 11: shift = 168; break;
        case 12: shift = 6; break;
        case 13: shift = 27; break;
        case 14: shift = 141; break;
        case 15: shift = 217; break;
        case 16: shift = 17; break;
        case 17: shift = 164; break;
        case 18: shift = 102; break;
        case 19: shift = 230; break;
        case 20: shift = 18; break;
        case 21: shift = 59; break;
        case 22: shift = 186; break;
        case 23: shift = 87; break;
        case 24: shift = 77; break;
        case 25: shift = 222; break;
        case 26: shift = 237; break;
        case 27: shift = 111; break;
        case 28: shift = 227; break;
        case 29: shift = 197; break;
        case 30: shift = 47; break;
        case 31: shift = 105; break;
        case 32: shift = 154; break;
        case 33: shift = 48; break;
        case 34: shift = 150; break;
        case 35: shift = 126; break;
        case 36: shift = 88; break;
        case 37: shift = 181; break;
        case 38: shift = 49; break;
        case 39: shift = 55; break;
        case 40: shift = 110; break;
        case 41: shift = 191; break;
        case 42: shift = 147; break;
        case 43: shift = 236; break;
        case 44: shift = 65; break;
        case 45: shift = 39; break;
        case 46: shift = 118; break;
        case 47: shift = 146; break;
        case 48: shift = 216; break;
        case 49: shift = 50; break;
        case 50: shift = 182; break;
        case 51: shift = 250; break;
        case 52: shift = 45; break;
        case 53: shift = 63; break;
        case 54: shift = 246; break;
        case 55: shift = 15; break;
        case 56: shift = 215; break;
        case 57: shift = 241; break;
        case 58: shift = 204; break;
        case 59: shift = 22; break;
        case 60: shift = 28; break;
        case 61: shift = 254; break;
        case 62: shift = 244; break;
        case 63: shift = 66; break;
        case 64: shift = 138; break;
        case 65: shift = 53; break;
        case 66: shift = 107; break;
        case 67: shift = 247; break;
        case 68: shift = 92; break;
        case 69: shift = 209; break;
        case 70: shift = 170; break;
        case 71: shift = 121; break;
        case 72: shift = 233; break;
        case 73: shift = 175; break;
        case 74: shift = 114; break;
        case 75: shift = 24; break;
        case 76: shift = 36; break;
        case 77: shift = 210; break;
        case 78: shift = 7; break;
        case 79: shift = 26; break;
        case 80: shift = 173; break;
        case 81: shift = 94; break;
        case 82: shift = 225; break;
        case 83: shift = 174; break;
        case 84: shift = 35; break;
        case 85: shift = 34; break;
        case 86: shift = 195; break;
        case 87: shift = 129; break;
        case 88: shift = 131; break;
        case 89: shift = 9; break;
        case 90: shift = 238; break;
        case 91: shift = 206; break;
        case 92: shift = 0; break;
        case 93: shift = 33; break;
        case 94: shift = 134; break;
        case 95: shift = 251; break;
        case 96: shift = 83; break;
        case 97: shift = 11; break;
        case 98: shift = 19; break;
        case 99: shift = 38; break;
        case 100: shift = 255; break;
        case 101: shift = 2; break;
        case 102: shift = 95; break;
        case 103: shift = 112; break;
        case 104: shift = 240; break;
        case 105: shift = 158; break;
        case 106: shift = 57; break;
        case 107: shift = 133; break;
        case 108: shift = 180; break;
        case 109: shift = 200; break;
        case 110: shift = 232; break;
        case 111: shift = 159; break;
        case 112: shift = 3; break;
        case 113: shift = 128; break;
        case 114: shift = 68; break;
        case 115: shift = 163; break;
        case 116: shift = 161; break;
        case 117: shift = 89; break;
        case 118: shift = 14; break;
        case 119: shift = 100; break;
        case 120: shift = 143; break;
        case 121: shift = 46; break;
        case 122: shift = 220; break;
        case 123: shift = 234; break;
        case 124: shift = 20; break;
        case 125: shift = 148; break;
        case 126: shift = 199; break;
        case 127: shift = 140; break;
        case 128: shift = 228; break;
        case 129: shift = 97; break;
        case 130: shift = 25; break;
        case 131: shift = 122; break;
        case 132: shift = 93; break;
        case 133: shift = 178; break;
        case 134: shift = 12; break;
        case 135: shift = 183; break;
        case 136: shift = 13; break;
        case 137: shift = 117; break;
        case 138: shift = 1; break;
        case 139: shift = 75; break;
        case 140: shift = 149; break;
        case 141: shift = 90; break;
        case 142: shift = 214; break;
        case 143: shift = 176; break;
        case 144: shift = 21; break;
        case 145: shift = 58; break;
        case 146: shift = 51; break;
        case 147: shift = 166; break;
        case 148: shift = 96; break;
        case 149: shift = 196; break;
        case 150: shift = 231; break;
        case 151: shift = 245; break;
        case 152: shift = 37; break;
        case 153: shift = 177; break;
        case 154: shift = 157; break;
        case 155: shift = 190; break;
        case 156: shift = 116; break;
        case 157: shift = 125; break;
        case 158: shift = 144; break;
        case 159: shift = 119; break;
        case 160: shift = 193; break;
        case 161: shift = 120; break;
        case 162: shift = 249; break;
        case 163: shift = 165; break;
        case 164: shift = 81; break;
        case 165: shift = 99; break;
        case 166: shift = 113; break;
        case 167: shift = 192; break;
        case 168: shift = 188; break;
        case 169: shift = 70; break;
        case 170: shift = 243; break;
        case 171: shift = 207; break;
        case 172: shift = 56; break;
        case 173: shift = 226; break;
        case 174: shift = 106; break;
        case 175: shift = 218; break;
        case 176: shift = 10; break;
        case 177: shift = 103; break;
        case 178: shift = 42; break;
        case 179: shift = 203; break;
        case 180: shift = 91; break;
        case 181: shift = 104; break;
        case 182: shift = 54; break;
        case 183: shift = 235; break;
        case 184: shift = 31; break;
        case 185: shift = 202; break;
        case 186: shift = 172; break;
        case 187: shift = 194; break;
        case 188: shift = 201; break;
        case 189: shift = 23; break;
        case 190: shift = 64; break;
        case 191: shift = 211; break;
        case 192: shift = 72; break;
        case 193: shift = 136; break;
        case 194: shift = 169; break;
        case 195: shift = 5; break;
        case 196: shift = 171; break;
        case 197: shift = 115; break;
        case 198: shift = 132; break;
        case 199: shift = 221; break;
        case 200: shift = 67; break;
        case 201: shift = 205; break;
        case 202: shift = 78; break;
        case 203: shift = 253; break;
        case 204: shift = 139; break;
        case 205: shift = 60; break;
        case 206: shift = 187; break;
        case 207: shift = 160; break;
        case 208: shift = 79; break;
        case 209: shift = 239; break;
        case 210: shift = 137; break;
        case 211: shift = 108; break;
        case 212: shift = 179; break;
        case 213: shift = 4; break;
        case 214: shift = 219; break;
        case 215: shift = 80; break;
        case 216: shift = 248; break;
        case 217: shift = 185; break;
        case 218: shift = 155; break;
        case 219: shift = 213; break;
        case 220: shift = 189; break;
        case 221: shift = 16; break;
        case 222: shift = 124; break;
        case 223: shift = 109; break;
        case 224: shift = 71; break;
        case 225: shift = 242; break;
        case 226: shift = 145; break;
        case 227: shift = 32; break;
        case 228: shift = 62; break;
        case 229: shift = 85; break;
        case 230: shift = 184; break;
        case 231: shift = 127; break;
        case 232: shift = 44; break;
        case 233: shift = 156; break;
        case 234: shift = 40; break;
        case 235: shift = 82; break;
        case 236: shift = 84; break;
        case 237: shift = 76; break;
        case 238: shift = 123; break;
        case 239: shift = 167; break;
        case 240: shift = 52; break;
        case 241: shift = 86; break;
        case 242: shift = 135; break;
        case 243: shift = 153; break;
        case 244: shift = 162; break;
        case 245: shift = 212; break;
        case 246: shift = 224; break;
        case 247: shift = 98; break;
        case 248: shift = 29; break;
        case 249: shift = 43; break;
        case 250: shift = 229; break;
        case 251: shift = 30; break;
        case 252: shift = 208; break;
        case 253: shift = 61; break;
        case 254: shift = 41; break;
        default: shift = 142; break;
      }
      // k1 comes from the low byte of stringArrayIndex XOR key, and k2 from its second byte, each
      // minus shift and wrapped into 0–255; for example, 5 minus 10 becomes 251.
      int keyBits = stringArrayIndex ^ key;
      int k1 = (keyBits & 0xff) - shift;
      if (k1 < 0) {
        k1 += 256;
      }
      int k2 = ((keyBits & 0xffff) >>> 8) - shift;
      if (k2 < 0) {
        k2 += 256;
      }

      // Even positions use k1 and odd positions use k2; after each character, its key is rotated
      // right by 3 within 8 bits and XORed with the decoded character, so each key depends on all
      // earlier characters at its parity.
      for (int i1 = 0; i1 < chars.length; i1++) {
        if (i1 % 2 == 0) {
          chars[i1] = (char) (chars[i1] ^ k1);
          k1 = ((k1 >>> 3 | k1 << 5) ^ chars[i1]) & 0xff;
        } else {
          chars[i1] = (char) (chars[i1] ^ k2);
          k2 = ((k2 >>> 3 | k2 << 5) ^ chars[i1]) & 0xff;
        }
      }
      // Cached so later calls with the same slot return the same interned string without decoding
      // again.
      decodedStrings[stringIndex] = new String(chars).intern();
    }
    return decodedStrings[stringIndex];
  }

  /**
   * The unchecked cast to T lets a checked throwable leave a method that does not declare it; the
   * RuntimeException return type lets callers write throw sneakyThrow(e), which satisfies the
   * compiler's return checks.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
