package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

/** The protocol part of a remote-control (unattended host) session: the client's graphics devices, as it reports them. */
class RemoteControlSession {
  val graphicsDevices: IProperty<List<RemoteGraphicsDeviceModel>> = Property(emptyList())
}

/** A graphics device (screen) of the client. */
class RemoteGraphicsDeviceModel
