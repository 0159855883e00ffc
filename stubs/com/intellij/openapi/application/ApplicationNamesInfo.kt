// Stand-in for the IDE: ApplicationNamesInfo, the product's names (the stand-in IDE's own).
package com.intellij.openapi.application

class ApplicationNamesInfo private constructor() {
  fun getFullProductName(): String = "Stand-in IDE"

  companion object {
    private val instance = ApplicationNamesInfo()

    @JvmStatic
    fun getInstance(): ApplicationNamesInfo = instance
  }
}
