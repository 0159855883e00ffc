/*
 * Selection model that keeps shared ValueHolder state for licenses, license types, acceptance, the
 * licenses that have a panel and the selected panel. selectItem takes a key split into int, short
 * and char parts.
 */
package com.lorvovel.wizard;

import com.app.util.License2;

import java.util.List;

public interface LicenseSelectionModel extends BaseRemote {
   /**
    * Because interface fields are static, a value set through one implementation is seen by all of
    * them.
    */
   ValueHolder<List<License2>> licenses = new ValueHolder<>();
   ValueHolder<License2> selectedLicense = new ValueHolder<>();
   ValueHolder<List<LicenseType>> licenseTypes = new ValueHolder<>();
   ValueHolder<Boolean> accepted = new ValueHolder<>();
   /** The licences that have a panel. */
   ValueHolder<List<License2>> availableLicenses = new ValueHolder<>();
   /** The panel of the selected licence. */
   ValueHolder<LicenseKind> selectedPanel = new ValueHolder<>();

   void selectItem(int keyHigh, short keyMiddle, char keyLow);
}
