package com.jetbrains.thinclient.lux.swing

import javax.swing.JPanel

/** The client's Swing panel that shows a Lux (remote-drawn) component of the backend. */
open class LuxFrontendPanel : JPanel()
