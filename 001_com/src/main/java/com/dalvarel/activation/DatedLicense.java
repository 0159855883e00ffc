package com.dalvarel.activation;

import java.util.Date;

/** A licence with a date. */
interface DatedLicense {
    Date date();
}
