/*
 * Adapts a configuration-type model from the backend to the platform ConfigurationType interface
 * by forwarding each property to the model. It offers no configuration factories, so it can
 * describe a type but cannot create configurations. Equality and hashing depend only on the
 * model's id.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationType
import com.intellij.util.ui.EmptyIcon
import com.jetbrains.codeWithMe.model.CodeWithMeConfigurationTypeModel
import com.jetbrains.rd.ui.icons.fromModel

import javax.swing.Icon

internal class ThinClientConfigurationType(private val model: CodeWithMeConfigurationTypeModel): ConfigurationType {
  /**
   * Computed once at construction; a model without an icon gets a blank 16-pixel icon.
   */
  private val ideaIcon = model.icon?.fromModel() ?: EmptyIcon.ICON_16

  override fun getDisplayName(): String = model.displayName
  override fun getConfigurationTypeDescription(): String = model.configurationTypeDescription
  override fun getIcon(): Icon = ideaIcon
  override fun getId(): String = model.id
  override fun getTag(): String = model.tag
  override fun getHelpTopic(): String? = model.helpTopic
  override fun isManaged(): Boolean = model.isManaged
  override fun getConfigurationFactories(): Array<ConfigurationFactory?> = emptyArray()

  /**
   * Instances whose models share an id are equal even if other fields differ, and hashCode uses
   * the same id to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    return this.model.id == (other as ThinClientConfigurationType).model.id
  }

  override fun hashCode(): Int {
    return model.id.hashCode()
  }
}
