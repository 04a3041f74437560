package com.model.creative.launcher;

/**
 * Told once the fingerprint key's crypto object is made; the fingerprint thread (Launcher$11
 * kind 1) hands it to the dialog the listener (Launcher$18) holds.
 */
public interface CryptoObjectCreator$ICryptoObjectCreateListener {
}
