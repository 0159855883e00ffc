package com.app.util;

import com.dalvarel.activation.ResponseStore;

import java.util.Date;

/** The product whose licence is requested: its code, build number, and release and expiry dates. */
public class ProjectNode {
    private final ProductInfo productInfo;
    private final int buildNumber;
    private final Date issueDate;
    private final Date expiryDate;
    private final Date created = new Date();
    private final ResponseStore responseStore = new ResponseStore();

    public ProjectNode(ProductInfo productInfo, int buildNumber, Date issueDate, Date expiryDate) {
        this.productInfo = productInfo;
        this.buildNumber = buildNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public Date getCreated() {
        return created;
    }

    /** The key the product's floating ticket is kept under: the product's code. */
    public String getPath() {
        return productInfo.getCode();
    }

    public ResponseStore getResponseStore() {
        return responseStore;
    }
}
