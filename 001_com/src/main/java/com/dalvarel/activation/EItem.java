package com.dalvarel.activation;

import com.app.util.Item;

/** A way to hold the licence that takes no request: handing it to the licence source is all its activation needs. The product supplies it. */
public interface EItem extends Item<Void> {
}
