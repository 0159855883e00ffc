package com.app.util;

import java.text.MessageFormat;

/** Formats a message pattern with its arguments ({0}, {1}, ...). */
public final class MessageFormatter {
    public static String format(String pattern, Object... args) {
        return args.length == 0 ? pattern : MessageFormat.format(pattern, args);
    }

    public static String message(String pattern, Object... args) {
        return format(pattern, args);
    }
}
