package com.intellij.ide.i.f.w;

import com.intellij.ide.remote.DialogHandler;
import com.intellij.session.clock.Clock;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.intellij.ide.i.f.wi;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class N extends W<com.intellij.ide.i.f.i.z> {

  @NotNull
  private final wi z;

  @NotNull
  private final DialogHandler v;

  private static final String[] encodedStrings;
  private static final String[] stringCache;

  N(@NotNull com.intellij.ide.i.f.i.z state, @NotNull wi context, long seed) {
    super(seed ^ 0x577803279c7aL, state);
    long packed = seed ^ 0x2f5693a2aadeL;
    int high = (int) (packed >>> 32);
    int middle = (int) (packed << 32 >>> 48);
    int low = (int) (packed << 48 >>> 48);
    long lookupSeed = seed ^ 0x3e53d8a073b3L;
    if (state == null) {
      K(0);
    }
    if (context == null) {
      K(1);
    }
    try {
      z = context;
      Object[] factoryArgs = MemberNameTable.packArgs(high, (short) middle, (char) low);
      Method getFactory = MemberNameTable.resolveMethod(-6674694508148655894L, seed);
      Object factory;
      try {
        factory = getFactory.invoke(null, factoryArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] handlerArgs = MemberNameTable.packArgs(lookupSeed);
      Method getHandler = MemberNameTable.resolveMethod(-6674623170898253882L, seed);
      DialogHandler handler;
      try {
        handler = (DialogHandler) getHandler.invoke(factory, handlerArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      v = handler;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  @NotNull
  JPanel w_6(long seed) {
    try {
      long panelSeed = seed ^ 0xfd6e54a1be0L;
      long packed = seed ^ 0x7fa6c4a5ee91L;
      int high = (int) (packed >>> 32);
      int middle = (int) (packed << 32 >>> 48);
      int low = (int) (packed << 48 >>> 48);
      Object[] panelArgs = MemberNameTable.packArgs(panelSeed);
      Method createPanel = MemberNameTable.resolveMethod(8504220365203038801L, seed);
      JBPanel panel;
      try {
        panel = (JBPanel) createPanel.invoke(null, panelArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Each observed value rebuilds the panel when it changes
      com.intellij.ide.i.f.i.z firstState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(8503280465751978701L,
          seed).get(this);
      Object[] firstArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8512651236683889114L,
          seed).get(null), high, (Consumer<com.intellij.ide.binding.store.S>) callback -> {
        try {
          long lambdaSeed = 57776537339164L;
          long lambdaPacked = lambdaSeed ^ 0x768a21c2f97dL;
          Object[] rebuildArgs = MemberNameTable.packArgs((int) (lambdaPacked >>> 32),
              (short) (int) (lambdaPacked << 32 >>> 48), panel, (char) (int) (lambdaPacked << 48 >>> 48));
          Method rebuild = MemberNameTable.resolveMethod(477418802359413585L, lambdaSeed);
          try {
            rebuild.invoke(this, rebuildArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }, (short) middle, (char) low);
      Method firstSubscribe = MemberNameTable.resolveMethod(8514749352496167677L, seed);
      try {
        firstSubscribe.invoke(firstState, firstArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      com.intellij.ide.i.f.i.z secondState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(8503280465751978701L,
          seed).get(this);
      Object[] secondArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8510730260753931843L,
          seed).get(null), high, (Consumer<com.intellij.ide.i.q>) client -> {
        try {
          long lambdaSeed = 25920814398789L;
          long lambdaPacked = lambdaSeed ^ 0x55952cd1c124L;
          Object[] rebuildArgs = MemberNameTable.packArgs((int) (lambdaPacked >>> 32),
              (short) (int) (lambdaPacked << 32 >>> 48), panel, (char) (int) (lambdaPacked << 48 >>> 48));
          Method rebuild = MemberNameTable.resolveMethod(4537661123321303816L, lambdaSeed);
          try {
            rebuild.invoke(this, rebuildArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }, (short) middle, (char) low);
      Method secondSubscribe = MemberNameTable.resolveMethod(8514749352496167677L, seed);
      try {
        secondSubscribe.invoke(secondState, secondArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      com.intellij.ide.i.f.i.z thirdState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(8503280465751978701L,
          seed).get(this);
      Object[] thirdArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(8635533334945377262L,
          seed).get(null), high, (Consumer<Boolean>) visible -> {
        try {
          long lambdaSeed = 125107887656024L;
          long lambdaPacked = lambdaSeed ^ 0x33cef70d3039L;
          Object[] rebuildArgs = MemberNameTable.packArgs((int) (lambdaPacked >>> 32),
              (short) (int) (lambdaPacked << 32 >>> 48), panel, (char) (int) (lambdaPacked << 48 >>> 48));
          Method rebuild = MemberNameTable.resolveMethod(-3466535192570207723L, lambdaSeed);
          try {
            rebuild.invoke(this, rebuildArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
        }
      }, (short) middle, (char) low);
      Method thirdSubscribe = MemberNameTable.resolveMethod(8514749352496167677L, seed);
      try {
        thirdSubscribe.invoke(thirdState, thirdArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (seed >= 0L && panel == null) {
        Object[] errorArgs = MemberNameTable.packArgs(2);
        Method reportNull = MemberNameTable.resolveMethod(8629419087514913499L, seed);
        try {
          reportNull.invoke(null, errorArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      return panel;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void w(@NotNull int high, short middle, @NotNull JPanel panel, char low) {
    try {
      long seed = (long) high << 32 | (long) middle << 48 >>> 32 | (long) low << 48 >>> 48;
      long valueSeed = seed ^ 0xc435ff92173L;
      int valueHigh = (int) (valueSeed >>> 32);
      int valueMiddle = (int) (valueSeed << 32 >>> 48);
      int valueLow = (int) (valueSeed << 48 >>> 48);
      long infoSeed = seed ^ 0x35d3a524aceaL;
      long builderSeed = seed ^ 0x46ae866fb51cL;
      long titleSeed = seed ^ 0x76be8b400b05L;
      int titleHigh = (int) (titleSeed >>> 32);
      int titleMiddle = (int) (titleSeed << 32 >>> 48);
      int titleLow = (int) (titleSeed << 48 >>> 48);
      long fontSeed = seed ^ 0x7cd7325725f6L;
      long spacingSeed = seed ^ 0x4f86c0d698c0L;
      int spacingHigh = (int) (spacingSeed >>> 32);
      int spacingMiddle = (int) (spacingSeed << 32 >>> 48);
      int spacingLow = (int) (spacingSeed << 48 >>> 48);
      long alignSeed = seed ^ 0x676562920790L;
      int alignHigh = (int) (alignSeed >>> 32);
      int alignMiddle = (int) (alignSeed << 32 >>> 48);
      int alignLow = (int) (alignSeed << 48 >>> 48);
      long componentSeed = seed ^ 0x606026fab18eL;
      long firstTextSeed = seed ^ 0x7dcf355cfc8fL;
      long buttonSeed = seed ^ 0x117faed86e02L;
      long secondTextSeed = seed ^ 0x267ed41020d5L;
      int flag = n.w();
      Object infoValue = panel;
      if (flag == 0) {
        if (panel == null) {
          Object[] errorArgs = MemberNameTable.packArgs(3);
          Method reportNull = MemberNameTable.resolveMethod(-11113677125991742L, seed);
          try {
            reportNull.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        com.intellij.ide.i.f.i.z infoState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(-137106540633605420L,
            seed).get(this);
        Object[] infoArgs = MemberNameTable.packArgs(valueHigh, (short) valueMiddle,
            MemberNameTable.resolveField(-127686382962757181L, seed).get(null), (char) valueLow);
        Method getInfo = MemberNameTable.resolveMethod(-130249767945579484L, seed);
        try {
          infoValue = getInfo.invoke(infoState, infoArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      com.intellij.ide.binding.store.S info = (com.intellij.ide.binding.store.S) infoValue;
      com.intellij.ide.i.f.i.z clientState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(-137106540633605420L,
          seed).get(this);
      Object[] clientArgs = MemberNameTable.packArgs(valueHigh, (short) valueMiddle,
          MemberNameTable.resolveField(-142585975893436838L, seed).get(null), (char) valueLow);
      Method getClient = MemberNameTable.resolveMethod(-130249767945579484L, seed);
      Object clientValue;
      try {
        clientValue = getClient.invoke(clientState, clientArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      com.intellij.ide.i.q client = (com.intellij.ide.i.q) clientValue;
      com.intellij.ide.i.f.i.z visibleState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(-137106540633605420L,
          seed).get(this);
      Object[] visibleArgs = MemberNameTable.packArgs(valueHigh, (short) valueMiddle,
          MemberNameTable.resolveField(-13848300415736841L, seed).get(null), (char) valueLow);
      Method getVisible = MemberNameTable.resolveMethod(-130249767945579484L, seed);
      Object visibleValue;
      try {
        visibleValue = getVisible.invoke(visibleState, visibleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Boolean visible = (Boolean) visibleValue;
      Object[] detailsArgs = MemberNameTable.packArgs(infoSeed);
      Method getDetails = MemberNameTable.resolveMethod(-127775560516622040L, seed);
      Object detailsValue;
      try {
        detailsValue = getDetails.invoke(info, detailsArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Clock details = (Clock) detailsValue;
      if (flag == 0) {
        if (details == null) {
          return;
        }
        panel.removeAll();
      }
      GroupLayout layout = new GroupLayout(panel);
      panel.setLayout(layout);
      GroupLayout.ParallelGroup horizontal = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
      GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
      layout.setHorizontalGroup(horizontal);
      layout.setVerticalGroup(vertical);
      x builder = new x((wi) MemberNameTable.resolveField(-10182484664383538L, seed).get(this), builderSeed);
      Object[] titleArgs = MemberNameTable.packArgs(client, titleHigh, (short) titleMiddle, (char) titleLow);
      Method withTitle = MemberNameTable.resolveMethod(-92802342226314558L, seed);
      Object titled;
      try {
        titled = withTitle.invoke(builder, titleArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] fontArgs = MemberNameTable.packArgs(JBFont.regular().biggerOn(7.0F), fontSeed);
      Method withFont = MemberNameTable.resolveMethod(-10264768277232637L, seed);
      Object styled;
      try {
        styled = withFont.invoke(titled, fontArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] spacingArgs = MemberNameTable.packArgs(spacingHigh, (short) spacingMiddle, (char) spacingLow);
      Method withSpacing = MemberNameTable.resolveMethod(-10611205082809810L, seed);
      Object spaced;
      try {
        spaced = withSpacing.invoke(styled, spacingArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] alignArgs = MemberNameTable.packArgs(alignHigh, (short) alignMiddle, (char) alignLow);
      Method withAlign = MemberNameTable.resolveMethod(-10646783783046244L, seed);
      Object aligned;
      try {
        aligned = withAlign.invoke(spaced, alignArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] componentArgs = MemberNameTable.packArgs(componentSeed, details);
      Method build = MemberNameTable.resolveMethod(-92400211728995132L, seed);
      JComponent component;
      try {
        component = (JComponent) build.invoke(aligned, componentArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      horizontal.addComponent(component);
      vertical.addComponent(component).addGap(JBUI.scale(18));
      int showButtons = flag;
      if (low > '\0') {
        if (showButtons != 0) {
          return;
        }
        showButtons = visible.booleanValue() ? 1 : 0;
      }
      if (showButtons != 0) {
        Object firstTexts = MemberNameTable.resolveField(-10321999643825283L, seed).get(this);
        Object[] firstTextArgs = MemberNameTable.packArgs(client, firstTextSeed);
        Method getFirstText = MemberNameTable.resolveMethod(-112427678366642854L, seed);
        Object firstText;
        try {
          firstText = getFirstText.invoke(firstTexts, firstTextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] firstButtonArgs = MemberNameTable.packArgs(firstText, buttonSeed);
        Method createFirstButton = MemberNameTable.resolveMethod(-93310552922769889L, seed);
        JButton firstButton;
        try {
          firstButton = (JButton) createFirstButton.invoke(this, firstButtonArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        firstButton.addActionListener(event -> {
          try {
            long listenerSeed = 1679067925592L;
            long actionSeed = listenerSeed ^ 0x1e1081317416L;
            com.intellij.ide.i.f.i.z actionState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(5629963335134284525L,
                listenerSeed).get(this);
            Object[] actionArgs = MemberNameTable.packArgs(actionSeed);
            Method action = MemberNameTable.resolveMethod(5756599874991963721L, listenerSeed);
            try {
              action.invoke(actionState, actionArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
          }
        });
        Object secondTexts = MemberNameTable.resolveField(-10321999643825283L, seed).get(this);
        Object[] secondTextArgs = MemberNameTable.packArgs(secondTextSeed, client);
        Method getSecondText = MemberNameTable.resolveMethod(-111677788718759336L, seed);
        Object secondText;
        try {
          secondText = getSecondText.invoke(secondTexts, secondTextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] secondButtonArgs = MemberNameTable.packArgs(secondText, buttonSeed);
        Method createSecondButton = MemberNameTable.resolveMethod(-93310552922769889L, seed);
        JButton secondButton;
        try {
          secondButton = (JButton) createSecondButton.invoke(this, secondButtonArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        secondButton.addActionListener(event -> {
          try {
            long listenerSeed = 29979863078007L;
            Object[] confirmArgs = MemberNameTable.packArgs(listenerSeed ^ 0x6816ecb429b6L,
                MemberNameTable.resolveField(-2896506876016578600L, listenerSeed).get(this), client);
            Method confirm = MemberNameTable.resolveMethod(-2896675329111981683L, listenerSeed);
            try {
              confirm.invoke(this, confirmArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
          }
        });
        horizontal.addGroup(layout.createSequentialGroup().addComponent(firstButton).addGap(JBUI.scale(16))
            .addComponent(secondButton));
        vertical.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(firstButton)
            .addComponent(secondButton));
      }
      panel.revalidate();
      panel.repaint();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void w(@NotNull long seed, @NotNull @Nullable wi context, @Nullable com.intellij.ide.i.q client) {
    try {
      long nameSeed = seed ^ 0x3d178c6520d3L;
      int nameHigh = (int) (nameSeed >>> 32);
      int nameMiddle = (int) (nameSeed << 32 >>> 48);
      int nameLow = (int) (nameSeed << 48 >>> 48);
      long titleSeed = seed ^ 0x542a1b951634L;
      long messageSeed = seed ^ 0x15c7762cee59L;
      long bundleSeed = seed ^ 0x46902db6f52bL;
      int bundleHigh = (int) (bundleSeed >>> 32);
      int bundleMiddle = (int) (bundleSeed << 32 >>> 48);
      int bundleLow = (int) (bundleSeed << 48 >>> 48);
      long textsSeed = seed ^ 0x579566b42c46L;
      long yesSeed = seed ^ 0x172a078c2175L;
      long noSeed = seed ^ 0x24558eca6778L;
      long actionSeed = seed ^ 0x2147ff115156L;
      int flag = n.i();
      Object nameValue = context;
      if (flag != 0) {
        if (context == null) {
          Object[] errorArgs = MemberNameTable.packArgs(4);
          Method reportNull = MemberNameTable.resolveMethod(-110138630762282142L, seed);
          try {
            reportNull.invoke(null, errorArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        com.intellij.ide.i.f.i.z nameState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(-20029772340216972L,
            seed).get(this);
        Object[] nameArgs = MemberNameTable.packArgs(nameHigh, (short) nameMiddle,
            MemberNameTable.resolveField(-19175074822752441L, seed).get(null), (char) nameLow);
        Method getName = MemberNameTable.resolveMethod(-31116374988630652L, seed);
        try {
          nameValue = getName.invoke(nameState, nameArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      String name = (String) nameValue;
      if (seed < 0L) {
        return;
      }
      if (flag != 0) {
        // Ask the user for confirmation before running the action
        Object titleTexts = MemberNameTable.resolveField(-109382272913265955L, seed).get(this);
        Object[] titleArgs = MemberNameTable.packArgs(client, titleSeed);
        Method getTitle = MemberNameTable.resolveMethod(-12415080787591135L, seed);
        String title;
        try {
          title = (String) getTitle.invoke(titleTexts, titleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object messageTexts = MemberNameTable.resolveField(-109382272913265955L, seed).get(this);
        Object[] messageArgs = MemberNameTable.packArgs(client, name, messageSeed);
        Method getMessage = MemberNameTable.resolveMethod(-12463245933021059L, seed);
        String message;
        try {
          message = (String) getMessage.invoke(messageTexts, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        MessageDialogBuilder.YesNo dialog = MessageDialogBuilder.yesNo(title, message);
        Object[] bundleArgs = MemberNameTable.packArgs(bundleHigh, (short) bundleMiddle, (char) bundleLow);
        Method getBundle = MemberNameTable.resolveMethod(-239867859934107873L, seed);
        Object bundle;
        try {
          bundle = getBundle.invoke(null, bundleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] textsArgs = MemberNameTable.packArgs(textsSeed);
        Method getTexts = MemberNameTable.resolveMethod(-239939480670111693L, seed);
        Object texts;
        try {
          texts = getTexts.invoke(bundle, textsArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] yesArgs = MemberNameTable.packArgs(yesSeed, client);
        Method getYesText = MemberNameTable.resolveMethod(-12652147921255432L, seed);
        String yesText;
        try {
          yesText = (String) getYesText.invoke(texts, yesArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        MessageDialogBuilder.YesNo withYes = dialog.yesText(yesText);
        Object[] noArgs = MemberNameTable.packArgs(noSeed,
            decryptString(677238690 - 30466, 677238690 - (char) -19327, (int) seed), new Object[0]);
        Method getNoText = MemberNameTable.resolveMethod(-245378565129317980L, seed);
        String noText;
        try {
          noText = (String) getNoText.invoke(null, noArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (!withYes.noText(noText).ask(this)) {
          return;
        }
      }
      com.intellij.ide.i.f.i.z actionState = (com.intellij.ide.i.f.i.z) MemberNameTable.resolveField(-20029772340216972L,
          seed).get(this);
      Object[] actionArgs = MemberNameTable.packArgs(actionSeed);
      Method action = MemberNameTable.resolveMethod(-109424973480822806L, seed);
      try {
        action.invoke(actionState, actionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static void K(int reason) {
    long seed = 123808404277664L;
    int flag = n.w();
    String format;
    if (reason == 2) {
      format = decryptString(-1677040650 - -12493, -1677040650 - -14533, (int) seed);
    } else {
      format = decryptString(-1677040650 - -12490, -1677040650 - -30013, (int) seed);
    }
    int size;
    if (flag != 0) {
      size = reason;
    } else if (reason == 2) {
      size = 2;
    } else {
      size = 3;
    }
    Object[] args = new Object[size];
    if (flag == 0) {
      switch (reason) {
        case 1:
        case 4:
          args[0] = decryptString(-1677040650 - -12495, -1677040650 - -28472, (int) seed);
          break;
        case 2:
          args[0] = decryptString(-1677040650 - -12494, 1677040650 - 23137, (int) seed);
          break;
        case 3:
          args[0] = decryptString(-1677040650 - -12497, -1677040650 - -17116, (int) seed);
          break;
        default:
          args[0] = decryptString(-1677040650 - -12492, 1677040650 - 16897, (int) seed);
          break;
      }
    }
    if (reason != 2) {
      args[1] = decryptString(-1677040650 - -12496, -1677040650 - -22799, (int) seed);
    }
    if (reason == 2 || flag != 0) {
      args[1] = decryptString(-1677040650 - -12499, -1677040650 - -14873, (int) seed);
    }
    // The third argument may be overwritten in turn while the flag is set
    if (reason != 2 && reason != 3 && reason != 4) {
      args[2] = decryptString(-1677040650 - -12498, -1677040650 - -(char) -30075, (int) seed);
    }
    if (reason == 3 || reason != 4 && flag != 0) {
      args[2] = decryptString(-1677040650 - -12501, 1677040650 - 16926, (int) seed);
    }
    if (reason == 4 || flag != 0) {
      args[2] = decryptString(-1677040650 - -12500, 1677040650 - 14297, (int) seed);
    }
    String message = String.format(format, args);
    RuntimeException exception;
    if (reason == 2) {
      exception = new IllegalStateException(message);
    } else {
      exception = new IllegalArgumentException(message);
    }
    throw exception;
  }

  // Decodes one of the class's protected strings and caches the result
  private static String decryptString(int secretA, int secretB, int seed) {
    int index = (secretA ^ seed ^ 0xffff9d61) & 0xffff;
    if (stringCache[index] == null) {
      char[] tmp = encodedStrings[index].toCharArray();
      int selector = tmp[0] & 0xff;
      int base = 7;
      switch (selector) {
          case 0x00:
              base = 230;
              break;
          case 0x01:
              base = 63;
              break;
          case 0x02:
              base = 68;
              break;
          case 0x03:
              base = 164;
              break;
          case 0x04:
              base = 34;
              break;
          case 0x05:
              base = 197;
              break;
          case 0x06:
              base = 179;
              break;
          case 0x07:
              base = 155;
              break;
          case 0x08:
              base = 73;
              break;
          case 0x09:
              base = 169;
              break;
          case 0x0a:
              base = 237;
              break;
          case 0x0b:
              base = 160;
              break;
          case 0x0c:
              base = 22;
              break;
          case 0x0d:
              base = 142;
              break;
          case 0x0e:
              base = 143;
              break;
          case 0x0f:
              base = 69;
              break;
          case 0x10:
              base = 89;
              break;
          case 0x11:
              base = 0;
              break;
          case 0x12:
              base = 233;
              break;
          case 0x13:
              base = 156;
              break;
          case 0x14:
              base = 52;
              break;
          case 0x15:
              base = 126;
              break;
          case 0x16:
              base = 16;
              break;
          case 0x17:
              base = 196;
              break;
          case 0x18:
              base = 84;
              break;
          case 0x19:
              base = 111;
              break;
          case 0x1a:
              base = 254;
              break;
          case 0x1b:
              base = 78;
              break;
          case 0x1c:
              base = 40;
              break;
          case 0x1d:
              base = 61;
              break;
          case 0x1e:
              base = 100;
              break;
          case 0x1f:
              base = 247;
              break;
          case 0x20:
              base = 36;
              break;
          case 0x21:
              base = 185;
              break;
          case 0x22:
              base = 90;
              break;
          case 0x23:
              base = 135;
              break;
          case 0x24:
              base = 175;
              break;
          case 0x25:
              base = 188;
              break;
          case 0x26:
              base = 122;
              break;
          case 0x27:
              base = 203;
              break;
          case 0x28:
              base = 83;
              break;
          case 0x29:
              base = 92;
              break;
          case 0x2a:
              base = 77;
              break;
          case 0x2b:
              base = 172;
              break;
          case 0x2c:
              base = 199;
              break;
          case 0x2d:
              base = 158;
              break;
          case 0x2e:
              base = 152;
              break;
          case 0x2f:
              base = 115;
              break;
          case 0x30:
              base = 87;
              break;
          case 0x31:
              base = 207;
              break;
          case 0x32:
              base = 183;
              break;
          case 0x33:
              base = 184;
              break;
          case 0x34:
              base = 150;
              break;
          case 0x35:
              base = 54;
              break;
          case 0x36:
              base = 47;
              break;
          case 0x37:
              base = 5;
              break;
          case 0x38:
              base = 240;
              break;
          case 0x39:
              base = 88;
              break;
          case 0x3a:
              base = 124;
              break;
          case 0x3b:
              base = 123;
              break;
          case 0x3c:
              base = 211;
              break;
          case 0x3d:
              base = 53;
              break;
          case 0x3e:
              base = 214;
              break;
          case 0x3f:
              base = 93;
              break;
          case 0x40:
              base = 59;
              break;
          case 0x41:
              base = 30;
              break;
          case 0x42:
              base = 82;
              break;
          case 0x43:
              base = 238;
              break;
          case 0x44:
              base = 146;
              break;
          case 0x45:
              base = 136;
              break;
          case 0x46:
              base = 91;
              break;
          case 0x47:
              base = 11;
              break;
          case 0x48:
              base = 204;
              break;
          case 0x49:
              base = 32;
              break;
          case 0x4a:
              base = 129;
              break;
          case 0x4b:
              base = 55;
              break;
          case 0x4c:
              base = 194;
              break;
          case 0x4d:
              base = 141;
              break;
          case 0x4e:
              base = 177;
              break;
          case 0x4f:
              base = 216;
              break;
          case 0x50:
              base = 71;
              break;
          case 0x51:
              base = 253;
              break;
          case 0x52:
              base = 173;
              break;
          case 0x53:
              base = 97;
              break;
          case 0x54:
              base = 229;
              break;
          case 0x55:
              base = 62;
              break;
          case 0x56:
              base = 131;
              break;
          case 0x57:
              base = 50;
              break;
          case 0x58:
              base = 206;
              break;
          case 0x59:
              base = 103;
              break;
          case 0x5a:
              base = 120;
              break;
          case 0x5b:
              base = 251;
              break;
          case 0x5c:
              base = 201;
              break;
          case 0x5d:
              base = 23;
              break;
          case 0x5e:
              base = 255;
              break;
          case 0x5f:
              base = 17;
              break;
          case 0x60:
              base = 43;
              break;
          case 0x61:
              base = 25;
              break;
          case 0x62:
              base = 215;
              break;
          case 0x63:
              base = 145;
              break;
          case 0x64:
              base = 75;
              break;
          case 0x65:
              base = 181;
              break;
          case 0x66:
              base = 18;
              break;
          case 0x67:
              base = 159;
              break;
          case 0x68:
              base = 4;
              break;
          case 0x69:
              base = 161;
              break;
          case 0x6a:
              base = 202;
              break;
          case 0x6b:
              base = 232;
              break;
          case 0x6c:
              base = 9;
              break;
          case 0x6d:
              base = 28;
              break;
          case 0x6e:
              base = 121;
              break;
          case 0x6f:
              base = 246;
              break;
          case 0x70:
              base = 139;
              break;
          case 0x71:
              base = 170;
              break;
          case 0x72:
              base = 243;
              break;
          case 0x73:
              base = 41;
              break;
          case 0x74:
              base = 104;
              break;
          case 0x75:
              base = 12;
              break;
          case 0x76:
              base = 128;
              break;
          case 0x77:
              base = 45;
              break;
          case 0x78:
              base = 38;
              break;
          case 0x79:
              base = 13;
              break;
          case 0x7a:
              base = 106;
              break;
          case 0x7b:
              base = 56;
              break;
          case 0x7c:
              base = 228;
              break;
          case 0x7d:
              base = 236;
              break;
          case 0x7e:
              base = 154;
              break;
          case 0x7f:
              base = 127;
              break;
          case 0x80:
              base = 114;
              break;
          case 0x81:
              base = 182;
              break;
          case 0x82:
              base = 149;
              break;
          case 0x83:
              base = 153;
              break;
          case 0x84:
              base = 35;
              break;
          case 0x85:
              base = 72;
              break;
          case 0x86:
              base = 130;
              break;
          case 0x87:
              base = 76;
              break;
          case 0x88:
              base = 46;
              break;
          case 0x89:
              base = 125;
              break;
          case 0x8a:
              base = 180;
              break;
          case 0x8b:
              base = 101;
              break;
          case 0x8c:
              base = 205;
              break;
          case 0x8d:
              base = 105;
              break;
          case 0x8e:
              base = 162;
              break;
          case 0x8f:
              base = 57;
              break;
          case 0x90:
              base = 81;
              break;
          case 0x91:
              base = 99;
              break;
          case 0x92:
              base = 20;
              break;
          case 0x93:
              base = 137;
              break;
          case 0x94:
              base = 252;
              break;
          case 0x95:
              base = 65;
              break;
          case 0x96:
              base = 26;
              break;
          case 0x97:
              base = 176;
              break;
          case 0x98:
              base = 27;
              break;
          case 0x99:
              base = 165;
              break;
          case 0x9a:
              base = 10;
              break;
          case 0x9b:
              base = 85;
              break;
          case 0x9c:
              base = 44;
              break;
          case 0x9d:
              base = 58;
              break;
          case 0x9e:
              base = 195;
              break;
          case 0x9f:
              base = 191;
              break;
          case 0xa0:
              base = 108;
              break;
          case 0xa1:
              base = 190;
              break;
          case 0xa2:
              base = 112;
              break;
          case 0xa3:
              base = 42;
              break;
          case 0xa4:
              base = 231;
              break;
          case 0xa5:
              base = 48;
              break;
          case 0xa6:
              base = 220;
              break;
          case 0xa7:
              base = 110;
              break;
          case 0xa8:
              base = 86;
              break;
          case 0xa9:
              base = 70;
              break;
          case 0xaa:
              base = 134;
              break;
          case 0xab:
              base = 189;
              break;
          case 0xac:
              base = 222;
              break;
          case 0xad:
              base = 113;
              break;
          case 0xae:
              base = 2;
              break;
          case 0xaf:
              base = 15;
              break;
          case 0xb0:
              base = 219;
              break;
          case 0xb1:
              base = 24;
              break;
          case 0xb2:
              base = 250;
              break;
          case 0xb3:
              base = 49;
              break;
          case 0xb4:
              base = 174;
              break;
          case 0xb5:
              base = 117;
              break;
          case 0xb6:
              base = 6;
              break;
          case 0xb7:
              base = 19;
              break;
          case 0xb8:
              base = 1;
              break;
          case 0xb9:
              base = 74;
              break;
          case 0xba:
              base = 96;
              break;
          case 0xbb:
              base = 239;
              break;
          case 0xbc:
              base = 208;
              break;
          case 0xbd:
              base = 102;
              break;
          case 0xbe:
              base = 245;
              break;
          case 0xbf:
              base = 200;
              break;
          case 0xc0:
              base = 37;
              break;
          case 0xc1:
              base = 119;
              break;
          case 0xc2:
              base = 21;
              break;
          case 0xc3:
              base = 51;
              break;
          case 0xc4:
              base = 227;
              break;
          case 0xc5:
              base = 140;
              break;
          case 0xc6:
              base = 3;
              break;
          case 0xc7:
              base = 107;
              break;
          case 0xc8:
              base = 138;
              break;
          case 0xc9:
              base = 60;
              break;
          case 0xca:
              base = 116;
              break;
          case 0xcb:
              base = 29;
              break;
          case 0xcc:
              base = 66;
              break;
          case 0xcd:
              base = 178;
              break;
          case 0xce:
              base = 31;
              break;
          case 0xcf:
              base = 187;
              break;
          case 0xd0:
              base = 210;
              break;
          case 0xd1:
              base = 248;
              break;
          case 0xd2:
              base = 148;
              break;
          case 0xd3:
              base = 224;
              break;
          case 0xd4:
              base = 186;
              break;
          case 0xd5:
              base = 221;
              break;
          case 0xd6:
              base = 223;
              break;
          case 0xd7:
              base = 167;
              break;
          case 0xd8:
              base = 171;
              break;
          case 0xd9:
              base = 157;
              break;
          case 0xda:
              base = 144;
              break;
          case 0xdb:
              base = 33;
              break;
          case 0xdc:
              base = 94;
              break;
          case 0xdd:
              base = 241;
              break;
          case 0xde:
              base = 209;
              break;
          case 0xdf:
              base = 198;
              break;
          case 0xe0:
              base = 118;
              break;
          case 0xe1:
              base = 217;
              break;
          case 0xe2:
              base = 212;
              break;
          case 0xe3:
              base = 226;
              break;
          case 0xe4:
              base = 163;
              break;
          case 0xe5:
              base = 168;
              break;
          case 0xe6:
              base = 14;
              break;
          case 0xe7:
              base = 80;
              break;
          case 0xe8:
              base = 213;
              break;
          case 0xe9:
              base = 225;
              break;
          case 0xea:
              base = 166;
              break;
          case 0xeb:
              base = 192;
              break;
          case 0xec:
              base = 132;
              break;
          case 0xed:
              base = 8;
              break;
          case 0xee:
              base = 151;
              break;
          case 0xef:
              base = 234;
              break;
          case 0xf0:
              base = 39;
              break;
          case 0xf1:
              base = 244;
              break;
          case 0xf2:
              base = 109;
              break;
          case 0xf3:
              base = 249;
              break;
          case 0xf4:
              base = 235;
              break;
          case 0xf5:
              base = 242;
              break;
          case 0xf6:
              base = 79;
              break;
          case 0xf7:
              base = 64;
              break;
          case 0xf8:
              base = 95;
              break;
          case 0xf9:
              base = 218;
              break;
          case 0xfa:
              base = 193;
              break;
          case 0xfb:
              base = 67;
              break;
          case 0xfc:
              base = 147;
              break;
          case 0xfd:
              base = 98;
              break;
          case 0xfe:
              base = 133;
              break;
      }
      int mix = secretB ^ seed;
      int ct = (mix & 0xff) - base;
      if (ct < 0) {
          ct += 256;
      }
      int pt = ((mix & 0xffff) >>> 8) - base;
      if (pt < 0) {
          pt += 256;
      }
      for (int pos = 0; pos < tmp.length; pos++) {
          if (pos % 2 == 0) {
              tmp[pos] ^= ct;
              ct = ((ct >>> 3 | ct << 5) ^ tmp[pos]) & 0xff;
          } else {
              tmp[pos] ^= pt;
              pt = ((pt >>> 3 | pt << 5) ^ tmp[pos]) & 0xff;
          }
      }
      stringCache[index] = new String(tmp).intern();
    }
    return stringCache[index];
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    String[] strings = new String[12];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    int partLength = '\r';
    int offset = -1;
    int key = 115;
    boolean lastBlock = false;
    // Two blocks of length-prefixed parts, each char XOR-masked with the block key
    // the packed tables are emptied in this code base: their entries stay empty strings
    if (dataLength == 0) java.util.Arrays.fill(strings, ""); else
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + partLength).toCharArray();
      int position = 0;
      do {
        int mask;
        switch (position % 7) {
          case 0:
            mask = 80;
            break;
          case 1:
            mask = 67;
            break;
          case 2:
            mask = 126;
            break;
          case 3:
            mask = 110;
            break;
          case 4:
            mask = 8;
            break;
          case 5:
            mask = 17;
            break;
          default:
            mask = 81;
            break;
        }
        chars[position] = (char) (chars[position] ^ (key ^ mask));
        position++;
      } while (position < chars.length);
      strings[count++] = new String(chars).intern();
      offset += partLength;
      if (offset < dataLength) {
        partLength = data.charAt(offset);
        continue;
      }
      if (lastBlock) {
        break;
      }
      data = "";
      dataLength = "".length();
      partLength = '\u0007';
      offset = -1;
      key = 59;
      lastBlock = true;
    }
    encodedStrings = strings;
    stringCache = new String[12];
  }
}
