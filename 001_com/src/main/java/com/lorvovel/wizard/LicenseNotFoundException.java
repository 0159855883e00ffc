package com.lorvovel.wizard;

import com.app.util.LicenseException;

/** No way to start a trial was found among the licence source's items: the product does not support a trial. */
public class LicenseNotFoundException extends LicenseException {
    public LicenseNotFoundException(String message) {
        super(message);
    }
}
