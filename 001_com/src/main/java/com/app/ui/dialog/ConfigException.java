/*
 * Checked exception whose message is built by passing a key through MessageFormatter.format. A
 * static initializer decodes that key once, when the class loads, so every instance gets the same
 * formatted message.
 */
package com.app.ui.dialog;

import com.app.util.MessageFormatter;

class ConfigException extends Exception {
   private static final String messageKey;

   // decodes the string constant
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      // strings of at most one character are decoded before the first length check
      boolean checkLength = length != 1;

      // The loop alternates between a bounds check and XOR-ing one character, so each character is
      // visited once. The value XOR-ed into character i is 126 XOR a mask picked by i % 7, so the
      // pattern repeats every seven characters.
      while(true) {
         if (!checkLength) {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 2;
               break;
            case 1:
               mask = 66;
               break;
            case 2:
               mask = 5;
               break;
            case 3:
               mask = 78;
               break;
            case 4:
               mask = 99;
               break;
            case 5:
               mask = 55;
               break;
            default:
               mask = 92;
            }

            chars[index] = (char)(chars[index] ^ (126 ^ mask));
            ++index;
            checkLength = true;
         } else {
            if (length <= index) {
               // Interning makes every use of an equal key share one String instance.
               messageKey = (new String(chars)).intern();
               break;
            }

            checkLength = false;
         }
      }
   }

   ConfigException() {
      super(MessageFormatter.format(messageKey));
   }
}
