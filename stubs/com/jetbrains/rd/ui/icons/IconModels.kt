// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): the icon an icon model names.
package com.jetbrains.rd.ui.icons

import com.jetbrains.rd.ide.model.IconModel
import javax.swing.Icon
import javax.swing.ImageIcon

fun IconModel.fromModel(): Icon = ImageIcon().apply { description = id }

/** The model of an icon: an image icon's description, else the icon's class. */
fun Icon.toModel(): IconModel = IconModel((this as? ImageIcon)?.description ?: javaClass.name)
