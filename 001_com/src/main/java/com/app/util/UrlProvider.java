package com.app.util;

/** The product's web pages that the licensing client opens. */
public interface UrlProvider {
    /** The page to start or extend a trial of the licence's product. */
    String getTrialUrl(License2 license, boolean extend);

    FeedbackUrls getFeedbackUrls();

    /** The page to buy a plan of a product. */
    PurchaseUrls getBuilder();
}
