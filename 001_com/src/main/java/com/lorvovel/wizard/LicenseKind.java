package com.lorvovel.wizard;

/** What a wizard panel or event stands for. */
public interface LicenseKind extends BaseRemote {
}
