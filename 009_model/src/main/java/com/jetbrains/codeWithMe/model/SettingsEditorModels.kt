package com.jetbrains.codeWithMe.model

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.framework.impl.RdSignal
import com.jetbrains.rd.util.reactive.ISignal

/** A settings editor of the backend (of a run configuration). */
abstract class SettingsEditorModelBase

/** One editor: the backend's control, and the signals that apply it to the settings or reset it from them. */
class SimpleSettingsEditorModel(
  val control: BeControl,
  val apply: ISignal<Unit> = RdSignal(),
  val reset: ISignal<Unit> = RdSignal(),
) : SettingsEditorModelBase()

class SettingsEditorGroupEntry(val name: String, val editor: SimpleSettingsEditorModel)

/** Editors shown as tabs. */
class SettingsEditorGroupModel(val editors: List<SettingsEditorGroupEntry>) : SettingsEditorModelBase()
