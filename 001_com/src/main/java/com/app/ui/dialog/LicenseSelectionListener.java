/*
 * Item listener tied to one license entry. When its component becomes selected, it records that
 * entry as the dialog's selectedLicense; deselection leaves the field unchanged.
 */
package com.app.ui.dialog;

import com.dalvarel.activation.BinaryResponse;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class LicenseSelectionListener implements ItemListener {
   final BinaryResponse licenseData;
   final LicenseDialog dialog;

   LicenseSelectionListener(LicenseDialog dialog, BinaryResponse licenseData) {
      this.dialog = dialog;
      this.licenseData = licenseData;
   }

   @Override
   public void itemStateChanged(ItemEvent event) {
      // 1 is ItemEvent.SELECTED
      if (event.getStateChange() == 1) {
         this.dialog.selectedLicense = this.licenseData;
      }

   }
}
