/*
 * Describes a request for the obtainAgreement.action action. The common machine and product
 * identity goes to AbstractGlobalLicenseServerRequest, and this class adds the agreement file
 * name, the version already held, an optional license ID and user ID, consent options, the build
 * date and an EAP flag. A no-argument constructor plus setters lets the fields be filled one by
 * one. The full constructor also reads the request flags and, when they exist, writes the current
 * feature flag back.
 */
package com.jetbrains.ls.requests;

import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.app.util.FeatureFlags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ObtainAgreementRequest extends AbstractGlobalLicenseServerRequest<ObtainAgreementResponse> {
  public static final String ACTION_NAME = "obtainAgreement.action";

  private String fileName;
  private String existingVersion;
  private String licenseID;
  private String uid;
  /**
   * Stays 0 when the no-argument constructor is used and setBuildDate is never called.
   */
  private long buildDate = 0;
  @Nullable
  private String consentOptions;
  private boolean eap;

  public ObtainAgreementRequest() {
    
  }

  public ObtainAgreementRequest(long salt,
                                String productCode,
                                String machineId,
                                @NotNull String machineUUID,
                                String hostName,
                                String userName,
                                String ideProductCode,
                                String fileName,
                                String existingVersion,
                                @Nullable String licenseID,
                                @Nullable String userId,
                                @Nullable String consentOptions,
                                long buildDate,
                                boolean isEap) {
    super(salt, productCode, machineId, machineUUID, hostName, userName, ideProductCode);
    // Fetched before any field is assigned; only whether it is null is used, below.
    FeatureFlags[] flags = AbstractRequest.getFlags();
    this.fileName = fileName;
    this.existingVersion = existingVersion;
    this.licenseID = licenseID;
    // The userId argument is kept under the name uid, so it is read back through getUid rather
    // than a getUserId.
    this.uid = userId;
    this.consentOptions = consentOptions;
    this.buildDate = buildDate;
    this.eap = isEap;
    // re-stores the current flag when flags are present
    if (flags != null) {
      FeatureFlags.setFlag(FeatureFlags.getFlag());
    }
  }

  @Override
  public String getActionName() {
    return ACTION_NAME;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getExistingVersion() {
    return existingVersion;
  }

  public void setExistingVersion(String existingVersion) {
    this.existingVersion = existingVersion;
  }

  public String getLicenseID() {
    return licenseID;
  }

  public void setLicenseID(String licenseID) {
    this.licenseID = licenseID;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  @Nullable
  public String getConsentOptions() {
    return consentOptions;
  }

  public void setConsentOptions(@Nullable String consentOptions) {
    this.consentOptions = consentOptions;
  }

  public long getBuildDate() {
    return buildDate;
  }

  public void setBuildDate(long buildDate) {
    this.buildDate = buildDate;
  }

  public boolean isEap() {
    return eap;
  }

  public void setEap(boolean eap) {
    this.eap = eap;
  }
}
