package com.jetbrains.ls.responses;

/** A licence as a licence server hands it out: its encoded (signed) form. */
public class EncodedAsset {
    private final String encoded;

    public EncodedAsset(String encoded) {
        this.encoded = encoded;
    }

    public String getEncoded() {
        return encoded;
    }
}
