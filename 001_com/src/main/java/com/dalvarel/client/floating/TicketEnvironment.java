package com.dalvarel.client.floating;

import com.app.util.LicenseException;
import com.dalvarel.account.model.LicenseInfo;

/** Where a floating ticket client runs: the product it takes tickets for, and who keeps each ticket it is handed. */
public class TicketEnvironment {
    /** Keeps a ticket the server handed out or prolonged. */
    public interface RecordListener {
        void recordUpdated(LicenseInfo record) throws LicenseException;
    }

    private final String productCode;
    private final RecordListener recordListener;

    public TicketEnvironment(String productCode, RecordListener recordListener) {
        this.productCode = productCode;
        this.recordListener = recordListener;
    }

    public String getProductCode() {
        return productCode;
    }

    public RecordListener getRecordListener() {
        return recordListener;
    }
}
