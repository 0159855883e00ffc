/*
 * Accessibility context that presents a host component as a hyperlink with one action. Assistive
 * tools read the action's description from a UIManager string whose key is decoded when the class
 * loads. Invoking action 0 calls the host's activate method with a key split into three parts.
 */
package com.app.ui.dialog;

import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleRole;
import javax.swing.JLabel;
import javax.swing.UIManager;

public class LinkAccessibleLabel extends ComponentHost.AccessibleBase implements AccessibleAction {
   final ComponentHost host;
   private static final String actionKey;

   // decodes the string constant
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      // strings of at most one character are decoded before the first length check
      boolean checkLength = length != 1;

      while(true) {
         if (!checkLength) {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 98;
               break;
            case 1:
               mask = 105;
               break;
            case 2:
               mask = 42;
               break;
            case 3:
               mask = 110;
               break;
            case 4:
               mask = 119;
               break;
            case 5:
               mask = 62;
               break;
            default:
               mask = 73;
            }

            // Each character is XOR-ed with 81 combined with a mask chosen by its position modulo
            // 7; the alternating loop visits every character once before the result is interned.
            chars[index] = (char)(chars[index] ^ (81 ^ mask));
            ++index;
            checkLength = true;
         } else {
            if (length <= index) {
               actionKey = (new String(chars)).intern();
               break;
            }

            checkLength = false;
         }
      }
   }

   protected LinkAccessibleLabel(ComponentHost host) {
      host.super();
      this.host = host;
   }

   @Override
   public AccessibleRole getAccessibleRole() {
      return AccessibleRole.HYPERLINK;
   }

   @Override
   public int getAccessibleActionCount() {
      return 1;
   }

   @Override
   public String getAccessibleActionDescription(int index) {
      long seed = 21733382995054L;
      // Only index 0 has a description, which matches the action count of one; any other index
      // gives null.
      if (index == 0) {
         return UIManager.getString(actionKey);
      } else {
         return null;
      }
   }

   @Override
   public boolean doAccessibleAction(int index) {
      long key = 0x1f19912905c5L;
      key ^= 0x7dd1b8ddd0c8L;
      // The 64-bit key is cut into its top 32 bits, its next 16 bits and its low 16 bits; activate
      // receives these as an int, a short and a char.
      int keyHigh = (int)(key >>> 32);
      int keyMiddle = (int)(key << 32 >>> 48);
      int keyLow = (int)(key << 48 >>> 48);
      int action = index;
      // When Mapping.isEnabled() is true, the host is not activated and the result is the low bit
      // of the index, so for example index 1 reports true and index 2 reports false.
      if (Mapping.isEnabled()) {
         return (action & 1) != 0;
      }

      // Any index other than 0 clears action to 0 before the test, so this branch always returns
      // false without activating the host.
      if (action != 0) {
         action = 0;
         return (action & 1) != 0;
      }

      this.host.activate(keyHigh, (short)keyMiddle, (char)keyLow);
      return true;
   }
}
