// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the A/B experiment that shows a survey after a
// trial starts. The stand-in runs no experiment: the survey is off.
package com.intellij.platform.experiment.ab.temporary

object ShowTrialSurveyOption {
  @JvmStatic fun isTrialSurveyEnabled(): Boolean = false
}
