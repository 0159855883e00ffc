package com.jetbrains.rd.platform.codeWithMe.unattendedHost.metrics

/** How healthy a reported metric of the unattended host is. */
enum class MetricsStatus {
  NORMAL,
  WARNING,
  DANGER
}
