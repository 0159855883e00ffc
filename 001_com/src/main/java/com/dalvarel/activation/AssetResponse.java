package com.dalvarel.activation;

/** An account licence that carries an asset. */
public interface AssetResponse {
    /** What the asset holds. */
    interface AssetInfo {
        Object resolve(ValueResolver resolver);
    }

    /** The asset's encoded body. */
    interface Body {
        Object decode(BodyDecoder decoder);
    }

    /** The asset itself. */
    interface Asset {
        Object matches(EqualsCheck check);
    }

    Asset getAsset();

    AssetInfo getAssetInfo();

    Body getBody();
}
