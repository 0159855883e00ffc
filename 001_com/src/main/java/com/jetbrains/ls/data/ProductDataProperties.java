/*
 * Collects the string keys used in a product's property map, including the Qodana plan and
 * customer keys, together with one static int guard that ProductData reads and writes through the
 * accessors here.
 */
package com.jetbrains.ls.data;

public class ProductDataProperties {
  public static final String TRIAL = "trial";
  @Deprecated
  public static final String USERS = "users";
  public static final String ASSET_DATA_ID = "assetDataId";
  public static final String CURRENT_USERS = "currentUsers";
  public static final String UPCOMING_USERS = "upcomingUsers";
  public static final String UPCOMING_USERS_DATE = "upcomingUsersDate";

  public static final String QODANA_PLAN = "plan";
  public static final String QODANA_CUSTOMER_CODE = "customerCode";
  public static final String QODANA_CUSTOMER_COUNTRY = "customerCountryCode";
  public static final String QODANA_LICENSEE_EMAIL = "licenseEmail";

  /**
   * Static, so one value is shared by every ProductData construction; it starts at 0, which
   * defaultCounter treats as unset.
   */
  private static int guard;

  static {
    if (getGuard() != 0) {
      setGuard(113);
    }
  }

  public static void setGuard(int guard) {
    ProductDataProperties.guard = guard;
  }

  public static int getGuard() {
    return guard;
  }

  // 86 while the guard is unset, 0 afterwards
  public static int defaultCounter() {
    // Only exactly 0 counts as unset, so any other value, including a negative one, yields 0.
    int current = getGuard();
    if (current == 0) {
      return 86;
    }
    return 0;
  }
}
