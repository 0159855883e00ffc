package com.dalvarel.activation;

import com.app.util.LicenseException;

/** The licence store could not keep a licence. */
public class StoreException extends LicenseException {
    public StoreException(String message) {
        super(message);
    }
}
