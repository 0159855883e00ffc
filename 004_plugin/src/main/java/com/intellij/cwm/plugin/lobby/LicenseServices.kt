package com.intellij.cwm.plugin.lobby

import com.intellij.openapi.components.Service
import javax.xml.parsers.DocumentBuilderFactory

/** The licences of the plug-in: the product codes that its descriptor declares (`<product-descriptor code=…>`). */
@Service(Service.Level.PROJECT)
class LicenseServices {
  companion object {
    @JvmStatic
    fun getLicenseIds(): List<String> {
      val descriptor = LicenseServices::class.java.classLoader.getResource("META-INF/plugin.xml") ?: return emptyList()
      val products = descriptor.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }
        .getElementsByTagName("product-descriptor")
      return (0 until products.length).map { products.item(it).attributes.getNamedItem("code")?.nodeValue.orEmpty() }
    }
  }
}
