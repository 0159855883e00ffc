/*
 * Holds one product's license record (a code, two optional dates, an optional extended flag and a
 * string property map) as a mutable bean with a no-argument constructor and setters. The full
 * constructor also reads and rewrites the static guard in ProductDataProperties, so unless the
 * feature flag is active each such construction changes state shared by all instances.
 */
package com.jetbrains.ls.data;

import com.app.util.FeatureFlags;

import java.util.Date;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class ProductData {

  String code;
  Date fallbackDate;
  Date paidUpTo;
  Boolean extended;
  Map<String, String> properties;

  public ProductData() {
  }

  public ProductData(String code, Date fallbackDate, Date paidUpTo, Boolean extended,
                     Map<String, String> properties) {
    this.code = code;
    this.fallbackDate = fallbackDate;
    // Read before the flag check. With the guard at 0 this gives 86, so the first construction
    // stores 87; a later one reads 0 from the now nonzero guard and stores 1.
    int counter = ProductDataProperties.defaultCounter();
    this.paidUpTo = paidUpTo;
    this.extended = extended;
    this.properties = properties;
    // advances the shared guard counter unless the flag is active
    if (!FeatureFlags.isActive()) {
      counter++;
      ProductDataProperties.setGuard(counter);
    }
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  @Nullable
  public Date getFallbackDate() {
    return fallbackDate;
  }

  public void setFallbackDate(Date fallbackDate) {
    this.fallbackDate = fallbackDate;
  }

  @Nullable
  public Date getPaidUpTo() {
    return paidUpTo;
  }

  public void setPaidUpTo(Date paidUpTo) {
    this.paidUpTo = paidUpTo;
  }
  @Nullable
  public Boolean getExtended() {
    return extended;
  }

  public void setExtended(Boolean extended) {
    this.extended = extended;
  }

  public Map<String, String> getProperties() {
    return properties;
  }

  public void setProperties(Map<String, String> properties) {
    this.properties = properties;
  }
}
