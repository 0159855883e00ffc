package com.intellij.ide.license.ui;

import com.intellij.ide.license.ClientId2;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.dialogs.DialogContext;
import com.intellij.ide.license.dialog.PanelDescriptor;
import com.intellij.ide.binding.store.Invocable;
import com.intellij.ide.binding.store.ListItemOwner;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ItemListPanel extends AbstractListPanel<ListItemOwner> implements ItemListListener {
  @NotNull
  private final DialogContext callback;
  @NotNull
  private final DefaultListModel<ClientId2> listModel = new DefaultListModel<>();
  @NotNull
  private final SelectableJList itemList;
  @NotNull
  private final JPanel container;
  @NotNull
  private final Disposable disposable;
  // Encrypted string table and the lazily decrypted strings
  private static final String[] strings;
  private static final String[] internedStrings;

  ItemListPanel(@NotNull long key,
                @NotNull ListItemOwner listPanelOwner,
                @NotNull ClientContext clientContext,
                @NotNull DialogContext callback) throws IllegalAccessException {
    super((PanelDescriptor) MemberNameTable.resolveField(-1327180776662037736L, key).get(null), key ^ 0x1ce752009650L,
          listPanelOwner);
    // Members of other classes are reached through keyed reflective lookups derived from the constructor key
    long panelKey = key ^ 0x6b9229c88066L;
    long listKey = key ^ 0x1020790960ffL;
    long setupKey = key ^ 0x2dc36f02e04aL;
    int setupKeyHigh = (int) (setupKey >>> 32);
    int setupKeyMid = (int) (setupKey << 32 >>> 48);
    int setupKeyLow = (int) (setupKey << 48 >>> 48);
    long messageKey = key ^ 0x2f9e76587547L;
    long scrollPaneKey = key ^ 0x3520728f29a5L;
    long subscriptionKey = key ^ 0x1be208277517L;
    int subscriptionKeyHigh = (int) (subscriptionKey >>> 32);
    int subscriptionKeyMid = (int) (subscriptionKey << 32 >>> 48);
    int subscriptionKeyLow = (int) (subscriptionKey << 48 >>> 48);
    try {
      Object[] panelArgs = MemberNameTable.packArgs(panelKey);
      Method panelFactory = MemberNameTable.resolveMethod(-1332103306783000105L, key);
      JBPanel panel;
      try {
        panel = (JBPanel) panelFactory.invoke(null, panelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      container = panel;
      disposable = Disposer.newDisposable();
      this.callback = callback;
      itemList = new SelectableJList(listModel, listKey, clientContext);
      Object[] setupArgs = MemberNameTable.packArgs(setupKeyHigh, itemList, (short) setupKeyMid, (char) setupKeyLow);
      Method listSetup = MemberNameTable.resolveMethod(-1332240660369690973L, key);
      try {
        listSetup.invoke(null, setupArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      itemList.setExpandableItemsEnabled(true);
      AccessibleContext accessibleContext = itemList.getAccessibleContext();
      Object[] messageArgs = MemberNameTable.packArgs(messageKey,
          decryptString(791793870 - (char) -8864, 791662800 + (char) -15846, (int) key), new Object[0]);
      Method message = MemberNameTable.resolveMethod(-1249970219390418021L, key);
      String accessibleName;
      try {
        accessibleName = (String) message.invoke(null, messageArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      accessibleContext.setAccessibleName(accessibleName);
      Object[] scrollPaneArgs = MemberNameTable.packArgs(scrollPaneKey, itemList);
      Method scrollPaneFactory = MemberNameTable.resolveMethod(-1354560741667517191L, key);
      JScrollPane scrollPane;
      try {
        scrollPane = (JScrollPane) scrollPaneFactory.invoke(null, scrollPaneArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      scrollPane.setBorder(JBUI.Borders.compound(
          JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 1),
          JBUI.Borders.emptyTop(4)));
      container.setBorder(JBUI.Borders.compound(
          JBUI.Borders.customLine(JBUI.CurrentTheme.LicenseDialog.getSeparatorColor(), 1, 0, 1, 0),
          JBUI.Borders.emptyRight(20)));
      GroupLayout layout = new GroupLayout(this);
      setLayout(layout);
      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.ParallelGroup vGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);
      hGroup.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(container);
      vGroup.addComponent(scrollPane)
          .addComponent(container);
      this.itemList.getSelectionModel().addListSelectionListener(event -> {
        try {
          long selectionKey = 53581766141665L;
          Object[] selectionArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(2606208281972808347L, selectionKey).get(null),
              (ClientId2) itemList.getSelectedValue(), selectionKey ^ 0x36612ef0437aL);
          Method onSelected = MemberNameTable.resolveMethod(2644389973890069396L, selectionKey);
          try {
            onSelected.invoke(listPanelOwner, selectionArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable t) {
          throw sneakyThrow(t);
        }
      });
      Object[] itemsArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-1354199566713993833L, key).get(null),
          subscriptionKeyHigh, (Consumer<List>) list -> {
            try {
              long itemsKey = 66487906806084L;
              List items = list;
              // A missing list is replaced by an empty one
              if (items == null) {
                Object[] emptyListArgs = MemberNameTable.noArgs();
                Method emptyList = MemberNameTable.resolveMethod(2920914573488147096L, itemsKey);
                try {
                  items = (List) emptyList.invoke(null, emptyListArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
              }
              setItems(items, itemsKey ^ 0x2cd3de61cb07L);
            } catch (Throwable t) {
              throw sneakyThrow(t);
            }
          }, (short) subscriptionKeyMid, (char) subscriptionKeyLow);
      Method subscribeItems = MemberNameTable.resolveMethod(-1320659525932949125L, key);
      try {
        subscribeItems.invoke(listPanelOwner, itemsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] selectedArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-1354364414576798844L, key).get(null),
          subscriptionKeyHigh, (Consumer<ClientId2>) value -> {
            long valueKey = 6872665265531L;
            selectValue(value, valueKey ^ 0x51a9c0bd0902L);
          }, (short) subscriptionKeyMid, (char) subscriptionKeyLow);
      Method subscribeSelected = MemberNameTable.resolveMethod(-1320659525932949125L, key);
      try {
        subscribeSelected.invoke(listPanelOwner, selectedArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] contentArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(-1353422141375433359L, key).get(null),
          subscriptionKeyHigh, (Consumer<Invocable>) content -> {
            long contentKey = 102508376193192L;
            buildContent(contentKey ^ 0x447d4ba0363cL, content);
          }, (short) subscriptionKeyMid, (char) subscriptionKeyLow);
      Method subscribeContent = MemberNameTable.resolveMethod(-1320659525932949125L, key);
      try {
        subscribeContent.invoke(listPanelOwner, contentArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  void onLoad(long key) {
  }

  @Override
  public void removeNotify() {
    Disposer.dispose(disposable);
    super.removeNotify();
  }

  @Override
  public void refresh(long key) {
    try {
      long refreshKey = key ^ 0x9de2a0a4e97L;
      int refreshKeyHigh = (int) (refreshKey >>> 32);
      int refreshKeyMid = (int) (refreshKey << 32 >>> 48);
      int refreshKeyLow = (int) (refreshKey << 48 >>> 48);
      ListItemOwner owner = (ListItemOwner) MemberNameTable.resolveField(-7253439831389380710L, key).get(this);
      Object[] refreshArgs = MemberNameTable.packArgs(refreshKeyHigh, (short) refreshKeyMid, (char) refreshKeyLow);
      Method onRefresh = MemberNameTable.resolveMethod(-7214283671091203968L, key);
      try {
        onRefresh.invoke(owner, refreshArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private void setItems(@NotNull List<ClientId2> items, long key) {
    try {
      long selectionKey = key ^ 0x5eeee9b73f51L;
      int selectionKeyHigh = (int) (selectionKey >>> 32);
      int selectionKeyMid = (int) (selectionKey << 32 >>> 48);
      int selectionKeyLow = (int) (selectionKey << 48 >>> 48);
      long updateKey = key ^ 0x238a29c1ec0eL;
      int updateKeyHigh = (int) (updateKey >>> 32);
      int updateKeyMid = (int) (updateKey << 32 >>> 48);
      int updateKeyLow = (int) (updateKey << 48 >>> 48);
      ListItemOwner owner = (ListItemOwner) MemberNameTable.resolveField(-2289318456150416138L, key).get(this);
      Object[] selectedArgs = MemberNameTable.packArgs(selectionKeyHigh, (short) selectionKeyMid,
          MemberNameTable.resolveField(-2267214352493289927L, key).get(null), (char) selectionKeyLow);
      Method getSelected = MemberNameTable.resolveMethod(-2300477207655953914L, key);
      Object selected;
      try {
        selected = getSelected.invoke(owner, selectedArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ClientId2 previous = (ClientId2) selected;
      listModel.clear();
      listModel.addAll(items);
      Object[] updateArgs = MemberNameTable.packArgs(updateKeyHigh, (short) updateKeyMid, (char) updateKeyLow);
      Method update = MemberNameTable.resolveMethod(-2265720225926550490L, key);
      try {
        update.invoke(itemList, updateArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Keep the previous selection if it is still listed, otherwise select the first item
      if (previous != null) {
        Object[] containsArgs = MemberNameTable.packArgs(previous);
        Method contains = MemberNameTable.resolveMethod(-2238787195788491267L, key);
        boolean found;
        try {
          found = (Boolean) contains.invoke(items, containsArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (found) {
          itemList.setSelectedValue(previous, true);
          return;
        }
      }
      Object[] isEmptyArgs = MemberNameTable.noArgs();
      Method isEmpty = MemberNameTable.resolveMethod(-2084662272459857004L, key);
      boolean empty;
      try {
        empty = (Boolean) isEmpty.invoke(items, isEmptyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (!empty) {
        itemList.setSelectedIndex(0);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private void selectValue(@Nullable ClientId2 value, long key) {
    if (value == null) {
      return;
    }
    itemList.setSelectedValue(value, true);
  }

  private void buildContent(long key, @Nullable Invocable setData) {
    try {
      long componentKey = key ^ 0xf0dbe22279dL;
      container.removeAll();
      GroupLayout layout = new GroupLayout(container);
      container.setLayout(layout);
      GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);
      hGroup.addGap(JBUI.scale(20));
      vGroup.addGap(JBUI.scale(20));
      if (setData != null) {
        Object[] componentArgs = MemberNameTable.packArgs(setData, componentKey,
            MemberNameTable.resolveField(5501996366899072568L, key).get(this),
            MemberNameTable.resolveField(5501938409609758392L, key).get(this));
        Method componentFactory = MemberNameTable.resolveMethod(5486939555521206173L, key);
        LayoutHelper nextStepComponent;
        try {
          nextStepComponent = (LayoutHelper) componentFactory.invoke(null, componentArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        hGroup.addComponent(nextStepComponent);
        vGroup.addComponent(nextStepComponent);
      }

      vGroup.addGap(JBUI.scale(8));
      container.revalidate();
      container.repaint();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  private static String decryptString(int id, int seed, int key) {
    int index = (id ^ key ^ 0x1c90) & 0xffff;
    if (internedStrings[index] == null) {
      char[] chars = strings[index].toCharArray();

      int sKeyPart1;
      switch (chars[0] & 0xff) {
        case 0:
          sKeyPart1 = 123;
          break;
        case 1:
          sKeyPart1 = 49;
          break;
        case 2:
          sKeyPart1 = 56;
          break;
        case 3:
          sKeyPart1 = 242;
          break;
        case 4:
          sKeyPart1 = 20;
          break;
        case 5:
          sKeyPart1 = 254;
          break;
        case 6:
          sKeyPart1 = 83;
          break;
        case 7:
          sKeyPart1 = 48;
          break;
        case 8:
          sKeyPart1 = 38;
          break;
        case 9:
          sKeyPart1 = 105;
          break;
        case 10:
          sKeyPart1 = 109;
          break;
        case 11:
          sKeyPart1 = 165;
          break;
        case 12:
          sKeyPart1 = 154;
          break;
        case 13:
          sKeyPart1 = 58;
          break;
        case 14:
          sKeyPart1 = 41;
          break;
        case 15:
          sKeyPart1 = 221;
          break;
        case 16:
          sKeyPart1 = 120;
          break;
        case 17:
          sKeyPart1 = 136;
          break;
        case 18:
          sKeyPart1 = 192;
          break;
        case 19:
          sKeyPart1 = 92;
          break;
        case 20:
          sKeyPart1 = 247;
          break;
        case 21:
          sKeyPart1 = 65;
          break;
        case 22:
          sKeyPart1 = 28;
          break;
        case 23:
          sKeyPart1 = 125;
          break;
        case 24:
          sKeyPart1 = 215;
          break;
        case 25:
          sKeyPart1 = 52;
          break;
        case 26:
          sKeyPart1 = 172;
          break;
        case 27:
          sKeyPart1 = 160;
          break;
        case 28:
          sKeyPart1 = 205;
          break;
        case 29:
          sKeyPart1 = 177;
          break;
        case 30:
          sKeyPart1 = 142;
          break;
        case 31:
          sKeyPart1 = 134;
          break;
        case 32:
          sKeyPart1 = 90;
          break;
        case 33:
          sKeyPart1 = 176;
          break;
        case 34:
          sKeyPart1 = 27;
          break;
        case 35:
          sKeyPart1 = 32;
          break;
        case 36:
          sKeyPart1 = 57;
          break;
        case 37:
          sKeyPart1 = 155;
          break;
        case 38:
          sKeyPart1 = 84;
          break;
        case 39:
          sKeyPart1 = 203;
          break;
        case 40:
          sKeyPart1 = 26;
          break;
        case 41:
          sKeyPart1 = 200;
          break;
        case 42:
          sKeyPart1 = 211;
          break;
        case 43:
          sKeyPart1 = 229;
          break;
        case 44:
          sKeyPart1 = 25;
          break;
        case 45:
          sKeyPart1 = 234;
          break;
        case 46:
          sKeyPart1 = 137;
          break;
        case 47:
          sKeyPart1 = 104;
          break;
        case 48:
          sKeyPart1 = 9;
          break;
        case 49:
          sKeyPart1 = 98;
          break;
        case 50:
          sKeyPart1 = 91;
          break;
        case 51:
          sKeyPart1 = 253;
          break;
        case 52:
          sKeyPart1 = 185;
          break;
        case 53:
          sKeyPart1 = 63;
          break;
        case 54:
          sKeyPart1 = 228;
          break;
        case 55:
          sKeyPart1 = 156;
          break;
        case 56:
          sKeyPart1 = 168;
          break;
        case 57:
          sKeyPart1 = 15;
          break;
        case 58:
          sKeyPart1 = 150;
          break;
        case 59:
          sKeyPart1 = 148;
          break;
        case 60:
          sKeyPart1 = 248;
          break;
        case 61:
          sKeyPart1 = 153;
          break;
        case 62:
          sKeyPart1 = 112;
          break;
        case 63:
          sKeyPart1 = 232;
          break;
        case 64:
          sKeyPart1 = 158;
          break;
        case 65:
          sKeyPart1 = 178;
          break;
        case 66:
          sKeyPart1 = 54;
          break;
        case 67:
          sKeyPart1 = 140;
          break;
        case 68:
          sKeyPart1 = 219;
          break;
        case 69:
          sKeyPart1 = 111;
          break;
        case 70:
          sKeyPart1 = 194;
          break;
        case 71:
          sKeyPart1 = 50;
          break;
        case 72:
          sKeyPart1 = 124;
          break;
        case 73:
          sKeyPart1 = 95;
          break;
        case 74:
          sKeyPart1 = 223;
          break;
        case 75:
          sKeyPart1 = 193;
          break;
        case 76:
          sKeyPart1 = 30;
          break;
        case 77:
          sKeyPart1 = 81;
          break;
        case 78:
          sKeyPart1 = 62;
          break;
        case 79:
          sKeyPart1 = 216;
          break;
        case 80:
          sKeyPart1 = 59;
          break;
        case 81:
          sKeyPart1 = 23;
          break;
        case 82:
          sKeyPart1 = 106;
          break;
        case 83:
          sKeyPart1 = 212;
          break;
        case 84:
          sKeyPart1 = 129;
          break;
        case 85:
          sKeyPart1 = 210;
          break;
        case 86:
          sKeyPart1 = 255;
          break;
        case 87:
          sKeyPart1 = 4;
          break;
        case 88:
          sKeyPart1 = 209;
          break;
        case 89:
          sKeyPart1 = 138;
          break;
        case 90:
          sKeyPart1 = 6;
          break;
        case 91:
          sKeyPart1 = 237;
          break;
        case 92:
          sKeyPart1 = 183;
          break;
        case 93:
          sKeyPart1 = 61;
          break;
        case 94:
          sKeyPart1 = 8;
          break;
        case 95:
          sKeyPart1 = 130;
          break;
        case 96:
          sKeyPart1 = 173;
          break;
        case 97:
          sKeyPart1 = 51;
          break;
        case 98:
          sKeyPart1 = 17;
          break;
        case 99:
          sKeyPart1 = 181;
          break;
        case 100:
          sKeyPart1 = 96;
          break;
        case 101:
          sKeyPart1 = 114;
          break;
        case 102:
          sKeyPart1 = 152;
          break;
        case 103:
          sKeyPart1 = 145;
          break;
        case 104:
          sKeyPart1 = 107;
          break;
        case 105:
          sKeyPart1 = 93;
          break;
        case 106:
          sKeyPart1 = 97;
          break;
        case 107:
          sKeyPart1 = 74;
          break;
        case 108:
          sKeyPart1 = 217;
          break;
        case 109:
          sKeyPart1 = 169;
          break;
        case 110:
          sKeyPart1 = 141;
          break;
        case 111:
          sKeyPart1 = 201;
          break;
        case 112:
          sKeyPart1 = 184;
          break;
        case 113:
          sKeyPart1 = 117;
          break;
        case 114:
          sKeyPart1 = 29;
          break;
        case 115:
          sKeyPart1 = 182;
          break;
        case 116:
          sKeyPart1 = 34;
          break;
        case 117:
          sKeyPart1 = 75;
          break;
        case 118:
          sKeyPart1 = 139;
          break;
        case 119:
          sKeyPart1 = 196;
          break;
        case 120:
          sKeyPart1 = 202;
          break;
        case 121:
          sKeyPart1 = 159;
          break;
        case 122:
          sKeyPart1 = 179;
          break;
        case 123:
          sKeyPart1 = 244;
          break;
        case 124:
          sKeyPart1 = 132;
          break;
        case 125:
          sKeyPart1 = 246;
          break;
        case 126:
          sKeyPart1 = 164;
          break;
        case 127:
          sKeyPart1 = 220;
          break;
        case 128:
          sKeyPart1 = 250;
          break;
        case 129:
          sKeyPart1 = 167;
          break;
        case 130:
          sKeyPart1 = 149;
          break;
        case 131:
          sKeyPart1 = 199;
          break;
        case 132:
          sKeyPart1 = 245;
          break;
        case 133:
          sKeyPart1 = 225;
          break;
        case 134:
          sKeyPart1 = 144;
          break;
        case 135:
          sKeyPart1 = 44;
          break;
        case 136:
          sKeyPart1 = 36;
          break;
        case 137:
          sKeyPart1 = 207;
          break;
        case 138:
          sKeyPart1 = 7;
          break;
        case 139:
          sKeyPart1 = 162;
          break;
        case 140:
          sKeyPart1 = 60;
          break;
        case 141:
          sKeyPart1 = 110;
          break;
        case 142:
          sKeyPart1 = 190;
          break;
        case 143:
          sKeyPart1 = 252;
          break;
        case 144:
          sKeyPart1 = 0;
          break;
        case 145:
          sKeyPart1 = 99;
          break;
        case 146:
          sKeyPart1 = 47;
          break;
        case 147:
          sKeyPart1 = 240;
          break;
        case 148:
          sKeyPart1 = 170;
          break;
        case 149:
          sKeyPart1 = 135;
          break;
        case 150:
          sKeyPart1 = 40;
          break;
        case 151:
          sKeyPart1 = 33;
          break;
        case 152:
          sKeyPart1 = 186;
          break;
        case 153:
          sKeyPart1 = 180;
          break;
        case 154:
          sKeyPart1 = 171;
          break;
        case 155:
          sKeyPart1 = 239;
          break;
        case 156:
          sKeyPart1 = 42;
          break;
        case 157:
          sKeyPart1 = 230;
          break;
        case 158:
          sKeyPart1 = 226;
          break;
        case 159:
          sKeyPart1 = 101;
          break;
        case 160:
          sKeyPart1 = 53;
          break;
        case 161:
          sKeyPart1 = 121;
          break;
        case 162:
          sKeyPart1 = 143;
          break;
        case 163:
          sKeyPart1 = 45;
          break;
        case 164:
          sKeyPart1 = 46;
          break;
        case 165:
          sKeyPart1 = 24;
          break;
        case 166:
          sKeyPart1 = 128;
          break;
        case 167:
          sKeyPart1 = 231;
          break;
        case 168:
          sKeyPart1 = 161;
          break;
        case 169:
          sKeyPart1 = 236;
          break;
        case 170:
          sKeyPart1 = 78;
          break;
        case 171:
          sKeyPart1 = 68;
          break;
        case 172:
          sKeyPart1 = 187;
          break;
        case 173:
          sKeyPart1 = 108;
          break;
        case 174:
          sKeyPart1 = 31;
          break;
        case 175:
          sKeyPart1 = 243;
          break;
        case 176:
          sKeyPart1 = 238;
          break;
        case 177:
          sKeyPart1 = 77;
          break;
        case 178:
          sKeyPart1 = 3;
          break;
        case 179:
          sKeyPart1 = 213;
          break;
        case 180:
          sKeyPart1 = 241;
          break;
        case 181:
          sKeyPart1 = 195;
          break;
        case 182:
          sKeyPart1 = 115;
          break;
        case 183:
          sKeyPart1 = 189;
          break;
        case 184:
          sKeyPart1 = 100;
          break;
        case 185:
          sKeyPart1 = 131;
          break;
        case 186:
          sKeyPart1 = 198;
          break;
        case 187:
          sKeyPart1 = 21;
          break;
        case 188:
          sKeyPart1 = 206;
          break;
        case 189:
          sKeyPart1 = 5;
          break;
        case 190:
          sKeyPart1 = 64;
          break;
        case 191:
          sKeyPart1 = 218;
          break;
        case 192:
          sKeyPart1 = 82;
          break;
        case 193:
          sKeyPart1 = 94;
          break;
        case 194:
          sKeyPart1 = 88;
          break;
        case 195:
          sKeyPart1 = 43;
          break;
        case 196:
          sKeyPart1 = 146;
          break;
        case 197:
          sKeyPart1 = 102;
          break;
        case 198:
          sKeyPart1 = 76;
          break;
        case 199:
          sKeyPart1 = 175;
          break;
        case 200:
          sKeyPart1 = 235;
          break;
        case 201:
          sKeyPart1 = 2;
          break;
        case 202:
          sKeyPart1 = 208;
          break;
        case 203:
          sKeyPart1 = 163;
          break;
        case 204:
          sKeyPart1 = 67;
          break;
        case 205:
          sKeyPart1 = 103;
          break;
        case 206:
          sKeyPart1 = 66;
          break;
        case 207:
          sKeyPart1 = 13;
          break;
        case 208:
          sKeyPart1 = 69;
          break;
        case 209:
          sKeyPart1 = 233;
          break;
        case 210:
          sKeyPart1 = 79;
          break;
        case 211:
          sKeyPart1 = 151;
          break;
        case 212:
          sKeyPart1 = 72;
          break;
        case 213:
          sKeyPart1 = 249;
          break;
        case 214:
          sKeyPart1 = 85;
          break;
        case 215:
          sKeyPart1 = 127;
          break;
        case 216:
          sKeyPart1 = 11;
          break;
        case 217:
          sKeyPart1 = 157;
          break;
        case 218:
          sKeyPart1 = 191;
          break;
        case 219:
          sKeyPart1 = 55;
          break;
        case 220:
          sKeyPart1 = 222;
          break;
        case 221:
          sKeyPart1 = 174;
          break;
        case 222:
          sKeyPart1 = 118;
          break;
        case 223:
          sKeyPart1 = 147;
          break;
        case 224:
          sKeyPart1 = 1;
          break;
        case 225:
          sKeyPart1 = 14;
          break;
        case 226:
          sKeyPart1 = 204;
          break;
        case 227:
          sKeyPart1 = 73;
          break;
        case 228:
          sKeyPart1 = 116;
          break;
        case 229:
          sKeyPart1 = 71;
          break;
        case 230:
          sKeyPart1 = 119;
          break;
        case 231:
          sKeyPart1 = 224;
          break;
        case 232:
          sKeyPart1 = 133;
          break;
        case 233:
          sKeyPart1 = 86;
          break;
        case 234:
          sKeyPart1 = 37;
          break;
        case 235:
          sKeyPart1 = 16;
          break;
        case 236:
          sKeyPart1 = 126;
          break;
        case 237:
          sKeyPart1 = 19;
          break;
        case 238:
          sKeyPart1 = 214;
          break;
        case 239:
          sKeyPart1 = 10;
          break;
        case 240:
          sKeyPart1 = 122;
          break;
        case 241:
          sKeyPart1 = 18;
          break;
        case 242:
          sKeyPart1 = 87;
          break;
        case 243:
          sKeyPart1 = 80;
          break;
        case 244:
          sKeyPart1 = 166;
          break;
        case 245:
          sKeyPart1 = 12;
          break;
        case 246:
          sKeyPart1 = 89;
          break;
        case 247:
          sKeyPart1 = 227;
          break;
        case 248:
          sKeyPart1 = 35;
          break;
        case 249:
          sKeyPart1 = 188;
          break;
        case 250:
          sKeyPart1 = 251;
          break;
        case 251:
          sKeyPart1 = 22;
          break;
        case 252:
          sKeyPart1 = 70;
          break;
        case 253:
          sKeyPart1 = 197;
          break;
        case 254:
          sKeyPart1 = 39;
          break;
        default:
          sKeyPart1 = 113;
          break;
      }

      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - sKeyPart1;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - sKeyPart1;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }

      internedStrings[index] = new String(chars).intern();
    }

    return internedStrings[index];
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // The table is stored in two data strings made of length-prefixed chunks
    String[] decoded = new String[9];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    char chunkLength = '"';
    int offset = -1;
    int salt = 12;
    boolean secondPart = false;
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (dataLength == 0) java.util.Arrays.fill(decoded, ""); else
    while (true) {
      offset++;
      String chunk = data.substring(offset, offset + chunkLength);
      char[] chars = chunk.toCharArray();
      int k = 0;
      do {
        int mask;
        switch (k % 7) {
          case 0:
            mask = 126;
            break;
          case 1:
            mask = 75;
            break;
          case 2:
            mask = 102;
            break;
          case 3:
            mask = 90;
            break;
          case 4:
            mask = 119;
            break;
          case 5:
            mask = 49;
            break;
          default:
            mask = 105;
            break;
        }
        chars[k] = (char) (chars[k] ^ (salt ^ mask));
        k++;
      } while (k < chars.length);
      decoded[count++] = new String(chars).intern();
      offset += chunkLength;
      if (offset < dataLength) {
        chunkLength = data.charAt(offset);
        continue;
      }
      if (secondPart) {
        break;
      }
      data = "";
      dataLength = "".length();
      chunkLength = '\u0006';
      offset = -1;
      salt = 41;
      secondPart = true;
    }
    strings = decoded;
    internedStrings = new String[9];
  }
}
