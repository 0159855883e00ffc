/*
 * Fixed AccountState that holds only the user id and login given at construction. Email and avatar
 * URL are always null, and the stored fields may also be null, as the annotations allow.
 */
package com.app.ui.dialog;

import org.jetbrains.annotations.Nullable;

class StaticUserProfile implements AccountState {
   final String userId;
   final String login;

   StaticUserProfile(String userId, String login) {
      this.userId = userId;
      this.login = login;
   }

   @Nullable
   @Override
   public String getUserId() {
      return this.userId;
   }

   @Nullable
   @Override
   public String getEmail() {
      return null;
   }

   @Nullable
   @Override
   public String getLogin() {
      return this.login;
   }

   @Nullable
   @Override
   public String getAvatarUrl() {
      return null;
   }
}
