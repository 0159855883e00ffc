/*
 * Contract for the remote license service used by the wizard. It exposes shared ValueHolder fields
 * for visibility, rows, the selected row, fetched license lists, error messages and the server
 * URL. It also declares operations to fetch, assign, validate, remove, revoke, refresh, save and
 * submit licenses.
 */
package com.lorvovel.wizard;

import com.dalvarel.activation.BinaryResponse;

import java.util.List;
import java.util.concurrent.CompletionStage;

import org.jetbrains.annotations.NotNull;

public interface LicenseRemoteApi extends BaseRemote {
   /**
    * Interface fields are implicitly public static final, so every implementation and caller
    * shares these same holder instances.
    */
   ValueHolder<Boolean> visible = new ValueHolder<>();
   ValueHolder<List<LicenseRow>> rows = new ValueHolder<>();
   ValueHolder<LicenseRow> selectedRow = new ValueHolder<>();
   ValueHolder<LoginEvent<List<BinaryResponse>>> licenseLists = new ValueHolder<>();
   ValueHolder<LoginEvent<String>> errorMessages = new ValueHolder<>();
   ValueHolder<LoginEvent<String>> SERVER_URL = new ValueHolder<>();

   LicenseFuture fetchLicense(long id);

   /**
    * Several methods take a key split into int, short and char parts, the same split
    * LinkAccessibleLabel passes to activate.
    */
   CompletionStage selectAsync(int keyHigh, short keyMiddle, char keyLow);

   void assignLicense(@NotNull long id, @NotNull BinaryResponse license);

   CompletionStage validateAsync(long id, String value);

   void setSelectionState(int keyHigh, short keyMiddle, char keyLow);

   void removeLicense(long id);

   void refresh();
   /**
    * Unless it is overridden, the keyed overload ignores its argument and calls the plain refresh.
    */
   default void refresh(long key) {
      refresh();
   }
   void save();
   CompletionStage submitAsync(int keyHigh, short keyMiddle, char keyLow);
   void reload(int keyHigh, short keyMiddle, char keyLow);

   void revokeLicense(long id);
}
