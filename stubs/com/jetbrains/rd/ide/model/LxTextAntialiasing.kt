// Stand-in for the IDE's protocol model (shipped with the IDE): a text anti-aliasing hint as the Lux protocol carries it,
// one value per AWT text anti-aliasing hint.
package com.jetbrains.rd.ide.model

enum class LxTextAntialiasing { Default, Off, On, Gasp, LcdHrgb, LcdHbgr, LcdVrgb, LcdVbgr }
