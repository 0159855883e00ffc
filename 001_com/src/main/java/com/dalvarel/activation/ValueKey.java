package com.dalvarel.activation;

/** A key of a licence attribute. */
record ValueKey() {
}
