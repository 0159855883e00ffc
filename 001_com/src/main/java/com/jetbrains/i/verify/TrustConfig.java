package com.jetbrains.i.verify;

import javax.net.ssl.X509TrustManager;

public interface TrustConfig {
    String getHost();

    String getPath();

    default X509TrustManager getTrustManager() {
        return null;
    }
}
