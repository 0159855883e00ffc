package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISignal
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** The protocol part of a remote-control (unattended host) session: the client's graphics devices and text rendering, as it reports them. */
class RemoteControlSession {
  val graphicsDevices: IProperty<List<RemoteGraphicsDeviceModel>> = Property(emptyList())
  val textRenderingProperties: IProperty<RemoteTextRenderingProperties?> = Property(null)
  /** Metrics of fonts met later, beyond those of [textRenderingProperties]. */
  val additionalFontMetrics: ISignal<List<FontMetrics>> = Signal()
}

/** A graphics device (screen) of the client. */
class RemoteGraphicsDeviceModel
