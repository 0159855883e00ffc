package com.intellij.ide.remote;

/** The store a licence holder's worker keeps its product's licences in (members hidden by the table). */
public interface ComponentStore {
}
