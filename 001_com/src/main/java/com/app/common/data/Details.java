package com.app.common.data;

/** The details a licence panel shows of the option picked. */
public interface Details {
}
