/*
 * Describes a request for the obtainFreeLicense.action action. To the shared identity in
 * AbstractGlobalLicenseServerRequest it adds a user ID, build date, version, optional edition and
 * a list of checked options, such as the tips, news and agreement-accepted keys defined here. The
 * options are held as a list but exposed as one comma-joined string, and the setter splits such a
 * string back into a list.
 */
package com.jetbrains.ls.requests;

import com.jetbrains.internal.verify.common.text.util.StringSplitter;
import com.jetbrains.ls.responses.ObtainFreeLicenseResponse;
import com.app.util.FeatureFlags;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ObtainFreeLicenseRequest extends AbstractGlobalLicenseServerRequest<ObtainFreeLicenseResponse> {
  public static final String ACTION_NAME = "obtainFreeLicense.action";
  public static final String TIPS_OPTION = "ide.tips";
  public static final String PRODUCT_NEWS_OPTION = "ide.news";
  public static final String PRODUCT_AGREEMENT_ACCEPTED = "agreementAccepted";

  private String userId;
  private long buildDate = 0;
  private int version;
  private String edition;
  /**
   * Starts empty, so getCheckedOptions returns an empty string before any options are set.
   */
  private List<String> checkedOptions = Collections.emptyList();

  public ObtainFreeLicenseRequest() {
  }

  public ObtainFreeLicenseRequest(long salt,
                                  @NotNull String userId,
                                  @NotNull String machineId,
                                  @NotNull String machineUUID,
                                  @NotNull String hostName,
                                  @NotNull String userName,
                                  String ideProductCode,
                                  @NotNull String productCode,
                                  @Nullable String edition,
                                  int version,
                                  long buildDate,
                                  @NotNull List<String> checkedOptions) {
    super(salt, productCode, machineId, machineUUID, hostName, userName, ideProductCode);
    this.userId = userId;
    this.buildDate = buildDate;
    this.version = version;
    this.edition = edition;
    // Stores the caller's list itself, not a copy, so later changes to that list show up here.
    this.checkedOptions = checkedOptions;
  }

  @Override
  public String getActionName() {
    return ACTION_NAME;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public long getBuildDate() {
    return buildDate;
  }

  public void setBuildDate(long buildDate) {
    this.buildDate = buildDate;
  }

  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public String getEdition() {
    return edition;
  }

  public void setEdition(String edition) {
    this.edition = edition;
  }
  public String getCheckedOptions() {
    // For example, the list [ide.tips, ide.news] gives "ide.tips,ide.news", and an empty list
    // gives "".
    return String.join(",", checkedOptions);
  }

  public void setCheckedOptions(String checkedOptions) {
    FeatureFlags[] flags = AbstractRequest.getFlags();
    // Only the pair of null flags and a null argument short-circuits to an empty list; in every
    // other case the string is handed to StringSplitter.
    if (flags == null && checkedOptions == null) {
      this.checkedOptions = Collections.emptyList();
      return;
    }
    // Arrays.asList gives a fixed-size list, so elements cannot be added to it or removed from it
    // later.
    this.checkedOptions = Arrays.asList(StringSplitter.split(checkedOptions, ','));
  }
}
