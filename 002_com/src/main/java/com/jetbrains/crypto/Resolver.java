/*
 * Maps a version number and hostname to a result of a caller-chosen type.
 */
package com.jetbrains.crypto;

public interface Resolver<Result> {
  Result resolve(int version, String hostname);
}
