package com.jetbrains.i.verify;

import java.io.IOException;
import java.util.Base64;

public class MimeBase64 {
    public static byte[] encode2(byte[] plain) throws IOException {
        return Base64.getMimeEncoder().encode(plain);
    }

    public static byte[] decode2(byte[] plain) throws IOException {
        return Base64.getMimeDecoder().decode(plain);
    }
}
