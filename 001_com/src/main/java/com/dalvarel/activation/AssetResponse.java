package com.dalvarel.activation;

/** An account licence that carries an asset. */
public interface AssetResponse {
    /** What the asset holds. */
    interface AssetInfo {
        Object resolve(ValueResolver resolver);
    }

    AssetInfo getAssetInfo();
}
