/*
 * Key listener for the license dialog that marks Tab presses as consumed so later handlers skip
 * them; when Mapping.isEnabled() is true, every key press is consumed.
 */
package com.app.ui.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TabKeyFilter extends KeyAdapter {
   final LicenseDialog dialog;

   TabKeyFilter(LicenseDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void keyPressed(KeyEvent event) {
      boolean enabled = Mapping.isEnabled();
      if (!enabled) {
         // only the Tab key (code 9) is consumed
         if (event.getKeyCode() != 9) {
            return;
         }
      }

      event.consume();
   }
}
