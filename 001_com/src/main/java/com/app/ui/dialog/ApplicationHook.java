/*
 * Callback that receives the IDE Application object; onStart is an optional hook that does nothing
 * by default.
 */
package com.app.ui.dialog;

import com.intellij.openapi.application.Application;

public interface ApplicationHook {
   void onApplication(Application application);

   default void onStart() {
   }
}
