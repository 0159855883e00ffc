/*
 * Checks that a string parses as a java.net.URL with a non-empty protocol and, when
 * Mapping.isActive() is true, also a non-empty host. Empty input, or a MalformedURLException from
 * parsing, gives false.
 */
package com.app.ui.dialog;

import com.intellij.openapi.util.text.StringUtil;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.Nullable;

public class UrlValidator {
   public boolean isValidUrl(@Nullable String url) {
      boolean active = Mapping.isActive();

      try {
         if (active) {
            if (url == null) {
               return false;
            }
         }

         // StringUtil.isEmpty treats null as empty, so null is rejected here in both modes.
         if (StringUtil.isEmpty(url)) {
            return false;
         } else {
            URL parsed = new URL(url);
            boolean empty = StringUtil.isEmpty(parsed.getProtocol());
            if (active) {
               if (empty) {
                  return false;
               }

               // In active mode the host decides the result, so "file:" parses but gives false
               // because its host is empty.
               empty = StringUtil.isEmpty(parsed.getHost());
            } else {
               // In inactive mode only the protocol matters, so "file:" gives true.
               return !empty;
            }

            return !empty;
         }
      } catch (MalformedURLException e) {
         return false;
      }
   }
}
