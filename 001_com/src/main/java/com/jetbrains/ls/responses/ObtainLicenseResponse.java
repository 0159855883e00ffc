package com.jetbrains.ls.responses;

/** A licence server's answer to a request for a licence. */
public class ObtainLicenseResponse extends AbstractResponse {
    private java.util.List<EncodedAsset> assets = java.util.Collections.emptyList();

    public ObtainLicenseResponse() {
    }

    public java.util.List<EncodedAsset> getAssets() {
        return assets;
    }
}
