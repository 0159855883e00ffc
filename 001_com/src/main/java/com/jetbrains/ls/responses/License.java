package com.jetbrains.ls.responses;

/** A licence as a licence server describes it (read only through the member table). */
public class License {
}
