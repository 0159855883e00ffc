package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.AssetException;
import java.util.Date;

/**
 * The licence entry read from a licence key's text. A key is accepted only after its signature is checked, and this
 * code base holds no key or certificate to check it with: every key is refused.
 */
final class EncodedValueReader implements LicensedAsset {
  EncodedValueReader(int keyHigh, String text, String productCode, Date date, short keyMid, char keyLow, Date date1)
    throws AssetException {
    throw new AssetException("The licence key cannot be verified", null, 0L);
  }
}
