package com.jetbrains.crypto;

/**
 * The cipher and key source chosen by {@code CryptoProvider.selectProvider}, handed to {@code CryptoProvider.verifyTag};
 * its members are reached through the reflection table only.
 */
public class EncryptedBlob<T> {
}
