package com.intellij.ide.i.x;

/** The registry the licence manager stores in a static field as it is created (members hidden by the reflection table). */
class wD {
}
