/*
 * Mouse listener that, on any click on the component it is attached to, moves keyboard focus to
 * the given radio button and selects it, so the click acts like clicking the button itself.
 */
package com.app.ui.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JRadioButton;

class RadioButtonClickListener extends MouseAdapter {
   final JRadioButton button;

   RadioButtonClickListener(JRadioButton button) {
      this.button = button;
   }

   @Override
   public void mouseClicked(MouseEvent event) {
      this.button.requestFocus();
      this.button.setSelected(true);
   }
}
