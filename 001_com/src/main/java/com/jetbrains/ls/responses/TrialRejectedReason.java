package com.jetbrains.ls.responses;

/** Why a licence server refused a trial. Its constants are the server's; the code here names none of them. */
public enum TrialRejectedReason {
}
